/*
 * Binds the nickname and VIN texts plus two images, an outline and a vehicle image, to a
 * VinAndNicknameView, then clears them on unbind. Each lookup is required and type-checked, so the
 * source layout must hold all four ids with matching widget types.
 */
package com.prireto.jaguar.feature.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class VinAndNicknameView_ViewBinding implements Unbinder {
  private VinAndNicknameView target;

  public VinAndNicknameView_ViewBinding(VinAndNicknameView target, View source) {
    this.target = target;

    target.nicknameView = Utils.findRequiredViewAsType(source, R.id.vinView_textView_nickname, "field 'nicknameView'", TextView.class);
    target.vinView = Utils.findRequiredViewAsType(source, R.id.vinView_textView_vin, "field 'vinView'", TextView.class);
    target.outline = Utils.findRequiredViewAsType(source, R.id.vinView_imageView_outline, "field 'outline'", ImageView.class);
    // The vehicle image comes from the more_vehicle_settings id rather than a vinView id, so that
    // view must also sit inside this source.
    target.imageVehicle = Utils.findRequiredViewAsType(source, R.id.more_vehicle_settings, "field 'imageVehicle'", ImageView.class);
  }

  @Override
  public void unbind() {
    VinAndNicknameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameView = null;
    target.vinView = null;
    target.outline = null;
    target.imageVehicle = null;
  }
}
