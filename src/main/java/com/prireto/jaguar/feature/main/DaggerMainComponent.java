/*
 * Connects the main screen's activities and views to their presenters, pulling almost every
 * underlying repository, use case and scheduler from an ApplicationComponent passed in through the
 * Builder. The constructor calls initialize and then initialize2, which fill the Provider fields
 * in dependency order; the later ones hand earlier fields to factories. Presenters are wrapped
 * with DoubleCheck, so one component instance builds each presenter once, on first request, and
 * reuses it. The inject methods write presenters, providers and formatters into the target objects
 * through their members injectors. Small nested Provider classes delegate each get() to a single
 * getter on the application component and reject a null result.
 */
package com.prireto.jaguar.feature.main;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.range.RangeView;
import com.prireto.jaguar.feature.main.range.RangeViewPresenter;
import com.prireto.jaguar.feature.main.range.RangeViewPresenter_Factory;
import com.prireto.jaguar.feature.main.range.RangeView_MembersInjector;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity_MembersInjector;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailPresenter;
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailPresenter_Factory;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherPresenter_Factory;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionAndWeatherView_MembersInjector;
import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.feature.more.PortalLinkResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingMapper;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingMapper_Factory;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView_MembersInjector;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationPresenter;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationPresenter_Factory;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.logger.NetworkConnectionLogger;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase_Factory;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase_Factory;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements MainComponent by keeping a graph of Provider objects and nothing else at construction
 * time: no presenter, repository or use case is created until an inject method calls get() on a
 * provider. Instances come only from the Builder, which requires both a PermissionModule and an
 * ApplicationComponent. State is per component instance, so two components built from the same
 * Builder inputs hold two separate sets of cached presenters.
 */
@DaggerGenerated
public final class DaggerMainComponent implements MainComponent {
  /**
   * Read only by providePermissionProvider, which asks it for the activity each time a
   * MainActivity is injected.
   */
  private final PermissionModule permissionModule;

  /**
   * Kept besides the delegating providers because several inject steps and
   * createJlrDateTimeFormatter call its getters directly rather than through a Provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Delegates to the application component on every get(); shared by ShakeFeedbackPresenter and
   * RangeDetailPresenter.
   */
  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  /**
   * One of three Provider<Scheduler> fields; the type alone does not tell them apart, so factories
   * receive them by position and a swapped argument would still compile but run work on the wrong
   * scheduler.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  /**
   * DoubleCheck-wrapped, so MainActivity and RangeDetailActivity injected from the same component
   * receive the same ShakeFeedbackPresenter instance.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  /**
   * Also DoubleCheck-wrapped; its interactor factory takes no dependencies, so only the router and
   * UI scheduler come from the application component.
   */
  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private Provider<MinDataRepository> minDataRepositoryProvider;

  /**
   * Consumed both by ResetRemoteFunctionsUseCase and directly by MainPresenter.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<SocketService> socketServiceProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Holds a SubscriptionNotificationUseCasesFacade; the field and class names use the short getter
   * name getFacade from the application component.
   */
  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  /**
   * Second Provider<Scheduler>, read from getIoScheduler; given to AlertHostPresenter,
   * AppUpdatePresenter and MainPresenter after the UI scheduler in their argument lists.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Cached presenter shared by every activity this component injects through the base-activity
   * members.
   */
  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  /**
   * Cached per component; its update-check use cases are not cached here and are asked from the
   * application component when the presenter is built.
   */
  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  private Provider<SecureStorage> secureStorageProvider;

  /**
   * Built from a factory over secureStorageProvider instead of a delegating class, and not wrapped
   * in DoubleCheck, so this component does not cache its result.
   */
  private Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private Provider<TariffsRepository> tariffsRepositoryProvider;

  private Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  private Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private Provider<HereMapRepository> hereMapRepositoryProvider;

  /**
   * Unwrapped factory combining the five send-to-car and map repositories; it is only consumed as
   * one input of signOutUseCaseProvider.
   */
  private Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  /**
   * Unwrapped factory over notificationRepositoryProvider and
   * remoteFunctionStatusRepositoryProvider, used as an input of signOutUseCaseProvider.
   */
  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

  private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private Provider<AlarmRepository> alarmRepositoryProvider;

  private Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  private Provider<CloudNotifications> fcmNotificationsProvider;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<CacRepository> cacRepositoryProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck; in this component its only consumer is MainPresenter, which is
   * cached, so in practice it is pulled when MainPresenter is first built.
   */
  private Provider<SignOutUseCase> signOutUseCaseProvider;

  private Provider<ClimateRepository> climateRepositoryProvider;

  private Provider<TransportModeDialogUseCase> transportModeDialogUseCaseProvider;

  private Provider<ServiceModeUseCase> serviceModeUseCaseProvider;

  private Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  private Provider<NetworkConnectionLogger> networkConnectionLoggerProvider;

  private Provider<ApplicationMonitor> applicationMonitorProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private Provider<ApiErrorHandledUseCase> apiErrorHandledUseCaseProvider;

  private Provider<NotificationTargetsUseCase> notificationTargetsUseCaseProvider;

  private Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCaseProvider;

  /**
   * Named after its binding rather than its type; it supplies
   * ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase to MainPresenter.
   */
  private Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> bindUseCaseProvider;

  /**
   * The name resourceProvider4 stands as it is; this single provider feeds PortalLinkResolver,
   * NewFeatureOnboardingMapper, VehiclePositionAndWeatherPresenter, RangeDetailsMapper and
   * RangeDetailPresenter.
   */
  private Provider<ResourceProvider> resourceProvider4;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Unwrapped factory over resourceProvider4, consumed only by resolvePortalLinkUseCaseProvider.
   */
  private Provider<PortalLinkResolver> portalLinkResolverProvider;

  /**
   * Combines user info, environment and the portal link resolver; not cached here and consumed by
   * MainPresenter.
   */
  private Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCaseProvider;

  private Provider<NumberOfVehiclesChangedComparedToCacheUseCase> numberOfVehiclesChangedUseCaseProvider;

  private Provider<PendingNewFeaturesUseCase> pendingNewFeaturesUseCaseProvider;

  /**
   * Unwrapped factory over resourceProvider4 and analyticsProvider, consumed by MainPresenter.
   */
  private Provider<NewFeatureOnboardingMapper> newFeatureOnboardingMapperProvider;

  private Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCaseProvider;

  private Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCaseProvider;

  /**
   * Shared by MainPresenter and VehiclePositionAndWeatherPresenter; createJlrDateTimeFormatter
   * does not use it and calls getLocaleProvider itself.
   */
  private Provider<LocaleProvider> provideLocaleProvider;

