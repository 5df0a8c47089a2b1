/*
 * Binds a remote warnings screen: its recycler list, an animated panel, an accept button and a
 * progress view. Each is found by id in the source view and cleared in unbind.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class RemoteWarningsView_ViewBinding implements Unbinder
{
	private RemoteWarningsView target;

	public RemoteWarningsView_ViewBinding(RemoteWarningsView target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.remoteWarning_recyclerView, "field 'recyclerView'", RecyclerView.class);
		// The panel and progress views are bound as plain View, so no type is checked for them.
		target.btnAnimatedPanel = Utils.findRequiredView(source, R.id.remoteWarning_btnAnimatedPanel, "field 'btnAnimatedPanel'");
		target.btnAccept = Utils.findRequiredViewAsType(source, R.id.remoteWarning_button_accept, "field 'btnAccept'", Button.class);
		target.progressView = Utils.findRequiredView(source, R.id.remoteWarning_viewGroup_progress, "field 'progressView'");
	}

	@Override
	public void unbind() {
		RemoteWarningsView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference before the fields makes any later unbind call throw.
		this.target = null;

		target.recyclerView = null;
		target.btnAnimatedPanel = null;
		target.btnAccept = null;
		target.progressView = null;
	}
}
