package com.prireto.jaguar.application;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics;
import com.prireto.feature.guardianmode.bridging.GuardianModeApi;
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.PushNotificationService;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountService;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.CvpAuthService;
import com.prireto.jaguar.api.ecom.AvailableMarketUseCase;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.ecom.ECommerceService;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.feedback.EmailFeedbackService;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.LocationService;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.api.onboarding.OnboardingConfigurationMapper;
import com.prireto.jaguar.api.pin.ChangePinService;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationService;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.remote.LocalNotificationService;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.cac.CacAirQualityDataMapper;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityService;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.remote.cac.CacService;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthService;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;
import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.WakeUpStatusMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenService;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase;
import com.prireto.jaguar.feature.pin.BiometricsRepository;
import com.prireto.jaguar.feature.pin.BiometricsService;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimerMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffMapper;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.JlrFragmentFactory;
import com.prireto.jaguar.router.JlrIntentFactory;
import com.prireto.jaguar.security.SymmetricStore;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.storage.Serializer;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleStartTimeUseCase;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacRemoteFunctionInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase;
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.MapPannedUseCase;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase;
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase;
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.AssetsManager;
import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;
import com.prireto.jaguar.utils.Validator;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// Generated Dagger application component: module instances and provider fields for the
// application graph's dependencies.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Final, so every constructor must assign it exactly once. These two are the only module
   * instances this component keeps as fields.
   */
  private final RxModule rxModule;

  private final ApplicationModule applicationModule;

  /**
   * Each Provider field below is non-final and has no initializer, so it holds null until it is
   * assigned, and calling get() on it before then throws NullPointerException. Because no field
   * here has an initializer, the order of these declarations has no effect on the order in which
   * the objects are built. Provider.get() may return a shared instance or a new one on each call,
   * and the field type alone does not say which.
   */
  private Provider<Context> context;

  private Provider<V1ContentReceiver> contentReceiver;

  private Provider<AssetsManager> assetsManager;

  /**
   * ioScheduler and uiScheduler have the same type, so the compiler will not catch one being
   * passed where the other is expected. A swap still compiles but runs work on the wrong RxJava
   * scheduler.
   */
  private Provider<Scheduler> ioScheduler;

  private Provider<Scheduler> uiScheduler;

  private Provider<Gson> gson;

  private Provider<Serializer> serializer;

  private Provider<SecureStorage> secureStorage;

  private Provider<SymmetricStore> symmetricStore;

  private Provider<VehicleStatusMapper> vehicleStatusMapper;

  private Provider<VehicleStolenService> vehicleStolenService;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private Provider<NotificationRegistrationService> notificationRegistrationService;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepository;

  private Provider<MinDataRepository> minDataRepository;

  private Provider<SelectClimateRepository> selectClimateRepository;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepository;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;

  private Provider<BiometricsRepository> biometricsRepository;

  private Provider<SocketRepository> socketRepository;

  private Provider<WakeUpTimerRepository> wakeUpTimerRepository;

  private Provider<ConnectedAccountRepository> connectedAccountRepository;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepository;

  private Provider<NotificationRepository> notificationRepository;

  private Provider<LocalNotificationService> localNotificationService;

  private Provider<CacRepository> cacRepository;

  private Provider<DebugLogger> debugLogger;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepository;

  private Provider<UntrustedNetworkInterceptor> untrustedNetworkInterceptor;

  private Provider<DebugLoggingInterceptor> debugLoggingInterceptor;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  /**
   * If this trust manager and the socket factory below are passed together to
   * OkHttpClient.Builder.sslSocketFactory, OkHttp expects the trust manager to be the one the
   * factory was built from.
   */
  private Provider<X509TrustManager> trustManager;

  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<NetworkConnectionInterceptor> networkConnectionInterceptor;

  /**
   * This field and noPinningOkHttpClient are both Provider<OkHttpClient>. Only the field name
   * tells them apart, so injecting one where the other belongs still compiles.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<VehicleService> vehicleService;

  private Provider<AuthService> authService;

  private Provider<RemoteService> remoteService;

  /**
   * The Map type rules out duplicate keys. Map.get returns null for a package name with no entry,
   * so unboxing the result into an int, as in int id = map.get(name), throws NullPointerException
   * for any missing name.
   */
  private Provider<Map<SubscriptionPackageName, Integer>> subscriptionPackageMap;

  private Provider<SubscriptionsService> subscriptionsService;

  private Provider<GuardianModeService> guardianModeService;

  private Provider<ConnectedAccountService> connectedAccountService;

  private Provider<CvpAuthService> cvpAuthService;

  private Provider<CacService> cacService;

  private Provider<GoogleApiAvailability> googleApiAvailability;

  private Provider<GoogleServicesProvider> googleServicesProvider;

  private Provider<DepartureTimersService> departureTimersService;

  private Provider<DepartureTimerMapper> departureTimerMapper;

  private Provider<ECommerceService> eCommerceService;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<SubscriptionsRepository> subscriptionsRepository;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<CvpAuthRepository> cvpAuthRepository;

  private Provider<CacOffBoardAirQualityService> cacOffBoardAirQualityService;

  private Provider<CacOffBoardAirQualityMapper> cacOffBoardAirQualityMapper;

  private Provider<StatusBarUseCase> statusBarUseCase;

  private Provider<EmailFeedbackService> emailFeedbackService;

  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepository;

  private Provider<JlrFragmentFactory> jlrFragmentFactory;

  private Provider<GuardianModeAnalytics> guardianModeAnalytics;

  private Provider<GuardianModeNavigation> guardianModeNavigation;

  private Provider<JlrIntentFactory> jlrIntentFactory;

  private Provider<GuardianModeApi> guardianModeApi;

  private Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCase;

  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCase;

  private Provider<ManualRefreshUseCase> manualRefreshUseCase;

  private Provider<ShareLogsUseCase> shareLogsUseCase;

  private Provider<SubscriptionsNotificationStatusRepository>
      subscriptionsNotificationStatusRepository;

  private Provider<PushNotificationService> pushNotificationService;

  /**
   * A "Provider" suffix on a field name means nothing extra, because every field here is a
   * Provider. Look fields up by their type rather than their name.
   */
  private Provider<SubscriptionNotificationUseCasesFacade>
      subscriptionNotificationUseCasesFacadeProvider;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCase;

  private Provider<ChargeRateUseCase> chargeRateUseCase;

  private Provider<SecurityStatusUseCase> securityStatusUseCase;

  private Provider<AvailableMarketUseCase> availableMarketUseCase;

  private Provider<TransportModeDialogUseCase> transportModeDialogUseCase;

  private Provider<VehiclePositionMapper> vehiclePositionMapper;

  private Provider<MapPannedUseCase> mapPannedUseCase;

  private Provider<LoadSubscriptionPackagesUseCase> loadSubscriptionPackagesUseCase;

  private Provider<ExportJourneysUseCase> exportJourneysUseCase;

  private Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase>
      provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

  private Provider<SwitchVehicleUseCase> switchVehicleUseCase;

  /**
   * Any other Validator<String> binding has exactly this type, so this field is the only thing
   * that marks it as the email validator.
   */
  private Provider<Validator<String>> emailValidator;

  private Provider<CheckHasValidPinUseCase> checkHasValidPinUseCase;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCase;

  private Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCase;

  private Provider<ObserveValidPinUseCase> observeValidPinUseCase;

  private Provider<ChangePinService> changePinService;

  private Provider<PinRepository> pinRepository;

  private Provider<RangeDetailsUseCase> rangeDetailsUseCase;

  private Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCase;

  private Provider<BiometricsService> biometricsService;

  private Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCase;

  private Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCase;

  /**
   * This is typed as the platform interface, while rxActivityLifecycleCallbacks holds the concrete
   * RxActivityLifecycleCallbacks. They are separate bindings. If both objects are registered with
   * Application.registerActivityLifecycleCallbacks, each one receives every activity callback, and
   * registering the same object twice delivers each callback to it twice.
   */
  private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks;

  private Provider<ApplicationMonitor> applicationMonitor;

  private Provider<TransportModeUseCase> transportModeUseCase;

  private Provider<UndoAlarmDismissUseCase> undoAlarmDismissUseCase;

  private Provider<SubscriptionsExpiryUseCase> subscriptionsExpiryUseCase;

  private Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCase;

  private Provider<LocaleForWebViewCookieUseCase> localeForWebViewCookieUseCase;

  private Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCase;

  private Provider<OnboardingMarketAvailabilityUseCase> onboardingMarketAvailabilityUseCase;

  private Provider<CheckSignInUseCase> checkSignInUseCase;

  private Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCase;

  private Provider<CloudNotificationsUseCase> cloudNotificationsUseCase;

  private Provider<AlarmUseCase> alarmUseCase;

  private Provider<NotificationTargetsUseCase> notificationTargetsUseCase;

  private Provider<HereDeviceLocationProvider> hereDeviceLocationProvider;

  private Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  private Provider<LocationService> locationService;

  private Provider<LocationServicesStatusProvider> locationServicesStatusProvider;

  private Provider<LocationRepository> locationRepository;

  private Provider<WakeUpStatusMapper> wakeUpStatusMapper;

  private Provider<WakeUpStatusUseCase> wakeUpStatusUseCase;

  private Provider<VehiclePositionUseCase> vehiclePositionUseCase;

  private Provider<RemoteWarningsUseCase> remoteWarningsUseCase;

  private Provider<ClimateServicesUseCase> climateServicesUseCase;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcher;

  private Provider<NetworkEventPublisher> networkEventPublisher;

  private Provider<DepartureTimersRepository> departureTimersRepository;

  private Provider<TariffsService> tariffsService;

  private Provider<TariffMapper> tariffMapper;

  private Provider<TariffsRepository> tariffsRepository;

  private Provider<SchedulesInteractor> schedulesInteractor;

  private Provider<CacSecurityStatusInhibitedUseCase> cacSecurityStatusInhibitedUseCase;

  private Provider<CacStatusInhibitedUseCase> cacStatusInhibitedUseCase;

  private Provider<CacStartInhibitedUseCase> cacStartInhibitedUseCase;

  private Provider<CacStopInhibitedUseCase> cacStopInhibitedUseCase;

  private Provider<CacRemoteFunctionInhibitedUseCase> cacRemoteFunctionInhibitedUseCase;

  /**
   * The field name drops the "Get" prefix of its type, GetCacOffBoardAirQualityUseCase, and adds a
   * "Provider" suffix. The same holds for the cacServiceRequest fields further down, whose types
   * start with GetCacServiceRequest.
   */
  private Provider<GetCacOffBoardAirQualityUseCase> cacOffBoardAirQualityUseCaseProvider;

  private Provider<CacActiveUseCase> cacActiveUseCase;

  private Provider<GetCacServiceRequestUseCase> cacServiceRequestUseCaseProvider;

  private Provider<GetCacServiceRequestErrorUseCase> cacServiceRequestErrorUseCaseProvider;

  private Provider<GetCacServiceRequestStatusUseCase> cacServiceRequestStatusUseCaseProvider;

  private Provider<CacCycleProgressUseCase> cacCycleProgressUseCase;

  private Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCase;

  private Provider<CacNotActiveUseCase> cacNotActiveUseCase;

  private Provider<CacAirQualityUseCase> cacAirQualityUseCase;

  private Provider<GetCacServiceRequestWaitingStatusUseCase>
      cacServiceRequestWaitingStatusUseCaseProvider;

  /**
   * This field is kept separate from okHttpClient even though the two share a type. Swapping them
   * compiles without error.
   */
  private Provider<OkHttpClient> noPinningOkHttpClient;

  private Provider<HereAuthService> hereAuthService;

  private Provider<CacAirQualityDataMapper> cacAirQualityDataMapper;

  private Provider<AirPurificationUseCase> airPurificationUseCase;

  private Provider<OnboardingConfigurationMapper> onboardingConfigurationMapper;

  private Provider<ServiceModeUseCase> serviceModeUseCase;

  private Provider<VehicleDrivenUseCase> vehicleDrivenUseCase;

  private Provider<GetUnmappedCacAirQualityDataUseCase> getUnmappedCacAirQualityDataUseCase;

  private Provider<AlarmRepository> alarmRepository;

  private Provider<ApiErrorResponseMapper> apiErrorResponseMapper;

  private Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCase;

  private Provider<CategorySearchHereAvailabilityUseCase> categorySearchHereAvailabilityUseCase;

  private Provider<CombinedSearchHereAvailabilityUseCase> combinedSearchHereAvailabilityUseCase;

  private Provider<GetFavouritesUseCase> getFavouritesUseCase;

  private Provider<GetRouteOptionsUseCase> getRouteOptionsUseCase;

  private Provider<SendToCarEventProvider> sendToCarEventProvider;

  private Provider<SendToCarAuthManager> sendToCarAuthManager;

  private Provider<GetAutoSuggestionsUseCase> getAutoSuggestionsUseCase;

  private Provider<ToggleFavouriteUseCase> toggleFavouriteUseCase;

  private Provider<SyncUseCase> syncUseCase;

  private Provider<CarImagesFromModelMapper> carImagesFromModelMapper;

  private Provider<SearchSyncEventUseCase> searchSyncEventUseCase;

  private Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCase;

  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase;

  private Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private Provider<OnSyncEventUseCase> onSyncEventUseCase;

  private Provider<SendRouteToCarUseCase> sendRouteToCarUseCase;

  private Provider<EnvironmentRepository> environmentRepository;

  private Provider<HereAuthRepository> hereAuthRepository;

  private Provider<HereMapRepository> hereMapRepository;

  private Provider<ECommerceRepository> eCommerceRepository;

  private Provider<RxActivityLifecycleCallbacks> rxActivityLifecycleCallbacks;

  private Provider<MapProvidersRepository> mapProvidersRepository;
}
