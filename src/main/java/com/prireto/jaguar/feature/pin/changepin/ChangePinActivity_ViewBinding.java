/*
 * Binds ten views of the change-PIN screen into fields of a ChangePinActivity and later clears
 * them. The constructor looks up each view by resource id in the given source view and assigns it
 * straight to the activity's field. The only state kept here is the target reference, which unbind
 * consumes. Unbind may therefore run once per binding, and any field access on the activity after
 * unbind sees null.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class ChangePinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ChangePinActivity target;

  public ChangePinActivity_ViewBinding(ChangePinActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source, so a layout lacking any
    // of these ids fails here instead of leaving a null field. The AsType variants also cast to
    // the given class, and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordView = Utils.findRequiredView(source, R.id.changePin_password_view, "field 'passwordView'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.changePin_textInput_password, "field 'etPassword'", EditText.class);
    target.passwordProgressBar = Utils.findRequiredView(source, R.id.changePin_progress_password, "field 'passwordProgressBar'");
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.changePin_view_animator, "field 'viewAnimator'", ViewAnimator.class);
    target.pinPrimary = Utils.findRequiredViewAsType(source, R.id.changePin_primary, "field 'pinPrimary'", ChangePinView.class);
    target.pinSecondary = Utils.findRequiredViewAsType(source, R.id.changePin_secondary, "field 'pinSecondary'", ChangePinView.class);
    target.errorView = Utils.findRequiredView(source, R.id.changePin_password_error, "field 'errorView'");
    target.btnChangePinSuccessOk = Utils.findRequiredView(source, R.id.changePin_button_ok, "field 'btnChangePinSuccessOk'");
    target.viewSwitcherOnSuccess = Utils.findRequiredViewAsType(source, R.id.changePin_view_switcher, "field 'viewSwitcherOnSuccess'", ViewSwitcher.class);
  }

  @Override
  public void unbind() {
    ChangePinActivity target = this.target;
    // A second unbind on the same binding lands here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.passwordView = null;
    target.etPassword = null;
    target.passwordProgressBar = null;
    target.viewAnimator = null;
    target.pinPrimary = null;
    target.pinSecondary = null;
    target.errorView = null;
    target.btnChangePinSuccessOk = null;
    target.viewSwitcherOnSuccess = null;
  }
}
