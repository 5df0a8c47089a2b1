/*
 * Binds the journeys filter screen's toolbar, two date-picker containers, their two text views and
 * an apply button onto a JourneysFilterActivity. The constructor finds every view once, and
 * unbind() clears them and cannot be repeated.
 */
package com.prireto.jaguar.feature.main.journeys.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneysFilterActivity_ViewBinding implements Unbinder {
  private JourneysFilterActivity target;

  public JourneysFilterActivity_ViewBinding(JourneysFilterActivity target, View source) {
    this.target = target;

    // The class check uses the AndroidX Toolbar, so a framework android.widget.Toolbar at this id
    // fails to bind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // fromView and toView only need to be LinearLayout or a subclass of it.
    target.fromView = Utils.findRequiredViewAsType(source, R.id.journeysFilter_datePicker_from, "field 'fromView'", LinearLayout.class);
    target.toView = Utils.findRequiredViewAsType(source, R.id.journeysFilter_datePicker_to, "field 'toView'", LinearLayout.class);
    target.textViewFrom = Utils.findRequiredViewAsType(source, R.id.journeysFilter_textView_from, "field 'textViewFrom'", TextView.class);
    target.textViewTo = Utils.findRequiredViewAsType(source, R.id.journeysFilter_textView_to, "field 'textViewTo'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.journeysFilter_button_apply, "field 'apply'", Button.class);
  }

  @Override
  public void unbind() {
    JourneysFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before nulling fields makes a second call fail fast with the exception
    // above.
    this.target = null;

    target.toolbar = null;
    target.fromView = null;
    target.toView = null;
    target.textViewFrom = null;
    target.textViewTo = null;
    target.apply = null;
  }
}
