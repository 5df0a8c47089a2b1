/*
 * Looks up the PIN entry screen's PIN view and its own toolbar id under the root view, assigns
 * both to the activity, and nulls them in unbind, which throws if the binding was already cleared.
 */
package com.prireto.jaguar.feature.pin;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class PinEntryActivity_ViewBinding implements Unbinder {
  private PinEntryActivity target;

  public PinEntryActivity_ViewBinding(PinEntryActivity target, View source) {
    this.target = target;

    // Either lookup throws if the id is missing from the layout.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinEntry_pinView, "field 'pinView'", PinView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pinEntry_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PinEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.pinView = null;
    target.toolbar = null;
  }
}
