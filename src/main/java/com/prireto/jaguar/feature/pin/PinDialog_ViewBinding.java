/*
 * Binds the PIN dialog's title text and PIN view and routes clicks on the close button to
 * onCloseClicked. unbind clears both fields and removes that listener, and throws on a second
 * call.
 */
package com.prireto.jaguar.feature.pin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class PinDialog_ViewBinding implements Unbinder {
	private PinDialog target;

	private View viewClose;

	public PinDialog_ViewBinding(final PinDialog target, View source) {
		this.target = target;

		target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_textView_title, "field 'textTitle'", TextView.class);
		target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_dialog_pinView, "field 'pinView'", PinView.class);
		// Only the button's listener matters to the dialog, so the view is kept in this binding,
		// not on the target, for unbind to detach.
		viewClose = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
		viewClose.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onCloseClicked();
			}
		});
	}

	@Override
	public void unbind() {
		PinDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.textTitle = null;
		target.pinView = null;

		viewClose.setOnClickListener(null);
		viewClose = null;
	}
}
