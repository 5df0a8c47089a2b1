/*
 * Renders the remote climate screen for a vehicle and reports the user's climate actions back
 * through ClimatePresenter.View. Each state callback picks the ICE or FFH branch, builds a
 * ViewStateStamp through ClimateMode and passes it to applyStamp, which sets the header texts and
 * the visibility of the panels. Many callbacks then forward the same call to the start button's
 * ClimateButtonViewModel. A BEV or PHEV type makes every ClimateType callback throw
 * IllegalArgumentException before it changes anything. contentBinding and viewModel are lateinit,
 * so setBinding and onFinishInflate must both have run before any callback; climateState keeps the
 * last FFH state so later FFH callbacks can restore its prompt.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ClimateContentBinding
import com.prireto.jaguar.databinding.RemoteClimateBinding
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Message for the IllegalArgumentException that the state callbacks throw when they receive an EV
 * climate type they have no branch for.
 */
private const val EV_CLIMATE_NOT_IMPLEMENTED = "EV climate not implemented!"

/**
 * The (Context, AttributeSet) constructor is the one the layout inflater calls when it creates
 * this view from XML.
 */
class ClimateView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RemoteFunctionBaseView(context, attrs), ClimatePresenter.View {

    /**
     * Dagger injection runs in the constructor. The lateinit presenter declared below has no
     * initializer, so the injected value is not overwritten when the property declarations run
     * afterwards.
     */
    init {
        DaggerRemoteComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * The JVM getter is renamed because a plain `presenter` property would generate
     * getPresenter(): ClimatePresenter, which clashes with the getPresenter() override below.
     */
    @Inject
    @get:JvmName("getClimatePresenter")
    lateinit var presenter: ClimatePresenter

    override fun getPresenter(): BasePresenter<*> = presenter

    private lateinit var contentBinding: ClimateContentBinding
    private lateinit var remoteClimateBinding: RemoteClimateBinding
    /**
     * Last FFH climate state passed to showPromptOnFfhActive. It starts as UNKNOWN, so an FFH
     * showActive before any such call falls into the empty else branch and leaves the stamp's
     * prompt unchanged.
     */
    private var climateState = VehicleClimateState.UNKNOWN
    /**
     * Taken from the start button in onFinishInflate. Most state callbacks forward their call
     * here, so calling them before inflation finishes throws.
     */
    lateinit var viewModel: ClimateButtonViewModel

    /**
     * The second binding is bound on the first binding's root, so both look up their child views
     * inside this view's hierarchy.
     */
    override fun setBinding() {
        remoteClimateBinding = RemoteClimateBinding.bind(this)
        contentBinding = ClimateContentBinding.bind(remoteClimateBinding.root)
    }

    // Applies the stamp's header texts and the visibility of buttons, temperature and timer.
    private fun applyStamp(stamp: ViewStateStamp) {
        // A null prompt keeps whatever prompt the header already shows.
        stamp.prompt?.let { contentBinding.remoteFunctionHeader.root.setPrompt(it) }

        // While active, the description text is left untouched. This preserves text written by
        // showTargetTemperatureOnClimateActive or showPromptOnFfhActive.
        stamp.description?.takeIf { !stamp.isActive }?.apply {
            contentBinding.remoteFunctionHeader.root.setDescription(this)
        }

        when {
            // An active stamp always ends with isShowDescription true, whatever the mode built. An
            // inactive stamp keeps its built value.
            stamp.isActive -> stamp.apply { isShowDescription = true }
            !stamp.isActive && !stamp.isShowDescription -> stamp.apply { isShowDescription = false }
        }

        stamp.label?.let { contentBinding.remoteFunctionHeader.root.showLabel(it) }

        when {
            stamp.isShowDescription -> contentBinding.remoteFunctionHeader.root.showDescription()
            else -> contentBinding.remoteFunctionHeader.root.hideDescription()
        }

        when {
            // Any of the three blocking conditions shows the disabled panel and hides a header
            // error left from an earlier showError, so the two are not visible together.
            stamp.isShowClimateDisabled ||
                stamp.isShowTransportModeEnabled ||
                stamp.isShowChargingEnabled ->
                contentBinding.apply {
                    remoteFunctionHeader.root.hideError()
                    remoteFunctionClimateDisabled.visibility = View.VISIBLE
                }
            else -> contentBinding.remoteFunctionClimateDisabled.visibility = View.GONE
        }

        when {
            stamp.isShowClimateTemperatureButtons ->
                contentBinding.climateTemperature.root.showButtons()
            else -> contentBinding.climateTemperature.root.hideButtons()
        }

        // Visibility and enabled state are set independently, so the start button can be shown but
        // disabled.
        contentBinding.remoteFunctionButtonStartClimate.apply {
            visibility = if (stamp.isShowClimateButton) View.VISIBLE else View.GONE
            isEnabled = stamp.isEnableClimateButton
        }

        contentBinding.remoteFunctionButtonStopClimate.visibility =
            if (stamp.isShowStopClimateButton) View.VISIBLE else View.GONE

        contentBinding.remoteFunctionHeader.remoteFunctionTextViewStillWorking.visibility =
            if (stamp.isShowStillWorking) View.VISIBLE else View.GONE

        contentBinding.climateTemperature.root.visibility =
            if (stamp.isShowClimateTemperature) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the timer's layout space, so nearby views do not move
        // when the countdown appears.
        contentBinding.remoteFunctionTextViewRemainingTime.visibility =
            if (stamp.isShowClimateCountDownTimer) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Callers invoke this after applyStamp, because a blocking stamp would otherwise hide the
     * error again.
     */
    private fun showError(@StringRes errorText: Int) {
        contentBinding.apply {
            remoteFunctionHeader.root.setErrorWithResId(errorText)
            remoteFunctionHeader.root.showError()
        }
    }

    /**
     * Requires contentBinding to be bound already; the start button's view model is read only
     * once, here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewModel = contentBinding.remoteFunctionButtonStartClimate.viewModel
    }

    /**
     * Never emits. Climate start requests come through onClimateInteraction instead.
     */
    override fun onRemoteFunctionTriggered(): Observable<Any> = Observable.never()

    override fun onClimateInteraction(): Observable<RemoteButtonInteraction> = viewModel.onClimateInteraction()

    override val displayedTemperature: Observable<Temperature>
        get() = contentBinding.climateTemperature.root.temperature

    override fun onDisplayedTemperatureChangedByUser(): Observable<Any> =
        contentBinding.climateTemperature.root.onClimateChangedLocally()

    /**
     * Emits Unit once for each click on the stop button.
     */
    override fun onStopClimate(): Observable<Unit> =
        contentBinding.remoteFunctionButtonStopClimate.clicks()

    /**
     * Forces the timer visible regardless of the current stamp. A later stamp with
     * isShowClimateCountDownTimer false sets it back to INVISIBLE. remainingMinutes both picks the
     * plural form and fills the format argument, so 1 selects the singular text and 5 the plural.
     */
    override fun updateRemainingTime(remainingMinutes: Int) {
        contentBinding.remoteFunctionTextViewRemainingTime.apply {
            visibility = View.VISIBLE
            text = resources.getQuantityString(
                R.plurals.remote_climate_time_remaining,
                remainingMinutes,
                remainingMinutes
            )
        }
    }

    /**
     * The ICE stamp is applied first, then a changed target temperature replaces the header
     * description with the set-temperature text. Reversing the order would let the stamp's
     * description overwrite it. The FFH stamp ignores both flags, but the view model still
     * receives them.
     */
    override fun showIdle(
        climateType: ClimateType,
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> {
                applyStamp(ClimateMode.Ice(isAirPurificationAvailable, ClimateViewState.IDLE).buildIce())
                run {
                    if (isTargetTemperatureChanged) onTemperatureChangeSetHeader()
                }
            }
            ClimateType.FFH_CLIMATE -> applyStamp(ClimateMode.Ffh(ClimateViewState.IDLE).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException("EV climate not implemented!")
        }
        viewModel.showIdle(climateType, isTargetTemperatureChanged, isAirPurificationAvailable)
    }

    override fun onTemperatureChangeSetHeader() {
        contentBinding.remoteFunctionHeader.root.setDescription(R.string.remote_climate_set_temperature_start_climate)
    }

    /**
     * Same ordering as showIdle: the stamp is applied first, then the optional set-temperature
     * description, then the view model.
     */
    override fun requestingToStart(
        climateType: ClimateType,
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> {
                applyStamp(ClimateMode.Ice(isAirPurificationAvailable, ClimateViewState.REQUESTING_TO_START).buildIce())
                run {
                    if (isTargetTemperatureChanged) onTemperatureChangeSetHeader()
                }
            }
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.REQUESTING_TO_START).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        viewModel.requestingToStart(climateType, isTargetTemperatureChanged, isAirPurificationAvailable)
    }

    /**
     * Like the delayed callbacks further down, this only applies a stamp and does not notify the
     * view model. Every non-idle ICE stamp is built with air purification set to false.
     */
    override fun showLongDelayedWhenStarting(climateType: ClimateType) =
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.LONG_DELAYED_STARTING).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.LONG_DELAYED_STARTING).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }

    override fun showLongDelayedWhenStopping(climateType: ClimateType) =
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.LONG_DELAYED_STOPPING).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.LONG_DELAYED_STOPPING).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }

    /**
     * For FFH, the stored climateState is re-applied after the stamp, so the stamp's prompt does
     * not replace it. For example, with ENGINE_HEATING stored, the engine block heating prompt and
     * body are written again and shown.
     */
    override fun showActive(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> applyStamp(ClimateMode.Ice(false, ClimateViewState.ACTIVE).buildIce())
            ClimateType.FFH_CLIMATE -> {
                applyStamp(ClimateMode.Ffh(ClimateViewState.ACTIVE).buildFfh())
                showPromptOnFfhActive(climateState)
            }
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        viewModel.showActive(climateType)
    }

    /**
     * The error is shown after the stamp, so the stamp cannot hide it. The view model then
     * receives the same error text.
     */
    override fun startFailed(climateType: ClimateType, @StringRes errorText: Int) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.START_FAILED).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.START_FAILED).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        showError(errorText)
        viewModel.startFailed(climateType, errorText)
    }

    override fun startSuccess(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.START_SUCCESSFUL).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.START_SUCCESSFUL).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        viewModel.startSuccess(climateType)
    }

    override fun requestingToStop(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.REQUESTING_TO_STOP).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.REQUESTING_TO_STOP).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        viewModel.requestingToStop(climateType)
    }

    override fun stopSuccess(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.STOP_SUCCESSFUL).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.STOP_SUCCESSFUL).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        viewModel.stopSuccess(climateType)
    }

    /**
     * The FFH prompt is restored before showError. With VENTING stored, the prompt step hides the
     * error, and showError then makes it visible again with the new text.
     */
    override fun stopFailed(climateType: ClimateType, @StringRes errorText: Int) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.STOP_FAILED).buildIce())
            ClimateType.FFH_CLIMATE -> {
                applyStamp(ClimateMode.Ffh(ClimateViewState.STOP_FAILED).buildFfh())
                showPromptOnFfhActive(climateState)
            }
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        showError(errorText)
        viewModel.stopFailed(climateType, errorText)
    }

    override fun showDelayedWhenStarting(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(ClimateMode.Ice(false, ClimateViewState.DELAYED_STARTING).buildIce())
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.DELAYED_STARTING).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
    }

    override fun showDelayedWhenStopping(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE ->
                applyStamp(
                    ClimateMode.Ice(false, ClimateViewState.DELAYED_STOPPING).buildIce()
                )
            ClimateType.FFH_CLIMATE ->
                applyStamp(ClimateMode.Ffh(ClimateViewState.DELAYED_STOPPING).buildFfh())
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
    }

    /**
     * Writes the text and shows it. Active stamps skip setting their own description, so this text
     * survives later active stamps.
     */
    override fun showTargetTemperatureOnClimateActive(text: String) {
        contentBinding.remoteFunctionHeader.apply {
            root.setDescription(text)
            root.showDescription()
        }
    }

    /**
     * The state is stored before branching so showActive and stopFailed can reuse it.
     * ENGINE_HEATING sets prompt and description and shows the description. VENTING sets only a
     * prompt and hides description and error. Any other state is stored without changing the
     * header.
     */
    override fun showPromptOnFfhActive(vehicleClimateState: VehicleClimateState) {
        climateState = vehicleClimateState
        when (climateState) {
            VehicleClimateState.ENGINE_HEATING -> {
                contentBinding.remoteFunctionHeader.root.setPrompt(R.string.remote_ffh_engine_block_heating)
                contentBinding.remoteFunctionHeader.root.setDescription(R.string.remote_ffh_engine_block_heating_body)
                contentBinding.remoteFunctionHeader.root.showDescription()
            }
            VehicleClimateState.VENTING -> {
                contentBinding.remoteFunctionHeader.root.setPrompt(
                    R.string.remote_phev_ev_climate_running
                )
                contentBinding.remoteFunctionHeader.root.hideDescription()
                contentBinding.remoteFunctionHeader.root.hideError()
            }
            else -> {}
        }
    }

    /**
     * Passes the screen name to the proactive communication view, which is reached through the
     * outer binding.
     */
    override fun setupProactiveCommunicationScreen(screenName: String) {
        remoteClimateBinding.remoteClimateProactiveCommunicationView.root.screen = screenName
    }

    /**
     * Replaces only the prompt. The next stamp that carries a prompt overwrites it again.
     */
    override fun showKeepHolding() {
        contentBinding.remoteFunctionHeader.root.setPrompt(R.string.remote_climate_prompt_reminder)
    }

    /**
     * The description is written before the stamp; applyStamp does not touch that text view, so
     * both orders give the same result. The icon and title are set after the branch for both ICE
     * and FFH; an EV type throws before either is set.
     */
    override fun showClimateDisabled(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> {
                contentBinding.run {
                    remoteFunctionTextViewClimateDisabledDescription.setText(R.string.remote_climate_disabled_body)
                    applyStamp(
                        ClimateMode.Ice(
                            false,
                            ClimateViewState.CLIMATE_DISABLED
                        ).buildIce()
                    )
                }
            }
            ClimateType.FFH_CLIMATE -> {
                contentBinding.run {
                    remoteFunctionTextViewClimateDisabledDescription.setText(R.string.remote_climate_disabled_body)
                    applyStamp(ClimateMode.Ffh(ClimateViewState.CLIMATE_DISABLED).buildFfh())
                }
            }
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(EV_CLIMATE_NOT_IMPLEMENTED)
        }
        contentBinding.remoteFunctionImageviewClimateDisabledIcon.setImageResource(R.drawable.ic_climate)
        contentBinding.remoteFunctionTextViewClimateDisabledTitle.text =
            context.getString(R.string.remote_climate_disabled_title)
    }

    /**
     * Reuses the climate-disabled panel with connected-charging title and subtitle. ICE and FFH
     * share the same subtitle and differ only in the stamp.
     */
    override fun showChargingEnabled(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> {
                applyStamp(
                    ClimateMode.Ice(
                        false,
                        ClimateViewState.CHARGING_ENABLED
                    ).buildIce()
                )
                contentBinding.remoteFunctionTextViewClimateDisabledDescription.setText(
                    R.string.remote_phev_ev_climate_connected_res_subtitle
                )
            }
            ClimateType.FFH_CLIMATE -> {
                applyStamp(ClimateMode.Ffh(ClimateViewState.CHARGING_ENABLED).buildFfh())
                contentBinding.remoteFunctionTextViewClimateDisabledDescription.setText(
                    R.string.remote_phev_ev_climate_connected_res_subtitle
                )
            }
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(
                EV_CLIMATE_NOT_IMPLEMENTED
            )
        }
        contentBinding.remoteFunctionImageviewClimateDisabledIcon.setImageResource(R.drawable.ic_climate)
        contentBinding.remoteFunctionTextViewClimateDisabledTitle.setText(R.string.remote_phev_ev_climate_connected_res_title)
    }

    /**
     * Only sets the description text and leaves its visibility unchanged. A changed target takes
     * priority; otherwise air purification availability chooses between the purify-air subtitle
     * and the general info text.
     */
    override fun showDescriptionOnTargetTemperatureChanged(
        isTargetTemperatureChanged: Boolean,
        isAirPurificationAvailable: Boolean
    ) {
        if (isTargetTemperatureChanged) {
            contentBinding.remoteFunctionHeader.root.setDescription(R.string.remote_climate_set_temperature_start_climate)
        } else {
            contentBinding.remoteFunctionHeader.root.setDescription(
                if (isAirPurificationAvailable) R.string.remote_climate_engine_purifyair_subtitle
                else R.string.remote_climate_info
            )
        }
    }

    /**
     * Reuses the disabled panel with an info icon. The body text differs between ICE and FFH,
     * while the title is the same for both.
     */
    override fun showTransportModeEnabled(climateType: ClimateType) {
        when (climateType) {
            ClimateType.ICE_CLIMATE -> {
                applyStamp(
                    ClimateMode.Ice(
                        false,
                        ClimateViewState.TRANSPORT_MODE_ENABLED
                    ).buildIce()
                )
                contentBinding.remoteFunctionTextViewClimateDisabledDescription.setText(
                    R.string.remote_transport_mode_body_ice
                )
            }
            ClimateType.FFH_CLIMATE -> {
                applyStamp(ClimateMode.Ffh(ClimateViewState.TRANSPORT_MODE_ENABLED).buildFfh())
                contentBinding.remoteFunctionTextViewClimateDisabledDescription.setText(
                    R.string.remote_transport_mode_body_ffh
                )
            }
            ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> throw IllegalArgumentException(
                EV_CLIMATE_NOT_IMPLEMENTED
            )
        }
        contentBinding.remoteFunctionImageviewClimateDisabledIcon.setImageResource(R.drawable.ic_info_white)
        contentBinding.remoteFunctionTextViewClimateDisabledTitle.text =
            context.getString(R.string.remote_transport_mode_title_climate)
    }
}
