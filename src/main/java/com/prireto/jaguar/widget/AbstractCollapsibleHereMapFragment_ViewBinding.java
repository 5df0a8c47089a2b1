/*
 * Binds the single mapProgress view of AbstractCollapsibleHereMapFragment from the fragment's root
 * view and clears it on unbind.
 */
package com.prireto.jaguar.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AbstractCollapsibleHereMapFragment_ViewBinding implements Unbinder {
    private AbstractCollapsibleHereMapFragment target;

    public AbstractCollapsibleHereMapFragment_ViewBinding(AbstractCollapsibleHereMapFragment target, View source) {
        this.target = target;

        // Looked up as plain View, so any widget with this id satisfies the binding.
        target.mapProgress = Utils.findRequiredView(source, R.id.map_progress, "field 'mapProgress'");
    }

    @Override
    public void unbind() {
        AbstractCollapsibleHereMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the reference so the fragment keeps no view after unbind.
        target.mapProgress = null;
    }
}
