/*
 * Binds the value text, description text and icon of one journey property row onto its view
 * object, and clears them on unbind.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneyDetailsPropertyView_ViewBinding implements Unbinder {
  private JourneyDetailsPropertyView target;

  public JourneyDetailsPropertyView_ViewBinding(JourneyDetailsPropertyView target,
      View source) {
    this.target = target;

    // Both texts must be TextViews and the icon an ImageView. A missing id or a wrong type throws
    // during construction, which leaves the later fields unset.
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.journeyDetailsPropertyView_textView_value, "field 'valueTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.journeyDetailsPropertyView_textView_description, "field 'descriptionTextView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.journeyDetailsPropertyView_icon_imageView, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    JourneyDetailsPropertyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // twice.
    this.target = null;

    target.valueTextView = null;
    target.descriptionTextView = null;
    target.icon = null;
  }
}
