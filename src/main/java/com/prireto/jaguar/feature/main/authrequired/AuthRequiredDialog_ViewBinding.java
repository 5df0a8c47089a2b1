/*
 * Looks up the dialog's required negative button in the given root view and stores it on the
 * dialog. Unbind clears that field and this binding's own reference, and it may run only once.
 */
package com.prireto.jaguar.feature.main.authrequired;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class AuthRequiredDialog_ViewBinding implements Unbinder {
  private AuthRequiredDialog target;

  public AuthRequiredDialog_ViewBinding(AuthRequiredDialog target, View source) {
    this.target = target;

    target.negativeButton = Utils.findRequiredView(source, R.id.authRequired_negativeButton, "field 'negativeButton'");
  }

  @Override
  public void unbind() {
    AuthRequiredDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeButton = null;
  }
}
