/*
 * Binds the single header view of a remote function view and releases it on unbind.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class RemoteFunctionBaseView_ViewBinding implements Unbinder
{
	private RemoteFunctionBaseView target;

	public RemoteFunctionBaseView_ViewBinding(RemoteFunctionBaseView target, View source)
	{
		this.target = target;
		// Throws if remoteFunction_header is absent from source or is not a
		// RemoteFunctionHeaderView.
		target.headerView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_header, "field 'headerView'", RemoteFunctionHeaderView.class);
	}

	@Override
	public void unbind()
	{
		RemoteFunctionBaseView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headerView = null;
	}
}
