/*
 * Binds the header's single TextView from source by id into SendToCarSettingsHeader.textView,
 * throwing if the id is absent or not a TextView. unbind sets the field back to null and throws if
 * it is called a second time.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SendToCarSettingsHeader_ViewBinding implements Unbinder {
  private SendToCarSettingsHeader target;

  public SendToCarSettingsHeader_ViewBinding(SendToCarSettingsHeader target, View source) {
    this.target = target;

    target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sendToCarSettings_header_textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SendToCarSettingsHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
