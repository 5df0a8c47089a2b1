/*
 * Assigns the subscriptions screen's toolbar and its recycler view, found by id under the root
 * view, to the activity, and clears both in unbind.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SubscriptionsActivity_ViewBinding implements Unbinder {
	private SubscriptionsActivity target;

	public SubscriptionsActivity_ViewBinding(SubscriptionsActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_subscriptions, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		SubscriptionsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the binding's own reference first makes any later unbind hit the check above and
		// throw.
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
	}
}
