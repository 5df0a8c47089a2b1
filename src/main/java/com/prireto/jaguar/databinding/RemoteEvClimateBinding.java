/*
 * Binds the remote_ev_climate layout, whose root is an EVClimateView, to typed fields. inflate
 * delegates to bind, which requires one child, the proactive communication view, and wraps it in a
 * RemoteProactiveCommunicationBinding; without it bind throws.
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
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView;

public final class RemoteEvClimateBinding implements ViewBinding {
  @NonNull
  private final EVClimateView rootView;

  /**
   * Same instance as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final EVClimateView remoteEvClimate;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteProactiveCommunicationView;

  private RemoteEvClimateBinding(@NonNull EVClimateView rootView,
      @NonNull EVClimateView remoteEvClimate,
      @NonNull RemoteProactiveCommunicationBinding remoteProactiveCommunicationView) {
    this.rootView = rootView;
    this.remoteEvClimate = remoteEvClimate;
    this.remoteProactiveCommunicationView = remoteProactiveCommunicationView;
  }

  @Override
  @NonNull
  public EVClimateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteEvClimateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes are not turned into
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteEvClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_ev_climate, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteEvClimateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is another view type.
      EVClimateView remoteEvClimate = (EVClimateView) rootView;

      id = R.id.remote_proactiveCommunicationView;
      View remoteProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteProactiveCommunicationView == null) {
        break missingId;
      }
      // Binds the included view's subtree; whatever that bind throws propagates out of this one.
      RemoteProactiveCommunicationBinding binding_remoteProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteProactiveCommunicationView);

      return new RemoteEvClimateBinding((EVClimateView) rootView, remoteEvClimate,
          binding_remoteProactiveCommunicationView);
    }
    // Only reached through break, with id still set to remote_proactiveCommunicationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