  private Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider;

  private Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider;

  private Provider<InstallUpdateUseCase> installUpdateUseCaseProvider;

  private Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCaseProvider;

  private Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCaseProvider;

  private Provider<AuthTypeChangedUseCase> onAuthTypeChangedUseCaseProvider;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  /**
   * Assigned in initialize2 because its factory needs providers that initialize creates first.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Third Provider<Scheduler>, read from getComputationScheduler; in this component only
   * VehiclePositionAndWeatherPresenter receives it.
   */
  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  private Provider<VehiclePositionAndWeatherPresenter> vehiclePositionAndWeatherPresenterProvider;

  private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  private Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider;

  /**
   * Unwrapped factory over resourceProvider4, passed into the cached RangeViewPresenter.
   */
  private Provider<RangeDetailsMapper> rangeDetailsMapperProvider;

  /**
   * Cached per component, so every RangeView injected by this component shares one presenter.
   */
  private Provider<RangeViewPresenter> rangeViewPresenterProvider;

  private Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private Provider<CarImagesFromModelMapper> carImagesMapperProvider;

  /**
   * Cached per component and used for RangeDetailActivity injection.
   */
  private Provider<RangeDetailPresenter> rangeDetailPresenterProvider;

  private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider;

  /**
   * Cached per component; its single input is the proactive message use case.
   */
  private Provider<ProactiveCommunicationPresenter> proactiveCommunicationPresenterProvider;

