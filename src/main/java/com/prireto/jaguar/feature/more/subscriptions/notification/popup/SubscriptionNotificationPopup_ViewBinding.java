/*
 * Binds the subscription notification popup: one close image that is both a field and a click
 * target, plus the package image and four text views, all looked up under the root view. unbind
 * clears every field and detaches the close listener, and throws if called a second time.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SubscriptionNotificationPopup_ViewBinding implements Unbinder {
	private SubscriptionNotificationPopup target;

	private View viewClose;

	public SubscriptionNotificationPopup_ViewBinding(final SubscriptionNotificationPopup target,
			View source) {
		this.target = target;

		View view;
		// The close view is looked up once and reused for the field, the listener and viewClose,
		// so all three refer to the same object. The description string is what appears in the
		// exception if the id is missing.
		view = Utils.findRequiredView(source, R.id.subscription_notif_iv_close, "field 'ivClose' and method 'onClickClose'");
		// castView throws if the view found is not an ImageView.
		target.ivClose = Utils.castView(view, R.id.subscription_notif_iv_close, "field 'ivClose'", ImageView.class);
		viewClose = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClickClose();
			}
		});
		target.ivPackage = Utils.findRequiredViewAsType(source, R.id.subscription_notif_iv_package, "field 'ivPackage'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.subscription_notif_tv_title, "field 'tvTitle'", TextView.class);
		target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.subscription_notif_tv_expiry, "field 'tvExpiry'", TextView.class);
		target.tvDesc = Utils.findRequiredViewAsType(source, R.id.subscription_notif_tv_desc, "field 'tvDesc'", TextView.class);
		target.tvRenew = Utils.findRequiredViewAsType(source, R.id.subscription_notif_tv_renew, "field 'tvRenew'", TextView.class);
	}

	@Override
	public void unbind() {
		SubscriptionNotificationPopup target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.ivClose = null;
		target.ivPackage = null;
		target.tvTitle = null;
		target.tvExpiry = null;
		target.tvDesc = null;
		target.tvRenew = null;

		viewClose.setOnClickListener(null);
		viewClose = null;
	}
}
