package com.prireto.jaguar.application;

import android.content.Context;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.CloudNotificationsModule;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.MarketModule_ProvideAppCenterCrashHandlerFactory;
import com.prireto.jaguar.MarketModule_ProvideFragmentFactoryFactory;
import com.prireto.jaguar.MarketModule_ProvideIntentFactoryFactory;
import com.prireto.jaguar.MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase_Factory;
import com.prireto.jaguar.analytics.VehicleAnalyticsPropertyMapper;
import com.prireto.jaguar.analytics.VehicleAnalyticsPropertyMapper_Factory;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase_Factory;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase_Factory;
import com.prireto.jaguar.api.cloudnotifications.PushNotificationService;
import com.prireto.jaguar.api.cloudnotifications.PushNotificationService_Factory;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase_Factory;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository_Factory;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountService_Factory;
import com.prireto.jaguar.api.cvp.CvpAuthRepository_Factory;
import com.prireto.jaguar.api.cvp.CvpAuthService_Factory;
import com.prireto.jaguar.api.ecom.AvailableMarketUseCase_Factory;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository_Factory;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository_Factory;
import com.prireto.jaguar.api.onboarding.OnboardingConfigurationMapper_Factory;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase_Factory;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarModule;
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler;
import com.prireto.jaguar.feature.alarm.AlarmUseCase_Factory;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase_Factory;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase_Factory;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository_Factory;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketsParser;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketsParser_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertStatusUseCase_Factory;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase_Factory;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase_Factory;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase_Factory;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase_Factory;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase_Factory;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase_Factory;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase_Factory;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase_Factory;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.SignInActionUseCase;
import com.prireto.jaguar.usecase.SignInActionUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase_Factory;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase_Factory;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase_Factory;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacCycleStartTimeUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacRemoteFunctionInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacRemoteFunctionInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase_Factory;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase_Factory;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase_Factory;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase_Factory;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase_Factory;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase_Factory;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase_Factory;
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase_Factory;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.Validator;
import com.prireto.jaguar.utils.ValidatorsModule;
import com.prireto.jaguar.utils.ValidatorsModule_ProvidesEmailValidatorFactory;
import com.prireto.jaguar.utils.ValidatorsModule_ProvidesPasswordValidatorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Wires the application object graph behind ApplicationComponent. Each binding sits in a
 * javax.inject.Provider field. Fields wrapped in DoubleCheck.provider build their object on the
 * first get() and return that same instance for the life of this component. DoubleCheck uses
 * double-checked locking, so concurrent first calls from several threads still end up with one
 * instance. Fields given a bare factory build a new object on every get().
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BatteryOptimizationProvider> batteryOptimizationProvider;

  private Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCase;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<VehicleTypesUseCase> vehicleTypesUseCase;

  private Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCase;

  private Provider<RouterRepository> routerRepository;

  private Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCase;

  private Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCase;

  private Provider<Analytics> analytics;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private Provider<AppCenterCrashHandler> appCenterCrashHandler;

  private Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCase;

  private Provider<CvpLoginUseCase> cvpLoginUseCase;

  private Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIDUseCase;

  private Provider<GuardianModeUseCase> guardianModeUseCase;

  private Provider<EvNotificationsSettingsService> evNotificationsSettingsServiceProvider;

  private Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase;

  private Provider<PhoneRepository> phoneRepository;

  private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCase;

  private Provider<FeatureToggleReceiver> featureToggleReceiver;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<AuthTypeChangedUseCase> authTypeChangedUseCase;

  private Provider<ApiErrorHandler> apiErrorHandler;

  private Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCase;

  private Provider<EvPreconditioningInProgressUseCase>
      evPreconditioningInProgressUseCaseProvider;

  private Provider<SignInActionUseCase> signInActionUseCase;

  private Provider<ActiveServicesUseCase> activeServicesUseCase;

  private Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase;

  private Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCase;

  private Provider<UpdateService> updateService;

  private Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCase;

  private Provider<JourneyLoggingEventProvider> journeyLoggingEventProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCase;

  private Provider<AlertTriggeredUseCase> alertTriggeredUseCase;

  private Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCase;

  private Provider<CloudNotifications> cloudNotifications;

  private Provider<AlertStatusUseCase> alertStatusUseCase;

  private Provider<JourneyLoggingInProgressUseCase> journeyLoggingInProgressUseCase;

  private Provider<FeatureToggleRepository> featureToggleRepository;

  private Provider<CvpReAuthUseCase> cvpReAuthUseCase;

  private Provider<JourneyLoggingNotInProgressUseCase> journeyLoggingNotInProgressUseCase;

  private Provider<AuthRepository> authRepository;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCase;

  private Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapper;

  private Provider<JourneyLoggingStatusUseCase> journeyLoggingStatusUseCase;

  private Provider<WauaRepository> wauaRepository;

  private Provider<CacAvailabilityUseCase> cacAvailabilityUseCase;

  private Provider<InAppUpdateProvider> inAppUpdateProvider;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCase;

  private Provider<InAppUpdateRepository> inAppUpdateRepository;

  private Provider<LocaleProvider> localeProvider;

  private Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase;

  private Provider<CreateAccountUseCase> createAccountUseCase;

  private Provider<Scheduler> scheduler;

  /**
   * Shares the type Validator<String> with emailValidator, so the two are told apart only by field
   * name. Swapping their assignments would still compile and would validate passwords with the
   * email rule.
   */
  private Provider<Validator<String>> passwordValidator;

  private Provider<RulesLinkBuilder> rulesLinkBuilder;

  private Provider<VehiclesLimitUseCase> vehiclesLimitUseCase;

  private Provider<AddVehicleUrlUseCase> addVehicleUrlUseCase;

  private Provider<FOHAvailabilityUseCase> fohAvailabilityUseCase;

  private Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCase;

  private Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCase;

  private Provider<FingerprintToggleVisibilityUseCase> fingerprintToggleVisibilityUseCase;

  private Provider<ProvisioningRepository> provisioningRepository;

  private Provider<CheckDeviceNotificationsEnabledUseCase>
      checkDeviceNotificationsEnabledUseCase;

  private Provider<GetCacStatusUseCase> getCacStatusUseCase;

  private Provider<PrimaryMarketsParser> primaryMarketsParser;

  private Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCase;

  private Provider<PrimaryMarketRepository> primaryMarketRepository;

  private Provider<GetCacCycleDurationWhileInactiveUseCase>
      getCacCycleDurationWhileInactiveUseCase;

  private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCase;

  private Provider<GetCacLastCycleTimeUseCase> getCacLastCycleTimeUseCase;

  private Provider<ObserveValidPinUseCase> observeValidPinUseCase;

  private Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCase;

  private Provider<Context> context;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepository;

  private Provider<CheckHasValidPinUseCase> checkHasValidPinUseCase;

  private Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCase;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private Provider<PushNotificationService> pushNotificationService;

  private Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCase;

  private Provider<ApplicationMonitor> applicationMonitor;

  private Provider<CloudNotificationsUseCase> cloudNotificationsUseCase;

  private Provider<CacStartInhibitedUseCase> cacStartInhibitedUseCase;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCase;

  private Provider<Validator<String>> emailValidator;

  /**
   * Assigns the provider fields. Order matters: a factory's create() keeps the Provider value it
   * is passed at that moment, not a link to the field. A field that is still null when passed
   * leaves the factory holding null, and the failure only appears as a NullPointerException on its
   * first get(). Every field read here must therefore be assigned earlier in this method or before
   * this method runs. The module parameters go only to the module factories. Where such a factory
   * is wrapped in DoubleCheck, its module method runs at most once.
   */
  private void initProviders1(
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      RxModule rxModuleParam,
      ValidatorsModule validatorsModuleParam,
      SubscriptionsModule subscriptionsModuleParam,
      SendToCarModule sendToCarModuleParam,
      MarketModule marketModuleParam,
      CloudNotificationsModule cloudNotificationsModuleParam) {
    this.vehiclesLimitUseCase =
        DoubleCheck.provider(VehiclesLimitUseCase_Factory.create(this.vehicleRepository));
    // Reads userInfoRepository and featureToggleRepository, so both must already be set before
    // this method runs.
    this.fohAvailabilityUseCase =
        DoubleCheck.provider(
            FOHAvailabilityUseCase_Factory.create(
                this.vehicleRepository, this.userInfoRepository, this.featureToggleRepository));
    this.observeWauaStatusUseCase =
        DoubleCheck.provider(ObserveWauaStatusUseCase_Factory.create(this.wauaRepository));
    // Needs guardianModeUseCase and guardianModeToggleVisibilityUseCase set beforehand. Neither is
    // assigned in this method.
    this.checkDeviceNotificationsEnabledUseCase =
        DoubleCheck.provider(
            CheckDeviceNotificationsEnabledUseCase_Factory.create(
                this.notificationRepository,
                this.guardianModeRepository,
                this.wauaRepository,
                this.guardianModeUseCase,
                this.guardianModeToggleVisibilityUseCase));
    // Not wrapped in DoubleCheck, so each get() parses anew into a new PrimaryMarketsParser.
    // Within this method only primaryMarketRepository takes it. Because that repository is scoped,
    // its factory runs once, and it ends up with a single parser.
    this.primaryMarketsParser =
        PrimaryMarketsParser_Factory.create(this.context, this.ioScheduler);
    // Must follow primaryMarketsParser. Moving it above that line would hand the factory a null
    // provider.
    this.primaryMarketRepository =
        DoubleCheck.provider(
            PrimaryMarketRepository_Factory.create(
                this.primaryMarketsParser, this.resourceProvider));
    this.loadProactiveMessageUseCase =
        DoubleCheck.provider(
            LoadProactiveMessageUseCase_Factory.create(
                this.featureToggleRepository, this.routerRepository));
    // Both pin use cases read the same pinRepository provider. They share an instance only if that
    // provider is itself scoped.
    this.observeValidPinUseCase =
        DoubleCheck.provider(ObserveValidPinUseCase_Factory.create(this.pinRepository));
    this.checkHasValidPinUseCase =
        DoubleCheck.provider(CheckHasValidPinUseCase_Factory.create(this.pinRepository));
    // Unscoped. cloudNotificationsUseCase and userPropertiesAnalyticsUseCase each get their own
    // PushNotificationService, not a shared one. State kept inside the service is not seen across
    // the two.
    this.pushNotificationService = PushNotificationService_Factory.create(this.context);
    // Must come after pushNotificationService. The other inputs must already be set when this
    // method starts.
    this.cloudNotificationsUseCase =
        DoubleCheck.provider(
            CloudNotificationsUseCase_Factory.create(
                this.cloudNotifications,
                this.applicationMonitor,
                this.notificationRegistrationRepository,
                this.authRepository,
                this.pushNotificationService,
                this.analytics));
    this.dynamicSecretUseCase =
        DoubleCheck.provider(
            DynamicSecretUseCase_Factory.create(this.cloudNotifications, this.authRepository));
    // Same inputs as dynamicSecretUseCase plus scheduler. The two are separate singletons and do
    // not share an instance.
    this.signInDynamicSecretUseCase =
        DoubleCheck.provider(
            SignInDynamicSecretUseCase_Factory.create(
                this.cloudNotifications, this.authRepository, this.scheduler));
    // Reads activeServicesUseCase, networkConnectionWatcher and scheduler. None of them is
    // assigned in this method, so all must be set before it runs.
    this.notificationTargetsUseCase =
        DoubleCheck.provider(
            NotificationTargetsUseCase_Factory.create(
                this.authRepository,
                this.notificationRegistrationRepository,
                this.cloudNotifications,
                this.activeServicesUseCase,
                this.applicationMonitor,
                this.networkConnectionWatcher,
                this.vehicleRepository,
                this.scheduler));
    this.schedulesInteractor =
        DoubleCheck.provider(
            SchedulesInteractor_Factory.create(
                this.vehicleRepository, this.schedulesRepository, this.schedulesMapper));
    // No provider inputs, so its position is free. Only the module instance passed in matters.
    this.emailValidator =
        DoubleCheck.provider(
            ValidatorsModule_ProvidesEmailValidatorFactory.create(validatorsModuleParam));
    this.subscriptionPackagesIcons =
        DoubleCheck.provider(
            SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory.create(
                subscriptionsModuleParam));
    // fragmentFactory and intentFactory both come from the same marketModuleParam. Each module
    // method is called at most once per component.
    this.fragmentFactory =
        DoubleCheck.provider(MarketModule_ProvideFragmentFactoryFactory.create(marketModuleParam));
    this.intentFactory =
        DoubleCheck.provider(MarketModule_ProvideIntentFactoryFactory.create(marketModuleParam));
    this.activityLifecycleCallbacks =
        DoubleCheck.provider(
            ApplicationModule_ProvidesActivityLifecycleCallbacksFactory.create(
                applicationModuleParam, this.activityLifecycleMonitor));
    // Unscoped, and it creates its own SubscriptionPackageMapper_Factory inline. The mapper is
    // reachable only through this use case, and a new one is made each time the use case is built.
    this.loadSubscriptionPackagesUseCase =
        LoadSubscriptionPackagesUseCase_Factory.create(
            this.subscriptionsRepository,
            SubscriptionPackageMapper_Factory.create(),
            this.vehicleRepository);
    this.subscriptionsNotificationStatusRepository =
        SubscriptionsNotificationStatusRepository_Factory.create(this.secureStorage);
    // Builds its own SubscriptionPackageExpiryStatusResolver factory. cacAvailabilityUseCase below
    // builds another, so the two consumers never share a resolver instance.
    this.subscriptionsExpiryUseCase =
        SubscriptionsExpiryUseCase_Factory.create(
            SubscriptionPackageExpiryStatusResolver_Factory.create(),
            this.subscriptionsNotificationStatusRepository,
            this.vehicleRepository,
            this.scheduler);
    // Unscoped like the two lines above. All three are built only when the scoped facade below is
    // first requested, and then only once.
    this.availableMarketUseCase =
        AvailableMarketUseCase_Factory.create(this.ecomRepository, this.vehicleRepository);
    // Must follow loadSubscriptionPackagesUseCase, subscriptionsExpiryUseCase and
    // availableMarketUseCase. Any of them still null here would break the facade on first use.
    this.subscriptionNotificationUseCasesFacadeProvider =
        DoubleCheck.provider(
            SubscriptionNotificationUseCasesFacade_Factory.create(
                this.loadSubscriptionPackagesUseCase,
                this.subscriptionsExpiryUseCase,
                this.availableMarketUseCase));
    this.alarmUseCase =
        DoubleCheck.provider(
            AlarmUseCase_Factory.create(
                this.vehicleRepository, this.vehicleSecurityRepository, this.alarmRepository));
    this.carImagesFromModelMapper =
        DoubleCheck.provider(
            ApplicationModule_ProvideCarImagesFromModelMapperFactory.create(
                applicationModuleParam));
    // Head of the CVP chain. cvpAuthRepository, connectedAccountRepository, cvpLoginUseCase and
    // cvpReAuthUseCase all depend on it, directly or indirectly. It must stay above them.
    this.cvpAuthService =
        DoubleCheck.provider(
            CvpAuthService_Factory.create(
                this.okHttpClient,
                this.cvpAuthClient,
                this.environmentRepository,
                this.ioScheduler,
                this.apiErrorResponseMapper,
                this.networkEventPublisher));
    // Must follow cvpAuthService. Three later bindings read this field, and each must stay below
    // it.
    this.cvpAuthRepository =
        DoubleCheck.provider(
            CvpAuthRepository_Factory.create(this.cvpAuthService, this.secureStorage));
    this.connectedAccountService =
        DoubleCheck.provider(
            ConnectedAccountService_Factory.create(
                this.okHttpClient,
                this.environmentRepository,
                this.apiErrorResponseMapper,
                this.ioScheduler,
                this.networkEventPublisher,
                this.resourceProvider));
    // Needs cvpAuthRepository and connectedAccountService from the two assignments above.
    this.connectedAccountRepository =
        DoubleCheck.provider(
            ConnectedAccountRepository_Factory.create(
                this.authRepository, this.cvpAuthRepository, this.connectedAccountService));
    // Both status providers take the same context provider. Each is created at most once by its
    // module method.
    this.locationServicesStatusProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationServicesStatusProviderFactory.create(
                applicationModuleParam, this.context));
    this.batteryOptimizationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBatteryOptimizationProviderFactory.create(
                applicationModuleParam, this.context));
    // Must precede engineTypeCombinationUseCase, which takes this provider as input.
    this.vehicleTypesUseCase =
        DoubleCheck.provider(
            VehicleTypesUseCase_Factory.create(
                this.vehicleRepository, this.activeServicesUseCase));
    this.engineTypeCombinationUseCase =
        DoubleCheck.provider(
            EngineTypeCombinationUseCase_Factory.create(
                this.vehicleTypesUseCase, this.vehicleRepository));
    // appCenterConfig is read here but assigned outside this method. It must be set before this
    // method runs.
    this.appCenterCrashHandler =
        DoubleCheck.provider(
            MarketModule_ProvideAppCenterCrashHandlerFactory.create(
                marketModuleParam, this.appCenterConfig));
    // Must follow cvpAuthRepository, and must precede cvpReAuthUseCase, which wraps it.
    this.cvpLoginUseCase =
        DoubleCheck.provider(
            CvpLoginUseCase_Factory.create(this.cvpAuthRepository, this.phoneRepository));
    // Must precede evNotificationSettingsRepositoryProvider, which is handed this provider.
    this.evNotificationsSettingsServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEvNotificationSettingsServiceFactory.create(
                applicationModuleParam, this.environmentRepository, this.okHttpClient, this.ioScheduler));
    // Reads the settings service provider assigned just above.
    this.evNotificationSettingsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory.create(
                applicationModuleParam,
                this.authRepository,
                this.evNotificationsSettingsServiceProvider,
                this.analytics));
    this.evPreconditioningInProgressUseCaseProvider =
        DoubleCheck.provider(
            EvPreconditioningInProgressUseCase_Factory.create(this.vehicleRepository));
    // Must come before authenticationRequiredUseCase further down, which is its only consumer in
    // this method. The two assignments are far apart, so reordering either one needs care.
    this.apiErrorHandledUseCase =
        DoubleCheck.provider(ApiErrorHandledUseCase_Factory.create(this.apiErrorHandler, this.environmentRepository, this.vehicleRepository));
    // Must precede alertTriggeredUseCase, which takes this provider.
    this.guardianAlertReceivedUseCase =
        DoubleCheck.provider(
            GuardianAlertReceivedUseCase_Factory.create(
                this.activeServicesUseCase, this.guardianModeRepository));
    this.alertTriggeredUseCase =
        DoubleCheck.provider(
            AlertTriggeredUseCase_Factory.create(
                this.vehicleSecurityRepository, this.guardianAlertReceivedUseCase));
    this.alertStatusUseCase =
        DoubleCheck.provider(
            AlertStatusUseCase_Factory.create(
                this.vehicleSecurityRepository, this.guardianAlertTriggeredUseCase));
    // Last link of the CVP chain. cvpAuthRepository and cvpLoginUseCase must both be assigned
    // above it.
    this.cvpReAuthUseCase =
        DoubleCheck.provider(
            CvpReAuthUseCase_Factory.create(
                this.cvpAuthRepository,
                this.userInfoRepository,
                this.authRepository,
                this.cvpLoginUseCase));
    // No inputs. It is scoped, so every consumer shares one mapper.
    this.vehicleAnalyticsPropertyMapper =
        DoubleCheck.provider(VehicleAnalyticsPropertyMapper_Factory.create());
    // Must follow cacMarketAvailabilityUseCase. It must precede userPropertiesAnalyticsUseCase,
    // which takes this provider.
    this.cacAvailabilityUseCase =
        DoubleCheck.provider(
            CacAvailabilityUseCase_Factory.create(
                this.cacMarketAvailabilityUseCase,
                this.vehicleRepository,
                this.subscriptionsRepository,
                SubscriptionPackageExpiryStatusResolver_Factory.create()));
    // Unscoped. Each get() makes a new status use case. userPropertiesAnalyticsUseCase is scoped,
    // so it gets exactly one.
    this.getWauaAnalyticsStatusUseCase =
        GetWauaAnalyticsStatusUseCase_Factory.create(
            this.wauaRepository, this.wauaAvailabilityUseCase);
    // Must stay below vehicleAnalyticsPropertyMapper, cacAvailabilityUseCase and
    // getWauaAnalyticsStatusUseCase. It receives a PushNotificationService separate from the one
    // cloudNotificationsUseCase got.
    this.userPropertiesAnalyticsUseCase =
        DoubleCheck.provider(
            UserPropertiesAnalyticsUseCase_Factory.create(
                this.vehicleRepository,
                this.vehicleTypeUseCase,
                this.sendToCarCapabilityUseCase,
                this.activeServicesUseCase,
                this.analytics,
                this.vehicleAnalyticsPropertyMapper,
                this.cacAvailabilityUseCase,
                this.getWauaAnalyticsStatusUseCase,
                this.pushNotificationService));
    this.createAccountUseCase =
        DoubleCheck.provider(
            CreateAccountUseCase_Factory.create(
                this.authRepository, this.featureToggleRepository));
    // Same type as emailValidator. Only the module method called decides which rule this field
    // carries.
    this.passwordValidator =
        DoubleCheck.provider(
            ValidatorsModule_ProvidesPasswordValidatorFactory.create(validatorsModuleParam));
    this.rulesLinkBuilder =
        DoubleCheck.provider(
            ApplicationModule_ProvideRulesLinkBuilderFactory.create(
                applicationModuleParam, this.resourceProvider));
    this.addVehicleUrlUseCase =
        DoubleCheck.provider(
            AddVehicleUrlUseCase_Factory.create(
                this.authRepository, this.environmentRepository, this.userInfoRepository));
    this.removeVehicleUrlUseCase =
        DoubleCheck.provider(
            RemoveVehicleUrlUseCase_Factory.create(
                this.authRepository,
                this.environmentRepository,
                this.userInfoRepository,
                this.gson));
    this.fingerprintToggleVisibilityUseCase =
        DoubleCheck.provider(
            FingerprintToggleVisibilityUseCase_Factory.create(
                this.biometricsRepository, this.vehicleRepository));
    // Root of the CAC status group. Every getCac* and cac* use case below that reads
    // getCacStatusUseCase must stay after this line.
    this.getCacStatusUseCase =
        DoubleCheck.provider(GetCacStatusUseCase_Factory.create(this.vehicleRepository));
    this.getCacCycleDurationUseCase =
        DoubleCheck.provider(GetCacCycleDurationUseCase_Factory.create(this.getCacStatusUseCase));
    this.getCacCycleDurationWhileInactiveUseCase =
        DoubleCheck.provider(
            GetCacCycleDurationWhileInactiveUseCase_Factory.create(this.getCacStatusUseCase));
    this.getCacLastCycleTimeUseCase =
        DoubleCheck.provider(GetCacLastCycleTimeUseCase_Factory.create(this.getCacStatusUseCase));
    this.cacStatusInhibitedUseCase =
        DoubleCheck.provider(
            CacStatusInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.vehicleTypeUseCase));
    this.cacSecurityStatusInhibitedUseCase =
        DoubleCheck.provider(
            CacSecurityStatusInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.vehicleRepository));
    // Must precede cacStartInhibitedUseCase and cacStopInhibitedUseCase, which both take it.
    this.cacRemoteFunctionInhibitedUseCase =
        DoubleCheck.provider(
            CacRemoteFunctionInhibitedUseCase_Factory.create(this.cacRepository));
    // Combines the three inhibition checks above. All three must already be assigned.
    this.cacStartInhibitedUseCase =
        DoubleCheck.provider(
            CacStartInhibitedUseCase_Factory.create(
                this.cacStatusInhibitedUseCase,
                this.cacSecurityStatusInhibitedUseCase,
                this.cacRemoteFunctionInhibitedUseCase));
    this.cacStopInhibitedUseCase =
        DoubleCheck.provider(
            CacStopInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.cacRemoteFunctionInhibitedUseCase));
    // Must precede cacCycleProgressUseCase and cacAirQualityUseCase, which both read it.
    this.cacCycleStartTimeUseCase =
        DoubleCheck.provider(
            CacCycleStartTimeUseCase_Factory.create(this.getCacStatusUseCase, this.analytics));
    // Needs getCacStatusUseCase, cacCycleStartTimeUseCase and getCacCycleDurationUseCase, all
    // assigned above.
    this.cacCycleProgressUseCase =
        DoubleCheck.provider(
            CacCycleProgressUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacCycleStartTimeUseCase,
                this.getCacCycleDurationUseCase,
                this.scheduler));
    this.cacActiveUseCase = DoubleCheck.provider(CacActiveUseCase_Factory.create(this.vehicleRepository));
    this.cacNotActiveUseCase =
        DoubleCheck.provider(CacNotActiveUseCase_Factory.create(this.vehicleRepository));
    this.getCacServiceRequestUseCase =
        DoubleCheck.provider(GetCacServiceRequestUseCase_Factory.create(this.cacRepository));
    this.getCacServiceRequestStatusUseCase =
        DoubleCheck.provider(GetCacServiceRequestStatusUseCase_Factory.create(this.cacRepository));
    this.getCacServiceRequestWaitingStatusUseCase =
        DoubleCheck.provider(
            GetCacServiceRequestWaitingStatusUseCase_Factory.create(this.cacRepository));
    this.getCacServiceRequestErrorUseCase =
        DoubleCheck.provider(GetCacServiceRequestErrorUseCase_Factory.create(this.cacRepository));
    this.getUnmappedCacAirQualityDataUseCase =
        DoubleCheck.provider(
            GetUnmappedCacAirQualityDataUseCase_Factory.create(
                this.vehicleRepository, this.cacRepository));
    this.cacAirQualityUseCase =
        DoubleCheck.provider(
            CacAirQualityUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacCycleStartTimeUseCase,
                this.cacRepository,
                this.vehicleRepository,
                this.analytics));
    // vehiclePositionUseCase is read here but assigned outside this method. It must be set before
    // this method runs.
    this.getCacOffBoardAirQualityUseCase =
        DoubleCheck.provider(
            GetCacOffBoardAirQualityUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacRepository,
                this.phoneRepository,
                this.vehiclePositionUseCase));
    this.shareLogsUseCase = DoubleCheck.provider(ShareLogsUseCase_Factory.create());
    // Unscoped, and it must follow primaryMarketRepository. The scoped
    // localeForWebViewCookieUseCase is its only consumer here, so it is built once.
    this.getPrimaryMarketsUseCase =
        GetPrimaryMarketsUseCase_Factory.create(this.primaryMarketRepository);
    this.localeForWebViewCookieUseCase =
        DoubleCheck.provider(
            LocaleForWebViewCookieUseCase_Factory.create(
                this.userInfoRepository, this.getPrimaryMarketsUseCase, this.localeProvider));
    // Must precede checkAuthTypeStatusUseCase, which takes it together with signInActionUseCase.
    this.checkSignInUseCase =
        DoubleCheck.provider(
            CheckSignInUseCase_Factory.create(
                this.authRepository,
                this.featureToggleRepository,
                this.minDataRepository,
                this.vehicleRepository));
    this.provisionedVehicleRemovedUseCase =
        DoubleCheck.provider(
            ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory.create(
                this.vehicleRepository, this.featureToggleRepository));
    // Must precede configurableOnboardingAvailableUseCase, which takes it.
    this.onboardingMarketAvailabilityUseCase =
        DoubleCheck.provider(
            OnboardingMarketAvailabilityUseCase_Factory.create(
                this.vehicleRepository,
                this.userInfoRepository,
                this.featureToggleRepository));
    // Start of the onboarding chain. The mapper feeds configurableOnboardingRepository, which in
    // turn feeds three later use cases.
    this.onboardingConfigurationMapper =
        DoubleCheck.provider(
            OnboardingConfigurationMapper_Factory.create(this.gson, this.analytics));
    // Must follow onboardingConfigurationMapper. getFeatureGuideByIDUseCase,
    // onboardingStateUpdatesUseCase and configurableOnboardingAvailableUseCase read it.
    this.configurableOnboardingRepository =
        DoubleCheck.provider(
            ConfigurableOnboardingRepository_Factory.create(
                this.secureStorage, this.featureToggleReceiver, this.onboardingConfigurationMapper));
    this.configurableOnboardingAvailableUseCase =
        DoubleCheck.provider(
            ConfigurableOnboardingAvailableUseCase_Factory.create(
                this.configurableOnboardingRepository, this.onboardingMarketAvailabilityUseCase));
    // Creates its own PrivacyPolicyInteractor factory inline. That interactor is reachable only
    // through this use case. The facade passed here must already be assigned above.
    this.inhibitNewFeatureOnboardingUseCase =
        DoubleCheck.provider(
            InhibitNewFeatureOnboardingUseCase_Factory.create(
                this.vehicleRepository,
                this.vehicleSecurityRepository,
                this.guardianAlertTriggeredUseCase,
                this.subscriptionNotificationUseCasesFacadeProvider,
                this.apiErrorHandler,
                this.networkConnectionWatcher,
                this.routerRepository,
                PrivacyPolicyInteractor_Factory.create()));
    // Wraps apiErrorHandledUseCase, which is assigned far above. That assignment must not move
    // below this line.
    this.authenticationRequiredUseCase =
        DoubleCheck.provider(
            AuthenticationRequiredUseCase_Factory.create(this.apiErrorHandledUseCase));
    // Unscoped. evaluateGuideRequirementsUseCase is also unscoped, and getFeatureGuideByIDUseCase
    // is the scoped consumer of both. The chain is therefore built once, on that use case's first
    // get().
    this.requiredFeaturesAvailableUseCase =
        RequiredFeaturesAvailableUseCase_Factory.create(
            this.activeServicesUseCase,
            this.sendToCarCapabilityUseCase,
            this.connectedAccountsAvailabilityUseCase,
            this.analytics,
            this.authRepository);
    this.evaluateGuideRequirementsUseCase =
        EvaluateGuideRequirementsUseCase_Factory.create(this.requiredFeaturesAvailableUseCase);
    // Needs configurableOnboardingRepository and evaluateGuideRequirementsUseCase from the lines
    // above.
    this.getFeatureGuideByIDUseCase =
        DoubleCheck.provider(
            GetFeatureGuideByIDUseCase_Factory.create(
                this.configurableOnboardingRepository, this.evaluateGuideRequirementsUseCase));
    this.onboardingStateUpdatesUseCase =
        DoubleCheck.provider(
            OnboardingStateUpdatesUseCase_Factory.create(this.configurableOnboardingRepository));
    this.authTypeChangedUseCase =
        DoubleCheck.provider(AuthTypeChangedUseCase_Factory.create(this.authRepository));
    this.signInActionUseCase =
        DoubleCheck.provider(
            SignInActionUseCase_Factory.create(this.authRepository, this.featureToggleRepository));
    // Both inputs, checkSignInUseCase and signInActionUseCase, are assigned above. Moving this
    // line higher would capture null providers.
    this.checkAuthTypeStatusUseCase =
        DoubleCheck.provider(
            CheckAuthTypeStatusUseCase_Factory.create(
                this.checkSignInUseCase, this.signInActionUseCase));
    this.journeyLoggingEventProvider =
        DoubleCheck.provider(JourneyLoggingEventProvider_Factory.create());
    this.journeyLoggingAvailableUseCase =
        DoubleCheck.provider(
            JourneyLoggingAvailableUseCase_Factory.create(
                this.vehicleRepository, this.featureToggleRepository));
    // The in-progress and not-in-progress use cases read the same provisioningRepository provider.
    // They are still two separate scoped instances.
    this.journeyLoggingInProgressUseCase =
        DoubleCheck.provider(
            JourneyLoggingInProgressUseCase_Factory.create(this.provisioningRepository));
    this.journeyLoggingNotInProgressUseCase =
        DoubleCheck.provider(
            JourneyLoggingNotInProgressUseCase_Factory.create(this.provisioningRepository));
    this.journeyLoggingStatusUseCase =
        DoubleCheck.provider(
            JourneyLoggingStatusUseCase_Factory.create(this.vehicleRepository));
    // Must precede inAppUpdateRepository. That repository also reads updateService and
    // secureStorage, which must be set before this method runs.
    this.inAppUpdateProvider =
        DoubleCheck.provider(
            MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory.create(
                marketModuleParam, this.context));
    this.inAppUpdateRepository =
        DoubleCheck.provider(
            InAppUpdateRepository_Factory.create(
                this.inAppUpdateProvider, this.updateService, this.secureStorage));
  }

}
