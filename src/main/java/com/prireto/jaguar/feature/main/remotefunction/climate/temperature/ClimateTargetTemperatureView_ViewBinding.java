/*
 * Binds a target-temperature view: a text field and two image buttons whose clicks call the
 * target's decrease and increase handlers. The constructor looks up each view and keeps the
 * buttons' views so unbind can later detach their listeners. Unbind clears the fields and the
 * listeners, and throws if called a second time.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class ClimateTargetTemperatureView_ViewBinding implements Unbinder
{
	private ClimateTargetTemperatureView target;

	/**
	 * Kept apart from the target's fields so unbind can still remove the listener after those
	 * fields are nulled.
	 */
	private View temperatureDownView;
	private View temperatureUpView;

	public ClimateTargetTemperatureView_ViewBinding(final ClimateTargetTemperatureView target, View source) {
		this.target = target;

		target.temperatureTextView = Utils.findRequiredViewAsType(source, R.id.climateTargetTemperature_textView_climateTargetTemperature, "field 'temperatureTextView'", TextView.class);
		View view;
		// One lookup serves both the field and the click handler, which is why the description
		// names both.
		view = Utils.findRequiredView(source, R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown, "field 'temperatureDownImageButton' and method 'onTemperatureDecreaseClicked'");
		target.temperatureDownImageButton = Utils.castView(view, R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown, "field 'temperatureDownImageButton'", ImageButton.class);
		temperatureDownView = view;
		// The debouncing listener drops repeat clicks that arrive before the main thread's next
		// message, so a fast double tap triggers one decrease, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTemperatureDecreaseClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp, "field 'temperatureUpImageButton' and method 'onTemperatureIncreaseClicked'");
		target.temperatureUpImageButton = Utils.castView(view, R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp, "field 'temperatureUpImageButton'", ImageButton.class);
		temperatureUpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTemperatureIncreaseClicked();
			}
		});
	}

	@Override
	public void unbind() {
		ClimateTargetTemperatureView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.temperatureTextView = null;
		target.temperatureDownImageButton = null;
		target.temperatureUpImageButton = null;

		// Detaching the listeners stops the old target from being called after unbind.
		temperatureDownView.setOnClickListener(null);
		temperatureDownView = null;
		temperatureUpView.setOnClickListener(null);
		temperatureUpView = null;
	}
}
