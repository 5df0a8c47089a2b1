/*
 * Holds references to the twelve required children of the guardian_alert layout, whose root is a
 * GuardianAlertView, so callers can reach them without repeated view lookups. Every instance is
 * created by bind, either called directly on an existing view or reached through inflate, which
 * first creates the layout and can add it to a parent. bind finds the children in a fixed order
 * and stops at the first absent one. Because of that, a binding it returns never has a null field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.guardianalert.GuardianAlertView;

public final class GuardianAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as GuardianAlertView because bind casts the root to that
   * class.
   */
  @NonNull
  private final GuardianAlertView rootView;

  @NonNull
  public final Button guardianAlertClearButton;

  @NonNull
  public final ConstraintLayout guardianAlertClearButtonViewFlipper;

  @NonNull
  public final ImageView guardianAlertImageViewIcon;

  @NonNull
  public final LinearLayout guardianAlertLayoutDescription;

  @NonNull
  public final ProgressBar guardianAlertLoading;

  @NonNull
  public final TextView guardianAlertTextViewActivityDetected;

  @NonNull
  public final TextView guardianAlertTextViewDateTime;

  @NonNull
  public final TextView guardianAlertTextViewDescription;

  @NonNull
  public final TextView guardianAlertTextViewTitle;

  @NonNull
  public final Button guardianAlertTrackingCentreButton;

  @NonNull
  public final TextView guardianAlertTrackingCentreDescriptionTextView;

  @NonNull
  public final TextView guardianAlertTrackingCentreHyperlinkTextView;

  /**
   * Private so that instances are built only by bind, which has already checked every argument for
   * null before calling here.
   */
  private GuardianAlertBinding(@NonNull GuardianAlertView rootView,
      @NonNull Button guardianAlertClearButton,
      @NonNull ConstraintLayout guardianAlertClearButtonViewFlipper,
      @NonNull ImageView guardianAlertImageViewIcon,
      @NonNull LinearLayout guardianAlertLayoutDescription,
      @NonNull ProgressBar guardianAlertLoading,
      @NonNull TextView guardianAlertTextViewActivityDetected,
      @NonNull TextView guardianAlertTextViewDateTime,
      @NonNull TextView guardianAlertTextViewDescription,
      @NonNull TextView guardianAlertTextViewTitle,
      @NonNull Button guardianAlertTrackingCentreButton,
      @NonNull TextView guardianAlertTrackingCentreDescriptionTextView,
      @NonNull TextView guardianAlertTrackingCentreHyperlinkTextView) {
    this.rootView = rootView;
    this.guardianAlertClearButton = guardianAlertClearButton;
    this.guardianAlertClearButtonViewFlipper = guardianAlertClearButtonViewFlipper;
    this.guardianAlertImageViewIcon = guardianAlertImageViewIcon;
    this.guardianAlertLayoutDescription = guardianAlertLayoutDescription;
    this.guardianAlertLoading = guardianAlertLoading;
    this.guardianAlertTextViewActivityDetected = guardianAlertTextViewActivityDetected;
    this.guardianAlertTextViewDateTime = guardianAlertTextViewDateTime;
    this.guardianAlertTextViewDescription = guardianAlertTextViewDescription;
    this.guardianAlertTextViewTitle = guardianAlertTextViewTitle;
    this.guardianAlertTrackingCentreButton = guardianAlertTrackingCentreButton;
    this.guardianAlertTrackingCentreDescriptionTextView = guardianAlertTrackingCentreDescriptionTextView;
    this.guardianAlertTrackingCentreHyperlinkTextView = guardianAlertTrackingCentreHyperlinkTextView;
  }

  @Override
  @NonNull
  public GuardianAlertView getRoot() {
    // Returns the same root on every call. The child fields all sit somewhere beneath this view.
    return rootView;
  }

  @NonNull
  public static GuardianAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-specific layout params. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs for its cast. Attaching afterwards with addView gives the same result as
    // inflating straight into parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guardian_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardianAlertBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run top to bottom, and the first missing view ends the block. For example, if
    // the clear button exists but guardian_alert_clear_button_viewFlipper does not, the block
    // breaks at the second check with id holding that second id. The message then names it, and
    // the ten later ids are never looked up, so only one absent view is reported per call.
    missingId: {
      id = R.id.guardian_alert_clear_button;
      // findChildViewById returns a view typed to match the variable. If the layout declares a
      // different class for this id, the assignment throws ClassCastException instead of breaking
      // out.
      Button guardianAlertClearButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertClearButton == null) {
        break missingId;
      }

      id = R.id.guardian_alert_clear_button_viewFlipper;
      ConstraintLayout guardianAlertClearButtonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertClearButtonViewFlipper == null) {
        break missingId;
      }

      id = R.id.guardian_alert_imageView_icon;
      ImageView guardianAlertImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertImageViewIcon == null) {
        break missingId;
      }

      id = R.id.guardian_alert_layout_description;
      LinearLayout guardianAlertLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertLayoutDescription == null) {
        break missingId;
      }

      id = R.id.guardian_alert_loading;
      ProgressBar guardianAlertLoading = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertLoading == null) {
        break missingId;
      }

      id = R.id.guardian_alert_textView_activityDetected;
      TextView guardianAlertTextViewActivityDetected = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTextViewActivityDetected == null) {
        break missingId;
      }

      id = R.id.guardian_alert_textView_dateTime;
      TextView guardianAlertTextViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTextViewDateTime == null) {
        break missingId;
      }

      id = R.id.guardian_alert_textView_description;
      TextView guardianAlertTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTextViewDescription == null) {
        break missingId;
      }

      id = R.id.guardian_alert_textView_title;
      TextView guardianAlertTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTextViewTitle == null) {
        break missingId;
      }

      id = R.id.guardian_alert_tracking_centre_button;
      Button guardianAlertTrackingCentreButton = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTrackingCentreButton == null) {
        break missingId;
      }

      id = R.id.guardian_alert_tracking_centre_description_textView;
      TextView guardianAlertTrackingCentreDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTrackingCentreDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.guardian_alert_tracking_centre_hyperlink_textView;
      TextView guardianAlertTrackingCentreHyperlinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (guardianAlertTrackingCentreHyperlinkTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if bind
      // was handed a view whose root is not a GuardianAlertView, such as the root of another
      // layout.
      return new GuardianAlertBinding((GuardianAlertView) rootView, guardianAlertClearButton,
          guardianAlertClearButtonViewFlipper, guardianAlertImageViewIcon,
          guardianAlertLayoutDescription, guardianAlertLoading, guardianAlertTextViewActivityDetected,
          guardianAlertTextViewDateTime, guardianAlertTextViewDescription,
          guardianAlertTextViewTitle, guardianAlertTrackingCentreButton,
          guardianAlertTrackingCentreDescriptionTextView,
          guardianAlertTrackingCentreHyperlinkTextView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // can be read. For an id these resources do not know, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
