/*
 * Binds the remote_seat_movement layout, rooted at a SeatL462View, to two nested bindings and no
 * plain views. bind locates each included subtree by id and hands it to that subtree's own bind. A
 * missing include makes bind throw, and exceptions from the nested binds propagate.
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
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462View;

public final class RemoteSeatMovementBinding implements ViewBinding {
  @NonNull
  private final SeatL462View rootView;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteSeatsProactiveCommunicationView;

  /**
   * Binding for the included seat content subtree, created by SeatContentBinding.bind.
   */
  @NonNull
  public final SeatContentBinding seatContentLayout;

  private RemoteSeatMovementBinding(@NonNull SeatL462View rootView,
      @NonNull RemoteProactiveCommunicationBinding remoteSeatsProactiveCommunicationView,
      @NonNull SeatContentBinding seatContentLayout) {
    this.rootView = rootView;
    this.remoteSeatsProactiveCommunicationView = remoteSeatsProactiveCommunicationView;
    this.seatContentLayout = seatContentLayout;
  }

  @Override
  @NonNull
  public SeatL462View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteSeatMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteSeatMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.remote_seat_movement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteSeatMovementBinding bind(@NonNull View rootView) {
    // Records the lookup in progress so the thrown message names the view that was missing.
    int id;
    missingId: {
      id = R.id.remote_seats_proactiveCommunicationView;
      View remoteSeatsProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteSeatsProactiveCommunicationView == null) {
        break missingId;
      }
      // The panel is fully bound before the seat content is looked up, so a view missing inside
      // the panel is reported before a missing seat content layout.
      RemoteProactiveCommunicationBinding binding_remoteSeatsProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteSeatsProactiveCommunicationView);

      id = R.id.seat_content_layout;
      View seatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatContentLayout == null) {
        break missingId;
      }
      SeatContentBinding binding_seatContentLayout = SeatContentBinding.bind(seatContentLayout);

      // The cast throws ClassCastException for a root that is not a SeatL462View; the root is then
      // reachable only through getRoot.
      return new RemoteSeatMovementBinding((SeatL462View) rootView,
          binding_remoteSeatsProactiveCommunicationView, binding_seatContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
