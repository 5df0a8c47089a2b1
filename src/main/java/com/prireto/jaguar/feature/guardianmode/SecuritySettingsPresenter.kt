/*
 * Drives the security settings screen: each time the view is about to show, it subscribes to
 * availability use cases, the notification check, an onboarding flag and the view's click streams,
 * and sends the results back through View on the UI scheduler. onViewWillShow is the only entry
 * point and builds every subscription afresh on each show. One guardian mode visibility stream
 * picks between a plain toggle, a scheduled view with a live state feed, or hiding both. The same
 * stream also gates an information dialog whose shown flag lives in the onboarding repository.
 */
package com.prireto.jaguar.feature.guardianmode

import com.prireto.feature.guardianmode.GuardianMode
import com.prireto.feature.guardianmode.usecase.GuardianModeState
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.OnboardingRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianModeFeature
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.rx2.asObservable

import timber.log.Timber

@PerViewScope
class SecuritySettingsPresenter @Inject constructor(
    private val analytics: Analytics,
    private val wauaAvailabilityUseCase: WauaAvailabilityUseCase,
    private val guardianModeToggleVisibilityUseCase: GuardianModeToggleVisibilityUseCase,
    private val checkDeviceNotificationsEnabledUseCase: CheckDeviceNotificationsEnabledUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val guardianMode: GuardianMode,
    private val resourceProvider: ResourceProvider,
    @Named("ui") private val uiScheduler: Scheduler,
) : BasePresenter<SecuritySettingsPresenter.View>() {

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // All six subscriptions go to disposeOnViewWillHide, so hiding the view cancels them.
        // Without it, callbacks could reach a hidden view, and the next show would stack duplicate
        // subscriptions.
        disposeOnViewWillHide(
            toggleWauaView(view),
            observeGuardianModeVisibility(view),
            toggleEnableNotificationsPrompt(view),
            observeNotificationsHeaderClicked(view),
            observeGuardianModeScheduleClicked(view),
            observeGuardianModeInfoDialog(view),
        )
    }

    private fun toggleWauaView(view: View): Disposable {
        return wauaAvailabilityUseCase.execute()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // True shows the waua row and false hides it; an error is logged through
                    // Timber, which ends this stream and leaves the row as it was.
                    if (it) {
                        view.showWauaView()
                    } else {
                        view.hideWauaView()
                    }
                },
                Timber::e,
            )
    }

    private fun observeGuardianModeVisibility(view: View): Disposable {
        return guardianModeToggleVisibilityUseCase.execute()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // Only SCHEDULE starts the live state feed; NONE and any other value fall to
                    // the else branch, which hides both guardian mode views.
                    when (it) {
                        GuardianModeFeature.MVP -> {
                            view.showGuardianModeView()
                        }
                        GuardianModeFeature.SCHEDULE -> {
                            view.showGuardianModeScheduleView()
                            // This subscription is created inside the callback, after
                            // onViewWillShow has already built its list, so it is registered
                            // through addViewDisposable instead.
                            addViewDisposable(observeGuardianModeState(view))
                        }
                        else -> view.hideGuardianModeView()
                    }
                },
                Timber::e,
            )
    }

    private fun toggleEnableNotificationsPrompt(view: View): Disposable {
        // The enabled flag is passed straight through as the show argument: true makes the view
        // show its disabled-notifications header, and false shows the enabled one.
        return checkDeviceNotificationsEnabledUseCase.execute()
            .observeOn(uiScheduler)
            .subscribe(
                { enabled -> view.showEnableNotificationsPrompt(enabled) },
                { Timber.e(it) },
            )
    }

    private fun observeNotificationsHeaderClicked(view: View): Disposable {
        return view.onNotificationsHeaderClicked()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // The event is tracked before the settings screen opens, once per header
                    // click.
                    analytics.trackEvent(Event.ENABLE_DEVICE_NOTIFICATION)
                    view.openAppNotificationSettings()
                },
                Timber::e,
            )
    }

    private fun observeGuardianModeScheduleClicked(view: View): Disposable {
        return view.onGuardianModeScheduleClicked()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    view.openGuardianModeSchedule(guardianMode)
                },
                Timber::e,
            )
    }

    // Shows the guardian mode information dialog once, when the feature is available
    private fun observeGuardianModeInfoDialog(view: View): Disposable {
        // Each non-NONE visibility emission starts a new read of the shown flag, and only a false
        // flag gets through. It is written as shown in doOnNext before the switch to the UI
        // scheduler, so on a later show the flag reads true and the dialog is not shown again.
        return guardianModeToggleVisibilityUseCase.execute()
            .filter { it != GuardianModeFeature.NONE }
            .flatMap { onboardingRepository.onGuardianModeInformationShown() }
            .filter { !it }
            .doOnNext { onboardingRepository.guardianModeInformationHasShown() }
            .observeOn(uiScheduler)
            .subscribe(
                { view.showGuardianModeInfoDialog() },
                Timber::e,
            )
    }

    private fun observeGuardianModeState(view: View): Disposable {
        // asObservable turns the state update stream into an Observable, so it can run on the Rx
        // UI scheduler like the other streams.
        return guardianMode.useCase.onGuardianModeStateUpdate.asObservable()
            .observeOn(uiScheduler)
            .subscribe(
                {
                    view.setGuardianMode(it)
                },
                Timber::e,
            )
    }

    /**
     * The two click methods return streams that are subscribed on each show; the presenter calls
     * the other methods only after observeOn(uiScheduler).
     */
    interface View {
        fun showWauaView()
        fun hideWauaView()
        fun showGuardianModeView()
        fun showGuardianModeScheduleView()
        fun showGuardianModeInfoDialog()
        fun hideGuardianModeView()
        fun showEnableNotificationsPrompt(show: Boolean)
        fun openAppNotificationSettings()
        fun onNotificationsHeaderClicked(): Observable<Unit>
        fun onGuardianModeScheduleClicked(): Observable<Unit>
        fun openGuardianModeSchedule(guardianMode: GuardianMode)
        fun setGuardianMode(state: GuardianModeState)
    }
}
