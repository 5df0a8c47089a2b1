/*
 * Binds the toolbar, list and progress views of VehicleSwitcherActivity and also copies an integer
 * resource into it. The views are cleared on unbind. The integer is not, since it holds no view
 * reference.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleSwitcherActivity_ViewBinding implements Unbinder {
    private VehicleSwitcherActivity target;

    public VehicleSwitcherActivity_ViewBinding(VehicleSwitcherActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vehicleSwitcher_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressView = Utils.findRequiredView(source, R.id.vehicleSwitcher_viewGroup_progress, "field 'progressView'");

        // clickAnimationTime takes the platform's medium animation duration from the source view's
        // resources. It is read once at bind time.
        target.clickAnimationTime = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public void unbind() {
        VehicleSwitcherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Later unbind calls throw because target is now null.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.progressView = null;
    }
}
