/*
 * Finds the stolen-alert screen's views in a source view and assigns them to a StolenAlertView:
 * the registration and VIN texts, the tracking-centre description and link texts, and the
 * tracking-centre button. All five lookups are required, so if an id is absent or holds another
 * view type, construction throws and no later field is set. unbind nulls all five fields,
 * releasing the views.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class StolenAlertView_ViewBinding implements Unbinder {
  private StolenAlertView target;

  public StolenAlertView_ViewBinding(StolenAlertView target, View source) {
    this.target = target;

    target.registrationView = Utils.findRequiredViewAsType(source, R.id.stolen_textView_registration, "field 'registrationView'", TextView.class);
    target.vinView = Utils.findRequiredViewAsType(source, R.id.stolen_textView_vin, "field 'vinView'", TextView.class);
    target.trackingCentreDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.stolen_textView_trackingCenter_description, "field 'trackingCentreDescriptionTextView'", TextView.class);
    target.trackingCentreHyperlinkTextView = Utils.findRequiredViewAsType(source, R.id.stolen_textView_trackingCenter_hyperlink, "field 'trackingCentreHyperlinkTextView'", TextView.class);
    // Typing this field as Button means a layout that puts a plain TextView under this id fails
    // the cast check here rather than later.
    target.trackingCentreButton = Utils.findRequiredViewAsType(source, R.id.stolen_button_trackingCenter, "field 'trackingCentreButton'", Button.class);
  }

  @Override
  public void unbind() {
    StolenAlertView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registrationView = null;
    target.vinView = null;
    target.trackingCentreDescriptionTextView = null;
    target.trackingCentreHyperlinkTextView = null;
    target.trackingCentreButton = null;
  }
}
