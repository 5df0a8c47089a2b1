/*
 * Renders remote climate control for battery and plug-in hybrid vehicles as an Android view that
 * the injected presenter drives through ClimatePresenter.ClimateView callbacks. Each state
 * callback builds a ClimateState for the climate type, maps it through ClimateUiStateMapper to a
 * ClimateUiState, and applyState pushes that onto the header, buttons, temperature panel and
 * disabled banner. Several callbacks then forward the same event to the view model taken from the
 * start button, so the button's own visuals can follow the presenter's state. User input flows
 * back out as Observables: button interactions from the view model, temperature values and events
 * from the temperature view, and stop-button clicks.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView;
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent;
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView;
import com.prireto.landrover.incontrolremote.appstore.R;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

public class EVClimateView extends RemoteFunctionBaseView implements ClimatePresenter.ClimateView {

    /**
     * Read from climateButton in onFinishInflate and null before that, so getButtonInteractions
     * and the callbacks that forward to it must not run until inflation has finished.
     */
    ClimateViewModel viewModel;

    /**
     * Set by the Dagger injection in the constructor and handed to the base class through
     * getPresenter.
     */
    @Inject
    ClimatePresenter presenter;

    @BindView(R.id.remoteFunction_button_startClimate)
    ClimateButton climateButton;

    @BindView(R.id.remoteFunction_button_stopClimate)
    View stopClimateButton;

    /**
     * Banner shown when climate is disabled or transport mode is on; onTransportModeEnabled fills
     * its title, description and icon.
     */
    @BindView(R.id.remoteFunction_climateDisabled)
    View climateDisabledView;

    @BindView(R.id.remoteFunction_textView_stillWorking)
    View stillWorkingViewGroup;

    @BindView(R.id.climate_temperature)
    ClimateTargetTemperatureView climateTemperatureView;

    @BindView(R.id.remoteFunction_textView_climateDisabled_title)
    TextView disabledTitleView;

    @BindView(R.id.remoteFunction_textView_remainingTime)
    TextView timeRemainingTextView;

    @BindView(R.id.remoteFunction_imageview_climateDisabled_icon)
    ImageView disabledIcon;

    @BindView(R.id.remoteFunction_textView_climateDisabled_description)
    TextView disabledDescription;

    /**
     * Builds a RemoteComponent on top of the application component that
     * JLRApplication.from(context) supplies, then injects this view, so presenter is set before
     * the constructor returns.
     */
    public EVClimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DaggerRemoteComponent.Builder builder = DaggerRemoteComponent.builder();
        builder.applicationComponent(JLRApplication.from(context).getApplicationComponent());
        builder.build().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound views exist only once inflation is done, so the start button's view model is read
        // here rather than in the constructor.
        viewModel = climateButton.getViewModel();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Observable<RemoteButtonInteraction> getButtonInteractions() {
        return viewModel.getButtonInteractions();
    }

    @Override
    public void hideTimeRemaining() {
        // INVISIBLE rather than GONE keeps the text's layout space, as applyState does, so
        // neighbouring views do not shift when the countdown hides.
        timeRemainingTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies a mapped ClimateUiState onto the screen in a fixed order: header prompt, description
     * text and visibility, header state, disabled banner, temperature controls, then button and
     * panel visibility. Null resource ids leave the header's current prompt or description
     * untouched, so a state only overrides what it sets. The description-visibility flag is
     * written back into the passed climateUiState before it is read, so the caller's object is
     * changed.
     */
    private void applyState(ClimateUiState climateUiState) {
        if (null != climateUiState.getPromptRes()) headerView.setPrompt(climateUiState.getPromptRes());

        if (null != climateUiState.getDescriptionRes()) {
            // A retained description keeps the text already on screen instead of being replaced by
            // the state's resource.
            if (!climateUiState.isDescriptionRetained()) {
                headerView.setDescription(climateUiState.getDescriptionRes());
            }
        }

        // A retained description stays visible; otherwise it is hidden unless the state asks for it
        if (climateUiState.isDescriptionRetained()) {
            climateUiState.setDescriptionVisible(true);
        } else if (!climateUiState.isDescriptionRetained() && !climateUiState.isDescriptionVisible()) {
            climateUiState.setDescriptionVisible(false);
        }

        if (null != climateUiState.getHeaderState()) {
            headerView.setHeaderState(climateUiState.getHeaderState());
        }

        if (climateUiState.isDescriptionVisible()) {
            headerView.showDescription();
        } else {
            headerView.hideDescription();
        }

        // Either flag alone shows the banner, e.g. a transport-mode state with climate otherwise
        // enabled still shows it.
        if (climateUiState.isClimateDisabled() || climateUiState.isTransportModeEnabled()) {
            climateDisabledView.setVisibility(View.VISIBLE);
        } else {
            climateDisabledView.setVisibility(View.GONE);
        }

        // Editable and visible are separate flags, so the temperature panel can be shown with its
        // controls locked.
        if (climateUiState.isTemperatureEditable()) {
            climateTemperatureView.enableControls();
        } else {
            climateTemperatureView.disableControls();
        }

        // Visibility and enabled state are set independently, so the start button can be shown but
        // disabled.
        climateButton.setVisibility(climateUiState.isStartButtonVisible() ? VISIBLE : GONE);
        climateButton.setEnabled(climateUiState.isStartButtonEnabled());

        stopClimateButton.setVisibility(climateUiState.isStopButtonVisible() ? VISIBLE : GONE);
        stillWorkingViewGroup.setVisibility(climateUiState.isStillWorkingVisible() ? VISIBLE : GONE);
        climateTemperatureView.setVisibility(climateUiState.isTemperatureVisible() ? VISIBLE : GONE);
        // Unlike the other views, the countdown falls back to INVISIBLE, keeping its space
        // reserved.
        timeRemainingTextView.setVisibility(climateUiState.isTimeRemainingVisible() ? VISIBLE : View.INVISIBLE);
    }

    /**
     * error is a string resource id; the text is set before the error is shown so the header
     * displays the new message.
     */
    private void showError(int error) {
        headerView.setErrorWithResId(error);
        headerView.showError();
    }

    @Override
    public void showStartDescription(boolean showDefaultStartMessage, boolean shouldShowClimatePanel) {
        if (showDefaultStartMessage) {
            headerView.setDescription(R.string.remote_climate_set_temperature_start_climate);
        } else {
            headerView.setDescription(shouldShowClimatePanel
                    ? R.string.remote_climate_battery_purifyair_subtitle
                    : R.string.remote_phev_ev_climate_info);
        }
    }

    @Override
    public void showDescriptionText(String description) {
        headerView.setDescription(description);
        headerView.showDescription();
    }

    @Override
    public void showTimeRemaining(int timeRemaining) {
        timeRemainingTextView.setText(getResources().getQuantityString(R.plurals.remote_climate_time_remaining, timeRemaining, timeRemaining));
    }

    @Override
    public Observable<Temperature> getDisplayedTemperature() {
        return climateTemperatureView.getTemperature();
    }

    @Override
    public Observable<Object> getTemperatureEvents() {
        return climateTemperatureView.getTemperatureEvents();
    }

    @Override
    public Observable<Unit> getStopClicks() {
        return g.e.b.c.a.a(stopClimateButton);
    }

    @Override
    public void showEvState(VehicleEVClimateState evState, ClimateType climateType, String title) {

        if (climateType == ClimateType.PHEV_CLIMATE) {
            headerView.hideDescription();
        }

        headerView.setPrompt(title);

        if (evState == VehicleEVClimateState.PRECLIM_VENT_AND_BATTERY_COOLING) {
            headerView.setDescription(R.string.remote_phev_ev_climate_battery_cooling);
            headerView.showDescription();
        }


    }

    @Override
    public void showReminderPrompt() {
        headerView.setPrompt(R.string.remote_phev_ev_climate_prompt_reminder);
    }


    @Override
    public void showStartClimateDescription() {
        headerView.setDescription(R.string.remote_climate_set_temperature_start_climate);
    }

    @Override
    public void onTransportModeEnabled(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.TRANSPORT_MODE_ENABLED)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.TRANSPORT_MODE_ENABLED)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                // ICE and FFH are rejected in every state callback; an enum constant without a
                // case reaches default and leaves the view unchanged.
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        disabledTitleView.setText(R.string.remote_transport_mode_title_climate);
        disabledDescription.setText(R.string.remote_transport_mode_body_bev);
        disabledIcon.setImageResource(R.drawable.ic_info_white);
    }

    @Override
    public void onIdle(ClimateType climateType, boolean showDefaultStartMessage, boolean shouldShowClimatePanel) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(shouldShowClimatePanel, ClimateViewState.IDLE)));
                if (showDefaultStartMessage) {
                    showStartClimateDescription();
                }
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(shouldShowClimatePanel, ClimateViewState.IDLE)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        // Forwarded after the screen update with the same flags, so the start button's model sees
        // the idle state too.
        viewModel.onIdle(climateType, showDefaultStartMessage, shouldShowClimatePanel);
    }

    @Override
    public void onRequestingToStart(ClimateType climateType, boolean showDefaultStartMessage, boolean shouldShowClimatePanel) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(shouldShowClimatePanel, ClimateViewState.REQUESTING_TO_START)));
                if (showDefaultStartMessage) {
                    showStartClimateDescription();
                }
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(shouldShowClimatePanel, ClimateViewState.REQUESTING_TO_START)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        viewModel.onRequestingToStart(climateType, showDefaultStartMessage, shouldShowClimatePanel);
    }

    @Override
    public void onLongDelayedStarting(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.LONG_DELAYED_STARTING)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.LONG_DELAYED_STARTING)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }
    }

    @Override
    public void onDelayedStarting(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.DELAYED_STARTING)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.DELAYED_STARTING)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }
    }

    @Override
    public void onStartSuccessful(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.START_SUCCESSFUL)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.START_SUCCESSFUL)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }
        // The view model is told after the screen update, so both reflect the successful start.
        viewModel.onStartSuccessful(climateType);
    }

    @Override
    public void onStartFailed(ClimateType climateType, int reason) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.START_FAILED)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.START_FAILED)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        showError(reason);
        viewModel.onStartFailed(climateType, reason);
    }

    @Override
    public void onActive(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.ACTIVE)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.ACTIVE)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        viewModel.onActive(climateType);
    }

    @Override
    public void onRequestingToStop(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.REQUESTING_TO_STOP)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.REQUESTING_TO_STOP)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        viewModel.onRequestingToStop(climateType);
    }

    @Override
    public void onDelayedStopping(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.DELAYED_STOPPING)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.DELAYED_STOPPING)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }
    }

    @Override
    public void onLongDelayedStopping(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.LONG_DELAYED_STOPPING)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.LONG_DELAYED_STOPPING)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }
    }

    @Override
    public void onStopSuccessful(ClimateType climateType) {
        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.STOP_SUCCESSFUL)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.STOP_SUCCESSFUL)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        viewModel.onStopSuccessful(climateType);
    }

    @Override
    public void onStopFailed(ClimateType climateType, int reason) {

        switch(climateType)  {

            case BEV_CLIMATE:
                applyState(ClimateUiStateMapper.toBevUiState(new ClimateState.BevClimateState(false, ClimateViewState.STOP_FAILED)));
                break;
            case PHEV_CLIMATE:
                applyState(ClimateUiStateMapper.toPhevUiState(new ClimateState.PhevClimateState(false, ClimateViewState.STOP_FAILED)));
                break;
            case ICE_CLIMATE:
            case FFH_CLIMATE:
                throw new IllegalArgumentException("ICE and FFH climates not implemented!");
            default:
                break;
        }

        showError(reason);
        viewModel.onStopFailed(climateType, reason);
    }


}
