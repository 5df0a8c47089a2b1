/*
 * Binds the nickname, registration, vin and outline views of one VehicleViewHolder item from its
 * item view and releases them in unbind.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleViewHolder_ViewBinding implements Unbinder {
    private VehicleViewHolder target;

    public VehicleViewHolder_ViewBinding(VehicleViewHolder target, View source) {
        // All four lookups are typed: three TextViews and one ImageView. A layout that changes any
        // of these widgets to another class fails here with an IllegalStateException naming the
        // field.
        this.target = target;

        target.nicknameView = Utils.findRequiredViewAsType(source, R.id.vehicleSwitcherItem_textView_nickname, "field 'nicknameView'", TextView.class);
        target.registrationView = Utils.findRequiredViewAsType(source, R.id.vehicleSwitcherItem_textView_registration, "field 'registrationView'", TextView.class);
        target.vinView = Utils.findRequiredViewAsType(source, R.id.vehicleSwitcherItem_textView_vin, "field 'vinView'", TextView.class);
        target.outlineView = Utils.findRequiredViewAsType(source, R.id.vehicleSwitcherItem_imageView_outline, "field 'outlineView'", ImageView.class);
    }

    @Override
    public void unbind() {
        VehicleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first guards against a double unbind. The view fields are cleared
        // afterwards so the holder drops the views of its row.
        this.target = null;

        target.nicknameView = null;
        target.registrationView = null;
        target.vinView = null;
        target.outlineView = null;
    }
}
