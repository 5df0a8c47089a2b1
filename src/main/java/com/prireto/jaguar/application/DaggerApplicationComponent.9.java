package com.prireto.jaguar.application;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;
import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.data.TariffMapper;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettingsGenerator;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase;
import com.prireto.jaguar.usecase.cac.StartCacUseCase;
import com.prireto.jaguar.usecase.cac.StopCacUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UnRegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase;
import com.prireto.jaguar.usecase.onboarding.SetConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.SetFeatureStatusForOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.SetGuidesAvailableUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase;
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent in two ways. Getters that return a Provider's get() leave it to
 * that provider whether callers share one object. Getters that call new build a fresh object on
 * every call, so two calls never return the same instance and callers must not compare them by
 * identity.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field below must be assigned before any getter that reads it runs. A getter
   * whose field is still null throws NullPointerException on get().
   */
  private Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCase;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCaseProvider;
  private Provider<RouterRepository> routerRepository;
  private Provider<SelectClimateUseCase> selectClimateUseCaseProvider;
  private Provider<Analytics> analytics;
  private Provider<InProgressClimateUseCase> inProgressClimateUseCase;
  private Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase;
  private Provider<PhoneRepository> phoneRepository;
  private Provider<PrioritizedClimateUseCase> prioritizedClimateUseCase;
  private Provider<AuthTypeChangedUseCase> authTypeChangedUseCase;
  private Provider<UnknownClimateUseCase> unknownClimateUseCase;
  private Provider<TargetTemperatureUseCase> targetTemperatureUseCase;
  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;
  private Provider<SendFeedbackUseCase> sendFeedbackUseCase;
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;
  private Provider<WauaRepository> wauaRepositoryProvider;
  private Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;
  private Provider<LocaleProvider> localeProviderProvider;
  private Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCase;
  private Provider<RemoteServiceDelegate> remoteServiceDelegate;
  private Provider<VehiclePersonalisationChecker> vehiclePersonalisationChecker;
  private Provider<Validator<String>> passwordValidator;
  private Provider<SocketService> socketServiceProvider;
  private Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCase;
  private Provider<RulesLinkBuilder> rulesLinkBuilderProvider;
  private Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCase;
  private Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCase;
  private Provider<ProvisioningRepository> provisioningRepositoryProvider;
  private Provider<PasswordMessageUseCase> passwordMessageUseCase;
  private Provider<SeatMovementRepository> seatMovementRepositoryProvider;
  private Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider;
  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;
  private Provider<ObserveValidPinUseCase> observeValidPinUseCase;
  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;
  private Provider<NotificationRegistrationRepository> notificationRegistrationRepository;
  private Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;
  private Provider<SendToCarEventProvider> sendToCarEventProviderProvider;
  private Provider<ApplicationMonitor> applicationMonitorProvider;
  private Provider<RemoteService> remoteServiceProvider;
  private Provider<RangeDetailsUseCase> rangeDetailsUseCase;
  private Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCase;
  private Provider<SubscriptionsRepository> subscriptionsRepository;
  private Provider<NotificationTargetsUseCase> notificationTargetsUseCase;
  private Provider<VehicleRepository> vehicleRepositoryProvider;
  private Provider<TariffsService> tariffsService;
  private Provider<StatusBarUseCase> statusBarUseCase;
  private Provider<SchedulesInteractor> schedulesInteractor;
  private Provider<TariffMapper> tariffMapper;
  private Provider<SecurityStatusUseCase> securityStatusUseCase;
  private Provider<TariffsRepository> tariffsRepository;
  private Provider<TransportModeUseCase> transportModeUseCase;
  private Provider<Map<SubscriptionPackageName, Integer>> subscriptionPackageMapProvider;
  private Provider<OnSyncEventUseCase> onSyncEventUseCase;
  private Provider<TransportModeDialogUseCase> transportModeDialogUseCase;
  /**
   * Both clients have the same type, OkHttpClient, so only the field tells them apart.
   * getOkHttpClientSocket reads okHttpClientProvider and getOkHttpClientSocketNoPinning reads this
   * one. Swapping the two still compiles but hands each caller the other client.
   */
  private Provider<OkHttpClient> noPinningOkHttpClientProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<ServiceModeUseCase> serviceModeUseCase;
  private Provider<SendToCarAuthManager> sendToCarAuthManagerProvider;
  private Provider<CacRepository> cacRepositoryProvider;
  private Provider<SendRouteToCarUseCase> sendRouteToCarUseCase;
  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepository;
  private Provider<ToggleFavouriteUseCase> toggleFavouriteUseCase;
  private Provider<NotificationRepository> notificationRepository;
  private Provider<SwitchVehicleUseCase> switchVehicleUseCase;
  private Provider<ShareLogsUseCase> shareLogsUseCase;
  private Provider<SecureStorage> secureStorageProvider;
  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase;
  private Provider<SearchSyncEventUseCase> searchSyncEventUseCase;
  private Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
  private Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCase;
  private Provider<OnboardingMarketAvailabilityUseCase> onboardingMarketAvailabilityUseCase;
  private Provider<PinRepository> pinRepository;
  private Provider<SocketRepository> socketRepositoryProvider;
  private Provider<SelectClimateRepository> selectClimateRepositoryProvider;
  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;
  private Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCase;
  /**
   * The only final field. getUiScheduler passes it to RxModule_ProvideUISchedulerFactory on each
   * call instead of going through a Provider field.
   */
  private final RxModule rxModule;

  @Override
  public NotificationRegistrationRepository getNotificationRegistrationRepository() {
    return notificationRegistrationRepository.get();
  }

  @Override
  public NotificationRepository getNotificationRepository() {
    return notificationRepository.get();
  }

  @Override
  public NotificationTargetsUseCase getNotificationTargetsUseCase() {
    return notificationTargetsUseCase.get();
  }

  @Override
  public NumberOfVehiclesChangedComparedToCacheUseCase getNumberOfVehiclesChangedComparedToCacheUseCase() {
    // A new use case per call, built around whatever VehicleRepository the provider returns at
    // that moment.
    return new NumberOfVehiclesChangedComparedToCacheUseCase(vehicleRepositoryProvider.get());
  }

  @Override
  public ObserveValidPinUseCase getObserveValidPinUseCase() {
    return observeValidPinUseCase.get();
  }

  @Override
  public ObserveWauaStatusUseCase getObserveWauaStatusUseCase() {
    return observeWauaStatusUseCase.get();
  }

  @Override
  public OkHttpClient getOkHttpClientSocket() {
    return okHttpClientProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClientSocketNoPinning() {
    return noPinningOkHttpClientProvider.get();
  }

  /**
   * The getter name and the returned type differ. It returns AuthTypeChangedUseCase from
   * authTypeChangedUseCase.
   */
  @Override
  public AuthTypeChangedUseCase getOnAuthTypeChangedUseCase() {
    return authTypeChangedUseCase.get();
  }

  @Override
  public OnSyncEventUseCase getOnSyncEventUseCase() {
    return onSyncEventUseCase.get();
  }

  @Override
  public OnboardingMarketAvailabilityUseCase getOnboardingMarketAvailabilityUseCase() {
    return onboardingMarketAvailabilityUseCase.get();
  }

  @Override
  public OnboardingRepository getOnboardingRepository() {
    // Each call wraps the SecureStorage from secureStorageProvider in a new OnboardingRepository,
    // so separate callers get separate repository objects over that storage.
    return new OnboardingRepository(secureStorageProvider.get());
  }

  @Override
  public OnboardingStateUpdatesUseCase getOnboardingStateUpdatesUseCase() {
    return onboardingStateUpdatesUseCase.get();
  }

  @Override
  public PasswordMessageUseCase getPasswordMessageUseCase() {
    return passwordMessageUseCase.get();
  }

  @Override
  public Validator<String> getPasswordValidator() {
    return passwordValidator.get();
  }

  @Override
  public PendingNewFeaturesUseCase getPendingNewFeaturesUseCase() {
    // The arguments must stay in this order to match the PendingNewFeaturesUseCase constructor.
    // createRequiredFeaturesAvailableUseCase() runs on each call, so that dependency is rebuilt
    // alongside the new use case, while the other five come from their providers.
    return new PendingNewFeaturesUseCase(configurableOnboardingAvailableUseCase.get(), configurableOnboardingRepositoryProvider.get(), routerRepository.get(), createRequiredFeaturesAvailableUseCase(), inhibitNewFeatureOnboardingUseCase.get(), analytics.get());
  }

  @Override
  public PersonalisationAvailableUseCase getPersonalisationAvailabilityUseCase() {
    return personalisationAvailableUseCase.get();
  }

  @Override
  public PhoneRepository getPhoneRepository() {
    return phoneRepository.get();
  }

  @Override
  public PinRepository getPinRepository() {
    return pinRepository.get();
  }

  @Override
  public PrimaryMarketRepository getPrimaryMarketRepository() {
    return primaryMarketRepositoryProvider.get();
  }

  @Override
  public GetPrimaryMarketsUseCase getPrimaryMarketsUseCase() {
    // GetPrimaryMarketsUseCase is created per call. getPrimaryMarketRepository returns the
    // repository itself from the same provider.
    return new GetPrimaryMarketsUseCase(primaryMarketRepositoryProvider.get());
  }

  @Override
  public PrioritizedClimateUseCase getPrioritizedClimateUseCase() {
    return prioritizedClimateUseCase.get();
  }

  @Override
  public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(
      ) {
    return provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.get();
  }

  @Override
  public ProvisioningRepository getProvisioningRepository() {
    return provisioningRepositoryProvider.get();
  }

  @Override
  public RangeDetailsUseCase getRangeDetailsUseCase() {
    return rangeDetailsUseCase.get();
  }

  @Override
  public RefreshVehiclesListUseCase getRefreshVehiclesListUseCase() {
    // A new use case per call over the VehicleRepository, like
    // getNumberOfVehiclesChangedComparedToCacheUseCase.
    return new RefreshVehiclesListUseCase(vehicleRepositoryProvider.get());
  }

  @Override
  public RefreshWauaStatusUseCase getRefreshWauaStatusUseCase() {
    // Needs both the vehicle and Waua repositories. The observing side,
    // getObserveWauaStatusUseCase, comes from a provider instead.
    return new RefreshWauaStatusUseCase(vehicleRepositoryProvider.get(), wauaRepositoryProvider.get());
  }

  @Override
  public RegisterDownloadListenerUseCase getRegisterDownloadListenerUseCase() {
    // Built new on each call. getUnRegisterDownloadListenerUseCase also builds its use case from
    // inAppUpdateRepositoryProvider.
    return new RegisterDownloadListenerUseCase(inAppUpdateRepositoryProvider.get());
  }

  @Override
  public RemoteFunctionStatusRepository getRemoteFunctionStatusRepository() {
    return remoteFunctionStatusRepository.get();
  }

  @Override
  public RemoteService getRemoteService() {
    return remoteServiceProvider.get();
  }

  @Override
  public RemoteServiceDelegate getRemoteServiceDelegate() {
    return remoteServiceDelegate.get();
  }

  @Override
  public RemoteWarningsRepository getRemoteWarningsRepository() {
    return remoteWarningsRepositoryProvider.get();
  }

  @Override
  public RemoveVehicleAvailabilityUseCase getRemoveVehicleAvailabilityUseCase() {
    return removeVehicleAvailabilityUseCase.get();
  }

  @Override
  public RemoveVehicleUrlUseCase getRemoveVehicleUrlUseCase() {
    return removeVehicleUrlUseCase.get();
  }

  @Override
  public ResolveWebviewLanguageUseCase getResolveWebviewLanguageUseCase() {
    // Combines the primary market repository with the LocaleProvider. Both come from providers,
    // and the use case is rebuilt per call.
    return new ResolveWebviewLanguageUseCase(primaryMarketRepositoryProvider.get(), localeProviderProvider.get());
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProvider.get();
  }

  @Override
  public RouterRepository getRouterRepository() {
    return routerRepository.get();
  }

  @Override
  public RulesLinkBuilder getRulesLinkBuilder() {
    return rulesLinkBuilderProvider.get();
  }

  @Override
  public SchedulesInteractor getSchedulesInteractor() {
    return schedulesInteractor.get();
  }

  @Override
  public SearchHereAvailabilityUseCase getSearchHereAvailabilityUseCase() {
    return searchHereAvailabilityUseCase.get();
  }

  @Override
  public SearchSyncEventUseCase getSearchSyncEventUseCase() {
    return searchSyncEventUseCase.get();
  }

  @Override
  public SeatMovementRepository getSeatMovementRepository() {
    return seatMovementRepositoryProvider.get();
  }

  @Override
  public SecureStorage getSecureStorage() {
    return secureStorageProvider.get();
  }

  @Override
  public SecurityStatusUseCase getSecurityStatusUseCase() {
    return securityStatusUseCase.get();
  }

  @Override
  public SelectClimateRepository getSelectClimateRepository() {
    return selectClimateRepositoryProvider.get();
  }

  @Override
  public SelectClimateUseCase getSelectClimateUseCase() {
    return selectClimateUseCaseProvider.get();
  }

  @Override
  public SelectableClimateCapabilityVehicleUseCase getSelectableClimateCapabilityVehicleUseCase() {
    return selectableClimateCapabilityVehicleUseCaseProvider.get();
  }

  @Override
  public SendFeedbackUseCase getSendFeedbackUseCase() {
    return sendFeedbackUseCase.get();
  }

  @Override
  public SendRouteToCarUseCase getSendRouteToCarUseCase() {
    return sendRouteToCarUseCase.get();
  }

  @Override
  public SendToCarAuthManager getSendToCarAuthManager() {
    return sendToCarAuthManagerProvider.get();
  }

  @Override
  public SendToCarCapabilityUseCase getSendToCarCapabilityUseCase() {
    return sendToCarCapabilityUseCase.get();
  }

  @Override
  public SendToCarEventProvider getSendToCarEventProvider() {
    return sendToCarEventProviderProvider.get();
  }

  @Override
  public SendToCarPlaceRepository getSendToCarPlaceRepository() {
    return sendToCarPlaceRepository.get();
  }

  @Override
  public SendToCarRouteRepository getSendToCarRouteRepository() {
    return sendToCarRouteRepositoryProvider.get();
  }

  @Override
  public SendToCarSyncRepository getSendToCarSyncRepository() {
    return sendToCarSyncRepositoryProvider.get();
  }

  @Override
  public ServiceModeUseCase getServiceModeUseCase() {
    return serviceModeUseCase.get();
  }

  @Override
  public SetConfigurableOnboardingAvailableUseCase getSetConfigurableOnboardingAvailableUseCase() {
    // The three Set*UseCase getters here all wrap configurableOnboardingRepositoryProvider and
    // each returns a new object per call.
    return new SetConfigurableOnboardingAvailableUseCase(configurableOnboardingRepositoryProvider.get());
  }

  @Override
  public SetFeatureStatusForOnboardingUseCase getSetFeatureStatusForOnboardingUseCase() {
    return new SetFeatureStatusForOnboardingUseCase(configurableOnboardingRepositoryProvider.get());
  }

  @Override
  public SetGuidesAvailableUseCase getSetGuidesAvailableUseCase() {
    return new SetGuidesAvailableUseCase(configurableOnboardingRepositoryProvider.get());
  }

  /**
   * The getter name and the returned type differ. It returns SetSelectedClimateUseCase.
   */
  @Override
  public SetSelectedClimateUseCase getSetSelectClimateUseCase() {
    // A new use case per call that combines the select-climate repository with
    // InProgressClimateUseCase from its provider.
    return new SetSelectedClimateUseCase(selectClimateRepositoryProvider.get(), inProgressClimateUseCase.get());
  }

  @Override
  public ShakeDetectionWatcher getShakeDetectionWatcher() {
    return shakeDetectionWatcherProvider.get();
  }

  @Override
  public ShareLogsUseCase getShareLogsUseCase() {
    return shareLogsUseCase.get();
  }

  @Override
  public SignInDynamicSecretUseCase getSignInDynamicSecretUseCase() {
    return signInDynamicSecretUseCase.get();
  }

  @Override
  public SocketRepository getSocketRepository() {
    return socketRepositoryProvider.get();
  }

  @Override
  public SocketService getSocketService() {
    return socketServiceProvider.get();
  }

  @Override
  public StartCacUseCase getStartCacUseCase() {
    // Each call builds a new Clock, so StartCacUseCase and StopCacUseCase never share a Clock
    // instance through this component.
    return new StartCacUseCase(cacRepositoryProvider.get(), vehicleRepositoryProvider.get(), new Clock());
  }

  @Override
  public StatusBarUseCase getStatusBarUseCase() {
    return statusBarUseCase.get();
  }

  @Override
  public StopCacUseCase getStopCacUseCase() {
    // Takes the same dependencies in the same order as getStartCacUseCase, with its own new Clock.
    return new StopCacUseCase(cacRepositoryProvider.get(), vehicleRepositoryProvider.get(), new Clock());
  }

  @Override
  public SubscriptionPackageMapper getSubscriptionPackageMapper() {
    // Built with no arguments and never held by this class, so every call returns a new mapper.
    return new SubscriptionPackageMapper();
  }

  @Override
  public Map<SubscriptionPackageName, Integer> getSubscriptionPackagesIcons() {
    // Returns the map straight from subscriptionPackageMapProvider, keyed by
    // SubscriptionPackageName with Integer values.
    return subscriptionPackageMapProvider.get();
  }

  @Override
  public SubscriptionsRepository getSubscriptionsRepository() {
    return subscriptionsRepository.get();
  }

  @Override
  public SwitchVehicleUseCase getSwitchVehicleUseCase() {
    return switchVehicleUseCase.get();
  }

  @Override
  public SyncUseCase getSyncUseCase() {
    // A new SyncUseCase per call that pairs the send-to-car auth manager with the sync repository.
    // Both are the same providers behind getSendToCarAuthManager and getSendToCarSyncRepository.
    return new SyncUseCase(sendToCarAuthManagerProvider.get(), sendToCarSyncRepositoryProvider.get());
  }

  @Override
  public TargetTemperatureUseCase getTargetTemperatureUseCase() {
    return targetTemperatureUseCase.get();
  }

  @Override
  public TariffMapper getTariffMapper() {
    return tariffMapper.get();
  }

  @Override
  public TariffSettingsGenerator getTariffSettingsGenerator() {
    // Like getSubscriptionPackageMapper, takes no dependencies and is created fresh on every call.
    return new TariffSettingsGenerator();
  }

  @Override
  public TariffsRepository getTariffsRepository() {
    return tariffsRepository.get();
  }

  @Override
  public TariffsService getTariffsService() {
    return tariffsService.get();
  }

  @Override
  public ToggleFavouriteUseCase getToggleFavouriteUseCase() {
    return toggleFavouriteUseCase.get();
  }

  @Override
  public TransportModeDialogUseCase getTransportModeDialogUseCase() {
    return transportModeDialogUseCase.get();
  }

  @Override
  public TransportModeUseCase getTransportModeUseCase() {
    return transportModeUseCase.get();
  }

  @Override
  public TriggerVehiclePersonalisationUseCase getTriggerVehiclePersonalisationUseCase() {
    // The argument order is vehicle repository, availability use case, then checker.
    // personalisationAvailableUseCase is the same provider returned by
    // getPersonalisationAvailabilityUseCase.
    return new TriggerVehiclePersonalisationUseCase(vehicleRepositoryProvider.get(), personalisationAvailableUseCase.get(), vehiclePersonalisationChecker.get());
  }

  @Override
  public Scheduler getUiScheduler() {
    // The scheduler is fetched from the factory on every call with rxModule, not cached in this
    // class.
    return RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule);
  }

  @Override
  public UnRegisterDownloadListenerUseCase getUnRegisterDownloadListenerUseCase() {
    // Mirrors getRegisterDownloadListenerUseCase over the same InAppUpdateRepository provider.
    return new UnRegisterDownloadListenerUseCase(inAppUpdateRepositoryProvider.get());
  }

  @Override
  public UnknownClimateUseCase getUnknownClimateUseCase() {
    return unknownClimateUseCase.get();
  }
}