  /**
   * Private so that only Builder.build creates components, after it has checked both arguments are
   * present.
   */
  private DaggerMainComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Both fields are stored before the initialize calls, although the initialize methods work
    // from their parameters rather than these fields.
    this.permissionModule = permissionModuleParam;
    this.applicationComponent = applicationComponentParam;
    // Must run before initialize2: initialize2 passes fields such as signOutUseCaseProvider,
    // uiSchedulerProvider and resourceProvider4 into factories, and with the order reversed those
    // fields would still be null when handed over.
    initialize(permissionModuleParam, applicationComponentParam);
    // Completes the graph with MainPresenter and the range, weather and proactive communication
    // presenters.
    initialize2(permissionModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for callers; the returned Builder must have permissionModule and
   * applicationComponent set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the first group of Provider fields, and its statement order matters: every factory call
   * reads fields assigned on earlier lines, so moving an assignment below its first use would pass
   * null into that factory. Only provider objects are created here; none of them is asked for a
   * value yet.
   */
  private void initialize(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Delegating providers keep a reference to the application component and defer the getter call
    // to each get().
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // DoubleCheck makes this provider lazily build the presenter on its first get() and return
    // that same object on later calls, so the three inputs above must already be assigned.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so the interactor needs nothing
    // from this graph.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.eCommerceRepositoryProvider = new ECommerceRepositoryProvider(applicationComponentParam);
    this.minDataRepositoryProvider = new MinDataRepositoryProvider(applicationComponentParam);
    this.notificationRepositoryProvider = new NotificationRepositoryProvider(applicationComponentParam);
    this.socketServiceProvider = new SocketServiceProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.facadeProvider = new FacadeProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Argument order is the factory's parameter order: uiSchedulerProvider comes before
    // ioSchedulerProvider, and both have the same type, so reordering them would compile yet swap
    // the schedulers.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Same scheduler order as AlertHostPresenter: UI first, then IO.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    this.remoteWarningsRepositoryProvider = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = new VehicleHealthStatusRemoteFunctionRepositoryProvider(applicationComponentParam);
    this.secureStorageProvider = new SecureStorageProvider(applicationComponentParam);
    // Uses the SecureStorage provider assigned on the previous line, so that line must stay above
    // this one.
    this.subscriptionsNotificationStatusRepositoryProvider = SubscriptionsNotificationStatusRepository_Factory.create(secureStorageProvider);
    this.feedbackRepositoryProvider = new FeedbackRepositoryProvider(applicationComponentParam);
    this.assistanceRepositoryProvider = new AssistanceRepositoryProvider(applicationComponentParam);
    this.localUserSettingsRepositoryProvider = new LocalUserSettingsRepositoryProvider(applicationComponentParam);
    this.tariffsRepositoryProvider = new TariffsRepositoryProvider(applicationComponentParam);
    this.departureTimersRepositoryProvider = new DepartureTimersRepositoryProvider(applicationComponentParam);
    this.journeysRepositoryProvider = new JourneysRepositoryProvider(applicationComponentParam);
    this.hereAuthRepositoryProvider = new HereAuthRepositoryProvider(applicationComponentParam);
    this.sendToCarRouteRepositoryProvider = new SendToCarRouteRepositoryProvider(applicationComponentParam);
    this.sendToCarPlaceRepositoryProvider = new SendToCarPlaceRepositoryProvider(applicationComponentParam);
    this.sendToCarSyncRepositoryProvider = new SendToCarSyncRepositoryProvider(applicationComponentParam);
    this.hereMapRepositoryProvider = new HereMapRepositoryProvider(applicationComponentParam);
    // All five inputs were assigned on the lines just above; this is the only consumer of them in
    // this component.
    this.signOutFlavourUseCaseProvider = SignOutFlavourUseCase_Factory.create(hereAuthRepositoryProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, sendToCarSyncRepositoryProvider, hereMapRepositoryProvider);
    this.remoteFunctionStatusRepositoryProvider = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    // Reuses notificationRepositoryProvider from earlier in this method together with
    // remoteFunctionStatusRepositoryProvider from the line above.
    this.resetRemoteFunctionsUseCaseProvider = ResetRemoteFunctionsUseCase_Factory.create(notificationRepositoryProvider, remoteFunctionStatusRepositoryProvider);
    this.subscriptionsRepositoryProvider = new SubscriptionsRepositoryProvider(applicationComponentParam);
    this.alarmRepositoryProvider = new AlarmRepositoryProvider(applicationComponentParam);
    this.mapProvidersRepositoryProvider = new MapProvidersRepositoryProvider(applicationComponentParam);
    this.cvpAuthRepositoryProvider = new CvpAuthRepositoryProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.provisioningRepositoryProvider = new ProvisioningRepositoryProvider(applicationComponentParam);
    this.mutableFeatureToggleRepositoryProvider = new MutableFeatureToggleRepositoryProvider(applicationComponentParam);
    this.lastContactedTimeUseCaseProvider = new LastContactedTimeUseCaseProvider(applicationComponentParam);
    this.selectClimateRepositoryProvider = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.climateTargetTemperatureRepositoryProvider = new ClimateTargetTemperatureRepositoryProvider(applicationComponentParam);
    this.fcmNotificationsProvider = new FCMNotificationsProvider(applicationComponentParam);
    this.notificationRegistrationRepositoryProvider = new NotificationRegistrationRepositoryProvider(applicationComponentParam);
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.guardianModeUseCaseProvider = new GuardianModeUseCaseProvider(applicationComponentParam);
    this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(applicationComponentParam);
    this.cacRepositoryProvider = new CacRepositoryProvider(applicationComponentParam);
    this.evNotificationSettingsRepositoryProvider = new EvNotificationSettingsRepositoryProvider(applicationComponentParam);
    this.wauaRepositoryProvider = new WauaRepositoryProvider(applicationComponentParam);
    // Collects almost every repository assigned above, including the two composite use cases
    // signOutFlavourUseCaseProvider and resetRemoteFunctionsUseCaseProvider, so it has to come
    // after all of them. The arguments are positional and many share no common type, but several
    // pairs, such as the two guardian mode providers, must stay in the factory's order.
    this.signOutUseCaseProvider = SignOutUseCase_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, remoteWarningsRepositoryProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, subscriptionsNotificationStatusRepositoryProvider, minDataRepositoryProvider, feedbackRepositoryProvider, assistanceRepositoryProvider, localUserSettingsRepositoryProvider, tariffsRepositoryProvider, departureTimersRepositoryProvider, journeysRepositoryProvider, signOutFlavourUseCaseProvider, resetRemoteFunctionsUseCaseProvider, subscriptionsRepositoryProvider, alarmRepositoryProvider, mapProvidersRepositoryProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, mutableFeatureToggleRepositoryProvider, lastContactedTimeUseCaseProvider, selectClimateRepositoryProvider, climateTargetTemperatureRepositoryProvider, fcmNotificationsProvider, notificationRegistrationRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, onboardingRepositoryProvider, cacRepositoryProvider, evNotificationSettingsRepositoryProvider, wauaRepositoryProvider);
    this.climateRepositoryProvider = new ClimateRepositoryProvider(applicationComponentParam);
    this.transportModeDialogUseCaseProvider = new TransportModeDialogUseCaseProvider(applicationComponentParam);
    this.serviceModeUseCaseProvider = new ServiceModeUseCaseProvider(applicationComponentParam);
    this.guardianAlertTriggeredUseCaseProvider = new GuardianAlertTriggeredUseCaseProvider(applicationComponentParam);
    this.networkConnectionLoggerProvider = new NetworkConnectionLoggerProvider(applicationComponentParam);
    this.applicationMonitorProvider = new ApplicationMonitorProvider(applicationComponentParam);
    this.vehicleTypeUseCaseProvider = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.sendToCarCapabilityUseCaseProvider = new SendToCarCapabilityUseCaseProvider(applicationComponentParam);
    this.apiErrorHandledUseCaseProvider = new ApiErrorHandledUseCaseProvider(applicationComponentParam);
    this.notificationTargetsUseCaseProvider = new NotificationTargetsUseCaseProvider(applicationComponentParam);
    this.userPropertiesAnalyticsUseCaseProvider = new UserPropertiesAnalyticsUseCaseProvider(applicationComponentParam);
    // The application component getter for this provider is
    // getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase, even though the field
    // is called bindUseCaseProvider.
    this.bindUseCaseProvider = new BindUseCaseProvider(applicationComponentParam);
    // Assigned before the portal link resolver and onboarding mapper factories below, which both
    // read it.
    this.resourceProvider4 = new ResourceProviderProvider(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    // Depends on resourceProvider4 from two lines above.
    this.portalLinkResolverProvider = PortalLinkResolver_Factory.create(resourceProvider4);
    // Combines userInfoRepositoryProvider from early in this method with the environment and
    // resolver providers just assigned.
    this.resolvePortalLinkUseCaseProvider = ResolvePortalLinkUseCase_Factory.create(userInfoRepositoryProvider, environmentRepositoryProvider, portalLinkResolverProvider);
    this.numberOfVehiclesChangedUseCaseProvider = new NumberOfVehiclesChangedComparedToCacheUseCaseProvider(applicationComponentParam);
    this.pendingNewFeaturesUseCaseProvider = new PendingNewFeaturesUseCaseProvider(applicationComponentParam);
    // Needs both resourceProvider4 and analyticsProvider to be assigned already.
    this.newFeatureOnboardingMapperProvider = NewFeatureOnboardingMapper_Factory.create(resourceProvider4, analyticsProvider);
    this.onboardingStateUpdatesUseCaseProvider = new OnboardingStateUpdatesUseCaseProvider(applicationComponentParam);
    this.triggerVehiclePersonalisationUseCaseProvider = new TriggerVehiclePersonalisationUseCaseProvider(applicationComponentParam);
    // Field name provideLocaleProvider differs from the class name LocaleProviderProvider; both
    // refer to the locale getter on the application component.
    this.provideLocaleProvider = new LocaleProviderProvider(applicationComponentParam);
    this.checkRecommendedUpdateUseCaseProvider = new CheckRecommendedUpdateUseCaseProvider(applicationComponentParam);
    this.downloadListenerUseCaseProvider = new DownloadListenerUseCaseProvider(applicationComponentParam);
    this.installUpdateUseCaseProvider = new InstallUpdateUseCaseProvider(applicationComponentParam);
    this.registerDownloadListenerUseCaseProvider = new RegisterDownloadListenerUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeInstallationUseCaseProvider = new UserAcknowledgeInstallationUseCaseProvider(applicationComponentParam);
    this.onAuthTypeChangedUseCaseProvider = new OnAuthTypeChangedUseCaseProvider(applicationComponentParam);
    this.dynamicSecretUseCaseProvider = new DynamicSecretUseCaseProvider(applicationComponentParam);
    this.getActiveVehicleAttributesUseCaseProvider = new GetActiveVehicleAttributesUseCaseProvider(applicationComponentParam);
  }

  /**
   * Second half of graph setup, run after initialize; it builds MainPresenter and the presenters
   * used by range, vehicle position, weather and proactive communication views. Like initialize,
   * each assignment here must follow the assignments it reads.
   */
  private void initialize2(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // MainPresenter receives roughly forty providers in positional order; uiSchedulerProvider and
    // ioSchedulerProvider appear at different positions in this list, so adding or reordering
    // inputs must follow the factory signature exactly. DoubleCheck means the first
    // inject(MainActivity) builds the presenter and later injections of MainActivity from the same
    // component get that same instance.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(signOutUseCaseProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, climateRepositoryProvider, vehicleSecurityRepositoryProvider, minDataRepositoryProvider, notificationRepositoryProvider, socketServiceProvider, networkConnectionWatcherProvider, analyticsProvider, routerRepositoryProvider, transportModeDialogUseCaseProvider, serviceModeUseCaseProvider, guardianAlertTriggeredUseCaseProvider, networkConnectionLoggerProvider, applicationMonitorProvider, vehicleTypeUseCaseProvider, sendToCarCapabilityUseCaseProvider, uiSchedulerProvider, apiErrorHandledUseCaseProvider, notificationTargetsUseCaseProvider, userPropertiesAnalyticsUseCaseProvider, bindUseCaseProvider, resolvePortalLinkUseCaseProvider, numberOfVehiclesChangedUseCaseProvider, pendingNewFeaturesUseCaseProvider, newFeatureOnboardingMapperProvider, onboardingStateUpdatesUseCaseProvider, triggerVehiclePersonalisationUseCaseProvider, provideLocaleProvider, checkRecommendedUpdateUseCaseProvider, downloadListenerUseCaseProvider, checkDownloadInProgressUseCaseProvider, installUpdateUseCaseProvider, registerDownloadListenerUseCaseProvider, userAcknowledgeInstallationUseCaseProvider, ioSchedulerProvider, onAuthTypeChangedUseCaseProvider, dynamicSecretUseCaseProvider, getActiveVehicleAttributesUseCaseProvider));
    // Assigned before the VehiclePositionAndWeatherPresenter factory that consumes it.
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.weatherRepositoryProvider = new WeatherRepositoryProvider(applicationComponentParam);
    // Two Scheduler providers go in here: UI first and computation second, matching the factory's
    // parameter order.
    this.vehiclePositionAndWeatherPresenterProvider = DoubleCheck.provider(VehiclePositionAndWeatherPresenter_Factory.create(uiSchedulerProvider, computationSchedulerProvider, vehicleRepositoryProvider, locationRepositoryProvider, provideLocaleProvider, applicationMonitorProvider, weatherRepositoryProvider, resourceProvider4, analyticsProvider, mapProvidersRepositoryProvider));
    this.evPreconditioningInProgressUseCaseProvider = new EvPreconditioningInProgressUseCaseProvider(applicationComponentParam);
    this.rangeDetailsUseCaseProvider = new RangeDetailsUseCaseProvider(applicationComponentParam);
    // Reuses resourceProvider4 assigned in initialize.
    this.rangeDetailsMapperProvider = RangeDetailsMapper_Factory.create(resourceProvider4);
    // Needs evPreconditioningInProgressUseCaseProvider and rangeDetailsUseCaseProvider from the
    // lines above, and the mapper just created.
    this.rangeViewPresenterProvider = DoubleCheck.provider(RangeViewPresenter_Factory.create(evPreconditioningInProgressUseCaseProvider, uiSchedulerProvider, rangeDetailsUseCaseProvider, rangeDetailsMapperProvider));
    this.chargeRateUseCaseProvider = new ChargeRateUseCaseProvider(applicationComponentParam);
    this.carImagesMapperProvider = new CarImagesFromModelMapperProvider(applicationComponentParam);
    // Shares evPreconditioningInProgressUseCaseProvider with RangeViewPresenter; each presenter
    // pulls its own value through that provider when it is built.
    this.rangeDetailPresenterProvider = DoubleCheck.provider(RangeDetailPresenter_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, routerRepositoryProvider, chargeRateUseCaseProvider, featureToggleRepositoryProvider, carImagesMapperProvider, vehicleTypeUseCaseProvider, evPreconditioningInProgressUseCaseProvider, uiSchedulerProvider, resourceProvider4));
    this.loadProactiveMessageUseCaseProvider = new LoadProactiveMessageUseCaseProvider(applicationComponentParam);
    // Built last since it has a single input, the proactive message provider on the line above.
    this.proactiveCommunicationPresenterProvider = DoubleCheck.provider(ProactiveCommunicationPresenter_Factory.create(loadProactiveMessageUseCaseProvider));
  }

