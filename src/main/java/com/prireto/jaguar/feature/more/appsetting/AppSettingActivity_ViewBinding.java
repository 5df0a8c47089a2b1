/*
 * Binds the toolbar and four settings-link rows of an AppSettingActivity from its view tree into
 * the activity's fields, and unbind drops all five references. Construction must come before
 * unbind, and a second unbind throws because the target is cleared first.
 */
package com.prireto.jaguar.feature.more.appsetting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  public AppSettingActivity_ViewBinding(AppSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // an incomplete layout fails at construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationView = Utils.findRequiredViewAsType(source, R.id.app_setting_notificationView, "field 'notificationView'", AppSettingLinkView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.app_setting_locationView, "field 'locationView'", AppSettingLinkView.class);
    target.storageView = Utils.findRequiredViewAsType(source, R.id.app_setting_storageView, "field 'storageView'", AppSettingLinkView.class);
    target.batteryOptimisationView = Utils.findRequiredViewAsType(source, R.id.app_setting_batteryOptimisationView, "field 'batteryOptimisationView'", AppSettingLinkView.class);
  }

  @Override
  public void unbind() {
    AppSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.notificationView = null;
    target.locationView = null;
    target.storageView = null;
    target.batteryOptimisationView = null;
  }
}
