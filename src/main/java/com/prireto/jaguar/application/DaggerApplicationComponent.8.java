package com.prireto.jaguar.application;
import com.google.gson.Gson;
import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics;
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkConnectionLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.JlrFragmentFactory;
import com.prireto.jaguar.router.JlrIntentFactory;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.SignInActionUseCase;
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetNextCategoryPageUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetNextPageSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetSearchTermResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetSearchedCategoryDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetTagSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

// Generated dependency component handing out the application's use cases, providers and repositories.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and are read on every call. Each one must be assigned
   * before the first getter that uses it runs, or that getter throws NullPointerException. Whether
   * get() returns one shared instance or a new one is set where the provider is built, not in this
   * class.
   */
  private Provider<Analytics> analytics;

  private Provider<AlertTriggeredUseCase> alertTriggeredUseCaseProvider;

  private Provider<CvpReAuthUseCase> cvpReAuthUseCaseProvider;

  private Provider<DebugLogger> debugLogger;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<HereMapRepository> hereMapRepository;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<JlrIntentFactory> jlrIntentFactory;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;

  private Provider<GetCacServiceRequestStatusUseCase> cacServiceRequestStatusUseCaseProvider;

  private Provider<SearchSyncEventUseCase> searchSyncEventUseCase;

  private Provider<GetCacServiceRequestErrorUseCase> cacServiceRequestErrorUseCaseProvider;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<GetCacServiceRequestWaitingStatusUseCase> cacServiceRequestWaitingStatusUseCaseProvider;

  private Provider<SendToCarEventProvider> sendToCarEventProvider;

  private Provider<LocationServicesStatusProvider> locationServicesStatusProvider;

  private Provider<GetFavouritesUseCase> getFavouritesUseCase;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCase;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private Provider<LocationRepository> locationRepository;

  private Provider<MinDataRepository> minDataRepository;

  private Provider<HereWrapperService> hereWrapperServiceProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private Provider<LocaleForWebViewCookieUseCase> localeForWebViewCookieUseCase;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepository;

  private Provider<NetworkEventPublisher> networkEventPublisher;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private Provider<SocketService> socketService;

  private Provider<LocaleProvider> localeProvider;

  private Provider<GetCacStatusUseCase> cacStatusUseCaseProvider;

  private Provider<GetCacServiceRequestUseCase> cacServiceRequestUseCaseProvider;

  private Provider<GetCacLastCycleTimeUseCase> cacLastCycleTimeUseCaseProvider;

  private Provider<GetUnmappedCacAirQualityDataUseCase> getUnmappedCacAirQualityDataUseCase;

  private Provider<InProgressClimateUseCase> inProgressClimateUseCase;

  private Provider<Gson> gson;

  private Provider<FeatureToggleRepository> featureToggleRepository;

  private Provider<GetCacOffBoardAirQualityUseCase> cacOffBoardAirQualityUseCaseProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<MapProvidersRepository> mapProvidersRepository;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCase;

  private Provider<ManualRefreshUseCase> manualRefreshUseCase;

  private Provider<JlrFragmentFactory> jlrFragmentFactory;

  private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider;

  private Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIDUseCaseProvider;

  private Provider<JourneyLoggingStatusUseCase> journeyLoggingStatusUseCaseProvider;

  private Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider;

  private Provider<JourneyLoggingNotInProgressUseCase> journeyLoggingNotInProgressUseCaseProvider;

  private Provider<JourneyLoggingInProgressUseCase> journeyLoggingInProgressUseCaseProvider;

  private Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCase;

  private Provider<JourneyLoggingEventProvider> journeyLoggingEventProvider;

  private Provider<HereDeviceLocationProvider> hereDeviceLocationProvider;

  private Provider<SignInActionUseCase> signInActionUseCaseProvider;

  private Provider<JourneyDetailsListMapper> journeyDetailsListMapperProvider;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private Provider<JourneyService> journeyServiceProvider;

  private Provider<HereAuthRepository> hereAuthRepository;

  private Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private Provider<JourneyStorage> journeyStorageProvider;

  private Provider<GetWauaStatusUseCase> getWauaStatusUseCase;

  private Provider<X509TrustManager> trustManager;

  private Provider<GuardianModeUseCase> guardianModeUseCase;

  private Provider<GoogleServicesProvider> googleServicesProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCase;

  private Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCase;

  private Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

  private Provider<GetRouteOptionsUseCase> getRouteOptionsUseCase;

  private Provider<GuardianModeNavigation> guardianModeNavigation;

  private Provider<GuardianModeAnalytics> guardianModeAnalytics;

  private Provider<GuardianMode> guardianModeProvider;

  private Provider<InAppUpdateRepository> inAppUpdateRepository;

  private Provider<InAppUpdateProvider> inAppUpdateProvider;

  /**
   * This is the only module held directly. Every scheduler handed out or passed into a use case
   * here comes from it through the generated factory statics. Supplying a different RxModule when
   * the component is built changes the scheduler for all of them. Being final, it cannot be
   * replaced afterwards.
   */
  private final RxModule rxModule;

  @Override
  public GetVehicleAttributesUseCase getGetVehicleAttributesUseCase() {
    // This is built with new on every call, so two callers never share a
    // GetVehicleAttributesUseCase. Only the VehicleRepository inside comes from a provider.
    return new GetVehicleAttributesUseCase(vehicleRepository.get());
  }

  @Override
  public GetCategoryDataUseCase getGetCategoryDataUseCase() {
    // This builds a fresh object graph on each call. getGetSearchedCategoryDataUseCase builds its
    // own GetNextCategoryPageUseCase, and getApplyUnitsUseCase and createSendToCarLocationProvider
    // are called again. None of those are the instances a caller gets from the matching getters.
    // Only the provider-backed arguments can be shared.
    return new GetCategoryDataUseCase(sendToCarPlaceRepository.get(), getApplyUnitsUseCase(), 
        getFavouritesUseCase.get(), searchSyncEventUseCase.get(), createSendToCarLocationProvider(), 
        getGetSearchedCategoryDataUseCase(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public LoadProactiveMessageUseCase getLoadProactiveMessageUseCase() {
    // Delegating getters like this one return whatever the provider yields. Changing a getter
    // between provider.get() and new changes whether callers end up sharing state.
    return loadProactiveMessageUseCaseProvider.get();
  }

  @Override
  public JourneyDetailsListMapper getJourneyDetailsListMapper() {
    return journeyDetailsListMapperProvider.get();
  }

  @Override
  public GetUnmappedCacAirQualityDataUseCase getGetUnmappedCacAirQualityDataUseCase() {
    return getUnmappedCacAirQualityDataUseCase.get();
  }

  @Override
  public HereMapRepository getHereMapRepository() {
    return hereMapRepository.get();
  }

  @Override
  public JourneyLoggingNotInProgressUseCase getJourneyLoggingNotInProgressUseCase() {
    return journeyLoggingNotInProgressUseCaseProvider.get();
  }

  @Override
  public HereDeviceLocationProvider getHereDeviceLocationProvider() {
    return hereDeviceLocationProvider.get();
  }

  @Override
  public GetCombinedSearchResultsUseCase getGetCombinedSearchResultsUseCase() {
    // The tag and search-term use cases are built fresh here, and the search-term one builds its
    // own next-page use case. Combined results therefore never come from the instances returned by
    // getGetTagSearchResultsUseCase() or getGetSearchTermResultsUseCase(). Only
    // sendToCarEventProvider and the scheduler source are common.
    return new GetCombinedSearchResultsUseCase(createSendToCarLocationProvider(), 
        getGetTagSearchResultsUseCase(), getGetSearchTermResultsUseCase(), sendToCarEventProvider.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetSearchTermResultsUseCase getGetSearchTermResultsUseCase() {
    // Each call also builds a new GetNextPageSearchResultsUseCase through
    // getGetNextPageSearchResultUseCase, whose name has the singular "Result".
    return new GetSearchTermResultsUseCase(sendToCarPlaceRepository.get(), getApplyUnitsUseCase(), 
        searchSyncEventUseCase.get(), getGetNextPageSearchResultUseCase(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public SVTPresenter getGetSVTPresenter() {
    // This is the only construction in this class given the UI scheduler. Every other use case
    // built here gets the computation scheduler.
    return new SVTPresenter(alertTriggeredUseCaseProvider.get(),RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule));
  }

  @Override
  public JourneyLoggingStatusUseCase getJourneyLoggingStatusUseCase() {
    return journeyLoggingStatusUseCaseProvider.get();
  }

  @Override
  public GetFavouritesUseCase getGetFavouritesUseCase() {
    return getFavouritesUseCase.get();
  }

  @Override
  public GetValidCategoriesUseCase getGetValidCategoriesUseCase() {
    // Valid categories depend only on what vehicleTypeUseCase reports. No repository is passed in.
    return new GetValidCategoriesUseCase(vehicleTypeUseCase.get());
  }

  @Override
  public GetTagSearchResultsUseCase getGetTagSearchResultsUseCase() {
    // This one needs resourceProvider and localeProvider, which the other search use cases built
    // here do not take.
    return new GetTagSearchResultsUseCase(sendToCarPlaceRepository.get(), resourceProvider.get(), 
        searchSyncEventUseCase.get(), getApplyUnitsUseCase(), localeProvider.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetCacServiceRequestWaitingStatusUseCase getGetCacServiceRequestWaitingStatusUseCase() {
    return cacServiceRequestWaitingStatusUseCaseProvider.get();
  }

  @Override
  public UpdateCachedRouteOptionsUseCase getGetUpdateCachedRouteOptionsUseCase() {
    return updateCachedRouteOptionsUseCase.get();
  }

  @Override
  public GetNextPageSearchResultsUseCase getGetNextPageSearchResultUseCase() {
    // This is new per call, so a caller holding one instance and another caller asking again get
    // separate objects. The repository and event provider behind them come from providers.
    return new GetNextPageSearchResultsUseCase(sendToCarPlaceRepository.get(), 
        sendToCarEventProvider.get(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetRouteToPlaceUseCase getGetRouteToPlaceUseCase() {
    // Unlike the other send-to-car use cases built here, this one takes no scheduler. It gets a
    // new location provider from createSendToCarLocationProvider on each call.
    return new GetRouteToPlaceUseCase(sendToCarRouteRepositoryProvider.get(), 
        createSendToCarLocationProvider());
  }

  @Override
  public InProgressClimateUseCase getInProgressClimateUseCase() {
    return inProgressClimateUseCase.get();
  }

  @Override
  public JourneyService getJourneyService() {
    return journeyServiceProvider.get();
  }

  @Override
  public GetCacServiceRequestUseCase getGetCacServiceRequestUseCase() {
    return cacServiceRequestUseCaseProvider.get();
  }

  @Override
  public GetNotificationSettingsUseCase getGetNotificationSettingsUseCase() {
    // The use case is new per call. The vehicle and EV notification settings repositories come
    // from their providers.
    return new GetNotificationSettingsUseCase(vehicleRepository.get(), 
        evNotificationSettingsRepositoryProvider.get());
  }

  @Override
  public JlrIntentFactory getJlrIntentFactory() {
    return jlrIntentFactory.get();
  }

  @Override
  public GetWauaStatusUseCase getGetWauaStatusUseCase() {
    return getWauaStatusUseCase.get();
  }

  @Override
  public GuardianModeNavigation getGuardianModeNavigation() {
    return guardianModeNavigation.get();
  }

  @Override
  public GetRouteOptionsUseCase getGetRouteOptionsUseCase() {
    return getRouteOptionsUseCase.get();
  }

  @Override
  public NetworkConnectionLogger getNetworkConnectionLogger() {
    // This passes the same networkConnectionWatcher provider that getInternetMonitor() reads. The
    // logger and those callers see one watcher instance only if that provider returns a single
    // instance.
    return new NetworkConnectionLogger(networkConnectionWatcher.get(), 
        networkEventPublisher.get(), socketService.get(), debugLogger.get());
  }

  @Override
  public InstallUpdateUseCase getInstallUpdateUseCase() {
    // This wraps the value of the inAppUpdateProvider provider, the same source
    // getInAppUpdateProvider() hands out.
    return new InstallUpdateUseCase(inAppUpdateProvider.get());
  }

  @Override
  public GetRecentsListDataUseCase getGetRecentsListDataUseCase() {
    // getGetActiveRouteUseCase is called again for every construction. hereMapRepository is the
    // same provider getHereMapRepository() reads.
    return new GetRecentsListDataUseCase(sendToCarPlaceRepository.get(), userInfoRepository.get(), 
        getGetActiveRouteUseCase(), sendToCarEventProvider.get(), hereMapRepository.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetNextCategoryPageUseCase getGetNextCategoryPageUseCase() {
    // This is built fresh both when requested directly and inside each
    // getGetSearchedCategoryDataUseCase call. Each category search therefore gets its own page use
    // case.
    return new GetNextCategoryPageUseCase(sendToCarPlaceRepository.get(), 
        sendToCarEventProvider.get(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public JourneyLoggingInProgressUseCase getJourneyLoggingInProgressUseCase() {
    return journeyLoggingInProgressUseCaseProvider.get();
  }

  @Override
  public InhibitNewFeatureOnboardingUseCase getInhibitNewFeatureOnboardingUseCase() {
    return inhibitNewFeatureOnboardingUseCase.get();
  }

  @Override
  public MinDataRepository getMinDataRepository() {
    return minDataRepository.get();
  }

  @Override
  public GetSearchedCategoryDataUseCase getGetSearchedCategoryDataUseCase() {
    // Each call builds its own GetNextCategoryPageUseCase and asks getApplyUnitsUseCase again.
    return new GetSearchedCategoryDataUseCase(sendToCarPlaceRepository.get(), 
        getGetNextCategoryPageUseCase(), searchSyncEventUseCase.get(), 
        getApplyUnitsUseCase(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public NewPasswordValidationUseCase getNewPasswordValidationUseCase() {
    // Password validation takes only featureToggleRepository.
    return new NewPasswordValidationUseCase(featureToggleRepository.get());
  }

  @Override
  public NetworkConnectionWatcher getInternetMonitor() {
    // Despite its name, this hands back the NetworkConnectionWatcher provider's value, the same
    // source getNetworkConnectionLogger() uses.
    return networkConnectionWatcher.get();
  }

  @Override
  public Gson getGson() {
    return gson.get();
  }

  @Override
  public Scheduler getIoScheduler() {
    // This is not cached in a field; the factory is asked on every call. Whether callers receive
    // the same Scheduler object depends on RxModule.
    return RxModule_ProvideIoSchedulerFactory.provideIoScheduler(rxModule);
  }

  @Override
  public GetCacLastCycleTimeUseCase getGetCacLastCycleTimeUseCase() {
    return cacLastCycleTimeUseCaseProvider.get();
  }

  @Override
  public GetCacOffBoardAirQualityUseCase getGetCacOffBoardAirQualityUseCase() {
    return cacOffBoardAirQualityUseCaseProvider.get();
  }

  @Override
  public GetCacServiceRequestErrorUseCase getGetCacServiceRequestErrorUseCase() {
    return cacServiceRequestErrorUseCaseProvider.get();
  }

  @Override
  public GetCacServiceRequestStatusUseCase getGetCacServiceRequestStatusUseCase() {
    return cacServiceRequestStatusUseCaseProvider.get();
  }

  @Override
  public GetCacStatusUseCase getGetCacStatusUseCase() {
    return cacStatusUseCaseProvider.get();
  }

  @Override
  public CvpReAuthUseCase getGetCvpReAuthUseCase() {
    return cvpReAuthUseCaseProvider.get();
  }

  @Override
  public GetFeatureGuideByIDUseCase getGetFeatureGuideByIDUseCase() {
    return getFeatureGuideByIDUseCaseProvider.get();
  }

  @Override
  public GoogleServicesProvider getGoogleServicesProvider() {
    return googleServicesProvider.get();
  }

  @Override
  public GuardianAlertTriggeredUseCase getGuardianAlertTriggeredUseCase() {
    return guardianAlertTriggeredUseCase.get();
  }

  @Override
  public GuardianMinDataUseCase getGuardianMinDataUseCase() {
    return guardianMinDataUseCaseProvider.get();
  }

  @Override
  public GuardianMode getGuardianMode() {
    return guardianModeProvider.get();
  }

  @Override
  public GuardianModeAnalytics getGuardianModeAnalytics() {
    return guardianModeAnalytics.get();
  }

  @Override
  public GuardianModeAvailabilityUseCase getGuardianModeAvailabilityUseCase() {
    return guardianModeAvailabilityUseCaseProvider.get();
  }

  @Override
  public GuardianModeRepository getGuardianModeRepository() {
    return guardianModeRepository.get();
  }

  @Override
  public GuardianModeToggleVisibilityUseCase getGuardianModeToggleVisibilityUseCase() {
    return guardianModeToggleVisibilityUseCase.get();
  }

  @Override
  public GuardianModeUseCase getGuardianModeUseCase() {
    return guardianModeUseCase.get();
  }

  @Override
  public HereAuthRepository getHereAuthRepository() {
    return hereAuthRepository.get();
  }

  @Override
  public HereWrapperService getHereWrapperService() {
    return hereWrapperServiceProvider.get();
  }

  @Override
  public InAppUpdateProvider getInAppUpdateProvider() {
    return inAppUpdateProvider.get();
  }

  @Override
  public InAppUpdateRepository getInAppUpdateRepository() {
    return inAppUpdateRepository.get();
  }

  @Override
  public SignInActionUseCase getInSignInActionUseCase() {
    return signInActionUseCaseProvider.get();
  }

  @Override
  public InterruptOnboardingUseCase getInterruptOnboardingUseCase() {
    // This uses the same guardianAlertTriggeredUseCase and vehicleRepository providers as
    // getGuardianAlertTriggeredUseCase() and the vehicle use cases above. The use case itself is
    // new per call.
    return new InterruptOnboardingUseCase(vehicleSecurityRepository.get(), 
        guardianAlertTriggeredUseCase.get(), vehicleRepository.get(), subscriptionNotificationUseCasesFacadeProvider.get());
  }

  @Override
  public JlrFragmentFactory getJlrFragmentFactory() {
    return jlrFragmentFactory.get();
  }

  @Override
  public JourneyLoggingAvailableUseCase getJourneyLoggingAvailableUseCase() {
    return journeyLoggingAvailableUseCaseProvider.get();
  }

  @Override
  public JourneyLoggingEventProvider getJourneyLoggingEventProvider() {
    return journeyLoggingEventProvider.get();
  }

  @Override
  public JourneyStorage getJourneyStorage() {
    return journeyStorageProvider.get();
  }

  @Override
  public JourneysRepository getJourneysRepository() {
    return journeysRepositoryProvider.get();
  }

  @Override
  public LastContactedTimeUseCase getLastContactedTimeUseCase() {
    return lastContactedTimeUseCase.get();
  }

  @Override
  public LocalUserSettingsRepository getLocalUserSettingsRepository() {
    return localUserSettingsRepository.get();
  }

  @Override
  public LocaleForWebViewCookieUseCase getLocaleForWebViewCookieUseCase() {
    return localeForWebViewCookieUseCase.get();
  }

  @Override
  public LocaleProvider getLocaleProvider() {
    return localeProvider.get();
  }

  @Override
  public LocationRepository getLocationRepository() {
    return locationRepository.get();
  }

  @Override
  public LocationServicesStatusProvider getLocationServicesStatusProvider() {
    return locationServicesStatusProvider.get();
  }

  @Override
  public ManualRefreshUseCase getManualRefreshUseCase() {
    return manualRefreshUseCase.get();
  }

  @Override
  public MapProvidersRepository getMapProvidersRepository() {
    return mapProvidersRepository.get();
  }

  @Override
  public MutableFeatureToggleRepository getMutableFeatureToggleRepository() {
    return mutableFeatureToggleRepositoryProvider.get();
  }

}
