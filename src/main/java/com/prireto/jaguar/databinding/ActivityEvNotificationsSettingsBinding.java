/*
 * Wraps the EV notification settings screen's view tree under a LinearLayout root. It holds a
 * LinearLayout for the list, a ProgressBar, two LinearLayouts for the failed-to-load and
 * no-connection states, and the toolbar's nested binding. inflate builds the tree and passes it to
 * bind, which looks up each child in order and throws a NullPointerException naming the first
 * missing id. A returned binding therefore has every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityEvNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout evNotificationsList;

  @NonNull
  public final ProgressBar evNotificationsProgress;

  @NonNull
  public final LinearLayout failedToGetDataLayout;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final ToolbarViewBinding toolbarContainer;

  private ActivityEvNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout evNotificationsList, @NonNull ProgressBar evNotificationsProgress,
      @NonNull LinearLayout failedToGetDataLayout, @NonNull LinearLayout noConnectionLayout,
      @NonNull ToolbarViewBinding toolbarContainer) {
    this.rootView = rootView;
    this.evNotificationsList = evNotificationsList;
    this.evNotificationsProgress = evNotificationsProgress;
    this.failedToGetDataLayout = failedToGetDataLayout;
    this.noConnectionLayout = noConnectionLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityEvNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ev_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvNotificationsSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.evNotificationsList;
      // The assignment casts the found view to LinearLayout, so a view of another type under this
      // id fails with a ClassCastException rather than the missing-view error.
      LinearLayout evNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationsList == null) {
        break missingId;
      }

      id = R.id.evNotificationsProgress;
      ProgressBar evNotificationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationsProgress == null) {
        break missingId;
      }

      id = R.id.failedToGetDataLayout;
      LinearLayout failedToGetDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedToGetDataLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Only the toolbar is wrapped in a nested binding; the other four children are stored as the
      // views themselves.
      ToolbarViewBinding binding_toolbarContainer = ToolbarViewBinding.bind(toolbarContainer);

      // The root itself is cast to LinearLayout, which must match the layout's top-level element.
      return new ActivityEvNotificationsSettingsBinding((LinearLayout) rootView,
          evNotificationsList, evNotificationsProgress, failedToGetDataLayout, noConnectionLayout,
          binding_toolbarContainer);
    }
    // id holds the first missing child's id, for example R.id.noConnectionLayout if only that view
    // is absent, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
