/*
 * Extends the collapsible HERE map binder. The parent constructor binds the inherited views first,
 * then this class adds a progress view, three error views and two pixel dimensions. unbind() runs
 * in reverse order: it clears its own fields and then hands over to the parent.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class HereMapFragment_ViewBinding extends AbstractCollapsibleHereMapFragment_ViewBinding {
  private HereMapFragment target;

  public HereMapFragment_ViewBinding(HereMapFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mapProgress = Utils.findRequiredView(source, R.id.map_progress, "field 'mapProgress'");
    target.mapErrorGeneral = Utils.findRequiredViewAsType(source, R.id.map_error_general, "field 'mapErrorGeneral'", MapErrorView.class);
    target.mapErrorLoading = Utils.findRequiredViewAsType(source, R.id.map_error_loading, "field 'mapErrorLoading'", MapErrorView.class);
    // Here mapErrorPermissions is checked against MapErrorView, while the Google map binder
    // accepts any View for the same id.
    target.mapErrorPermissions = Utils.findRequiredViewAsType(source, R.id.map_error_permissions, "field 'mapErrorPermissions'", MapErrorView.class);
    
    Resources res = source.getContext().getResources(); 
    target.polylineWidthDp = res.getDimensionPixelSize(R.dimen.grid_1x);
    // Default padding comes from grid_2x here, where the Google map binder uses grid_4x.
    target.mapDefaultPadding = res.getDimensionPixelSize(R.dimen.grid_2x);
  }

  @Override
  public void unbind() {
    HereMapFragment target = this.target;
    // A second call throws before super.unbind() runs, so the parent's fields are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapProgress = null;
    target.mapErrorGeneral = null;
    target.mapErrorLoading = null;
    target.mapErrorPermissions = null;

    // Called last so the parent releases inherited views only after this class has released its
    // own.
    super.unbind();
  }
}
