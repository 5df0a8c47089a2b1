/*
 * Holds typed references to the views of the app_setting_link layout: a barrier, a guideline, two
 * text views and a chevron image. inflate builds the tree from that layout and passes its root to
 * bind, which looks each child up by id in a fixed order and builds the instance only if all five
 * are found; otherwise it throws naming the first missing id. The constraint helpers are kept as
 * fields too, so they must be present in the layout.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class AppSettingLinkBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier appSettingLinkBarrier;

  @NonNull
  public final Guideline appSettingLinkGuideline;

  @NonNull
  public final TextView appSettingLinkTextViewStatus;

  @NonNull
  public final TextView appSettingLinkTextViewTitle;

  /**
   * Bound from the id mainStatus_view_chevron rather than an appSettingLink id, and its name
   * follows that id.
   */
  @NonNull
  public final ImageView mainStatusViewChevron;

  private AppSettingLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier appSettingLinkBarrier, @NonNull Guideline appSettingLinkGuideline,
      @NonNull TextView appSettingLinkTextViewStatus,
      @NonNull TextView appSettingLinkTextViewTitle,
      @NonNull ImageView mainStatusViewChevron) {
    this.rootView = rootView;
    this.appSettingLinkBarrier = appSettingLinkBarrier;
    this.appSettingLinkGuideline = appSettingLinkGuideline;
    this.appSettingLinkTextViewStatus = appSettingLinkTextViewStatus;
    this.appSettingLinkTextViewTitle = appSettingLinkTextViewTitle;
    this.mainStatusViewChevron = mainStatusViewChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens through addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.app_setting_link, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingLinkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appSettingLink_barrier;
      // Barrier and Guideline are looked up like any other view, so removing either from the
      // layout makes bind throw.
      Barrier appSettingLinkBarrier = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLinkBarrier == null) {
        break missingId;
      }

      id = R.id.appSettingLink_guideline;
      Guideline appSettingLinkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLinkGuideline == null) {
        break missingId;
      }

      id = R.id.appSettingLink_textView_status;
      TextView appSettingLinkTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLinkTextViewStatus == null) {
        break missingId;
      }

      id = R.id.appSettingLink_textView_title;
      TextView appSettingLinkTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLinkTextViewTitle == null) {
        break missingId;
      }

      id = R.id.mainStatus_view_chevron;
      ImageView mainStatusViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusViewChevron == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new AppSettingLinkBinding((ConstraintLayout) rootView, appSettingLinkBarrier,
          appSettingLinkGuideline, appSettingLinkTextViewStatus, appSettingLinkTextViewTitle,
          mainStatusViewChevron);
    }
    // Example: if only the title text view were absent, id would still hold
    // appSettingLink_textView_title here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
