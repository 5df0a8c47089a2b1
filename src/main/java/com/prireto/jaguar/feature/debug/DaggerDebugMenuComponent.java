/*
 * Builds the dependency graph for the debug menu screen on top of an ApplicationComponent and
 * injects a DebugMenuPresenter into a DebugMenuView. A caller gets a builder, passes the
 * application component to setComponent and calls build. The constructor then runs initialize,
 * which wraps application-level objects in small Provider classes that fetch them from the
 * application component on each get(). Those providers feed local factories for
 * SubscriptionsNotificationStatusRepository, SignOutFlavourUseCase, ResetRemoteFunctionsUseCase
 * and SignOutUseCase, and these in turn feed the presenter factory. The presenter provider is
 * memoised with DoubleCheck, so every inject call on one component hands out the same presenter.
 */
package com.prireto.jaguar.feature.debug;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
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
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase_Factory;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Reachable only through builder(), because the constructor is private. Each built instance owns
 * its own provider graph and so caches its own presenter. Two components built from the same
 * application component read from the same source, but each keeps a separate presenter.
 */
@DaggerGenerated
final class DaggerDebugMenuComponent implements DebugMenuComponent {
  /**
   * Every Provider field is written exactly once, inside initialize, and is never reassigned
   * afterwards. The fields are non-final only because they are set from that helper rather than
   * directly in the constructor.
   */
  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<SocketService> socketServiceProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<DebugWebSequenceService> debugWebSequenceServiceProvider;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  /**
   * Its only consumer is the SubscriptionsNotificationStatusRepository factory. Neither the
   * presenter factory nor the sign-out factory receives it directly.
   */
  private Provider<SecureStorage> secureStorageProvider;

  /**
   * Unlike most fields, this one is not fetched from the application component. It is built
   * locally from secureStorageProvider by its own factory and is not wrapped in DoubleCheck, so
   * this component does not cache what it yields.
   */
  private Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider;

  private Provider<MinDataRepository> minDataRepositoryProvider;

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
   * Built locally from the five send-to-car and map providers, and consumed only by the
   * SignOutUseCase factory.
   */
  private Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  /**
   * Built locally from notificationRepositoryProvider and remoteFunctionStatusRepositoryProvider.
   * Like the other locally built use cases, it is not wrapped in DoubleCheck.
   */
  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

  private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private Provider<AlarmRepository> alarmRepositoryProvider;

  private Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  /**
   * Typed as CloudNotifications, although it is named after the getFCMNotifications getter it
   * wraps. Only the sign-out use case receives it.
   */
  private Provider<CloudNotifications> fCMNotificationsProvider;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<CacRepository> cacRepositoryProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  /**
   * Combines most of the repositories above with the locally built use cases. It is the only
   * sign-out dependency that the presenter receives.
   */
  private Provider<SignOutUseCase> signOutUseCaseProvider;

  /**
   * The UI and IO scheduler fields have the same type, Provider<Scheduler>, so only their
   * positions in the presenter factory call tell them apart.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<ShareLogsUseCase> shareLogsUseCaseProvider;

  private Provider<GuardianMode> guardianModeProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  /**
   * The one memoised binding here: through DoubleCheck, the first get() builds the presenter and
   * every later get() on this component returns that same instance.
   */
  private Provider<DebugMenuPresenter> debugMenuPresenterProvider;

  /**
   * Private so that construction always goes through the builder, which has already rejected a
   * missing or null application component.
   */
  private DaggerDebugMenuComponent(ApplicationComponent applicationComponentParam) {

    // All provider wiring finishes here, before the instance is returned to the caller, so inject
    // never sees an unset field.
    initialize(applicationComponentParam);

  }

  /**
   * Each call returns a fresh builder with no component set yet.
   */
  public static DebugMenuComponentBuilder builder() {
    return new DebugMenuComponentBuilder();
  }

