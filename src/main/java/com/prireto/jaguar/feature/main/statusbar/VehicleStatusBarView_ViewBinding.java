/*
 * Fills a VehicleStatusBarView's three mode views: a StatusBarStolenModeView as
 * alertedModeBarContainer, a StatusBarNormalModeView as normalModeBarContainer, and a
 * StatusBarAsleepView as asleepStatusView, each found by id under the root view. This class is not
 * declared final, so it can be subclassed. unbind clears target first and then the three fields,
 * and throws if it is called again.
 */
package com.prireto.jaguar.feature.main.statusbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.statusbar.asleep.StatusBarAsleepView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModeView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleStatusBarView_ViewBinding implements Unbinder {
    private VehicleStatusBarView target;

    public VehicleStatusBarView_ViewBinding(VehicleStatusBarView vehicleStatusBarView, View view) {
        this.target = vehicleStatusBarView;
        // The field named alertedModeBarContainer holds a view of class StatusBarStolenModeView; a
        // view of any other class under this id makes the lookup throw.
        vehicleStatusBarView.alertedModeBarContainer = Utils.findRequiredViewAsType(view, R.id.statusBar_container_alertedMode, "field 'alertedModeBarContainer'", StatusBarStolenModeView.class);
        vehicleStatusBarView.normalModeBarContainer = Utils.findRequiredViewAsType(view, R.id.statusBar_container_normalMode, "field 'normalModeBarContainer'", StatusBarNormalModeView.class);
        vehicleStatusBarView.asleepStatusView = Utils.findRequiredViewAsType(view, R.id.statusBar_asleep_view, "field 'asleepStatusView'", StatusBarAsleepView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        VehicleStatusBarView vehicleStatusBarView = this.target;
        if (vehicleStatusBarView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vehicleStatusBarView.alertedModeBarContainer = null;
        vehicleStatusBarView.normalModeBarContainer = null;
        vehicleStatusBarView.asleepStatusView = null;
    }
}
