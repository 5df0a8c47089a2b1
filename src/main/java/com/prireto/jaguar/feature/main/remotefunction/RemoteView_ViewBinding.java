/*
 * Binds the remote screen's PIN view, warnings view, tab layout, view pager, alert view and
 * progress view into its fields, and clears all six on unbind. The class is final, so no subclass
 * can add further bindings to it.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsView;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class RemoteView_ViewBinding implements Unbinder
{
	private RemoteView target;

	public RemoteView_ViewBinding(RemoteView target, View source)
	{
		this.target = target;
		// Each typed lookup throws if the id is missing or has the wrong type, naming the field in
		// the message.
		target.pinView = Utils.findRequiredViewAsType(source, R.id.remote_pinView, "field 'pinView'", PinView.class);
		target.remoteMessagesView = Utils.findRequiredViewAsType(source, R.id.remote_warningsView, "field 'remoteMessagesView'", RemoteWarningsView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.remote_tabLayout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.remote_viewPager, "field 'viewPager'", ViewPager.class);
		target.alertView = Utils.findRequiredViewAsType(source, R.id.remote_alertView, "field 'alertView'", AlertView.class);
		// progressView is fetched as an untyped View, so any widget with this id is accepted.
		target.progressView = Utils.findRequiredView(source, R.id.remote_progressView, "field 'progressView'");
	}

	@Override
	public void unbind()
	{
		RemoteView target = this.target;
		// Throws on a second call, since the first call nulled target before clearing the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pinView = null;
		target.remoteMessagesView = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.alertView = null;
		target.progressView = null;
	}
}
