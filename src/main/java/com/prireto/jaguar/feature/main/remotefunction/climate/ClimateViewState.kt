/*
 * Defines the fifteen screen states of the climate feature and turns a ClimateMode into a
 * ViewStateStamp that describes which prompt, label and controls to show. The entry point is
 * ClimateMode.viewState(), which dispatches on the sealed subtype to one of four per-variant
 * builders. Each builder switches on the mode's viewState enum and chains ViewStateStamp.builder()
 * calls for that state. Every when is used as an expression, so adding a ClimateViewState value or
 * a ClimateMode subtype fails compilation until all builders handle it.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState.*

enum class ClimateViewState {
	// The first twelve values trace a start request through its delays and outcome, then the
	// active state, then a stop request through the same stages. The last three describe
	// conditions in which climate cannot be used, and each maps to its own disabled view.
	IDLE,
	REQUESTING_TO_START,
	DELAYED_STARTING,
	LONG_DELAYED_STARTING,
	START_SUCCESSFUL,
	START_FAILED,
	ACTIVE,
	REQUESTING_TO_STOP,
	DELAYED_STOPPING,
	LONG_DELAYED_STOPPING,
	STOP_SUCCESSFUL,
	STOP_FAILED,

	CLIMATE_DISABLED,
	TRANSPORT_MODE_ENABLED,
	CHARGING_ENABLED,
}

/**
 * Builds the stamp for the Ice variant. It is the only builder that shows the countdown timer
 * while starting. Like Bev, it offers temperature buttons, and only in IDLE. Example: Ice(false,
 * IDLE) gives prompt remote_climate_prompt, description remote_climate_info, an enabled climate
 * button, temperature, temperature buttons and the countdown timer.
 */
fun ClimateMode.Ice.buildIce() = when (viewState) {
    // Unlike Bev and Phev, the disabled state here uses the header string as its prompt rather
    // than the title; the transport and charging cases use the title.
    CLIMATE_DISABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_header)
        .showClimateDisabled()
        .build()
    TRANSPORT_MODE_ENABLED          -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showTransportModeEnabled()
        .build()
    CHARGING_ENABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showChargingEnabled()
        .build()
    // In every builder, IDLE is the only branch that calls enableClimateButton. The description
    // switches to the air purification subtitle when the flag is true.
    IDLE                            -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_prompt)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_climate_info
            else R.string.remote_climate_engine_purifyair_subtitle
        )
        .showClimateButton()
        .enableClimateButton()
        .showClimateTemperature()
        .showClimateTemperatureButtons()
        .showClimateCountDownTimer()
        .build()
    // While the start request is pending, the description stays the same, but the temperature
    // buttons and the enableClimateButton call are dropped compared with IDLE.
    REQUESTING_TO_START             -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_start_progress)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_climate_info
            else R.string.remote_climate_engine_purifyair_subtitle
        )
        .showClimateButton()
        .showClimateTemperature()
        .showClimateCountDownTimer()
        .build()
    // Delayed and long-delayed starting differ only in the label, remote_still_in_progress versus
    // remote_notif_headsup; both add the still-working indicator.
    DELAYED_STARTING                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_start_progress)
        .setLabel(R.string.remote_still_in_progress)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .showClimateCountDownTimer()
        .build()
    LONG_DELAYED_STARTING           -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_start_progress)
        .setLabel(R.string.remote_notif_headsup)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .showClimateCountDownTimer()
        .build()
    START_SUCCESSFUL                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_start_progress)
        .showClimateButton()
        .showClimateTemperature()
        .showClimateCountDownTimer()
        .build()
    // A failed start returns to the IDLE prompt, but without the description, the enable call or
    // the temperature buttons.
    START_FAILED                    -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_prompt)
        .showClimateButton()
        .showClimateTemperature()
        .showClimateCountDownTimer()
        .build()
    // ACTIVE passes true to showActive and adds the stop button. REQUESTING_TO_STOP passes false,
    // and the remaining stop branches leave out showActive.
    ACTIVE                          -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_running)
        .showActive(true)
        .showClimateButton()
        .showStopClimateButton()
        .showClimateCountDownTimer()
        .build()
    REQUESTING_TO_STOP              -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_stop_progress)
        .showActive(false)
        .showClimateButton()
        .build()
    // The two delayed stop branches show the temperature again, which REQUESTING_TO_STOP and
    // STOP_SUCCESSFUL do not.
    DELAYED_STOPPING               -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_stop_progress)
        .setLabel(R.string.remote_still_in_progress)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()

    LONG_DELAYED_STOPPING ->        ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_stop_progress)
        .setLabel(R.string.remote_notif_headsup)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()

    STOP_SUCCESSFUL -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_stop_progress)
        .showClimateButton()
        .build()

    // A failed stop reuses the running prompt, stop button and timer of ACTIVE, leaving out only
    // the showActive(true) call.
    STOP_FAILED -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_running)
        .showClimateButton()
        .showStopClimateButton()
        .showClimateCountDownTimer()
        .build()
}

