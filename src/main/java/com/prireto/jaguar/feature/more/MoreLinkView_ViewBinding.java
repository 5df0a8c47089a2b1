/*
 * Binds the single title TextView of a MoreLinkView, looked up under the portal-link title id, and
 * clears it again on unbind. A second unbind throws IllegalStateException.
 */
package com.prireto.jaguar.feature.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class MoreLinkView_ViewBinding implements Unbinder {
  private MoreLinkView target;

  public MoreLinkView_ViewBinding(MoreLinkView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.portalLink_textView_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first marks the binding as already used.
    this.target = null;

    target.titleView = null;
  }
}
