/*
 * Gives a SmallCategoryViewHolder its four views from under the root: an icon, a name text, and
 * two plain views, bigSpace and smallSpace. unbind may run once; it clears target and then all
 * four fields.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SmallCategoryViewHolder_ViewBinding implements Unbinder {
    private SmallCategoryViewHolder target;

    public SmallCategoryViewHolder_ViewBinding(SmallCategoryViewHolder smallCategoryViewHolder, View view) {
        this.target = smallCategoryViewHolder;
        smallCategoryViewHolder.icon = Utils.findRequiredViewAsType(view, R.id.smallCategory_icon, "field 'icon'", ImageView.class);
        // bigSpace and smallSpace use findRequiredView with no type, so a View of any class with
        // these ids is accepted; only a missing id throws.
        smallCategoryViewHolder.bigSpace = Utils.findRequiredView(view, R.id.smallCategory_bigSpace, "field 'bigSpace'");
        smallCategoryViewHolder.smallSpace = Utils.findRequiredView(view, R.id.smallCategory_smallSpace, "field 'smallSpace'");
        smallCategoryViewHolder.name = Utils.findRequiredViewAsType(view, R.id.smallCategory_name, "field 'name'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SmallCategoryViewHolder smallCategoryViewHolder = this.target;
        // Null target means unbind already ran for this binding, so the call is rejected.
        if (smallCategoryViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        smallCategoryViewHolder.icon = null;
        smallCategoryViewHolder.bigSpace = null;
        smallCategoryViewHolder.smallSpace = null;
        smallCategoryViewHolder.name = null;
    }
}
