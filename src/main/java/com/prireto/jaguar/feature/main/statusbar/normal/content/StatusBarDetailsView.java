/*
 * Displays the vehicle's last contacted time, manual refresh progress, range and alert icon in the
 * status bar, as directed by an injected presenter. The constructor inflates the binding and
 * injects the presenter. The lifecycle callbacks hand this view to the presenter, which subscribes
 * to its streams and calls the setters below on the ui scheduler. The security and driving
 * indicators share one alert image, so whichever was set last is shown.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsForStatusBar;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.RelativeLayoutViewController;
import com.prireto.jaguar.databinding.StatusBarDetailsViewBinding;
import com.prireto.jaguar.feature.main.security.SecurityStatusIcon;
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent;
import com.prireto.jaguar.utils.TimeUtils;

import javax.inject.Inject;

public class StatusBarDetailsView extends RelativeLayoutViewController implements StatusBarDetailsPresenter.View {

    @Inject
    StatusBarDetailsPresenter presenter;
    private StatusBarDetailsViewBinding viewBinding;

    public StatusBarDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        viewBinding = StatusBarDetailsViewBinding.inflate(inflater, this);
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(JLRApplication.from(getContext()).getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void setVehicleLastContactedTime(String lastUpdatedTime) {
        // Turns the raw string into a short relative time span using this view's context.
        viewBinding.statusBarLastContactedTime.setText(TimeUtils.getRelativeTimeSpan(getContext(), lastUpdatedTime, TimeUtils.TimeFormat.SHORT));
    }

    @Override
    public void showManualRefreshProgress() {
        // GONE removes the time text from the layout while the spinner is shown;
        // hideManualRefreshProgress restores both.
        viewBinding.statusBarLastContactedTime.setVisibility(View.GONE);
        viewBinding.statusBarProgressManualRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideManualRefreshProgress() {
        viewBinding.statusBarLastContactedTime.setVisibility(View.VISIBLE);
        viewBinding.statusBarProgressManualRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showSecurityStatus(SecurityStatus securityStatus) {
        viewBinding.statusBarVehicleAlert.setVisibility(View.VISIBLE);
        // The icon resource is chosen from the security status. Visibility is set first in case an
        // earlier hide left the image GONE.
        viewBinding.statusBarVehicleAlert.setImageDrawable(getContext().getDrawable(SecurityStatusIcon.getStatusBarIcon(securityStatus)));
    }

    public void hideSecurityStatus() {
        // This image is shared with the driving indicator, so hiding it hides that indicator too.
        viewBinding.statusBarVehicleAlert.setVisibility(View.GONE);
    }

    @Override
    public void showVehicleBeingDriven() {
        viewBinding.statusBarVehicleAlert.setVisibility(View.VISIBLE);
        // Replaces any security icon in the same image view.
        viewBinding.statusBarVehicleAlert.setImageResource(R.drawable.ic_vehicle_moving_status);
    }

    @Override
    public void showRangeForStatusBarView(RangeDetailsForStatusBar rangeDetailsForStatusBar) {
        // The range text and vehicle type icon both become visible together once range details
        // arrive.
        viewBinding.statusBarVehicleRange.setText(rangeDetailsForStatusBar.getRangeValue());
        viewBinding.statusBarVehicleRange.setVisibility(View.VISIBLE);
        viewBinding.statusBarVehicleType.setVisibility(View.VISIBLE);
        viewBinding.statusBarVehicleType.setImageDrawable(getContext().getDrawable(rangeDetailsForStatusBar.getRangeIcon().getStatusIcon()));
    }
}
