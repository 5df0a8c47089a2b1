/*
 * Binds the header TextView of a JourneyHeaderView in the constructor and sets it to null on a
 * single unbind() call.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneyHeaderView_ViewBinding implements Unbinder {
  private JourneyHeaderView target;

  public JourneyHeaderView_ViewBinding(JourneyHeaderView target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming 'header' if the id is absent or not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.journey_textView_header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    JourneyHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any second unbind() throw above.
    this.target = null;

    target.header = null;
  }
}
