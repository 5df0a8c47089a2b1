/*
 * Binds the checkbox and the title and description text views of one CommunicationPreferencesView
 * into its fields and nulls them on unbind, which throws if called again.
 */
package com.prireto.jaguar.feature.more.communicationpreferences;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class CommunicationPreferencesView_ViewBinding implements Unbinder {
  private CommunicationPreferencesView target;

  public CommunicationPreferencesView_ViewBinding(CommunicationPreferencesView target,
      View source) {
    this.target = target;

    // Each lookup casts to the named class and throws with the quoted field name when the id is
    // missing or the view has another type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.view_communication_checkBox, "field 'checkBox'", CheckBox.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_communication_titleText, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.view_communication_descriptionText, "field 'descriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunicationPreferencesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch a second call.
    this.target = null;

    target.checkBox = null;
    target.titleText = null;
    target.descriptionText = null;
  }
}
