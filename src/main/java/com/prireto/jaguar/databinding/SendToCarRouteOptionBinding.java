/*
 * Binds the send_to_car_route_option layout, a FrameLayout root holding one CheckBox. inflate
 * always ends in bind, which either finds the check box and returns the binding or throws naming
 * its id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarRouteOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox routeOptionCheckBox;

  private SendToCarRouteOptionBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox routeOptionCheckBox) {
    this.rootView = rootView;
    this.routeOptionCheckBox = routeOptionCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarRouteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarRouteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below; parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.send_to_car_route_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarRouteOptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.routeOption_checkBox;
      CheckBox routeOptionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionCheckBox == null) {
        break missingId;
      }

      return new SendToCarRouteOptionBinding((FrameLayout) rootView, routeOptionCheckBox);
    }
    // Runs only when the check box lookup fails. getResourceName turns the id into its resource
    // name, so the message ends in id/routeOption_checkBox instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
