/*
 * Sets a CounterViewHolder's textView field to the TextView with id counterItem_textView inside
 * the given root view, and unbind drops that reference so the holder no longer points at the view.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class CounterViewHolder_ViewBinding implements Unbinder {
    private CounterViewHolder target;

    public CounterViewHolder_ViewBinding(CounterViewHolder counterViewHolder, View view) {
        this.target = counterViewHolder;
        counterViewHolder.textView = Utils.findRequiredViewAsType(view, R.id.counterItem_textView, "field 'textView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CounterViewHolder counterViewHolder = this.target;
        // A second unbind finds target already cleared and fails instead of silently doing
        // nothing.
        if (counterViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        counterViewHolder.textView = null;
    }
}
