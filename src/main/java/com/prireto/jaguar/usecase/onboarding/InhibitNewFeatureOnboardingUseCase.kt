/*
 * Emits whether new-feature onboarding should be held back. The value is true while at least one
 * of seven conditions holds: vehicle stolen, guardian alert, vehicle alarming, pending
 * subscription notification, expired token, untrusted network, or a privacy policy to accept. Each
 * source is deduplicated on its own, and the latest values are OR-ed together. Two of the alerts
 * are screen-based: they stay true until the router moves to another screen after showing their
 * screen. Any error, including a missing first value within one second, is logged and turned into
 * a final false.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class InhibitNewFeatureOnboardingUseCase @Inject constructor(
        private val vehicleRepository: VehicleRepository,
        private val vehicleSecurityRepository: VehicleSecurityRepository,
        private val guardianAlertTriggeredUseCase: GuardianAlertTriggeredUseCase,
        private val subscriptionsNotificationUseCasesFacade: SubscriptionNotificationUseCasesFacade,
        private val apiErrorHandler: ApiErrorHandler,
        private val networkConnectionWatcher: NetworkConnectionWatcher,
        private val routerRepository: RouterRepository,
        private val privacyPolicyInteractor: PrivacyPolicyInteractor
) : UseCaseObservable<Boolean>() {

    companion object {}

    /**
     * combineLatest emits nothing until all seven sources have emitted at least once. A source
     * that stays silent for 1000 ms therefore trips the timeout. The resulting false is emitted by
     * onErrorReturnItem, which then completes the stream, so no later changes are reported.
     */
    override fun buildObservable(): Observable<Boolean> = Observable.combineLatest(
            observeVehicleStolen(),
            observeGuardianAlert(),
            observeAlarming(),
            observeSubscriptionAlert(),
            observeApiErrorAlert(),
            observeUntrustedNetwork(),
            observePrivacyPolicy()
    ) { stolen, guardianAlert, alarmTriggered, subscriptionAlert, reAuthRequired,
            networkSecurityAlert, privacyPolicyAlert ->
        stolen || guardianAlert || alarmTriggered || subscriptionAlert || reAuthRequired ||
                networkSecurityAlert || privacyPolicyAlert
    }
            // Only the first combined value is bounded by the timer; later items never time out.
            .timeout(Observable.timer(1000, TimeUnit.MILLISECONDS)) {
                Observable.never<Any>()
            }
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(false)
            .distinctUntilChanged()

    private fun observeVehicleStolen() =
            vehicleSecurityRepository.onVehicleStolenStatusChange()
                    .distinctUntilChanged()

    private fun observeGuardianAlert() =
            guardianAlertTriggeredUseCase.execute()
                    .distinctUntilChanged()

    /**
     * switchMap follows only the currently active VIN, dropping the status stream of the
     * previously active vehicle.
     */
    private fun observeAlarming() =
            vehicleRepository.onActiveVinChanged()
                    .switchMap { vehicleRepository.onVehicleStatusChanged(it) }
                    .map { it.securityStatus.isAlarming }
                    .distinctUntilChanged()

    private fun observeUntrustedNetwork() =
            networkConnectionWatcher.onUntrustedNetwork()
                    .distinctUntilChanged()

    private fun observePrivacyPolicy() =
            privacyPolicyInteractor
                    .onPrivacyPolicyAvailable()
                    .switchMap { resolvePrivacyAlert(it) }
                    .distinctUntilChanged()

    /**
     * While a policy is available, this source yields the ACCEPT_RULES screen alert; when
     * availability turns false, switchMap cancels that alert and emits false.
     */
    private fun resolvePrivacyAlert(available: Boolean) = if (available) {
        observeScreenAlert(Screen.ACCEPT_RULES)
    } else {
        Observable.just(false)
    }

    /**
     * startWith(false) gives this source an immediate first value; without it, combineLatest would
     * wait for an API error and the timeout would fire.
     */
    private fun observeApiErrorAlert() =
            apiErrorHandler.onErrorHandled()
                    .map { isTokenExpired(it) }
                    .startWith(false)
                    .distinctUntilChanged()

    /**
     * Only TOKEN_EXPIRED counts, so any later error of another cause maps to false and clears an
     * earlier true.
     */
    private fun isTokenExpired(it: ApiErrorCause) = it == ApiErrorCause.TOKEN_EXPIRED

    /**
     * Emits true at once, then false for each screen change after the given screen has appeared
     * and been left. For example, router screens A, SCREEN, SCREEN, B give skipWhile dropping A,
     * filter dropping both SCREEN values, and B producing false. Screens after B emit further
     * false values, which the callers' distinctUntilChanged collapses.
     */
    private fun observeScreenAlert(screen: Screen) = Observable.merge(
            Observable.just(true),
            routerRepository.onScreenChanged()
                    .skipWhile { it != screen }
                    .filter { it != screen }
                    .map { false }
    )

    private fun observeSubscriptionAlert() =
            subscriptionsNotificationUseCasesFacade.execute()
                    .switchMap { resolveSubscriptionAlert(it) }
                    .distinctUntilChanged()

    /**
     * When notify flips, switchMap drops the screen watch of the previous value, so a new true
     * notification starts again from true.
     */
    private fun resolveSubscriptionAlert(notify: Boolean) =
            if (notify)
                observeScreenAlert(Screen.SUBSCRIPTION_NOTIFICATION)
            else Observable.just(false)
}
