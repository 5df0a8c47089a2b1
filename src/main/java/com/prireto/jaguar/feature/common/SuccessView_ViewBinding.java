/*
 * Fills a SuccessView's title, description, email text and OK button fields from the layout under
 * source, throwing if any id is missing or holds another view class; unbind nulls them again.
 */
package com.prireto.jaguar.feature.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class SuccessView_ViewBinding implements Unbinder {
  private SuccessView target;

  public SuccessView_ViewBinding(SuccessView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.success_textView_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.success_textView_description, "field 'descriptionView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.success_textView_email, "field 'emailView'", TextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.success_button_ok, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SuccessView target = this.target;
    // A null target means bindings were already released, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields assigned in the constructor are released; both lists must stay in step.
    target.titleView = null;
    target.descriptionView = null;
    target.emailView = null;
    target.okButton = null;
  }
}
