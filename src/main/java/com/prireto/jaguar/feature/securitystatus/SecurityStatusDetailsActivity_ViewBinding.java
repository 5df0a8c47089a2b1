/*
 * Looks up the four views that SecurityStatusDetailsActivity uses from a root view, stores them in
 * the activity's fields, and clears them again on unbind. The constructor must run after the
 * layout is in place under source. Each lookup throws IllegalStateException naming the field when
 * its id is missing or, for typed lookups, when the view has another class.
 */
package com.prireto.jaguar.feature.securitystatus;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class SecurityStatusDetailsActivity_ViewBinding implements Unbinder {
    private SecurityStatusDetailsActivity target;

    public SecurityStatusDetailsActivity_ViewBinding(SecurityStatusDetailsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.security_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // emptyView is fetched untyped, so any View subclass under this id is accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.security_emptyView, "field 'emptyView'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pinView = Utils.findRequiredViewAsType(source, R.id.security_pinView, "field 'pinView'", PinView.class);
    }

    @Override
    public void unbind() {
        SecurityStatusDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.toolbar = null;
        target.pinView = null;
    }
}
