/*
 * Reports whether an update download the app itself started is still running, and of which type,
 * each time update details are refreshed. Details from UpdateAppInfoUseCase pass only when their
 * availability is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. The install status then chooses between
 * DownloadType, which carries the repository's current download type, and DownloadNotInProgress.
 * On a running download the repository's download listener is registered before the current type
 * is read.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails
import com.prireto.jaguar.api.inappupdate.data.UpdateType
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckDownloadInProgressUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
    private val updateAppInfo: UpdateAppInfoUseCase,
) : UseCaseObservable<CheckDownloadInProgressUseCase.DownloadStatus>() {
    override fun buildObservable(): Observable<DownloadStatus> =
        updateAppInfo.execute()
            .filter { appUpdateDetails ->
                appUpdateDetails.isDownloadInProgress()
            }
            // Check install state
            .switchMap { appUpdateDetails ->
                val appInstallStatus = appUpdateDetails.appInstallStatus

                // Only PENDING and DOWNLOADING count as a running download; every other install
                // status maps to DownloadNotInProgress.
                when (appInstallStatus) {
                    AppInstallStatus.PENDING, AppInstallStatus.DOWNLOADING -> {
                        repository.registerDownloadListener()
                        val currentDownloadInProgress = repository.currentDownloadInProgress()
                        Observable.just(DownloadStatus.DownloadType(currentDownloadInProgress))
                    } else -> {
                        Observable.just(DownloadStatus.DownloadNotInProgress)
                    }
                }
            }

    /**
     * Either a running download together with its update type, or the single object meaning
     * nothing is running.
     */
    sealed class DownloadStatus {
        data class DownloadType(val type: UpdateType) : DownloadStatus()
        object DownloadNotInProgress : DownloadStatus()
    }

    private fun AppUpdateDetails.isDownloadInProgress() = updateAvailabilityStatus == AppUpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}
