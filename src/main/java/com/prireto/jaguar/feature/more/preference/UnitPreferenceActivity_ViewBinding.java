/*
 * Wires up the unit preference screen. The constructor looks up the toolbar, the progress and
 * success views and six unit selectors under the root view, stores them on the activity, and hooks
 * the OK button to its click method. unbind reverses this by clearing each field and detaching the
 * button's listener. It must follow the constructor and may run only once.
 */
package com.prireto.jaguar.feature.more.preference;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.UnitPreferencesView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class UnitPreferenceActivity_ViewBinding implements Unbinder {
	private UnitPreferenceActivity target;

	/**
	 * Kept only so unbind can remove the OK button's listener; the activity holds no field for
	 * this button.
	 */
	private View viewOk;

	public UnitPreferenceActivity_ViewBinding(final UnitPreferenceActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.progressView = Utils.findRequiredView(source, R.id.unitPreferences_progressView, "field 'progressView'");
		target.successView = Utils.findRequiredView(source, R.id.unitPreferences_successView, "field 'successView'");
		target.distanceView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_distanceView, "field 'distanceView'", UnitPreferencesView.class);
		target.fuelView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_fueleView, "field 'fuelView'", UnitPreferencesView.class);
		target.temperatureView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_temperatureView, "field 'temperatureView'", UnitPreferencesView.class);
		target.energyRegeneratedView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_energyRegeneratedView, "field 'energyRegeneratedView'", UnitPreferencesView.class);
		target.energyConsumptionView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_energyConsumptionView, "field 'energyConsumptionView'", UnitPreferencesView.class);
		target.chargeRateView = Utils.findRequiredViewAsType(source, R.id.unitPreferences_chargeRateView, "field 'chargeRateView'", UnitPreferencesView.class);
		viewOk = Utils.findRequiredView(source, R.id.unitPreferences_button_ok, "method 'onOkClicked'");
		// The listener captures the constructor's target parameter, not the target field, so it
		// would keep calling the activity after unbind unless it is removed below. The debouncing
		// base drops a click that arrives before its posted re-enable has run.
		viewOk.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onOkClicked();
			}
		});
	}

	@Override
	public void unbind() {
		UnitPreferenceActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.progressView = null;
		target.successView = null;
		target.distanceView = null;
		target.fuelView = null;
		target.temperatureView = null;
		target.energyRegeneratedView = null;
		target.energyConsumptionView = null;
		target.chargeRateView = null;

		// Without this, a click after unbind would still reach onOkClicked on the stale activity.
		viewOk.setOnClickListener(null);
		viewOk = null;
	}
}
