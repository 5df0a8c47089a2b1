/*
 * Binds the beep-and-flash remote screen from layout remote_beep_flash. inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind looks up each required child by id,
 * wraps the two included layouts in their own bindings, and returns one object holding them all.
 * The root must be a BeepFlashView, and that same object is exposed both by getRoot and by
 * remoteBeepflashLayout. A required child that cannot be found ends bind with a
 * NullPointerException naming its resource.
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
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView;

public final class RemoteBeepFlashBinding implements ViewBinding {
  @NonNull
  private final BeepFlashView rootView;

  @NonNull
  public final BeepFlashButton beepFlashButton;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteBeepFlashProactiveCommunicationView;

  @NonNull
  public final BeepFlashView remoteBeepflashLayout;

  @NonNull
  public final RemoteFunctionHeaderBinding remoteFunctionHeader;

  private RemoteBeepFlashBinding(@NonNull BeepFlashView rootView,
      @NonNull BeepFlashButton beepFlashButton,
      @NonNull RemoteProactiveCommunicationBinding remoteBeepFlashProactiveCommunicationView,
      @NonNull BeepFlashView remoteBeepflashLayout,
      @NonNull RemoteFunctionHeaderBinding remoteFunctionHeader) {
    this.rootView = rootView;
    this.beepFlashButton = beepFlashButton;
    this.remoteBeepFlashProactiveCommunicationView = remoteBeepFlashProactiveCommunicationView;
    this.remoteBeepflashLayout = remoteBeepflashLayout;
    this.remoteFunctionHeader = remoteFunctionHeader;
  }

  @Override
  @NonNull
  public BeepFlashView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteBeepFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteBeepFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params without
    // the inflater attaching the view; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.remote_beep_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteBeepFlashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.beepFlash_button;
      BeepFlashButton beepFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (beepFlashButton == null) {
        break missingId;
      }

      id = R.id.remote_beepFlash_proactiveCommunicationView;
      View remoteBeepFlashProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteBeepFlashProactiveCommunicationView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a child missing inside the included layout throws
      // from there before the header is checked.
      RemoteProactiveCommunicationBinding binding_remoteBeepFlashProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteBeepFlashProactiveCommunicationView);

      BeepFlashView remoteBeepflashLayout = (BeepFlashView) rootView;

      id = R.id.remoteFunction_header;
      View remoteFunctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionHeader == null) {
        break missingId;
      }
      RemoteFunctionHeaderBinding binding_remoteFunctionHeader = RemoteFunctionHeaderBinding.bind(remoteFunctionHeader);

      return new RemoteBeepFlashBinding((BeepFlashView) rootView, beepFlashButton,
          binding_remoteBeepFlashProactiveCommunicationView, remoteBeepflashLayout,
          binding_remoteFunctionHeader);
    }
    // Only the first missing id in lookup order is reported: with both the button and the header
    // absent, the message names beepFlash_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
