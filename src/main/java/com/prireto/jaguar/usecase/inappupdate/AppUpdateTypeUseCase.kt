/*
 * Turns refreshed update details into an availability status for the in-app update flow. Details
 * come from UpdateAppInfoUseCase and are kept only when an update is available. For each kept
 * emission, the repository's app version check runs and its result is combined with the details in
 * mapAvailability. Because switchMapSingle drops the previous inner Single, a newer details
 * emission replaces a version check that has not finished. Whenever an allowed update type is
 * chosen, repository.downloadShownToUser is called as a side effect before the status is returned.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails
import com.prireto.jaguar.api.inappupdate.data.UpdateType
import com.prireto.jaguar.api.update.AppVersionStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateTypeUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
    private val updateAppInfo: UpdateAppInfoUseCase,
) : UseCaseObservable<InAppUpdateRepository.AvailabilityStatus>() {
    /**
     * Details with any availability other than UPDATE_AVAILABLE are dropped, so nothing is emitted
     * for them, not even NOT_AVAILABLE.
     */
    override fun buildObservable(): Observable<InAppUpdateRepository.AvailabilityStatus> =
        updateAppInfo.execute()
            .filter { appUpdateDetails -> appUpdateDetails.isUpdateAvailable() }
            .switchMapSingle { appUpdateDetails ->
                repository
                    .checkAppVersion()
                    .map { appVersionStatus ->
                        mapAvailability(appUpdateDetails, appVersionStatus)
                    }
            }

    private fun AppUpdateDetails.isUpdateAvailable() = updateAvailabilityStatus == AppUpdateAvailability.UPDATE_AVAILABLE

    /**
     * Maps the AppVersionStatus to an availability status:
     * 1) NOT_ALLOWED offers an immediate (forced) update
     * 2) NOT_RECOMMENDED offers a flexible (recommended) update
     * 3) OK offers a flexible update only when the app staleness exceeds 30, else not available
     */
    private fun mapAvailability(
        appUpdateDetails: AppUpdateDetails,
        appVersionStatus: AppVersionStatus,
    ): InAppUpdateRepository.AvailabilityStatus {
        // Each branch that picks an update type calls downloadShownToUser only after
        // isUpdateTypeAllowed passes. The IN_APP_NOT_AVAILABLE statuses therefore mean the version
        // rule applies but the details do not allow that update type.
        return when (appVersionStatus) {
            AppVersionStatus.NOT_ALLOWED -> {
                // No flexible fallback is tried here: if the details do not allow IMMEDIATE, the
                // result is FORCED_IN_APP_NOT_AVAILABLE.
                val updateType = UpdateType.IMMEDIATE // Override with forced update
                if (appUpdateDetails.isUpdateTypeAllowed(updateType)) {
                    repository.downloadShownToUser(updateType)
                    InAppUpdateRepository.AvailabilityStatus.FORCED_AVAILABLE
                } else {
                    InAppUpdateRepository.AvailabilityStatus.FORCED_IN_APP_NOT_AVAILABLE
                }
            }

            AppVersionStatus.NOT_RECOMMENDED -> {
                val updateType = UpdateType.FLEXIBLE
                if (appUpdateDetails.isUpdateTypeAllowed(updateType)) {
                    repository.downloadShownToUser(updateType)
                    InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_AVAILABLE
                } else {
                    InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_IN_APP_NOT_AVAILABLE
                }
            }

            // A null appStaleness skips the let block, and the elvis returns NOT_AVAILABLE.
            AppVersionStatus.OK ->
                appUpdateDetails.appStaleness?.let { appStaleness ->
                    when {
                        // The comparison is strict: a staleness of 30 gives NOT_AVAILABLE, while
                        // 31 goes on to the flexible check.
                        appStaleness > 30 -> {
                            /**
                             * Default to Flexible update for all suggested updates.
                             */
                            val updateType = UpdateType.FLEXIBLE

                            if (appUpdateDetails.isUpdateTypeAllowed(updateType)) {
                                repository.downloadShownToUser(updateType)
                                InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_AVAILABLE
                            } else {
                                InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_IN_APP_NOT_AVAILABLE
                            }
                        }
                        else -> InAppUpdateRepository.AvailabilityStatus.NOT_AVAILABLE
                    }
                } ?: InAppUpdateRepository.AvailabilityStatus.NOT_AVAILABLE
        }
    }
}
