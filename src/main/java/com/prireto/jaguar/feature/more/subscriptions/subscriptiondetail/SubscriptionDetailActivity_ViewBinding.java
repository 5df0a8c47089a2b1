/*
 * Looks up the subscription detail screen's views under the given root view and assigns them to
 * the activity's fields: a toolbar, the scroll container, the status background, the package icon,
 * three text views, the animated button panel, the renew button container and the renew button. No
 * listeners are attached here, so unbind only has to clear the fields.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SubscriptionDetailActivity_ViewBinding implements Unbinder {
	private SubscriptionDetailActivity target;

	public SubscriptionDetailActivity_ViewBinding(SubscriptionDetailActivity target,
			View source) {
		this.target = target;

		// Each lookup throws if its id is absent or its view has the wrong class, and the quoted
		// field name is what that error reports.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_scrollView_container, "field 'scrollView'", NestedScrollView.class);
		// statusBackground, btnAnimatedPanel and renewButtonContainer are taken as plain View with
		// no cast, so any view type in the layout is accepted for them.
		target.statusBackground = Utils.findRequiredView(source, R.id.subscriptionDetails_view_statusBackground, "field 'statusBackground'");
		target.icon = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_imageView_subscriptionPackageIcon, "field 'icon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_tv_title, "field 'tvTitle'", TextView.class);
		target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_tv_expiryDate, "field 'tvExpiryDate'", TextView.class);
		target.tvDescription = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_tv_description, "field 'tvDescription'", TextView.class);
		target.btnAnimatedPanel = Utils.findRequiredView(source, R.id.subscriptionDetails_btnAnimatedPanel, "field 'btnAnimatedPanel'");
		target.renewButtonContainer = Utils.findRequiredView(source, R.id.subscriptionDetails_renewButtonContainer, "field 'renewButtonContainer'");
		target.renewButton = Utils.findRequiredViewAsType(source, R.id.subscriptionDetails_button_renew, "field 'renewButton'", Button.class);
	}

	@Override
	public void unbind() {
		SubscriptionDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.toolbar = null;
		target.scrollView = null;
		target.statusBackground = null;
		target.icon = null;
		target.tvTitle = null;
		target.tvExpiryDate = null;
		target.tvDescription = null;
		target.btnAnimatedPanel = null;
		target.renewButtonContainer = null;
		target.renewButton = null;
	}
}
