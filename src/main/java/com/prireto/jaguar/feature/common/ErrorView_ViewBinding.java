/*
 * Fills an ErrorView's title, description, action button and sign-out text fields from the layout
 * under source, each checked for its id and view class, and unbind clears them.
 */
package com.prireto.jaguar.feature.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class ErrorView_ViewBinding implements Unbinder {
  private ErrorView target;

  public ErrorView_ViewBinding(ErrorView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.error_textView_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.error_textView_description, "field 'descriptionView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.error_button_tryAgain, "field 'actionButton'", Button.class);
    target.signOut = Utils.findRequiredViewAsType(source, R.id.error_textView_signOut, "field 'signOut'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorView target = this.target;
    // target becomes null on the first unbind, so calling it again throws instead of touching the
    // view's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the view keeps no references.
    target.titleView = null;
    target.descriptionView = null;
    target.actionButton = null;
    target.signOut = null;
  }
}
