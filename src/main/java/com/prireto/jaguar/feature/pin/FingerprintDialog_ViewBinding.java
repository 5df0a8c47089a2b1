/*
 * Binds the fingerprint dialog's title and subtitle text views and its cancel view, found by id
 * under the root view, and clears the three fields on unbind.
 */
package com.prireto.jaguar.feature.pin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class FingerprintDialog_ViewBinding implements Unbinder {
	private FingerprintDialog target;

	public FingerprintDialog_ViewBinding(FingerprintDialog target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.fingerprintDialog_title, "field 'title'", TextView.class);
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.fingerprintDialog_subtitle, "field 'subtitle'", TextView.class);
		// The cancel view is taken as a plain View with no type check, and no click listener is
		// attached to it here.
		target.buttonCancel = Utils.findRequiredView(source, R.id.fingerprintDialog_cancel, "field 'buttonCancel'");
	}

	@Override
	public void unbind() {
		FingerprintDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.title = null;
		target.subtitle = null;
		target.buttonCancel = null;
	}
}
