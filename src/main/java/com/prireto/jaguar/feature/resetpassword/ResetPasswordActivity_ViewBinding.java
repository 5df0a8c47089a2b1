/*
 * Binds the reset-password screen's nine views into a ResetPasswordActivity. These include the
 * toolbar, a view switcher, the email input with its error text, a next button, progress, error
 * and success views. Every id must exist in source or the constructor throws. Unbind nulls the
 * fields and the binding's own target, so it may run only once.
 */
package com.prireto.jaguar.feature.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // The toolbar is looked up by the general toolbar id, not a screen-specific one, so the layout
    // must contain a view with that id of the Toolbar class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.resetPassword_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.inputEmailView = Utils.findRequiredView(source, R.id.resetPassword_input_email_view, "field 'inputEmailView'");
    // ErrorView and SuccessView are cast to these specific classes, so the layout elements at
    // these ids must be of those types.
    target.errorView = Utils.findRequiredViewAsType(source, R.id.resetPassword_view_error, "field 'errorView'", ErrorView.class);
    target.progressView = Utils.findRequiredView(source, R.id.resetPassword_progress, "field 'progressView'");
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.resetPassword_button_next, "field 'nextButton'", Button.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.resetPassword_editText_email, "field 'emailInput'", EditText.class);
    target.emailErrorView = Utils.findRequiredView(source, R.id.resetPassword_textView_error, "field 'emailErrorView'");
    target.successView = Utils.findRequiredViewAsType(source, R.id.resetPassword_view_submitted, "field 'successView'", SuccessView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewSwitcher = null;
    target.inputEmailView = null;
    target.errorView = null;
    target.progressView = null;
    target.nextButton = null;
    target.emailInput = null;
    target.emailErrorView = null;
    target.successView = null;
  }
}
