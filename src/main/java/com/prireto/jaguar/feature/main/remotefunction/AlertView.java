package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.AlertBinding;

/**
 * Alert panel with an icon, title, description and background image. Each show method makes the
 * view visible and overwrites all four parts, so calling one after another fully replaces the
 * previous alert. No method here hides it again.
 */
public class AlertView extends ConstraintLayout {

    //region Variables

    private AlertBinding binding;

    //endregion

    //region Constructors

    public AlertView(Context context, @Nullable AttributeSet attrs) {
        // binding stays null until inflation finishes, so calling any show method before
        // onFinishInflate throws a NullPointerException.
        super(context, attrs);
    }

    //endregion

    //region Views

    public void showGuardianMode() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_guardian_mode_remote);

        // Set title
        binding.alertTextViewTitle.setText(R.string.guardian_mode_remote_dialog_box_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.guardian_mode_remote_dialog_box_body);

        // Set background image
        setBackgroundImage(R.drawable.bg_guardian_remote);
    }

    /**
     * Differs from showJourneyEmptyScreen only in its title and body strings. The icon and
     * background are the same.
     */
    public void showJourneyEmptyFilterError() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_journeys_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.journey_filter_no_journeys_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.journey_filter_no_journeys_body);

        // Set background image
        setBackgroundImage(R.drawable.journey_empty_list);
    }

    /**
     * The flag only chooses the body text. Icon, title and background are the same either way.
     */
    public void showJourneyEmptyScreen(boolean isTelematicsSubscriptionDisabled) {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_journeys_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.journey_list_no_journeys_title);

        // Set description
        binding.alertTextViewDescription.setText(getResources().getString(isTelematicsSubscriptionDisabled
                ? R.string.journey_list_no_journeys_disabled_body
                : R.string.journey_list_no_journeys_enabled_body));

        // Set background image
        setBackgroundImage(R.drawable.journey_empty_list);
    }

    /**
     * Shares its icon and background with showJourneyUnknownError. Only the strings tell the two
     * apart.
     */
    public void showJourneyNetworkError() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_connection_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.journey_failure_no_connection_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.journey_failure_no_connection_body);

        // Set background image
        setBackgroundImage(R.drawable.journey_empty_list);
    }

    public void showJourneyUnknownError() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_connection_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.journey_failure_error_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.journey_failure_error_body);

        // Set background image
        setBackgroundImage(R.drawable.journey_empty_list);
    }

    /**
     * Reuses the vehicle-asleep background from showVehicleAsleep, with the no-connection icon.
     */
    public void showRemoteUnknownError() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_connection_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.remote_failure_determine_state_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.remote_failure_determine_state_body);

        // Set background image
        setBackgroundImage(R.drawable.vehicle_asleep_background);
    }

    public void showServiceMode() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_info_white);

        // Set title
        binding.alertTextViewTitle.setText(R.string.remote_service_mode_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.remote_service_mode_body);

        // Set background image
        setBackgroundImage(R.drawable.service_remote_background);
    }

    public void showVehicleAsleep() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_vehicle_asleep);

        // Set title
        binding.alertTextViewTitle.setText(R.string.remote_failure_vehicle_asleep_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.remote_failure_vehicle_asleep_body);

        // Set background image
        setBackgroundImage(R.drawable.vehicle_asleep_background);
    }

    public void showVehicleBeingDriven() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_vehicle_moving_alert);

        // Set title
        binding.alertTextViewTitle.setText(R.string.remote_failure_vehicle_moving_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.remote_failure_vehicle_moving_body);

        // Set background image
        setBackgroundImage(R.drawable.vehicle_driven);
    }

    public void showVehicleNetworkError() {
        // Show view
        setVisibility(VISIBLE);

        // Set icon
        binding.alertImageViewIcon.setImageResource(R.drawable.ic_no_connection_icn);

        // Set title
        binding.alertTextViewTitle.setText(R.string.remote_failure_no_connection_title);

        // Set description
        binding.alertTextViewDescription.setText(R.string.remote_failure_no_connection_body);

        // Set background image
        setBackgroundImage(R.drawable.security_status_background);
    }

    //endregion

    //region Helpers

    private void setBackgroundImage(@DrawableRes int backgroundImage) {
        // Every show method ends here, so the background always ends up visible and untinted,
        // whatever a previous alert or caller left on it.
        binding.alertImageViewBackground.setImageResource(backgroundImage);

        // Remove the colour fill
        binding.alertImageViewBackground.clearColorFilter();

        // Display background
        binding.alertImageViewBackground.setVisibility(View.VISIBLE);
    }

    //endregion

    //region Binding

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound after super so the inflated children already exist. View binding throws if a
        // required child id is missing from the layout.
        binding = AlertBinding.bind(this);
    }

    //endregion
}
