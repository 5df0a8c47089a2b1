/*
 * Binds the title and status text views of an AppSettingLinkView row into its fields and nulls
 * them on unbind; a second unbind throws since the target reference is already null.
 */
package com.prireto.jaguar.feature.more.appsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class AppSettingLinkView_ViewBinding implements Unbinder {
  private AppSettingLinkView target;

  public AppSettingLinkView_ViewBinding(AppSettingLinkView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.appSettingLink_textView_title, "field 'titleView'", TextView.class);
    // Both ids must exist under source as TextViews, or construction fails with the quoted field
    // name.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.appSettingLink_textView_status, "field 'statusView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppSettingLinkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.statusView = null;
  }
}
