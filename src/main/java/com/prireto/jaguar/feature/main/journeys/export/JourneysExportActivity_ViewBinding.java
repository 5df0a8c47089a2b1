/*
 * Binds the journey-export screen's views onto a JourneysExportActivity: a ViewFlipper, a
 * confirmation subtitle, confirm, back, retry and network-error buttons, and a SuccessView. The
 * constructor looks all of them up once from the given root view. unbind() sets them to null and
 * may be called only once.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneysExportActivity_ViewBinding implements Unbinder {
  private JourneysExportActivity target;

  public JourneysExportActivity_ViewBinding(JourneysExportActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first missing id or mismatched class. Any fields after
    // that point stay unset, and the exception reaches the caller.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.journey_export_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
    target.confirmInfo = Utils.findRequiredViewAsType(source, R.id.journey_export_confirmation_subtitle, "field 'confirmInfo'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.journey_export_button_confirm, "field 'confirmButton'", Button.class);
    // backButton must be an ImageButton, while the other buttons must be Button or a subclass of
    // it.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.journey_export_back_button, "field 'backButton'", ImageButton.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.journey_export_retry_error_button, "field 'retryButton'", Button.class);
    target.networkErrorButton = Utils.findRequiredViewAsType(source, R.id.journey_export_network_error_button, "field 'networkErrorButton'", Button.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.journey_export_success, "field 'successView'", SuccessView.class);
  }

  @Override
  public void unbind() {
    JourneysExportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing fields turns any repeat call into the
    // IllegalStateException above instead of a silent no-op.
    this.target = null;

    // After this every bound field on the activity is null, so code that touches these views must
    // run before unbind or check for null.
    target.viewFlipper = null;
    target.confirmInfo = null;
    target.confirmButton = null;
    target.backButton = null;
    target.retryButton = null;
    target.networkErrorButton = null;
    target.successView = null;
  }
}
