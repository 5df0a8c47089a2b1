/*
 * Binds the title TextView inside JLRToolbar from its own view hierarchy and clears it on unbind.
 */
package com.prireto.jaguar.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JLRToolbar_ViewBinding implements Unbinder {
    private JLRToolbar target;

    public JLRToolbar_ViewBinding(JLRToolbar target, View source) {
        this.target = target;

        // Throws IllegalStateException naming titleView if the layout lacks this id or the view is
        // not a TextView.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_textView_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        JLRToolbar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
    }
}
