/*
 * Binds six views of the guardian alert layout onto its view object, checking each one against its
 * expected widget type. Unbind nulls all six so the alert no longer references them. No click
 * listeners are attached here.
 */
package com.prireto.jaguar.feature.main.guardianalert;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class GuardianAlertView_ViewBinding implements Unbinder {
  private GuardianAlertView target;

  public GuardianAlertView_ViewBinding(GuardianAlertView target, View source) {
    this.target = target;

    // Both buttons must be Button instances; a Button subclass passes, but any other widget makes
    // the lookup throw.
    target.trackingCentreButton = Utils.findRequiredViewAsType(source, R.id.guardian_alert_tracking_centre_button, "field 'trackingCentreButton'", Button.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.guardian_alert_clear_button, "field 'clearButton'", Button.class);
    target.trackingCentreHyperlinkTextView = Utils.findRequiredViewAsType(source, R.id.guardian_alert_tracking_centre_hyperlink_textView, "field 'trackingCentreHyperlinkTextView'", TextView.class);
    target.trackingCentreDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.guardian_alert_tracking_centre_description_textView, "field 'trackingCentreDescriptionTextView'", TextView.class);
    // The loading indicator must be a ProgressBar, and the date and time field must be a TextView.
    target.progress = Utils.findRequiredViewAsType(source, R.id.guardian_alert_loading, "field 'progress'", ProgressBar.class);
    target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.guardian_alert_textView_dateTime, "field 'dateTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GuardianAlertView target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackingCentreButton = null;
    target.clearButton = null;
    target.trackingCentreHyperlinkTextView = null;
    target.trackingCentreDescriptionTextView = null;
    target.progress = null;
    target.dateTimeTextView = null;
  }
}
