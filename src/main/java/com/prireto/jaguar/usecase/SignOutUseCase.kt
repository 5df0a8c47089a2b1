/*
 * Clears signed-in user state when the user signs out. buildCompletable builds one Completable
 * that, once subscribed, calls clear() on every injected dependency except three. It then runs the
 * flavour-specific sign-out, unsubscribes the FCM-named cloud notifications and finally resets
 * remote functions. andThen makes each step wait for the previous one to complete, so an error at
 * any point stops the rest of the chain and is passed to the subscriber. Nothing runs until the
 * returned Completable is subscribed.
 */
package com.prireto.jaguar.usecase

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.api.MinDataRepository
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.ecom.ECommerceRepository
import com.prireto.jaguar.api.feedback.FeedbackRepository
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.location.LocationRepository
import com.prireto.jaguar.api.onboarding.OnboardingRepository
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository
import com.prireto.jaguar.api.remote.ProvisioningRepository
import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.AssistanceRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.feature.alarm.AlarmRepository
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.feature.main.journeys.JourneysRepository
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository
import com.prireto.jaguar.feature.schedules.data.TariffsRepository
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Named

/**
 * Receives 37 injected dependencies. Apart from signOutFlavourUseCase, cloudNotifications and
 * resetRemoteFunctionsUseCase, each one is used here only to be cleared, so a dependency added to
 * the constructor is wiped on sign-out only if a clear() call for it is also added below.
 */
class SignOutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val vehicleRepository: VehicleRepository,
    private val vehicleSecurityRepository: VehicleSecurityRepository,
    private val locationRepository: LocationRepository,
    private val eCommerceRepository: ECommerceRepository,
    private val remoteWarningsRepository: RemoteWarningsRepository,
    private val vhsRepository: VehicleHealthStatusRemoteFunctionRepository,
    private val notificationStatusRepository: SubscriptionsNotificationStatusRepository,
    private val minDataRepository: MinDataRepository,
    private val feedbackRepository: FeedbackRepository,
    private val assistanceRepository: AssistanceRepository,
    private val localUserSettingsRepository: LocalUserSettingsRepository,
    private val tariffsRepository: TariffsRepository,
    private val departureTimersRepository: DepartureTimersRepository,
    private val journeysRepository: JourneysRepository,
    private val signOutFlavourUseCase: SignOutFlavourUseCase,
    private val resetRemoteFunctionsUseCase: ResetRemoteFunctionsUseCase,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val alarmRepository: AlarmRepository,
    private val mapProvidersRepository: MapProvidersRepository,
    private val cvpAuthRepository: CvpAuthRepository,
    private val pinRepository: PinRepository,
    private val provisioningRepository: ProvisioningRepository,
    private val featureToggleRepository: MutableFeatureToggleRepository,
    private val lastContactedTimeUseCase: LastContactedTimeUseCase,
    private val selectClimateRepository: SelectClimateRepository,
    private val climateTargetTemperatureRepository: ClimateTargetTemperatureRepository,
    @param:Named("FCM_NOTIFICATIONS")
    private val cloudNotifications: CloudNotifications,
    private val notificationRegistrationRepository: NotificationRegistrationRepository,
    private val guardianModeRepository: GuardianModeRepository,
    private val guardianModeUseCase: GuardianModeUseCase,
    private val onboardingRepository: OnboardingRepository,
    private val cacRepository: CacRepository,
    private val evNotificationSettingsRepository: EvNotificationSettingsRepository,
    private val wauaRepository: WauaRepository
) : UseCaseCompletable() {

    // The three trailing Completables are obtained while this method builds the chain, but andThen
    // subscribes to each one only after everything before it has completed; if the clearing block
    // throws, none of them is subscribed.
    override fun buildCompletable(): Completable {

        // Clear in memory data
        return Completable.fromCallable {
            // fromCallable runs this block synchronously on the subscribing thread, one call after
            // another; an exception from any call skips every call after it, leaving those
            // repositories uncleared, and turns the Completable into an error.
            authRepository.clear()
            userInfoRepository.clear()
            eCommerceRepository.clear()
            // Vehicle data is cleared in two calls, the personalisation cache first and then the
            // rest of the repository.
            vehicleRepository.clearVehiclePersonalisationCache()
            vehicleRepository.clear()
            locationRepository.clear()
            vehicleSecurityRepository.clear()
            remoteWarningsRepository.clear()
            notificationStatusRepository.clear()
            vhsRepository.clear()
            minDataRepository.clear()
            feedbackRepository.clear()
            assistanceRepository.clear()
            localUserSettingsRepository.clear()
            tariffsRepository.clear()
            departureTimersRepository.clear()
            journeysRepository.clear()
            subscriptionsRepository.clear()
            alarmRepository.clear()
            mapProvidersRepository.clear()
            cvpAuthRepository.clear()
            featureToggleRepository.clear()
            pinRepository.clear()
            provisioningRepository.clear()
            lastContactedTimeUseCase.clear()
            notificationRegistrationRepository.clear()
            selectClimateRepository.clear()
            climateTargetTemperatureRepository.clear()
            // guardianModeRepository, guardianModeUseCase and wauaRepository are also cleared by
            // SwitchVehicleUseCase each time a vehicle update succeeds, not only here on sign-out.
            guardianModeRepository.clear()
            guardianModeUseCase.clear()
            onboardingRepository.clear()
            cacRepository.clear()
            evNotificationSettingsRepository.clear()
            wauaRepository.clear()
        }.andThen(signOutFlavourUseCase.execute())
            .andThen(cloudNotifications.unsubscribeNotifications())
            .andThen(resetRemoteFunctionsUseCase.execute())
    }
}