/**
 * Builds the stamp for the Phev variant. It shares Bev's strings and labels but shows no
 * temperature or temperature buttons in any start branch. Temperature appears only in the two
 * delayed stop branches.
 */
fun ClimateMode.Phev.buildPhev() = when (viewState) {
    CLIMATE_DISABLED -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showClimateDisabled()
        .build()
    TRANSPORT_MODE_ENABLED -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showTransportModeEnabled()
        .build()
    CHARGING_ENABLED -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showChargingEnabled()
        .build()
    // When the flag is true, the description becomes remote_climate_battery_purifyair_subtitle
    // instead of remote_phev_ev_climate_info; Bev uses the same pair.
    IDLE -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_prompt)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_phev_ev_climate_info
            else R.string.remote_climate_battery_purifyair_subtitle
        )
        .showClimateButton()
        .enableClimateButton()
        .build()
    REQUESTING_TO_START -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_phev_ev_climate_info
            else R.string.remote_climate_battery_purifyair_subtitle
        )
        .showClimateButton()
        .build()
    // The Phev and Bev delays use their own progress labels, remote_phev_ev_climate_info_progress
    // and its _long variant, instead of the generic labels used by Ice and Ffh.
    DELAYED_STARTING -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress)
        .showClimateButton()
        .showStillWorking()
        .build()
    LONG_DELAYED_STARTING -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress_long)
        .showClimateButton()
        .showStillWorking()
        .build()
    START_SUCCESSFUL -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .showClimateButton()
        .build()
    START_FAILED -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_prompt)
        .showClimateButton()
        .build()
    // ACTIVE sets no prompt here, unlike Ice, which shows remote_climate_running.
    ACTIVE -> ViewStateStamp.builder()
        .showActive(true)
        .showClimateButton()
        .showStopClimateButton()
        .showClimateCountDownTimer()
        .build()
    REQUESTING_TO_STOP -> ViewStateStamp.builder()
        .showActive(false)
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .showClimateButton()
        .build()
    // Here the temperature is shown even though no earlier Phev branch showed it.
    DELAYED_STOPPING -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    LONG_DELAYED_STOPPING -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress_long)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    STOP_SUCCESSFUL -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .showClimateButton()
        .build()
    // STOP_FAILED sets no prompt and no stop button; it shows only the climate button and
    // countdown timer, and Bev builds the same.
    STOP_FAILED -> ViewStateStamp.builder()
        .showClimateButton()
        .showClimateCountDownTimer()
        .build()
}

/**
 * Builds the stamp for the Bev variant. It matches Phev's strings and labels but shows temperature
 * in every branch from IDLE through START_FAILED, and temperature buttons in IDLE. Unlike Ice, it
 * never shows the countdown timer before ACTIVE.
 */
