/*
 * Binds the single title TextView of an AssistanceLinkView and nulls it on unbind, which throws on
 * a second call.
 */
package com.prireto.jaguar.feature.more.assistance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AssistanceLinkView_ViewBinding implements Unbinder {
  private AssistanceLinkView target;

  public AssistanceLinkView_ViewBinding(AssistanceLinkView target, View source) {
    this.target = target;

    // Construction fails here, with the quoted field name, when the layout lacks this id or the
    // view is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.assistanceLink_textView_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistanceLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
