/*
 * Attaches the ViewFlipper found under the root view to a LoadingViewHolder's viewFlipper field,
 * and unbind later detaches it.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;

    public LoadingViewHolder_ViewBinding(LoadingViewHolder loadingViewHolder, View view) {
        this.target = loadingViewHolder;
        // A view with this id must exist and must be a ViewFlipper, or the library lookup throws,
        // naming the quoted field in its error message.
        loadingViewHolder.viewFlipper = Utils.findRequiredViewAsType(view, R.id.search_loading_view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LoadingViewHolder loadingViewHolder = this.target;
        if (loadingViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        loadingViewHolder.viewFlipper = null;
    }
}
