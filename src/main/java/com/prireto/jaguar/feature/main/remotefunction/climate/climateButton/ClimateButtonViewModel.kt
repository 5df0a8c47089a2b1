/*
 * A contract through which outside code reads the climate button's user interactions and reports
 * each phase of a climate start or stop request. ClimateButtonPresenter implements it, and
 * ClimateButton exposes it as viewModel. Every method except onClimateInteraction reports one
 * request state.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton

import androidx.annotation.StringRes
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import io.reactivex.Observable

interface ClimateButtonViewModel {

    fun onClimateInteraction(): Observable<RemoteButtonInteraction>

    fun requestingToStart(climateType: ClimateType,
                          isTargetTemperatureChangeByUser: Boolean,
                          isAirPurificationAvailable: Boolean)

    fun requestingToStop(climateType: ClimateType)

    fun showActive(climateType: ClimateType)

    fun showIdle(climateType: ClimateType,
                 isTargetTemperatureChangeByUser: Boolean,
                 isAirPurificationAvailable: Boolean)

    /**
     * errorMessage must be a string resource id, as the annotation requires.
     */
    fun startFailed(climateType: ClimateType, @StringRes errorMessage: Int)

    fun startSuccess(climateType: ClimateType)

    fun stopFailed(climateType: ClimateType, @StringRes errorMessage: Int)

    fun stopSuccess(climateType: ClimateType)
}
