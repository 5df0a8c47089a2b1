/*
 * Builds MainPresenter objects from forty injected dependencies, each held as a Provider and
 * resolved only when a presenter is requested. get() asks every Provider for its value in field
 * order and hands the forty results to newInstance, which calls the MainPresenter constructor.
 * create is the static way to obtain a factory, and the constructor only stores the Providers.
 * Dagger's Factory extends Provider, so an instance can be passed wherever a
 * Provider<MainPresenter> is expected, such as the presenter argument of
 * MainActivity_MembersInjector. The factory keeps no presenter, so every get() constructs a new
 * one.
 */
package com.prireto.jaguar.feature.main;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingMapper;
import com.prireto.jaguar.logger.NetworkConnectionLogger;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Unchanging once built: its only state is the forty final Provider fields. One factory can
 * therefore be asked for presenters any number of times, and what varies between calls is only
 * what the Providers return.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // Position 1 of 40. The constructor, create, get and newInstance all take or pass the
  // dependencies in this same order. A new dependency therefore has to go in at the same position
  // in all four lists and in MainPresenter's constructor.
  private final Provider<SignOutUseCase> signOutUseCase;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<VehicleRepository> vehicleRepository;

  private final Provider<ClimateRepository> climateRepository;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private final Provider<MinDataRepository> minDataRepository;

  private final Provider<NotificationRepository> notificationRepository;

  private final Provider<SocketService> socketService;

  // Positions 9 and 15 take NetworkConnectionWatcher from the utils package and
  // NetworkConnectionLogger from the logger package. Each is resolved through its own Provider and
  // reaches MainPresenter as a separate argument.
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private final Provider<Analytics> analytics;

  private final Provider<RouterRepository> routerRepository;

  private final Provider<TransportModeDialogUseCase> transportModeDialogUseCase;

  private final Provider<ServiceModeUseCase> serviceModeUseCase;

  private final Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCase;

  private final Provider<NetworkConnectionLogger> networkConnectionLogger;

  private final Provider<ApplicationMonitor> applicationMonitor;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private final Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase;

  // Position 19 of 40. It has the same Provider<Scheduler> type as mainThreadScheduler at position
  // 37. The compiler cannot catch the two being swapped in any argument list, and a swap would
  // give MainPresenter each scheduler in the other's place.
  private final Provider<Scheduler> scheduler;

  private final Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase;

  private final Provider<NotificationTargetsUseCase> notificationTargetsUseCase;

  private final Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase;

  // Position 23. It is stored and resolved exactly like every other field, once per get() call.
  private final Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

  private final Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCase;

  private final Provider<NumberOfVehiclesChangedComparedToCacheUseCase> numberOfVehiclesChangedComparedToCacheUseCase;

  private final Provider<PendingNewFeaturesUseCase> pendingNewFeaturesUseCase;

  private final Provider<NewFeatureOnboardingMapper> newFeatureOnboardingMapper;

  private final Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase;

  private final Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCase;

  // A Provider of a LocaleProvider: get() on this field yields the LocaleProvider object itself,
  // and that object, not some value taken from it, is what MainPresenter receives.
  private final Provider<LocaleProvider> localeProvider;

  // Positions 31 to 36 all come from the inappupdate use-case package and stay grouped in every
  // argument list below. Their types all differ, so a mismatch in order inside this group fails to
  // compile instead of wiring the wrong object.
  private final Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCase;

  private final Provider<DownloadListenerUseCase> downloadListenerUseCase;

  private final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase;

  private final Provider<InstallUpdateUseCase> installUpdateUseCase;

  private final Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCase;

  private final Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCase;

  // Position 37 of 40, the second Scheduler. It goes to MainPresenter in the 37th slot, right
  // after userAcknowledgeInstallationUseCase and before authTypeChangedUseCase. Position is the
  // only thing that keeps it apart from scheduler, because the types are identical.
  private final Provider<Scheduler> mainThreadScheduler;

  private final Provider<AuthTypeChangedUseCase> authTypeChangedUseCase;

  private final Provider<DynamicSecretUseCase> dynamicSecretUseCase;

  // Last of the forty. A dependency added after it must also go at the end of the constructor,
  // create, get and newInstance lists, and at the end of MainPresenter's constructor.
  private final Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCase;

  // Stores each Provider without calling it and without null checks. A null Provider therefore
  // only shows up as a NullPointerException when get() reaches that field. The constructor touches
  // no dependency, so building the factory does no work beyond forty assignments and cannot fail.
  public MainPresenter_Factory(Provider<SignOutUseCase> signOutUseCase,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<VehicleRepository> vehicleRepository,
      Provider<ClimateRepository> climateRepository,
      Provider<VehicleSecurityRepository> vehicleSecurityRepository,
      Provider<MinDataRepository> minDataRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<SocketService> socketService,
      Provider<NetworkConnectionWatcher> networkConnectionWatcher,
      Provider<Analytics> analytics, Provider<RouterRepository> routerRepository,
      Provider<TransportModeDialogUseCase> transportModeDialogUseCase,
      Provider<ServiceModeUseCase> serviceModeUseCase,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCase,
      Provider<NetworkConnectionLogger> networkConnectionLogger,
      Provider<ApplicationMonitor> applicationMonitor,
      Provider<VehicleTypeUseCase> vehicleTypeUseCase,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase,
      Provider<Scheduler> scheduler, Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase,
      Provider<NotificationTargetsUseCase> notificationTargetsUseCase,
      Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase,
      Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase,
      Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCase,
      Provider<NumberOfVehiclesChangedComparedToCacheUseCase> numberOfVehiclesChangedComparedToCacheUseCase,
      Provider<PendingNewFeaturesUseCase> pendingNewFeaturesUseCase,
      Provider<NewFeatureOnboardingMapper> newFeatureOnboardingMapper,
      Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase,
      Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCase,
      Provider<LocaleProvider> localeProvider,
      Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCase,
      Provider<DownloadListenerUseCase> downloadListenerUseCase,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase,
      Provider<InstallUpdateUseCase> installUpdateUseCase,
      Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCase,
      Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCase,
      Provider<Scheduler> mainThreadScheduler,
      Provider<AuthTypeChangedUseCase> authTypeChangedUseCase,
      Provider<DynamicSecretUseCase> dynamicSecretUseCase,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCase) {
    // The assignments follow the parameter list one to one. Every field is final, so each must be
    // set here and can never be replaced later.
    this.signOutUseCase = signOutUseCase;
    this.userInfoRepository = userInfoRepository;
    this.vehicleRepository = vehicleRepository;
    this.climateRepository = climateRepository;
    this.vehicleSecurityRepository = vehicleSecurityRepository;
    this.minDataRepository = minDataRepository;
    this.notificationRepository = notificationRepository;
    this.socketService = socketService;
    this.networkConnectionWatcher = networkConnectionWatcher;
    this.analytics = analytics;
    this.routerRepository = routerRepository;
    this.transportModeDialogUseCase = transportModeDialogUseCase;
    this.serviceModeUseCase = serviceModeUseCase;
    this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
    this.networkConnectionLogger = networkConnectionLogger;
    this.applicationMonitor = applicationMonitor;
    this.vehicleTypeUseCase = vehicleTypeUseCase;
    this.sendToCarCapabilityUseCase = sendToCarCapabilityUseCase;
    this.scheduler = scheduler;
    this.apiErrorHandledUseCase = apiErrorHandledUseCase;
    this.notificationTargetsUseCase = notificationTargetsUseCase;
    this.userPropertiesAnalyticsUseCase = userPropertiesAnalyticsUseCase;
    this.provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase = provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
    this.resolvePortalLinkUseCase = resolvePortalLinkUseCase;
    this.numberOfVehiclesChangedComparedToCacheUseCase = numberOfVehiclesChangedComparedToCacheUseCase;
    this.pendingNewFeaturesUseCase = pendingNewFeaturesUseCase;
    this.newFeatureOnboardingMapper = newFeatureOnboardingMapper;
    this.onboardingStateUpdatesUseCase = onboardingStateUpdatesUseCase;
    this.triggerVehiclePersonalisationUseCase = triggerVehiclePersonalisationUseCase;
    this.localeProvider = localeProvider;
    this.checkRecommendedUpdateUseCase = checkRecommendedUpdateUseCase;
    this.downloadListenerUseCase = downloadListenerUseCase;
    this.checkDownloadInProgressUseCase = checkDownloadInProgressUseCase;
    this.installUpdateUseCase = installUpdateUseCase;
    this.registerDownloadListenerUseCase = registerDownloadListenerUseCase;
    this.userAcknowledgeInstallationUseCase = userAcknowledgeInstallationUseCase;
    this.mainThreadScheduler = mainThreadScheduler;
    this.authTypeChangedUseCase = authTypeChangedUseCase;
    this.dynamicSecretUseCase = dynamicSecretUseCase;
    this.getActiveVehicleAttributesUseCase = getActiveVehicleAttributesUseCase;
  }

  // Resolves all forty Providers on every call and builds a new MainPresenter, so two calls give
  // two presenters even when some Providers return shared objects. Java evaluates arguments left
  // to right, so the Providers are asked in field order, from signOutUseCase to
  // getActiveVehicleAttributesUseCase. For example, if the 19th one (scheduler) throws, the 18
  // before it have already been resolved, the 21 after it are never asked, and no presenter is
  // made.
  @Override
  public MainPresenter get() {
    // Each value from get() goes straight to the matching MainPresenter constructor parameter.
    // Nothing is checked, stored or reused between the Provider and the presenter.
    return newInstance(signOutUseCase.get(), userInfoRepository.get(), vehicleRepository.get(), climateRepository.get(), vehicleSecurityRepository.get(), minDataRepository.get(), notificationRepository.get(), socketService.get(), networkConnectionWatcher.get(), analytics.get(), routerRepository.get(), transportModeDialogUseCase.get(), serviceModeUseCase.get(), guardianAlertTriggeredUseCase.get(), networkConnectionLogger.get(), applicationMonitor.get(), vehicleTypeUseCase.get(), sendToCarCapabilityUseCase.get(), scheduler.get(), apiErrorHandledUseCase.get(), notificationTargetsUseCase.get(), userPropertiesAnalyticsUseCase.get(), provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.get(), resolvePortalLinkUseCase.get(), numberOfVehiclesChangedComparedToCacheUseCase.get(), pendingNewFeaturesUseCase.get(), newFeatureOnboardingMapper.get(), onboardingStateUpdatesUseCase.get(), triggerVehiclePersonalisationUseCase.get(), localeProvider.get(), checkRecommendedUpdateUseCase.get(), downloadListenerUseCase.get(), checkDownloadInProgressUseCase.get(), installUpdateUseCase.get(), registerDownloadListenerUseCase.get(), userAcknowledgeInstallationUseCase.get(), mainThreadScheduler.get(), authTypeChangedUseCase.get(), dynamicSecretUseCase.get(), getActiveVehicleAttributesUseCase.get());
  }

  // Static equivalent of the constructor, taking the same forty Providers in the same order. It
  // returns a new factory on each call and never reuses an earlier one.
  public static MainPresenter_Factory create(Provider<SignOutUseCase> signOutUseCase,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<VehicleRepository> vehicleRepository,
      Provider<ClimateRepository> climateRepository,
      Provider<VehicleSecurityRepository> vehicleSecurityRepository,
      Provider<MinDataRepository> minDataRepository,
      Provider<NotificationRepository> notificationRepository,
      Provider<SocketService> socketService,
      Provider<NetworkConnectionWatcher> networkConnectionWatcher,
      Provider<Analytics> analytics, Provider<RouterRepository> routerRepository,
      Provider<TransportModeDialogUseCase> transportModeDialogUseCase,
      Provider<ServiceModeUseCase> serviceModeUseCase,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCase,
      Provider<NetworkConnectionLogger> networkConnectionLogger,
      Provider<ApplicationMonitor> applicationMonitor,
      Provider<VehicleTypeUseCase> vehicleTypeUseCase,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase,
      Provider<Scheduler> scheduler, Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase,
      Provider<NotificationTargetsUseCase> notificationTargetsUseCase,
      Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase,
      Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase,
      Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCase,
      Provider<NumberOfVehiclesChangedComparedToCacheUseCase> numberOfVehiclesChangedComparedToCacheUseCase,
      Provider<PendingNewFeaturesUseCase> pendingNewFeaturesUseCase,
      Provider<NewFeatureOnboardingMapper> newFeatureOnboardingMapper,
      Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase,
      Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCase,
      Provider<LocaleProvider> localeProvider,
      Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCase,
      Provider<DownloadListenerUseCase> downloadListenerUseCase,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase,
      Provider<InstallUpdateUseCase> installUpdateUseCase,
      Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCase,
      Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCase,
      Provider<Scheduler> mainThreadScheduler,
      Provider<AuthTypeChangedUseCase> authTypeChangedUseCase,
      Provider<DynamicSecretUseCase> dynamicSecretUseCase,
      Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCase) {
    // Passes the Providers through unchanged. The positional list must mirror the constructor's,
    // and the two Scheduler arguments are the one place where a swap would still compile.
    return new MainPresenter_Factory(signOutUseCase, userInfoRepository, vehicleRepository, climateRepository, vehicleSecurityRepository, minDataRepository, notificationRepository, socketService, networkConnectionWatcher, analytics, routerRepository, transportModeDialogUseCase, serviceModeUseCase, guardianAlertTriggeredUseCase, networkConnectionLogger, applicationMonitor, vehicleTypeUseCase, sendToCarCapabilityUseCase, scheduler, apiErrorHandledUseCase, notificationTargetsUseCase, userPropertiesAnalyticsUseCase, provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase, resolvePortalLinkUseCase, numberOfVehiclesChangedComparedToCacheUseCase, pendingNewFeaturesUseCase, newFeatureOnboardingMapper, onboardingStateUpdatesUseCase, triggerVehiclePersonalisationUseCase, localeProvider, checkRecommendedUpdateUseCase, downloadListenerUseCase, checkDownloadInProgressUseCase, installUpdateUseCase, registerDownloadListenerUseCase, userAcknowledgeInstallationUseCase, mainThreadScheduler, authTypeChangedUseCase, dynamicSecretUseCase, getActiveVehicleAttributesUseCase);
  }

  // Builds a presenter from forty already resolved values, without going through any Provider.
  // get() routes through here, and a caller that already holds the objects can use it directly. No
  // argument is checked, so a null is handled however MainPresenter's constructor handles it.
  public static MainPresenter newInstance(SignOutUseCase signOutUseCase,
      UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository,
      ClimateRepository climateRepository, VehicleSecurityRepository vehicleSecurityRepository,
      MinDataRepository minDataRepository, NotificationRepository notificationRepository,
      SocketService socketService, NetworkConnectionWatcher networkConnectionWatcher,
      Analytics analytics, RouterRepository routerRepository,
      TransportModeDialogUseCase transportModeDialogUseCase, ServiceModeUseCase serviceModeUseCase,
      GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase,
      NetworkConnectionLogger networkConnectionLogger, ApplicationMonitor applicationMonitor,
      VehicleTypeUseCase vehicleTypeUseCase, SendToCarCapabilityUseCase sendToCarCapabilityUseCase,
      Scheduler scheduler, ApiErrorHandledUseCase apiErrorHandledUseCase,
      NotificationTargetsUseCase notificationTargetsUseCase,
      UserPropertiesAnalyticsUseCase userPropertiesAnalyticsUseCase,
      ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase,
      ResolvePortalLinkUseCase resolvePortalLinkUseCase,
      NumberOfVehiclesChangedComparedToCacheUseCase numberOfVehiclesChangedComparedToCacheUseCase,
      PendingNewFeaturesUseCase pendingNewFeaturesUseCase,
      NewFeatureOnboardingMapper newFeatureOnboardingMapper,
      OnboardingStateUpdatesUseCase onboardingStateUpdatesUseCase,
      TriggerVehiclePersonalisationUseCase triggerVehiclePersonalisationUseCase,
      LocaleProvider localeProvider, CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase,
      DownloadListenerUseCase downloadListenerUseCase,
      CheckDownloadInProgressUseCase checkDownloadInProgressUseCase,
      InstallUpdateUseCase installUpdateUseCase,
      RegisterDownloadListenerUseCase registerDownloadListenerUseCase,
      UserAcknowledgeInstallationUseCase userAcknowledgeInstallationUseCase,
      Scheduler mainThreadScheduler, AuthTypeChangedUseCase authTypeChangedUseCase,
      DynamicSecretUseCase dynamicSecretUseCase,
      GetActiveVehicleAttributesUseCase getActiveVehicleAttributesUseCase) {
    // Each call creates a fresh MainPresenter with new, passing in exactly the objects received.
    // Any sharing between presenters therefore comes from what the caller supplied, not from this
    // method.
    return new MainPresenter(signOutUseCase, userInfoRepository, vehicleRepository, climateRepository, vehicleSecurityRepository, minDataRepository, notificationRepository, socketService, networkConnectionWatcher, analytics, routerRepository, transportModeDialogUseCase, serviceModeUseCase, guardianAlertTriggeredUseCase, networkConnectionLogger, applicationMonitor, vehicleTypeUseCase, sendToCarCapabilityUseCase, scheduler, apiErrorHandledUseCase, notificationTargetsUseCase, userPropertiesAnalyticsUseCase, provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase, resolvePortalLinkUseCase, numberOfVehiclesChangedComparedToCacheUseCase, pendingNewFeaturesUseCase, newFeatureOnboardingMapper, onboardingStateUpdatesUseCase, triggerVehiclePersonalisationUseCase, localeProvider, checkRecommendedUpdateUseCase, downloadListenerUseCase, checkDownloadInProgressUseCase, installUpdateUseCase, registerDownloadListenerUseCase, userAcknowledgeInstallationUseCase, mainThreadScheduler, authTypeChangedUseCase, dynamicSecretUseCase, getActiveVehicleAttributesUseCase);
  }
}
