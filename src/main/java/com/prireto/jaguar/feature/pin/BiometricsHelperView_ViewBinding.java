/*
 * Fills the biometrics helper view's icon, title, subtitle and two buttons from views found under
 * the given root, and clears them all on unbind; there are no listeners to detach.
 */
package com.prireto.jaguar.feature.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class BiometricsHelperView_ViewBinding implements Unbinder {
	private BiometricsHelperView target;

	public BiometricsHelperView_ViewBinding(BiometricsHelperView target, View source) {
		this.target = target;

		target.icon = Utils.findRequiredViewAsType(source, R.id.biometricsHelper_icon, "field 'icon'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.biometricsHelper_title, "field 'title'", TextView.class);
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.biometricsHelper_subtitle, "field 'subtitle'", TextView.class);
		target.buttonApply = Utils.findRequiredViewAsType(source, R.id.biometricsHelper_button_apply, "field 'buttonApply'", Button.class);
		// buttonCancel is bound as a TextView while buttonApply is a Button, so the layout's
		// cancel control only has to be some TextView subclass.
		target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.biometricsHelper_button_cancel, "field 'buttonCancel'", TextView.class);
	}

	@Override
	public void unbind() {
		BiometricsHelperView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The local copy lets the binding drop its reference before the fields are cleared.
		this.target = null;

		target.icon = null;
		target.title = null;
		target.subtitle = null;
		target.buttonApply = null;
		target.buttonCancel = null;
	}
}
