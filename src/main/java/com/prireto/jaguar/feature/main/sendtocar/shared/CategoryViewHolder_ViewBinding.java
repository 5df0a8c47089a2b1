/*
 * Wires a CategoryViewHolder to its item layout: the constructor finds three child views by id
 * under the given root view and stores them in the holder's icon, name and numberOfPlaces fields,
 * and unbind clears those fields again. The holder must be bound before unbind is called, and
 * unbind may run only once per binding.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class CategoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind treats null here as a sign that it has
     * already been called.
     */
    private CategoryViewHolder target;

    public CategoryViewHolder_ViewBinding(CategoryViewHolder categoryViewHolder, View view) {
        this.target = categoryViewHolder;
        categoryViewHolder.icon = Utils.findRequiredViewAsType(view, R.id.category_imageView, "field 'icon'", ImageView.class);
        categoryViewHolder.name = Utils.findRequiredViewAsType(view, R.id.category_name, "field 'name'", TextView.class);
        categoryViewHolder.numberOfPlaces = Utils.findRequiredViewAsType(view, R.id.category_numberOfPlaces, "field 'numberOfPlaces'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CategoryViewHolder categoryViewHolder = this.target;
        if (categoryViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        categoryViewHolder.icon = null;
        categoryViewHolder.name = null;
        categoryViewHolder.numberOfPlaces = null;
    }
}
