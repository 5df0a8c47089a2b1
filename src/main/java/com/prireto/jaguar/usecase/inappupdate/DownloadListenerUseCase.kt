/*
 * Streams install state changes from the repository's download listener after
 * CheckDownloadInProgressUseCase emits. The emitted value is ignored, so DownloadNotInProgress
 * also subscribes. Every new emission resubscribes to onDownloadListenerStatusChanged and drops
 * the previous subscription.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.inappupdate.data.AppInstallState
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadListenerUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
    private val checkDownloadInProgress: CheckDownloadInProgressUseCase,
) : UseCaseObservable<AppInstallState>() {
    override fun buildObservable(): Observable<AppInstallState> =
        checkDownloadInProgress.execute()
            .switchMap {
                repository.onDownloadListenerStatusChanged()
            }
}
