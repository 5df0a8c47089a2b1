package com.prireto.jaguar.application;
import android.content.Context;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.EmailFeedbackService;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.api.password.ChangePasswordRepository;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleService;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.BiometricsRepository;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase;
import com.prireto.jaguar.usecase.cac.CacFailureAnalyticsUseCase;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase;
import com.prireto.jaguar.usecase.onboarding.ClearConfigurableOnboardingCacheUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase;
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetActiveRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.Validator;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by handing most accessors to a Provider field; a few build their
 * object on the spot with new or a module factory. For provider-backed accessors, the provider
 * decides whether two calls return one shared instance, not the accessor.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * None of the provider fields are final. Each must be assigned before any accessor that reads it
   * runs, or that accessor throws NullPointerException.
   */
  private Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;

  private Provider<FeatureToggleService> bindFeatureToggleServiceProvider;

  private Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCaseProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<DeviceConfig> provideDeviceConfigProvider;

  private Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;

  private Provider<EvNotificationsSettingsService> evNotificationsSettingsServiceProvider;

  private Provider<FeatureToggleReceiver> featureToggleReceiverProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCaseProvider;

  private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  private Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCaseProvider;

  private Provider<CreateAccountService> createAccountServiceProvider;

  private Provider<UpdateService> updateServiceProvider;

  private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider;

  private Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider;

  private Provider<CloudNotifications> bindCloudNotificationsProvider;

  private Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private Provider<DateFormatProvider> dateFormatProvider;

  private Provider<AlertStatusUseCase> alertStatusUseCaseProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  private Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<DoorLockRepository> bindDoorLockRepositoryProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider;

  private Provider<FOHAvailabilityUseCase> fohAvailabilityUseCaseProvider;

  private Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  private Provider<FingerprintToggleVisibilityUseCase> fingerprintToggleVisibilityUseCaseProvider;

  private Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCaseProvider;

  private Provider<ClimateRepository> bindClimateRepositoryProvider;

  private Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCaseProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<GetCacCycleDurationWhileInactiveUseCase> getCacCycleDurationWhileInactiveUseCaseProvider;

  private Provider<ChargeRepository> providesChargeRepositoryProvider;

  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCaseProvider;

  private Provider<Context> contextProvider;

  private Provider<CheckHasValidPinUseCase> checkHasValidPinUseCaseProvider;

  private Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCaseProvider;

  private Provider<V1ContentReceiver> contentReceiverProvider;

  private Provider<CloudNotificationsUseCase> cloudNotificationsUseCaseProvider;

  private Provider<CacStartInhibitedUseCase> cacStartInhibitedUseCaseProvider;

  private Provider<FusedDeviceLocationProvider> fusedDeviceLocationProviderProvider;

  private Provider<DepartureTimersService> departureTimersServiceProvider;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  private Provider<CacStopInhibitedUseCase> cacStopInhibitedUseCaseProvider;

  private Provider<SubscriptionsRepository> provideManageSubscriptionsRepositoryProvider;

  private Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private Provider<CacCycleProgressUseCase> cacCycleProgressUseCaseProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<CacActiveUseCase> cacActiveUseCaseProvider;

  private Provider<Validator<String>> emailValidatorProvider;

  private Provider<CacNotActiveUseCase> cacNotActiveUseCaseProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<ECommerceRepository> bindECommerceRepositoryProvider;

  private Provider<CacRepository> cacRepositoryProvider;

  private Provider<ExportJourneysUseCase> exportJourneysUseCaseProvider;

  private Provider<CacAirQualityUseCase> cacAirQualityUseCaseProvider;

  private Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCaseProvider;

  private Provider<SecureStorage> secureStorageProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<GetAutoSuggestionsUseCase> getAutoSuggestionsUseCaseProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<CarImagesFromModelMapper> carImagesFromModelMapperProvider;

  private Provider<CheckSignInUseCase> checkSignInUseCaseProvider;

  private Provider<BiometricsRepository> providesBiometricsRepositoryProvider;

  private Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private Provider<CvpAuthRepository> bindCvpAuthRepositoryProvider;

  private Provider<CategorySearchHereAvailabilityUseCase> categorySearchHereAvailabilityUseCaseProvider;

  private Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider;

  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private Provider<CombinedSearchHereAvailabilityUseCase> combinedSearchHereAvailabilityUseCaseProvider;

  private Provider<EmailFeedbackService> emailFeedbackServiceProvider;

  private Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider;

  /**
   * The modules are kept on the component because some bindings come from calling a module factory
   * with the module itself, not from a stored provider. These are the computation scheduler, the
   * UI scheduler and the forced-update presenter.
   */
  private final ApplicationModule applicationModule;

  private final RxModule rxModule;

  @Override
  public BiometricsRepository getBiometricsRepository() {
    return providesBiometricsRepositoryProvider.get();
  }

  @Override
  public CacActiveUseCase getCacActiveUseCase() {
    return cacActiveUseCaseProvider.get();
  }

  @Override
  public CacAirQualityUseCase getCacAirQualityUseCase() {
    return cacAirQualityUseCaseProvider.get();
  }

  @Override
  public CacAvailabilityUseCase getCacAvailabilityUseCase() {
    return cacAvailabilityUseCaseProvider.get();
  }

  @Override
  public CacCycleProgressUseCase getCacCycleProgressUseCase() {
    return cacCycleProgressUseCaseProvider.get();
  }

  @Override
  public CacFailureAnalyticsUseCase getCacFailureAnalyticsUseCase() {
    // Each call builds a new CacFailureAnalyticsUseCase, so no two callers share one. Only the
    // repository and analytics it wraps come from providers and may be shared.
    return new CacFailureAnalyticsUseCase(cacRepositoryProvider.get(), providesAnalyticsProvider.get());
  }

  @Override
  public CacMarketAvailabilityUseCase getCacMarketAvailabilityUseCase() {
    return cacMarketAvailabilityUseCaseProvider.get();
  }

  @Override
  public CacNotActiveUseCase getCacNotActiveUseCase() {
    return cacNotActiveUseCaseProvider.get();
  }

  @Override
  public CacRepository getCacRepository() {
    return cacRepositoryProvider.get();
  }

  @Override
  public CacSecurityStatusInhibitedUseCase getCacSecurityStatusInhibitedUseCase() {
    return cacSecurityStatusInhibitedUseCaseProvider.get();
  }

  @Override
  public CacStartInhibitedUseCase getCacStartInhibitedUseCase() {
    return cacStartInhibitedUseCaseProvider.get();
  }

  @Override
  public CacStatusInhibitedUseCase getCacStatusInhibitedUseCase() {
    return cacStatusInhibitedUseCaseProvider.get();
  }

  @Override
  public CacStopInhibitedUseCase getCacStopInhibitedUseCase() {
    return cacStopInhibitedUseCaseProvider.get();
  }

  @Override
  public CanCreateOrUpdateDepartureUseCase getCanCreateOrUpdateDeparture() {
    return canCreateOrUpdateDepartureUseCaseProvider.get();
  }

  @Override
  public CancelRouteUseCase getCancelRouteUseCase() {
    // Each call builds a new CancelRouteUseCase. The second argument comes from this component's
    // own getSyncUseCase accessor rather than from a provider field, so it is resolved again on
    // every call.
    return new CancelRouteUseCase(sendToCarRouteRepositoryProvider.get(), getSyncUseCase());
  }

  @Override
  public CarImagesFromModelMapper getCarImagesMapper() {
    return carImagesFromModelMapperProvider.get();
  }

  @Override
  public CategorySearchHereAvailabilityUseCase getCategorySearchHereAvailabilityUseCase() {
    return categorySearchHereAvailabilityUseCaseProvider.get();
  }

  @Override
  public ChangePasswordRepository getChangePasswordRepository() {
    return changePasswordRepositoryProvider.get();
  }

  @Override
  public ChangePasswordUseCase getChangePasswordUseCase() {
    return changePasswordUseCaseProvider.get();
  }

  @Override
  public ChargeRateUseCase getChargeRateUseCase() {
    return chargeRateUseCaseProvider.get();
  }

  @Override
  public ChargeRepository getChargeRepository() {
    return providesChargeRepositoryProvider.get();
  }

  @Override
  public CheckAuthTypeStatusUseCase getCheckAuthTypeStatusUseCase() {
    return checkAuthTypeStatusUseCaseProvider.get();
  }

  @Override
  public CheckDeviceNotificationsEnabledUseCase getCheckDeviceNotificationsEnabledUseCase() {
    return checkDeviceNotificationsEnabledUseCaseProvider.get();
  }

  @Override
  public CheckDownloadInProgressUseCase getCheckDownloadInProgressUseCase() {
    return checkDownloadInProgressUseCaseProvider.get();
  }

  @Override
  public CheckForcedUpdateUseCase getCheckForcedUpdateUseCase() {
    return checkForcedUpdateUseCaseProvider.get();
  }

  @Override
  public CheckHasValidPinUseCase getCheckHasValidPinUseCase() {
    return checkHasValidPinUseCaseProvider.get();
  }

  @Override
  public CheckRecommendedUpdateUseCase getCheckRecommendedUpdateUseCase() {
    return checkRecommendedUpdateUseCaseProvider.get();
  }

  @Override
  public CheckSignInUseCase getCheckSignInUseCase() {
    return checkSignInUseCaseProvider.get();
  }

  @Override
  public ClearConfigurableOnboardingCacheUseCase getClearConfigurableOnboardingCacheUseCase() {
    // Each call builds a new use case over the same provider that
    // getConfigurableOnboardingRepository reads. Clearing therefore acts on whatever repository
    // that provider yields.
    return new ClearConfigurableOnboardingCacheUseCase(configurableOnboardingRepositoryProvider.get());
  }

  @Override
  public ClimateRepository getClimateRepository() {
    return bindClimateRepositoryProvider.get();
  }

  @Override
  public ClimateTargetTemperatureRepository getClimateTargetTemperatureRepository() {
    return climateTargetTemperatureRepositoryProvider.get();
  }

  @Override
  public CloudNotificationsUseCase getCloudNotificationsUseCase() {
    return cloudNotificationsUseCaseProvider.get();
  }

  @Override
  public CombinedSearchHereAvailabilityUseCase getCombinedSearchHereAvailabilityUseCase() {
    return combinedSearchHereAvailabilityUseCaseProvider.get();
  }

  @Override
  public Scheduler getComputationScheduler() {
    // No provider field backs this scheduler, so every call goes back to the RxModule factory.
    // Whether callers share one Scheduler instance is decided by RxModule.
    return RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule);
  }

  @Override
  public ConfigurableOnboardingAvailableUseCase getConfigurableOnboardingAvailabileUseCase() {
    return configurableOnboardingAvailableUseCaseProvider.get();
  }

  @Override
  public ConfigurableOnboardingRepository getConfigurableOnboardingRepository() {
    return configurableOnboardingRepositoryProvider.get();
  }

  @Override
  public ConnectedAccountRepository getConnectedAccountRepository() {
    return connectedAccountRepositoryProvider.get();
  }

  @Override
  public ConnectedAccountsAvailabilityUseCase getConnectedAccountsAvailabilityUseCase() {
    return connectedAccountsAvailabilityUseCaseProvider.get();
  }

  @Override
  public V1ContentReceiver getContentReceiver() {
    return contentReceiverProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public CreateAccountService getCreateAccountService() {
    return createAccountServiceProvider.get();
  }

  @Override
  public CreateAccountUseCase getCreateAccountUseCase() {
    return createAccountUseCaseProvider.get();
  }

  @Override
  public CvpAuthRepository getCvpAuthRepository() {
    return bindCvpAuthRepositoryProvider.get();
  }

  @Override
  public CvpLoginUseCase getCvpLoginUseCase() {
    return cvpLoginUseCaseProvider.get();
  }

  @Override
  public DateFormatProvider getDateFormatProvider() {
    return dateFormatProvider.get();
  }

  @Override
  public DebugLogger getDebugLogger() {
    return debugLoggerProvider.get();
  }

  @Override
  public DeleteRecentUseCase getDeleteRecentUseCase() {
    return deleteRecentUseCaseProvider.get();
  }

  @Override
  public DepartureTimersRepository getDepartureTimersRepository() {
    return departureTimersRepositoryProvider.get();
  }

  @Override
  public DepartureTimersService getDepartureTimersService() {
    return departureTimersServiceProvider.get();
  }

  @Override
  public DeviceConfig getDeviceConfig() {
    return provideDeviceConfigProvider.get();
  }

  @Override
  public DoorLockRepository getDoorLockRepository() {
    return bindDoorLockRepositoryProvider.get();
  }

  @Override
  public DownloadListenerUseCase getDownloadListenerUseCase() {
    return downloadListenerUseCaseProvider.get();
  }

  @Override
  public DynamicSecretUseCase getDynamicSecretUseCase() {
    return dynamicSecretUseCaseProvider.get();
  }

  @Override
  public ECommerceRepository getECommerceRepository() {
    return bindECommerceRepositoryProvider.get();
  }

  @Override
  public EmailFeedbackService getEmailFeedbackService() {
    return emailFeedbackServiceProvider.get();
  }

  @Override
  public Validator<String> getEmailValidator() {
    return emailValidatorProvider.get();
  }

  @Override
  public EnableWauaUseCase getEnableWauaUseCase() {
    // Each call builds a new EnableWauaUseCase over the vehicle and Waua repositories taken from
    // their providers.
    return new EnableWauaUseCase(vehicleRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  @Override
  public EngineTypeCombinationUseCase getEngineTypeCombinationUseCase() {
    return engineTypeCombinationUseCaseProvider.get();
  }

  @Override
  public EnvironmentRepository getEnvironmentRepository() {
    return environmentRepositoryProvider.get();
  }

  @Override
  public ErrorMapper getErrorMapper() {
    return errorMapperProvider.get();
  }

  @Override
  public EvNotificationSettingsRepository getEvNotificationSettingsRepository() {
    return evNotificationSettingsRepositoryProvider.get();
  }

  @Override
  public EvNotificationsSettingsService getEvNotificationsService() {
    return evNotificationsSettingsServiceProvider.get();
  }

  @Override
  public EvPreconditioningInProgressUseCase getEvPreconditioningInProgressUseCase() {
    return evPreconditioningInProgressUseCaseProvider.get();
  }

  @Override
  public EvTargetTemperatureUseCase getEvTargetTemperatureUseCase() {
    return evTargetTemperatureUseCaseProvider.get();
  }

  @Override
  public ExportJourneysUseCase getExportJourneysUseCase() {
    return exportJourneysUseCaseProvider.get();
  }

  @Override
  public CloudNotifications getFCMNotifications() {
    return bindCloudNotificationsProvider.get();
  }

  @Override
  public SubscriptionNotificationUseCasesFacade getFacade() {
    return subscriptionNotificationUseCasesFacadeProvider.get();
  }

  @Override
  public FeatureToggleReceiver getFeatureToggleReceiver() {
    return featureToggleReceiverProvider.get();
  }

  @Override
  public FeatureToggleRepository getFeatureToggleRepository() {
    return featureToggleRepositoryProvider.get();
  }

  @Override
  public FeatureToggleService getFeatureToggleService() {
    return bindFeatureToggleServiceProvider.get();
  }

  @Override
  public FeedbackRepository getFeedbackRepository() {
    // FeedbackRepository is not held in a field. Every call builds a new one over the email
    // feedback service and secure storage, so state kept on one instance is not seen by callers
    // that got another.
    return new FeedbackRepository(emailFeedbackServiceProvider.get(), secureStorageProvider.get());
  }

  @Override
  public FetchMinDataToSignInUseCase getFetchMinDataToSignInUseCase() {
    // Arguments are matched by position, so their order must follow the
    // FetchMinDataToSignInUseCase constructor: vehicle, user info, subscriptions, auth, vehicle
    // health status, e-commerce, guardian min data, then analytics. Each call builds a new use
    // case, and each of the eight dependencies is fetched from its provider at that moment.
    return new FetchMinDataToSignInUseCase(vehicleRepositoryProvider.get(), bindUserInfoRepositoryProvider.get(),
        provideManageSubscriptionsRepositoryProvider.get(), authRepositoryProvider.get(),
        vehicleHealthStatusRemoteFunctionRepositoryProvider.get(), bindECommerceRepositoryProvider.get(),
        guardianMinDataUseCaseProvider.get(), providesAnalyticsProvider.get());
  }

  @Override
  public FetchTargetTemperatureUseCase getFetchTargetTemperatureUseCase() {
    return fetchTargetTemperatureUseCaseProvider.get();
  }

  @Override
  public FingerprintToggleVisibilityUseCase getFingerprintToggleVisibilityUseCase() {
    return fingerprintToggleVisibilityUseCaseProvider.get();
  }

  @Override
  public FOHAvailabilityUseCase getFohAvailabilityUseCase() {
    return fohAvailabilityUseCaseProvider.get();
  }

  @Override
  public ForcedUpdatePresenter getForcedUpdatePresenter() {
    // Every call builds the presenter through ApplicationModule, passing the update service and
    // the UI scheduler from RxModule. No field caches the result, so each caller gets whatever the
    // module method returns.
    return ApplicationModule_ProvidesForcedUpdatePresenterFactory.providesForcedUpdatePresenter(applicationModule,
        updateServiceProvider.get(), RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule));
  }

  @Override
  public FusedDeviceLocationProvider getFusedDeviceLocationProvider() {
    return fusedDeviceLocationProviderProvider.get();
  }

  @Override
  public GetActiveRouteUseCase getGetActiveRouteUseCase() {
    // GetActiveRouteUseCase is given the computation scheduler, not the UI scheduler. The
    // scheduler is fetched from RxModule per call, the same way getComputationScheduler does it.
    return new GetActiveRouteUseCase(sendToCarRouteRepositoryProvider.get(),
        RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetActiveVehicleAttributesUseCase getGetActiveVehicleAttributesUseCase() {
    return getActiveVehicleAttributesUseCaseProvider.get();
  }

  @Override
  public AlertStatusUseCase getGetAlertStatusUseCase() {
    return alertStatusUseCaseProvider.get();
  }

  @Override
  public AlertTriggeredUseCase getGetAlertTriggeredUseCase() {
    return alertTriggeredUseCaseProvider.get();
  }

  @Override
  public GetAutoSuggestionsUseCase getGetAutoSuggestionsUseCase() {
    return getAutoSuggestionsUseCaseProvider.get();
  }

  @Override
  public GetCacCycleDurationUseCase getGetCacCycleDurationUseCase() {
    return getCacCycleDurationUseCaseProvider.get();
  }

  @Override
  public GetCacCycleDurationWhileInactiveUseCase getGetCacCycleDurationWhileInactiveUseCase() {
    return getCacCycleDurationWhileInactiveUseCaseProvider.get();
  }
}
