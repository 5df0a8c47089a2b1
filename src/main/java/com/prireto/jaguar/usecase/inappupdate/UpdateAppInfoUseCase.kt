/*
 * Fetches fresh update details from the provider each time the app becomes visible; events
 * reporting the app as hidden are filtered out. switchMapSingle drops a fetch still pending when a
 * newer visible event arrives. An error from the fetch terminates the whole stream for every
 * downstream use case that builds on it.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateAppInfoUseCase @Inject constructor(
    private val applicationMonitor: ApplicationMonitor,
    private val appUpdateProvider: InAppUpdateProvider,
) : UseCaseObservable<AppUpdateDetails>() {
    override fun buildObservable(): Observable<AppUpdateDetails> =
        applicationMonitor.onApplicationVisibilityChanged()
            .filter { visibility -> visibility }
            .switchMapSingle {
                appUpdateProvider.appUpdateAvailable
            }
}
