/*
 * Wires fifteen views of a GuardianModeToggleView to the elements of source by id and clears them
 * in unbind(). These are its title, subtitle and status labels, the service switch, progress bar,
 * icons, separator and several layout regions. Construction and unbinding are paired: the
 * constructor keeps the target so unbind() can reach it. unbind() drops that reference before
 * nulling the fields, so a second call throws.
 */
package com.prireto.jaguar.feature.guardianmode;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.appstore.R;

public class GuardianModeToggleView_ViewBinding implements Unbinder {
  private GuardianModeToggleView target;

  /**
   * A single missing id or mismatched view class throws here and aborts binding, with the field
   * named in the message. Fields bound before it stay set on target.
   */
  public GuardianModeToggleView_ViewBinding(GuardianModeToggleView target, View source) {
    this.target = target;

    target.guardianModeTitle = Utils.findRequiredViewAsType(source, R.id.guardianMode_textView_title, "field 'guardianModeTitle'", TextView.class);
    target.guardianModeSubtitle = Utils.findRequiredViewAsType(source, R.id.guardianMode_textView_subtitle, "field 'guardianModeSubtitle'", TextView.class);
    target.guardianModeActiveUntil = Utils.findRequiredViewAsType(source, R.id.guardianMode_textView_until, "field 'guardianModeActiveUntil'", TextView.class);
    target.guardianModeUpdating = Utils.findRequiredViewAsType(source, R.id.guardianMode_textView_updating, "field 'guardianModeUpdating'", TextView.class);
    // layoutDetails, layoutTitle, separator, both notification headers and the information region
    // are bound as plain views, so their layout elements can be any View type.
    target.layoutDetails = Utils.findRequiredView(source, R.id.guardianMode_layout_details, "field 'layoutDetails'");
    target.guardianModeStatusUnknown = Utils.findRequiredViewAsType(source, R.id.guardianMode_textView_statusUnknown, "field 'guardianModeStatusUnknown'", TextView.class);
    target.layoutTitle = Utils.findRequiredView(source, R.id.guardianMode_layout_title, "field 'layoutTitle'");
    target.serviceSwitch = Utils.findRequiredViewAsType(source, R.id.guardianMode_switch, "field 'serviceSwitch'", JlrSwitchCompat.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.guardianMode_toggle_progressBar, "field 'progress'", ProgressBar.class);
    target.separator = Utils.findRequiredView(source, R.id.guardianMode_separator, "field 'separator'");
    target.iconChevron = Utils.findRequiredViewAsType(source, R.id.guardianMode_imageView_chevron, "field 'iconChevron'", ImageView.class);
    target.iconShield = Utils.findRequiredViewAsType(source, R.id.guardianMode_imageView_shield, "field 'iconShield'", ImageView.class);
    target.enabledNotificationsHeader = Utils.findRequiredView(source, R.id.guardianMode_enabledNotificationsHeader, "field 'enabledNotificationsHeader'");
    target.disabledNotificationsHeader = Utils.findRequiredView(source, R.id.guardianMode_disabledNotificationsHeader, "field 'disabledNotificationsHeader'");
    target.informationClickRegion = Utils.findRequiredView(source, R.id.guardianMode_informationRegion, "field 'informationClickRegion'");
  }

  @Override
  public void unbind() {
    // Clearing through a local copy lets this.target be nulled first, so the null check that
    // follows turns every call after the first into an IllegalStateException.
    GuardianModeToggleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guardianModeTitle = null;
    target.guardianModeSubtitle = null;
    target.guardianModeActiveUntil = null;
    target.guardianModeUpdating = null;
    target.layoutDetails = null;
    target.guardianModeStatusUnknown = null;
    target.layoutTitle = null;
    target.serviceSwitch = null;
    target.progress = null;
    target.separator = null;
    target.iconChevron = null;
    target.iconShield = null;
    target.enabledNotificationsHeader = null;
    target.disabledNotificationsHeader = null;
    target.informationClickRegion = null;
  }
}
