/*
 * Binds the remote_lock layout, whose root is a RemoteLockView, to typed fields that combine plain
 * views with two nested bindings: the shared function header and the proactive communication
 * panel. bind resolves each in order, delegating to the nested classes' bind for their subtrees,
 * and throws on the first one absent.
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
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView;

public final class RemoteLockBinding implements ViewBinding {
  @NonNull
  private final RemoteLockView rootView;

  @NonNull
  public final RemoteFunctionHeaderBinding remoteFunctionHeader;

  @NonNull
  public final LockUnlockButton remoteLockButtonLockUnlock;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final RemoteLockView remoteLockUnlockLayout;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteLockUnlockProactiveCommunicationView;

  private RemoteLockBinding(@NonNull RemoteLockView rootView,
      @NonNull RemoteFunctionHeaderBinding remoteFunctionHeader,
      @NonNull LockUnlockButton remoteLockButtonLockUnlock,
      @NonNull RemoteLockView remoteLockUnlockLayout,
      @NonNull RemoteProactiveCommunicationBinding remoteLockUnlockProactiveCommunicationView) {
    this.rootView = rootView;
    this.remoteFunctionHeader = remoteFunctionHeader;
    this.remoteLockButtonLockUnlock = remoteLockButtonLockUnlock;
    this.remoteLockUnlockLayout = remoteLockUnlockLayout;
    this.remoteLockUnlockProactiveCommunicationView = remoteLockUnlockProactiveCommunicationView;
  }

  @Override
  @NonNull
  public RemoteLockView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.remote_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is found and fully bound before the button is checked. A header missing one of
      // its own TextViews therefore fails inside RemoteFunctionHeaderBinding.bind, naming that
      // TextView, before anything else here is checked.
      id = R.id.remoteFunction_header;
      View remoteFunctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionHeader == null) {
        break missingId;
      }
      RemoteFunctionHeaderBinding binding_remoteFunctionHeader = RemoteFunctionHeaderBinding.bind(remoteFunctionHeader);

      id = R.id.remoteLock_button_lockUnlock;
      // The generic lookup takes its type from the assignment; a view with this id of another type
      // throws ClassCastException here.
      LockUnlockButton remoteLockButtonLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (remoteLockButtonLockUnlock == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, and throws ClassCastException for any other
      // root type.
      RemoteLockView remoteLockUnlockLayout = (RemoteLockView) rootView;

      id = R.id.remote_lockUnlock_proactiveCommunicationView;
      View remoteLockUnlockProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteLockUnlockProactiveCommunicationView == null) {
        break missingId;
      }
      RemoteProactiveCommunicationBinding binding_remoteLockUnlockProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteLockUnlockProactiveCommunicationView);

      // The root is cast again here, so rootView and remoteLockUnlockLayout are one object.
      return new RemoteLockBinding((RemoteLockView) rootView, binding_remoteFunctionHeader,
          remoteLockButtonLockUnlock, remoteLockUnlockLayout,
          binding_remoteLockUnlockProactiveCommunicationView);
    }
    // Reached only via break; id still holds the failed lookup, e.g.
    // remote_lockUnlock_proactiveCommunicationView when only the panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
