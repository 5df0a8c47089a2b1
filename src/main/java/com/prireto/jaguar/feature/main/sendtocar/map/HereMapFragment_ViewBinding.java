/*
 * Extends the collapsible map fragment's binding with a permission-error view and a loading
 * guideline for HereMapFragment. It binds them after the parent's fields and clears them before
 * the parent's on unbind.
 */
package com.prireto.jaguar.feature.main.sendtocar.map;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class HereMapFragment_ViewBinding extends AbstractCollapsibleHereMapFragment_ViewBinding {
  private HereMapFragment target;

  public HereMapFragment_ViewBinding(HereMapFragment target, View source) {
    // The parent constructor runs first and binds its own fields from the same source.
    super(target, source);

    this.target = target;

    target.permissionError = Utils.findRequiredViewAsType(source, R.id.sendToCar_map_error_permissions, "field 'permissionError'", MapErrorView.class);
    target.loadingGuideline = Utils.findRequiredViewAsType(source, R.id.map_loading_guideline, "field 'loadingGuideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    HereMapFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.permissionError = null;
    target.loadingGuideline = null;

    // Delegates last so the parent clears the fields it bound.
    super.unbind();
  }
}
