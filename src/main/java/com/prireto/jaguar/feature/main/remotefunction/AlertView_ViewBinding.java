/*
 * Binds the alert view's icon, title, description and background image from its layout into the
 * view's own fields. All four lookups are required, and they are cleared again on a single allowed
 * unbind.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class AlertView_ViewBinding implements Unbinder
{
	private AlertView target;

	public AlertView_ViewBinding(AlertView target, View source)
	{
		this.target = target;
		// The quoted field name appears in the exception message if the id is missing or is not an
		// ImageView.
		target.iconView = Utils.findRequiredViewAsType(source, R.id.alert_imageView_icon, "field 'iconView'", ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.alert_textView_title, "field 'titleView'", TextView.class);
		target.descriptionView = Utils.findRequiredViewAsType(source, R.id.alert_textView_description, "field 'descriptionView'", TextView.class);
		target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.alert_imageView_background, "field 'backgroundImageView'", ImageView.class);
	}

	@Override
	public void unbind()
	{
		AlertView target = this.target;
		// target serves as the bound flag: null means unbind has already run, so a repeat call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iconView = null;
		target.titleView = null;
		target.descriptionView = null;
		target.backgroundImageView = null;
	}
}
