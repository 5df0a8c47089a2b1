/*
 * Wires the Guardian Mode user settings screen's views into fields of
 * GuardianModeUserSettingsActivity using Butter Knife. The constructor looks up each id under the
 * given root view and writes the result straight into the activity's fields, so those fields
 * cannot be private. unbind later nulls the same seven fields and drops this binder's reference to
 * the activity. The binder supports one bind followed by one unbind.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class GuardianModeUserSettingsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind. A null value marks the binding as cleared and makes a
     * second unbind fail.
     */
    private GuardianModeUserSettingsActivity activity;

    /**
     * Each lookup throws IllegalStateException, with the quoted field name in its message, if the
     * id is missing under views. The AsType calls also throw if the found view has the wrong
     * class, for example if guardian_user_settings_sms_switch is not a
     * GuardianUserSettingsSwitchView.
     */
    public GuardianModeUserSettingsActivity_ViewBinding(GuardianModeUserSettingsActivity activity, View views) {
        this.activity = activity;
        activity.disabledNotificationsHeader = Utils.findRequiredView(views, R.id.guardianUserSettings_disabledNotificationsHeader, "field 'disabledNotificationsHeader'");
        activity.switchSMS = Utils.findRequiredViewAsType(views, R.id.guardian_user_settings_sms_switch, "field 'switchSMS'", GuardianUserSettingsSwitchView.class);
        activity.switchPush = Utils.findRequiredViewAsType(views, R.id.guardian_user_settings_push_switch, "field 'switchPush'", GuardianUserSettingsSwitchView.class);
        activity.emptyScreen = Utils.findRequiredView(views, R.id.guardian_user_settings_failed_to_get, "field 'emptyScreen'");
        activity.guardianUserSettingsView = Utils.findRequiredView(views, R.id.guardian_settings_view, "field 'guardianUserSettingsView'");
        activity.notificationsRequirementDescription = Utils.findRequiredViewAsType(views, R.id.guardian_user_settings_requirement_text, "field 'notificationsRequirementDescription'", TextView.class);
        activity.smsDescription = Utils.findRequiredViewAsType(views, R.id.guardian_user_settings_sms_description, "field 'smsDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is read into a local so it can be cleared before the fields are nulled.
        // Because of the null check, a repeated unbind throws IllegalStateException instead of
        // doing nothing.
        GuardianModeUserSettingsActivity guardianModeUserSettingsActivity = this.activity;
        if (guardianModeUserSettingsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        guardianModeUserSettingsActivity.disabledNotificationsHeader = null;
        guardianModeUserSettingsActivity.switchSMS = null;
        guardianModeUserSettingsActivity.switchPush = null;
        guardianModeUserSettingsActivity.emptyScreen = null;
        guardianModeUserSettingsActivity.guardianUserSettingsView = null;
        guardianModeUserSettingsActivity.notificationsRequirementDescription = null;
        guardianModeUserSettingsActivity.smsDescription = null;
    }
}