  /**
   * Order matters here. Each factory create call receives the current values of the provider
   * fields, so every provider must be assigned before the line that passes it on; putting the
   * SignOutUseCase line above the SignOutFlavourUseCase line, for example, would hand the factory
   * a null provider. No ApplicationComponent getter is called in this method: the wrappers only
   * store the reference, and the getters run when a get() reaches them.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.socketServiceProvider = new SocketServiceProvider(applicationComponentParam);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.debugLoggerProvider = new DebugLoggerProvider(applicationComponentParam);
    this.debugWebSequenceServiceProvider = new DebugWebSequenceServiceProvider(applicationComponentParam);
    this.weatherRepositoryProvider = new WeatherRepositoryProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.mapProvidersRepositoryProvider = new MapProvidersRepositoryProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.eCommerceRepositoryProvider = new ECommerceRepositoryProvider(applicationComponentParam);
    this.remoteWarningsRepositoryProvider = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = new VehicleHealthStatusRemoteFunctionRepositoryProvider(applicationComponentParam);
    this.secureStorageProvider = new SecureStorageProvider(applicationComponentParam);
    // Takes secureStorageProvider, assigned on the line above. It must stay after that line so the
    // factory receives a non-null provider.
    this.subscriptionsNotificationStatusRepositoryProvider = SubscriptionsNotificationStatusRepository_Factory.create(secureStorageProvider);
    this.minDataRepositoryProvider = new MinDataRepositoryProvider(applicationComponentParam);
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
    // Consumes the five providers assigned on the preceding lines, which is why it sits after
    // them.
    this.signOutFlavourUseCaseProvider = SignOutFlavourUseCase_Factory.create(hereAuthRepositoryProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, sendToCarSyncRepositoryProvider, hereMapRepositoryProvider);
    this.notificationRepositoryProvider = new NotificationRepositoryProvider(applicationComponentParam);
    this.remoteFunctionStatusRepositoryProvider = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    // Needs the notification and remote-function status providers, both assigned on the two lines
    // just above.
    this.resetRemoteFunctionsUseCaseProvider = ResetRemoteFunctionsUseCase_Factory.create(notificationRepositoryProvider, remoteFunctionStatusRepositoryProvider);
    this.subscriptionsRepositoryProvider = new SubscriptionsRepositoryProvider(applicationComponentParam);
    this.alarmRepositoryProvider = new AlarmRepositoryProvider(applicationComponentParam);
    this.cvpAuthRepositoryProvider = new CvpAuthRepositoryProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.provisioningRepositoryProvider = new ProvisioningRepositoryProvider(applicationComponentParam);
    this.mutableFeatureToggleRepositoryProvider = new MutableFeatureToggleRepositoryProvider(applicationComponentParam);
    this.lastContactedTimeUseCaseProvider = new LastContactedTimeUseCaseProvider(applicationComponentParam);
    this.selectClimateRepositoryProvider = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.climateTargetTemperatureRepositoryProvider = new ClimateTargetTemperatureRepositoryProvider(applicationComponentParam);
    this.fCMNotificationsProvider = new FCMNotificationsProvider(applicationComponentParam);
    this.notificationRegistrationRepositoryProvider = new NotificationRegistrationRepositoryProvider(applicationComponentParam);
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.guardianModeUseCaseProvider = new GuardianModeUseCaseProvider(applicationComponentParam);
    this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(applicationComponentParam);
    this.cacRepositoryProvider = new CacRepositoryProvider(applicationComponentParam);
    this.evNotificationSettingsRepositoryProvider = new EvNotificationSettingsRepositoryProvider(applicationComponentParam);
    this.wauaRepositoryProvider = new WauaRepositoryProvider(applicationComponentParam);
    // Arguments are positional, so their order must match the parameters of
    // SignOutUseCase_Factory.create. This line must come after every provider it lists, including
    // the three locally built ones: subscriptionsNotificationStatus, signOutFlavour and
    // resetRemoteFunctions.
    this.signOutUseCaseProvider = SignOutUseCase_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, remoteWarningsRepositoryProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, subscriptionsNotificationStatusRepositoryProvider, minDataRepositoryProvider, feedbackRepositoryProvider, assistanceRepositoryProvider, localUserSettingsRepositoryProvider, tariffsRepositoryProvider, departureTimersRepositoryProvider, journeysRepositoryProvider, signOutFlavourUseCaseProvider, resetRemoteFunctionsUseCaseProvider, subscriptionsRepositoryProvider, alarmRepositoryProvider, mapProvidersRepositoryProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, mutableFeatureToggleRepositoryProvider, lastContactedTimeUseCaseProvider, selectClimateRepositoryProvider, climateTargetTemperatureRepositoryProvider, fCMNotificationsProvider, notificationRegistrationRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, onboardingRepositoryProvider, cacRepositoryProvider, evNotificationSettingsRepositoryProvider, wauaRepositoryProvider);
    // Read only by the presenter factory below. The UI wrapper calls getUiScheduler and the IO
    // wrapper calls getIoScheduler.
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    this.shareLogsUseCaseProvider = new ShareLogsUseCaseProvider(applicationComponentParam);
    this.guardianModeProvider = new GuardianModeProvider(applicationComponentParam);
    this.guardianModeToggleVisibilityUseCaseProvider = new GuardianModeToggleVisibilityUseCaseProvider(applicationComponentParam);
    // Built last because it takes signOutUseCaseProvider and the scheduler providers assigned
    // above. uiSchedulerProvider and ioSchedulerProvider share one type, so swapping their
    // positions would still compile but would hand each scheduler to the wrong parameter.
    // DoubleCheck means the presenter is constructed at most once per component, on the first
    // get().
    this.debugMenuPresenterProvider = DoubleCheck.provider(DebugMenuPresenter_Factory.create(environmentRepositoryProvider, authRepositoryProvider, vehicleRepositoryProvider, socketServiceProvider, routerRepositoryProvider, debugLoggerProvider, debugWebSequenceServiceProvider, weatherRepositoryProvider, networkConnectionWatcherProvider, mapProvidersRepositoryProvider, signOutUseCaseProvider, cvpAuthRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, shareLogsUseCaseProvider, guardianModeProvider, guardianModeToggleVisibilityUseCaseProvider));
  }

  /**
   * Hands the cached presenter to the given view through DebugMenuView_MembersInjector and returns
   * that same view object. The first call builds the presenter through DoubleCheck. Any
   * NullPointerException thrown by a wrapper's checkNotNullFromComponent during that build
   * propagates out of this method.
   */
  private DebugMenuView injectDebugMenuView(DebugMenuView instance) {
    DebugMenuView_MembersInjector.injectPresenter(instance, debugMenuPresenterProvider.get());
    return instance;
  }

