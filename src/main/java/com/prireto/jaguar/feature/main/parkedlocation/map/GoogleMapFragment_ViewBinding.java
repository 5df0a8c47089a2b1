/*
 * Looks up the map fragment's views in its inflated layout and assigns them directly into the
 * fragment's fields. It then reads three dimension resources as pixel sizes for map padding.
 * unbind may run only once, because the stored target is cleared on the first call.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class GoogleMapFragment_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until the first unbind, and also serves as the flag that unbind
	 * has already run.
	 */
	private GoogleMapFragment target;

	public GoogleMapFragment_ViewBinding(GoogleMapFragment target, View source)
	{
		this.target = target;
		// Each required lookup throws an exception naming the quoted field if the id is missing
		// from source or the view has the wrong type, so a layout change fails here instead of as
		// a later null.
		target.mapView = Utils.findRequiredViewAsType(source, R.id.google_map_view, "field 'mapView'", MapView.class);
		target.mapProgress = Utils.findRequiredView(source, R.id.map_progress, "field 'mapProgress'");
		target.guidelineMapProgress = Utils.findRequiredViewAsType(source, R.id.map_loading_guideline, "field 'guidelineMapProgress'", Guideline.class);
		target.mapUnavailableError = Utils.findRequiredViewAsType(source, R.id.parkedLocation_map_unavailable, "field 'mapUnavailableError'", MapErrorView.class);
		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize converts each dimension to whole pixels; for example, a 16dp
		// dimension on a screen of density 2.0 gives 32.
		target.mapExpandedBottomPadding = res.getDimensionPixelSize(R.dimen.grid_2x);
		target.bottomSheetChevronHeight = res.getDimensionPixelSize(R.dimen.grid_14x);
		target.mapDefaultPadding = res.getDimensionPixelSize(R.dimen.grid_8x);
	}

	@Override
	public void unbind()
	{
		GoogleMapFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the view references are cleared; the three pixel sizes are plain ints and stay set.
		target.mapView = null;
		target.mapProgress = null;
		target.guidelineMapProgress = null;
		target.mapUnavailableError = null;
	}
}
