/*
 * Emits whether every feature in a list of required features is currently available, as a stream
 * of booleans. Each feature becomes its own boolean stream: services are checked against the
 * active services, non-service features come from a capability use case or the handoff flag, and
 * unrecognised raw values are logged, tracked in analytics and treated as false. The streams are
 * merged with combineLatest and ANDed together.
 */
package com.prireto.jaguar.usecase.onboarding

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.NonServiceFeature
import com.prireto.jaguar.api.onboarding.RequiredFeature
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

class RequiredFeaturesAvailableUseCase @Inject constructor(
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val sendToCarCapabilityUseCase: SendToCarCapabilityUseCase,
    private val connectedAccountsAvailabilityUseCase: ConnectedAccountsAvailabilityUseCase,
    private val analytics: Analytics,
    private val authRepository: AuthRepository
) : UseCaseObservableWithParams<Boolean, List<RequiredFeature>>() {

    override fun buildObservable(params: List<RequiredFeature>): Observable<Boolean> =
        if (params.isEmpty()) {
            // No required features, so nothing blocks availability
            Observable.just(true)
        } else {
            // combineLatest emits nothing until every feature stream has emitted at least once,
            // then recomputes on any change; for example, with an active service and SEND_TO_CAR
            // false it emits false, and flips to true when send-to-car does.
            Observable.combineLatest(
                params.map { requiredFeature ->
                    observeRequiredFeature(requiredFeature)
                }
            ) { results -> results.all { it as Boolean } }
        }

    /**
     * distinctUntilChanged stops a feature that repeats its value from making combineLatest emit
     * the same combined result again.
     */
    private fun observeRequiredFeature(requiredFeature: RequiredFeature): Observable<Boolean> =
        when (requiredFeature) {
            is RequiredFeature.Service ->
                observeServiceActive(requiredFeature.serviceName)

            is RequiredFeature.NonService ->
                observeNonServiceFeature(requiredFeature.feature)

            is RequiredFeature.Unknown ->
                observeUnsupportedFeature(requiredFeature.rawValue)
        }.distinctUntilChanged()

    /**
     * Re-evaluated on each emission of the active services, so the value follows subscription
     * changes.
     */
    private fun observeServiceActive(serviceName: ServiceName): Observable<Boolean> =
        activeServicesUseCase.execute().map { activeServices ->
            activeServices.contains(serviceName)
        }

    private fun observeNonServiceFeature(feature: NonServiceFeature): Observable<Boolean> =
        when (feature) {
            NonServiceFeature.CONNECTED_ACCOUNTS ->
                connectedAccountsAvailabilityUseCase.execute()

            NonServiceFeature.SEND_TO_CAR ->
                sendToCarCapabilityUseCase.execute()

            NonServiceFeature.V1_MIGRATION ->
                authRepository.onHandoffDetectedChanged()

            // The UNKNOWN enum value yields false silently, without the logging and analytics done
            // for RequiredFeature.Unknown.
            NonServiceFeature.UNKNOWN ->
                Observable.just(false)
        }

    /**
     * The logging and analytics here run once, when buildObservable assembles the streams, not on
     * each subscription.
     */
    private fun observeUnsupportedFeature(feature: String): Observable<Boolean> {
        Timber.e(
            "Onboarding - Required feature $feature " +
                "is not yet supported"
        )
        analytics.trackEvent(
            Event.ONBOARDING_INVALID_REQUIRED_FEATURE.apply {
                addStringValue(
                    AnalyticsValueKey.ONBOARDING_REQUIRED_FEATURE,
                    feature
                )
            }
        )
        return Observable.just(false)
    }
}
