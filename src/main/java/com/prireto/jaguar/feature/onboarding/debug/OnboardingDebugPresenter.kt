/*
 * Links the debug view's buttons and status display to the onboarding use cases. On attach, four
 * subscriptions start, and disposeOnViewDetach ends them on detach. One shows the availability
 * flag. The other three each throttle a press stream and call a use case on the io scheduler, with
 * errors logged.
 */
package com.prireto.jaguar.feature.onboarding.debug

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.onboarding.ClearConfigurableOnboardingCacheUseCase
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase
import com.prireto.jaguar.usecase.onboarding.SetConfigurableOnboardingAvailableUseCase
import com.prireto.jaguar.usecase.onboarding.SetGuidesAvailableUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Handles the onboarding debug view logic,
 * offering ways to toggle onboarding and guides availability
 * and to clear the onboarding cache for testing.
 */
class OnboardingDebugPresenter @Inject constructor(
    private val configurableOnboardingAvailableUseCase: ConfigurableOnboardingAvailableUseCase,
    private val setConfigurableOnboardingAvailableUseCase: SetConfigurableOnboardingAvailableUseCase,
    private val setGuidesAvailableUseCase: SetGuidesAvailableUseCase,
    private val clearConfigurableOnboardingCacheUseCase: ClearConfigurableOnboardingCacheUseCase,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<OnboardingDebugPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            observeAvailableStatus(view),
            observeOnboardingToggle(view),
            observeClearCache(view),
            observeGuidesToggle(view)
        )
    }

    /**
     * Each value from the use case is delivered on the ui scheduler and updates the shown status.
     */
    private fun observeAvailableStatus(view: View): Disposable {
        return configurableOnboardingAvailableUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { isAvailable -> view.showAvailableStatus(isAvailable) },
                { Timber.e(it) }
            )
    }

    /**
     * Enable and disable presses are merged into one true/false stream before throttling, so they
     * share one window: enable at 0 ms followed by disable at 500 ms drops the disable.
     * switchMapSingle drops a write that is still running when a newer press arrives. An error
     * ends the whole subscription, so presses do nothing until the view attaches again.
     */
    private fun observeOnboardingToggle(view: View): Disposable {
        return throttleUserInput(
            Observable.merge(
                view.onEnableOnboardingPressed().map { true },
                view.onDisableOnboardingPressed().map { false }
            )
        )
            .switchMapSingle { available: Boolean ->
                setConfigurableOnboardingAvailableUseCase.execute(available)
                    .subscribeOn(ioScheduler)
                    .toSingle { }
            }
            .subscribe(
                {},
                { Timber.e(it) }
            )
    }

    /**
     * The press value is ignored and only the clear call matters. The same throttle, switch and
     * error rules as the toggles apply.
     */
    private fun observeClearCache(view: View): Disposable {
        return throttleUserInput(view.onClearCachePressed())
            .switchMapSingle {
                clearConfigurableOnboardingCacheUseCase.execute()
                    .subscribeOn(ioScheduler)
                    .toSingle { }
            }
            .subscribe(
                {},
                { Timber.e(it) }
            )
    }

    /**
     * This has the same shape as the onboarding toggle but its own throttle window, so guide
     * presses never hold back onboarding presses.
     */
    private fun observeGuidesToggle(view: View): Disposable {
        return throttleUserInput(
            Observable.merge(
                view.onEnableGuidesPressed().map { true },
                view.onDisableGuidesPressed().map { false }
            )
        )
            .switchMapSingle { available: Boolean ->
                setGuidesAvailableUseCase.execute(available)
                    .subscribeOn(ioScheduler)
                    .toSingle { }
            }
            .subscribe(
                {},
                { Timber.e(it) }
            )
    }

    /**
     * throttleFirst passes the first item, then drops all items for DEBOUNCE_TIME ms, timed on the
     * computation scheduler. Presses at 0, 400 and 1200 ms emit only those at 0 and 1200.
     */
    private fun <T> throttleUserInput(observable: Observable<T>): Observable<T> {
        return observable.throttleFirst(DEBOUNCE_TIME, TimeUnit.MILLISECONDS, computationScheduler)
    }

    companion object {
        private const val DEBOUNCE_TIME = 1000L
    }

    /**
     * The press streams are subscribed on every attach, and each Unit they emit counts as one tap.
     */
    interface View {
        fun showAvailableStatus(available: Boolean)
        fun onEnableOnboardingPressed(): Observable<Unit>
        fun onDisableOnboardingPressed(): Observable<Unit>
        fun onClearCachePressed(): Observable<Unit>
        fun onEnableGuidesPressed(): Observable<Unit>
        fun onDisableGuidesPressed(): Observable<Unit>
    }
}