  /**
   * Sets the fields that MainActivity inherits from the base activity first and then its own
   * fields, and returns the same instance it was given. Presenters come from the cached providers,
   * while the forced update presenter, intent factory and in-app update provider are asked from
   * the application component on each call.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // checkNotNullFromComponent throws NullPointerException if the application component returns
    // null, so a missing binding surfaces during this injection.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    // Intent factory is read directly from getJlrIntentFactory on every injection, with no caching
    // in this component.
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    // The base-class field for the in-app update provider is filled here; MainActivity's own field
    // gets a separate call to the same getter further down.
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // First get() builds MainPresenter and, through its factory, the sign-out use case graph;
    // later calls return the cached presenter.
    MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    // A new PermissionProvider is created for each MainActivity injection, tied to the activity
    // the permission module supplies.
    MainActivity_MembersInjector.injectPermissionProvider(instance, providePermissionProvider());
    // Second call to getInAppUpdateProvider, this time for the field MainActivity declares itself.
    MainActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    return instance;
  }

  /**
   * Gives the proactive communication view its presenter and returns the same view instance.
   */
  private ProactiveCommunicationNotificationView injectProactiveCommunicationNotificationView(
      ProactiveCommunicationNotificationView instance) {
    // Cached presenter, so all such views injected by one component share it.
    ProactiveCommunicationNotificationView_MembersInjector.injectPresenter(instance, proactiveCommunicationPresenterProvider.get());
    return instance;
  }

