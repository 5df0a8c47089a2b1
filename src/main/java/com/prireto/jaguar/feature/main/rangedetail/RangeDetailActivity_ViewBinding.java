/*
 * Binds the range detail activity's views from its content view into the activity's fields. These
 * are the bevRange and phevRange layouts, the range, charge and fuel text views, two image views,
 * the toolbar, a Lottie animation, a charge status widget, the schedules container and content,
 * and a darkening view. Every lookup is required, so construction throws if any id is absent or
 * has a different type. unbind nulls all sixteen fields and may run only once.
 */
package com.prireto.jaguar.feature.main.rangedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.widget.CarChargeStatusView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.appstore.R;

public class RangeDetailActivity_ViewBinding implements Unbinder
{
	/**
	 * Set by the constructor and reset to null by unbind, which uses it to detect a second call.
	 */
	private RangeDetailActivity target;

	public RangeDetailActivity_ViewBinding(RangeDetailActivity target, View source)
	{
		this.target = target;
		// findRequiredView returns a plain View without a type check, so any widget carrying this
		// id satisfies it.
		target.bevRange = Utils.findRequiredView(source, R.id.layout_bev_range, "field 'bevRange'");
		target.phevRange = Utils.findRequiredView(source, R.id.layout_phev_range, "field 'phevRange'");
		// findRequiredViewAsType also casts the view, so if a TextView id points at another widget
		// type, it throws here instead of at first use.
		target.rangeView = Utils.findRequiredViewAsType(source, R.id.textView_range, "field 'rangeView'", TextView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'title'", TextView.class);
		target.chargeValueView = Utils.findRequiredViewAsType(source, R.id.textView_chargeValue, "field 'chargeValueView'", TextView.class);
		target.chargeStatusView = Utils.findRequiredViewAsType(source, R.id.textView_chargeStatus, "field 'chargeStatusView'", TextView.class);
		target.totalRangeValueView = Utils.findRequiredViewAsType(source, R.id.textView_totalRangeValue, "field 'totalRangeValueView'", TextView.class);
		target.fuelLevelValueView = Utils.findRequiredViewAsType(source, R.id.textView_fuelLevelValue, "field 'fuelLevelValueView'", TextView.class);
		target.carChargeView = Utils.findRequiredViewAsType(source, R.id.imageView_carCharge, "field 'carChargeView'", ImageView.class);
		target.chargeStatusIconView = Utils.findRequiredViewAsType(source, R.id.imageView_iconRange, "field 'chargeStatusIconView'", ImageView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", JLRToolbar.class);
		target.lottieAnimatorView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieAnimatorView'", LottieAnimationView.class);
		target.carChargeStatusView = Utils.findRequiredViewAsType(source, R.id.carCharge, "field 'carChargeStatusView'", CarChargeStatusView.class);
		// The container and its content view are looked up separately in the same source, so both
		// ids must exist in the activity layout.
		target.schedulesBottomSheetContainer = Utils.findRequiredViewAsType(source, R.id.schedules_bottomSheet_container, "field 'schedulesBottomSheetContainer'", CoordinatorLayout.class);
		target.schedulesView = Utils.findRequiredViewAsType(source, R.id.schedules_content_view, "field 'schedulesView'", SchedulesContentView.class);
		target.darkeningView = Utils.findRequiredView(source, R.id.darkening_view, "field 'darkeningView'");
	}

	@Override
	public void unbind()
	{
		RangeDetailActivity target = this.target;
		// A second unbind throws IllegalStateException, because the first call already nulled
		// target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field drops the activity's references to its views.
		target.bevRange = null;
		target.phevRange = null;
		target.rangeView = null;
		target.title = null;
		target.chargeValueView = null;
		target.chargeStatusView = null;
		target.totalRangeValueView = null;
		target.fuelLevelValueView = null;
		target.carChargeView = null;
		target.chargeStatusIconView = null;
		target.toolbar = null;
		target.lottieAnimatorView = null;
		target.carChargeStatusView = null;
		target.schedulesBottomSheetContainer = null;
		target.schedulesView = null;
		target.darkeningView = null;
	}
}
