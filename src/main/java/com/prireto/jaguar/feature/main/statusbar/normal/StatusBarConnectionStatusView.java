/*
 * Shows a connection status title, a reconnecting indicator that appears only for one title, and a
 * subtitle with the vehicle's last contact time. The child views come from XML, and binding is set
 * only once inflation finishes. Every other method therefore needs onFinishInflate to have run
 * first.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.StatusBarConnectionStatusViewBinding;
import com.prireto.jaguar.feature.main.statusbar.normal.content.LastContactedTimeView;
import com.prireto.jaguar.utils.TimeUtils;

public class StatusBarConnectionStatusView extends ConstraintLayout implements LastContactedTimeView {

    private StatusBarConnectionStatusViewBinding binding;

    public StatusBarConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the reconnecting title makes the indicator visible and resumes it. Any other title
     * hides the indicator, so moving from reconnecting to no network removes it.
     */
    private void showConnectionStatus(@StringRes int title) {
        binding.statusBarConnectionStatus.setText(title);
        if (title == R.string.status_bar_reconnecting_title) {
            binding.statusBarReconnecting.setVisibility(VISIBLE);
            binding.statusBarReconnecting.resumeAnimation();
        } else {
            binding.statusBarReconnecting.setVisibility(GONE);
        }
    }

    /**
     * Leaves the title and subtitle text unchanged. StatusBarNormalModeView hides the whole view
     * separately, just before calling this.
     */
    public void hideConnectionStatus() {
        binding.statusBarReconnecting.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = StatusBarConnectionStatusViewBinding.bind(this);
    }

    /**
     * Formats the raw time through TimeUtils as a short relative span and inserts it into the
     * no-connection subtitle string, whatever title is currently shown.
     */
    @Override
    public void setVehicleLastContactedTime(String lastUpdatedTime) {
        binding.statusBarConnectionStatusSubtitle.setText(getResources().getString(R.string.status_bar_noconnection_subtitle,
                TimeUtils.getRelativeTimeSpan(getContext(), lastUpdatedTime, TimeUtils.TimeFormat.SHORT)));
    }

    public void showAsleep() {
        showConnectionStatus(R.string.status_bar_vehicle_asleep_title);
    }

    public void showNoNetwork() {
        showConnectionStatus(R.string.status_bar_noconnection_title);
    }

    public void showReconnecting() {
        showConnectionStatus(R.string.status_bar_reconnecting_title);
    }
}
