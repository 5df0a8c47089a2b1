/*
 * Binds a send-to-car screen's views into its fields: a bottom sheet inside a coordinator layout,
 * a guideline, location permission and location services texts, and a re-authentication text. It
 * also binds a view flipper with a normal settings button and an updating progress bar. The
 * constructor fills every field from the source view. Unbind nulls each field once and throws on a
 * second call.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SendToCarView_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until the first unbind, which sets it to null.
	 */
	private SendToCarView target;

	public SendToCarView_ViewBinding(SendToCarView target, View source) {
		this.target = target;

		// The bottom sheet is bound as plain View, so any view class at this id is accepted.
		target.bottomSheet = Utils.findRequiredView(source, R.id.sendToCar_bottomSheet, "field 'bottomSheet'");
		target.coordinator = Utils.findRequiredViewAsType(source, R.id.sendToCar_coordinator, "field 'coordinator'", CoordinatorLayout.class);
		target.bottomSheetGuideline = Utils.findRequiredViewAsType(source, R.id.sendToCar_bottomSheet_guideline, "field 'bottomSheetGuideline'", Guideline.class);
		target.locationPermissionTextView = Utils.findRequiredViewAsType(source, R.id.location_bar_textView_permission, "field 'locationPermissionTextView'", TextView.class);
		target.locationServicesTextView = Utils.findRequiredViewAsType(source, R.id.location_bar_textView_gps, "field 'locationServicesTextView'", TextView.class);
		target.reAuthRequiredTextView = Utils.findRequiredViewAsType(source, R.id.sendToCar_reAuthRequired_textView, "field 'reAuthRequiredTextView'", TextView.class);
		// The view flipper and both settings views are bound, each by its own id, one as an
		// ImageButton and one as a ProgressBar.
		target.settingsButtonViewFlipper = Utils.findRequiredViewAsType(source, R.id.sendToCar_settings_viewFlipper, "field 'settingsButtonViewFlipper'", ViewFlipper.class);
		target.settingsButtonNormal = Utils.findRequiredViewAsType(source, R.id.sendToCar_settings_button_normal, "field 'settingsButtonNormal'", ImageButton.class);
		target.settingsButtonUpdating = Utils.findRequiredViewAsType(source, R.id.sendToCar_settings_button_updating, "field 'settingsButtonUpdating'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		SendToCarView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling the fields lets the target drop its view references once it is unbound.
		target.bottomSheet = null;
		target.coordinator = null;
		target.bottomSheetGuideline = null;
		target.locationPermissionTextView = null;
		target.locationServicesTextView = null;
		target.reAuthRequiredTextView = null;
		target.settingsButtonViewFlipper = null;
		target.settingsButtonNormal = null;
		target.settingsButtonUpdating = null;
	}
}
