/*
 * Binds the schedules layout by inflating it directly into a caller-supplied parent and then
 * treating that parent as the binding's root. bind searches seven IDs in order beneath the given
 * view and builds the binding only when all are found. Otherwise it throws NullPointerException
 * with the first missing ID's resource name. rootView here is whatever view was passed to bind,
 * typed as plain View, so no cast is made.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SchedulesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View schedulersHeaderBackground;

  @NonNull
  public final FrameLayout schedulesContent;

  @NonNull
  public final RecyclerView schedulesList;

  @NonNull
  public final LinearLayout schedulesNotAvailableSection;

  @NonNull
  public final ProgressBar schedulesProgress;

  @NonNull
  public final ImageView statusDetailsChevronImageView;

  @NonNull
  public final RelativeLayout statusDetailsDragView;

  private SchedulesBinding(@NonNull View rootView, @NonNull View schedulersHeaderBackground,
      @NonNull FrameLayout schedulesContent, @NonNull RecyclerView schedulesList,
      @NonNull LinearLayout schedulesNotAvailableSection, @NonNull ProgressBar schedulesProgress,
      @NonNull ImageView statusDetailsChevronImageView,
      @NonNull RelativeLayout statusDetailsDragView) {
    this.rootView = rootView;
    this.schedulersHeaderBackground = schedulersHeaderBackground;
    this.schedulesContent = schedulesContent;
    this.schedulesList = schedulesList;
    this.schedulesNotAvailableSection = schedulesNotAvailableSection;
    this.schedulesProgress = schedulesProgress;
    this.statusDetailsChevronImageView = statusDetailsChevronImageView;
    this.statusDetailsDragView = statusDetailsDragView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added to parent and
   * parent becomes the root.
   */
  @NonNull
  public static SchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check throws a NullPointerException naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the caller cannot opt out of attaching.
    inflater.inflate(R.layout.schedules, parent);
    // Binds parent rather than the inflate result, so lookups search beneath the parent and
    // getRoot() returns the parent.
    return bind(parent);
  }

  @NonNull
  public static SchedulesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    // For example, if every ID but status_details_drag_view is found, id ends at that ID. The
    // message then ends with its package:id/status_details_drag_view name.
    missingId: {
      id = R.id.schedulers_header_background;
      View schedulersHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (schedulersHeaderBackground == null) {
        break missingId;
      }

      id = R.id.schedules_content;
      FrameLayout schedulesContent = ViewBindings.findChildViewById(rootView, id);
      if (schedulesContent == null) {
        break missingId;
      }

      id = R.id.schedules_list;
      RecyclerView schedulesList = ViewBindings.findChildViewById(rootView, id);
      if (schedulesList == null) {
        break missingId;
      }

      id = R.id.schedules_not_available_section;
      LinearLayout schedulesNotAvailableSection = ViewBindings.findChildViewById(rootView, id);
      if (schedulesNotAvailableSection == null) {
        break missingId;
      }

      id = R.id.schedules_progress;
      ProgressBar schedulesProgress = ViewBindings.findChildViewById(rootView, id);
      if (schedulesProgress == null) {
        break missingId;
      }

      id = R.id.status_details_chevron_imageView;
      ImageView statusDetailsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailsChevronImageView == null) {
        break missingId;
      }

      id = R.id.status_details_drag_view;
      RelativeLayout statusDetailsDragView = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailsDragView == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View type as root as long as the seven
      // children are found beneath it.
      return new SchedulesBinding(rootView, schedulersHeaderBackground, schedulesContent,
          schedulesList, schedulesNotAvailableSection, schedulesProgress,
          statusDetailsChevronImageView, statusDetailsDragView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
