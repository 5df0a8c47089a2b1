/*
 * Binds a GoogleMapFragment's map view, progress view and three error views from an inflated
 * layout, and reads three dimension resources into its int fields. The constructor does every
 * lookup at once, and unbind() later drops the view references, so each binder can be used only
 * once.
 */
package com.prireto.jaguar.feature.main.journeys.details.maps;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class GoogleMapFragment_ViewBinding implements Unbinder {
  private GoogleMapFragment target;

  public GoogleMapFragment_ViewBinding(GoogleMapFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing or
    // the view has the wrong class. The layout must therefore hold all five ids.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.google_map_view, "field 'mapView'", MapView.class);
    target.mapProgress = Utils.findRequiredView(source, R.id.map_progress, "field 'mapProgress'");
    target.mapErrorGeneral = Utils.findRequiredViewAsType(source, R.id.map_error_general, "field 'mapErrorGeneral'", MapErrorView.class);
    target.mapErrorLoading = Utils.findRequiredViewAsType(source, R.id.map_error_loading, "field 'mapErrorLoading'", MapErrorView.class);
    target.mapErrorPermissions = Utils.findRequiredView(source, R.id.map_error_permissions, "field 'mapErrorPermissions'");
    
    Resources res = source.getContext().getResources(); 
    // getDimensionPixelSize converts to whole pixels for the screen density, so a 4dp dimension on
    // a 2.5x screen gives 10. polylineWidthDp therefore holds pixels, not dp.
    target.polylineWidthDp = res.getDimensionPixelSize(R.dimen.grid_1x);
    target.mapDefaultPadding = res.getDimensionPixelSize(R.dimen.grid_4x);
    target.mapExpandedBottomPadding = res.getDimensionPixelSize(R.dimen.grid_2x);
  }

  @Override
  public void unbind() {
    GoogleMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference first makes a repeat call throw above. The three int fields
    // keep their values.
    this.target = null;

    target.mapView = null;
    target.mapProgress = null;
    target.mapErrorGeneral = null;
    target.mapErrorLoading = null;
    target.mapErrorPermissions = null;
  }
}
