/*
 * Binds the remote_climate screen, whose root must be a ClimateView and is exposed twice, through
 * getRoot and through remoteClimateLayout. bind casts the root, then finds the single included
 * proactive-communication layout by id and wraps it in its own binding. If that include is absent,
 * bind throws a NullPointerException naming the id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateView;

public final class RemoteClimateBinding implements ViewBinding {
  @NonNull
  private final ClimateView rootView;

  @NonNull
  public final ClimateView remoteClimateLayout;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteClimateProactiveCommunicationView;

  private RemoteClimateBinding(@NonNull ClimateView rootView,
      @NonNull ClimateView remoteClimateLayout,
      @NonNull RemoteProactiveCommunicationBinding remoteClimateProactiveCommunicationView) {
    this.rootView = rootView;
    this.remoteClimateLayout = remoteClimateLayout;
    this.remoteClimateProactiveCommunicationView = remoteClimateProactiveCommunicationView;
  }

  @Override
  @NonNull
  public ClimateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_climate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteClimateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before id has any value, which works only because it cannot break out; any
      // break placed above the id assignment would leave id unassigned at the throw and not
      // compile. A non-ClimateView root fails here with ClassCastException.
      ClimateView remoteClimateLayout = (ClimateView) rootView;
      id = R.id.remote_climate_proactiveCommunicationView;
      View remoteClimateProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteClimateProactiveCommunicationView == null) {
        break missingId;
      }
      // The nested bind checks its own children, so an error from inside the included layout is
      // thrown from there, not from the message below.
      RemoteProactiveCommunicationBinding binding_remoteClimateProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteClimateProactiveCommunicationView);

      return new RemoteClimateBinding((ClimateView) rootView, remoteClimateLayout,
          binding_remoteClimateProactiveCommunicationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
