/*
 * Binds an editable settings row by finding its title, subtitle, chevron image and progress bar in
 * the row's view tree and storing them on VehicleSettingsEditableItemView; unbind nulls them
 * again. Unbind can succeed only once per binding.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class VehicleSettingsEditableItemView_ViewBinding implements Unbinder {
  private VehicleSettingsEditableItemView target;

  public VehicleSettingsEditableItemView_ViewBinding(VehicleSettingsEditableItemView target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view is not of the expected class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_editable_textView_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_editable_textView_subtitle, "field 'subtitleView'", TextView.class);
    target.chevon = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_editable_view_chevron, "field 'chevon'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.vehicleSettings_editable_progressBar, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VehicleSettingsEditableItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding keeps no listeners, so clearing the target and the four fields is all unbind has
    // to do.
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.chevon = null;
    target.progress = null;
  }
}
