/*
 * Binds the icon, title, description and dismiss button of a ProactiveCommunicationInfoView into
 * that view's fields by resource id. Unbind nulls them again and is allowed only once. No click
 * handling is set up here, so the dismiss button's behavior must be attached elsewhere.
 */
package com.prireto.jaguar.feature.proactivecomms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class ProactiveCommunicationInfoView_ViewBinding implements Unbinder {
  private ProactiveCommunicationInfoView target;

  public ProactiveCommunicationInfoView_ViewBinding(ProactiveCommunicationInfoView target,
      View source) {
    this.target = target;

    // Any of the four ids missing from source, or a view of the wrong class, makes the constructor
    // throw, naming the field in the quoted text.
    target.proactiveCommunicationIcon = Utils.findRequiredViewAsType(source, R.id.proactiveCommunication_imageview_icon, "field 'proactiveCommunicationIcon'", ImageView.class);
    target.proactiveCommunicationTitle = Utils.findRequiredViewAsType(source, R.id.proactiveCommunication_textView_title, "field 'proactiveCommunicationTitle'", TextView.class);
    target.proactiveCommunicationDescription = Utils.findRequiredViewAsType(source, R.id.proactiveCommunication_textView_description, "field 'proactiveCommunicationDescription'", TextView.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.proactiveCommunication_button_dismiss, "field 'dismissButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProactiveCommunicationInfoView target = this.target;
    // Repeated unbind throws because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proactiveCommunicationIcon = null;
    target.proactiveCommunicationTitle = null;
    target.proactiveCommunicationDescription = null;
    target.dismissButton = null;
  }
}