  /**
   * Repeats the base-activity injection steps used for MainActivity, then sets the two range
   * detail presenters.
   */
  private RangeDetailActivity injectRangeDetailActivity(RangeDetailActivity instance) {
    // Same cached ShakeFeedbackPresenter that MainActivity receives from this component.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Cached presenter; the first get() pulls vehicle, user info, router, charge rate and the
    // other inputs listed in initialize2.
    RangeDetailActivity_MembersInjector.injectPresenter(instance, rangeDetailPresenterProvider.get());
    // The SVT presenter is taken from getGetSVTPresenter on the application component each time,
    // not cached here.
    RangeDetailActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  /**
   * Sets the range view's presenter from the cached provider and returns the view.
   */
  private RangeView injectRangeView(RangeView instance) {
    RangeView_MembersInjector.injectPresenter(instance, rangeViewPresenterProvider.get());
    return instance;
  }

  /**
   * Service mode view gets a fresh date-time formatter on each injection.
   */
  private ServiceModeView injectServiceModeView(ServiceModeView instance) {
    ServiceModeView_MembersInjector.injectJlrDateTimeFormatter(instance, createJlrDateTimeFormatter());
    return instance;
  }

  /**
   * Transport mode view gets its own date-time formatter, separate from the one given to the
   * service mode view.
   */
  private TransportModeView injectTransportModeView(TransportModeView instance) {
    TransportModeView_MembersInjector.injectJlrDateTimeFormatter(instance, createJlrDateTimeFormatter());
    return instance;
  }

  /**
   * Sets the cached vehicle position and weather presenter on the view and returns it.
   */
  private VehiclePositionAndWeatherView injectVehiclePositionAndWeatherView(
      VehiclePositionAndWeatherView instance) {
    VehiclePositionAndWeatherView_MembersInjector.injectPresenter(instance, vehiclePositionAndWeatherPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a new formatter on every call with no caching, reading the resource and locale
   * providers straight from the application component rather than through resourceProvider4 or
   * provideLocaleProvider.
   */
  private JlrDateTimeFormatter createJlrDateTimeFormatter() {
    // Either getter returning null makes checkNotNullFromComponent throw before the formatter is
    // constructed.
    return new JlrDateTimeFormatter(
        Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), 
        Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  /**
   * Creates a new PermissionProvider each time, wrapping the activity obtained from
   * permissionModule through the module's static provide method.
   */
  private PermissionProvider providePermissionProvider() {
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  /**
   * Public entry used by MainActivity; everything happens in injectMainActivity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Sets no fields: the method returns without touching the view.
   */
  @Override
  public void inject(HealthStatusView healthStatusView) {
  }

  /**
   * Delegates to the private helper that assigns the presenter.
   */
  @Override
  public void inject(ProactiveCommunicationNotificationView proactiveCommunicationNotificationView) {
    injectProactiveCommunicationNotificationView(proactiveCommunicationNotificationView);
  }

  /**
   * Delegates to the private helper that assigns the cached presenter.
   */
  @Override
  public void inject(VehiclePositionAndWeatherView vehiclePositionAndWeatherView) {
    injectVehiclePositionAndWeatherView(vehiclePositionAndWeatherView);
  }

  /**
   * Delegates to injectRangeView.
   */
  @Override
  public void inject(RangeView rangeView) {
    injectRangeView(rangeView);
  }

  /**
   * Delegates to injectRangeDetailActivity, which fills both base-activity and range detail
   * members.
   */
  @Override
  public void inject(RangeDetailActivity rangeDetailActivity) {
    injectRangeDetailActivity(rangeDetailActivity);
  }

  /**
   * Delegates to injectTransportModeView, which gives the view a new formatter.
   */
  @Override
  public void inject(TransportModeView transportModeView) {
    injectTransportModeView(transportModeView);
  }

  /**
   * Delegates to injectServiceModeView, which gives the view a new formatter.
   */
  @Override
  public void inject(ServiceModeView serviceModeView) {
    injectServiceModeView(serviceModeView);
  }

  /**
   * Collects the two required inputs; setters return the builder for chaining, and calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until permissionModule(...) is called; build() rejects the null.
     */
    private PermissionModule permissionModule;

    /**
     * Stays null until applicationComponent(...) is called; build() rejects the null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so callers must go through DaggerMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once, before anything is stored.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException at once, leaving any earlier value in place.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own cached presenters; calling build twice yields
     * two separate graphs over the same inputs.
     */
    public MainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming PermissionModule if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Both checks above have passed here, so the constructor receives non-null arguments.
      return new DaggerMainComponent(permissionModule, applicationComponent);
    }
  }

  /**
   * Supplies the feature toggle repository to ShakeFeedbackPresenter and RangeDetailPresenter,
   * asking the application component on each get().
   */
  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      // Null from the application component becomes a NullPointerException here, when a consumer
      // first pulls this value rather than when the component is built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureToggleRepository());
    }
  }

  /**
   * Supplies the shake detection watcher; in this component only ShakeFeedbackPresenter receives
   * it.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  /**
   * Reads getUiScheduler; this provider is passed to every presenter factory in this component.
   */
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  /**
   * Supplies the router repository to the privacy policy, alert host, main and range detail
   * presenters.
   */
  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

  /**
   * Supplies user info to the sign-out and portal link use cases and to the main and range detail
   * presenters.
   */
  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent applicationComponent;

    UserInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository());
    }
  }

  /**
   * Supplies the vehicle repository to sign-out, MainPresenter, the vehicle position and weather
   * presenter and RangeDetailPresenter.
   */
  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  /**
   * Supplies vehicle security data to AlertHostPresenter, the sign-out use case and MainPresenter.
   */
  private static final class VehicleSecurityRepositoryProvider implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleSecurityRepository());
    }
  }

  /**
   * Supplies location data to the sign-out use case and the vehicle position and weather
   * presenter.
   */
  private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocationRepository());
    }
  }

  /**
   * In this component the e-commerce repository goes only into the sign-out use case.
   */
  private static final class ECommerceRepositoryProvider implements Provider<ECommerceRepository> {
    private final ApplicationComponent applicationComponent;

    ECommerceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ECommerceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getECommerceRepository());
    }
  }

  /**
   * Supplies MinDataRepository to the sign-out use case and MainPresenter.
   */
  private static final class MinDataRepositoryProvider implements Provider<MinDataRepository> {
    private final ApplicationComponent applicationComponent;

    MinDataRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MinDataRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMinDataRepository());
    }
  }

  /**
   * Supplies the notification repository to ResetRemoteFunctionsUseCase and MainPresenter.
   */
  private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRepository());
    }
  }

  /**
   * The socket service is consumed only by MainPresenter in this component.
   */
  private static final class SocketServiceProvider implements Provider<SocketService> {
    private final ApplicationComponent applicationComponent;

    SocketServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SocketService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSocketService());
    }
  }

  /**
   * Class and field names refer to a connection watcher, while the value comes from
   * getInternetMonitor on the application component.
   */
  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  /**
   * Supplies analytics to MainPresenter, NewFeatureOnboardingMapper and the vehicle position and
   * weather presenter.
   */
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  /**
   * Reads getFacade and returns it as a SubscriptionNotificationUseCasesFacade for
   * AlertHostPresenter.
   */
  private static final class FacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    FacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  /**
   * Supplies the alarm use case to AlertHostPresenter only.
   */
  private static final class AlarmUseCaseProvider implements Provider<AlarmUseCase> {
    private final ApplicationComponent applicationComponent;

    AlarmUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmUseCase());
    }
  }

  /**
   * Reads getIoScheduler; differs from UiSchedulerProvider and ComputationSchedulerProvider only
   * by the getter it calls.
   */
  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  /**
   * Supplies the forced update check to AppUpdatePresenter.
   */
  private static final class CheckForcedUpdateUseCaseProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  /**
   * Shared by AppUpdatePresenter and MainPresenter; each pulls its own value through this
   * provider.
   */
  private static final class CheckDownloadInProgressUseCaseProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  /**
   * Supplies the acknowledge-change use case to AppUpdatePresenter.
   */
  private static final class UserAcknowledgeChangeUseCaseProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }

  /**
   * Supplies the auth repository to the sign-out use case only.
   */
  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final ApplicationComponent applicationComponent;

    AuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAuthRepository());
    }
  }

  /**
   * Supplies remote warnings to the sign-out use case only.
   */
  private static final class RemoteWarningsRepositoryProvider implements Provider<RemoteWarningsRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteWarningsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteWarningsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteWarningsRepository());
    }
  }

  /**
   * Supplies the health status remote function repository to the sign-out use case only.
   */
  private static final class VehicleHealthStatusRemoteFunctionRepositoryProvider implements Provider<VehicleHealthStatusRemoteFunctionRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleHealthStatusRemoteFunctionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleHealthStatusRemoteFunctionRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleHealthStatusRemoteFunctionRepository());
    }
  }

  /**
   * Feeds the subscriptions notification status factory rather than a presenter directly.
   */
  private static final class SecureStorageProvider implements Provider<SecureStorage> {
    private final ApplicationComponent applicationComponent;

    SecureStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecureStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSecureStorage());
    }
  }

  /**
   * Sign-out use case input.
   */
  private static final class FeedbackRepositoryProvider implements Provider<FeedbackRepository> {
    private final ApplicationComponent applicationComponent;

    FeedbackRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedbackRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeedbackRepository());
    }
  }

  /**
   * Sign-out use case input.
   */
  private static final class AssistanceRepositoryProvider implements Provider<AssistanceRepository> {
    private final ApplicationComponent applicationComponent;

    AssistanceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssistanceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAssistanceRepository());
    }
  }

  /**
   * Sign-out use case input for local user settings.
   */
  private static final class LocalUserSettingsRepositoryProvider implements Provider<LocalUserSettingsRepository> {
    private final ApplicationComponent applicationComponent;

    LocalUserSettingsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalUserSettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocalUserSettingsRepository());
    }
  }

  /**
   * Sign-out use case input for tariffs.
   */
  private static final class TariffsRepositoryProvider implements Provider<TariffsRepository> {
    private final ApplicationComponent applicationComponent;

    TariffsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TariffsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTariffsRepository());
    }
  }

  /**
   * Sign-out use case input for departure timers.
   */
  private static final class DepartureTimersRepositoryProvider implements Provider<DepartureTimersRepository> {
    private final ApplicationComponent applicationComponent;

    DepartureTimersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DepartureTimersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDepartureTimersRepository());
    }
  }

  /**
   * Sign-out use case input for journeys.
   */
  private static final class JourneysRepositoryProvider implements Provider<JourneysRepository> {
    private final ApplicationComponent applicationComponent;

    JourneysRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JourneysRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository());
    }
  }

  /**
   * Input of SignOutFlavourUseCase, together with the four providers that follow.
   */
  private static final class HereAuthRepositoryProvider implements Provider<HereAuthRepository> {
    private final ApplicationComponent applicationComponent;

    HereAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereAuthRepository());
    }
  }

  /**
   * Input of SignOutFlavourUseCase for routes.
   */
  private static final class SendToCarRouteRepositoryProvider implements Provider<SendToCarRouteRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarRouteRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarRouteRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository());
    }
  }

  /**
   * Input of SignOutFlavourUseCase for places.
   */
  private static final class SendToCarPlaceRepositoryProvider implements Provider<SendToCarPlaceRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarPlaceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarPlaceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository());
    }
  }

  /**
   * Input of SignOutFlavourUseCase for sync.
   */
  private static final class SendToCarSyncRepositoryProvider implements Provider<SendToCarSyncRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarSyncRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarSyncRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarSyncRepository());
    }
  }

  /**
   * Last of the five inputs of SignOutFlavourUseCase.
   */
  private static final class HereMapRepositoryProvider implements Provider<HereMapRepository> {
    private final ApplicationComponent applicationComponent;

    HereMapRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereMapRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository());
    }
  }

  /**
   * Feeds ResetRemoteFunctionsUseCase, which in turn feeds the sign-out use case.
   */
  private static final class RemoteFunctionStatusRepositoryProvider implements Provider<RemoteFunctionStatusRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteFunctionStatusRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteFunctionStatusRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteFunctionStatusRepository());
    }
  }

  /**
   * Sign-out use case input for subscriptions.
   */
  private static final class SubscriptionsRepositoryProvider implements Provider<SubscriptionsRepository> {
    private final ApplicationComponent applicationComponent;

    SubscriptionsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository());
    }
  }

  /**
   * Sign-out use case input for the alarm repository, separate from the alarm use case given to
   * AlertHostPresenter.
   */
  private static final class AlarmRepositoryProvider implements Provider<AlarmRepository> {
    private final ApplicationComponent applicationComponent;

    AlarmRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmRepository());
    }
  }

  /**
   * Shared by the sign-out use case and the vehicle position and weather presenter.
   */
  private static final class MapProvidersRepositoryProvider implements Provider<MapProvidersRepository> {
    private final ApplicationComponent applicationComponent;

    MapProvidersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MapProvidersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMapProvidersRepository());
    }
  }

  /**
   * Sign-out use case input, read from getCvpAuthRepository.
   */
  private static final class CvpAuthRepositoryProvider implements Provider<CvpAuthRepository> {
    private final ApplicationComponent applicationComponent;

    CvpAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CvpAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCvpAuthRepository());
    }
  }

  /**
   * Sign-out use case input for the PIN repository.
   */
  private static final class PinRepositoryProvider implements Provider<PinRepository> {
    private final ApplicationComponent applicationComponent;

    PinRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PinRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPinRepository());
    }
  }

  /**
   * Sign-out use case input for provisioning.
   */
  private static final class ProvisioningRepositoryProvider implements Provider<ProvisioningRepository> {
    private final ApplicationComponent applicationComponent;

    ProvisioningRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProvisioningRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProvisioningRepository());
    }
  }

  /**
   * Sign-out use case input; distinct from FeatureToggleRepositoryProvider, which reads a
   * different getter and type.
   */
  private static final class MutableFeatureToggleRepositoryProvider implements Provider<MutableFeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    MutableFeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MutableFeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMutableFeatureToggleRepository());
    }
  }

  /**
   * Sign-out use case input for the last contacted time use case.
   */
  private static final class LastContactedTimeUseCaseProvider implements Provider<LastContactedTimeUseCase> {
    private final ApplicationComponent applicationComponent;

    LastContactedTimeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LastContactedTimeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLastContactedTimeUseCase());
    }
  }

  /**
   * Sign-out use case input for climate selection.
   */
  private static final class SelectClimateRepositoryProvider implements Provider<SelectClimateRepository> {
    private final ApplicationComponent applicationComponent;

    SelectClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateRepository());
    }
  }

  /**
   * Sign-out use case input for the target temperature repository.
   */
  private static final class ClimateTargetTemperatureRepositoryProvider implements Provider<ClimateTargetTemperatureRepository> {
    private final ApplicationComponent applicationComponent;

    ClimateTargetTemperatureRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClimateTargetTemperatureRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getClimateTargetTemperatureRepository());
    }
  }

  /**
   * Returns a CloudNotifications value read from getFCMNotifications; used only as a sign-out use
   * case input.
   */
  private static final class FCMNotificationsProvider implements Provider<CloudNotifications> {
    private final ApplicationComponent applicationComponent;

    FCMNotificationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CloudNotifications get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFCMNotifications());
    }
  }

  /**
   * Sign-out use case input for notification registration.
   */
  private static final class NotificationRegistrationRepositoryProvider implements Provider<NotificationRegistrationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRegistrationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRegistrationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRegistrationRepository());
    }
  }

  /**
   * Sign-out use case input; the guardian mode use case below is passed right after it, so the two
   * must stay in that order.
   */
  private static final class GuardianModeRepositoryProvider implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }

  /**
   * Sign-out use case input, read from getGuardianModeUseCase.
   */
  private static final class GuardianModeUseCaseProvider implements Provider<GuardianModeUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeUseCase());
    }
  }

  /**
   * Sign-out use case input for onboarding data.
   */
  private static final class OnboardingRepositoryProvider implements Provider<OnboardingRepository> {
    private final ApplicationComponent applicationComponent;

    OnboardingRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnboardingRepository());
    }
  }

  /**
   * Sign-out use case input, read from getCacRepository.
   */
  private static final class CacRepositoryProvider implements Provider<CacRepository> {
    private final ApplicationComponent applicationComponent;

    CacRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CacRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCacRepository());
    }
  }

  /**
   * Sign-out use case input for EV notification settings.
   */
  private static final class EvNotificationSettingsRepositoryProvider implements Provider<EvNotificationSettingsRepository> {
    private final ApplicationComponent applicationComponent;

    EvNotificationSettingsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvNotificationSettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvNotificationSettingsRepository());
    }
  }

  /**
   * Last sign-out use case input, read from getWauaRepository.
   */
  private static final class WauaRepositoryProvider implements Provider<WauaRepository> {
    private final ApplicationComponent applicationComponent;

    WauaRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WauaRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWauaRepository());
    }
  }

  /**
   * Supplies the climate repository to MainPresenter.
   */
  private static final class ClimateRepositoryProvider implements Provider<ClimateRepository> {
    private final ApplicationComponent applicationComponent;

    ClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getClimateRepository());
    }
  }

  /**
   * MainPresenter input for the transport mode dialog use case.
   */
  private static final class TransportModeDialogUseCaseProvider implements Provider<TransportModeDialogUseCase> {
    private final ApplicationComponent applicationComponent;

    TransportModeDialogUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TransportModeDialogUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTransportModeDialogUseCase());
    }
  }

  /**
   * MainPresenter input for the service mode use case.
   */
  private static final class ServiceModeUseCaseProvider implements Provider<ServiceModeUseCase> {
    private final ApplicationComponent applicationComponent;

    ServiceModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getServiceModeUseCase());
    }
  }

  /**
   * MainPresenter input for guardian alert triggers.
   */
  private static final class GuardianAlertTriggeredUseCaseProvider implements Provider<GuardianAlertTriggeredUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianAlertTriggeredUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianAlertTriggeredUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianAlertTriggeredUseCase());
    }
  }

  /**
   * MainPresenter input for connection logging.
   */
  private static final class NetworkConnectionLoggerProvider implements Provider<NetworkConnectionLogger> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionLoggerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionLogger get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkConnectionLogger());
    }
  }

  /**
   * Shared by MainPresenter and the vehicle position and weather presenter.
   */
  private static final class ApplicationMonitorProvider implements Provider<ApplicationMonitor> {
    private final ApplicationComponent applicationComponent;

    ApplicationMonitorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationMonitor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationMonitor());
    }
  }

  /**
   * Shared by MainPresenter and RangeDetailPresenter.
   */
  private static final class VehicleTypeUseCaseProvider implements Provider<VehicleTypeUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleTypeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleTypeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleTypeUseCase());
    }
  }

  /**
   * MainPresenter input for the send-to-car capability use case.
   */
  private static final class SendToCarCapabilityUseCaseProvider implements Provider<SendToCarCapabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    SendToCarCapabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarCapabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarCapabilityUseCase());
    }
  }

  /**
   * MainPresenter input for the API error handling use case.
   */
  private static final class ApiErrorHandledUseCaseProvider implements Provider<ApiErrorHandledUseCase> {
    private final ApplicationComponent applicationComponent;

    ApiErrorHandledUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApiErrorHandledUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getApiErrorHandledUseCase());
    }
  }

  /**
   * MainPresenter input for notification targets.
   */
  private static final class NotificationTargetsUseCaseProvider implements Provider<NotificationTargetsUseCase> {
    private final ApplicationComponent applicationComponent;

    NotificationTargetsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationTargetsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationTargetsUseCase());
    }
  }

  /**
   * MainPresenter input for user property analytics.
   */
  private static final class UserPropertiesAnalyticsUseCaseProvider implements Provider<UserPropertiesAnalyticsUseCase> {
    private final ApplicationComponent applicationComponent;

    UserPropertiesAnalyticsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserPropertiesAnalyticsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserPropertiesAnalyticsUseCase());
    }
  }

  /**
   * Backs bindUseCaseProvider, with the long use case name coming from the application component
   * getter.
   */
  private static final class BindUseCaseProvider implements Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> {
    private final ApplicationComponent applicationComponent;

    BindUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase());
    }
  }

  /**
   * Backs resourceProvider4; createJlrDateTimeFormatter bypasses it and calls getResourceProvider
   * itself.
   */
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  /**
   * Feeds ResolvePortalLinkUseCase.
   */
  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository());
    }
  }

  /**
   * Backs numberOfVehiclesChangedUseCaseProvider for MainPresenter.
   */
  private static final class NumberOfVehiclesChangedComparedToCacheUseCaseProvider implements Provider<NumberOfVehiclesChangedComparedToCacheUseCase> {
    private final ApplicationComponent applicationComponent;

    NumberOfVehiclesChangedComparedToCacheUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NumberOfVehiclesChangedComparedToCacheUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNumberOfVehiclesChangedComparedToCacheUseCase());
    }
  }

  /**
   * MainPresenter input for pending new features.
   */
  private static final class PendingNewFeaturesUseCaseProvider implements Provider<PendingNewFeaturesUseCase> {
    private final ApplicationComponent applicationComponent;

    PendingNewFeaturesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PendingNewFeaturesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPendingNewFeaturesUseCase());
    }
  }

  /**
   * MainPresenter input for onboarding state updates.
   */
  private static final class OnboardingStateUpdatesUseCaseProvider implements Provider<OnboardingStateUpdatesUseCase> {
    private final ApplicationComponent applicationComponent;

    OnboardingStateUpdatesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnboardingStateUpdatesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnboardingStateUpdatesUseCase());
    }
  }

  /**
   * MainPresenter input for vehicle personalisation.
   */
  private static final class TriggerVehiclePersonalisationUseCaseProvider implements Provider<TriggerVehiclePersonalisationUseCase> {
    private final ApplicationComponent applicationComponent;

    TriggerVehiclePersonalisationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TriggerVehiclePersonalisationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTriggerVehiclePersonalisationUseCase());
    }
  }

  /**
   * Backs provideLocaleProvider for MainPresenter and the vehicle position and weather presenter.
   */
  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  /**
   * MainPresenter input for the recommended update check.
   */
  private static final class CheckRecommendedUpdateUseCaseProvider implements Provider<CheckRecommendedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckRecommendedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckRecommendedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckRecommendedUpdateUseCase());
    }
  }

  /**
   * MainPresenter input for the download listener.
   */
  private static final class DownloadListenerUseCaseProvider implements Provider<DownloadListenerUseCase> {
    private final ApplicationComponent applicationComponent;

    DownloadListenerUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadListenerUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadListenerUseCase());
    }
  }

  /**
   * MainPresenter input for installing an update.
   */
  private static final class InstallUpdateUseCaseProvider implements Provider<InstallUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    InstallUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InstallUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInstallUpdateUseCase());
    }
  }

  /**
   * MainPresenter input for registering the download listener.
   */
  private static final class RegisterDownloadListenerUseCaseProvider implements Provider<RegisterDownloadListenerUseCase> {
    private final ApplicationComponent applicationComponent;

    RegisterDownloadListenerUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RegisterDownloadListenerUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRegisterDownloadListenerUseCase());
    }
  }

  /**
   * MainPresenter input for acknowledging installation.
   */
  private static final class UserAcknowledgeInstallationUseCaseProvider implements Provider<UserAcknowledgeInstallationUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeInstallationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeInstallationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeInstallationUseCase());
    }
  }

  /**
   * Class name starts with On, matching getOnAuthTypeChangedUseCase, while the value's type is
   * AuthTypeChangedUseCase.
   */
  private static final class OnAuthTypeChangedUseCaseProvider implements Provider<AuthTypeChangedUseCase> {
    private final ApplicationComponent applicationComponent;

    OnAuthTypeChangedUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthTypeChangedUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnAuthTypeChangedUseCase());
    }
  }

  /**
   * MainPresenter input, read from getDynamicSecretUseCase.
   */
  private static final class DynamicSecretUseCaseProvider implements Provider<DynamicSecretUseCase> {
    private final ApplicationComponent applicationComponent;

    DynamicSecretUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DynamicSecretUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDynamicSecretUseCase());
    }
  }

  /**
   * Last MainPresenter-only input, read from getGetActiveVehicleAttributesUseCase.
   */
  private static final class GetActiveVehicleAttributesUseCaseProvider implements Provider<GetActiveVehicleAttributesUseCase> {
    private final ApplicationComponent applicationComponent;

    GetActiveVehicleAttributesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetActiveVehicleAttributesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetActiveVehicleAttributesUseCase());
    }
  }

  /**
   * Reads getComputationScheduler; only VehiclePositionAndWeatherPresenter receives it.
   */
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  /**
   * Supplies weather data to VehiclePositionAndWeatherPresenter.
   */
  private static final class WeatherRepositoryProvider implements Provider<WeatherRepository> {
    private final ApplicationComponent applicationComponent;

    WeatherRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WeatherRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWeatherRepository());
    }
  }

  /**
   * Shared by RangeViewPresenter and RangeDetailPresenter.
   */
  private static final class EvPreconditioningInProgressUseCaseProvider implements Provider<EvPreconditioningInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    EvPreconditioningInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvPreconditioningInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvPreconditioningInProgressUseCase());
    }
  }

  /**
   * Supplies range details to RangeViewPresenter.
   */
  private static final class RangeDetailsUseCaseProvider implements Provider<RangeDetailsUseCase> {
    private final ApplicationComponent applicationComponent;

    RangeDetailsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RangeDetailsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRangeDetailsUseCase());
    }
  }

  /**
   * Supplies the charge rate use case to RangeDetailPresenter.
   */
  private static final class ChargeRateUseCaseProvider implements Provider<ChargeRateUseCase> {
    private final ApplicationComponent applicationComponent;

    ChargeRateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChargeRateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getChargeRateUseCase());
    }
  }

  /**
   * Backs carImagesMapperProvider, reading getCarImagesMapper for RangeDetailPresenter.
   */
  private static final class CarImagesFromModelMapperProvider implements Provider<CarImagesFromModelMapper> {
    private final ApplicationComponent applicationComponent;

    CarImagesFromModelMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CarImagesFromModelMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCarImagesMapper());
    }
  }

  /**
   * Sole input of ProactiveCommunicationPresenter.
   */
  private static final class LoadProactiveMessageUseCaseProvider implements Provider<LoadProactiveMessageUseCase> {
    private final ApplicationComponent applicationComponent;

    LoadProactiveMessageUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoadProactiveMessageUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLoadProactiveMessageUseCase());
    }
  }
}
