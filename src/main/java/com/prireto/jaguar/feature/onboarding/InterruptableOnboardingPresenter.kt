/*
 * Base presenter for onboarding screens that close or prompt when outside events arrive. When a
 * view attaches, three subscriptions start: one for the auth requirement, one for the interrupt
 * signal and one for locale changes. Each does its work on the io scheduler and reaches the view
 * on the ui scheduler. disposeOnViewDetach ends them when the view leaves. Errors on any stream
 * are only logged.
 */
package com.prireto.jaguar.feature.onboarding

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.TrustedNetworkBasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Named

abstract class InterruptableOnboardingPresenter<T : InterruptableOnboardingPresenter.View>(
    private val authenticationRequiredUseCase: AuthenticationRequiredUseCase,
    private val interruptOnboardingUseCase: InterruptOnboardingUseCase,
    private val localeProvider: LocaleProvider,
    networkConnectionWatcher: NetworkConnectionWatcher,
    private val analytics: Analytics,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : TrustedNetworkBasePresenter<T>(networkConnectionWatcher, uiScheduler) {

    /**
     * Every emission shows the auth-required prompt again, so repeated emissions can show it more
     * than once.
     */
    private fun observeAuthRequired(view: T): Disposable =
        authenticationRequiredUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { view.showAuthRequired() },
                { Timber.e(it) }
            )

    /**
     * The filter lets only true values through, so a false emission does nothing. Each true value
     * records ONBOARDING_AUTO_CLOSED before the view closes.
     */
    private fun observeInterruptOnboarding(view: T): Disposable {
        return interruptOnboardingUseCase.execute()
            .subscribeOn(ioScheduler)
            .filter(::isInterrupted)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    analytics.trackEvent(Event.ONBOARDING_AUTO_CLOSED)
                    view.close()
                },
                { Timber.e(it) }
            )
    }

    /**
     * Any locale change closes the screen, whatever value it carries.
     */
    private fun observeLocaleChanges(view: View): Disposable {
        return localeProvider.onLocaleChanged()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { view.close() },
                { Timber.e(it) }
            )
    }

    private fun isInterrupted(interrupted: Boolean) = interrupted

    override fun onViewAttached(view: T) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            observeInterruptOnboarding(view),
            observeAuthRequired(view),
            observeLocaleChanges(view)
        )
    }

    interface View : TrustedNetworkBasePresenter.View {
        fun close()
        fun showAuthRequired()
    }
}