  /**
   * Can be called for several views; each one receives the same presenter instance held by this
   * component.
   */
  @Override
  public void inject(DebugMenuView view) {
    injectDebugMenuView(view);
  }

  /**
   * Collects the single required input, the ApplicationComponent, before the component is created.
   * build does not clear the stored field, so calling build twice gives two independent components
   * with separate presenters.
   */
  static final class DebugMenuComponentBuilder {
    /**
     * Stays null until setComponent is called; build checks for that.
     */
    private ApplicationComponent component;

    private DebugMenuComponentBuilder() {
    }

    public DebugMenuComponentBuilder setComponent(ApplicationComponent component) {
      // Rejects null straight away with a NullPointerException, so the error shows up at the
      // setter call rather than later at build time.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public DebugMenuComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if setComponent was never called.
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      // The same ApplicationComponent reference is passed to every provider wrapper that
      // initialize creates.
      return new DaggerDebugMenuComponent(component);
    }
  }

  /**
   * Every nested provider class below follows this pattern. It stores the application component
   * and, on each get(), calls one getter on it and passes the result through
   * checkNotNullFromComponent, which throws NullPointerException if the getter returned null.
   * Nothing is cached at this level, so whether instances are reused depends entirely on the
   * application component.
   */
  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      // Read only by the presenter factory. The getter runs on each get(), not when this wrapper
      // is created.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository());
    }
  }

  /**
   * The presenter and the sign-out use case both receive this same wrapper object.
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
   * Like the auth wrapper, this one is shared by the presenter and the sign-out use case.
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
   * Received only by the presenter factory.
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
   * Consumed only when the presenter is built.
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
   * Passed only to the presenter; the sign-out chain never receives the logger.
   */
  private static final class DebugLoggerProvider implements Provider<DebugLogger> {
    private final ApplicationComponent applicationComponent;

    DebugLoggerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DebugLogger get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDebugLogger());
    }
  }

  private static final class DebugWebSequenceServiceProvider implements Provider<DebugWebSequenceService> {
    private final ApplicationComponent applicationComponent;

    DebugWebSequenceServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DebugWebSequenceService get() {
      // Delegates to getWebSequenceService, a getter whose name differs from this class's name.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWebSequenceService());
    }
  }

  /**
   * A dependency of the presenter only.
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

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // Delegates to getInternetMonitor, whose result is typed NetworkConnectionWatcher.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  /**
   * Shared between the presenter and the sign-out use case.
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
   * Reaches only the sign-out use case, never the presenter directly.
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
   * Used by the sign-out use case only.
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
   * Consumed solely by the SignOutUseCase factory.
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
   * A sign-out dependency; the presenter never receives it.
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
   * Passed to the sign-out use case only.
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
   * Another input used only by the sign-out use case.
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
   * Its sole consumer is the local SubscriptionsNotificationStatusRepository factory, so it
   * reaches sign-out only through that repository.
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
   * Feeds only the SignOutUseCase factory.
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
   * Used by the sign-out use case only.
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
   * Passed only to the SignOutUseCase factory.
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
   * A sign-out dependency, not given to the presenter.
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
   * Consumed only by the sign-out use case.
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
   * Feeds the sign-out use case only.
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
   * Passed to the SignOutUseCase factory and nowhere else.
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
   * One of the five inputs of the local SignOutFlavourUseCase factory; nothing else in this
   * component receives it.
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
   * Input of the SignOutFlavourUseCase factory only.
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
   * Input of the SignOutFlavourUseCase factory only.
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
   * Input of the SignOutFlavourUseCase factory only.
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
   * The last of the five SignOutFlavourUseCase inputs.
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
   * Feeds the local ResetRemoteFunctionsUseCase factory together with the remote-function status
   * wrapper.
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
   * The second input of the ResetRemoteFunctionsUseCase factory.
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
   * Passed directly to the sign-out use case.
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
   * Used by the sign-out use case only.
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
   * Used twice: the presenter and the sign-out use case both receive this wrapper.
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
   * A sign-out dependency only.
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
   * Consumed only by the SignOutUseCase factory.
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
   * Passed to the sign-out use case only.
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
   * Despite being a use case, this one comes from the application component rather than being
   * built locally, and it feeds sign-out.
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
   * Used by the sign-out use case only.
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
   * Feeds the sign-out use case only.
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

  private static final class FCMNotificationsProvider implements Provider<CloudNotifications> {
    private final ApplicationComponent applicationComponent;

    FCMNotificationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CloudNotifications get() {
      // Delegates to getFCMNotifications. The value is typed CloudNotifications and goes only to
      // the sign-out use case.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFCMNotifications());
    }
  }

  /**
   * A sign-out dependency only.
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
   * Feeds the sign-out use case, not the presenter.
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
   * Distinct from GuardianModeProvider below: this one yields a GuardianModeUseCase and feeds the
   * sign-out use case rather than the presenter.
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
   * Passed to the SignOutUseCase factory only.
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
   * Used by the sign-out use case only.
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
   * Consumed only by the sign-out use case.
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
   * The last input in the SignOutUseCase factory call.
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

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // A presenter-only dependency. It must stay in the UI scheduler position of the factory
      // call, because its type equals that of the IO wrapper.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // A presenter-only dependency, placed right after the UI scheduler in the factory call;
      // swapping the two would not be caught at compile time.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  /**
   * Received only by the presenter factory.
   */
  private static final class ShareLogsUseCaseProvider implements Provider<ShareLogsUseCase> {
    private final ApplicationComponent applicationComponent;

    ShareLogsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShareLogsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShareLogsUseCase());
    }
  }

  /**
   * Presenter-only, unlike the guardian-mode repository and use-case wrappers, which feed
   * sign-out.
   */
  private static final class GuardianModeProvider implements Provider<GuardianMode> {
    private final ApplicationComponent applicationComponent;

    GuardianModeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianMode get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianMode());
    }
  }

  private static final class GuardianModeToggleVisibilityUseCaseProvider implements Provider<GuardianModeToggleVisibilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeToggleVisibilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeToggleVisibilityUseCase get() {
      // The last presenter dependency. As with every wrapper here, a null from
      // getGuardianModeToggleVisibilityUseCase becomes a NullPointerException when get() is
      // called.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeToggleVisibilityUseCase());
    }
  }
}
