/*
 * Binds BeepFlashView's beepFlashButton to the beepFlash_button view in the given layout after the
 * base binding has bound its shared views, and nulls the field again on unbind.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import android.view.View;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class BeepFlashView_ViewBinding extends RemoteFunctionBaseView_ViewBinding {
  private BeepFlashView target;

  public BeepFlashView_ViewBinding(BeepFlashView target, View source) {
    super(target, source);

    this.target = target;

    target.beepFlashButton = Utils.findRequiredViewAsType(source, R.id.beepFlash_button, "field 'beepFlashButton'", BeepFlashButton.class);
  }

  @Override public void unbind() {
    BeepFlashView target = this.target;
    // A second unbind throws because the first one nulled target; the subclass field is cleared
    // before super.unbind() runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beepFlashButton = null;

    super.unbind();
  }
}
