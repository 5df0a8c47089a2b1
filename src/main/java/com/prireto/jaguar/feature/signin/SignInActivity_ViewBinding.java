/*
 * Binds eleven views of SignInActivity: the toolbar, a ViewAnimator, error and progress views, the
 * next and sign-in buttons, the username and password fields with their input layout, and the
 * reset-password text. Lookup happens once in the constructor against source, and unbind reverses
 * it by nulling every field in the same order. Each required lookup throws IllegalStateException
 * with the quoted field name if the id is absent. When the screen fails to open, that error points
 * at the layout rather than the activity.
 */
package com.prireto.jaguar.feature.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.signIn_viewSwitcher, "field 'viewAnimator'", ViewAnimator.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.signIn_view_error, "field 'errorView'", ErrorView.class);
        // progressView, signInView and emailErrorView are fetched as plain View, so their widget
        // classes in the layout can change without touching this class.
        target.progressView = Utils.findRequiredView(source, R.id.signIn_progress, "field 'progressView'");
        target.nextView = Utils.findRequiredViewAsType(source, R.id.signIn_button_next, "field 'nextView'", Button.class);
        target.signInView = Utils.findRequiredView(source, R.id.signIn_button_signIn, "field 'signInView'");
        target.usernameView = Utils.findRequiredViewAsType(source, R.id.signIn_editText_username, "field 'usernameView'", EditText.class);
        target.emailErrorView = Utils.findRequiredView(source, R.id.signIn_textView_error, "field 'emailErrorView'");
        // passwordInputView is requested as EditText while textInputLayout must be a
        // TextInputLayout. Swapping the two ids would fail the type check at bind time.
        target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.signIn_textInput_password, "field 'passwordInputView'", EditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.signIn_textInput_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.resetPasswordText = Utils.findRequiredViewAsType(source, R.id.signIn_textView_resetPassword, "field 'resetPasswordText'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeat call hits the IllegalStateException
        // above.
        this.target = null;

        target.toolbar = null;
        target.viewAnimator = null;
        target.errorView = null;
        target.progressView = null;
        target.nextView = null;
        target.signInView = null;
        target.usernameView = null;
        target.emailErrorView = null;
        target.passwordInputView = null;
        target.textInputLayout = null;
        target.resetPasswordText = null;
    }
}
