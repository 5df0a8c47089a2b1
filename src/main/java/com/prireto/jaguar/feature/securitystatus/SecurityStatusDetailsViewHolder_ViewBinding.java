/*
 * Binds the icon, name and status views of one SecurityStatusDetailsViewHolder row from its item
 * view, and releases them in unbind.
 */
package com.prireto.jaguar.feature.securitystatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class SecurityStatusDetailsViewHolder_ViewBinding implements Unbinder {
    private SecurityStatusDetailsViewHolder target;

    public SecurityStatusDetailsViewHolder_ViewBinding(SecurityStatusDetailsViewHolder target, View source) {
        // The target is kept only so unbind can reach it. A missing id or a view of the wrong
        // class fails here with an IllegalStateException naming the field.
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.securityItem_imageView_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.securityItem_textView_name, "field 'name'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.securityItem_textView_status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        SecurityStatusDetailsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw rather than run again silently.
        this.target = null;

        target.icon = null;
        target.name = null;
        target.status = null;
    }
}
