/*
 * Binds the PIN keypad view. Nine views, including separators, an animation, the input container
 * and an embedded biometrics helper, are found under the root and stored on the target, and each
 * of the ten digit buttons sends its clicks to onPinButtonClick with the pressed view. The digit
 * buttons are held only by this binding so that unbind can detach their listeners. unbind clears
 * all nine fields, removes the ten listeners and throws if run twice.
 */
package com.prireto.jaguar.feature.pin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class PinView_ViewBinding implements Unbinder {
	private PinView target;

	/**
	 * pinButton0 to pinButton9 match the ids pin_button_0 to pin_button_9 one to one. All ten
	 * share the same target method, which receives the pressed view as its only clue to which
	 * digit it was.
	 */
	private View pinButton0;
	private View pinButton1;
	private View pinButton2;
	private View pinButton3;
	private View pinButton4;
	private View pinButton5;
	private View pinButton6;
	private View pinButton7;
	private View pinButton8;
	private View pinButton9;

	public PinView_ViewBinding(final PinView target, View source) {
		this.target = target;

		// deleteButton is stored as a plain View and gets no listener here, unlike the digit
		// buttons.
		target.deleteButton = Utils.findRequiredView(source, R.id.pin_imageView_delete, "field 'deleteButton'");
		target.errorMessage = Utils.findRequiredViewAsType(source, R.id.pin_textView_errorMessage, "field 'errorMessage'", TextView.class);
		target.topSeparator = Utils.findRequiredView(source, R.id.pin_view_topSeparator, "field 'topSeparator'");
		target.bottomSeparator = Utils.findRequiredView(source, R.id.pin_view_bottomSeparator, "field 'bottomSeparator'");
		target.pinInputView = Utils.findRequiredViewAsType(source, R.id.pin_viewGroup_pinView, "field 'pinInputView'", ViewGroup.class);
		target.animationView = Utils.findRequiredViewAsType(source, R.id.pin_view_animation, "field 'animationView'", LottieAnimatorView.class);
		target.headerText = Utils.findRequiredViewAsType(source, R.id.pin_textView_header, "field 'headerText'", TextView.class);
		// This pinView field is a plain View under pin_pinView, separate from pinInputView, which
		// must be a ViewGroup.
		target.pinView = Utils.findRequiredView(source, R.id.pin_pinView, "field 'pinView'");
		target.biometricsHelperView = Utils.findRequiredViewAsType(source, R.id.pin_biometricsHelper, "field 'biometricsHelperView'", BiometricsHelperView.class);
		// Every lookup in this constructor throws if its id is missing, so the layout must contain
		// all nineteen ids. A missing one stops binding at that point, with the earlier fields
		// already set.
		pinButton0 = Utils.findRequiredView(source, R.id.pin_button_0, "method 'onPinButtonClick'");
		// The listener captures the final target parameter and passes on the clicked view. The
		// debouncing base shares one gate across all its listeners, so a second digit tapped
		// before the gate's posted re-enable runs is dropped.
		pinButton0.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton1 = Utils.findRequiredView(source, R.id.pin_button_1, "method 'onPinButtonClick'");
		pinButton1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton2 = Utils.findRequiredView(source, R.id.pin_button_2, "method 'onPinButtonClick'");
		pinButton2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton3 = Utils.findRequiredView(source, R.id.pin_button_3, "method 'onPinButtonClick'");
		pinButton3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton4 = Utils.findRequiredView(source, R.id.pin_button_4, "method 'onPinButtonClick'");
		pinButton4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton5 = Utils.findRequiredView(source, R.id.pin_button_5, "method 'onPinButtonClick'");
		pinButton5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton6 = Utils.findRequiredView(source, R.id.pin_button_6, "method 'onPinButtonClick'");
		pinButton6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton7 = Utils.findRequiredView(source, R.id.pin_button_7, "method 'onPinButtonClick'");
		pinButton7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton8 = Utils.findRequiredView(source, R.id.pin_button_8, "method 'onPinButtonClick'");
		pinButton8.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
		pinButton9 = Utils.findRequiredView(source, R.id.pin_button_9, "method 'onPinButtonClick'");
		pinButton9.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPinButtonClick(view);
			}
		});
	}

	@Override
	public void unbind() {
		PinView target = this.target;
		// Reading target into a local first lets this.target be cleared before the fields, so a
		// repeated call fails at this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.deleteButton = null;
		target.errorMessage = null;
		target.topSeparator = null;
		target.bottomSeparator = null;
		target.pinInputView = null;
		target.animationView = null;
		target.headerText = null;
		target.pinView = null;
		target.biometricsHelperView = null;

		// Each listener still holds the PinView through its captured parameter, so removing them
		// is what stops taps after unbind from reaching the target.
		pinButton0.setOnClickListener(null);
		pinButton0 = null;
		pinButton1.setOnClickListener(null);
		pinButton1 = null;
		pinButton2.setOnClickListener(null);
		pinButton2 = null;
		pinButton3.setOnClickListener(null);
		pinButton3 = null;
		pinButton4.setOnClickListener(null);
		pinButton4 = null;
		pinButton5.setOnClickListener(null);
		pinButton5 = null;
		pinButton6.setOnClickListener(null);
		pinButton6 = null;
		pinButton7.setOnClickListener(null);
		pinButton7 = null;
		pinButton8.setOnClickListener(null);
		pinButton8 = null;
		pinButton9.setOnClickListener(null);
		pinButton9 = null;
	}
}
