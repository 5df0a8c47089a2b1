/*
 * Shows the stolen-mode status bar as a linear layout. It inflates its binding, gets its presenter
 * injected through a status-bar component built from the application component, and starts hidden.
 * Lifecycle callbacks are forwarded to the presenter. The presenter then calls back into
 * displayStatusBarState, setApplicationConnectivityStatus and setVehicleLastContactedTime to
 * switch the visible child, update the connection status view and fill in the last-contacted text.
 */
package com.prireto.jaguar.feature.main.statusbar.stolen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.LinearLayoutViewController;
import com.prireto.jaguar.databinding.StatusBarStolenModeViewBinding;
import com.prireto.jaguar.feature.main.statusbar.DaggerVehicleStatusBarComponent;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.TimeUtils;

import javax.inject.Inject;

public class StatusBarStolenModeView extends LinearLayoutViewController implements StatusBarStolenModePresenter.View {

    @Inject
    StatusBarStolenModePresenter presenter;

    private StatusBarStolenModeViewBinding binding;

    public StatusBarStolenModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout's views here, so the binding fields
        // are ready before any presenter callback.
        binding = StatusBarStolenModeViewBinding.inflate(LayoutInflater.from(context), this);
        // Injection runs in the constructor, so presenter is set before any lifecycle method can
        // forward to it.
        DaggerVehicleStatusBarComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
        // Starts hidden; visibility is not changed anywhere else in this class.
        setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayStatusBarState(StatusBarStolenModePresenter.StatusBarState statusBarState) {
        // The indexes are positions in the switcher: CONNECTED is child 0, CONNECTING child 1 and
        // UPDATING child 2, so reordering the layout's children changes which view each state
        // shows.
        switch (statusBarState) {
            case CONNECTED:
                binding.stolenStatusBarViewSwitcher.setDisplayedChild(0);
                break;
            case UPDATING:
                binding.stolenStatusBarViewSwitcher.setDisplayedChild(2);
                break;
            case CONNECTING:
                binding.stolenStatusBarViewSwitcher.setDisplayedChild(1);
                break;
        }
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
        // The presenter is told first, and the background colours of the connection status and
        // updating views are then reset on every show.
        presenter.onViewWillShow(this);

        binding.stolenStatusBarConnectionStatusView.getRoot().setBackgroundColor(getContext().getColor(R.color.stolenToolbarBackgroundColor));
        binding.stolenStatusBarUpdatingView.setBackgroundColor(getContext().getColor(R.color.stolenToolbarBackgroundColor));
    }

    @Override
    public void setApplicationConnectivityStatus(ApplicationConnectivityStatus applicationConnectivityStatus) {

        // Only these three statuses change the connection view; a null status would throw from the
        // switch.
        switch (applicationConnectivityStatus) {
            case NO_INTERNET:
                binding.stolenStatusBarConnectionStatusView.getRoot().showNoNetwork();
                break;
            case RECONNECTING:
                binding.stolenStatusBarConnectionStatusView.getRoot().showReconnecting();
                break;
            case CONNECTED:
                binding.stolenStatusBarConnectionStatusView.getRoot().hideConnectionStatus();
                break;
        }
    }

    @Override
    public void setVehicleLastContactedTime(String vehicleLastContactedTime) {
        // The text shows the short relative time span inside the last-contacted string, while the
        // two child views below receive the raw time string.
        binding.stolenStatusBarTextViewDefault.setText(getResources().getString(R.string.status_bar_homepage_last_contacted,
                TimeUtils.getRelativeTimeSpan(getContext(), vehicleLastContactedTime, TimeUtils.TimeFormat.SHORT)));
        binding.stolenStatusBarUpdatingView.setVehicleLastContactedTime(vehicleLastContactedTime);
        binding.stolenStatusBarConnectionStatusView.getRoot().setVehicleLastContactedTime(vehicleLastContactedTime);
    }
}
