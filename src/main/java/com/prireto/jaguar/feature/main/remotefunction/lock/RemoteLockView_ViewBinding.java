/*
 * Extends the shared remote-function binding with the lock/unlock button of a remote lock view.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import android.view.View;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class RemoteLockView_ViewBinding extends RemoteFunctionBaseView_ViewBinding
{
	private RemoteLockView target;

	public RemoteLockView_ViewBinding(RemoteLockView target, View source) {
		// The base class binds its own fields first, from the same source view.
		super(target, source);

		this.target = target;

		target.lockUnlockButton = Utils.findRequiredViewAsType(source, R.id.remoteLock_button_lockUnlock, "field 'lockUnlockButton'", LockUnlockButton.class);
	}

	@Override
	public void unbind() {
		RemoteLockView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Subclass fields are cleared before super.unbind, which runs the base class's own null
		// check on its target.
		target.lockUnlockButton = null;

		super.unbind();
	}
}
