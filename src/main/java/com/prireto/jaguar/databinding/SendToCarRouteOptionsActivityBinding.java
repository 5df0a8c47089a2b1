/*
 * Wraps the route-options layout so callers get typed, non-null references to its seven
 * route-option views and its toolbar, the toolbar being held as a nested binding. Callers either
 * inflate the layout, which hands the new root straight to bind, or call bind on a view tree they
 * already have. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so any instance that gets built holds every
 * field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions.RouteOptionView;

public final class SendToCarRouteOptionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RouteOptionView routeOptionsAvoidCarPool;

  @NonNull
  public final RouteOptionView routeOptionsAvoidFerries;

  @NonNull
  public final RouteOptionView routeOptionsAvoidMotorRailTrains;

  @NonNull
  public final RouteOptionView routeOptionsAvoidMotorways;

  @NonNull
  public final RouteOptionView routeOptionsAvoidTollRoads;

  @NonNull
  public final RouteOptionView routeOptionsAvoidTunnels;

  @NonNull
  public final RouteOptionView routeOptionsAvoidUnpavedRoads;

  /**
   * Holds the binding built over the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarViewBinding sendToCarToolbar;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here.
   */
  private SendToCarRouteOptionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RouteOptionView routeOptionsAvoidCarPool,
      @NonNull RouteOptionView routeOptionsAvoidFerries,
      @NonNull RouteOptionView routeOptionsAvoidMotorRailTrains,
      @NonNull RouteOptionView routeOptionsAvoidMotorways,
      @NonNull RouteOptionView routeOptionsAvoidTollRoads,
      @NonNull RouteOptionView routeOptionsAvoidTunnels,
      @NonNull RouteOptionView routeOptionsAvoidUnpavedRoads,
      @NonNull ToolbarViewBinding sendToCarToolbar) {
    this.rootView = rootView;
    this.routeOptionsAvoidCarPool = routeOptionsAvoidCarPool;
    this.routeOptionsAvoidFerries = routeOptionsAvoidFerries;
    this.routeOptionsAvoidMotorRailTrains = routeOptionsAvoidMotorRailTrains;
    this.routeOptionsAvoidMotorways = routeOptionsAvoidMotorways;
    this.routeOptionsAvoidTollRoads = routeOptionsAvoidTollRoads;
    this.routeOptionsAvoidTunnels = routeOptionsAvoidTunnels;
    this.routeOptionsAvoidUnpavedRoads = routeOptionsAvoidUnpavedRoads;
    this.sendToCarToolbar = sendToCarToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarRouteOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarRouteOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.send_to_car_route_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarRouteOptionsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found. For example, if the ferries option is absent, the block exits on the second
    // lookup and the error names routeOptions_avoidFerries, not any later id.
    missingId: {
      id = R.id.routeOptions_avoidCarPool;
      RouteOptionView routeOptionsAvoidCarPool = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidCarPool == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidFerries;
      RouteOptionView routeOptionsAvoidFerries = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidFerries == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidMotorRailTrains;
      RouteOptionView routeOptionsAvoidMotorRailTrains = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidMotorRailTrains == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidMotorways;
      RouteOptionView routeOptionsAvoidMotorways = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidMotorways == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidTollRoads;
      RouteOptionView routeOptionsAvoidTollRoads = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidTollRoads == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidTunnels;
      RouteOptionView routeOptionsAvoidTunnels = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidTunnels == null) {
        break missingId;
      }

      id = R.id.routeOptions_avoidUnpavedRoads;
      RouteOptionView routeOptionsAvoidUnpavedRoads = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsAvoidUnpavedRoads == null) {
        break missingId;
      }

      id = R.id.send_to_car_toolbar;
      View sendToCarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to ToolbarViewBinding.bind, whose result
      // is stored in place of the view.
      ToolbarViewBinding binding_sendToCarToolbar = ToolbarViewBinding.bind(sendToCarToolbar);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new SendToCarRouteOptionsActivityBinding((LinearLayout) rootView,
          routeOptionsAvoidCarPool, routeOptionsAvoidFerries, routeOptionsAvoidMotorRailTrains,
          routeOptionsAvoidMotorways, routeOptionsAvoidTollRoads, routeOptionsAvoidTunnels,
          routeOptionsAvoidUnpavedRoads, binding_sendToCarToolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name, so the
    // error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
