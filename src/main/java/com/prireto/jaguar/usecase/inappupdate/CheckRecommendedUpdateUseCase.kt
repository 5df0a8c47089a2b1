/*
 * Emits update availability statuses while the repository reports that the user has not
 * acknowledged an install. Each change of that flag replaces the previous inner stream.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckRecommendedUpdateUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
    private val appUpdateType: AppUpdateTypeUseCase,
) : UseCaseObservable<InAppUpdateRepository.AvailabilityStatus>() {
    override fun buildObservable(): Observable<InAppUpdateRepository.AvailabilityStatus> =
        repository.onUserAcknowledgedInstallStatusChanged()
            .switchMap { userAcknowledgedInstall ->
                if (!userAcknowledgedInstall) {
                    appUpdateType.execute()
                } else Observable.never()
            }
}
