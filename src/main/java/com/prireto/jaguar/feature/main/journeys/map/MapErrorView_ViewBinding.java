/*
 * Looks up the five child views of the map error panel in a given view tree and stores them in the
 * MapErrorView's fields, then clears those fields again on unbind. The constructor must run first,
 * and unbind may be called only once. Any id missing from the tree, or any view of another class,
 * stops construction with an exception.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class MapErrorView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as spent.
   */
  private MapErrorView target;

  public MapErrorView_ViewBinding(MapErrorView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.journeyMap_errorIcon_imageView, "field 'imageView'", ImageView.class);
    target.textView_title = Utils.findRequiredViewAsType(source, R.id.journeyMap_errorTitle_textView, "field 'textView_title'", TextView.class);
    target.textView_message = Utils.findRequiredViewAsType(source, R.id.journeyMap_errorText_textView, "field 'textView_message'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.journeyMap_guideline_expanded, "field 'guideline'", Guideline.class);
    target.errorContent = Utils.findRequiredViewAsType(source, R.id.error_content, "field 'errorContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapErrorView target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView_title = null;
    target.textView_message = null;
    target.guideline = null;
    target.errorContent = null;
  }
}
