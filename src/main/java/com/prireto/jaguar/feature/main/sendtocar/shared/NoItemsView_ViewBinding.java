/*
 * Connects a NoItemsView to its icon, title and subtitle views: the constructor finds each one
 * under the given root by id, and unbind nulls the same three fields in the same order after
 * clearing target.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class NoItemsView_ViewBinding implements Unbinder {
    private NoItemsView target;

    public NoItemsView_ViewBinding(NoItemsView noItemsView, View view) {
        this.target = noItemsView;
        // Lookups run in turn, so a missing icon view stops binding before either text field is
        // assigned.
        noItemsView.iconView = Utils.findRequiredViewAsType(view, R.id.noItems_iconView, "field 'iconView'", ImageView.class);
        noItemsView.titleTextView = Utils.findRequiredViewAsType(view, R.id.noItems_titleText, "field 'titleTextView'", TextView.class);
        noItemsView.subtitleTextView = Utils.findRequiredViewAsType(view, R.id.noItems_subtitleText, "field 'subtitleTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NoItemsView noItemsView = this.target;
        if (noItemsView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as spent; any later unbind call hits the
        // IllegalStateException above.
        this.target = null;
        noItemsView.iconView = null;
        noItemsView.titleTextView = null;
        noItemsView.subtitleTextView = null;
    }
}
