/*
 * Binds the ten child views of VehicleSettingsToggleView into the view's fields with Butter Knife:
 * three text lines, a ConstraintLayout Group for the details, two background views, the switch, a
 * progress bar, a separator and a chevron. The constructor fills every field from the given root.
 * unbind nulls each field and drops the reference to the toggle view, so the fields hold views
 * only between those two calls.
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

public class VehicleSettingsToggleView_ViewBinding implements Unbinder {
    
    /**
     * Non-null exactly while the binding is active. unbind relies on it to detect a repeated call.
     */
    private VehicleSettingsToggleView toggleView;
    
    /**
     * Lookups run in order and stop at the first failure. If serviceMode_layout_details were
     * missing, IllegalStateException would be thrown after the three text views were already
     * assigned, and the later fields would stay null. layoutDetails is a Group, so changing its
     * visibility affects every view the Group references rather than a single view.
     */
    public VehicleSettingsToggleView_ViewBinding(VehicleSettingsToggleView vehicleSettingsToggleView, View view) {
        this.toggleView = vehicleSettingsToggleView;
        vehicleSettingsToggleView.serviceModeTitle = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_title, "field 'serviceModeTitle'", TextView.class);
        vehicleSettingsToggleView.serviceModeSubtitle = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_subtitle, "field 'serviceModeSubtitle'", TextView.class);
        vehicleSettingsToggleView.serviceModeActiveUntil = Utils.findRequiredViewAsType(view, R.id.serviceMode_textView_until, "field 'serviceModeActiveUntil'", TextView.class);
        vehicleSettingsToggleView.layoutDetails = Utils.findRequiredViewAsType(view, R.id.serviceMode_layout_details, "field 'layoutDetails'", Group.class);
        vehicleSettingsToggleView.layoutDetailsBackground = Utils.findRequiredView(view, R.id.serviceMode_layout_details_background, "field 'layoutDetailsBackground'");
        vehicleSettingsToggleView.layoutMainBackground = Utils.findRequiredView(view, R.id.serviceMode_layout_main_background, "field 'layoutMainBackground'");
        vehicleSettingsToggleView.serviceSwitch = Utils.findRequiredViewAsType(view, R.id.serviceMode_switch, "field 'serviceSwitch'", JlrSwitchCompat.class);
        vehicleSettingsToggleView.progress = Utils.findRequiredViewAsType(view, R.id.vehicleSettings_toggle_progressBar, "field 'progress'", ProgressBar.class);
        vehicleSettingsToggleView.separator = Utils.findRequiredView(view, R.id.vehicle_settings_separator, "field 'separator'");
        vehicleSettingsToggleView.iconChevron = Utils.findRequiredViewAsType(view, R.id.serviceMode_imageView_chevron, "field 'iconChevron'", ImageView.class);
    }
    
    @Override
    public void unbind() {
        // The local copy lets the reference be cleared before the fields. A second call finds null
        // and throws IllegalStateException.
        VehicleSettingsToggleView vehicleSettingsToggleView = this.toggleView;
        if (vehicleSettingsToggleView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.toggleView = null;
        vehicleSettingsToggleView.serviceModeTitle = null;
        vehicleSettingsToggleView.serviceModeSubtitle = null;
        vehicleSettingsToggleView.serviceModeActiveUntil = null;
        vehicleSettingsToggleView.layoutDetails = null;
        vehicleSettingsToggleView.layoutDetailsBackground = null;
        vehicleSettingsToggleView.layoutMainBackground = null;
        vehicleSettingsToggleView.serviceSwitch = null;
        vehicleSettingsToggleView.progress = null;
        vehicleSettingsToggleView.separator = null;
        vehicleSettingsToggleView.iconChevron = null;
    }
}