fun ClimateMode.Bev.buildBev() = when (viewState) {
    CLIMATE_DISABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showClimateDisabled()
        .build()
    TRANSPORT_MODE_ENABLED          -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showTransportModeEnabled()
        .build()
    CHARGING_ENABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showChargingEnabled()
        .build()
    // Example: Bev(true, IDLE) yields prompt remote_phev_ev_climate_prompt, description
    // remote_climate_battery_purifyair_subtitle, an enabled button, temperature and temperature
    // buttons.
    IDLE                            -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_prompt)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_phev_ev_climate_info
            else R.string.remote_climate_battery_purifyair_subtitle
        )
        .showClimateButton()
        .enableClimateButton()
        .showClimateTemperature()
        .showClimateTemperatureButtons()
        .build()
    REQUESTING_TO_START             -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .showDescription(
            if (!isAirPurificationAvailable) R.string.remote_phev_ev_climate_info
            else R.string.remote_climate_battery_purifyair_subtitle
        )
        .showClimateButton()
        .showClimateTemperature()
        .build()
    DELAYED_STARTING                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    LONG_DELAYED_STARTING           -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress_long)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    START_SUCCESSFUL                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_start_progress)
        .showClimateButton()
        .showClimateTemperature()
        .build()
    START_FAILED                    -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_prompt)
        .showClimateButton()
        .showClimateTemperature()
        .build()
    // As in Phev, ACTIVE sets no prompt but shows showActive(true), the stop button and the
    // countdown timer.
    ACTIVE                          -> ViewStateStamp.builder()
        .showClimateButton()
        .showActive(true)
        .showStopClimateButton()
        .showClimateCountDownTimer()
        .build()
    REQUESTING_TO_STOP              -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .showActive(false)
        .showClimateButton()
        .build()
    DELAYED_STOPPING                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    LONG_DELAYED_STOPPING           -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .setLabel(R.string.remote_phev_ev_climate_info_progress_long)
        .showClimateButton()
        .showStillWorking()
        .showClimateTemperature()
        .build()
    STOP_SUCCESSFUL                 -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_phev_ev_climate_stop_progress)
        .showClimateButton()
        .build()
    STOP_FAILED                     -> ViewStateStamp.builder()
        .showClimateButton()
        .showClimateCountDownTimer()
        .build()
}

/**
 * Builds the stamp for the Ffh variant, which has no air purification flag, so its description,
 * where shown, is fixed to remote_ffh_body. It never shows temperature, temperature buttons, the
 * countdown timer or showActive, and it uses the same generic delay labels as Ice.
 */
fun ClimateMode.Ffh.buildFfh() = when (viewState) {
    CLIMATE_DISABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_header)
        .showClimateDisabled()
        .build()
    TRANSPORT_MODE_ENABLED          -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showTransportModeEnabled()
        .build()
    CHARGING_ENABLED                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_climate_disabled_title)
        .showChargingEnabled()
        .build()
    IDLE                            -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_prompt)
        .showDescription(R.string.remote_ffh_body)
        .showClimateButton()
        .enableClimateButton()
        .build()
    REQUESTING_TO_START             -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_start_progress)
        .showDescription(R.string.remote_ffh_body)
        .showClimateButton()
        .build()
    DELAYED_STARTING                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_start_progress)
        .setLabel(R.string.remote_still_in_progress)
        .showClimateButton()
        .showStillWorking()
        .build()
    LONG_DELAYED_STARTING           -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_start_progress)
        .setLabel(R.string.remote_notif_headsup)
        .showClimateButton()
        .showStillWorking()
        .build()
    START_SUCCESSFUL                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_start_progress)
        .showClimateButton()
        .build()
    START_FAILED                    -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_prompt)
        .showClimateButton()
        .build()
    // ACTIVE here has no prompt and no showActive call, only the climate button and the stop
    // button.
    ACTIVE                          -> ViewStateStamp.builder()
        .showClimateButton()
        .showStopClimateButton()
        .build()
    REQUESTING_TO_STOP              -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_stopping)
        .showClimateButton()
        .build()
    DELAYED_STOPPING                -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_stopping)
        .setLabel(R.string.remote_still_in_progress)
        .showClimateButton()
        .showStillWorking()
        .build()
    LONG_DELAYED_STOPPING           -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_stopping)
        .setLabel(R.string.remote_notif_headsup)
        .showClimateButton()
        .showStillWorking()
        .build()
    STOP_SUCCESSFUL                 -> ViewStateStamp.builder()
        .setPrompt(R.string.remote_ffh_stopping)
        .showClimateButton()
        .build()
    // A failed stop keeps the stop button visible, unlike Bev and Phev, but sets no prompt.
    STOP_FAILED                     -> ViewStateStamp.builder()
        .showClimateButton()
        .showStopClimateButton()
        .build()
}

/**
 * Picks the builder by runtime subtype; the when is exhaustive over the sealed class, so no else
 * branch is needed. mode.viewState() returns the built stamp, while the property mode.viewState is
 * the ClimateViewState enum that the builder switches on.
 */
fun ClimateMode.viewState() = when (this) {
    is ClimateMode.Ice -> buildIce()
    is ClimateMode.Ffh -> buildFfh()
    is ClimateMode.Bev -> buildBev()
    is ClimateMode.Phev -> buildPhev()
}
