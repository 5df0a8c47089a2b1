/*
 * Holds direct references to the views of the guardian_mode_user_settings layout, so callers can
 * reach each child without looking it up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID in a fixed order and only then calls
 * the private constructor. The first missing child stops the lookup with a NullPointerException
 * that names it, so an instance exists only when all thirteen children were found. The included
 * toolbar is exposed as its own ToolbarViewBinding, and getRoot returns the ConstraintLayout at
 * the top of the tree.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode.GuardianUserSettingsSwitchView;

public final class GuardianModeUserSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and returned by getRoot, and bind fills it by
   * casting the root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final ImageView guardianModeImageViewHeaderChevron;

  @NonNull
  public final ImageView guardianModeImageViewWarning;

  @NonNull
  public final TextView guardianModeTextViewHeaderSubtitle;

  /**
   * A ConstraintLayout found beneath the root by ID. It is a separate object from rootView,
   * because the child lookup does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout guardianSettingsView;

  @NonNull
  public final ConstraintLayout guardianUserSettingsDisabledNotificationsHeader;

  @NonNull
  public final LinearLayout guardianUserSettingsFailedToGet;

  /**
   * The push and SMS switches share the GuardianUserSettingsSwitchView type and differ only by the
   * ID bind uses to find them.
   */
  @NonNull
  public final GuardianUserSettingsSwitchView guardianUserSettingsPushSwitch;

  @NonNull
  public final TextView guardianUserSettingsRequirementText;

  @NonNull
  public final TextView guardianUserSettingsSmsDescription;

  @NonNull
  public final GuardianUserSettingsSwitchView guardianUserSettingsSmsSwitch;

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar as a plain View and wraps it
   * through ToolbarViewBinding.bind.
   */
  @NonNull
  public final ToolbarViewBinding guardianUserSettingsToolbar;

  @NonNull
  public final View separator;

  /**
   * Only bind calls this, after every lookup has returned non-null, so every public field is set
   * to a found view or binding.
   */
  private GuardianModeUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endVerticalGuideline, @NonNull ImageView guardianModeImageViewHeaderChevron,
      @NonNull ImageView guardianModeImageViewWarning,
      @NonNull TextView guardianModeTextViewHeaderSubtitle,
      @NonNull ConstraintLayout guardianSettingsView,
      @NonNull ConstraintLayout guardianUserSettingsDisabledNotificationsHeader,
      @NonNull LinearLayout guardianUserSettingsFailedToGet,
      @NonNull GuardianUserSettingsSwitchView guardianUserSettingsPushSwitch,
      @NonNull TextView guardianUserSettingsRequirementText,
      @NonNull TextView guardianUserSettingsSmsDescription,
      @NonNull GuardianUserSettingsSwitchView guardianUserSettingsSmsSwitch,
      @NonNull ToolbarViewBinding guardianUserSettingsToolbar, @NonNull View separator) {
    this.rootView = rootView;
    this.endVerticalGuideline = endVerticalGuideline;
    this.guardianModeImageViewHeaderChevron = guardianModeImageViewHeaderChevron;
    this.guardianModeImageViewWarning = guardianModeImageViewWarning;
    this.guardianModeTextViewHeaderSubtitle = guardianModeTextViewHeaderSubtitle;
    this.guardianSettingsView = guardianSettingsView;
    this.guardianUserSettingsDisabledNotificationsHeader = guardianUserSettingsDisabledNotificationsHeader;
    this.guardianUserSettingsFailedToGet = guardianUserSettingsFailedToGet;
    this.guardianUserSettingsPushSwitch = guardianUserSettingsPushSwitch;
    this.guardianUserSettingsRequirementText = guardianUserSettingsRequirementText;
    this.guardianUserSettingsSmsDescription = guardianUserSettingsSmsDescription;
    this.guardianUserSettingsSmsSwitch = guardianUserSettingsSmsSwitch;
    this.guardianUserSettingsToolbar = guardianUserSettingsToolbar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is left unattached and its
   * XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static GuardianModeUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardianModeUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters here, and the
    // addView call below does any attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.guardian_mode_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required child fails
    // here in both cases.
    return bind(root);
  }

  @NonNull
  public static GuardianModeUserSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labelled block, it still
    // names the view that was not found and feeds the error message.
    int id;
    // Each lookup that succeeds falls through to the next one. A null result breaks out of this
    // block to the throw below and skips the constructor.
    missingId: {
      id = R.id.end_vertical_guideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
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

      id = R.id.guardianMode_textView_headerSubtitle;
      TextView guardianModeTextViewHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guardianModeTextViewHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.guardian_settings_view;
      ConstraintLayout guardianSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (guardianSettingsView == null) {
        break missingId;
      }

      id = R.id.guardianUserSettings_disabledNotificationsHeader;
      ConstraintLayout guardianUserSettingsDisabledNotificationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsDisabledNotificationsHeader == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_failed_to_get;
      LinearLayout guardianUserSettingsFailedToGet = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsFailedToGet == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_push_switch;
      GuardianUserSettingsSwitchView guardianUserSettingsPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsPushSwitch == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_requirement_text;
      TextView guardianUserSettingsRequirementText = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsRequirementText == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_sms_description;
      TextView guardianUserSettingsSmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsSmsDescription == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_sms_switch;
      GuardianUserSettingsSwitchView guardianUserSettingsSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsSmsSwitch == null) {
        break missingId;
      }

      id = R.id.guardian_user_settings_toolbar;
      // Fetched as a plain View because only ToolbarViewBinding needs its concrete type; the null
      // check still runs before wrapping.
      View guardianUserSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guardianUserSettingsToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the toolbar view is known to be non-null, so bind never passes
      // null to ToolbarViewBinding.bind.
      ToolbarViewBinding binding_guardianUserSettingsToolbar = ToolbarViewBinding.bind(guardianUserSettingsToolbar);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new GuardianModeUserSettingsBinding((ConstraintLayout) rootView, endVerticalGuideline,
          guardianModeImageViewHeaderChevron, guardianModeImageViewWarning,
          guardianModeTextViewHeaderSubtitle, guardianSettingsView,
          guardianUserSettingsDisabledNotificationsHeader, guardianUserSettingsFailedToGet,
          guardianUserSettingsPushSwitch, guardianUserSettingsRequirementText,
          guardianUserSettingsSmsDescription, guardianUserSettingsSmsSwitch,
          binding_guardianUserSettingsToolbar, separator);
    }
    // For example, if the SMS switch is absent, id still holds
    // R.id.guardian_user_settings_sms_switch, so the message ends with that resource's full name,
    // and the toolbar and separator lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
