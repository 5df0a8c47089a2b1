/*
 * Binds the route row layout, a LinearLayout root with an icon, destination name and address
 * texts, distance and duration texts, and a LinearLayout container. Either inflate overload
 * produces the view tree and delegates to bind. bind checks six children by ID and either returns
 * a binding of final references or throws before any binding exists.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarListRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeDestinationAddress;

  @NonNull
  public final TextView routeDestinationName;

  @NonNull
  public final TextView routeDistance;

  /**
   * Typed as LinearLayout because bind assigns the lookup result to that type. A different view
   * class under this ID fails at the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout routeDistanceDurationContainer;

  @NonNull
  public final TextView routeDuration;

  @NonNull
  public final ImageView routeIcon;

  /**
   * Reached only from bind, once all six views are found.
   */
  private SendToCarListRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routeDestinationAddress, @NonNull TextView routeDestinationName,
      @NonNull TextView routeDistance, @NonNull LinearLayout routeDistanceDurationContainer,
      @NonNull TextView routeDuration, @NonNull ImageView routeIcon) {
    this.rootView = rootView;
    this.routeDestinationAddress = routeDestinationAddress;
    this.routeDestinationName = routeDestinationName;
    this.routeDistance = routeDistance;
    this.routeDistanceDurationContainer = routeDistanceDurationContainer;
    this.routeDuration = routeDuration;
    this.routeIcon = routeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarListRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarListRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so root is the inflated layout
    // itself. With attachToParent true, a null parent would throw on addView.
    View root = inflater.inflate(R.layout.send_to_car_list_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarListRouteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported by resource name.
    int id;
    // Views resolve in this order: address, name, distance, container, duration, then icon. Each
    // step sets id before its lookup, so after a break id holds the first missing view's ID. For
    // example, a layout lacking both route_distance and route_icon is reported as route_distance.
    missingId: {
      id = R.id.route_destination_address;
      TextView routeDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (routeDestinationAddress == null) {
        break missingId;
      }

      id = R.id.route_destination_name;
      TextView routeDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (routeDestinationName == null) {
        break missingId;
      }

      id = R.id.route_distance;
      TextView routeDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeDistance == null) {
        break missingId;
      }

      id = R.id.route_distance_duration_container;
      LinearLayout routeDistanceDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceDurationContainer == null) {
        break missingId;
      }

      id = R.id.route_duration;
      TextView routeDuration = ViewBindings.findChildViewById(rootView, id);
      if (routeDuration == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new SendToCarListRouteBinding((LinearLayout) rootView, routeDestinationAddress,
          routeDestinationName, routeDistance, routeDistanceDurationContainer, routeDuration,
          routeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
