/*
 * Binds the remote_charge screen, whose root must be a ChargeView, to its two included layouts.
 * inflate loads the layout and calls bind. bind finds each include by id, wraps it in its own
 * binding, and stores those bindings rather than the raw views. A missing include ends bind with a
 * NullPointerException naming its id.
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
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView;

public final class RemoteChargeBinding implements ViewBinding {
  @NonNull
  private final ChargeView rootView;

  @NonNull
  public final ChargeContentBinding chargeContentLayout;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteChargeProactiveCommunicationView;

  private RemoteChargeBinding(@NonNull ChargeView rootView,
      @NonNull ChargeContentBinding chargeContentLayout,
      @NonNull RemoteProactiveCommunicationBinding remoteChargeProactiveCommunicationView) {
    this.rootView = rootView;
    this.chargeContentLayout = chargeContentLayout;
    this.remoteChargeProactiveCommunicationView = remoteChargeProactiveCommunicationView;
  }

  @Override
  @NonNull
  public ChargeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remote_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteChargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.charge_content_layout;
      View chargeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeContentLayout == null) {
        break missingId;
      }
      // Runs before the proactive-communication lookup, so a fault inside the charge content is
      // thrown first, by the nested bind.
      ChargeContentBinding binding_chargeContentLayout = ChargeContentBinding.bind(chargeContentLayout);

      id = R.id.remote_charge_proactiveCommunicationView;
      View remoteChargeProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteChargeProactiveCommunicationView == null) {
        break missingId;
      }
      RemoteProactiveCommunicationBinding binding_remoteChargeProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteChargeProactiveCommunicationView);

      // The cast runs after both lookups; a root of another class gives ClassCastException.
      return new RemoteChargeBinding((ChargeView) rootView, binding_chargeContentLayout,
          binding_remoteChargeProactiveCommunicationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
