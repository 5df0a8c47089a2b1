/*
 * Watches application visibility and, each time the app is reported hidden, resets the
 * repository's installation-acknowledged flag to false; every visibility value still passes
 * through to subscribers.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAcknowledgeChangeUseCase @Inject constructor(
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val applicationMonitor: ApplicationMonitor
) : UseCaseObservable<Boolean>() {

    /**
     * Nothing is reset until something subscribes, and a visible (true) value leaves the flag
     * unchanged.
     */
    override fun buildObservable(): Observable<Boolean> = applicationMonitor.onApplicationVisibilityChanged()
        .doOnNext { isVisible -> if (!isVisible) inAppUpdateRepository.userAcknowledgedInstallation(false) }
}
