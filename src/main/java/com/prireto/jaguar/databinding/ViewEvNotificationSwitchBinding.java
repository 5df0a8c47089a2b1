/*
 * Binds the view_ev_notification_switch layout to typed fields: inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up twelve child views by id and
 * passes them with the root to the private constructor. bind is the only path to the constructor
 * and returns only after every lookup succeeds, so each field of a returned instance holds a
 * non-null view. A missing view ends binding with a NullPointerException naming the first absent
 * id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class ViewEvNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomInvisibleView;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final TextView evNotificationDescription;

  @NonNull
  public final TextView evNotificationName;

  @NonNull
  public final ProgressBar evNotificationProgressBar;

  @NonNull
  public final JlrSwitchCompat evNotificationSwitch;

  @NonNull
  public final TextView evNotificationUpdating;

  @NonNull
  public final View middleInvisibleView;

  @NonNull
  public final Guideline startVerticalGuideline;

  @NonNull
  public final View topInvisibleView;

  @NonNull
  public final View unknownValueView;

  @NonNull
  public final View updatingBackground;

  /**
   * Private: instances come only from bind, which passes views already checked to be non-null. The
   * constructor only stores them.
   */
  private ViewEvNotificationSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomInvisibleView, @NonNull Guideline endVerticalGuideline,
      @NonNull TextView evNotificationDescription, @NonNull TextView evNotificationName,
      @NonNull ProgressBar evNotificationProgressBar,
      @NonNull JlrSwitchCompat evNotificationSwitch,
      @NonNull TextView evNotificationUpdating, @NonNull View middleInvisibleView,
      @NonNull Guideline startVerticalGuideline, @NonNull View topInvisibleView,
      @NonNull View unknownValueView, @NonNull View updatingBackground) {
    this.rootView = rootView;
    this.bottomInvisibleView = bottomInvisibleView;
    this.endVerticalGuideline = endVerticalGuideline;
    this.evNotificationDescription = evNotificationDescription;
    this.evNotificationName = evNotificationName;
    this.evNotificationProgressBar = evNotificationProgressBar;
    this.evNotificationSwitch = evNotificationSwitch;
    this.evNotificationUpdating = evNotificationUpdating;
    this.middleInvisibleView = middleInvisibleView;
    this.startVerticalGuideline = startVerticalGuideline;
    this.topInvisibleView = topInvisibleView;
    this.unknownValueView = unknownValueView;
    this.updatingBackground = updatingBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEvNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEvNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The attach flag
    // is always false because with true the inflater would return parent instead of the layout's
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_ev_notification_switch, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEvNotificationSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the view that was not found. Lookups run in this order, so if both evNotificationName and
    // updatingBackground are absent, the error names evNotificationName.
    missingId: {
      id = R.id.bottom_invisible_view;
      View bottomInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInvisibleView == null) {
        break missingId;
      }

      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.evNotificationDescription;
      TextView evNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationDescription == null) {
        break missingId;
      }

      id = R.id.evNotificationName;
      TextView evNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationName == null) {
        break missingId;
      }

      id = R.id.evNotificationProgressBar;
      ProgressBar evNotificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationProgressBar == null) {
        break missingId;
      }

      id = R.id.evNotificationSwitch;
      JlrSwitchCompat evNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.evNotificationUpdating;
      TextView evNotificationUpdating = ViewBindings.findChildViewById(rootView, id);
      if (evNotificationUpdating == null) {
        break missingId;
      }

      id = R.id.middle_invisible_view;
      View middleInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (middleInvisibleView == null) {
        break missingId;
      }

      id = R.id.start_vertical_guideline;
      Guideline startVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.topInvisibleView;
      View topInvisibleView = ViewBindings.findChildViewById(rootView, id);
      if (topInvisibleView == null) {
        break missingId;
      }

      id = R.id.unknown_value_view;
      View unknownValueView = ViewBindings.findChildViewById(rootView, id);
      if (unknownValueView == null) {
        break missingId;
      }

      id = R.id.updatingBackground;
      View updatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (updatingBackground == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ViewEvNotificationSwitchBinding((ConstraintLayout) rootView,
          bottomInvisibleView, endVerticalGuideline, evNotificationDescription, evNotificationName,
          evNotificationProgressBar, evNotificationSwitch, evNotificationUpdating,
          middleInvisibleView, startVerticalGuideline, topInvisibleView, unknownValueView,
          updatingBackground);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
