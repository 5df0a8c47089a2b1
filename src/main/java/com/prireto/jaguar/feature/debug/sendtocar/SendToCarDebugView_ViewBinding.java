/*
 * Binds eleven buttons and text views of a SendToCarDebugView to their layout elements by id and
 * releases them on unbind. The constructor stores the target, then resolves each field under
 * source with a typed lookup. unbind() clears the stored target before nulling the same eleven
 * fields, which makes a second call fail with IllegalStateException.
 */
package com.prireto.jaguar.feature.debug.sendtocar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SendToCarDebugView_ViewBinding implements Unbinder {
  private SendToCarDebugView target;

  /**
   * source must already contain the inflated layout, because every lookup is required and throws
   * when its id is absent instead of leaving the field null.
   */
  public SendToCarDebugView_ViewBinding(SendToCarDebugView target, View source) {
    this.target = target;

    target.enableButton =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_enableButton, "field 'enableButton'", Button.class);
    target.disableButton =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_disableButton, "field 'disableButton'", Button.class);
    target.loginOverrideStatusTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_overrideTextView, "field 'loginOverrideStatusTextView'", TextView.class);
    target.loginOverrideButton =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_loginOverrideButton, "field 'loginOverrideButton'", Button.class);
    target.invalidateCvpButton =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_invalidateCvpButton, "field 'invalidateCvpButton'", Button.class);
    target.invalidateHereButton =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_invalidateHereButton, "field 'invalidateHereButton'", Button.class);
    target.cvpStatusTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_cvpStatusTextView, "field 'cvpStatusTextView'", TextView.class);
    target.hereStatusTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_hereStatusTextView, "field 'hereStatusTextView'", TextView.class);
    target.authErrorTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_authErrorTextView, "field 'authErrorTextView'", TextView.class);
    target.syncStatusTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_syncStatusTextView, "field 'syncStatusTextView'", TextView.class);
    // The field name and the id differ here. Because the error text passed in names the field, a
    // missing routeStatus view is reported against routeCalculationStatusTextView.
    target.routeCalculationStatusTextView =
        Utils.findRequiredViewAsType(source, R.id.sendToCar_debug_routeStatusTextView, "field 'routeCalculationStatusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendToCarDebugView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no reference to the view, and any code on the target that
    // reads these fields afterwards will see null.
    this.target = null;

    target.enableButton = null;
    target.disableButton = null;
    target.loginOverrideStatusTextView = null;
    target.loginOverrideButton = null;
    target.invalidateCvpButton = null;
    target.invalidateHereButton = null;
    target.cvpStatusTextView = null;
    target.hereStatusTextView = null;
    target.authErrorTextView = null;
    target.syncStatusTextView = null;
    target.routeCalculationStatusTextView = null;
  }
}
