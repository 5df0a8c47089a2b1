/*
 * Fills nine view fields of a CvpReauthDialog from the given source view. These are the root, a
 * visibility group, the title and message texts, the password input and its container, the two
 * buttons and a progress view. Unbind clears them and can be called only once per binding.
 */
package com.prireto.jaguar.feature.reauth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class CvpReauthDialog_ViewBinding implements Unbinder {
  private CvpReauthDialog target;

  public CvpReauthDialog_ViewBinding(CvpReauthDialog target, View source) {
    this.target = target;

    // Views bound with plain findRequiredView are typed only as View. Views using the AsType form
    // are also cast, so a layout element of another class fails here.
    target.rootView = Utils.findRequiredView(source, R.id.cvp_reauth_root, "field 'rootView'");
    target.containerView = Utils.findRequiredView(source, R.id.cvp_reauth_visibility_group, "field 'containerView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.cvp_reauth_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.cvp_reauth_message, "field 'messageTextView'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.cvp_reauth_password, "field 'passwordEditText'", EditText.class);
    target.passwordContainerView = Utils.findRequiredView(source, R.id.cvp_reauth_passwordContainer, "field 'passwordContainerView'");
    target.negativeButton = Utils.findRequiredView(source, R.id.cvp_reauth_negativeButton, "field 'negativeButton'");
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.cvp_reauth_positiveButton, "field 'positiveButton'", Button.class);
    target.progressView = Utils.findRequiredView(source, R.id.cvp_reauth_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    CvpReauthDialog target = this.target;
    // The null target after the first unbind is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dialog code touching these fields, such as the password input, sees null.
    target.rootView = null;
    target.containerView = null;
    target.titleTextView = null;
    target.messageTextView = null;
    target.passwordEditText = null;
    target.passwordContainerView = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.progressView = null;
  }
}
