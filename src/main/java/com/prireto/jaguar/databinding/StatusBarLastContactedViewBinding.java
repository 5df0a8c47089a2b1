/*
 * Binds the last-contacted status bar layout, which is inflated into a required parent that
 * becomes the root. Its nine children are guardian-mode title and subtitle views, two
 * ConstraintLayouts, a ProgressBar, further text views and a ViewFlipper. bind looks each one up
 * by ID in the order of the fields, then either returns the complete binding or throws naming the
 * first ID not found. Callers reach the views only through the public final fields, which the
 * constructor sets once.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class StatusBarLastContactedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusBarContactedAgoSubtitle;

  @NonNull
  public final TextView statusBarGuardianModeSubtitle;

  @NonNull
  public final TextView statusBarGuardianModeTitle;

  @NonNull
  public final ConstraintLayout statusBarGuardianModeView;

  @NonNull
  public final ProgressBar statusBarLastContactedProgress;

  /**
   * Typed ConstraintLayout here, although StatusBarDetailsViewBinding binds the same ID name as a
   * ProgressBar; each binding casts to the type in its own layout.
   */
  @NonNull
  public final ConstraintLayout statusBarProgressManualRefresh;

  @NonNull
  public final TextView statusBarTextViewContactedTimeAgo;

  @NonNull
  public final TextView statusBarUpdating;

  /**
   * The ViewFlipper is found like the other children; this binding does not set which of its
   * children is shown.
   */
  @NonNull
  public final ViewFlipper statusBarViewFlipper;

  private StatusBarLastContactedViewBinding(@NonNull View rootView,
      @NonNull TextView statusBarContactedAgoSubtitle,
      @NonNull TextView statusBarGuardianModeSubtitle,
      @NonNull TextView statusBarGuardianModeTitle,
      @NonNull ConstraintLayout statusBarGuardianModeView,
      @NonNull ProgressBar statusBarLastContactedProgress,
      @NonNull ConstraintLayout statusBarProgressManualRefresh,
      @NonNull TextView statusBarTextViewContactedTimeAgo, @NonNull TextView statusBarUpdating,
      @NonNull ViewFlipper statusBarViewFlipper) {
    this.rootView = rootView;
    this.statusBarContactedAgoSubtitle = statusBarContactedAgoSubtitle;
    this.statusBarGuardianModeSubtitle = statusBarGuardianModeSubtitle;
    this.statusBarGuardianModeTitle = statusBarGuardianModeTitle;
    this.statusBarGuardianModeView = statusBarGuardianModeView;
    this.statusBarLastContactedProgress = statusBarLastContactedProgress;
    this.statusBarProgressManualRefresh = statusBarProgressManualRefresh;
    this.statusBarTextViewContactedTimeAgo = statusBarTextViewContactedTimeAgo;
    this.statusBarUpdating = statusBarUpdating;
    this.statusBarViewFlipper = statusBarViewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout is attached to it immediately and then bound as the
   * root, so getRoot() returns parent.
   */
  @NonNull
  public static StatusBarLastContactedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.status_bar_last_contacted_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusBarLastContactedViewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the ID that was not found.
    int id;
    // Each lookup sets id first, and with nine checks the first one to fail decides the message;
    // for example, a missing ViewFlipper is reported only after the eight earlier views are found.
    missingId: {
      id = R.id.statusBar_contactedAgo_subtitle;
      TextView statusBarContactedAgoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarContactedAgoSubtitle == null) {
        break missingId;
      }

      id = R.id.statusBar_guardianMode_subtitle;
      TextView statusBarGuardianModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarGuardianModeSubtitle == null) {
        break missingId;
      }

      id = R.id.statusBar_guardianMode_title;
      TextView statusBarGuardianModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusBarGuardianModeTitle == null) {
        break missingId;
      }

      id = R.id.statusBar_guardianMode_view;
      // The generic result is cast on assignment, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the missing-view path.
      ConstraintLayout statusBarGuardianModeView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarGuardianModeView == null) {
        break missingId;
      }

      id = R.id.statusBar_lastContacted_progress;
      ProgressBar statusBarLastContactedProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLastContactedProgress == null) {
        break missingId;
      }

      id = R.id.statusBar_progress_manualRefresh;
      ConstraintLayout statusBarProgressManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (statusBarProgressManualRefresh == null) {
        break missingId;
      }

      id = R.id.statusBar_textView_contactedTimeAgo;
      TextView statusBarTextViewContactedTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTextViewContactedTimeAgo == null) {
        break missingId;
      }

      id = R.id.statusBar_updating;
      TextView statusBarUpdating = ViewBindings.findChildViewById(rootView, id);
      if (statusBarUpdating == null) {
        break missingId;
      }

      id = R.id.statusBar_viewFlipper;
      ViewFlipper statusBarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewFlipper == null) {
        break missingId;
      }

      // All nine views are non-null here, so the constructor just stores them.
      return new StatusBarLastContactedViewBinding(rootView, statusBarContactedAgoSubtitle,
          statusBarGuardianModeSubtitle, statusBarGuardianModeTitle, statusBarGuardianModeView,
          statusBarLastContactedProgress, statusBarProgressManualRefresh,
          statusBarTextViewContactedTimeAgo, statusBarUpdating, statusBarViewFlipper);
    }
    // Only a break reaches this line; the integer ID is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
