/*
 * Wires SignOutUseCase, which takes thirty-six collaborators, into Dagger. Each collaborator is
 * held as a Provider in its own final field, and the constructor and create only store them. get()
 * resolves every provider and hands the results to newInstance, which calls the SignOutUseCase
 * constructor with the same values in the same order. Besides repositories, the dependencies
 * include the use cases SignOutFlavourUseCase, ResetRemoteFunctionsUseCase,
 * LastContactedTimeUseCase and GuardianModeUseCase, plus CloudNotifications. Building a
 * SignOutUseCase therefore also resolves everything those depend on. The factory keeps no state
 * beyond the providers.
 */
package com.prireto.jaguar.usecase;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  /**
   * Fields are declared in constructor-parameter order, which makes it easy to check that the
   * constructor, get(), create and newInstance line up one to one. AuthRepository is the same type
   * the sign-in factory injects.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * VehicleRepository is also injected by the security-status, send-to-car capability and
   * service-mode factories. If its binding is scoped, sign-out works on the instance those use
   * cases observe.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private final Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  /**
   * Holds a provider of VehicleHealthStatusRemoteFunctionRepository, while the field and parameter
   * use the shorter vehicleHealthStatusRepository name. When tracing this dependency, search by
   * type rather than by name.
   */
  private final Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider;

  private final Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider;

  private final Provider<MinDataRepository> minDataRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<AssistanceRepository> assistanceRepositoryProvider;

  private final Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  /**
   * DepartureTimersRepository is the same type SetDepartureTimerActionUseCase_Factory receives;
   * with a scoped binding both use cases share one repository.
   */
  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private final Provider<JourneysRepository> journeysRepositoryProvider;

  /**
   * Unlike the repositories around it, this provider yields another use case. Resolving it also
   * resolves that use case's own five dependencies, as SignOutFlavourUseCase_Factory shows, each
   * time get() runs here.
   */
  private final Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider;

  /**
   * Another use-case dependency; whatever ResetRemoteFunctionsUseCase needs is resolved as part of
   * resolving this provider.
   */
  private final Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  /**
   * MapProvidersRepository is also handed to SendToCarCapabilityUseCase, so both use cases see one
   * instance when its binding is scoped.
   */
  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  /**
   * Typed as MutableFeatureToggleRepository rather than the FeatureToggleRepository the sign-in
   * and service-mode factories receive, so the binding behind it must supply that mutable type.
   */
  private final Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  /**
   * LastContactedTimeUseCase is a use case from this same package, injected like a repository; the
   * matching newInstance parameter is named lctuc.
   */
  private final Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private final Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private final Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  /**
   * CloudNotifications is the only dependency whose type name ends in neither Repository nor
   * UseCase; it reaches newInstance as the parameter notifications.
   */
  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  /**
   * GuardianModeUseCase comes from a separate feature package and sits next to
   * GuardianModeRepository. Both are passed on, repository first, and every list below keeps that
   * relative order.
   */
  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  /**
   * Last of the thirty-six. A new SignOutUseCase dependency needs a field here, a parameter and
   * assignment in the constructor, an argument in get() and create, and a parameter in
   * newInstance, all at the same position.
   */
  private final Provider<WauaRepository> wauaRepositoryProvider;

  /**
   * Stores each provider without calling it and without null checks. A null handed in directly
   * fails only later, with a NullPointerException, when get() calls that provider.
   */
  public SignOutUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider,
      Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider,
      Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.eCommerceRepositoryProvider = eCommerceRepositoryProvider;
    this.remoteWarningsRepositoryProvider = remoteWarningsRepositoryProvider;
    this.vehicleHealthStatusRepositoryProvider = vehicleHealthStatusRepositoryProvider;
    this.subscriptionsNotificationStatusRepositoryProvider = subscriptionsNotificationStatusRepositoryProvider;
    this.minDataRepositoryProvider = minDataRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.assistanceRepositoryProvider = assistanceRepositoryProvider;
    this.localUserSettingsRepositoryProvider = localUserSettingsRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
    this.journeysRepositoryProvider = journeysRepositoryProvider;
    this.signOutFlavourUseCaseProvider = signOutFlavourUseCaseProvider;
    this.resetRemoteFunctionsUseCaseProvider = resetRemoteFunctionsUseCaseProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.mutableFeatureToggleRepositoryProvider = mutableFeatureToggleRepositoryProvider;
    this.lastContactedTimeUseCaseProvider = lastContactedTimeUseCaseProvider;
    this.selectClimateRepositoryProvider = selectClimateRepositoryProvider;
    this.climateTargetTemperatureRepositoryProvider = climateTargetTemperatureRepositoryProvider;
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.notificationRegistrationRepositoryProvider = notificationRegistrationRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.evNotificationSettingsRepositoryProvider = evNotificationSettingsRepositoryProvider;
    // Every field is final and set once here, so the factory can be called repeatedly, each call
    // going back to the same providers.
    this.wauaRepositoryProvider = wauaRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Resolves all thirty-six providers left to right, as Java evaluates arguments:
    // authRepositoryProvider is asked first and wauaRepositoryProvider last. If any provider
    // throws, the later ones are skipped and no SignOutUseCase is built. A new SignOutUseCase is
    // returned on every call, since nothing is cached here.
    return newInstance(authRepositoryProvider.get(), userInfoRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleSecurityRepositoryProvider.get(), locationRepositoryProvider.get(), eCommerceRepositoryProvider.get(), remoteWarningsRepositoryProvider.get(), vehicleHealthStatusRepositoryProvider.get(), subscriptionsNotificationStatusRepositoryProvider.get(), minDataRepositoryProvider.get(), feedbackRepositoryProvider.get(), assistanceRepositoryProvider.get(), localUserSettingsRepositoryProvider.get(), tariffsRepositoryProvider.get(), departureTimersRepositoryProvider.get(), journeysRepositoryProvider.get(), signOutFlavourUseCaseProvider.get(), resetRemoteFunctionsUseCaseProvider.get(), subscriptionsRepositoryProvider.get(), alarmRepositoryProvider.get(), mapProvidersRepositoryProvider.get(), cvpAuthRepositoryProvider.get(), pinRepositoryProvider.get(), provisioningRepositoryProvider.get(), mutableFeatureToggleRepositoryProvider.get(), lastContactedTimeUseCaseProvider.get(), selectClimateRepositoryProvider.get(), climateTargetTemperatureRepositoryProvider.get(), cloudNotificationsProvider.get(), notificationRegistrationRepositoryProvider.get(), guardianModeRepositoryProvider.get(), guardianModeUseCaseProvider.get(), onboardingRepositoryProvider.get(), cacRepositoryProvider.get(), evNotificationSettingsRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same providers in the same order as the constructor. It adds
   * nothing beyond construction, so its parameter list must change whenever the constructor's
   * does.
   */
  public static SignOutUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ECommerceRepository> eCommerceRepositoryProvider,
      Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider,
      Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRepositoryProvider,
      Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AssistanceRepository> assistanceRepositoryProvider,
      Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider,
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider,
      Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider,
      Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider,
      Provider<SelectClimateRepository> selectClimateRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider) {
    // Passes the thirty-six providers to the constructor unchanged and in declaration order; no
    // provider is called at this point.
    return new SignOutUseCase_Factory(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, remoteWarningsRepositoryProvider, vehicleHealthStatusRepositoryProvider, subscriptionsNotificationStatusRepositoryProvider, minDataRepositoryProvider, feedbackRepositoryProvider, assistanceRepositoryProvider, localUserSettingsRepositoryProvider, tariffsRepositoryProvider, departureTimersRepositoryProvider, journeysRepositoryProvider, signOutFlavourUseCaseProvider, resetRemoteFunctionsUseCaseProvider, subscriptionsRepositoryProvider, alarmRepositoryProvider, mapProvidersRepositoryProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, mutableFeatureToggleRepositoryProvider, lastContactedTimeUseCaseProvider, selectClimateRepositoryProvider, climateTargetTemperatureRepositoryProvider, cloudNotificationsProvider, notificationRegistrationRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, onboardingRepositoryProvider, cacRepositoryProvider, evNotificationSettingsRepositoryProvider, wauaRepositoryProvider);
  }

  /**
   * Builds the use case from ready instances, without providers. Several parameter names differ
   * from the matching field names, for example sofuc, rrfuc, lctuc, gmuc and notifications. Match
   * arguments to the constructor by declared type and position, not by name.
   */
  public static SignOutUseCase newInstance(AuthRepository authRepository,
      UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository,
      VehicleSecurityRepository vehicleSecurityRepository, LocationRepository locationRepository,
      ECommerceRepository eCommerceRepository, RemoteWarningsRepository remoteWarningsRepository,
      VehicleHealthStatusRemoteFunctionRepository vehicleHealthStatusRepository,
      SubscriptionsNotificationStatusRepository subscriptionsNotificationStatusRepository,
      MinDataRepository minDataRepository, FeedbackRepository feedbackRepository,
      AssistanceRepository assistanceRepository,
      LocalUserSettingsRepository localUserSettingsRepository, TariffsRepository tariffsRepository,
      DepartureTimersRepository departureTimersRepository, JourneysRepository journeysRepository,
      SignOutFlavourUseCase sofuc, ResetRemoteFunctionsUseCase rrfuc,
      SubscriptionsRepository subscriptionsRepository, AlarmRepository alarmRepository,
      MapProvidersRepository mapProvidersRepository, CvpAuthRepository cvpAuthRepository,
      PinRepository pinRepository, ProvisioningRepository provisioningRepository,
      MutableFeatureToggleRepository mutableFeatureToggleRepository,
      LastContactedTimeUseCase lctuc, SelectClimateRepository selectClimateRepository,
      ClimateTargetTemperatureRepository climateTargetTemperatureRepository,
      CloudNotifications notifications,
      NotificationRegistrationRepository notificationRegistrationRepository,
      GuardianModeRepository guardianModeRepository, GuardianModeUseCase gmuc,
      OnboardingRepository onboardingRepository, CacRepository cacRepository,
      EvNotificationSettingsRepository evNotificationSettingsRepository,
      WauaRepository wauaRepository) {
    // Arguments go to SignOutUseCase in the declared order. This constructor's parameter order is
    // the one that the fields, get(), create and newInstance in this class all follow.
    return new SignOutUseCase(authRepository, userInfoRepository, vehicleRepository, vehicleSecurityRepository, locationRepository, eCommerceRepository, remoteWarningsRepository, vehicleHealthStatusRepository, subscriptionsNotificationStatusRepository, minDataRepository, feedbackRepository, assistanceRepository, localUserSettingsRepository, tariffsRepository, departureTimersRepository, journeysRepository, sofuc, rrfuc, subscriptionsRepository, alarmRepository, mapProvidersRepository, cvpAuthRepository, pinRepository, provisioningRepository, mutableFeatureToggleRepository, lctuc, selectClimateRepository, climateTargetTemperatureRepository, notifications, notificationRegistrationRepository, guardianModeRepository, gmuc, onboardingRepository, cacRepository, evNotificationSettingsRepository, wauaRepository);
  }
}
