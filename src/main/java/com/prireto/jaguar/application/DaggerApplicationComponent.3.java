package com.prireto.jaguar.application;

import android.content.Context;

import com.google.gson.Gson;
import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics;
import com.prireto.feature.guardianmode.bridging.GuardianModeApi;
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation;
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications;
import com.prireto.feature.guardianmode.bridging.GuardianModeResource;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.CloudNotificationsModule;
import com.prireto.jaguar.CloudNotificationsModule_ProvideFCMNotificationsFactory;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.MarketModule_ProvideGsonFactory;
import com.prireto.jaguar.MarketModule_ProvidesAuthServiceFactory;
import com.prireto.jaguar.MarketModule_ProvidesFirebaseAnalyticsFactory;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.AnalyticsDataSource;
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.ApiModule_ProvideCertificatePinningNetworkInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideLoggingInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideNetworkConnectionInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideOkHttpClientSocketFactory;
import com.prireto.jaguar.api.ApiModule_ProvideOkHttpClientSocketNoPinningFactory;
import com.prireto.jaguar.api.ApiModule_ProvideSSLSocketFactoryFactory;
import com.prireto.jaguar.api.ApiModule_ProvideTrustManagerFactory;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.RegisterService;
import com.prireto.jaguar.api.RegisterService_Factory;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser_Factory;
import com.prireto.jaguar.api.createaccount.CreateAccountRequestBuilder;
import com.prireto.jaguar.api.createaccount.CreateAccountRequestBuilder_Factory;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.createaccount.CreateAccountService_Factory;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository_Factory;
import com.prireto.jaguar.api.ecom.ECommerceService;
import com.prireto.jaguar.api.ecom.ECommerceService_Factory;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper_Factory;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler_Factory;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase_Factory;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository_Factory;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.LocationRepository_Factory;
import com.prireto.jaguar.api.location.LocationService;
import com.prireto.jaguar.api.location.LocationService_Factory;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper_Factory;
import com.prireto.jaguar.api.pin.ChangePinService;
import com.prireto.jaguar.api.pin.ChangePinService_Factory;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureService;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureService_Factory;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.DoorLockRepository_Factory;
import com.prireto.jaguar.api.remote.LocalNotificationService;
import com.prireto.jaguar.api.remote.LocalNotificationService_Factory;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository_Factory;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper_Factory;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.RemoteService_Factory;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository_Factory;
import com.prireto.jaguar.api.sendtocar.SendToCarModule;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory_Factory;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory_Factory;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.user.UserInfoRepository_Factory;
import com.prireto.jaguar.api.user.UserInfoService;
import com.prireto.jaguar.api.user.UserInfoService_Factory;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository_Factory;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehicleService_Factory;
import com.prireto.jaguar.api.vehicle.WakeUpStatusMapper;
import com.prireto.jaguar.api.vehicle.WakeUpStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleBeingDrivenMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleBeingDrivenMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleClimateStateMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleStateMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUFirmwareVersionMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUFirmwareVersionMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUHardwareVersionMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUHardwareVersionMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlertMapper;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlertMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.odometer.OdometerMapper;
import com.prireto.jaguar.api.vehicle.status.odometer.OdometerMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningMapper;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.range.RangeMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.security.CoreSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.CoreSecurityStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceMapper_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService_Factory;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.waua.WauaRepository_Factory;
import com.prireto.jaguar.api.waua.WauaService;
import com.prireto.jaguar.api.waua.WauaService_Factory;
import com.prireto.jaguar.api.waua.WauaStatusMapper;
import com.prireto.jaguar.api.waua.WauaStatusMapper_Factory;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;
import com.prireto.jaguar.feature.main.Clock_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.BiometricsRepository;
import com.prireto.jaguar.feature.pin.BiometricsService;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.pin.PinRepository_Factory;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository_Factory;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.AuthRepository_Factory;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.resource.ResourceProviderImpl;
import com.prireto.jaguar.resource.ResourceProviderImpl_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.security.SymmetricStore;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.storage.Serializer;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase_Factory;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.AssetsManager;
import com.prireto.jaguar.utils.AssetsManager_Factory;
import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.DebugLoggingInterceptor_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;
import com.prireto.jaguar.utils.ValidatorsModule;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The application's Dagger component. It declares the provider fields and builds each
 * provider inside the private initialisation method.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private Provider<Context> context;

  private Provider<V1ContentReceiver> contentReceiver;

  private Provider<ApplicationMonitor> applicationMonitor;

  private Provider<X509TrustManager> trustManager;

  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<UntrustedNetworkInterceptor> untrustedNetworkInterceptor;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private Provider<NetworkConnectionInterceptor> networkConnectionInterceptor;

  private Provider<DebugLogger> debugLogger;

  private Provider<DebugLoggingInterceptor> debugLoggingInterceptor;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Gson> gson;

  private Provider<AssetsManager> assetsManager;

  private Provider<RouterRepository> routerRepository;

  private Provider<Serializer> serializer;

  private Provider<SymmetricStore> symmetricStore;

  private Provider<SecureStorage> secureStorage;

  private Provider<EnvironmentRepository> environmentRepository;

  private Provider<ApiErrorResponseMapper> apiErrorResponseMapper;

  /**
   * One of three Provider<Scheduler> fields. The type alone does not tell them apart; use the
   * field name to pick the right scheduler.
   */
  private Provider<Scheduler> ioScheduler;

  private Provider<NetworkEventPublisher> networkEventPublisher;

  private Provider<AuthService> authService;

  private Provider<RxActivityLifecycleCallbacks> rxActivityLifecycleCallbacks;

  private Provider<Scheduler> uiScheduler;

  private Provider<AnalyticsScreenClassMapper> analyticsScreenClassMapper;

  private Provider<AnalyticsDataSource> analyticsDataSource;

  private Provider<GuardianModeNavigation> guardianModeNavigation;

  private Provider<GuardianModeAnalytics> guardianModeAnalytics;

  private Provider<BiometricsService> biometricsService;

  private Provider<Analytics> analytics;

  private Provider<DeviceConfig> deviceConfigProvider;

  private Provider<RegisterService> registerService;

  private Provider<PhoneRepository> phoneRepository;

  private Provider<ApiErrorHandler> apiErrorHandler;

  private Provider<CreateAccountRequestBuilder> createAccountRequestBuilder;

  private Provider<CreateAccountService> createAccountServiceProvider;

  private Provider<NotificationMessageParser> notificationMessageParser;

  private Provider<CloudNotifications> cloudNotifications;

  private Provider<FeatureToggleRepository> featureToggleRepository;

  private Provider<AuthRepository> authRepository;

  private Provider<UserInfoService> userInfoService;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<RxWebSocketFactory> rxWebSocketFactory;

  private Provider<StompSocketFactory> stompSocketFactory;

  /**
   * The computation scheduler, despite its plain name. It is given to socketService and the
   * remote-function repositories.
   */
  private Provider<Scheduler> scheduler;

  private Provider<SocketService> socketService;

  private Provider<OdometerMapper> odometerMapper;

  private Provider<SecurityStatusMapper> securityStatusMapper;

  private Provider<CoreSecurityStatusMapper> coreSecurityStatusMapper;

  private Provider<VehicleHealthAlertMapper> vehicleHealthAlertMapper;

  private Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapper;

  private Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapperProvider;

  private Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapperProvider;

  private Provider<EvPreconditioningMapper> evPreconditioningMapper;

  private Provider<VehicleStatusMapper> vehicleStatusMapper;

  private Provider<WakeUpStatusMapper> wakeUpStatusMapper;

  private Provider<VehicleService> vehicleService;

  private Provider<RemoteService> remoteService;

  private Provider<SubscriptionsService> subscriptionsService;

  private Provider<SubscriptionsRepository> subscriptionsRepository;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<VehiclePositionMapper> vehiclePositionMapper;

  private Provider<LocationService> locationService;

  private Provider<LocationRepository> locationRepository;

  /**
   * A second OkHttpClient, built without the socket factory, trust manager or
   * untrustedNetworkInterceptor that okHttpClient uses.
   */
  private Provider<OkHttpClient> noPinningOkHttpClient;

  private Provider<ECommerceService> eCommerceService;

  private Provider<ECommerceRepository> eCommerceRepository;

  private Provider<GuardianModeService> guardianModeService;

  private Provider<LocalNotificationService> localNotificationService;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<BiometricsRepository> biometricsRepository;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepository;

  private Provider<ChangePinService> changePinService;

  private Provider<PinRepository> pinRepository;

  private Provider<GuardianModeApi> guardianModeApi;

  private Provider<ResourceProviderImpl> resourceProviderImpl;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<GuardianModeResource> guardianModeResource;

  private Provider<GuardianModeNotifications> guardianModeNotifications;

  private Provider<GuardianMode> guardianModeProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCase;

  private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCase;

  private Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCase;

  private Provider<ActiveServicesUseCase> activeServicesUseCase;

  private Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCase;

  private Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private Provider<WauaService> wauaService;

  private Provider<WauaStatusMapper> wauaStatusMapper;

  private Provider<WauaRepository> wauaRepository;

  private Provider<GetWauaStatusUseCase> getWauaStatusUseCase;

  private Provider<LocaleProvider> localeProvider;

  private Provider<RemoteServiceDelegate> remoteServiceDelegate;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepository;

  private Provider<DoorLockRepository> doorLockRepository;

  private Provider<BeepAndFlashRepository> beepAndFlashRepository;

  private Provider<ClimateTargetTemperatureService> climateTargetTemperatureService;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepository;

  private Provider<ProvisioningRepository> provisioningRepository;

  /**
   * Wires every provider in dependency order. Nothing is built here: DoubleCheck wrappers are
   * lazy, so each scoped instance is created on its first get() and then reused for the life of
   * this component. The double-checked lock means that first creation happens once, even across
   * threads. Each factory captures the current value of the fields passed to it, so a field must
   * be assigned before any line that passes it. Moving a line above its dependency hands the
   * factory null, and the failure appears only when that provider is first read.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final ApiModule apiModuleParam, final RxModule rxModuleParam,
      final ValidatorsModule validatorsModuleParam,
      final SubscriptionsModule subscriptionsModuleParam,
      final SendToCarModule sendToCarModuleParam, final MarketModule marketModuleParam,
      final CloudNotificationsModule cloudNotificationsModuleParam) {
    // context is the root of most chains below (trust manager, watcher, logger, storage,
    // resources, notifications), so it is assigned first.
    this.context = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    this.contentReceiver = DoubleCheck.provider(ApplicationModule_ProvideContentReceiverFactory.create(applicationModuleParam));
    this.applicationMonitor = DoubleCheck.provider(ApplicationModule_ProvidesApplicationMonitorFactory.create(applicationModuleParam, context));
    // trustManager is scoped, and both sslSocketFactory and okHttpClient take it, so the socket
    // factory and the client share one trust manager instance.
    this.trustManager = DoubleCheck.provider(ApiModule_ProvideTrustManagerFactory.create(apiModuleParam, context));
    this.sslSocketFactory = DoubleCheck.provider(ApiModule_ProvideSSLSocketFactoryFactory.create(apiModuleParam, trustManager));
    this.httpLoggingInterceptor = DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    // networkConnectionWatcher must be assigned before both interceptors that take it. Being
    // scoped, the two interceptors share one watcher.
    this.networkConnectionWatcher = DoubleCheck.provider(ApplicationModule_ProvideNetworkConnectionWatcherFactory.create(applicationModuleParam, context));
    this.untrustedNetworkInterceptor = DoubleCheck.provider(ApiModule_ProvideCertificatePinningNetworkInterceptorFactory.create(apiModuleParam, networkConnectionWatcher));
    this.networkConnectionInterceptor = DoubleCheck.provider(ApiModule_ProvideNetworkConnectionInterceptorFactory.create(apiModuleParam, networkConnectionWatcher));
    // Clock_Factory is created inline and unscoped, so only this logger's provider holds it.
    this.debugLogger = DoubleCheck.provider(ApplicationModule_ProvideDebugLoggerFactory.create(applicationModuleParam, context, Clock_Factory.create()));
    // Not wrapped in DoubleCheck, so each get() may build a separate interceptor. Its consumers
    // are the two scoped clients, so at most two instances exist: one in okHttpClient and one in
    // noPinningOkHttpClient.
    this.debugLoggingInterceptor = DebugLoggingInterceptor_Factory.create(debugLogger);
    // The main client combines the socket factory, the trust manager and all four interceptors.
    // Nearly every network service below receives this provider. The arguments follow the
    // factory's parameter order.
    this.okHttpClient = DoubleCheck.provider(ApiModule_ProvideOkHttpClientSocketFactory.create(apiModuleParam, sslSocketFactory, trustManager, httpLoggingInterceptor, untrustedNetworkInterceptor, networkConnectionInterceptor, debugLoggingInterceptor));
    this.gson = DoubleCheck.provider(MarketModule_ProvideGsonFactory.create(marketModuleParam));
    this.assetsManager = DoubleCheck.provider(AssetsManager_Factory.create(context, gson));
    // serializer and symmetricStore must both exist before secureStorage, which consumes them
    // together with gson and debugLogger.
    this.serializer = DoubleCheck.provider(ApplicationModule_ProvidesSerializerFactory.create(applicationModuleParam, gson));
    this.symmetricStore = DoubleCheck.provider(ApplicationModule_ProvideSymmetricStoreFactory.create(applicationModuleParam));
    // secureStorage is scoped, so every repository below that takes it reads and writes through
    // the same instance.
    this.secureStorage = DoubleCheck.provider(ApplicationModule_ProvidesSecureStorageFactory.create(applicationModuleParam, context, gson, serializer, debugLogger, symmetricStore));
    // environmentRepository needs assetsManager and secureStorage. It is passed to every network
    // service, so it sits above all of them.
    this.environmentRepository = DoubleCheck.provider(EnvironmentRepository_Factory.create(assetsManager, secureStorage));
    this.apiErrorResponseMapper = DoubleCheck.provider(ApiErrorResponseMapper_Factory.create(gson));
    // ioScheduler, uiScheduler and scheduler are unscoped, so the RxModule method runs on each
    // get(). All three are Provider<Scheduler>, and a call that swaps them still compiles. Check
    // which one a consumer expects before reordering arguments.
    this.ioScheduler = RxModule_ProvideIoSchedulerFactory.create(rxModuleParam);
    this.networkEventPublisher = DoubleCheck.provider(ApplicationModule_ProvideNetworkEventPublisherFactory.create(applicationModuleParam));
    this.authService = DoubleCheck.provider(MarketModule_ProvidesAuthServiceFactory.create(marketModuleParam, okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    this.rxActivityLifecycleCallbacks = DoubleCheck.provider(ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory.create(applicationModuleParam));
    this.uiScheduler = RxModule_ProvideUISchedulerFactory.create(rxModuleParam);
    this.analyticsScreenClassMapper = DoubleCheck.provider(ApplicationModule_ProvideFirebaseScreenClassMapperFactory.create(applicationModuleParam));
    // analyticsDataSource takes uiScheduler, not ioScheduler. It needs
    // rxActivityLifecycleCallbacks and analyticsScreenClassMapper assigned first.
    this.analyticsDataSource = DoubleCheck.provider(MarketModule_ProvidesFirebaseAnalyticsFactory.create(marketModuleParam, context, rxActivityLifecycleCallbacks, uiScheduler, analyticsScreenClassMapper));
    this.routerRepository = DoubleCheck.provider(ApplicationModule_ProvideRouterRepositoryFactory.create(applicationModuleParam));
    // analytics is passed to authRepository, socketService, vehicleService, vehicleRepository,
    // guardianModeAnalytics, wauaRepository and the remote-function repositories, so it must be
    // assigned before all of them.
    this.analytics = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsFactory.create(applicationModuleParam, analyticsDataSource, secureStorage, routerRepository, debugLogger));
    this.deviceConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceConfigFactory.create(applicationModuleParam));
    this.registerService = DoubleCheck.provider(RegisterService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    this.phoneRepository = DoubleCheck.provider(ApplicationModule_ProvidesPhoneRepositoryFactory.create(applicationModuleParam, secureStorage));
    this.apiErrorHandler = DoubleCheck.provider(ApiErrorHandler_Factory.create());
    this.createAccountRequestBuilder = DoubleCheck.provider(CreateAccountRequestBuilder_Factory.create());
    this.createAccountServiceProvider = DoubleCheck.provider(CreateAccountService_Factory.create(ioScheduler, environmentRepository, createAccountRequestBuilder, apiErrorResponseMapper, okHttpClient));
    // Unscoped, but its only consumer is the scoped cloudNotifications, so in practice a single
    // parser is created.
    this.notificationMessageParser = NotificationMessageParser_Factory.create(gson);
    this.cloudNotifications = DoubleCheck.provider(CloudNotificationsModule_ProvideFCMNotificationsFactory.create(cloudNotificationsModuleParam, notificationMessageParser, ioScheduler));
    this.featureToggleRepository = DoubleCheck.provider(ApplicationModule_ProvideFeatureToggleRepositoryFactory.create(applicationModuleParam, secureStorage, ioScheduler));
    // authRepository takes eleven providers, and every one must be assigned above this line. Most
    // repositories after it take authRepository, so it stays ahead of them.
    this.authRepository = DoubleCheck.provider(AuthRepository_Factory.create(authService, registerService, secureStorage, phoneRepository, apiErrorHandler, createAccountServiceProvider, contentReceiver, ioScheduler, analytics, cloudNotifications, featureToggleRepository));
    this.userInfoService = DoubleCheck.provider(UserInfoService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    this.userInfoRepository = DoubleCheck.provider(UserInfoRepository_Factory.create(authRepository, userInfoService, secureStorage));
    this.rxWebSocketFactory = DoubleCheck.provider(RxWebSocketFactory_Factory.create(okHttpClient));
    this.stompSocketFactory = DoubleCheck.provider(StompSocketFactory_Factory.create(rxWebSocketFactory, gson));
    // This is the computation scheduler. socketService receives ioScheduler and then scheduler, in
    // that order. The remote-function repositories further down receive scheduler rather than
    // ioScheduler.
    this.scheduler = RxModule_ProvideComputationSchedulerFactory.create(rxModuleParam);
    // socketService is scoped and shared by vehicleService, guardianModeService, guardianModeApi,
    // wauaRepository and the four remote-function repositories, so they all talk through one
    // socket service.
    this.socketService = DoubleCheck.provider(ApplicationModule_ProvidesSocketServiceFactory.create(applicationModuleParam, okHttpClient, gson, environmentRepository, stompSocketFactory, ioScheduler, scheduler, secureStorage, analytics));
    this.odometerMapper = DoubleCheck.provider(OdometerMapper_Factory.create());
    this.securityStatusMapper = DoubleCheck.provider(SecurityStatusMapper_Factory.create());
    this.coreSecurityStatusMapper = DoubleCheck.provider(CoreSecurityStatusMapper_Factory.create());
    this.vehicleHealthAlertMapper = DoubleCheck.provider(VehicleHealthAlertMapper_Factory.create());
    this.vehicleBeingDrivenMapper = DoubleCheck.provider(VehicleBeingDrivenMapper_Factory.create());
    this.vehicleTCUFirmwareVersionMapperProvider = DoubleCheck.provider(VehicleTCUFirmwareVersionMapper_Factory.create());
    this.vehicleTCUHardwareVersionMapperProvider = DoubleCheck.provider(VehicleTCUHardwareVersionMapper_Factory.create());
    this.evPreconditioningMapper = DoubleCheck.provider(EvPreconditioningMapper_Factory.create());
    // The sixteen mappers are passed by position. Those held in fields are scoped. The inline
    // factories (range, charge, vehicle state, climate state, diesel exhaust fluid, service
    // distance, seats, CAC status) are unscoped and resolved when the scoped vehicleStatusMapper
    // is first built.
    this.vehicleStatusMapper = DoubleCheck.provider(VehicleStatusMapper_Factory.create(odometerMapper, RangeMapper_Factory.create(), ChargeMapper_Factory.create(), securityStatusMapper, coreSecurityStatusMapper, vehicleHealthAlertMapper, VehicleStateMapper_Factory.create(), VehicleClimateStateMapper_Factory.create(), vehicleBeingDrivenMapper, DieselExhaustFluidMapper_Factory.create(), ServiceDistanceMapper_Factory.create(), SeatsStatusMapper_Factory.create(), vehicleTCUFirmwareVersionMapperProvider, vehicleTCUHardwareVersionMapperProvider, evPreconditioningMapper, CacStatusMapper_Factory.create()));
    this.wakeUpStatusMapper = DoubleCheck.provider(WakeUpStatusMapper_Factory.create());
    this.vehicleService = DoubleCheck.provider(VehicleService_Factory.create(okHttpClient, gson, socketService, environmentRepository, vehicleStatusMapper, wakeUpStatusMapper, apiErrorResponseMapper, ioScheduler, debugLogger, networkEventPublisher, analytics));
    this.remoteService = DoubleCheck.provider(RemoteService_Factory.create(okHttpClient, apiErrorResponseMapper, environmentRepository, ioScheduler, networkEventPublisher));
    this.subscriptionsService = DoubleCheck.provider(SubscriptionsService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // SubscriptionPackageMapper_Factory.create() here and in vehicleRepository are separate
    // unscoped factories, so these two consumers do not share a mapper instance.
    this.subscriptionsRepository = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionsRepositoryFactory.create(applicationModuleParam, subscriptionsService, SubscriptionsModelMapper_Factory.create(), SubscriptionPackageMapper_Factory.create(), secureStorage, ioScheduler));
    // vehicleRepository depends on authRepository, userInfoRepository, vehicleService,
    // remoteService and subscriptionsRepository, all assigned above. The guardian mode, PIN, WAUA,
    // CAC and remote-function providers below depend on it.
    this.vehicleRepository = DoubleCheck.provider(VehicleRepository_Factory.create(authRepository, userInfoRepository, vehicleService, remoteService, secureStorage, apiErrorHandler, featureToggleRepository, subscriptionsRepository, SubscriptionPackageExpiryStatusResolver_Factory.create(), SubscriptionPackageMapper_Factory.create(), analytics, ioScheduler));
    this.vehiclePositionMapper = DoubleCheck.provider(VehiclePositionMapper_Factory.create());
    this.locationService = DoubleCheck.provider(LocationService_Factory.create(okHttpClient, environmentRepository, ioScheduler, vehiclePositionMapper, apiErrorResponseMapper, networkEventPublisher));
    this.locationRepository = DoubleCheck.provider(LocationRepository_Factory.create(authRepository, locationService, secureStorage, apiErrorHandler));
    // This second client receives only the logging, connection and debug interceptors. It gets
    // neither sslSocketFactory, trustManager nor untrustedNetworkInterceptor. Both clients are
    // Provider<OkHttpClient>, so passing one in place of the other still compiles.
    this.noPinningOkHttpClient = DoubleCheck.provider(ApiModule_ProvideOkHttpClientSocketNoPinningFactory.create(apiModuleParam, httpLoggingInterceptor, networkConnectionInterceptor, debugLoggingInterceptor));
    // eCommerceService is the only consumer of noPinningOkHttpClient here. Every other service
    // takes okHttpClient.
    this.eCommerceService = DoubleCheck.provider(ECommerceService_Factory.create(environmentRepository, noPinningOkHttpClient, ioScheduler));
    this.eCommerceRepository = DoubleCheck.provider(ECommerceRepository_Factory.create(eCommerceService, secureStorage));
    this.guardianModeService = DoubleCheck.provider(GuardianModeService_Factory.create(okHttpClient, gson, environmentRepository, apiErrorResponseMapper, socketService, ioScheduler, debugLogger, networkEventPublisher));
    // localNotificationService is scoped and shared by guardianModeRepository and
    // guardianModeNotifications.
    this.localNotificationService = DoubleCheck.provider(LocalNotificationService_Factory.create(context));
    this.guardianModeRepository = DoubleCheck.provider(GuardianModeRepository_Factory.create(vehicleRepository, guardianModeService, localNotificationService, authRepository, secureStorage, ioScheduler));
    this.guardianModeNavigation = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleNavProviderFactory.create(applicationModuleParam));
    this.guardianModeAnalytics = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory.create(applicationModuleParam, analytics));
    this.biometricsService = DoubleCheck.provider(ApplicationModule_ProvidesBiometricsServiceFactory.create(applicationModuleParam, context));
    this.localUserSettingsRepository = DoubleCheck.provider(LocalUserSettingsRepository_Factory.create(secureStorage));
    // biometricsRepository needs localUserSettingsRepository, which is assigned just above it.
    // pinRepository below needs both.
    this.biometricsRepository = DoubleCheck.provider(ApplicationModule_ProvidesBiometricsRepositoryFactory.create(applicationModuleParam, biometricsService, applicationMonitor, secureStorage, authRepository, featureToggleRepository, localUserSettingsRepository));
    this.changePinService = DoubleCheck.provider(ChangePinService_Factory.create(environmentRepository, apiErrorResponseMapper, okHttpClient, ioScheduler, networkEventPublisher));
    this.pinRepository = DoubleCheck.provider(PinRepository_Factory.create(applicationMonitor, authRepository, secureStorage, vehicleRepository, biometricsRepository, localUserSettingsRepository, changePinService));
    // guardianModeApi needs pinRepository, so it cannot move above the PIN chain.
    this.guardianModeApi = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeApiProviderFactory.create(applicationModuleParam, okHttpClient, authRepository, environmentRepository, vehicleRepository, userInfoRepository, pinRepository, socketService));
    // Unscoped, but read only through the scoped resourceProvider, so one ResourceProviderImpl is
    // created.
    this.resourceProviderImpl = ResourceProviderImpl_Factory.create(context);
    this.resourceProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceProviderFactory.create(applicationModuleParam, resourceProviderImpl));
    this.guardianModeResource = DoubleCheck.provider(ApplicationModule_ProvideResourceRepositoryFactory.create(applicationModuleParam, resourceProvider));
    this.guardianModeNotifications = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleNotificationsProviderFactory.create(applicationModuleParam, localNotificationService));
    // guardianModeProvider is built from six providers, and all of them must be assigned first.
    // guardianModeUseCase wraps this single instance.
    this.guardianModeProvider = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeSchedulerFactory.create(applicationModuleParam, context, guardianModeNavigation, guardianModeAnalytics, guardianModeApi, guardianModeResource, guardianModeNotifications));
    this.guardianModeUseCase = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeUseCaseFactory.create(applicationModuleParam, guardianModeProvider));
    this.wauaAvailabilityUseCase = DoubleCheck.provider(WauaAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    this.cacMarketAvailabilityUseCase = DoubleCheck.provider(CacMarketAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // activeServicesUseCase needs the WAUA and CAC availability use cases above it. It in turn
    // feeds both the guardian mode availability and toggle visibility use cases.
    this.activeServicesUseCase = DoubleCheck.provider(ActiveServicesUseCase_Factory.create(subscriptionsRepository, SubscriptionPackageExpiryStatusResolver_Factory.create(), featureToggleRepository, vehicleRepository, wauaAvailabilityUseCase, cacMarketAvailabilityUseCase));
    this.guardianModeAvailabilityUseCaseProvider = DoubleCheck.provider(GuardianModeAvailabilityUseCase_Factory.create(activeServicesUseCase, featureToggleRepository));
    this.guardianModeToggleVisibilityUseCase = DoubleCheck.provider(GuardianModeToggleVisibilityUseCase_Factory.create(activeServicesUseCase, featureToggleRepository));
    // guardianMinDataUseCaseProvider draws on the repository, the use case and both availability
    // checks, so it must stay after all four.
    this.guardianMinDataUseCaseProvider = DoubleCheck.provider(GuardianMinDataUseCase_Factory.create(guardianModeRepository, guardianModeUseCase, guardianModeAvailabilityUseCaseProvider, guardianModeToggleVisibilityUseCase));
    // wauaService and wauaStatusMapper are unscoped. Their only consumer is the scoped
    // wauaRepository, so each is created once in practice.
    this.wauaService = WauaService_Factory.create(okHttpClient, gson, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher);
    this.wauaStatusMapper = WauaStatusMapper_Factory.create(gson);
    this.wauaRepository = DoubleCheck.provider(WauaRepository_Factory.create(analytics, authRepository, wauaService, socketService, wauaStatusMapper, secureStorage, ioScheduler));
    this.getWauaStatusUseCase = DoubleCheck.provider(GetWauaStatusUseCase_Factory.create(wauaRepository));
    this.localeProvider = DoubleCheck.provider(ApplicationModule_ProvideLocaleProviderFactory.create(applicationModuleParam, context));
    this.remoteServiceDelegate = DoubleCheck.provider(RemoteServiceDelegate_Factory.create());
    // The remote-function repositories receive the same shared providers in the same order, each
    // with its own unscoped RemoteFunctionAnalyticsMapper factory. remoteServiceDelegate is
    // scoped, so they share one delegate.
    this.vehicleHealthStatusRemoteFunctionRepository = DoubleCheck.provider(VehicleHealthStatusRemoteFunctionRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    this.doorLockRepository = DoubleCheck.provider(DoorLockRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    this.beepAndFlashRepository = DoubleCheck.provider(BeepAndFlashRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // The climate service takes its providers in an order unlike the other services, with
    // ioScheduler first and okHttpClient last. Keep it matched to the factory's parameters.
    this.climateTargetTemperatureService = DoubleCheck.provider(ClimateTargetTemperatureService_Factory.create(ioScheduler, environmentRepository, networkEventPublisher, apiErrorResponseMapper, okHttpClient));
    this.climateTargetTemperatureRepository = DoubleCheck.provider(ClimateTargetTemperatureRepository_Factory.create(authRepository, climateTargetTemperatureService, secureStorage, vehicleRepository, ioScheduler));
    // provisioningRepository also takes climateTargetTemperatureRepository, so it must stay below
    // that assignment.
    this.provisioningRepository = DoubleCheck.provider(ProvisioningRepository_Factory.create(authRepository, remoteService, vehicleRepository, climateTargetTemperatureRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
  }
}
