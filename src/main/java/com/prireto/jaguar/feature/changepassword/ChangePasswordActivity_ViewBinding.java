/*
 * Fills twelve view fields of a ChangePasswordActivity from its layout, and unbind sets the same
 * twelve fields back to null so the activity stops holding those views. No click listeners are
 * attached, so the binding only stores references.
 */
package com.prireto.jaguar.feature.changepassword;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Every id must exist under source: each lookup throws if it is absent, and the calls that pass
   * a class also throw if the view is of another type, quoting the field name given here.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.changePassword_view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.etPasswordCurrent = Utils.findRequiredViewAsType(source, R.id.changePassword_textInput_password, "field 'etPasswordCurrent'", TextInputEditText.class);
    // Lookups with no class argument do no cast, so only the id's presence is checked for this
    // field, tvCurrentPasswordError, progress, vCurrentPassword and btnChangePasswordOk.
    target.progressCurrentPassword = Utils.findRequiredView(source, R.id.changePassword_progress_password, "field 'progressCurrentPassword'");
    target.tvCurrentPasswordError = Utils.findRequiredView(source, R.id.changePassword_current_password_error, "field 'tvCurrentPasswordError'");
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.changePassword_et_new, "field 'etPasswordNew'", TextInputEditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.changePassword_et_confirm, "field 'etPasswordConfirm'", TextInputEditText.class);
    target.tvNewPasswordRequirements = Utils.findRequiredViewAsType(source, R.id.changePassword_tv_new_password_req, "field 'tvNewPasswordRequirements'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.changePassword_progress, "field 'progress'");
    target.vCurrentPassword = Utils.findRequiredView(source, R.id.changePassword_current, "field 'vCurrentPassword'");
    target.btnChangePasswordOk = Utils.findRequiredView(source, R.id.changePassword_button_ok, "field 'btnChangePasswordOk'");
    target.tvPasswordsNotMatch = Utils.findRequiredViewAsType(source, R.id.changePassword_no_match_error, "field 'tvPasswordsNotMatch'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind hit the exception above rather than
    // clear an activity twice.
    this.target = null;

    // Each field set in the constructor is cleared here; a field added there must also be added to
    // this list.
    target.toolbar = null;
    target.viewSwitcher = null;
    target.etPasswordCurrent = null;
    target.progressCurrentPassword = null;
    target.tvCurrentPasswordError = null;
    target.etPasswordNew = null;
    target.etPasswordConfirm = null;
    target.tvNewPasswordRequirements = null;
    target.progress = null;
    target.vCurrentPassword = null;
    target.btnChangePasswordOk = null;
    target.tvPasswordsNotMatch = null;
  }
}
