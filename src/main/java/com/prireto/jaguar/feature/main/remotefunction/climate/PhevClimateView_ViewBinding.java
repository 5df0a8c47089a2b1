/*
 * Binds PhevClimateView's content frame and climate-panel selector from its layout and clears them
 * on unbind, with no base binding to delegate to.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class PhevClimateView_ViewBinding implements Unbinder {
    private PhevClimateView target;

    /**
     * Both ids are required; a missing one fails with the quoted field name, and the content view
     * must be a FrameLayout.
     */
    public PhevClimateView_ViewBinding(PhevClimateView target, View source) {
        this.target = target;

        target.contentView = Utils.findRequiredViewAsType(source, R.id.remoteClimateRoot_contentView, "field 'contentView'", FrameLayout.class);
        target.selectClimatePanel = Utils.findRequiredView(source, R.id.remoteClimateRoot_selectClimatePanel, "field 'selectClimatePanel'");
    }

    @Override
    public void unbind() {
        PhevClimateView phevClimateView = target;
        if (phevClimateView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            phevClimateView.contentView = null;
            phevClimateView.selectClimatePanel = null;
        }
    }
}
