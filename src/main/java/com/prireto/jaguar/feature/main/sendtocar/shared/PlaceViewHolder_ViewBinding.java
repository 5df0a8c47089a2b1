/*
 * Holds a PlaceViewHolder's references to the seven child views of its row layout and releases
 * them on unbind. The constructor fills icon, title, address and distance, the root LinearLayout,
 * a SwipeToDeleteView and a progress layout, each found by id under the given root view. unbind
 * checks that the binding is still live, clears target, then sets all seven fields to null.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.schedules.ui.list.SwipeToDeleteView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class PlaceViewHolder_ViewBinding implements Unbinder {
    private PlaceViewHolder target;

    public PlaceViewHolder_ViewBinding(PlaceViewHolder placeViewHolder, View view) {
        this.target = placeViewHolder;
        placeViewHolder.icon = Utils.findRequiredViewAsType(view, R.id.genericPlace_icon, "field 'icon'", ImageView.class);
        placeViewHolder.title = Utils.findRequiredViewAsType(view, R.id.genericPlace_title, "field 'title'", TextView.class);
        placeViewHolder.address = Utils.findRequiredViewAsType(view, R.id.genericPlace_address, "field 'address'", TextView.class);
        placeViewHolder.distance = Utils.findRequiredViewAsType(view, R.id.genericPlace_distance, "field 'distance'", TextView.class);
        placeViewHolder.root = Utils.findRequiredViewAsType(view, R.id.place_layout_root, "field 'root'", LinearLayout.class);
        // SwipeToDeleteView comes from the schedules feature package; the view with this id must
        // be of that class or the lookup throws.
        placeViewHolder.swipeView = Utils.findRequiredViewAsType(view, R.id.place_layout_swipe, "field 'swipeView'", SwipeToDeleteView.class);
        // progressLayout is kept as a plain View, so only the presence of this id is checked, not
        // its class.
        placeViewHolder.progressLayout = Utils.findRequiredView(view, R.id.genericPlace_progress_layout, "field 'progressLayout'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PlaceViewHolder placeViewHolder = this.target;
        if (placeViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        placeViewHolder.icon = null;
        placeViewHolder.title = null;
        placeViewHolder.address = null;
        placeViewHolder.distance = null;
        placeViewHolder.root = null;
        placeViewHolder.swipeView = null;
        placeViewHolder.progressLayout = null;
    }
}
