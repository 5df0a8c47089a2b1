/*
 * Renders the remote charging screen and feeds the user's charge and stop actions back to its
 * presenter. The constructor injects the presenter, and onFinishInflate takes the charge button's
 * own view model from the inflated binding. The View methods then switch the charge button, stop
 * button, disabled panel, time-remaining label and header prompt between layouts, while forwarding
 * button state to that view model. showIdle picks a layout from a snapshot's charge state, and the
 * other methods follow the progress of start and stop requests. The binding and the view model
 * must both be set before any of these methods or onChargeInteraction runs.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRate;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.databinding.RemoteChargeBinding;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView;
import com.prireto.jaguar.utils.StringFormattingKt;
import com.prireto.jaguar.utils.TimeUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class ChargeView extends RemoteFunctionBaseView implements ChargePresenter.View {

    // ~ Dependencies -----------------------------------------------------------------------------

    @Inject
    ChargePresenter chargePresenter;

    // ~ State ------------------------------------------------------------------------------------

    private RemoteChargeBinding binding;
    /**
     * Assigned only in onFinishInflate, from the charge button. Until then it is null, and every
     * method that forwards to it would throw a NullPointerException.
     */
    ChargeButtonViewModel viewModel;

    // ~ Construction -----------------------------------------------------------------------------

    public ChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds a component on top of the application's component only to fill chargePresenter,
        // which stays null until this line has run.
        DaggerRemoteComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Observable<Object> onRemoteFunctionTriggered() {
        // This screen is driven by onChargeInteraction and onStopCharge instead, so the base
        // trigger stream never emits.
        return Observable.never();
    }

    @Override
    protected BasePresenter getPresenter() {
        return chargePresenter;
    }

    @Override
    public @NonNull
    Observable<ChargeButtonInteraction> onChargeInteraction() {
        // Delegates to the charge button's view model, so onFinishInflate must have run first.
        return viewModel.onChargeInteraction();
    }

    // ~ Overrides --------------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        // binding is read right after this call, so setBinding must have run by this point.
        super.onFinishInflate();

        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPrompt(R.string.remote_charging_title_prompt);

        viewModel = binding.chargeContentLayout.remoteFunctionButtonCharge.getViewModel();

        // Tags the proactive communication panel with this screen's identifier.
        binding.remoteChargeProactiveCommunicationView.getRoot().setScreen("ev-charge");
    }

    @NonNull
    @Override
    public Observable<Unit> onStopCharge() {
        // Each click emits a Unit; the presenter throttles these to one per second.
        return RxView.clicks(binding.chargeContentLayout.remoteFunctionButtonStopCharge);
    }

    @Override
    protected void setBinding() {
        binding = RemoteChargeBinding.bind(this);
    }

    @Override
    public void showCharging() {
        // While charging, both the charge and stop buttons are shown and the disabled panel is
        // hidden. The time-remaining label is left to showTimeToFullyCharged.
        binding.chargeContentLayout.remoteFunctionButtonCharge.setVisibility(View.VISIBLE);
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(View.VISIBLE);
        binding.chargeContentLayout.remoteFunctionChargingDisabled.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.colorAccent));
        viewModel.showCharging();
    }

    @Override
    public void showIdle(@NonNull ChargePresenter.ChargeSnapshot chargeSnapshot) {
        // CHARGING also fills in the rate and the time to full. The two AVAILABLE states share the
        // paused layout with different subtitles, while the cable, fault and fully charged states
        // use the disabled panel, with a red prompt only for CHARGING_FAULT and
        // CHARGING_STATUS_UNKNOWN. NONE leaves the screen untouched.
        switch (chargeSnapshot.chargeState) {
            case CHARGING:
                showCharging();
                showChargeRate(chargeSnapshot.chargeRate);
                showTimeToFullyCharged(chargeSnapshot.minutesToFullyCharged);
                break;
            case INITIALISING:
                showInitialising();
                break;
            case AVAILABLE_PAUSED:
                showAvailablePaused(R.string.remote_charging_subtitle_charge_paused);
                break;
            case AVAILABLE_WAITING:
                showAvailablePaused(R.string.range_overview_waiting_to_charge);
                break;
            case CABLE_DISCONNECTED:
                showCableProblem(R.string.remote_charging_title_not_connected,
                        R.string.remote_charging_not_connected_title,
                        R.string.remote_charging_not_connected_body,
                        false);
                break;
            case CABLE_STATE_UNKNOWN:
                showCableProblem(R.string.remote_charging_title_unknown_cable_state,
                        R.string.remote_charging_unknown_unknown_cable_state_title,
                        R.string.remote_charging_unknown_unknown_cable_state_body,
                        false);
                break;
            case CHARGING_FAULT:
                showCableProblem(R.string.remote_charging_title_fault,
                        R.string.remote_charging_fault_title,
                        R.string.remote_charging_fault_body,
                        true);
                break;
            case CHARGING_STATUS_UNKNOWN:
                showCableProblem(R.string.remote_charging_title_unknown,
                        R.string.remote_charging_unknown_title,
                        R.string.remote_charging_unknown_body,
                        true);
                break;
            case FULLY_CHARGED:
                showCableProblem(R.string.remote_charging_title_charge_complete,
                        R.string.remote_charging_complete_title,
                        R.string.remote_charging_charge_complete_body,
                        false);
                break;
            case NONE:
                break;
            // Every VehicleChargeState value has a case above, so this is reached only if a value
            // is added to the enum without a case here.
            default:
                throw new IllegalStateException("Illegal VehicleChargeState passed to ChargeView: onChargeStateChanged");
        }
    }

    @Override
    public void showPreparing() {
        // Changes only the header prompt; buttons and panels keep their current state.
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title_prompt_reminder);
    }

    @Override
    public void showStartingStillWorking(int id) {
        // id is the delay description shown under the starting prompt, and the button is kept in
        // its requesting state.
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithDescription(R.string.remote_charging_title_starting, id);
        viewModel.startChargingRequesting();
    }

    @Override
    public void showStoppingStillWorking(@StringRes int id) {
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithDescription(R.string.remote_charging_title_stop, id);
        // The time-remaining label is hidden while a stop is pending.
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(GONE);
        viewModel.stopChargingRequesting();
    }

    @Override
    public void startChargingFailed(@StringRes int error) {
        // The error resource is shown in the header and also passed on to the button view model.
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithError(R.string.remote_charging_title_prompt, error);
        viewModel.startChargingFailed(error);
    }

    @Override
    public void startChargingRequesting() {
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title_starting);
        viewModel.startChargingRequesting();
    }

    @Override
    public void startChargingSuccess() {
        // Only the button view model changes; the header prompt is not touched.
        viewModel.startChargingSuccess();
    }

    @Override
    public void stopChargingFailed(@StringRes int error) {
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title_stop);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithError(R.string.remote_charging_title_stop, error);
        viewModel.stopChargingFailed(error);
    }

    @Override
    public void stopChargingRequesting() {
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title_stop);
        // The stop button is hidden while the stop request is in flight, and stays hidden until a
        // later layout such as showCharging shows it again.
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(GONE);
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(GONE);
        viewModel.stopChargingRequesting();
    }

    @Override
    public void showIdle() {
        // Resets only the button view model, unlike showIdle(ChargeSnapshot), which also lays out
        // the whole screen.
        viewModel.showIdle();
    }

    @Override
    public void stopChargingSuccess() {
        // Restores the same layout as showAvailablePaused with the paused subtitle, but tells the
        // view model that stopping succeeded instead of resetting it to idle.
        binding.chargeContentLayout.remoteFunctionButtonCharge.setVisibility(VISIBLE);
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(GONE);
        binding.chargeContentLayout.remoteFunctionChargingDisabled.setVisibility(GONE);
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(GONE);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithDescription(R.string.remote_charging_title_prompt, R.string.remote_charging_subtitle_charge_paused);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.colorAccent));
        viewModel.stopChargingSuccess();
    }

    // ~ Private helpers --------------------------------------------------------------------------

    private void showAvailablePaused(@StringRes int stringId) {
        // Shows the charge button alone, hiding the stop button, the disabled panel and the time
        // label; stringId is the subtitle under the charge prompt.
        binding.chargeContentLayout.remoteFunctionButtonCharge.setVisibility(View.VISIBLE);
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionChargingDisabled.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptWithDescription(R.string.remote_charging_title_prompt, stringId);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.colorAccent));
        viewModel.showIdle();
    }

    private void showChargingDisabled(@StringRes int title, @StringRes int description) {
        // Swaps both buttons and the time label for the disabled panel, then fills in its title
        // and description.
        binding.chargeContentLayout.remoteFunctionChargingDisabled.setVisibility(View.VISIBLE);
        binding.chargeContentLayout.remoteFunctionButtonCharge.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionTextViewChargeDisabledTitle.setText(title);
        binding.chargeContentLayout.remoteFunctionTextViewChargeDisabledDescription.setText(description);
    }

    private void showChargeRate(@Nullable ChargeRate chargeRate) {
        // A missing or invalid rate hides the header description rather than showing an empty
        // rate.
        if (chargeRate == null || !chargeRate.isValid()) {
            binding.chargeContentLayout.remoteFunctionHeader.getRoot().hideDescription();
            return;
        }

        String unit = getResources().getString(chargeRate.getUnitId());
        unit = StringFormattingKt.format(unit);
        // The value text is the formatted number, a space, then the unit text. A value of 7.2 with
        // unit text U becomes "7.2 U", which is then placed into the charging-rate subtitle.
        String value = chargeRate.getFormattedValue() + " " + unit;
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setDescription(getResources().getString(R.string.remote_charging_subtitle_charging_rate, value));
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().showDescription();
    }

    private void showCableProblem(@StringRes int prompt, @StringRes int title, @StringRes int description, boolean warning) {
        // The prompt is set before the panel is filled. warning only picks the prompt colour: red
        // when true, the accent colour otherwise.
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(prompt);
        showChargingDisabled(title, description);
        if (warning) {
            binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.alert_red));
        } else {
            binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.colorAccent));
        }
    }

    private void showInitialising() {
        // Shows the charge button in its requesting state, so initialising looks like a start that
        // is already under way.
        binding.chargeContentLayout.remoteFunctionButtonCharge.setVisibility(View.VISIBLE);
        binding.chargeContentLayout.remoteFunctionButtonStopCharge.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionChargingDisabled.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(View.GONE);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setAndShowPromptOnly(R.string.remote_charging_title_initialising);
        binding.chargeContentLayout.remoteFunctionHeader.getRoot().setPromptColour(getContext().getColor(R.color.colorAccent));
        viewModel.startChargingRequesting();
    }

    private void showTimeToFullyCharged(@Nullable Integer minutesToFullyCharged) {
        @Nullable String timeToFullyCharged = TimeUtils.formatTimeToFullyCharged(getContext(), minutesToFullyCharged);
        // A null result from the formatter hides the label; otherwise the label shows the
        // formatted text inside the remaining-time template.
        if (timeToFullyCharged == null) {
            binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(GONE);
            return;
        }
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setText(getResources().getString(R.string.remote_charging_subtitle_time, timeToFullyCharged));
        binding.chargeContentLayout.remoteFunctionChargeTextViewTimeRemaining.setVisibility(VISIBLE);
    }
}
