/*
 * Fills seventeen view fields of a CreateAccountActivity from its layout, covering the sign-up
 * form inputs, the two agreement checkboxes, the market spinner, the result screen controls, the
 * toolbar and a SuccessView. The constructor assigns each found view straight to the activity;
 * unbind nulls the same seventeen fields and may run only once. No listeners are attached here.
 */
package com.prireto.jaguar.feature.createaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class CreateAccountActivity_ViewBinding implements Unbinder {
  private CreateAccountActivity target;

  /**
   * source must hold every id below; a missing id, or a view not of the stated class, throws with
   * the quoted field name in the message.
   */
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target, View source) {
    this.target = target;

    // The field named viewSwitcher is bound as a ViewFlipper, so the layout view must be one.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.create_account_viewswitcher, "field 'viewSwitcher'", ViewFlipper.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.create_account_firstname, "field 'firstNameEditText'", EditText.class);
    target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.create_account_surname, "field 'surnameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.create_account_email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.create_account_password, "field 'passwordEditText'", EditText.class);
    // SilentCheckBox resolves from this package; both agreement boxes must be that class in the
    // layout, not a plain CheckBox.
    target.privacyAndPolicyCheckBox = Utils.findRequiredViewAsType(source, R.id.create_account_privacy_policy, "field 'privacyAndPolicyCheckBox'", SilentCheckBox.class);
    target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.create_account_tc, "field 'termsAndConditionsCheckBox'", SilentCheckBox.class);
    target.createAccountButton = Utils.findRequiredViewAsType(source, R.id.create_account_register_button, "field 'createAccountButton'", Button.class);
    // Bound without a class, so any view type is accepted here.
    target.progressView = Utils.findRequiredView(source, R.id.create_account_progress, "field 'progressView'");
    target.primaryMarketsSpinner = Utils.findRequiredViewAsType(source, R.id.create_account_primary_country_spinner, "field 'primaryMarketsSpinner'", Spinner.class);
    target.resultBody = Utils.findRequiredViewAsType(source, R.id.create_account_result_body, "field 'resultBody'", TextView.class);
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.create_account_result_title, "field 'resultTitle'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.create_account_result_button, "field 'tryAgainButton'", Button.class);
    target.resultBack = Utils.findRequiredViewAsType(source, R.id.create_account_result_back, "field 'resultBack'", Button.class);
    target.passwordInfoTextView = Utils.findRequiredViewAsType(source, R.id.create_account_password_information, "field 'passwordInfoTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // successView uses the shared SuccessView type from feature.common, so the layout must embed
    // that custom view.
    target.successView = Utils.findRequiredViewAsType(source, R.id.create_account_success, "field 'successView'", SuccessView.class);
  }

  @Override
  public void unbind() {
    CreateAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    // Keep this list matched to the constructor: a field bound there but not nulled here keeps its
    // view referenced after unbind.
    target.viewSwitcher = null;
    target.firstNameEditText = null;
    target.surnameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.privacyAndPolicyCheckBox = null;
    target.termsAndConditionsCheckBox = null;
    target.createAccountButton = null;
    target.progressView = null;
    target.primaryMarketsSpinner = null;
    target.resultBody = null;
    target.resultTitle = null;
    target.tryAgainButton = null;
    target.resultBack = null;
    target.passwordInfoTextView = null;
    target.toolbar = null;
    target.successView = null;
  }
}
