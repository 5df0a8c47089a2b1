/*
 * Gives an OpenAssistanceView its title TextView, using the same portal-link title id as
 * MoreLinkView but searching only inside this view's own source, and removes it on unbind.
 */
package com.prireto.jaguar.feature.more;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class OpenAssistanceView_ViewBinding implements Unbinder {
  private OpenAssistanceView target;

  public OpenAssistanceView_ViewBinding(OpenAssistanceView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.portalLink_textView_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenAssistanceView target = this.target;
    // Reached when unbind runs twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
