/*
 * Binds a CallStolenTrackingView's title TextView and nulls it on unbind, which throws if
 * repeated.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class CallStolenTrackingView_ViewBinding implements Unbinder {
  private CallStolenTrackingView target;

  public CallStolenTrackingView_ViewBinding(CallStolenTrackingView target, View source) {
    this.target = target;

    // The id used is R.id.portalLink_textView_title, not an assistance id, so whatever layout this
    // view holds must carry that id as a TextView or construction throws.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.portalLink_textView_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    CallStolenTrackingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
