/*
 * Binds the security_settings_view layout, rooted at a SecuritySettingsView, which groups guardian
 * mode header parts, a schedule toggle and two toggle sections. bind resolves eleven child IDs in
 * a fixed order. The guardian mode user toggle and the waua user toggle are each passed to their
 * own binding's bind, so the object holds GuardianModeToggleBinding and WauaToggleViewBinding in
 * place of those views. Callers read every part through the public final fields and the root
 * through getRoot; inflate builds the tree and leaves all checks to bind.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsView;
import com.prireto.jaguar.feature.securitystatus.SecuritySettingsToggleView;

public final class SecuritySettingsViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the children, no public field holds the root.
   */
  @NonNull
  private final SecuritySettingsView rootView;

  /**
   * The disabled and enabled notification headers are both required children; bind treats neither
   * as optional.
   */
  @NonNull
  public final ConstraintLayout guardianModeDisabledNotificationsHeader;

  @NonNull
  public final ConstraintLayout guardianModeEnabledNotificationsHeader;

  @NonNull
  public final FrameLayout guardianModeHeaderContainer;

  @NonNull
  public final ImageView guardianModeImageViewHeaderChevron;

  @NonNull
  public final ImageView guardianModeImageViewWarning;

  @NonNull
  public final ConstraintLayout guardianModeLayoutTitle;

  /**
   * findChildViewById's generic result is cast on assignment, so a view of another class under
   * this ID throws ClassCastException instead of being reported missing.
   */
  @NonNull
  public final SecuritySettingsToggleView guardianModeScheduleView;

  @NonNull
  public final TextView guardianModeTextViewHeaderSubtitle;

  @NonNull
  public final TextView guardianModeTextViewHeaderTitle;

  /**
   * Nested binding built from the view found under guardianMode_userToggle, not that view itself.
   */
  @NonNull
  public final GuardianModeToggleBinding guardianModeUserToggle;

  @NonNull
  public final WauaToggleViewBinding wauaUserToggle;

  private SecuritySettingsViewBinding(@NonNull SecuritySettingsView rootView,
      @NonNull ConstraintLayout guardianModeDisabledNotificationsHeader,
      @NonNull ConstraintLayout guardianModeEnabledNotificationsHeader,
      @NonNull FrameLayout guardianModeHeaderContainer,
      @NonNull ImageView guardianModeImageViewHeaderChevron,
      @NonNull ImageView guardianModeImageViewWarning,
      @NonNull ConstraintLayout guardianModeLayoutTitle,
      @NonNull SecuritySettingsToggleView guardianModeScheduleView,
      @NonNull TextView guardianModeTextViewHeaderSubtitle,
      @NonNull TextView guardianModeTextViewHeaderTitle,
      @NonNull GuardianModeToggleBinding guardianModeUserToggle,
      @NonNull WauaToggleViewBinding wauaUserToggle) {
    this.rootView = rootView;
    this.guardianModeDisabledNotificationsHeader = guardianModeDisabledNotificationsHeader;
    this.guardianModeEnabledNotificationsHeader = guardianModeEnabledNotificationsHeader;
    this.guardianModeHeaderContainer = guardianModeHeaderContainer;
    this.guardianModeImageViewHeaderChevron = guardianModeImageViewHeaderChevron;
    this.guardianModeImageViewWarning = guardianModeImageViewWarning;
    this.guardianModeLayoutTitle = guardianModeLayoutTitle;
    this.guardianModeScheduleView = guardianModeScheduleView;
    this.guardianModeTextViewHeaderSubtitle = guardianModeTextViewHeaderSubtitle;
    this.guardianModeTextViewHeaderTitle = guardianModeTextViewHeaderTitle;
    this.guardianModeUserToggle = guardianModeUserToggle;
    this.wauaUserToggle = wauaUserToggle;
  }

  @Override
  @NonNull
  public SecuritySettingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritySettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but false to the inflater gives the root layout params from the parent without
   * attaching it; addView then attaches it once when requested, which requires a non-null parent.
   */
  @NonNull
  public static SecuritySettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of these blocks decides which ID is named when several are absent: a layout missing
   * both the header chevron and the waua toggle reports guardianMode_imageView_headerChevron.
   */
  @NonNull
  public static SecuritySettingsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.guardianMode_disabledNotificationsHeader;
      ConstraintLayout guardianModeDisabledNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeDisabledNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.guardianMode_enabledNotificationsHeader;
      ConstraintLayout guardianModeEnabledNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeEnabledNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.guardianMode_headerContainer;
      FrameLayout guardianModeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.guardianMode_imageView_headerChevron;
      ImageView guardianModeImageViewHeaderChevron = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeImageViewHeaderChevron == null) {
        break missingId;
      }

      id = R.id.guardianMode_imageView_warning;
      ImageView guardianModeImageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeImageViewWarning == null) {
        break missingId;
      }

      id = R.id.guardianMode_layout_title;
      ConstraintLayout guardianModeLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeLayoutTitle == null) {
        break missingId;
      }

      id = R.id.guardianMode_scheduleView;
      SecuritySettingsToggleView guardianModeScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeScheduleView == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_headerSubtitle;
      TextView guardianModeTextViewHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.guardianMode_textView_headerTitle;
      TextView guardianModeTextViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.guardianMode_userToggle;
      View guardianModeUserToggle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeUserToggle == null) {
        break missingId;
      }
      // Bound straight after its lookup and before waua_userToggle is searched, so any exception
      // from GuardianModeToggleBinding.bind escapes this method before the last ID is checked,
      // without the missing-view message below.
      GuardianModeToggleBinding binding_guardianModeUserToggle = GuardianModeToggleBinding.bind(guardianModeUserToggle);

      id = R.id.waua_userToggle;
      View wauaUserToggle = ViewBindings.findChildViewById(rootView, id);
      if (wauaUserToggle == null) {
        break missingId;
      }
      // Last step before construction; if WauaToggleViewBinding.bind throws, none of the views
      // found so far are kept.
      WauaToggleViewBinding binding_wauaUserToggle = WauaToggleViewBinding.bind(wauaUserToggle);

      // Argument order must match the constructor's parameter list; neighbours share types, such
      // as the three ConstraintLayouts and the two TextViews, so a swap would still compile but
      // fill the wrong fields.
      return new SecuritySettingsViewBinding((SecuritySettingsView) rootView,
          guardianModeDisabledNotificationsHeader, guardianModeEnabledNotificationsHeader,
          guardianModeHeaderContainer, guardianModeImageViewHeaderChevron,
          guardianModeImageViewWarning, guardianModeLayoutTitle, guardianModeScheduleView,
          guardianModeTextViewHeaderSubtitle, guardianModeTextViewHeaderTitle,
          binding_guardianModeUserToggle, binding_wauaUserToggle);
    }
    // Reached only through break, where id names the first absent view; getResourceName turns it
    // into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
