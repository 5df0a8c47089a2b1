/*
 * Binds the four child views of a GuardianUserSettingsSwitchView into its fields and clears them
 * again on unbind: the title text, the progress bar, the JlrSwitchCompat switch and the progress
 * background view. It follows the same one-bind, one-unbind contract as the screen-level binder in
 * this package.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class GuardianUserSettingsSwitchView_ViewBinding implements Unbinder {

    private GuardianUserSettingsSwitchView switchView;

    /**
     * view is the root searched for the ids. A missing id, or a view of the wrong class such as
     * guardian_mode_user_settings_switch not being a JlrSwitchCompat, throws IllegalStateException
     * naming the field.
     */
    public GuardianUserSettingsSwitchView_ViewBinding(GuardianUserSettingsSwitchView switchView, View view) {
        this.switchView = switchView;
        switchView.switchTitle = Utils.findRequiredViewAsType(view, R.id.guardian_notification_title, "field 'switchTitle'", TextView.class);
        switchView.progress = Utils.findRequiredViewAsType(view, R.id.guardian_mode_user_settings_progress, "field 'progress'", ProgressBar.class);
        switchView.switchGM = Utils.findRequiredViewAsType(view, R.id.guardian_mode_user_settings_switch, "field 'switchGM'", JlrSwitchCompat.class);
        switchView.progressBackground = Utils.findRequiredView(view, R.id.guardian_user_settings_updatingBackground, "field 'progressBackground'");
    }

    @Override
    public void unbind() {
        // switchView is cleared first, so a second unbind hits the null check and throws.
        GuardianUserSettingsSwitchView guardianUserSettingsSwitchView = this.switchView;
        if (guardianUserSettingsSwitchView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.switchView = null;
        guardianUserSettingsSwitchView.switchTitle = null;
        guardianUserSettingsSwitchView.progress = null;
        guardianUserSettingsSwitchView.switchGM = null;
        guardianUserSettingsSwitchView.progressBackground = null;
    }
}
