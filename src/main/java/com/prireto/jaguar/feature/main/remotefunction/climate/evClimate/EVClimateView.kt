/*
 * Drives the remote climate panel for battery-electric (BEV) and plug-in hybrid (PHEV) vehicles as
 * the view half of EVClimatePresenter. Each presenter callback picks the Bev or Phev builder by
 * ClimateType and turns the resulting ViewStateStamp into header text and widget visibility
 * through applyViewState. The start, stop, active, idle, success and failure transitions then pass
 * the same event to the start button's ClimateButtonViewModel so the button follows the panel.
 * User input flows back as Observables taken from the bindings: climate button interactions, stop
 * clicks and temperature edits. setBinding must run before onFinishInflate, and both before any
 * presenter callback, because the lateinit bindings and view model are read without checks.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.evClimate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ClimateContentBinding
import com.prireto.jaguar.databinding.RemoteEvClimateBinding
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateMode.Bev
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateMode.Phev
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.BEV_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.FFH_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.ICE_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType.PHEV_CLIMATE
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.feature.main.remotefunction.climate.ViewStateStamp
import com.prireto.jaguar.feature.main.remotefunction.climate.buildBev
import com.prireto.jaguar.feature.main.remotefunction.climate.buildPhev
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonViewModel
import io.reactivex.Observable
import javax.inject.Inject

class EVClimateView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet
) : RemoteFunctionBaseView(context, attributeSet), EVClimatePresenter.View {
    // Set by the Dagger component built in init; getPresenter hands this same instance to the base
    // view.
    @Inject
    lateinit var evClimatePresenter: EVClimatePresenter

    // Taken from the start-climate button's binding in onFinishInflate; any forwarding call made
    // before that throws UninitializedPropertyAccessException.
    lateinit var viewModel: ClimateButtonViewModel
    lateinit var remoteEvClimateBinding: RemoteEvClimateBinding
    // Bound from the root of remoteEvClimateBinding in setBinding, so it can only be created after
    // that binding exists.
    lateinit var contentBinding: ClimateContentBinding

    init {
        // Injection runs during construction, so evClimatePresenter is already set when the base
        // view first asks for the presenter.
        DaggerRemoteComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build().inject(this)
    }

    override fun setBinding() {
        remoteEvClimateBinding = RemoteEvClimateBinding.bind(this)
        // Order matters: the content binding reuses the outer binding's root, so swapping these
        // two lines would read an uninitialised property.
        contentBinding = ClimateContentBinding.bind(remoteEvClimateBinding.root)
    }

    // The stream comes directly from the temperature control's root view; this view caches no
    // temperature of its own.
    override fun getDisplayedTemperature(): Observable<Temperature> =
        contentBinding.climateTemperature.root.temperature

    override fun getPresenter(): BasePresenter<*> = evClimatePresenter

    // INVISIBLE rather than GONE keeps the timer's layout space, matching how applyViewState hides
    // the same view.
    override fun hideClimateCountDownTimer() {
        contentBinding.remoteFunctionTextViewRemainingTime.visibility = View.INVISIBLE
    }

    override fun onClimateInteraction(): Observable<RemoteButtonInteraction> =
        viewModel.onClimateInteraction()

    override fun onDisplayedTemperatureChangedByUser(): Observable<Any> =
        contentBinding.climateTemperature.root.onClimateChangedLocally()

    // Reads contentBinding, so setBinding must already have run by the time inflation finishes.
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewModel = contentBinding.remoteFunctionButtonStartClimate.viewModel
        remoteEvClimateBinding.remoteProactiveCommunicationView.root.screen = "remote"
    }

    // Never emits and never completes; climate starts reach the presenter through
    // onClimateInteraction instead.
    override fun onRemoteFunctionTriggered(): Observable<Any> = Observable.never<Any>()

    override fun onStopClimate(): Observable<Unit> =
        contentBinding.remoteFunctionButtonStopClimate.clicks()

    // The BEV branches call this after the stamp is applied, so this description replaces any
    // description the stamp set.
    override fun onTemperatureChangeSetHeader() {
        contentBinding.remoteFunctionHeader.root
            .setDescription(R.string.remote_climate_set_temperature_start_climate)
    }

    override fun requestingToStart(
        climateType: ClimateType,
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        // Only BEV and PHEV change the layout; ICE and FFH throw before the view model is told,
        // and any other type skips straight to the view model call.
        when (climateType) {
            BEV_CLIMATE -> {
                applyViewState(
                    Bev(
                        isAirPurificationAvailable,
                        ClimateViewState.REQUESTING_TO_START
                    ).buildBev()
                )
                // Checked after applyViewState because an inactive stamp may write its own
                // description, which would otherwise overwrite the set-temperature hint. PHEV
                // never gets this hint and keeps the stamp's description.
                if (isTargetTemperatureChanged) {
                    onTemperatureChangeSetHeader()
                }
            }
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    isAirPurificationAvailable,
                    ClimateViewState.REQUESTING_TO_START
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        // Runs for every type that did not throw, including those with no layout change above.
        viewModel.requestingToStart(
            climateType,
            isTargetTemperatureChanged,
            isAirPurificationAvailable
        )
    }

    // Stop passes false for air purification, as do most transitions below, so the stamp is built
    // as if purification were unavailable.
    override fun requestingToStop(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(false, ClimateViewState.REQUESTING_TO_STOP).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(false, ClimateViewState.REQUESTING_TO_STOP).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        viewModel.requestingToStop(climateType)
    }

    override fun showActive(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(Bev(false, ClimateViewState.ACTIVE).buildBev())
            PHEV_CLIMATE -> applyViewState(Phev(false, ClimateViewState.ACTIVE).buildPhev())
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        viewModel.showActive(climateType)
    }

    // Mirrors requestingToStart with the IDLE state: same BEV-only header hint, same forwarding of
    // both flags to the view model.
    override fun showIdle(
        climateType: ClimateType,
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        when (climateType) {
            BEV_CLIMATE -> {
                applyViewState(
                    Bev(
                        isAirPurificationAvailable,
                        ClimateViewState.IDLE
                    ).buildBev()
                )
                // As when requesting to start, this must follow applyViewState or the stamp's
                // description would replace the hint.
                if (isTargetTemperatureChanged) {
                    onTemperatureChangeSetHeader()
                }
            }
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    isAirPurificationAvailable,
                    ClimateViewState.IDLE
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        viewModel.showIdle(climateType, isTargetTemperatureChanged, isAirPurificationAvailable)
    }

    // Replaces only the prompt; description, label and visibility stay as the last stamp left
    // them.
    override fun showKeepHolding() {
        contentBinding.remoteFunctionHeader.root
            .setPrompt(R.string.remote_phev_ev_climate_prompt_reminder)
    }

    // Unlike the start and stop callbacks, this does not notify the view model.
    override fun showClimateFailure(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(Bev(false, ClimateViewState.CLIMATE_DISABLED).buildBev())
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.CLIMATE_DISABLED
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        // The texts are written after the stamp, but the panel holding them is visible only if the
        // stamp set isShowClimateDisabled or isShowTransportModeEnabled.
        with(contentBinding) {
            remoteFunctionTextViewClimateDisabledTitle.text =
                context.getString(R.string.remote_climate_failure_title)
            remoteFunctionTextViewClimateDisabledDescription.text =
                context.getString(R.string.remote_climate_failiure_body)
            remoteFunctionImageviewClimateDisabledIcon.setImageResource(R.drawable.ic_climate)
        }
    }

    // Uses the same disabled panel as climate failure; only the title, body and icon tell the two
    // apart.
    override fun showTransportModeEnabled(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.TRANSPORT_MODE_ENABLED
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.TRANSPORT_MODE_ENABLED
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
        with(contentBinding) {
            remoteFunctionTextViewClimateDisabledTitle.text =
                context.getString(R.string.remote_transport_mode_title_climate)
            // The same body string is used whether the type is BEV or PHEV.
            remoteFunctionTextViewClimateDisabledDescription.text =
                context.getString(R.string.remote_transport_mode_body_bev)
            remoteFunctionImageviewClimateDisabledIcon.setImageResource(R.drawable.ic_info_white)
        }
    }

    // This and the other three delayed callbacks only restyle the layout; the view model is not
    // informed.
    override fun showDelayedWhenStarting(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.DELAYED_STARTING
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.DELAYED_STARTING
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
    }

    override fun showDelayedWhenStopping(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.DELAYED_STOPPING
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.DELAYED_STOPPING
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
    }

    override fun showLongDelayedWhenStarting(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.LONG_DELAYED_STARTING
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.LONG_DELAYED_STARTING
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
    }

    override fun showLongDelayedWhenStopping(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(Bev(false, ClimateViewState.LONG_DELAYED_STOPPING).buildBev())
            PHEV_CLIMATE -> applyViewState(Phev(false, ClimateViewState.LONG_DELAYED_STOPPING).buildPhev())
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
    }

    // The message resource is set on the header before showing the error, so the error has its
    // text when it appears.
    private fun showError(@StringRes i: Int) {
        with(contentBinding) {
            remoteFunctionHeader.root.setErrorWithResId(i)
            remoteFunctionHeader.root.showError()
        }
    }

    // Success leaves the error header alone; only the stamp and the view model change.
    override fun startSuccess(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.START_SUCCESSFUL
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.START_SUCCESSFUL
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        viewModel.startSuccess(climateType)
    }

    override fun stopSuccess(climateType: ClimateType) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.STOP_SUCCESSFUL
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.STOP_SUCCESSFUL
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }

        viewModel.stopSuccess(climateType)
    }

    override fun startFailed(climateType: ClimateType, @StringRes errorText: Int) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.START_FAILED
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.START_FAILED
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
        // Shown after the stamp so the header's prompt and description updates are already in
        // place when the error is displayed.
        showError(errorText)
        // The view model gets the same string resource as the header.
        viewModel.startFailed(climateType, errorText)
    }

    override fun stopFailed(climateType: ClimateType, @StringRes errorText: Int) {
        when (climateType) {
            BEV_CLIMATE -> applyViewState(
                Bev(
                    false,
                    ClimateViewState.STOP_FAILED
                ).buildBev()
            )
            PHEV_CLIMATE -> applyViewState(
                Phev(
                    false,
                    ClimateViewState.STOP_FAILED
                ).buildPhev()
            )
            ICE_CLIMATE, FFH_CLIMATE -> throw IllegalArgumentException("ICE and FFH climates not implemented!")
            else -> {
            }
        }
        // Same order as startFailed: stamp first, then the error, then the view model.
        showError(errorText)
        viewModel.stopFailed(climateType, errorText)
    }

    // remainingMinutes is both the plural selector and the format argument; in English, 1 picks
    // the singular form and 5 the plural, each with the number inserted.
    override fun updateRemainingTime(remainingMinutes: Int) {
        contentBinding.remoteFunctionTextViewRemainingTime.text =
            resources.getQuantityString(
                R.plurals.remote_climate_time_remaining,
                remainingMinutes,
                remainingMinutes
            )
    }

    override fun showPromptOnClimateActive(
        evClimateState: VehicleEVClimateState,
        climateType: ClimateType,
        promptText: String
    ) {
        // For PHEV this first hides any earlier description; the battery-cooling branch below can
        // still show it again.
        if (climateType == PHEV_CLIMATE) {
            contentBinding.remoteFunctionHeader.root.hideDescription()
        }

        with(contentBinding) {
            remoteFunctionHeader.root.setPrompt(promptText)

            // Only this state adds a description here; in every other state description visibility
            // is left as before, apart from the PHEV hide above.
            if (evClimateState == VehicleEVClimateState.PRECLIM_VENT_AND_BATTERY_COOLING) {
                remoteFunctionHeader.root
                    .setDescription(R.string.remote_phev_ev_climate_battery_cooling)
                remoteFunctionHeader.root.showDescription()
            }
        }
    }

    // Overwrites and reveals the description even if the last stamp had hidden it.
    override fun showTargetTemperatureOnClimateActive(text: String) {
        with(contentBinding) {
            remoteFunctionHeader.root.setDescription(text)
            remoteFunctionHeader.root.showDescription()
        }
    }

    // Only the text changes; whether the description is visible is left to applyViewState and the
    // other callbacks.
    override fun showDescriptionOnTargetTemperatureChanged(
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        if (isTargetTemperatureChanged) {
            contentBinding.remoteFunctionHeader.root
                .setDescription(R.string.remote_climate_set_temperature_start_climate)
        } else {
            contentBinding.remoteFunctionHeader.root.setDescription(
                if (isAirPurificationAvailable) {
                    R.string.remote_climate_battery_purifyair_subtitle
                } else
                    R.string.remote_phev_ev_climate_info
            )
        }
    }

    // Copies one stamp onto the header, temperature control, buttons, disabled panel and timer.
    // Every visibility flag is written on each call, so none carries over from the previous state.
    // Prompt and description are written only when the stamp carries them, and a label is only
    // ever shown here, never hidden, so old text can remain.
    private fun applyViewState(state: ViewStateStamp) {
        with(contentBinding) {
            if (state.prompt != null) {
                remoteFunctionHeader.root.setPrompt(state.prompt!!)
            }

            // An active stamp never replaces the description, which leaves it to
            // showPromptOnClimateActive and showTargetTemperatureOnClimateActive to fill in.
            if (state.description != null && !state.isActive) {
                remoteFunctionHeader.root.setDescription(state.description!!)
            }

            // An active stamp always forces the description visible, and this writes back into the
            // stamp object itself.
            if (state.isActive) {
                state.isShowDescription = true
            } else if (!state.isActive && !state.isShowDescription) {
                state.isShowDescription = false
            }

            if (state.label != null) {
                remoteFunctionHeader.root.showLabel(state.label!!)
            }

            if (state.isShowDescription) {
                remoteFunctionHeader.root.showDescription()
            } else {
                remoteFunctionHeader.root.hideDescription()
            }

            // One panel serves both disabled causes; which text it shows depends on the callback
            // that ran after this.
            if (state.isShowClimateDisabled || state.isShowTransportModeEnabled) {
                remoteFunctionClimateDisabled.visibility = View.VISIBLE
            } else {
                remoteFunctionClimateDisabled.visibility = View.GONE
            }

            if (state.isShowClimateTemperatureButtons) {
                climateTemperature.root.showButtons()
            } else {
                climateTemperature.root.hideButtons()
            }

            // The start button can be visible but disabled, since visibility and enablement come
            // from separate flags.
            remoteFunctionButtonStartClimate.visibility =
                if (state.isShowClimateButton) View.VISIBLE else View.GONE
            remoteFunctionButtonStartClimate.isEnabled = state.isEnableClimateButton
            remoteFunctionButtonStopClimate.visibility =
                if (state.isShowStopClimateButton) View.VISIBLE else View.GONE
            remoteFunctionHeader.remoteFunctionTextViewStillWorking.visibility =
                if (state.isShowStillWorking) View.VISIBLE else View.GONE
            climateTemperature.root.visibility =
                if (state.isShowClimateTemperature) View.VISIBLE else View.GONE
            // Hidden with INVISIBLE rather than GONE, like hideClimateCountDownTimer, so the
            // surrounding layout does not shift when the timer appears.
            remoteFunctionTextViewRemainingTime.visibility =
                if (state.isShowClimateCountDownTimer) View.VISIBLE else View.INVISIBLE
        }
    }

}
