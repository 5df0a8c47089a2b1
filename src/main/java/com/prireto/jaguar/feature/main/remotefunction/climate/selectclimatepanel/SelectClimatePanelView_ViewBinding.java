/*
 * Binds a climate panel view's container, recycler list and bottom transparent view from the
 * source view into the target's fields, and unbind releases them once.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SelectClimatePanelView_ViewBinding implements Unbinder
{
	/**
	 * Held until unbind, which nulls it so that a second unbind call is detected.
	 */
	private SelectClimatePanelView target;

	public SelectClimatePanelView_ViewBinding(SelectClimatePanelView target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view has another type, and the quoted text
		// names the field in that error.
		target.panelContainer = Utils.findRequiredViewAsType(source, R.id.panel_container, "field 'panelContainer'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.climate_panel_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.bottomTransparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'bottomTransparentView'");
	}

	@Override
	public void unbind() {
		SelectClimatePanelView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.panelContainer = null;
		target.recyclerView = null;
		target.bottomTransparentView = null;
	}
}
