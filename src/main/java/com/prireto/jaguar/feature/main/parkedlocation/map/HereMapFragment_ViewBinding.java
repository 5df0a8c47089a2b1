/*
 * Adds the parked-location map's two error views and loading guideline on top of the collapsible
 * map binding. The superclass binds its fields first, then this class binds its own. Unbinding
 * runs in reverse: this class clears its fields before handing off to the superclass.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.journeys.map.MapErrorView;
import com.prireto.jaguar.widget.AbstractCollapsibleHereMapFragment_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class HereMapFragment_ViewBinding extends AbstractCollapsibleHereMapFragment_ViewBinding
{
	/**
	 * Typed reference used only by this class's unbind; it is null once cleared, so a repeated
	 * unbind throws.
	 */
	private HereMapFragment target3;

	public HereMapFragment_ViewBinding(HereMapFragment target, View source)
	{
		// Must run first so the inherited fields are bound before this class's own lookups.
		super(target, source);

		this.target3 = target;

		target.mapUnavailableView = Utils.findRequiredViewAsType(source, R.id.parkedLocation_map_unavailable, "field 'mapUnavailableView'", MapErrorView.class);
		target.permissionsErrorView = Utils.findRequiredViewAsType(source, R.id.parkedLocation_map_error_permissions, "field 'permissionsErrorView'", MapErrorView.class);
		target.guidelineMapProgress = Utils.findRequiredViewAsType(source, R.id.map_loading_guideline, "field 'guidelineMapProgress'", Guideline.class);
	}

	@Override
	public void unbind()
	{
		HereMapFragment target = this.target3;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target3 = null;

		target.mapUnavailableView = null;
		target.permissionsErrorView = null;
		target.guidelineMapProgress = null;

		// Runs last, after this class has nulled target3 and its own three fields.
		super.unbind();
	}
}
