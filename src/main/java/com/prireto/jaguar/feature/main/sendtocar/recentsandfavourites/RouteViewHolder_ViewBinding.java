/*
 * Finds a RouteViewHolder's icon, destination name and address, a distance-and-duration container,
 * and the distance and duration texts by id inside a given root view. unbind nulls all six fields.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class RouteViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind reads it, throws if it is already null, then clears it.
   */
  private RouteViewHolder target;

  public RouteViewHolder_ViewBinding(RouteViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.route_icon, "field 'icon'", ImageView.class);
    target.destinationName = Utils.findRequiredViewAsType(source, R.id.route_destination_name, "field 'destinationName'", TextView.class);
    target.destinationAddress = Utils.findRequiredViewAsType(source, R.id.route_destination_address, "field 'destinationAddress'", TextView.class);
    // The container is kept as a plain View, separate from the distance and duration texts, so no
    // type check is made on it.
    target.distanceTimeContainer = Utils.findRequiredView(source, R.id.route_distance_duration_container, "field 'distanceTimeContainer'");
    target.distance = Utils.findRequiredViewAsType(source, R.id.route_distance, "field 'distance'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.route_duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icon = null;
    target.destinationName = null;
    target.destinationAddress = null;
    target.distanceTimeContainer = null;
    target.distance = null;
    // After this the holder's six view fields are all null; any later use of them needs a new
    // binding instance.
    target.duration = null;
  }
}
