/*
 * Refreshes guardian mode data for one vehicle identifier and emits Unit when done. It first
 * checks availability and finishes at once if the feature is unavailable. Otherwise it takes the
 * first toggle-visibility feature and either delegates to the schedules use case or runs a
 * sequential repository sync. The sync updates alarms, then fetches user settings, mode state,
 * alert and system settings in that order. Each failure is replaced by a default, so the sync
 * itself always ends in success.
 */
package com.prireto.jaguar.api.guardianmode

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GuardianMinDataUseCase @Inject constructor(
    private val repository: GuardianModeRepository,
    private val modeUseCase: GuardianModeUseCase,
    private val availabilityUseCase: GuardianModeAvailabilityUseCase,
    private val toggleVisibilityUseCase: GuardianModeToggleVisibilityUseCase,
) : UseCaseSingleWithParams<Unit, String>() {

    /**
     * firstOrError reads only the current availability value; an availability stream that
     * completes empty makes the Single fail.
     */
    override fun buildObservable(params: String): Single<Unit> = availabilityUseCase.execute()
        .firstOrError()
        .flatMap {
            if (!it) Single.just(Unit) else updateWhenFeatureReady(params)
        }

    private fun updateWhenFeatureReady(vin: String): Single<Unit> {
        // Only the first feature emission is used; later visibility changes do not trigger more
        // updates.
        return toggleVisibilityUseCase.execute()
            .flatMapSingle {
                updateByFeature(vin, it)
            }
            .firstOrError()
    }

    private fun updateByFeature(
        vin: String,
        feature: GuardianModeFeature
    ): Single<Unit> {
        return if (feature.isSchedulesEnabled()) {
            // Turns the coroutine-based update into an Observable and keeps its first emission; a
            // completion with no emission becomes an error.
            modeUseCase.minDataUpdate().asObservable().firstOrError()
        } else {
            syncGuardianModeData(vin)
        }
    }

    /**
     * Each flatMap starts the next request only after the previous one emits, and the previous
     * result is not read, so the chain only orders calls. onErrorComplete lets a failed alarm
     * update continue into the fetches.
     */
    private fun syncGuardianModeData(vin: String): Single<Unit> = repository.updateGuardianAlarms(vin)
        .onErrorComplete()
        .andThen(Single.just(Unit))
        .flatMap { fetchUserSettings(vin, it) }
        .flatMap { fetchModeStatus(vin, it) }
        .flatMap { fetchAlert(vin, it) }
        .flatMap { fetchSystemSettings(vin, it) }
        .map { Unit }

    private fun fetchUserSettings(vin: String, unit: Unit) = repository
        .getGuardianModeUserSettings(vin)
        .onErrorReturnItem(GuardianModeUserSettings.defaultSettings())

    private fun fetchModeStatus(vin: String, settings: GuardianModeUserSettings) = repository
        .getGuardianModeState(vin)
        .onErrorReturnItem(GuardianModeStatus.unknown())

    private fun fetchAlert(vin: String, status: GuardianModeStatus) = repository
        .getGuardianAlert(vin)
        .onErrorReturnItem(GuardianAlert.Inactive)

    private fun fetchSystemSettings(vin: String, alert: GuardianAlert) = repository
        .getGuardianModeSystemSettings(vin)
        .onErrorReturnItem(GuardianModeSystemSettings.defaultSettings())
}
