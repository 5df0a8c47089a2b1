/*
 * Registers the active vehicle for service messages and out-of-app notifications whenever
 * conditions allow. Each non-empty set of active services becomes a list of names, and a new list
 * waits until the app is visible and the network is up. It is then paired with the active VIN. On
 * each sign-in that has an auth model, registered targets are updated first and both registrations
 * run after that. Each switchMap drops work that is still pending when services, conditions or
 * sign-in change, and any error is logged before the whole chain resubscribes after a delay.
 */
package com.prireto.jaguar.api.registration

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.utils.ApplicationMonitor
import com.prireto.jaguar.utils.NetworkConnectionWatcher

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class NotificationTargetsUseCase @Inject constructor(
    val authRepository: AuthRepository,
    val notificationRegistrationRepository: NotificationRegistrationRepository,
    @Named("FCM_NOTIFICATIONS") val cloudNotifications: CloudNotifications,
    val activeServicesUseCase: ActiveServicesUseCase,
    val applicationMonitor: ApplicationMonitor,
    val networkConnectionWatcher: NetworkConnectionWatcher,
    val vehicleRepository: VehicleRepository,
    @Named("computation") val computationScheduler: Scheduler
) : UseCaseObservable<Boolean>() {

    /**
     * retryWhen delays each error by RETRY_INTERVAL on the computation scheduler and then
     * resubscribes from activeServicesUseCase.execute(), with no retry limit.
     */
    override fun buildObservable(): Observable<Boolean> {
        // Empty service sets are skipped, and distinctUntilChanged compares the name lists by
        // equality, so the same names in the same order do not restart registration.
        return activeServicesUseCase.execute()
            .filter { it.isNotEmpty() }
            .switchMapSingle { it.toServiceNameList() }
            .distinctUntilChanged()
            .switchMap { serviceNames -> serviceNames.observeRegistrationConditions() }
            .map { createVinServices(it) }
            .switchMap { it.observeSignInChanges() }
            .doOnError { Timber.e(it) }
            .retryWhen { it.delay(RETRY_INTERVAL, TimeUnit.MILLISECONDS, computationScheduler) }
    }

    /**
     * Only true sign-in events with a non-null authModel pass; a true event with a null authModel
     * is logged and dropped. Each event that passes updates registered targets first, then starts
     * both registrations and cancels those from any earlier event.
     */
    private fun VinServices.observeSignInChanges(): Observable<Boolean> {
        return authRepository.onSignedInChanged()
            .doOnNext { if (authRepository.authModel == null) Timber.e("Push/socket notifications have not been registered as authRepository.authModel == null") }
            .filter { it && authRepository.authModel != null }
            .switchMapSingle { registerOnSignIn(this) }
            .switchMap { registerForAuth() }
    }

    /**
     * Emits the input once the target update succeeds; the following switchMap ignores that value
     * and uses only its arrival.
     */
    private fun VinServices.registerOnSignIn(registrationInput: VinServices) =
        authRepository.executeAuthTask { auth ->
            updateRegisteredTargetsForAuth(auth, registrationInput.vin)
                .map { registrationInput }
        }

    /**
     * Maps any successful repository result to true, so callers see only success or failure.
     */
    private fun updateRegisteredTargetsForAuth(auth: Auth, vin: String): Single<Boolean> {
        return notificationRegistrationRepository.updateRegisteredTargets(auth, vin)
            .map { true }
    }

    /**
     * Single.merge runs both registrations and emits each Boolean as it completes, so each sign-in
     * yields two values; an error in either one reaches the retry.
     */
    private fun VinServices.registerForAuth(): Observable<Boolean> =
        Single.merge(
            authRepository.executeAuthTask { auth -> registerServiceMessagesForAuth(auth) },
            authRepository.executeAuthTask { auth -> subscribeOutOfAppNotificationsForAuth(auth) }
        ).toObservable()

    private fun VinServices.registerServiceMessagesForAuth(auth: Auth): Single<Boolean> =
            registerServiceMessages(auth, vin, services)

    private fun VinServices.subscribeOutOfAppNotificationsForAuth(auth: Auth): Single<Boolean> =
            registerOutOfAppNotification(auth, vin, services)

    private fun registerServiceMessages(auth: Auth, vin: String, services: List<String>): Single<Boolean> =
        notificationRegistrationRepository.registerForServiceMessages(auth, vin, ArrayList(services))

    /**
     * Fetches the cloud messaging token first, so a failure to get the token fails the
     * subscription.
     */
    private fun registerOutOfAppNotification(auth: Auth, vin: String, services: List<String>): Single<Boolean> =
            cloudNotifications.getNotificationToken().flatMap { cloudToken ->
                subscribeOutOfAppNotification(auth, vin, services, cloudToken)
            }

    private fun subscribeOutOfAppNotification(auth: Auth, vin: String, activeServices: List<String>, cloudToken: String): Single<Boolean> {
        return notificationRegistrationRepository.subscribeOutOfAppNotification(auth, vin, cloudNotifications.provideNotificationTarget(), cloudToken, activeServices)
    }

    /**
     * The active VIN is read when each qualifying list arrives, so a later change of VIN on its
     * own does not trigger a new registration.
     */
    private fun createVinServices(it: List<String>) =
        VinServices(vehicleRepository.getActiveVin(), it)

    /**
     * Both sources must emit before combineLatest produces anything. Example: visible and online,
     * then offline, then online again emits the receiver list twice.
     */
    private fun List<String>.observeRegistrationConditions(): Observable<List<String>> {
        return Observable.combineLatest(
            applicationMonitor.onApplicationVisibilityChanged(),
            networkConnectionWatcher.onNetworkConnectionChanged(),
            BiFunction { appVisibility: Boolean, networkAvailable: Boolean -> appVisibility && networkAvailable }
        )
            .distinctUntilChanged()
            .filter { it }
            .map { this }
    }

    /**
     * Maps each ServiceName to its name in set iteration order and collects the names into one
     * list.
     */
    private fun Set<ServiceName>.toServiceNameList(): Single<List<String>> {
        return Observable.fromIterable(this).map { it.serviceToString() }
            .toList()
    }

    private fun ServiceName.serviceToString() = this.name

    private data class VinServices(
        val vin: String,
        val services: List<String>
    )

    companion object {
        /**
         * Five seconds, in milliseconds, between an error and resubscription.
         */
        const val RETRY_INTERVAL: Long = 5000L
    }
}
