/*
 * Binds WakeUpTimerToggleView's ten child views into its fields using the same serviceMode_*,
 * vehicleSettings_toggle_progressBar and vehicle_settings_separator ids as
 * VehicleSettingsToggleView's binder. Any layout given to either view must therefore contain these
 * same ids. Only the names of the three text fields differ: toggleTitle, toggleSubtitle and
 * toggleTextActiveUntil. The constructor assigns every field and unbind nulls them all.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public class WakeUpTimerToggleView_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind. Whether it is null is the only record of
     * whether the bindings are live.
     */
    private WakeUpTimerToggleView toggleView;

    /**
     * Renaming any of these ids in a layout breaks both this binder and
     * VehicleSettingsToggleView's, since both look up identical ids. The failure is an
     * IllegalStateException at construction that names the field, for example toggleTitle when
     * serviceMode_textView_title is absent.
     */
    public WakeUpTimerToggleView_ViewBinding(WakeUpTimerToggleView wakeUpTimerToggleView, View view) {
        this.toggleView = wakeUpTimerToggleView;
        wakeUpTimerToggleView.toggleTitle = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_title, "field 'toggleTitle'", TextView.class);
        wakeUpTimerToggleView.toggleSubtitle = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_subtitle, "field 'toggleSubtitle'", TextView.class);
        wakeUpTimerToggleView.toggleTextActiveUntil = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_until, "field 'toggleTextActiveUntil'", TextView.class);
        wakeUpTimerToggleView.layoutDetails = Utils.findRequiredViewAsType(view, R.id.serviceMode_layout_details, "field 'layoutDetails'", Group.class);
        wakeUpTimerToggleView.layoutDetailsBackground = Utils.findRequiredView(view, R.id.serviceMode_layout_details_background, "field 'layoutDetailsBackground'");
        wakeUpTimerToggleView.layoutMainBackground = Utils.findRequiredView(view, R.id.serviceMode_layout_main_background, "field 'layoutMainBackground'");
        wakeUpTimerToggleView.serviceSwitch = Utils.findRequiredViewAsType(view, R.id.serviceMode_switch, "field 'serviceSwitch'", JlrSwitchCompat.class);
        wakeUpTimerToggleView.progress = Utils.findRequiredViewAsType(view, R.id.vehicleSettings_toggle_progressBar, "field 'progress'", ProgressBar.class);
        wakeUpTimerToggleView.separator = Utils.findRequiredView(view, R.id.vehicle_settings_separator, "field 'separator'");
        wakeUpTimerToggleView.iconChevron = Utils.findRequiredViewAsType(view, R.id.serviceMode_imageView_chevron, "field 'iconChevron'", ImageView.class);
    }

    @Override
    public void unbind() {
        // This null check rejects a double unbind. The reference is dropped before the fields, so
        // the check trips on any later call.
        WakeUpTimerToggleView wakeUpTimerToggleView = this.toggleView;
        if (wakeUpTimerToggleView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.toggleView = null;
        wakeUpTimerToggleView.toggleTitle = null;
        wakeUpTimerToggleView.toggleSubtitle = null;
        wakeUpTimerToggleView.toggleTextActiveUntil = null;
        wakeUpTimerToggleView.layoutDetails = null;
        wakeUpTimerToggleView.layoutDetailsBackground = null;
        wakeUpTimerToggleView.layoutMainBackground = null;
        wakeUpTimerToggleView.serviceSwitch = null;
        wakeUpTimerToggleView.progress = null;
        wakeUpTimerToggleView.separator = null;
        wakeUpTimerToggleView.iconChevron = null;
    }
}
