/*
 * Wires the application's dependency graph and hands its objects out through the
 * ApplicationComponent accessors. Builder collects eight module instances. It requires
 * ApplicationModule and MarketModule and creates defaults for the other six before calling the
 * private constructor. The constructor keeps applicationModule and rxModule, then runs initialize,
 * initializeRepositoriesAndUseCases, initProviders1 and initializeProviders in that order. Each
 * stage assigns Provider fields whose factories receive provider fields assigned earlier, so the
 * order of the stages and of the lines inside them matters. Most bindings are wrapped in
 * DoubleCheck.provider, so each is built on its first get() and then shared by every holder of
 * that provider, while several accessors construct a fresh object on every call.
 */
package com.prireto.jaguar.application;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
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
import com.prireto.jaguar.CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory;
import com.prireto.jaguar.CloudNotificationsModule_ProvideNotificationRepositoryFactory;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.MarketModule_GetApiAvailabilityFactory;
import com.prireto.jaguar.MarketModule_ProvideAppCenterCrashHandlerFactory;
import com.prireto.jaguar.MarketModule_ProvideFeatureToggleServiceFactory;
import com.prireto.jaguar.MarketModule_ProvideFragmentFactoryFactory;
import com.prireto.jaguar.MarketModule_ProvideGsonFactory;
import com.prireto.jaguar.MarketModule_ProvideIntentFactoryFactory;
import com.prireto.jaguar.MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory;
import com.prireto.jaguar.MarketModule_ProvidesAuthServiceFactory;
import com.prireto.jaguar.MarketModule_ProvidesFirebaseAnalyticsFactory;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.AnalyticsDataSource;
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase_Factory;
import com.prireto.jaguar.analytics.VehicleAnalyticsPropertyMapper;
import com.prireto.jaguar.analytics.VehicleAnalyticsPropertyMapper_Factory;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.ApiModule_ProvideCertificatePinningNetworkInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideEmailFeedbackServiceFactory;
import com.prireto.jaguar.api.ApiModule_ProvideLoggingInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideNetworkConnectionInterceptorFactory;
import com.prireto.jaguar.api.ApiModule_ProvideOkHttpClientSocketFactory;
import com.prireto.jaguar.api.ApiModule_ProvideOkHttpClientSocketNoPinningFactory;
import com.prireto.jaguar.api.ApiModule_ProvideSSLSocketFactoryFactory;
import com.prireto.jaguar.api.ApiModule_ProvideTrustManagerFactory;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.ErrorMapper_Factory;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.GoogleServicesProvider_Factory;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.MinDataRepository_Factory;
import com.prireto.jaguar.api.RegisterService;
import com.prireto.jaguar.api.RegisterService_Factory;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository_Factory;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityService;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityService_Factory;
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase;
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase_Factory;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase_Factory;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser_Factory;
import com.prireto.jaguar.api.cloudnotifications.PushNotificationService;
import com.prireto.jaguar.api.cloudnotifications.PushNotificationService_Factory;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase_Factory;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository_Factory;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountService;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountService_Factory;
import com.prireto.jaguar.api.createaccount.CreateAccountRequestBuilder;
import com.prireto.jaguar.api.createaccount.CreateAccountRequestBuilder_Factory;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.createaccount.CreateAccountService_Factory;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.cvp.CvpAuthRepository_Factory;
import com.prireto.jaguar.api.cvp.CvpAuthService;
import com.prireto.jaguar.api.cvp.CvpAuthService_Factory;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.ecom.AvailableMarketUseCase;
import com.prireto.jaguar.api.ecom.AvailableMarketUseCase_Factory;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository_Factory;
import com.prireto.jaguar.api.ecom.ECommerceService;
import com.prireto.jaguar.api.ecom.ECommerceService_Factory;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper_Factory;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler_Factory;
import com.prireto.jaguar.api.feedback.EmailFeedbackService;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.feedback.FeedbackService;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase_Factory;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository_Factory;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.here.HereMapRepository_Factory;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository_Factory;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.JourneyService_Factory;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider_Factory;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider_Factory;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.LocationRepository_Factory;
import com.prireto.jaguar.api.location.LocationService;
import com.prireto.jaguar.api.location.LocationService_Factory;
import com.prireto.jaguar.api.location.LocationServicesStatusProvider;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper;
import com.prireto.jaguar.api.location.data.VehiclePositionMapper_Factory;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository_Factory;
import com.prireto.jaguar.api.onboarding.OnboardingConfigurationMapper;
import com.prireto.jaguar.api.onboarding.OnboardingConfigurationMapper_Factory;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.password.ChangePasswordRepository;
import com.prireto.jaguar.api.password.ChangePasswordRepository_Factory;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.api.password.ChangePasswordUseCase_Factory;
import com.prireto.jaguar.api.pin.ChangePinService;
import com.prireto.jaguar.api.pin.ChangePinService_Factory;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationService;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase;
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase_Factory;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository_Factory;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.remote.ChargeRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.ClimateRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureService;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureService_Factory;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.DoorLockRepository_Factory;
import com.prireto.jaguar.api.remote.LocalNotificationService;
import com.prireto.jaguar.api.remote.LocalNotificationService_Factory;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.NotificationRepository_Factory;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository_Factory;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper_Factory;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository_Factory;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.RemoteService_Factory;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.remote.SeatMovementRepository_Factory;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository_Factory;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository_Factory;
import com.prireto.jaguar.api.remote.cac.CacAirQualityDataMapper;
import com.prireto.jaguar.api.remote.cac.CacAirQualityDataMapper_Factory;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper_Factory;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityService;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityService_Factory;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository_Factory;
import com.prireto.jaguar.api.remote.cac.CacService;
import com.prireto.jaguar.api.remote.cac.CacService_Factory;
import com.prireto.jaguar.api.sendtocar.SendToCarModule;
import com.prireto.jaguar.api.sendtocar.SendToCarModule_ProvideHereWrapperServiceFactory;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository_Factory;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository_Factory;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository_Factory;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository_Factory;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthService;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthService_Factory;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager_Factory;
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;
import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.socket.SocketRepository_Factory;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory_Factory;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory_Factory;
import com.prireto.jaguar.api.toggle.AvailableFilterUseCase;
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver;
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver_Factory;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleService;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.update.AppUpdateStatusMapper;
import com.prireto.jaguar.api.update.AppUpdateStatusMapper_Factory;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.api.update.UpdateService_Factory;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.user.UserInfoRepository_Factory;
import com.prireto.jaguar.api.user.UserInfoService;
import com.prireto.jaguar.api.user.UserInfoService_Factory;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository_Factory;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository_Factory;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.api.vehicle.VehicleService_Factory;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase_Factory;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase_Factory;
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
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceMapper_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenService;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenService_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatusMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService;
import com.prireto.jaguar.api.vehicle.subscriptions.GuardianModeService_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService_Factory;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository_Factory;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.waua.WauaRepository_Factory;
import com.prireto.jaguar.api.waua.WauaService;
import com.prireto.jaguar.api.waua.WauaService_Factory;
import com.prireto.jaguar.api.waua.WauaStatusMapper;
import com.prireto.jaguar.api.waua.WauaStatusMapper_Factory;
import com.prireto.jaguar.api.weather.WeatherInfoMapper;
import com.prireto.jaguar.api.weather.WeatherInfoMapper_Factory;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.api.weather.WeatherRepository_Factory;
import com.prireto.jaguar.api.weather.WeatherService;
import com.prireto.jaguar.api.weather.WeatherService_Factory;
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler;
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase_Factory;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker_Factory;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmRepository_Factory;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alarm.AlarmUseCase_Factory;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase_Factory;
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase_Factory;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase;
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.main.Clock_Factory;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository_Factory;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper_Factory;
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
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository_Factory;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider_Factory;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider_Factory;
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase;
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase_Factory;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsExpiryUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase_Factory;
import com.prireto.jaguar.feature.pin.BiometricsRepository;
import com.prireto.jaguar.feature.pin.BiometricsService;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.pin.PinRepository_Factory;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase_Factory;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimerMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimerMapper_Factory;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository_Factory;
import com.prireto.jaguar.feature.schedules.data.TariffMapper;
import com.prireto.jaguar.feature.schedules.data.TariffMapper_Factory;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository_Factory;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService_Factory;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService_Factory;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettingsGenerator;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor;
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor_Factory;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository_Factory;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkConnectionLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.AuthRepository_Factory;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.repository.SystemServiceRepository;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.repository.ViewUtilsService_Factory;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository_Factory;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository_Factory;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketsParser;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketsParser_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.resource.ResourceProviderImpl;
import com.prireto.jaguar.resource.ResourceProviderImpl_Factory;
import com.prireto.jaguar.router.JlrFragmentFactory;
import com.prireto.jaguar.router.JlrIntentFactory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.security.SymmetricStore;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.storage.Serializer;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.AirPurificationUseCase_Factory;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertStatusUseCase_Factory;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase_Factory;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase_Factory;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase_Factory;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase_Factory;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase_Factory;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.usecase.ChargeRateUseCase_Factory;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase_Factory;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase_Factory;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase_Factory;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.usecase.ExportJourneysUseCase_Factory;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase_Factory;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase_Factory;
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase;
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase_Factory;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase_Factory;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase_Factory;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase_Factory;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SecurityStatusUseCase;
import com.prireto.jaguar.usecase.SecurityStatusUseCase_Factory;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase_Factory;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.ServiceModeUseCase_Factory;
import com.prireto.jaguar.usecase.SignInActionUseCase;
import com.prireto.jaguar.usecase.SignInActionUseCase_Factory;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase_Factory;
import com.prireto.jaguar.usecase.TransportModeUseCase;
import com.prireto.jaguar.usecase.TransportModeUseCase_Factory;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase_Factory;
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase_Factory;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacActiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacCycleStartTimeUseCase;
import com.prireto.jaguar.usecase.cac.CacCycleStartTimeUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacFailureAnalyticsUseCase;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase;
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacRemoteFunctionInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacRemoteFunctionInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase;
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase_Factory;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.StartCacUseCase;
import com.prireto.jaguar.usecase.cac.StopCacUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase_Factory;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase_Factory;
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase;
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase_Factory;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase_Factory;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase_Factory;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase_Factory;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase_Factory;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase;
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.AppUpdateTypeUseCase;
import com.prireto.jaguar.usecase.inappupdate.AppUpdateTypeUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UnRegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase;
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase_Factory;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase_Factory;
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase;
import com.prireto.jaguar.usecase.onboarding.ClearConfigurableOnboardingCacheUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.SetConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.SetFeatureStatusForOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.SetGuidesAvailableUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase_Factory;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase_Factory;
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase;
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase_Factory;
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase_Factory;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.ApplyRouteSettingsUseCase;
import com.prireto.jaguar.usecase.sendtocar.ApplyUnitsUseCase;
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetActiveRouteUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetNextCategoryPageUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetNextPageSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetSearchTermResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetSearchedCategoryDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetTagSearchResultsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase;
import com.prireto.jaguar.usecase.sendtocar.MapPannedUseCase;
import com.prireto.jaguar.usecase.sendtocar.MapPannedUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase;
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase;
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase_Factory;
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase_Factory;
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase_Factory;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.AssetsManager;
import com.prireto.jaguar.utils.AssetsManager_Factory;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.DateFormatProvider_Factory;
import com.prireto.jaguar.utils.DebugLoggingInterceptor;
import com.prireto.jaguar.utils.DebugLoggingInterceptor_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionInterceptor;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher_Factory;
import com.prireto.jaguar.utils.ShakeDetectionWatcher_ShakeObservable_Factory;
import com.prireto.jaguar.utils.UntrustedNetworkInterceptor;
import com.prireto.jaguar.utils.Validator;
import com.prireto.jaguar.utils.ValidatorsModule;
import com.prireto.jaguar.utils.ValidatorsModule_ProvidesEmailValidatorFactory;
import com.prireto.jaguar.utils.ValidatorsModule_ProvidesPasswordValidatorFactory;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the application-wide bindings behind ApplicationComponent. Each field is a
 * javax.inject.Provider rather than the object itself, so nothing listed here is built until a
 * caller invokes get(). The class is final and its fields are private, so outside code reaches
 * these bindings only through the ApplicationComponent interface.
 */
// Generated Dagger application component: module instances and provider fields for the
// application graph's dependencies.
/**
 * The application's Dagger component. It declares the provider fields and builds each
 * provider inside the private initialisation method.
 */
/**
 * Implements ApplicationComponent by handing most accessors to a Provider field; a few build their
 * object on the spot with new or a module factory. For provider-backed accessors, the provider
 * decides whether two calls return one shared instance, not the accessor.
 */
// Generated dependency component handing out the application's use cases, providers and repositories.
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Assigned in initialize and passed only to the analyticsDataSource factory; no accessor
     * returns it, so it is reached only through that data source.
     */
    private Provider<AnalyticsScreenClassMapper> analyticsScreenClassMapper;

    /**
     * Left uncached because its only use is as the input to the cached resourceProvider binding;
     * that binding's first get() is the point where the implementation is built.
     */
    private Provider<ResourceProviderImpl> resourceProviderImpl;

    /**
     * Set in initializeRepositoriesAndUseCases from the same context, gson, serializer,
     * debugLogger and symmetricStore inputs that secureStorage uses; journeysRepository and
     * getJourneyStorage share this one cached instance.
     */
    private Provider<JourneyStorage> journeyStorageProvider;

    /**
     * Cached in initializeRepositoriesAndUseCases; updateSelectClimateUseCase,
     * visiblePhevClimatesUseCase and inProgressClimateUseCase all capture this provider, so they
     * see one shared instance.
     */
    private Provider<AvailablePhevClimatesUseCase> availablePhevClimatesUseCase;

    /**
     * Assigned in initProviders1 from the application context; only getBatteryOptimizationProvider
     * reads it.
     */
    private Provider<BatteryOptimizationProvider> batteryOptimizationProvider;

    /**
     * Built in initProviders1 after subscriptionNotificationUseCasesFacadeProvider and
     * guardianAlertTriggeredUseCase, both of which it captures; getPendingNewFeaturesUseCase and
     * getInhibitNewFeatureOnboardingUseCase share the cached result.
     */
    private Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCase;

    /**
     * Assigned in initializeProviders because it needs syncUseCase and sendToCarPlaceRepository
     * from that same stage; getDeleteRecentUseCase returns the one cached instance.
     */
    private Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;

    /**
     * The analytics back end handed to the analytics binding; because it is cached, its
     * activity-lifecycle, UI-scheduler and screen-class inputs are requested once, on the first
     * analytics get().
     */
    private Provider<AnalyticsDataSource> analyticsDataSource;

    /**
     * Cached wrapper over resourceProviderImpl; guardianModeResource, primaryMarketRepository,
     * connectedAccountService, rulesLinkBuilder and getGetTagSearchResultsUseCase all read this
     * same instance.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<ViewUtilsService> viewUtilsService;

    /**
     * Built in initializeRepositoriesAndUseCases after availablePhevClimatesUseCase and
     * climateRepository, which it captures together with a fresh Clock factory.
     */
    private Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCase;

    /**
     * Assigned in initProviders1; engineTypeCombinationUseCase is built right after it because
     * that use case takes this provider.
     */
    private Provider<VehicleTypesUseCase> vehicleTypesUseCase;

    /**
     * Wraps apiErrorHandledUseCase, so it must be assigned after that provider in initProviders1
     * or the factory would keep a null reference.
     */
    private Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCase;

    private Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCase;

    /**
     * Comes from ApplicationModule with no inputs, so it can be created early; analytics,
     * errorMapper, notificationRepository and several onboarding and update use cases share the
     * same instance.
     */
    private Provider<RouterRepository> routerRepository;

    /**
     * Adapts the cached resourceProvider to the guardian-mode bridging type; guardianModeProvider
     * is its only consumer in this component.
     */
    private Provider<GuardianModeResource> guardianModeResource;

    /**
     * Built by MarketModule from gson, debugLogger and ioScheduler; featureToggleReceiver and
     * getFeatureToggleService share it.
     */
    private Provider<FeatureToggleService> featureToggleServiceProvider;

    /**
     * Reads selectClimateRepository only; prioritizedClimateUseCase takes this provider, so it is
     * assigned before that line.
     */
    private Provider<SelectClimateUseCase> selectClimateUseCase;

    /**
     * Depends on vehicleTypesUseCase and vehicleRepository and is exposed through
     * getEngineTypeCombinationUseCase.
     */
    private Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCase;

    /**
     * Not wrapped in DoubleCheck, so this component does not cache it;
     * evaluateGuideRequirementsUseCase is its only consumer, while getPendingNewFeaturesUseCase
     * builds its own copy through createRequiredFeaturesAvailableUseCase.
     */
    private Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCase;

    /**
     * One of the most widely shared bindings: built from analyticsDataSource, secureStorage,
     * routerRepository and debugLogger, then passed into auth, vehicle, socket and remote-function
     * providers, so its first get() also pulls those four inputs.
     */
    private Provider<Analytics> analytics;

    /**
     * Built from localNotificationService and consumed only by guardianModeProvider.
     */
    private Provider<GuardianModeNotifications> guardianModeNotifications;

    /**
     * Captures vehicleRepository, activeServicesUseCase and apiErrorHandler; many climate, CAC,
     * range and warning use cases read this one cached instance.
     */
    private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

    private Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCase;

    /**
     * Built by MarketModule from debugLogger alone; only getAppCenterCrashHandler returns it.
     */
    private Provider<AppCenterCrashHandler> appCenterCrashHandler;

    private Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCase;

    /**
     * Module-provided with no inputs and read only by getDeviceConfig.
     */
    private Provider<DeviceConfig> deviceConfigProvider;

    /**
     * The cached GuardianMode object built from context and five guardian-mode bridging bindings;
     * guardianModeUseCase wraps it and getGuardianMode returns it.
     */
    private Provider<GuardianMode> guardianModeProvider;

    private Provider<AvailableFilterUseCase> availableFilterUseCase;

    private Provider<VisibleClimatesUseCase> visibleClimatesUseCase;

    private Provider<CvpLoginUseCase> cvpLoginUseCase;

    private Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIDUseCase;

    /**
     * Input to authRepository only; cached, so authRepository always receives the same instance.
     */
    private Provider<RegisterService> registerService;

    /**
     * Module wrapper around guardianModeProvider; guardianMinDataUseCaseProvider,
     * switchVehicleUseCase and several guardian-alert use cases share it.
     */
    private Provider<GuardianModeUseCase> guardianModeUseCase;

    /**
     * A second feature-toggle binding from a separate ApplicationModule method, built from the
     * same secureStorage and ioScheduler as featureToggleRepository; the two fields are cached
     * independently, and featureToggleReceiver is the one provider here that receives this one.
     */
    private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepository;

    private Provider<InProgressClimateUseCase> inProgressClimateUseCase;

    private Provider<EvNotificationsSettingsService> evNotificationsSettingsServiceProvider;

    private Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase;

    /**
     * Built from secureStorage alone; authRepository, cvpLoginUseCase and
     * getCacOffBoardAirQualityUseCase share it.
     */
    private Provider<PhoneRepository> phoneRepository;

    private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCase;

    /**
     * Built in initializeRepositoriesAndUseCases with eight inputs;
     * configurableOnboardingRepository in initProviders1 captures it, so that stage must follow.
     */
    private Provider<FeatureToggleReceiver> featureToggleReceiver;

    private Provider<PrioritizedClimateUseCase> prioritizedClimateUseCase;

    /**
     * Assigned after evNotificationsSettingsServiceProvider, which it takes;
     * getEvNotificationSettingsRepository, getGetNotificationSettingsUseCase and
     * getUpdateNotificationSettingUseCase all read this cached instance.
     */
    private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

    private Provider<AuthTypeChangedUseCase> authTypeChangedUseCase;

    /**
     * Created with no inputs and shared by auth, vehicle, location, socket and min-data providers,
     * so every one of them consults the same handler.
     */
    private Provider<ApiErrorHandler> apiErrorHandler;

    private Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCase;

    /**
     * Uses the pinned okHttpClient; journeysRepository and getJourneyService share it.
     */
    private Provider<JourneyService> journeyService;

    private Provider<UnknownClimateUseCase> unknownClimateUseCase;

    private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

    private Provider<SignInActionUseCase> signInActionUseCase;

    private Provider<CreateAccountRequestBuilder> createAccountRequestBuilder;

    private Provider<ActiveServicesUseCase> activeServicesUseCase;

    /**
     * Input to updateService only; no accessor returns it.
     */
    private Provider<AppUpdateStatusMapper> appUpdateStatusMapper;

    private Provider<TargetTemperatureUseCase> targetTemperatureUseCase;

    private Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase;

    private Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCase;

    /**
     * The one cached create-account service, used by authRepository and getCreateAccountService.
     */
    private Provider<CreateAccountService> createAccountServiceProvider;

    private Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

    /**
     * Built on noPinningOkHttpClient; inAppUpdateRepository and getForcedUpdatePresenter both use
     * this cached service.
     */
    private Provider<UpdateService> updateService;

    private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCase;

    private Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCase;

    private Provider<JourneyLoggingEventProvider> journeyLoggingEventProvider;

    /**
     * Not cached here; cloudNotifications is its only consumer and is itself cached, so the parser
     * is requested when cloudNotifications is first built.
     */
    private Provider<NotificationMessageParser> notificationMessageParser;

    private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCase;

    private Provider<RemoteWarningsRepository> remoteWarningsRepository;

    private Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCase;

    private Provider<AlertTriggeredUseCase> alertTriggeredUseCase;

    private Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCase;

    /**
     * Cached cloud-notification binding from CloudNotificationsModule; authRepository,
     * featureToggleReceiver and the dynamic-secret and notification use cases share it, and
     * getFCMNotifications returns it.
     */
    private Provider<CloudNotifications> cloudNotifications;

    private Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

    private Provider<DateFormatProvider> dateFormatProvider;

    private Provider<FeedbackService> feedbackService;

    private Provider<AlertStatusUseCase> alertStatusUseCase;

    private Provider<JourneyLoggingInProgressUseCase> journeyLoggingInProgressUseCase;

    /**
     * The feature-toggle reader shared by auth, vehicle, availability and onboarding providers;
     * built from secureStorage and ioScheduler.
     */
    private Provider<FeatureToggleRepository> featureToggleRepository;

    private Provider<WauaService> wauaService;

    /**
     * Declared without a type argument, so its element type is not checked here;
     * ShakeDetectionWatcher_Factory is its only consumer.
     */
    private Provider shakeObservableProvider;

    private Provider<SendFeedbackUseCase> sendFeedbackUseCase;

    private Provider<CvpReAuthUseCase> cvpReAuthUseCase;

    private Provider<JourneyLoggingNotInProgressUseCase> journeyLoggingNotInProgressUseCase;

    /**
     * Central hub: userInfoRepository, vehicleRepository, the remote-function repositories and
     * many use cases capture this provider, so it is assigned early in initialize, right after its
     * eleven inputs.
     */
    private Provider<AuthRepository> authRepository;

    private Provider<WauaStatusMapper> wauaStatusMapper;

    private Provider<ShakeDetectionWatcher> shakeDetectionWatcher;

    private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCase;

    private Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapper;

    /**
     * Reads vehicleRepository only and is returned by getJourneyLoggingStatusUseCase.
     */
    private Provider<JourneyLoggingStatusUseCase> journeyLoggingStatusUseCase;

    private Provider<UserInfoService> userInfoService;

    private Provider<WauaRepository> wauaRepository;

    private Provider<JourneyDetailsListMapper> journeyDetailsListMapper;

    private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCase;

    /**
     * Built in initProviders1 after cacMarketAvailabilityUseCase and subscriptionsRepository;
     * userPropertiesAnalyticsUseCase is assigned later in the same stage because it takes this
     * provider.
     */
    private Provider<CacAvailabilityUseCase> cacAvailabilityUseCase;

    /**
     * Assigned near the end of initProviders1; initializeProviders reads it for
     * updateAppInfoUseCase, which is one reason that stage must run last.
     */
    private Provider<InAppUpdateProvider> inAppUpdateProvider;

    private Provider<UserInfoRepository> userInfoRepository;

    private Provider<GetWauaStatusUseCase> getWauaStatusUseCase;

    private Provider<ErrorMapper> errorMapper;

    private Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> adtsAddVehicleAvailabilityNoVehicleUseCase;

    private Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCase;

    /**
     * Combines inAppUpdateProvider, updateService and secureStorage; the app-update and download
     * use cases in initializeProviders depend on it.
     */
    private Provider<InAppUpdateRepository> inAppUpdateRepository;

    /**
     * Built on the pinned okHttpClient and consumed only by stompSocketFactory.
     */
    private Provider<RxWebSocketFactory> rxWebSocketFactory;

    private Provider<LocaleProvider> localeProvider;

    /**
     * Built from context and used only by assistanceRepository.
     */
    private Provider<SystemServiceRepository> systemServiceRepository;

    private Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCase;

    private Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase;

    private Provider<UpdateAppInfoUseCase> updateAppInfoUseCase;

    private Provider<StompSocketFactory> stompSocketFactory;

    private Provider<RemoteServiceDelegate> remoteServiceDelegate;

    private Provider<AssistanceRepository> assistanceRepository;

    private Provider<VehiclePersonalisationChecker> vehiclePersonalisationChecker;

    private Provider<CreateAccountUseCase> createAccountUseCase;

    private Provider<AppUpdateTypeUseCase> appUpdateTypeUseCase;

    /**
     * The computation scheduler binding; it is not wrapped in DoubleCheck, so this component adds
     * no caching and each get() calls RxModule's computation method again.
     */
    private Provider<Scheduler> scheduler;

    /**
     * Same ten-input remote-function shape as doorLockRepository; minDataRepository,
     * manualRefreshUseCase and getFetchMinDataToSignInUseCase share it.
     */
    private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepository;

    private Provider<AccountSecurityService> accountSecurityService;

    private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCase;

    private Provider<Validator<String>> stringValidator;

    private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase;

    /**
     * Cached socket service built from okHttpClient, gson and stompSocketFactory; vehicle,
     * guardian-mode, remote-function, CAC and connectivity providers all share it.
     */
    private Provider<SocketService> socketService;

    private Provider<DoorLockRepository> doorLockRepository;

    private Provider<AccountSecurityRepository> accountSecurityRepository;

    private Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCase;

    private Provider<RulesLinkBuilder> rulesLinkBuilder;

    private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCase;

    private Provider<OdometerMapper> odometerMapper;

    private Provider<BeepAndFlashRepository> beepAndFlashRepository;

    private Provider<JourneysRepository> journeysRepository;

    private Provider<VehiclesLimitUseCase> vehiclesLimitUseCase;

    private Provider<AddVehicleUrlUseCase> addVehicleUrlUseCase;

    private Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCase;

    /**
     * One of the eight cached sub-mappers fed into vehicleStatusMapper.
     */
    private Provider<SecurityStatusMapper> securityStatusMapper;

    private Provider<ClimateTargetTemperatureService> climateTargetTemperatureService;

    private Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapper;

    private Provider<FOHAvailabilityUseCase> fohAvailabilityUseCase;

    private Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCase;

    private Provider<DownloadListenerUseCase> downloadListenerUseCase;

    private Provider<CoreSecurityStatusMapper> coreSecurityStatusMapper;

    private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepository;

    private Provider<DebugWebSequenceService> debugWebSequenceService;

    private Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCase;

    private Provider<FingerprintToggleVisibilityUseCase> fingerprintToggleVisibilityUseCase;

    private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCase;

    private Provider<VehicleHealthAlertMapper> vehicleHealthAlertMapper;

    /**
     * Assigned last in initialize; climateRepository, journeysRepository and the journey-logging
     * use cases read it, so later stages depend on initialize finishing first.
     */
    private Provider<ProvisioningRepository> provisioningRepository;

    private Provider<WeatherService> weatherService;

    private Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCase;

    private Provider<GetCacStatusUseCase> getCacStatusUseCase;

    private Provider<PasswordMessageUseCase> passwordMessageUseCase;

    private Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapper;

    private Provider<ClimateRepository> climateRepository;

    private Provider<WeatherInfoMapper> weatherInfoMapper;

    /**
     * Not cached; primaryMarketRepository is its only consumer.
     */
    private Provider<PrimaryMarketsParser> primaryMarketsParser;

    private Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCase;

    private Provider<ChangePasswordUseCase> changePasswordUseCase;

    private Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapperProvider;

    private Provider<SeatMovementRepository> seatMovementRepository;

    private Provider<WeatherRepository> weatherRepository;

    private Provider<PrimaryMarketRepository> primaryMarketRepository;

    private Provider<GetCacCycleDurationWhileInactiveUseCase> getCacCycleDurationWhileInactiveUseCase;

    /**
     * The first binding built from sendToCarModuleParam; the three send-to-car repositories below
     * it in initializeProviders take this provider.
     */
    private Provider<HereWrapperService> hereWrapperService;

    private Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapperProvider;

    private Provider<ChargeRepository> chargeRepository;

    private Provider<ChangePasswordRepository> changePasswordRepository;

    private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCase;

    private Provider<GetCacLastCycleTimeUseCase> getCacLastCycleTimeUseCase;

    /**
     * Combines hereWrapperService with secureStorage; route, apply-route, cancel and active-route
     * use cases read this cached instance.
     */
    private Provider<SendToCarRouteRepository> sendToCarRouteRepository;

    private Provider<EvPreconditioningMapper> evPreconditioningMapper;

    private Provider<VehicleStolenStatusMapper> vehicleStolenStatusMapper;

  /**
   * Kept because several accessors call RxModule's static provide methods with this instance
   * instead of going through ioScheduler, uiScheduler or scheduler.
   */
  private final RxModule rxModule;

  /**
   * Kept only for getForcedUpdatePresenter, which calls ApplicationModule's forced-update provide
   * method on every request.
   */
  private final ApplicationModule applicationModule;

  /**
   * The first binding created in initialize; nearly every platform-facing provider captures this
   * field, so it must be set before any of them.
   */
  private Provider<Context> context;

  private Provider<V1ContentReceiver> contentReceiver;

  /**
   * Built from context and gson and read only by environmentRepository.
   */
  private Provider<AssetsManager> assetsManager;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache it; every get() calls RxModule's
   * io method.
   */
  private Provider<Scheduler> ioScheduler;

  /**
   * Uncached UI scheduler binding; analyticsDataSource, notificationRepository,
   * vehicleSecurityRepository, shakeDetectionWatcher and the sendToCarLocationProvider field take
   * it.
   */
  private Provider<Scheduler> uiScheduler;

  /**
   * One cached Gson instance from MarketModule, shared by serialization, error mapping, sockets,
   * CAC and several parsers.
   */
  private Provider<Gson> gson;

  /**
   * Built from gson and used by secureStorage and journeyStorageProvider.
   */
  private Provider<Serializer> serializer;

  /**
   * Needs context, gson, serializer, debugLogger and symmetricStore; everything that persists
   * state is assigned after it.
   */
  private Provider<SecureStorage> secureStorage;

  /**
   * Built with no inputs and shared by secureStorage and journeyStorageProvider, so both stores
   * receive the same instance.
   */
  private Provider<SymmetricStore> symmetricStore;

  /**
   * Combines sixteen sub-mapper providers; vehicleService is its only consumer.
   */
  private Provider<VehicleStatusMapper> vehicleStatusMapper;

  private Provider<VehicleStolenService> vehicleStolenService;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  /**
   * Not cached here; notificationRegistrationRepository, which is cached, is its only consumer.
   */
  private Provider<NotificationRegistrationService> notificationRegistrationService;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepository;

  /**
   * Has seventeen inputs, so it is assigned only after its last input, lastContactedTimeUseCase,
   * in initializeRepositoriesAndUseCases.
   */
  private Provider<MinDataRepository> minDataRepository;

  private Provider<SelectClimateRepository> selectClimateRepository;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepository;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;

  private Provider<BiometricsRepository> biometricsRepository;

  private Provider<SocketRepository> socketRepository;

  private Provider<WakeUpTimerRepository> wakeUpTimerRepository;

  private Provider<ConnectedAccountRepository> connectedAccountRepository;

  /**
   * Aggregates thirteen repositories, so it can only be assigned after cacRepository, the last of
   * them to be created.
   */
  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepository;

  private Provider<NotificationRepository> notificationRepository;

  private Provider<LocalNotificationService> localNotificationService;

  private Provider<CacRepository> cacRepository;

  private Provider<DebugLogger> debugLogger;

  /**
   * Built from secureStorage; biometricsRepository and pinRepository take it, so it precedes both.
   */
  private Provider<LocalUserSettingsRepository> localUserSettingsRepository;

  /**
   * Built from networkConnectionWatcher by ApiModule's certificate-pinning method; okHttpClient is
   * its only consumer, which separates that client from noPinningOkHttpClient.
   */
  private Provider<UntrustedNetworkInterceptor> untrustedNetworkInterceptor;

  /**
   * Not cached; both HTTP client providers receive this same provider.
   */
  private Provider<DebugLoggingInterceptor> debugLoggingInterceptor;

  /**
   * Shared by okHttpClient and noPinningOkHttpClient.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  /**
   * Built from context; sslSocketFactory and okHttpClient both take it, so the socket factory and
   * the client are configured with one trust manager.
   */
  private Provider<X509TrustManager> trustManager;

  /**
   * Built from trustManager and used only by okHttpClient.
   */
  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<NetworkConnectionInterceptor> networkConnectionInterceptor;

  /**
   * The main HTTP client, built with the SSL socket factory, trust manager and pinning
   * interceptor; most services and rxWebSocketFactory use it.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<VehicleService> vehicleService;

  private Provider<AuthService> authService;

  private Provider<RemoteService> remoteService;

  /**
   * Built by SubscriptionsModule with no inputs and read only by getSubscriptionPackagesIcons.
   */
  private Provider<Map<SubscriptionPackageName, Integer>> subscriptionPackagesIcons;

  private Provider<SubscriptionsService> subscriptionsService;

  private Provider<GuardianModeService> guardianModeService;

  private Provider<ConnectedAccountService> connectedAccountService;

  private Provider<CvpAuthService> cvpAuthService;

  private Provider<CacService> cacService;

  /**
   * Not cached; googleServicesProvider is its only consumer.
   */
  private Provider<GoogleApiAvailability> googleApiAvailability;

  private Provider<GoogleServicesProvider> googleServicesProvider;

  private Provider<DepartureTimersService> departureTimersService;

  private Provider<DepartureTimerMapper> departureTimerMapper;

  private Provider<ECommerceService> eCommerceService;

  /**
   * Twelve inputs, including subscriptionsRepository, which is why subscriptionsRepository and its
   * service are assigned first.
   */
  private Provider<VehicleRepository> vehicleRepository;

  private Provider<SubscriptionsRepository> subscriptionsRepository;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<CvpAuthRepository> cvpAuthRepository;

  private Provider<CacOffBoardAirQualityService> cacOffBoardAirQualityService;

  private Provider<CacOffBoardAirQualityMapper> cacOffBoardAirQualityMapper;

  private Provider<StatusBarUseCase> statusBarUseCase;

  private Provider<EmailFeedbackService> emailFeedbackService;

  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepository;

  /**
   * Built by MarketModule with no inputs; getJlrFragmentFactory returns it.
   */
  private Provider<JlrFragmentFactory> fragmentFactory;

  private Provider<GuardianModeAnalytics> guardianModeAnalytics;

  private Provider<GuardianModeNavigation> guardianModeNavigation;

  /**
   * Built by MarketModule with no inputs; getJlrIntentFactory returns it.
   */
  private Provider<JlrIntentFactory> intentFactory;

  private Provider<GuardianModeApi> guardianModeApi;

  private Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCase;

  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCase;

  private Provider<ManualRefreshUseCase> manualRefreshUseCase;

  private Provider<ShareLogsUseCase> shareLogsUseCase;

  /**
   * Not cached; subscriptionsExpiryUseCase is its only consumer.
   */
  private Provider<SubscriptionsNotificationStatusRepository>
      subscriptionsNotificationStatusRepository;

  private Provider<PushNotificationService> pushNotificationService;

  /**
   * Cached facade over three uncached providers; inhibitNewFeatureOnboardingUseCase, getFacade and
   * getInterruptOnboardingUseCase share it.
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
      provisionedVehicleRemovedUseCase;

  private Provider<SwitchVehicleUseCase> switchVehicleUseCase;

  /**
   * Same type as passwordValidator; the binding is chosen by field, so swapping the two fields in
   * an accessor would still compile.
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
   * The platform callbacks binding, built from rxActivityLifecycleCallbacks;
   * getActivityLifecycleCallbacks returns it.
   */
  private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks;

  /**
   * Built from context and captured by most repositories that react to app state, so it is the
   * third line of initialize.
   */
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

  /**
   * Assigned in initializeProviders before sendToCarLocationProvider, which takes it;
   * createSendToCarLocationProvider also reads it.
   */
  private Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;

  private Provider<LocationService> locationService;

  private Provider<LocationServicesStatusProvider> locationServicesStatusProvider;

  private Provider<LocationRepository> locationRepository;

  private Provider<WakeUpStatusMapper> wakeUpStatusMapper;

  private Provider<WakeUpStatusUseCase> wakeUpStatusUseCase;

  private Provider<VehiclePositionUseCase> vehiclePositionUseCase;

  private Provider<RemoteWarningsUseCase> remoteWarningsUseCase;

  private Provider<ClimateServicesUseCase> climateServicesUseCase;

  /**
   * Built from context; the two interceptors, socketRepository, notificationTargetsUseCase and the
   * connectivity use case all read it.
   */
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

  private Provider<GetCacOffBoardAirQualityUseCase> getCacOffBoardAirQualityUseCase;

  private Provider<CacActiveUseCase> cacActiveUseCase;

  private Provider<GetCacServiceRequestUseCase> getCacServiceRequestUseCase;

  private Provider<GetCacServiceRequestErrorUseCase> getCacServiceRequestErrorUseCase;

  private Provider<GetCacServiceRequestStatusUseCase> getCacServiceRequestStatusUseCase;

  private Provider<CacCycleProgressUseCase> cacCycleProgressUseCase;

  private Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCase;

  private Provider<CacNotActiveUseCase> cacNotActiveUseCase;

  private Provider<CacAirQualityUseCase> cacAirQualityUseCase;

  private Provider<GetCacServiceRequestWaitingStatusUseCase>
      getCacServiceRequestWaitingStatusUseCase;

  /**
   * A second client built from the logging, connection and debug interceptors only, with no SSL or
   * pinning inputs; eCommerceService, updateService, debugWebSequenceService and weatherService
   * use only this one.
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

  /**
   * Built by ApplicationModule with no inputs and returned by getCarImagesMapper.
   */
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

  /**
   * Input to analyticsDataSource and activityLifecycleCallbacks; assigned before the first of them
   * in initialize.
   */
  private Provider<RxActivityLifecycleCallbacks> rxActivityLifecycleCallbacks;

  private Provider<MapProvidersRepository> mapProvidersRepository;

  /**
   * Built by ValidatorsModule in initProviders1; distinct from emailValidator even though both are
   * Validator<String>.
   */
  private Provider<Validator<String>> passwordValidator;

  /**
   * First stage: context, network stack, storage, auth, vehicle, location, guardian-mode and the
   * first remote-function repositories. Each line reads earlier fields by value, so a provider
   * must be assigned before any line that passes it.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final ApiModule apiModuleParam, final RxModule rxModuleParam,
      final ValidatorsModule validatorsModuleParam,
      final SubscriptionsModule subscriptionsModuleParam,
      final SendToCarModule sendToCarModuleParam, final MarketModule marketModuleParam,
      final CloudNotificationsModule cloudNotificationsModuleParam) {
    // Created first because trustManager, networkConnectionWatcher, debugLogger, assetsManager,
    // secureStorage and many others capture this field; moving any of them above it would hand
    // their factory a null provider.
    this.context = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // No inputs; it only needs to precede authRepository, its one consumer besides
    // getContentReceiver.
    this.contentReceiver = DoubleCheck.provider(ApplicationModule_ProvideContentReceiverFactory.create(applicationModuleParam));
    // Needs only context; placed this early because repositories in all four stages take it.
    this.applicationMonitor = DoubleCheck.provider(ApplicationModule_ProvidesApplicationMonitorFactory.create(applicationModuleParam, context));
    // Assigned before sslSocketFactory and okHttpClient, which both read it.
    this.trustManager = DoubleCheck.provider(ApiModule_ProvideTrustManagerFactory.create(apiModuleParam, context));
    // Built on the trust manager above; only okHttpClient receives it.
    this.sslSocketFactory = DoubleCheck.provider(ApiModule_ProvideSSLSocketFactoryFactory.create(apiModuleParam, trustManager));
    // No inputs; shared by both HTTP clients.
    this.httpLoggingInterceptor = DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    // Must precede the two interceptors on the next lines, which capture it.
    this.networkConnectionWatcher = DoubleCheck.provider(ApplicationModule_ProvideNetworkConnectionWatcherFactory.create(applicationModuleParam, context));
    // Only okHttpClient receives this interceptor; noPinningOkHttpClient is built without it.
    this.untrustedNetworkInterceptor = DoubleCheck.provider(ApiModule_ProvideCertificatePinningNetworkInterceptorFactory.create(apiModuleParam, networkConnectionWatcher));
    // Shared by both HTTP clients, so both see the same connection check.
    this.networkConnectionInterceptor = DoubleCheck.provider(ApiModule_ProvideNetworkConnectionInterceptorFactory.create(apiModuleParam, networkConnectionWatcher));
    // Receives a fresh Clock_Factory provider rather than a cached clock; the logger itself is
    // cached, so later holders all share one logger.
    this.debugLogger = DoubleCheck.provider(ApplicationModule_ProvideDebugLoggerFactory.create(applicationModuleParam, context, Clock_Factory.create()));
    // Left uncached by this component; both client providers receive this same provider.
    this.debugLoggingInterceptor = DebugLoggingInterceptor_Factory.create(debugLogger);
    // Every one of its six inputs is assigned above; this completes the pinned client.
    this.okHttpClient = DoubleCheck.provider(ApiModule_ProvideOkHttpClientSocketFactory.create(apiModuleParam, sslSocketFactory, trustManager, httpLoggingInterceptor, untrustedNetworkInterceptor, networkConnectionInterceptor, debugLoggingInterceptor));
    // No inputs, so it can sit anywhere before its first consumer, assetsManager.
    this.gson = DoubleCheck.provider(MarketModule_ProvideGsonFactory.create(marketModuleParam));
    // Reads context and gson; environmentRepository is its only consumer.
    this.assetsManager = DoubleCheck.provider(AssetsManager_Factory.create(context, gson));
    // Built on gson; used by secureStorage and journeyStorageProvider.
    this.serializer = DoubleCheck.provider(ApplicationModule_ProvidesSerializerFactory.create(applicationModuleParam, gson));
    // No inputs; secureStorage on the next line needs it.
    this.symmetricStore = DoubleCheck.provider(ApplicationModule_ProvideSymmetricStoreFactory.create(applicationModuleParam));
    // The last of its five inputs is assigned just above; every persistent repository comes after
    // this line.
    this.secureStorage = DoubleCheck.provider(ApplicationModule_ProvidesSecureStorageFactory.create(applicationModuleParam, context, gson, serializer, debugLogger, symmetricStore));
    // Reads assets and secure storage; nearly every service and several URL use cases below take
    // it.
    this.environmentRepository = DoubleCheck.provider(EnvironmentRepository_Factory.create(assetsManager, secureStorage));
    // Built from gson; passed to almost every service, so it precedes the first of them.
    this.apiErrorResponseMapper = DoubleCheck.provider(ApiErrorResponseMapper_Factory.create(gson));
    // Not wrapped in DoubleCheck, so no caching is added here.
    this.ioScheduler = RxModule_ProvideIoSchedulerFactory.create(rxModuleParam);
    // No inputs; needed from authService onward.
    this.networkEventPublisher = DoubleCheck.provider(ApplicationModule_ProvideNetworkEventPublisherFactory.create(applicationModuleParam));
    // First service built on okHttpClient, so every input it takes is assigned above.
    this.authService = DoubleCheck.provider(MarketModule_ProvidesAuthServiceFactory.create(marketModuleParam, okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // No inputs; analyticsDataSource three lines down requires it.
    this.rxActivityLifecycleCallbacks = DoubleCheck.provider(ApplicationModule_ProvidesRxActivityLifecycleCallbacksFactory.create(applicationModuleParam));
    // Uncached like ioScheduler; analyticsDataSource is its first consumer.
    this.uiScheduler = RxModule_ProvideUISchedulerFactory.create(rxModuleParam);
    // No inputs; analyticsDataSource is its only consumer.
    this.analyticsScreenClassMapper = DoubleCheck.provider(ApplicationModule_ProvideFirebaseScreenClassMapperFactory.create(applicationModuleParam));
    // Needs rxActivityLifecycleCallbacks, uiScheduler and analyticsScreenClassMapper, which is why
    // those three are assigned just above.
    this.analyticsDataSource = DoubleCheck.provider(MarketModule_ProvidesFirebaseAnalyticsFactory.create(marketModuleParam, context, rxActivityLifecycleCallbacks, uiScheduler, analyticsScreenClassMapper));
    // No inputs; analytics on the next line requires it.
    this.routerRepository = DoubleCheck.provider(ApplicationModule_ProvideRouterRepositoryFactory.create(applicationModuleParam));
    // Takes analyticsDataSource, secureStorage, routerRepository and debugLogger; placed before
    // authRepository and socketService, which both capture it.
    this.analytics = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsFactory.create(applicationModuleParam, analyticsDataSource, secureStorage, routerRepository, debugLogger));
    // No inputs and no consumers besides getDeviceConfig.
    this.deviceConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceConfigFactory.create(applicationModuleParam));
    // Uses the pinned client and the shared error mapper; authRepository is its only consumer.
    this.registerService = DoubleCheck.provider(RegisterService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // Built on secureStorage; authRepository needs it.
    this.phoneRepository = DoubleCheck.provider(ApplicationModule_ProvidesPhoneRepositoryFactory.create(applicationModuleParam, secureStorage));
    // No inputs; shared with auth, vehicle, location and other repositories below.
    this.apiErrorHandler = DoubleCheck.provider(ApiErrorHandler_Factory.create());
    // No inputs; createAccountServiceProvider on the next line takes it.
    this.createAccountRequestBuilder = DoubleCheck.provider(CreateAccountRequestBuilder_Factory.create());
    // Captures createAccountRequestBuilder, assigned one line earlier.
    this.createAccountServiceProvider = DoubleCheck.provider(CreateAccountService_Factory.create(ioScheduler, environmentRepository, createAccountRequestBuilder, apiErrorResponseMapper, okHttpClient));
    // Uncached; its only consumer, cloudNotifications, is cached on the next line.
    this.notificationMessageParser = NotificationMessageParser_Factory.create(gson);
    // Receives the parser just above; authRepository two lines later captures this provider.
    this.cloudNotifications = DoubleCheck.provider(CloudNotificationsModule_ProvideFCMNotificationsFactory.create(cloudNotificationsModuleParam, notificationMessageParser, ioScheduler));
    // Built from secureStorage and ioScheduler; authRepository is its first consumer.
    this.featureToggleRepository = DoubleCheck.provider(ApplicationModule_ProvideFeatureToggleRepositoryFactory.create(applicationModuleParam, secureStorage, ioScheduler));
    // Eleven inputs, all assigned above; userInfoRepository, vehicleRepository and the
    // remote-function repositories capture this provider.
    this.authRepository = DoubleCheck.provider(AuthRepository_Factory.create(authService, registerService, secureStorage, phoneRepository, apiErrorHandler, createAccountServiceProvider, contentReceiver, ioScheduler, analytics, cloudNotifications, featureToggleRepository));
    // Pinned-client service; userInfoRepository on the next line takes it.
    this.userInfoService = DoubleCheck.provider(UserInfoService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // Combines authRepository, userInfoService and secureStorage.
    this.userInfoRepository = DoubleCheck.provider(UserInfoRepository_Factory.create(authRepository, userInfoService, secureStorage));
    // Shares okHttpClient, so web sockets run on the same client configuration as the REST
    // services built on it.
    this.rxWebSocketFactory = DoubleCheck.provider(RxWebSocketFactory_Factory.create(okHttpClient));
    // Layers on the web-socket factory and gson; socketService is its only consumer.
    this.stompSocketFactory = DoubleCheck.provider(StompSocketFactory_Factory.create(rxWebSocketFactory, gson));
    // Uncached computation scheduler; socketService is its first consumer.
    this.scheduler = RxModule_ProvideComputationSchedulerFactory.create(rxModuleParam);
    // Nine inputs, including stompSocketFactory and analytics; vehicle, guardian-mode,
    // remote-function and CAC providers below capture it.
    this.socketService = DoubleCheck.provider(ApplicationModule_ProvidesSocketServiceFactory.create(applicationModuleParam, okHttpClient, gson, environmentRepository, stompSocketFactory, ioScheduler, scheduler, secureStorage, analytics));
    // One of eight cached sub-mappers feeding vehicleStatusMapper; each is built once, on the
    // first vehicleStatusMapper get().
    this.odometerMapper = DoubleCheck.provider(OdometerMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.securityStatusMapper = DoubleCheck.provider(SecurityStatusMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.coreSecurityStatusMapper = DoubleCheck.provider(CoreSecurityStatusMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.vehicleHealthAlertMapper = DoubleCheck.provider(VehicleHealthAlertMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.vehicleBeingDrivenMapper = DoubleCheck.provider(VehicleBeingDrivenMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.vehicleTCUFirmwareVersionMapperProvider = DoubleCheck.provider(VehicleTCUFirmwareVersionMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.vehicleTCUHardwareVersionMapperProvider = DoubleCheck.provider(VehicleTCUHardwareVersionMapper_Factory.create());
    // Cached sub-mapper for vehicleStatusMapper.
    this.evPreconditioningMapper = DoubleCheck.provider(EvPreconditioningMapper_Factory.create());
    // Sixteen inputs: eight cached providers from the lines above and eight fresh factory
    // providers (range, charge, vehicle state, climate state, diesel exhaust fluid, service
    // distance, seats, CAC status) that this component does not cache.
    this.vehicleStatusMapper = DoubleCheck.provider(VehicleStatusMapper_Factory.create(odometerMapper, RangeMapper_Factory.create(), ChargeMapper_Factory.create(), securityStatusMapper, coreSecurityStatusMapper, vehicleHealthAlertMapper, VehicleStateMapper_Factory.create(), VehicleClimateStateMapper_Factory.create(), vehicleBeingDrivenMapper, DieselExhaustFluidMapper_Factory.create(), ServiceDistanceMapper_Factory.create(), SeatsStatusMapper_Factory.create(), vehicleTCUFirmwareVersionMapperProvider, vehicleTCUHardwareVersionMapperProvider, evPreconditioningMapper, CacStatusMapper_Factory.create()));
    // No inputs; only vehicleService uses it.
    this.wakeUpStatusMapper = DoubleCheck.provider(WakeUpStatusMapper_Factory.create());
    // Eleven inputs; it needs socketService and vehicleStatusMapper, so both come before it.
    this.vehicleService = DoubleCheck.provider(VehicleService_Factory.create(okHttpClient, gson, socketService, environmentRepository, vehicleStatusMapper, wakeUpStatusMapper, apiErrorResponseMapper, ioScheduler, debugLogger, networkEventPublisher, analytics));
    // Pinned-client service shared by every remote-function repository.
    this.remoteService = DoubleCheck.provider(RemoteService_Factory.create(okHttpClient, apiErrorResponseMapper, environmentRepository, ioScheduler, networkEventPublisher));
    // Pinned-client service; subscriptionsRepository is its only consumer.
    this.subscriptionsService = DoubleCheck.provider(SubscriptionsService_Factory.create(okHttpClient, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // Receives fresh uncached factory providers for the subscriptions model mapper and package
    // mapper, unlike the cached service beside them.
    this.subscriptionsRepository = DoubleCheck.provider(ApplicationModule_ProvideSubscriptionsRepositoryFactory.create(applicationModuleParam, subscriptionsService, SubscriptionsModelMapper_Factory.create(), SubscriptionPackageMapper_Factory.create(), secureStorage, ioScheduler));
    // Twelve inputs, including subscriptionsRepository and fresh expiry-resolver and
    // package-mapper factories; almost every later repository and use case captures this provider.
    this.vehicleRepository = DoubleCheck.provider(VehicleRepository_Factory.create(authRepository, userInfoRepository, vehicleService, remoteService, secureStorage, apiErrorHandler, featureToggleRepository, subscriptionsRepository, SubscriptionPackageExpiryStatusResolver_Factory.create(), SubscriptionPackageMapper_Factory.create(), analytics, ioScheduler));
    // No inputs; locationService on the next line takes it.
    this.vehiclePositionMapper = DoubleCheck.provider(VehiclePositionMapper_Factory.create());
    // Pinned-client service that maps vehicle positions with the mapper above.
    this.locationService = DoubleCheck.provider(LocationService_Factory.create(okHttpClient, environmentRepository, ioScheduler, vehiclePositionMapper, apiErrorResponseMapper, networkEventPublisher));
    // Combines authRepository, locationService, secureStorage and apiErrorHandler.
    this.locationRepository = DoubleCheck.provider(LocationRepository_Factory.create(authRepository, locationService, secureStorage, apiErrorHandler));
    // Placed here rather than beside okHttpClient because eCommerceService on the next line is its
    // first consumer; it takes three of okHttpClient's interceptors and none of its SSL inputs.
    this.noPinningOkHttpClient = DoubleCheck.provider(ApiModule_ProvideOkHttpClientSocketNoPinningFactory.create(apiModuleParam, httpLoggingInterceptor, networkConnectionInterceptor, debugLoggingInterceptor));
    // Uses the client without pinning rather than okHttpClient.
    this.eCommerceService = DoubleCheck.provider(ECommerceService_Factory.create(environmentRepository, noPinningOkHttpClient, ioScheduler));
    // Built on eCommerceService and secureStorage.
    this.eCommerceRepository = DoubleCheck.provider(ECommerceRepository_Factory.create(eCommerceService, secureStorage));
    // Combines HTTP with socketService; guardianModeRepository two lines later needs it.
    this.guardianModeService = DoubleCheck.provider(GuardianModeService_Factory.create(okHttpClient, gson, environmentRepository, apiErrorResponseMapper, socketService, ioScheduler, debugLogger, networkEventPublisher));
    // Built from context; guardian-mode and notification providers share it.
    this.localNotificationService = DoubleCheck.provider(LocalNotificationService_Factory.create(context));
    // Six inputs including vehicleRepository and localNotificationService.
    this.guardianModeRepository = DoubleCheck.provider(GuardianModeRepository_Factory.create(vehicleRepository, guardianModeService, localNotificationService, authRepository, secureStorage, ioScheduler));
    // No inputs; guardianModeProvider below needs it.
    this.guardianModeNavigation = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleNavProviderFactory.create(applicationModuleParam));
    // Wraps the shared analytics for the guardian-mode bridge.
    this.guardianModeAnalytics = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleAnalyticsProviderFactory.create(applicationModuleParam, analytics));
    // Built from context; biometricsRepository is its only consumer.
    this.biometricsService = DoubleCheck.provider(ApplicationModule_ProvidesBiometricsServiceFactory.create(applicationModuleParam, context));
    // Built from secureStorage; biometricsRepository and pinRepository both take it.
    this.localUserSettingsRepository = DoubleCheck.provider(LocalUserSettingsRepository_Factory.create(secureStorage));
    // Seven inputs, the last of which, localUserSettingsRepository, is assigned on the previous
    // line.
    this.biometricsRepository = DoubleCheck.provider(ApplicationModule_ProvidesBiometricsRepositoryFactory.create(applicationModuleParam, biometricsService, applicationMonitor, secureStorage, authRepository, featureToggleRepository, localUserSettingsRepository));
    // Pinned-client service; pinRepository is its only consumer.
    this.changePinService = DoubleCheck.provider(ChangePinService_Factory.create(environmentRepository, apiErrorResponseMapper, okHttpClient, ioScheduler, networkEventPublisher));
    // Captures biometricsRepository and changePinService from the lines above; guardianModeApi and
    // every remote-function repository need it.
    this.pinRepository = DoubleCheck.provider(PinRepository_Factory.create(applicationMonitor, authRepository, secureStorage, vehicleRepository, biometricsRepository, localUserSettingsRepository, changePinService));
    // Takes pinRepository, userInfoRepository and socketService, among others, so it follows all
    // of them.
    this.guardianModeApi = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeApiProviderFactory.create(applicationModuleParam, okHttpClient, authRepository, environmentRepository, vehicleRepository, userInfoRepository, pinRepository, socketService));
    // Uncached; resourceProvider on the next line wraps it.
    this.resourceProviderImpl = ResourceProviderImpl_Factory.create(context);
    // Cached, so every consumer sees one resource provider.
    this.resourceProvider = DoubleCheck.provider(ApplicationModule_ProvideResourceProviderFactory.create(applicationModuleParam, resourceProviderImpl));
    // Adapts resourceProvider for guardian mode.
    this.guardianModeResource = DoubleCheck.provider(ApplicationModule_ProvideResourceRepositoryFactory.create(applicationModuleParam, resourceProvider));
    // Adapts localNotificationService for guardian mode.
    this.guardianModeNotifications = DoubleCheck.provider(ApplicationModule_ProvideGMScheduleNotificationsProviderFactory.create(applicationModuleParam, localNotificationService));
    // Takes context plus five guardian-mode bridging bindings, each assigned in the lines just
    // above for this reason.
    this.guardianModeProvider = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeSchedulerFactory.create(applicationModuleParam, context, guardianModeNavigation, guardianModeAnalytics, guardianModeApi, guardianModeResource, guardianModeNotifications));
    // Wraps guardianModeProvider; guardianMinDataUseCaseProvider uses both.
    this.guardianModeUseCase = DoubleCheck.provider(ApplicationModule_ProvideGuardianModeUseCaseFactory.create(applicationModuleParam, guardianModeProvider));
    // Built from vehicle, user-info and feature-toggle repositories; activeServicesUseCase needs
    // it.
    this.wauaAvailabilityUseCase = DoubleCheck.provider(WauaAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // Same three inputs as the line above; activeServicesUseCase needs it as well.
    this.cacMarketAvailabilityUseCase = DoubleCheck.provider(CacMarketAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // Depends on wauaAvailabilityUseCase and cacMarketAvailabilityUseCase, built on the two lines
    // above, plus a fresh expiry-resolver factory.
    this.activeServicesUseCase = DoubleCheck.provider(ActiveServicesUseCase_Factory.create(subscriptionsRepository, SubscriptionPackageExpiryStatusResolver_Factory.create(), featureToggleRepository, vehicleRepository, wauaAvailabilityUseCase, cacMarketAvailabilityUseCase));
    // Both this and the next use case read activeServicesUseCase and featureToggleRepository.
    this.guardianModeAvailabilityUseCaseProvider = DoubleCheck.provider(GuardianModeAvailabilityUseCase_Factory.create(activeServicesUseCase, featureToggleRepository));
    // Shares inputs with guardianModeAvailabilityUseCaseProvider; several guardian-alert and
    // notification use cases take it.
    this.guardianModeToggleVisibilityUseCase = DoubleCheck.provider(GuardianModeToggleVisibilityUseCase_Factory.create(activeServicesUseCase, featureToggleRepository));
    // Needs the three guardian-mode providers just assigned plus guardianModeRepository.
    this.guardianMinDataUseCaseProvider = DoubleCheck.provider(GuardianMinDataUseCase_Factory.create(guardianModeRepository, guardianModeUseCase, guardianModeAvailabilityUseCaseProvider, guardianModeToggleVisibilityUseCase));
    // Uncached; wauaRepository, which is cached, is its only consumer.
    this.wauaService = WauaService_Factory.create(okHttpClient, gson, environmentRepository, apiErrorResponseMapper, ioScheduler, networkEventPublisher);
    // Uncached Gson-based mapper; wauaRepository is its only consumer.
    this.wauaStatusMapper = WauaStatusMapper_Factory.create(gson);
    // Seven inputs including socketService, so WAUA status can come from both HTTP and socket
    // paths.
    this.wauaRepository = DoubleCheck.provider(WauaRepository_Factory.create(analytics, authRepository, wauaService, socketService, wauaStatusMapper, secureStorage, ioScheduler));
    // Built on wauaRepository; minDataRepository in the next stage takes it.
    this.getWauaStatusUseCase = DoubleCheck.provider(GetWauaStatusUseCase_Factory.create(wauaRepository));
    // Built from context; minDataRepository, updateVehiclePositionUseCase and several search and
    // web-view use cases share it.
    this.localeProvider = DoubleCheck.provider(ApplicationModule_ProvideLocaleProviderFactory.create(applicationModuleParam, context));
    // No inputs; each remote-function repository shares this one cached delegate.
    this.remoteServiceDelegate = DoubleCheck.provider(RemoteServiceDelegate_Factory.create());
    // Ten inputs shared with the door-lock and beep-and-flash lines; each create() of
    // RemoteFunctionAnalyticsMapper_Factory gives this repository its own uncached mapper
    // provider.
    this.vehicleHealthStatusRemoteFunctionRepository = DoubleCheck.provider(VehicleHealthStatusRemoteFunctionRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Same ten-input pattern as vehicleHealthStatusRemoteFunctionRepository.
    this.doorLockRepository = DoubleCheck.provider(DoorLockRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Same ten-input pattern as the two lines above.
    this.beepAndFlashRepository = DoubleCheck.provider(BeepAndFlashRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Pinned-client service for target temperatures.
    this.climateTargetTemperatureService = DoubleCheck.provider(ClimateTargetTemperatureService_Factory.create(ioScheduler, environmentRepository, networkEventPublisher, apiErrorResponseMapper, okHttpClient));
    // Built on the target-temperature service above; provisioningRepository and climateRepository
    // need it.
    this.climateTargetTemperatureRepository = DoubleCheck.provider(ClimateTargetTemperatureRepository_Factory.create(authRepository, climateTargetTemperatureService, secureStorage, vehicleRepository, ioScheduler));
    // Eleven inputs: the ten-input remote-function pattern plus
    // climateTargetTemperatureRepository. It is the last line of initialize because the next stage
    // starts with climateRepository, which needs it.
    this.provisioningRepository = DoubleCheck.provider(ProvisioningRepository_Factory.create(authRepository, remoteService, vehicleRepository, climateTargetTemperatureRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
  }

  // Wires the remote-function repositories and the vehicle, climate and feature use cases.
  @SuppressWarnings("unchecked")
  private void initializeRepositoriesAndUseCases(final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final RxModule rxModuleParam, final ValidatorsModule validatorsModuleParam, final SubscriptionsModule subscriptionsModuleParam, final SendToCarModule sendToCarModuleParam, final MarketModule marketModuleParam, final CloudNotificationsModule cloudNotificationsModuleParam) {
    // Thirteen inputs: provisioningRepository and climateTargetTemperatureRepository from
    // initialize, plus a fresh uncached Clock factory alongside the usual remote-function inputs.
    this.climateRepository = DoubleCheck.provider(ClimateRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, provisioningRepository, climateTargetTemperatureRepository, socketService, Clock_Factory.create(), analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Uses the ten-input remote-function pattern.
    this.seatMovementRepository = DoubleCheck.provider(SeatMovementRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Uses the ten-input remote-function pattern.
    this.chargeRepository = DoubleCheck.provider(ChargeRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // No inputs; vehicleStolenService on the next line is its only consumer.
    this.vehicleStolenStatusMapper = DoubleCheck.provider(VehicleStolenStatusMapper_Factory.create());
    // Pinned-client service; vehicleSecurityRepository is its only consumer.
    this.vehicleStolenService = DoubleCheck.provider(VehicleStolenService_Factory.create(okHttpClient, apiErrorResponseMapper, environmentRepository, vehicleStolenStatusMapper, ioScheduler, networkEventPublisher));
    // Fourteen inputs and the only remote-function repository here to take the UI, io and
    // computation schedulers together.
    this.vehicleSecurityRepository = DoubleCheck.provider(VehicleSecurityRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, vehicleStolenService, secureStorage, analytics, remoteServiceDelegate, uiScheduler, ioScheduler, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Uses the ten-input remote-function pattern.
    this.wakeUpTimerRepository = DoubleCheck.provider(WakeUpTimerRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Pinned-client service; departureTimersRepository and getDepartureTimersService use it.
    this.departureTimersService = DoubleCheck.provider(DepartureTimersService_Factory.create(environmentRepository, apiErrorResponseMapper, okHttpClient, ioScheduler));
    // No inputs; departureTimersRepository is its only consumer.
    this.departureTimerMapper = DoubleCheck.provider(DepartureTimerMapper_Factory.create());
    // Twelve inputs: the remote-function pattern plus departureTimersService and
    // departureTimerMapper from the two lines above.
    this.departureTimersRepository = DoubleCheck.provider(DepartureTimersRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, departureTimersService, departureTimerMapper, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Pinned-client service shared by tariffsRepository and getTariffsService.
    this.tariffsService = DoubleCheck.provider(TariffsService_Factory.create(environmentRepository, apiErrorResponseMapper, okHttpClient, ioScheduler));
    // Shared by tariffsRepository and getTariffMapper.
    this.tariffMapper = DoubleCheck.provider(TariffMapper_Factory.create());
    // Arguments follow TariffsRepository_Factory.create's own order, with the service first and
    // the computation scheduler after networkEventPublisher, unlike its neighbours.
    this.tariffsRepository = DoubleCheck.provider(TariffsRepository_Factory.create(tariffsService, authRepository, pinRepository, vehicleRepository, remoteService, socketService, remoteServiceDelegate, networkEventPublisher, scheduler, analytics, tariffMapper, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Built on socketService and gson with no HTTP client.
    this.cacService = DoubleCheck.provider(CacService_Factory.create(socketService, gson, networkEventPublisher, ioScheduler));
    // Receives both okHttpClient and noPinningOkHttpClient, so the service itself chooses which
    // client to use.
    this.cacOffBoardAirQualityService = DoubleCheck.provider(CacOffBoardAirQualityService_Factory.create(okHttpClient, noPinningOkHttpClient, environmentRepository, ioScheduler, apiErrorResponseMapper, networkEventPublisher));
    // No inputs; cacRepository is its only consumer.
    this.cacAirQualityDataMapper = DoubleCheck.provider(CacAirQualityDataMapper_Factory.create());
    // No inputs; cacRepository is its only consumer.
    this.cacOffBoardAirQualityMapper = DoubleCheck.provider(CacOffBoardAirQualityMapper_Factory.create());
    // Fifteen inputs: the remote-function pattern plus the two CAC services, secureStorage and the
    // two CAC mappers.
    this.cacRepository = DoubleCheck.provider(CacRepository_Factory.create(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, RemoteFunctionAnalyticsMapper_Factory.create(), cacService, cacOffBoardAirQualityService, secureStorage, cacAirQualityDataMapper, cacOffBoardAirQualityMapper));
    // Aggregates thirteen repositories, including doorLock, beepAndFlash and provisioning from
    // initialize and wauaRepository; it must come after cacRepository, the last of them.
    this.remoteFunctionStatusRepository = DoubleCheck.provider(RemoteFunctionStatusRepository_Factory.create(doorLockRepository, beepAndFlashRepository, climateRepository, provisioningRepository, vehicleRepository, seatMovementRepository, chargeRepository, vehicleSecurityRepository, wakeUpTimerRepository, departureTimersRepository, tariffsRepository, cacRepository, wauaRepository));
    // Needs remoteFunctionStatusRepository, so it follows the line above; sendRouteToCarUseCase
    // and checkDeviceNotificationsEnabledUseCase later use it.
    this.notificationRepository = DoubleCheck.provider(NotificationRepository_Factory.create(remoteFunctionStatusRepository, localNotificationService, authRepository, routerRepository, applicationMonitor, uiScheduler, ioScheduler));
    // Uncached; minDataRepository is its only consumer.
    this.resetRemoteFunctionsUseCase = ResetRemoteFunctionsUseCase_Factory.create(notificationRepository, remoteFunctionStatusRepository);
    // Built from vehicle, subscriptions and auth repositories; minDataRepository needs it.
    this.updateSubscriptionsUseCase = DoubleCheck.provider(UpdateSubscriptionsUseCase_Factory.create(vehicleRepository, subscriptionsRepository, authRepository));
    // No inputs; the undo-dismiss, switch-vehicle and alarm use cases share it.
    this.alarmRepository = DoubleCheck.provider(AlarmRepository_Factory.create());
    // Uses vehicleSecurityRepository and alarmRepository, so both come first.
    this.undoAlarmDismissUseCase = DoubleCheck.provider(UndoAlarmDismissUseCase_Factory.create(applicationMonitor, vehicleRepository, vehicleSecurityRepository, alarmRepository));
    // Built from vehicleRepository and the computation scheduler; minDataRepository and
    // statusBarUseCase share it.
    this.lastContactedTimeUseCase = DoubleCheck.provider(LastContactedTimeUseCase_Factory.create(vehicleRepository, scheduler));
    // Seventeen inputs; the four use cases directly above exist in this stage partly to feed it.
    this.minDataRepository = DoubleCheck.provider(MinDataRepository_Factory.create(authRepository, userInfoRepository, vehicleRepository, locationRepository, eCommerceRepository, guardianMinDataUseCaseProvider, getWauaStatusUseCase, localeProvider, vehicleHealthStatusRemoteFunctionRepository, scheduler, applicationMonitor, resetRemoteFunctionsUseCase, updateSubscriptionsUseCase, undoAlarmDismissUseCase, lastContactedTimeUseCase, subscriptionsRepository, apiErrorHandler));
    // Nine inputs, including remoteFunctionStatusRepository and networkConnectionWatcher.
    this.socketRepository = DoubleCheck.provider(SocketRepository_Factory.create(authRepository, vehicleRepository, remoteFunctionStatusRepository, socketService, networkConnectionWatcher, scheduler, applicationMonitor, apiErrorHandler, featureToggleRepository));
    // Built by ApiModule from context, gson and ioScheduler; getFeedbackRepository reads it.
    this.emailFeedbackService = DoubleCheck.provider(ApiModule_ProvideEmailFeedbackServiceFactory.create(apiModuleParam, context, gson, ioScheduler));
    // Same storage inputs as secureStorage, cached separately.
    this.journeyStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesJourneyStorageFactory.create(applicationModuleParam, context, gson, serializer, debugLogger, symmetricStore));
    // Built from context; only getViewUtilsService reads it.
    this.viewUtilsService = DoubleCheck.provider(ViewUtilsService_Factory.create(context));
    // MarketModule service from gson, debugLogger and ioScheduler; featureToggleReceiver takes it
    // four lines later.
    this.featureToggleServiceProvider = DoubleCheck.provider(MarketModule_ProvideFeatureToggleServiceFactory.create(marketModuleParam, gson, debugLogger, ioScheduler));
    // Needs activeServicesUseCase from initialize; many later use cases take it.
    this.vehicleTypeUseCase = DoubleCheck.provider(VehicleTypeUseCase_Factory.create(vehicleRepository, activeServicesUseCase, apiErrorHandler));
    // Built by ApplicationModule's production-year and vehicle-type method, so the module chooses
    // the AvailableFilterUseCase behind this field.
    this.availableFilterUseCase = DoubleCheck.provider(ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory.create(applicationModuleParam, authRepository, vehicleRepository, vehicleTypeUseCase));
    // Separate ApplicationModule method with the same inputs as featureToggleRepository; cached on
    // its own.
    this.mutableFeatureToggleRepository = DoubleCheck.provider(ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory.create(applicationModuleParam, secureStorage, ioScheduler));
    // Eight inputs, the last three of which are assigned just above.
    this.featureToggleReceiver = DoubleCheck.provider(FeatureToggleReceiver_Factory.create(applicationMonitor, featureToggleServiceProvider, authRepository, userInfoRepository, availableFilterUseCase, mutableFeatureToggleRepository, cloudNotifications, scheduler));
    // Pinned-client service; journeysRepository needs it.
    this.journeyService = DoubleCheck.provider(JourneyService_Factory.create(okHttpClient, environmentRepository, ioScheduler, apiErrorResponseMapper, networkEventPublisher));
    // No inputs; updateService on the next line is its only consumer.
    this.appUpdateStatusMapper = DoubleCheck.provider(AppUpdateStatusMapper_Factory.create());
    // Uses the client without pinning.
    this.updateService = DoubleCheck.provider(UpdateService_Factory.create(noPinningOkHttpClient, environmentRepository, appUpdateStatusMapper, ioScheduler));
    // Five inputs, all from earlier lines.
    this.remoteWarningsRepository = DoubleCheck.provider(RemoteWarningsRepository_Factory.create(authRepository, vehicleRepository, secureStorage, applicationMonitor, ioScheduler));
    // Built from context and applicationMonitor.
    this.dateFormatProvider = DoubleCheck.provider(DateFormatProvider_Factory.create(context, applicationMonitor));
    // Built from context; shakeDetectionWatcher is its only consumer.
    this.shakeObservableProvider = DoubleCheck.provider(ShakeDetectionWatcher_ShakeObservable_Factory.create(context));
    // Takes the observable above plus the UI and computation schedulers.
    this.shakeDetectionWatcher = DoubleCheck.provider(ShakeDetectionWatcher_Factory.create(shakeObservableProvider, uiScheduler, scheduler));
    // No inputs; only getJourneyDetailsListMapper reads it.
    this.journeyDetailsListMapper = DoubleCheck.provider(JourneyDetailsListMapper_Factory.create());
    // Built from context, environment, logger and router repositories.
    this.errorMapper = DoubleCheck.provider(ErrorMapper_Factory.create(context, environmentRepository, debugLogger, routerRepository));
    // Built from context; assistanceRepository on the next line is its only consumer.
    this.systemServiceRepository = DoubleCheck.provider(ApplicationModule_ProvideSystemServiceRepositoryFactory.create(applicationModuleParam, context));
    // Six inputs, including activeServicesUseCase and systemServiceRepository.
    this.assistanceRepository = DoubleCheck.provider(AssistanceRepository_Factory.create(authRepository, vehicleRepository, applicationMonitor, secureStorage, systemServiceRepository, activeServicesUseCase));
    // Pinned-client service; accountSecurityRepository is its only consumer.
    this.accountSecurityService = DoubleCheck.provider(AccountSecurityService_Factory.create(environmentRepository, apiErrorResponseMapper, networkEventPublisher, okHttpClient, ioScheduler));
    // Built on authRepository and the service above; changePasswordRepository needs it.
    this.accountSecurityRepository = DoubleCheck.provider(AccountSecurityRepository_Factory.create(authRepository, accountSecurityService));
    // Needs provisioningRepository and journeyStorageProvider from earlier lines.
    this.journeysRepository = DoubleCheck.provider(JourneysRepository_Factory.create(journeyService, vehicleRepository, authRepository, provisioningRepository, journeyStorageProvider));
    // No inputs; only getVehicleSecurityStatusMapper reads it.
    this.vehicleSecurityStatusMapper = DoubleCheck.provider(VehicleSecurityStatusMapper_Factory.create());
    // Uses the client without pinning.
    this.debugWebSequenceService = DoubleCheck.provider(ApplicationModule_ProvidesWebSequenceServiceFactory.create(applicationModuleParam, noPinningOkHttpClient, ioScheduler));
    // Uses the client without pinning.
    this.weatherService = DoubleCheck.provider(WeatherService_Factory.create(environmentRepository, noPinningOkHttpClient, apiErrorResponseMapper, ioScheduler, networkEventPublisher));
    // No inputs; weatherRepository and getWeatherInfoMapper share it.
    this.weatherInfoMapper = DoubleCheck.provider(WeatherInfoMapper_Factory.create());
    // Seven inputs including locationRepository, so it needs initialize to have run.
    this.weatherRepository = DoubleCheck.provider(WeatherRepository_Factory.create(vehicleRepository, locationRepository, userInfoRepository, weatherService, weatherInfoMapper, secureStorage, ioScheduler));
    // Built on accountSecurityRepository and userInfoRepository.
    this.changePasswordRepository = DoubleCheck.provider(ChangePasswordRepository_Factory.create(accountSecurityRepository, userInfoRepository));
    // Uncached; notificationRegistrationRepository on the next line is its only consumer.
    this.notificationRegistrationService = CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory.create(cloudNotificationsModuleParam, okHttpClient, environmentRepository);
    // Cached, so the uncached service above is built only when this repository is first requested.
    this.notificationRegistrationRepository = DoubleCheck.provider(CloudNotificationsModule_ProvideNotificationRepositoryFactory.create(cloudNotificationsModuleParam, notificationRegistrationService, secureStorage, analytics));
    // Combines the watcher, socketService and notificationRegistrationRepository.
    this.applicationConnectivityStatusUseCase = DoubleCheck.provider(ApplicationConnectivityStatusUseCase_Factory.create(networkConnectionWatcher, socketService, notificationRegistrationRepository, applicationMonitor, scheduler));
    // Built on vehicleHealthStatusRemoteFunctionRepository and minDataRepository, so it follows
    // minDataRepository.
    this.manualRefreshUseCase = DoubleCheck.provider(ManualRefreshUseCase_Factory.create(vehicleHealthStatusRemoteFunctionRepository, minDataRepository));
    // Needs vehicleTypeUseCase from earlier in this stage.
    this.rangeDetailsUseCase = DoubleCheck.provider(RangeDetailsUseCase_Factory.create(vehicleRepository, userInfoRepository, vehicleTypeUseCase));
    // Needs guardianModeRepository, guardianModeUseCase and guardianModeToggleVisibilityUseCase;
    // statusBarUseCase and others reuse it.
    this.guardianAlertTriggeredUseCase = DoubleCheck.provider(GuardianAlertTriggeredUseCase_Factory.create(activeServicesUseCase, guardianModeRepository, guardianModeUseCase, guardianModeToggleVisibilityUseCase));
    // Built from vehicleRepository alone.
    this.wakeUpStatusUseCase = DoubleCheck.provider(WakeUpStatusUseCase_Factory.create(vehicleRepository));
    // Combines vehicleSecurityRepository, guardianAlertTriggeredUseCase, lastContactedTimeUseCase
    // and wakeUpStatusUseCase, all assigned above.
    this.statusBarUseCase = DoubleCheck.provider(StatusBarUseCase_Factory.create(vehicleSecurityRepository, guardianAlertTriggeredUseCase, lastContactedTimeUseCase, wakeUpStatusUseCase));
    // Built from vehicleRepository alone.
    this.securityStatusUseCase = DoubleCheck.provider(SecurityStatusUseCase_Factory.create(vehicleRepository));
    // Needs featureToggleRepository, vehicleRepository and the computation scheduler.
    this.transportModeUseCase = DoubleCheck.provider(TransportModeUseCase_Factory.create(featureToggleRepository, vehicleRepository, scheduler));
    // Captures transportModeUseCase from the line above.
    this.transportModeDialogUseCase = DoubleCheck.provider(TransportModeDialogUseCase_Factory.create(vehicleRepository, transportModeUseCase));
    // Built from vehicleRepository alone.
    this.airPurificationUseCase = DoubleCheck.provider(AirPurificationUseCase_Factory.create(vehicleRepository));
    // Same three inputs as transportModeUseCase.
    this.serviceModeUseCase = DoubleCheck.provider(ServiceModeUseCase_Factory.create(featureToggleRepository, vehicleRepository, scheduler));
    // Reads climateRepository and vehicleRepository.
    this.vehicleDrivenUseCase = DoubleCheck.provider(VehicleDrivenUseCase_Factory.create(climateRepository, vehicleRepository));
    // Built on journeysRepository.
    this.exportJourneysUseCase = DoubleCheck.provider(ExportJourneysUseCase_Factory.create(journeysRepository));
    // Needs departureTimersRepository, tariffsRepository and vehicleTypeUseCase.
    this.canCreateOrUpdateDepartureUseCase = DoubleCheck.provider(CanCreateOrUpdateDepartureUseCase_Factory.create(departureTimersRepository, vehicleRepository, tariffsRepository, vehicleTypeUseCase));
    // Ten inputs touching socket, alarm, subscriptions, guardian-mode and WAUA state.
    this.switchVehicleUseCase = DoubleCheck.provider(SwitchVehicleUseCase_Factory.create(socketRepository, vehicleRepository, alarmRepository, subscriptionsRepository, authRepository, guardianModeRepository, guardianModeUseCase, guardianMinDataUseCaseProvider, wauaRepository, scheduler));
    // Built from secureStorage; sendToCarCapabilityUseCase on the next line needs it.
    this.mapProvidersRepository = DoubleCheck.provider(ApplicationModule_ProvideMapProvidersRepositoryFactory.create(applicationModuleParam, secureStorage));
    // Captures mapProvidersRepository from the line above.
    this.sendToCarCapabilityUseCase = DoubleCheck.provider(SendToCarCapabilityUseCase_Factory.create(vehicleRepository, mapProvidersRepository, featureToggleRepository));
    // Combines locationRepository and vehicleRepository; getCacOffBoardAirQualityUseCase and the
    // send-to-car location providers take it.
    this.vehiclePositionUseCase = DoubleCheck.provider(VehiclePositionUseCase_Factory.create(locationRepository, vehicleRepository));
    // Four inputs, including localeProvider.
    this.updateVehiclePositionUseCase = DoubleCheck.provider(UpdateVehiclePositionUseCase_Factory.create(locationRepository, vehicleRepository, applicationMonitor, localeProvider));
    // Built from the user-info, vehicle and feature-toggle repositories.
    this.chargeRateUseCase = DoubleCheck.provider(ChargeRateUseCase_Factory.create(userInfoRepository, vehicleRepository, featureToggleRepository));
    // Five inputs including remoteWarningsRepository and vehicleTypeUseCase.
    this.remoteWarningsUseCase = DoubleCheck.provider(RemoteWarningsUseCase_Factory.create(remoteWarningsRepository, vehicleRepository, authRepository, activeServicesUseCase, vehicleTypeUseCase));
    // No inputs; the climate-selection use cases below share it.
    this.selectClimateRepository = DoubleCheck.provider(SelectClimateRepository_Factory.create());
    // Built on activeServicesUseCase.
    this.climateServicesUseCase = DoubleCheck.provider(ClimateServicesUseCase_Factory.create(activeServicesUseCase));
    // Captures climateServicesUseCase from the line above.
    this.availablePhevClimatesUseCase = DoubleCheck.provider(AvailablePhevClimatesUseCase_Factory.create(vehicleRepository, climateServicesUseCase));
    // Combines selectClimateRepository, availablePhevClimatesUseCase, climateRepository and a
    // fresh Clock factory.
    this.updateSelectClimateUseCase = DoubleCheck.provider(UpdateSelectClimateUseCase_Factory.create(selectClimateRepository, vehicleRepository, availablePhevClimatesUseCase, climateRepository, Clock_Factory.create()));
    // Reads selectClimateRepository only.
    this.selectClimateUseCase = DoubleCheck.provider(SelectClimateUseCase_Factory.create(selectClimateRepository));
    // Builds on availablePhevClimatesUseCase.
    this.visiblePhevClimatesUseCase = DoubleCheck.provider(VisiblePhevClimatesUseCase_Factory.create(availablePhevClimatesUseCase));
    // Builds on visiblePhevClimatesUseCase, so it follows it.
    this.visibleClimatesUseCase = DoubleCheck.provider(VisibleClimatesUseCase_Factory.create(visiblePhevClimatesUseCase));
    // Same shape as updateSelectClimateUseCase minus the select repository.
    this.inProgressClimateUseCase = DoubleCheck.provider(InProgressClimateUseCase_Factory.create(vehicleRepository, climateRepository, availablePhevClimatesUseCase, Clock_Factory.create()));
    // Takes selectClimateUseCase, assigned four lines above.
    this.prioritizedClimateUseCase = DoubleCheck.provider(PrioritizedClimateUseCase_Factory.create(activeServicesUseCase, vehicleTypeUseCase, selectClimateUseCase));
    // Built from activeServicesUseCase and vehicleTypeUseCase.
    this.unknownClimateUseCase = DoubleCheck.provider(UnknownClimateUseCase_Factory.create(activeServicesUseCase, vehicleTypeUseCase));
    // This and the next two use cases share the one cached climateTargetTemperatureRepository.
    this.targetTemperatureUseCase = DoubleCheck.provider(TargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepository));
    // Same repository as targetTemperatureUseCase.
    this.evTargetTemperatureUseCase = DoubleCheck.provider(EvTargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepository));
    // Same repository as the two lines above.
    this.fetchTargetTemperatureUseCase = DoubleCheck.provider(FetchTargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepository));
    // Module-provided with no inputs; sendFeedbackUseCase is its only consumer.
    this.feedbackService = DoubleCheck.provider(ApplicationModule_ProvideFeedbackServiceFactory.create(applicationModuleParam));
    // Four inputs including debugLogger.
    this.sendFeedbackUseCase = DoubleCheck.provider(SendFeedbackUseCase_Factory.create(authRepository, userInfoRepository, feedbackService, debugLogger));
    // This and the next four availability use cases read vehicle, user-info and feature-toggle
    // state.
    this.connectedAccountsAvailabilityUseCase = DoubleCheck.provider(ConnectedAccountsAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // Same three inputs as connectedAccountsAvailabilityUseCase.
    this.adtsAddVehicleAvailabilityUseCase = DoubleCheck.provider(AdtsAddVehicleAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // Takes no vehicleRepository, unlike its neighbour.
    this.adtsAddVehicleAvailabilityNoVehicleUseCase = DoubleCheck.provider(AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory.create(userInfoRepository, featureToggleRepository));
    // Same three inputs as the availability lines above.
    this.personalisationAvailableUseCase = DoubleCheck.provider(PersonalisationAvailableUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
    // No inputs; getTriggerVehiclePersonalisationUseCase and getVehiclePersonalisationChecker
    // share it.
    this.vehiclePersonalisationChecker = DoubleCheck.provider(VehiclePersonalisationChecker_Factory.create());
    // Built from vehicleRepository alone.
    this.getActiveVehicleAttributesUseCase = DoubleCheck.provider(GetActiveVehicleAttributesUseCase_Factory.create(vehicleRepository));
    // Same three inputs as the availability lines above.
    this.removeVehicleAvailabilityUseCase = DoubleCheck.provider(RemoveVehicleAvailabilityUseCase_Factory.create(vehicleRepository, userInfoRepository, featureToggleRepository));
  }

  /**
   * Third stage: use cases that need repositories from the first two stages, plus validators,
   * package icons and fragment and intent factories that come straight from modules.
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
    // Built from vehicleRepository alone.
    this.vehiclesLimitUseCase =
        DoubleCheck.provider(VehiclesLimitUseCase_Factory.create(this.vehicleRepository));
    // selectableClimateCapabilityVehicleUseCase in initializeProviders takes this provider.
    this.fohAvailabilityUseCase =
        DoubleCheck.provider(
            FOHAvailabilityUseCase_Factory.create(
                this.vehicleRepository, this.userInfoRepository, this.featureToggleRepository));
    // Built on wauaRepository.
    this.observeWauaStatusUseCase =
        DoubleCheck.provider(ObserveWauaStatusUseCase_Factory.create(this.wauaRepository));
    // Five inputs spanning notification, guardian-mode and WAUA state.
    this.checkDeviceNotificationsEnabledUseCase =
        DoubleCheck.provider(
            CheckDeviceNotificationsEnabledUseCase_Factory.create(
                this.notificationRepository,
                this.guardianModeRepository,
                this.wauaRepository,
                this.guardianModeUseCase,
                this.guardianModeToggleVisibilityUseCase));
    // Uncached; primaryMarketRepository on the next line is its only consumer.
    this.primaryMarketsParser =
        PrimaryMarketsParser_Factory.create(this.context, this.ioScheduler);
    // Cached, so the parser above is requested once, on the repository's first build.
    this.primaryMarketRepository =
        DoubleCheck.provider(
            PrimaryMarketRepository_Factory.create(
                this.primaryMarketsParser, this.resourceProvider));
    // Built from featureToggleRepository and routerRepository.
    this.loadProactiveMessageUseCase =
        DoubleCheck.provider(
            LoadProactiveMessageUseCase_Factory.create(
                this.featureToggleRepository, this.routerRepository));
    // Built on pinRepository.
    this.observeValidPinUseCase =
        DoubleCheck.provider(ObserveValidPinUseCase_Factory.create(this.pinRepository));
    // Also built on pinRepository; a separate cached object from observeValidPinUseCase.
    this.checkHasValidPinUseCase =
        DoubleCheck.provider(CheckHasValidPinUseCase_Factory.create(this.pinRepository));
    // Uncached; cloudNotificationsUseCase and userPropertiesAnalyticsUseCase each receive this
    // provider.
    this.pushNotificationService = PushNotificationService_Factory.create(this.context);
    // Six inputs including notificationRegistrationRepository and the push service above.
    this.cloudNotificationsUseCase =
        DoubleCheck.provider(
            CloudNotificationsUseCase_Factory.create(
                this.cloudNotifications,
                this.applicationMonitor,
                this.notificationRegistrationRepository,
                this.authRepository,
                this.pushNotificationService,
                this.analytics));
    // Built on cloudNotifications and authRepository.
    this.dynamicSecretUseCase =
        DoubleCheck.provider(
            DynamicSecretUseCase_Factory.create(this.cloudNotifications, this.authRepository));
    // Adds the computation scheduler to the inputs of dynamicSecretUseCase.
    this.signInDynamicSecretUseCase =
        DoubleCheck.provider(
            SignInDynamicSecretUseCase_Factory.create(
                this.cloudNotifications, this.authRepository, this.scheduler));
    // Eight inputs, including networkConnectionWatcher and activeServicesUseCase.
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
    // Combines the vehicle, departure-timer and tariff repositories.
    this.schedulesInteractor =
        DoubleCheck.provider(
            SchedulesInteractor_Factory.create(
                this.vehicleRepository, this.departureTimersRepository, this.tariffsRepository));
    // Together with passwordValidator, one of the only two bindings built from
    // validatorsModuleParam.
    this.emailValidator =
        DoubleCheck.provider(
            ValidatorsModule_ProvidesEmailValidatorFactory.create(validatorsModuleParam));
    // The only binding built from subscriptionsModuleParam.
    this.subscriptionPackagesIcons =
        DoubleCheck.provider(
            SubscriptionsModule_ProvideSubscriptionPackagesIconsFactory.create(
                subscriptionsModuleParam));
    // Built from marketModuleParam with no other inputs.
    this.fragmentFactory =
        DoubleCheck.provider(MarketModule_ProvideFragmentFactoryFactory.create(marketModuleParam));
    // Built from marketModuleParam with no other inputs.
    this.intentFactory =
        DoubleCheck.provider(MarketModule_ProvideIntentFactoryFactory.create(marketModuleParam));
    // Wraps rxActivityLifecycleCallbacks through ApplicationModule.
    this.activityLifecycleCallbacks =
        DoubleCheck.provider(
            ApplicationModule_ProvidesActivityLifecycleCallbacksFactory.create(
                applicationModuleParam, this.rxActivityLifecycleCallbacks));
    // Uncached; subscriptionNotificationUseCasesFacadeProvider is its only consumer.
    this.loadSubscriptionPackagesUseCase =
        LoadSubscriptionPackagesUseCase_Factory.create(
            this.subscriptionsRepository,
            SubscriptionPackageMapper_Factory.create(),
            this.vehicleRepository);
    // Uncached; subscriptionsExpiryUseCase is its only consumer.
    this.subscriptionsNotificationStatusRepository =
        SubscriptionsNotificationStatusRepository_Factory.create(this.secureStorage);
    // Uncached and given a fresh expiry-resolver factory.
    this.subscriptionsExpiryUseCase =
        SubscriptionsExpiryUseCase_Factory.create(
            SubscriptionPackageExpiryStatusResolver_Factory.create(),
            this.subscriptionsNotificationStatusRepository,
            this.vehicleRepository,
            this.scheduler);
    // Uncached; the facade below is its only consumer.
    this.availableMarketUseCase =
        AvailableMarketUseCase_Factory.create(this.eCommerceRepository, this.vehicleRepository);
    // Cached, so the three uncached providers above are each requested once, when the facade is
    // first built.
    this.subscriptionNotificationUseCasesFacadeProvider =
        DoubleCheck.provider(
            SubscriptionNotificationUseCasesFacade_Factory.create(
                this.loadSubscriptionPackagesUseCase,
                this.subscriptionsExpiryUseCase,
                this.availableMarketUseCase));
    // Combines vehicle, vehicle-security and alarm repositories.
    this.alarmUseCase =
        DoubleCheck.provider(
            AlarmUseCase_Factory.create(
                this.vehicleRepository, this.vehicleSecurityRepository, this.alarmRepository));
    // Module-provided with no inputs.
    this.carImagesFromModelMapper =
        DoubleCheck.provider(
            ApplicationModule_ProvideCarImagesFromModelMapperFactory.create(
                applicationModuleParam));
    // Receives both HTTP clients, like cacOffBoardAirQualityService.
    this.cvpAuthService =
        DoubleCheck.provider(
            CvpAuthService_Factory.create(
                this.okHttpClient,
                this.noPinningOkHttpClient,
                this.environmentRepository,
                this.ioScheduler,
                this.apiErrorResponseMapper,
                this.networkEventPublisher));
    // Built on cvpAuthService and secureStorage; sendToCarAuthManager in initializeProviders needs
    // it.
    this.cvpAuthRepository =
        DoubleCheck.provider(
            CvpAuthRepository_Factory.create(this.cvpAuthService, this.secureStorage));
    // Six inputs including resourceProvider.
    this.connectedAccountService =
        DoubleCheck.provider(
            ConnectedAccountService_Factory.create(
                this.okHttpClient,
                this.environmentRepository,
                this.apiErrorResponseMapper,
                this.ioScheduler,
                this.networkEventPublisher,
                this.resourceProvider));
    // Captures cvpAuthRepository and connectedAccountService from the lines above.
    this.connectedAccountRepository =
        DoubleCheck.provider(
            ConnectedAccountRepository_Factory.create(
                this.authRepository, this.cvpAuthRepository, this.connectedAccountService));
    // Built from context.
    this.locationServicesStatusProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocationServicesStatusProviderFactory.create(
                applicationModuleParam, this.context));
    // Built from context.
    this.batteryOptimizationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBatteryOptimizationProviderFactory.create(
                applicationModuleParam, this.context));
    // Built from vehicleRepository and activeServicesUseCase.
    this.vehicleTypesUseCase =
        DoubleCheck.provider(
            VehicleTypesUseCase_Factory.create(
                this.vehicleRepository, this.activeServicesUseCase));
    // Captures vehicleTypesUseCase from the line above.
    this.engineTypeCombinationUseCase =
        DoubleCheck.provider(
            EngineTypeCombinationUseCase_Factory.create(
                this.vehicleTypesUseCase, this.vehicleRepository));
    // Built by MarketModule from debugLogger.
    this.appCenterCrashHandler =
        DoubleCheck.provider(
            MarketModule_ProvideAppCenterCrashHandlerFactory.create(
                marketModuleParam, this.debugLogger));
    // Built from cvpAuthRepository and phoneRepository; cvpReAuthUseCase later takes it.
    this.cvpLoginUseCase =
        DoubleCheck.provider(
            CvpLoginUseCase_Factory.create(this.cvpAuthRepository, this.phoneRepository));
    // ApplicationModule builds it on the pinned client.
    this.evNotificationsSettingsServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEvNotificationSettingsServiceFactory.create(
                applicationModuleParam, this.environmentRepository, this.okHttpClient, this.ioScheduler));
    // Takes the settings service above plus authRepository and analytics.
    this.evNotificationSettingsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEvNotificationSettingsRepositoryFactory.create(
                applicationModuleParam,
                this.authRepository,
                this.evNotificationsSettingsServiceProvider,
                this.analytics));
    // Built from vehicleRepository alone.
    this.evPreconditioningInProgressUseCaseProvider =
        DoubleCheck.provider(
            EvPreconditioningInProgressUseCase_Factory.create(this.vehicleRepository));
    // Built from the error handler, environment and vehicle repositories;
    // authenticationRequiredUseCase later wraps it.
    this.apiErrorHandledUseCase =
        DoubleCheck.provider(ApiErrorHandledUseCase_Factory.create(this.apiErrorHandler, this.environmentRepository, this.vehicleRepository));
    // Reads activeServicesUseCase and guardianModeRepository.
    this.guardianAlertReceivedUseCase =
        DoubleCheck.provider(
            GuardianAlertReceivedUseCase_Factory.create(
                this.activeServicesUseCase, this.guardianModeRepository));
    // Captures guardianAlertReceivedUseCase from the line above.
    this.alertTriggeredUseCase =
        DoubleCheck.provider(
            AlertTriggeredUseCase_Factory.create(
                this.vehicleSecurityRepository, this.guardianAlertReceivedUseCase));
    // Uses guardianAlertTriggeredUseCase from the previous stage rather than the received variant.
    this.alertStatusUseCase =
        DoubleCheck.provider(
            AlertStatusUseCase_Factory.create(
                this.vehicleSecurityRepository, this.guardianAlertTriggeredUseCase));
    // Needs cvpLoginUseCase, assigned earlier in this stage.
    this.cvpReAuthUseCase =
        DoubleCheck.provider(
            CvpReAuthUseCase_Factory.create(
                this.cvpAuthRepository,
                this.userInfoRepository,
                this.authRepository,
                this.cvpLoginUseCase));
    // No inputs; userPropertiesAnalyticsUseCase is its only consumer.
    this.vehicleAnalyticsPropertyMapper =
        DoubleCheck.provider(VehicleAnalyticsPropertyMapper_Factory.create());
    // Four inputs including a fresh expiry-resolver factory.
    this.cacAvailabilityUseCase =
        DoubleCheck.provider(
            CacAvailabilityUseCase_Factory.create(
                this.cacMarketAvailabilityUseCase,
                this.vehicleRepository,
                this.subscriptionsRepository,
                SubscriptionPackageExpiryStatusResolver_Factory.create()));
    // Uncached; userPropertiesAnalyticsUseCase is its only consumer.
    this.getWauaAnalyticsStatusUseCase =
        GetWauaAnalyticsStatusUseCase_Factory.create(
            this.wauaRepository, this.wauaAvailabilityUseCase);
    // Nine inputs; cacAvailabilityUseCase and getWauaAnalyticsStatusUseCase just above are among
    // them.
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
    // Built from authRepository and featureToggleRepository.
    this.createAccountUseCase =
        DoubleCheck.provider(
            CreateAccountUseCase_Factory.create(
                this.authRepository, this.featureToggleRepository));
    // Built from validatorsModuleParam alone.
    this.passwordValidator =
        DoubleCheck.provider(
            ValidatorsModule_ProvidesPasswordValidatorFactory.create(validatorsModuleParam));
    // Built from resourceProvider.
    this.rulesLinkBuilder =
        DoubleCheck.provider(
            ApplicationModule_ProvideRulesLinkBuilderFactory.create(
                applicationModuleParam, this.resourceProvider));
    // Built from auth, environment and user-info repositories.
    this.addVehicleUrlUseCase =
        DoubleCheck.provider(
            AddVehicleUrlUseCase_Factory.create(
                this.authRepository, this.environmentRepository, this.userInfoRepository));
    // Same inputs as addVehicleUrlUseCase plus gson.
    this.removeVehicleUrlUseCase =
        DoubleCheck.provider(
            RemoveVehicleUrlUseCase_Factory.create(
                this.authRepository,
                this.environmentRepository,
                this.userInfoRepository,
                this.gson));
    // Built from biometricsRepository and vehicleRepository.
    this.fingerprintToggleVisibilityUseCase =
        DoubleCheck.provider(
            FingerprintToggleVisibilityUseCase_Factory.create(
                this.biometricsRepository, this.vehicleRepository));
    // Root of the CAC status chain; most CAC use cases below take it.
    this.getCacStatusUseCase =
        DoubleCheck.provider(GetCacStatusUseCase_Factory.create(this.vehicleRepository));
    // Derived from getCacStatusUseCase.
    this.getCacCycleDurationUseCase =
        DoubleCheck.provider(GetCacCycleDurationUseCase_Factory.create(this.getCacStatusUseCase));
    // Derived from getCacStatusUseCase.
    this.getCacCycleDurationWhileInactiveUseCase =
        DoubleCheck.provider(
            GetCacCycleDurationWhileInactiveUseCase_Factory.create(this.getCacStatusUseCase));
    // Derived from getCacStatusUseCase.
    this.getCacLastCycleTimeUseCase =
        DoubleCheck.provider(GetCacLastCycleTimeUseCase_Factory.create(this.getCacStatusUseCase));
    // Combines getCacStatusUseCase with vehicleTypeUseCase.
    this.cacStatusInhibitedUseCase =
        DoubleCheck.provider(
            CacStatusInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.vehicleTypeUseCase));
    // Combines getCacStatusUseCase with vehicleRepository.
    this.cacSecurityStatusInhibitedUseCase =
        DoubleCheck.provider(
            CacSecurityStatusInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.vehicleRepository));
    // Reads cacRepository only.
    this.cacRemoteFunctionInhibitedUseCase =
        DoubleCheck.provider(
            CacRemoteFunctionInhibitedUseCase_Factory.create(this.cacRepository));
    // Combines the three inhibited use cases just above, so it must follow all three.
    this.cacStartInhibitedUseCase =
        DoubleCheck.provider(
            CacStartInhibitedUseCase_Factory.create(
                this.cacStatusInhibitedUseCase,
                this.cacSecurityStatusInhibitedUseCase,
                this.cacRemoteFunctionInhibitedUseCase));
    // Reuses cacRemoteFunctionInhibitedUseCase together with getCacStatusUseCase.
    this.cacStopInhibitedUseCase =
        DoubleCheck.provider(
            CacStopInhibitedUseCase_Factory.create(
                this.getCacStatusUseCase, this.cacRemoteFunctionInhibitedUseCase));
    // Adds analytics to getCacStatusUseCase.
    this.cacCycleStartTimeUseCase =
        DoubleCheck.provider(
            CacCycleStartTimeUseCase_Factory.create(this.getCacStatusUseCase, this.analytics));
    // Needs cacCycleStartTimeUseCase and getCacCycleDurationUseCase, both assigned above.
    this.cacCycleProgressUseCase =
        DoubleCheck.provider(
            CacCycleProgressUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacCycleStartTimeUseCase,
                this.getCacCycleDurationUseCase,
                this.scheduler));
    // Built from vehicleRepository alone.
    this.cacActiveUseCase = DoubleCheck.provider(CacActiveUseCase_Factory.create(this.vehicleRepository));
    // Built from vehicleRepository alone, cached separately from cacActiveUseCase.
    this.cacNotActiveUseCase =
        DoubleCheck.provider(CacNotActiveUseCase_Factory.create(this.vehicleRepository));
    // This and the next three service-request use cases each read cacRepository alone.
    this.getCacServiceRequestUseCase =
        DoubleCheck.provider(GetCacServiceRequestUseCase_Factory.create(this.cacRepository));
    // Reads cacRepository only.
    this.getCacServiceRequestStatusUseCase =
        DoubleCheck.provider(GetCacServiceRequestStatusUseCase_Factory.create(this.cacRepository));
    // Reads cacRepository only.
    this.getCacServiceRequestWaitingStatusUseCase =
        DoubleCheck.provider(
            GetCacServiceRequestWaitingStatusUseCase_Factory.create(this.cacRepository));
    // Reads cacRepository only.
    this.getCacServiceRequestErrorUseCase =
        DoubleCheck.provider(GetCacServiceRequestErrorUseCase_Factory.create(this.cacRepository));
    // Reads vehicleRepository and cacRepository.
    this.getUnmappedCacAirQualityDataUseCase =
        DoubleCheck.provider(
            GetUnmappedCacAirQualityDataUseCase_Factory.create(
                this.vehicleRepository, this.cacRepository));
    // Five inputs including cacCycleStartTimeUseCase.
    this.cacAirQualityUseCase =
        DoubleCheck.provider(
            CacAirQualityUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacCycleStartTimeUseCase,
                this.cacRepository,
                this.vehicleRepository,
                this.analytics));
    // Needs vehiclePositionUseCase from the previous stage and phoneRepository from initialize.
    this.getCacOffBoardAirQualityUseCase =
        DoubleCheck.provider(
            GetCacOffBoardAirQualityUseCase_Factory.create(
                this.getCacStatusUseCase,
                this.cacRepository,
                this.phoneRepository,
                this.vehiclePositionUseCase));
    // No inputs.
    this.shareLogsUseCase = DoubleCheck.provider(ShareLogsUseCase_Factory.create());
    // Uncached; localeForWebViewCookieUseCase is its only consumer, while getPrimaryMarketsUseCase
    // builds its own.
    this.getPrimaryMarketsUseCase =
        GetPrimaryMarketsUseCase_Factory.create(this.primaryMarketRepository);
    // Captures the uncached use case above plus userInfoRepository and localeProvider.
    this.localeForWebViewCookieUseCase =
        DoubleCheck.provider(
            LocaleForWebViewCookieUseCase_Factory.create(
                this.userInfoRepository, this.getPrimaryMarketsUseCase, this.localeProvider));
    // Four inputs including minDataRepository.
    this.checkSignInUseCase =
        DoubleCheck.provider(
            CheckSignInUseCase_Factory.create(
                this.authRepository,
                this.featureToggleRepository,
                this.minDataRepository,
                this.vehicleRepository));
    // Built from vehicleRepository and featureToggleRepository.
    this.provisionedVehicleRemovedUseCase =
        DoubleCheck.provider(
            ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase_Factory.create(
                this.vehicleRepository, this.featureToggleRepository));
    // Built from vehicle, user-info and feature-toggle repositories.
    this.onboardingMarketAvailabilityUseCase =
        DoubleCheck.provider(
            OnboardingMarketAvailabilityUseCase_Factory.create(
                this.vehicleRepository,
                this.userInfoRepository,
                this.featureToggleRepository));
    // Built from gson and analytics; configurableOnboardingRepository is its only consumer.
    this.onboardingConfigurationMapper =
        DoubleCheck.provider(
            OnboardingConfigurationMapper_Factory.create(this.gson, this.analytics));
    // Needs featureToggleReceiver from the previous stage and the mapper above.
    this.configurableOnboardingRepository =
        DoubleCheck.provider(
            ConfigurableOnboardingRepository_Factory.create(
                this.secureStorage, this.featureToggleReceiver, this.onboardingConfigurationMapper));
    // Combines configurableOnboardingRepository and onboardingMarketAvailabilityUseCase.
    this.configurableOnboardingAvailableUseCase =
        DoubleCheck.provider(
            ConfigurableOnboardingAvailableUseCase_Factory.create(
                this.configurableOnboardingRepository, this.onboardingMarketAvailabilityUseCase));
    // Eight inputs, including the facade and a fresh PrivacyPolicyInteractor factory that this
    // component does not cache.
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
    // Wraps apiErrorHandledUseCase.
    this.authenticationRequiredUseCase =
        DoubleCheck.provider(
            AuthenticationRequiredUseCase_Factory.create(this.apiErrorHandledUseCase));
    // Uncached; evaluateGuideRequirementsUseCase is its only consumer.
    this.requiredFeaturesAvailableUseCase =
        RequiredFeaturesAvailableUseCase_Factory.create(
            this.activeServicesUseCase,
            this.sendToCarCapabilityUseCase,
            this.connectedAccountsAvailabilityUseCase,
            this.analytics,
            this.authRepository);
    // Uncached; getFeatureGuideByIDUseCase is its only consumer.
    this.evaluateGuideRequirementsUseCase =
        EvaluateGuideRequirementsUseCase_Factory.create(this.requiredFeaturesAvailableUseCase);
    // Cached, so the two uncached providers above are requested once, when it is first built.
    this.getFeatureGuideByIDUseCase =
        DoubleCheck.provider(
            GetFeatureGuideByIDUseCase_Factory.create(
                this.configurableOnboardingRepository, this.evaluateGuideRequirementsUseCase));
    // Built on configurableOnboardingRepository.
    this.onboardingStateUpdatesUseCase =
        DoubleCheck.provider(
            OnboardingStateUpdatesUseCase_Factory.create(this.configurableOnboardingRepository));
    // Built on authRepository.
    this.authTypeChangedUseCase =
        DoubleCheck.provider(AuthTypeChangedUseCase_Factory.create(this.authRepository));
    // Built from authRepository and featureToggleRepository.
    this.signInActionUseCase =
        DoubleCheck.provider(
            SignInActionUseCase_Factory.create(this.authRepository, this.featureToggleRepository));
    // Combines checkSignInUseCase and signInActionUseCase, so it follows both.
    this.checkAuthTypeStatusUseCase =
        DoubleCheck.provider(
            CheckAuthTypeStatusUseCase_Factory.create(
                this.checkSignInUseCase, this.signInActionUseCase));
    // No inputs.
    this.journeyLoggingEventProvider =
        DoubleCheck.provider(JourneyLoggingEventProvider_Factory.create());
    // Built from vehicleRepository and featureToggleRepository.
    this.journeyLoggingAvailableUseCase =
        DoubleCheck.provider(
            JourneyLoggingAvailableUseCase_Factory.create(
                this.vehicleRepository, this.featureToggleRepository));
    // Reads provisioningRepository.
    this.journeyLoggingInProgressUseCase =
        DoubleCheck.provider(
            JourneyLoggingInProgressUseCase_Factory.create(this.provisioningRepository));
    // Also reads provisioningRepository, cached separately from the in-progress use case.
    this.journeyLoggingNotInProgressUseCase =
        DoubleCheck.provider(
            JourneyLoggingNotInProgressUseCase_Factory.create(this.provisioningRepository));
    // Built from vehicleRepository alone.
    this.journeyLoggingStatusUseCase =
        DoubleCheck.provider(
            JourneyLoggingStatusUseCase_Factory.create(this.vehicleRepository));
    // Built by MarketModule from context; initializeProviders reads it.
    this.inAppUpdateProvider =
        DoubleCheck.provider(
            MarketModule_ProvidePlayCoreInAppUpdateInfoProviderFactory.create(
                marketModuleParam, this.context));
    // Needs the provider above, updateService and secureStorage; the app-update use cases in
    // initializeProviders depend on it.
    this.inAppUpdateRepository =
        DoubleCheck.provider(
            InAppUpdateRepository_Factory.create(
                this.inAppUpdateProvider, this.updateService, this.secureStorage));
  }


    /**
     * Builds a new RequiredFeaturesAvailableUseCase on each call from the cached providers instead
     * of using the requiredFeaturesAvailableUseCase field; getPendingNewFeaturesUseCase is its
     * only caller.
     */
    private RequiredFeaturesAvailableUseCase createRequiredFeaturesAvailableUseCase() {

        // Each get() here returns the shared cached object, so only the outer use case is new per
        // call.
        return new RequiredFeaturesAvailableUseCase(
                activeServicesUseCase.get(),
                sendToCarCapabilityUseCase.get(),
                connectedAccountsAvailabilityUseCase.get(),
                analytics.get(),
                authRepository.get()
        );
    }

    /**
     * Builds a new location provider on each call and takes schedulers straight from rxModule
     * rather than the uiScheduler and scheduler fields; four accessors call it.
     */
    private SendToCarLocationProvider createSendToCarLocationProvider() {

        // vehiclePositionUseCase and fusedDeviceLocationProvider are cached, so every provider
        // built here wraps the same two objects.
        return new SendToCarLocationProvider(
                vehiclePositionUseCase.get(),
                fusedDeviceLocationProvider.get(),
                RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule),
                RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
    }

    /**
     * Final stage: in-app update, password, send-to-car and location bindings; it needs fields
     * from all three earlier stages, such as inAppUpdateProvider, fohAvailabilityUseCase,
     * cvpAuthRepository and notificationRepository.
     */
    private void initializeProviders(
            ApplicationModule applicationModuleParam,
            ApiModule apiModuleParam,
            RxModule rxModuleParam,
            ValidatorsModule validatorsModuleParam,
            SubscriptionsModule subscriptionsModuleParam,
            SendToCarModule sendToCarModuleParam,
            MarketModule marketModuleParam,
            CloudNotificationsModule cloudNotificationsModuleParam) {

        // Needs inAppUpdateProvider from initProviders1.
        this.updateAppInfoUseCase = DoubleCheck.provider(UpdateAppInfoUseCase_Factory.create(
                applicationMonitor,
                inAppUpdateProvider));

        // Captures updateAppInfoUseCase from the line above.
        this.appUpdateTypeUseCase = DoubleCheck.provider(AppUpdateTypeUseCase_Factory.create(
                inAppUpdateRepository,
                updateAppInfoUseCase));

        // Same two inputs as appUpdateTypeUseCase.
        this.checkDownloadInProgressUseCase =
                DoubleCheck.provider(CheckDownloadInProgressUseCase_Factory.create(
                        inAppUpdateRepository,
                        updateAppInfoUseCase));

        // Needs appUpdateTypeUseCase, so it follows it.
        this.checkForcedUpdateUseCase =
                DoubleCheck.provider(CheckForcedUpdateUseCase_Factory.create(
                        routerRepository,
                        applicationMonitor,
                        appUpdateTypeUseCase));

        // Needs appUpdateTypeUseCase and inAppUpdateRepository.
        this.checkRecommendedUpdateUseCase =
                DoubleCheck.provider(CheckRecommendedUpdateUseCase_Factory.create(
                        inAppUpdateRepository,
                        appUpdateTypeUseCase));

        // Captures checkDownloadInProgressUseCase, assigned above.
        this.downloadListenerUseCase =
                DoubleCheck.provider(DownloadListenerUseCase_Factory.create(
                        inAppUpdateRepository,
                        checkDownloadInProgressUseCase));

        // Built from inAppUpdateRepository and applicationMonitor.
        this.userAcknowledgeChangeUseCase = DoubleCheck.provider(UserAcknowledgeChangeUseCase_Factory.create(
                inAppUpdateRepository,
                applicationMonitor));

        // Built from featureToggleRepository.
        this.passwordMessageUseCase = DoubleCheck.provider(
                PasswordMessageUseCase_Factory.create(featureToggleRepository));

        // Needs changePasswordRepository from the second stage.
        this.changePasswordUseCase = DoubleCheck.provider(ChangePasswordUseCase_Factory.create(
                changePasswordRepository, featureToggleRepository));

        // The only binding built from sendToCarModuleParam; the three send-to-car repositories
        // below take it.
        this.hereWrapperService =
                DoubleCheck.provider(SendToCarModule_ProvideHereWrapperServiceFactory.create
                        (sendToCarModuleParam, ioScheduler));

        // Combines hereWrapperService with secureStorage.
        this.sendToCarRouteRepository =
                DoubleCheck.provider(
                        SendToCarRouteRepository_Factory.create(hereWrapperService,
                                secureStorage));

        // Built on hereWrapperService alone.
        this.sendToCarPlaceRepository =
                DoubleCheck.provider(
                        SendToCarPlaceRepository_Factory.create(hereWrapperService));

        // Built on hereWrapperService alone.
        this.sendToCarSyncRepository =
                DoubleCheck.provider(SendToCarSyncRepository_Factory.create(
                        hereWrapperService));

        // No inputs; many search and sync use cases share this one cached event provider.
        this.sendToCarEventProvider =
                DoubleCheck.provider(SendToCarEventProvider_Factory.create());

        // Built from context; both send-to-car location providers use it.
        this.fusedDeviceLocationProvider =
                DoubleCheck.provider(FusedDeviceLocationProvider_Factory.create(context));

        // Uncached; googleServicesProvider is its only consumer.
        this.googleApiAvailability =
                MarketModule_GetApiAvailabilityFactory.create(marketModuleParam);

        // Cached, so the uncached availability provider above is requested once, on its first
        // build.
        this.googleServicesProvider = DoubleCheck.provider(GoogleServicesProvider_Factory.create(
                context, googleApiAvailability));

        // No inputs; only getHereDeviceLocationProvider reads it.
        this.hereDeviceLocationProvider =
                DoubleCheck.provider(HereDeviceLocationProvider_Factory.create());

        // Built from secureStorage.
        this.hereMapRepository = DoubleCheck.provider(HereMapRepository_Factory.create(
                secureStorage));

        // Built on sendToCarPlaceRepository and the computation scheduler.
        this.getFavouritesUseCase = DoubleCheck.provider(GetFavouritesUseCase_Factory.create(
                sendToCarPlaceRepository, scheduler));

        // Combines the event provider and sync repository.
        this.onSyncEventUseCase =
                DoubleCheck.provider(OnSyncEventUseCase_Factory.create(sendToCarEventProvider,
                        sendToCarSyncRepository));

        // Uncached; hereAuthRepository is its only consumer.
        this.hereAuthService = HereAuthService_Factory.create(environmentRepository, ioScheduler);

        // Built on the auth service above and secureStorage.
        this.hereAuthRepository =
                DoubleCheck.provider(HereAuthRepository_Factory.create(hereAuthService,
                        secureStorage));

        // Needs cvpAuthRepository from initProviders1 and hereAuthRepository from above.
        this.sendToCarAuthManager = DoubleCheck.provider(SendToCarAuthManager_Factory.create(
                hereAuthRepository,
                cvpAuthRepository));

        // Uncached; sendRouteToCarUseCase, toggleFavouriteUseCase and deleteRecentUseCaseProvider
        // capture it, while getSyncUseCase builds its own.
        this.syncUseCase =
                SyncUseCase_Factory.create(sendToCarAuthManager,
                        sendToCarSyncRepository);

        // Four inputs including notificationRepository from the second stage.
        this.sendRouteToCarUseCase = DoubleCheck.provider(SendRouteToCarUseCase_Factory.create(
                sendToCarRouteRepository,
                sendToCarPlaceRepository, notificationRepository, syncUseCase));

        // Combines the place repository, syncUseCase and analytics.
        this.toggleFavouriteUseCase = DoubleCheck.provider(ToggleFavouriteUseCase_Factory.create(
                sendToCarPlaceRepository, syncUseCase, analytics));

        // Uncached; getAutoSuggestionsUseCase is its only consumer, and accessors use
        // createSendToCarLocationProvider instead.
        this.sendToCarLocationProvider = SendToCarLocationProvider_Factory.create(
                vehiclePositionUseCase, fusedDeviceLocationProvider, uiScheduler, scheduler);

        // Captures the location provider above.
        this.getAutoSuggestionsUseCase = DoubleCheck.provider(GetAutoSuggestionsUseCase_Factory.create(
                sendToCarLocationProvider, sendToCarPlaceRepository));

        // Built on sendToCarSyncRepository.
        this.searchSyncEventUseCase = DoubleCheck.provider(SearchSyncEventUseCase_Factory.create(
                sendToCarSyncRepository));

        // Built on sendToCarEventProvider.
        this.mapPannedUseCase = DoubleCheck.provider(MapPannedUseCase_Factory.create(
                sendToCarEventProvider));

        // Needs mapPannedUseCase, so it follows it.
        this.searchHereAvailabilityUseCase = DoubleCheck.provider(SearchHereAvailabilityUseCase_Factory.create(sendToCarEventProvider, mapPannedUseCase));

        // Captures searchSyncEventUseCase, assigned above.
        this.getRouteOptionsUseCase = DoubleCheck.provider(GetRouteOptionsUseCase_Factory.create(
                sendToCarRouteRepository, searchSyncEventUseCase));

        // Same inputs as searchHereAvailabilityUseCase.
        this.categorySearchHereAvailabilityUseCase = DoubleCheck.provider(
                CategorySearchHereAvailabilityUseCase_Factory.create(sendToCarEventProvider,
                        mapPannedUseCase));

        // Combines the two availability use cases above, so it must follow both.
        this.combinedSearchHereAvailabilityUseCase = DoubleCheck.provider(
                CombinedSearchHereAvailabilityUseCase_Factory.create(searchHereAvailabilityUseCase,
                        categorySearchHereAvailabilityUseCase));

        // Three inputs including the sync and route repositories.
        this.updateCachedRouteOptionsUseCase = DoubleCheck.provider(
                UpdateCachedRouteOptionsUseCase_Factory.create(sendToCarSyncRepository,
                        sendToCarRouteRepository, scheduler));

        // Five inputs including the uncached syncUseCase.
        this.deleteRecentUseCaseProvider = DoubleCheck.provider(DeleteRecentUseCase_Factory.create(sendToCarEventProvider,
                sendToCarPlaceRepository, syncUseCase, analytics, scheduler));

        // Needs fohAvailabilityUseCase from initProviders1.
        this.selectableClimateCapabilityVehicleUseCase = DoubleCheck.provider(
                SelectableClimateCapabilityVehicleUseCase_Factory.create(fohAvailabilityUseCase,
                        vehicleRepository,
                        activeServicesUseCase));

    }

    /**
     * Returns the cached analytics binding shared across the graph.
     */
    @Override
    public Analytics getAnalytics() {
        return analytics.get();
    }

    @Override
    public AppCenterCrashHandler getAppCenterCrashHandler() {
        return appCenterCrashHandler.get();
    }

    /**
     * Returns the cached instance that many availability use cases also hold.
     */
    @Override
    public ActiveServicesUseCase getActiveServicesUseCase() {
        return activeServicesUseCase.get();
    }

    @Override
    public AuthenticationRequiredUseCase getAuthenticationRequiredUseCase() {
        return authenticationRequiredUseCase.get();
    }

    @Override
    public ApplicationConnectivityStatusUseCase getApplicationConnectivityStatusUseCase() {
        return applicationConnectivityStatusUseCase.get();
    }

    @Override
    public BatteryOptimizationProvider getBatteryOptimizationProvider() {
        return batteryOptimizationProvider.get();
    }

    /**
     * Returns accountSecurityRepository; the accessor's name is kept as declared in
     * ApplicationComponent.
     */
    @Override
    public AccountSecurityRepository getAccAccountSecurityRepository() {
        return accountSecurityRepository.get();
    }

    @Override
    public BeepAndFlashRepository getBeepAndFlashRepository() {
        return beepAndFlashRepository.get();
    }

    @Override
    public AirPurificationUseCase getAirPurificationUseCase() {
        return airPurificationUseCase.get();
    }

    @Override
    public AvailablePhevClimatesUseCase getAvailablePhevClimatesUseCase() {
        return availablePhevClimatesUseCase.get();
    }

    @Override
    public ApiErrorHandledUseCase getApiErrorHandledUseCase() {
        return apiErrorHandledUseCase.get();
    }

    @Override
    public ApiErrorResponseMapper getApiErrorResponseMapper() {
        return apiErrorResponseMapper.get();
    }

    @Override
    public ApplicationMonitor getApplicationMonitor() {
        return applicationMonitor.get();
    }

    /**
     * Builds a new use case on each call. Two calls give two ApplyRouteSettingsUseCase objects,
     * each with its own SyncUseCase and location provider, but both share the cached route
     * repository, sendRouteToCarUseCase and analytics.
     */
    @Override
    public ApplyRouteSettingsUseCase getApplyRouteSettingsUseCase() {
        // getSyncUseCase and createSendToCarLocationProvider each construct a new object here,
        // unlike the get() calls.
        return new ApplyRouteSettingsUseCase(
                sendToCarRouteRepository.get(),
                getSyncUseCase(),
                sendRouteToCarUseCase.get(),
                createSendToCarLocationProvider(),
                analytics.get(),
                RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
    }

    /**
     * New per call; several search accessors call it internally, so one getGetCategoryDataUseCase
     * call creates two ApplyUnitsUseCase objects.
     */
    @Override
    public ApplyUnitsUseCase getApplyUnitsUseCase() {
        return new ApplyUnitsUseCase(userInfoRepository.get());
    }

    /**
     * Returns the cached use case built from inAppUpdateRepository and updateAppInfoUseCase.
     */
    @Override
    public AppUpdateTypeUseCase getAppUpdateTypeUseCase() {
        return appUpdateTypeUseCase.get();
    }

   @Override
    public AddVehicleUrlUseCase getAddVehicleUrlUseCase() {
        return addVehicleUrlUseCase.get();
    }

    /**
     * Returns the central auth repository cached in initialize.
     */
    @Override
    public AuthRepository getAuthRepository() {
        return authRepository.get();
    }

    @Override
    public AlarmRepository getAlarmRepository() {
        return alarmRepository.get();
    }

   @Override
   public AssistanceRepository getAssistanceRepository() {
        return assistanceRepository.get();
   }

   @Override
    public AdtsAddVehicleAvailabilityUseCase getAdtsAddVehicleAvailabilityUseCase() {
        return adtsAddVehicleAvailabilityUseCase.get();
   }

   @Override
    public AdtsAddVehicleAvailabilityNoVehicleUseCase getAdtsAddVehicleAvailabilityNoVehicleUseCase() {
        return adtsAddVehicleAvailabilityNoVehicleUseCase.get();
    }

    @Override
    public AlarmUseCase getAlarmUseCase() {
        return alarmUseCase.get();
    }

    /**
     * Returns the cached auth service built by MarketModule.
     */
    @Override
    public AuthService getAuthService() {
        return authService.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks.get();
    }

  @Override
  public BiometricsRepository getBiometricsRepository() {
    return biometricsRepository.get();
  }

  @Override
  public CacActiveUseCase getCacActiveUseCase() {
    return cacActiveUseCase.get();
  }

  @Override
  public CacAirQualityUseCase getCacAirQualityUseCase() {
    return cacAirQualityUseCase.get();
  }

  @Override
  public CacAvailabilityUseCase getCacAvailabilityUseCase() {
    return cacAvailabilityUseCase.get();
  }

  @Override
  public CacCycleProgressUseCase getCacCycleProgressUseCase() {
    return cacCycleProgressUseCase.get();
  }

  /**
   * New per call, wrapping the cached cacRepository and analytics.
   */
  @Override
  public CacFailureAnalyticsUseCase getCacFailureAnalyticsUseCase() {
    return new CacFailureAnalyticsUseCase(cacRepository.get(), analytics.get());
  }

  @Override
  public CacMarketAvailabilityUseCase getCacMarketAvailabilityUseCase() {
    return cacMarketAvailabilityUseCase.get();
  }

  @Override
  public CacNotActiveUseCase getCacNotActiveUseCase() {
    return cacNotActiveUseCase.get();
  }

  @Override
  public CacRepository getCacRepository() {
    return cacRepository.get();
  }

  @Override
  public CacSecurityStatusInhibitedUseCase getCacSecurityStatusInhibitedUseCase() {
    return cacSecurityStatusInhibitedUseCase.get();
  }

  @Override
  public CacStartInhibitedUseCase getCacStartInhibitedUseCase() {
    return cacStartInhibitedUseCase.get();
  }

  @Override
  public CacStatusInhibitedUseCase getCacStatusInhibitedUseCase() {
    return cacStatusInhibitedUseCase.get();
  }

  @Override
  public CacStopInhibitedUseCase getCacStopInhibitedUseCase() {
    return cacStopInhibitedUseCase.get();
  }

  /**
   * Returns canCreateOrUpdateDepartureUseCase; the accessor's name omits UseCase.
   */
  @Override
  public CanCreateOrUpdateDepartureUseCase getCanCreateOrUpdateDeparture() {
    return canCreateOrUpdateDepartureUseCase.get();
  }

  /**
   * New per call, with a fresh SyncUseCase from getSyncUseCase.
   */
  @Override
  public CancelRouteUseCase getCancelRouteUseCase() {
    return new CancelRouteUseCase(sendToCarRouteRepository.get(), getSyncUseCase());
  }

  /**
   * Returns the carImagesFromModelMapper binding.
   */
  @Override
  public CarImagesFromModelMapper getCarImagesMapper() {
    return carImagesFromModelMapper.get();
  }

  @Override
  public CategorySearchHereAvailabilityUseCase getCategorySearchHereAvailabilityUseCase() {
    return categorySearchHereAvailabilityUseCase.get();
  }

  @Override
  public ChangePasswordRepository getChangePasswordRepository() {
    return changePasswordRepository.get();
  }

  @Override
  public ChangePasswordUseCase getChangePasswordUseCase() {
    return changePasswordUseCase.get();
  }

  @Override
  public ChargeRateUseCase getChargeRateUseCase() {
    return chargeRateUseCase.get();
  }

  @Override
  public ChargeRepository getChargeRepository() {
    return chargeRepository.get();
  }

  @Override
  public CheckAuthTypeStatusUseCase getCheckAuthTypeStatusUseCase() {
    return checkAuthTypeStatusUseCase.get();
  }

  @Override
  public CheckDeviceNotificationsEnabledUseCase getCheckDeviceNotificationsEnabledUseCase() {
    return checkDeviceNotificationsEnabledUseCase.get();
  }

  @Override
  public CheckDownloadInProgressUseCase getCheckDownloadInProgressUseCase() {
    return checkDownloadInProgressUseCase.get();
  }

  @Override
  public CheckForcedUpdateUseCase getCheckForcedUpdateUseCase() {
    return checkForcedUpdateUseCase.get();
  }

  @Override
  public CheckHasValidPinUseCase getCheckHasValidPinUseCase() {
    return checkHasValidPinUseCase.get();
  }

  @Override
  public CheckRecommendedUpdateUseCase getCheckRecommendedUpdateUseCase() {
    return checkRecommendedUpdateUseCase.get();
  }

  @Override
  public CheckSignInUseCase getCheckSignInUseCase() {
    return checkSignInUseCase.get();
  }

  /**
   * New per call; it shares configurableOnboardingRepository with the three Set accessors.
   */
  @Override
  public ClearConfigurableOnboardingCacheUseCase getClearConfigurableOnboardingCacheUseCase() {
    return new ClearConfigurableOnboardingCacheUseCase(configurableOnboardingRepository.get());
  }

  @Override
  public ClimateRepository getClimateRepository() {
    return climateRepository.get();
  }

  @Override
  public ClimateTargetTemperatureRepository getClimateTargetTemperatureRepository() {
    return climateTargetTemperatureRepository.get();
  }

  @Override
  public CloudNotificationsUseCase getCloudNotificationsUseCase() {
    return cloudNotificationsUseCase.get();
  }

  @Override
  public CombinedSearchHereAvailabilityUseCase getCombinedSearchHereAvailabilityUseCase() {
    return combinedSearchHereAvailabilityUseCase.get();
  }

  /**
   * Calls RxModule's computation method directly instead of the scheduler field, so no provider
   * sits between caller and module.
   */
  @Override
  public Scheduler getComputationScheduler() {
    return RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule);
  }

  /**
   * Returns configurableOnboardingAvailableUseCase; the accessor's name is kept as declared.
   */
  @Override
  public ConfigurableOnboardingAvailableUseCase getConfigurableOnboardingAvailabileUseCase() {
    return configurableOnboardingAvailableUseCase.get();
  }

  @Override
  public ConfigurableOnboardingRepository getConfigurableOnboardingRepository() {
    return configurableOnboardingRepository.get();
  }

  @Override
  public ConnectedAccountRepository getConnectedAccountRepository() {
    return connectedAccountRepository.get();
  }

  @Override
  public ConnectedAccountsAvailabilityUseCase getConnectedAccountsAvailabilityUseCase() {
    return connectedAccountsAvailabilityUseCase.get();
  }

  @Override
  public V1ContentReceiver getContentReceiver() {
    return contentReceiver.get();
  }

  /**
   * Returns the cached context, the first binding created in initialize.
   */
  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public CreateAccountService getCreateAccountService() {
    return createAccountServiceProvider.get();
  }

  @Override
  public CreateAccountUseCase getCreateAccountUseCase() {
    return createAccountUseCase.get();
  }

  @Override
  public CvpAuthRepository getCvpAuthRepository() {
    return cvpAuthRepository.get();
  }

  @Override
  public CvpLoginUseCase getCvpLoginUseCase() {
    return cvpLoginUseCase.get();
  }

  @Override
  public DateFormatProvider getDateFormatProvider() {
    return dateFormatProvider.get();
  }

  @Override
  public DebugLogger getDebugLogger() {
    return debugLogger.get();
  }

  @Override
  public DeleteRecentUseCase getDeleteRecentUseCase() {
    return deleteRecentUseCaseProvider.get();
  }

  @Override
  public DepartureTimersRepository getDepartureTimersRepository() {
    return departureTimersRepository.get();
  }

  @Override
  public DepartureTimersService getDepartureTimersService() {
    return departureTimersService.get();
  }

  /**
   * Returns deviceConfigProvider, which only this accessor reads.
   */
  @Override
  public DeviceConfig getDeviceConfig() {
    return deviceConfigProvider.get();
  }

  @Override
  public DoorLockRepository getDoorLockRepository() {
    return doorLockRepository.get();
  }

  @Override
  public DownloadListenerUseCase getDownloadListenerUseCase() {
    return downloadListenerUseCase.get();
  }

  @Override
  public DynamicSecretUseCase getDynamicSecretUseCase() {
    return dynamicSecretUseCase.get();
  }

  @Override
  public ECommerceRepository getECommerceRepository() {
    return eCommerceRepository.get();
  }

  @Override
  public EmailFeedbackService getEmailFeedbackService() {
    return emailFeedbackService.get();
  }

  @Override
  public Validator<String> getEmailValidator() {
    return emailValidator.get();
  }

  /**
   * New per call over the cached vehicle and WAUA repositories.
   */
  @Override
  public EnableWauaUseCase getEnableWauaUseCase() {
    return new EnableWauaUseCase(vehicleRepository.get(), wauaRepository.get());
  }

  @Override
  public EngineTypeCombinationUseCase getEngineTypeCombinationUseCase() {
    return engineTypeCombinationUseCase.get();
  }

  @Override
  public EnvironmentRepository getEnvironmentRepository() {
    return environmentRepository.get();
  }

  @Override
  public ErrorMapper getErrorMapper() {
    return errorMapper.get();
  }

  @Override
  public EvNotificationSettingsRepository getEvNotificationSettingsRepository() {
    return evNotificationSettingsRepositoryProvider.get();
  }

  /**
   * Returns evNotificationsSettingsServiceProvider under a shorter accessor name.
   */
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
    return evTargetTemperatureUseCase.get();
  }

  @Override
  public ExportJourneysUseCase getExportJourneysUseCase() {
    return exportJourneysUseCase.get();
  }

  /**
   * Returns the cloudNotifications binding.
   */
  @Override
  public CloudNotifications getFCMNotifications() {
    return cloudNotifications.get();
  }

  /**
   * Returns the cached subscription notification facade.
   */
  @Override
  public SubscriptionNotificationUseCasesFacade getFacade() {
    return subscriptionNotificationUseCasesFacadeProvider.get();
  }

  @Override
  public FeatureToggleReceiver getFeatureToggleReceiver() {
    return featureToggleReceiver.get();
  }

  @Override
  public FeatureToggleRepository getFeatureToggleRepository() {
    return featureToggleRepository.get();
  }

  @Override
  public FeatureToggleService getFeatureToggleService() {
    return featureToggleServiceProvider.get();
  }

  /**
   * New per call; emailFeedbackService and secureStorage are cached, so every FeedbackRepository
   * wraps the same two objects.
   */
  @Override
  public FeedbackRepository getFeedbackRepository() {
    return new FeedbackRepository(emailFeedbackService.get(), secureStorage.get());
  }

  /**
   * New per call over eight cached bindings.
   */
  @Override
  public FetchMinDataToSignInUseCase getFetchMinDataToSignInUseCase() {
    return new FetchMinDataToSignInUseCase(vehicleRepository.get(), userInfoRepository.get(),
        subscriptionsRepository.get(), authRepository.get(),
        vehicleHealthStatusRemoteFunctionRepository.get(), eCommerceRepository.get(),
        guardianMinDataUseCaseProvider.get(), analytics.get());
  }

  @Override
  public FetchTargetTemperatureUseCase getFetchTargetTemperatureUseCase() {
    return fetchTargetTemperatureUseCase.get();
  }

  @Override
  public FingerprintToggleVisibilityUseCase getFingerprintToggleVisibilityUseCase() {
    return fingerprintToggleVisibilityUseCase.get();
  }

  @Override
  public FOHAvailabilityUseCase getFohAvailabilityUseCase() {
    return fohAvailabilityUseCase.get();
  }

  /**
   * Goes through ApplicationModule on every call with the cached updateService and a UI scheduler
   * taken straight from rxModule; this is the reason applicationModule is kept.
   */
  @Override
  public ForcedUpdatePresenter getForcedUpdatePresenter() {
    return ApplicationModule_ProvidesForcedUpdatePresenterFactory.providesForcedUpdatePresenter(applicationModule,
        updateService.get(), RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule));
  }

  @Override
  public FusedDeviceLocationProvider getFusedDeviceLocationProvider() {
    return fusedDeviceLocationProvider.get();
  }

  /**
   * New per call; getGetRecentsListDataUseCase also calls this accessor.
   */
  @Override
  public GetActiveRouteUseCase getGetActiveRouteUseCase() {
    return new GetActiveRouteUseCase(sendToCarRouteRepository.get(),
        RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetActiveVehicleAttributesUseCase getGetActiveVehicleAttributesUseCase() {
    return getActiveVehicleAttributesUseCase.get();
  }

  /**
   * Returns alertStatusUseCase.
   */
  @Override
  public AlertStatusUseCase getGetAlertStatusUseCase() {
    return alertStatusUseCase.get();
  }

  /**
   * Returns alertTriggeredUseCase, the same instance getGetSVTPresenter passes to each presenter.
   */
  @Override
  public AlertTriggeredUseCase getGetAlertTriggeredUseCase() {
    return alertTriggeredUseCase.get();
  }

  @Override
  public GetAutoSuggestionsUseCase getGetAutoSuggestionsUseCase() {
    return getAutoSuggestionsUseCase.get();
  }

  @Override
  public GetCacCycleDurationUseCase getGetCacCycleDurationUseCase() {
    return getCacCycleDurationUseCase.get();
  }

  @Override
  public GetCacCycleDurationWhileInactiveUseCase getGetCacCycleDurationWhileInactiveUseCase() {
    return getCacCycleDurationWhileInactiveUseCase.get();
  }

  /**
   * New per call over the cached vehicleRepository.
   */
  @Override
  public GetVehicleAttributesUseCase getGetVehicleAttributesUseCase() {
    return new GetVehicleAttributesUseCase(vehicleRepository.get());
  }

  /**
   * New per call. One call creates two ApplyUnitsUseCase objects (one here, one inside
   * getGetSearchedCategoryDataUseCase), one location provider, one GetSearchedCategoryDataUseCase
   * and one GetNextCategoryPageUseCase.
   */
  @Override
  public GetCategoryDataUseCase getGetCategoryDataUseCase() {
    return new GetCategoryDataUseCase(sendToCarPlaceRepository.get(), getApplyUnitsUseCase(), 
        getFavouritesUseCase.get(), searchSyncEventUseCase.get(), createSendToCarLocationProvider(), 
        getGetSearchedCategoryDataUseCase(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public LoadProactiveMessageUseCase getLoadProactiveMessageUseCase() {
    return loadProactiveMessageUseCase.get();
  }

  @Override
  public JourneyDetailsListMapper getJourneyDetailsListMapper() {
    return journeyDetailsListMapper.get();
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
    return journeyLoggingNotInProgressUseCase.get();
  }

  @Override
  public HereDeviceLocationProvider getHereDeviceLocationProvider() {
    return hereDeviceLocationProvider.get();
  }

  /**
   * New per call. One call creates one location provider and two ApplyUnitsUseCase objects,
   * through the tag-search and search-term accessors, plus one GetNextPageSearchResultsUseCase.
   */
  @Override
  public GetCombinedSearchResultsUseCase getGetCombinedSearchResultsUseCase() {
    return new GetCombinedSearchResultsUseCase(createSendToCarLocationProvider(), 
        getGetTagSearchResultsUseCase(), getGetSearchTermResultsUseCase(), sendToCarEventProvider.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  /**
   * New per call; getGetCombinedSearchResultsUseCase calls it internally.
   */
  @Override
  public GetSearchTermResultsUseCase getGetSearchTermResultsUseCase() {
    return new GetSearchTermResultsUseCase(sendToCarPlaceRepository.get(), getApplyUnitsUseCase(), 
        searchSyncEventUseCase.get(), getGetNextPageSearchResultUseCase(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  /**
   * New presenter per call around the cached alertTriggeredUseCase and a UI scheduler taken
   * straight from rxModule.
   */
  @Override
  public SVTPresenter getGetSVTPresenter() {
    return new SVTPresenter(alertTriggeredUseCase.get(),RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule));
  }

  @Override
  public JourneyLoggingStatusUseCase getJourneyLoggingStatusUseCase() {
    return journeyLoggingStatusUseCase.get();
  }

  @Override
  public GetFavouritesUseCase getGetFavouritesUseCase() {
    return getFavouritesUseCase.get();
  }

  /**
   * New per call over the cached vehicleTypeUseCase.
   */
  @Override
  public GetValidCategoriesUseCase getGetValidCategoriesUseCase() {
    return new GetValidCategoriesUseCase(vehicleTypeUseCase.get());
  }

  /**
   * New per call; getGetCombinedSearchResultsUseCase calls it internally.
   */
  @Override
  public GetTagSearchResultsUseCase getGetTagSearchResultsUseCase() {
    return new GetTagSearchResultsUseCase(sendToCarPlaceRepository.get(), resourceProvider.get(), 
        searchSyncEventUseCase.get(), getApplyUnitsUseCase(), localeProvider.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public GetCacServiceRequestWaitingStatusUseCase getGetCacServiceRequestWaitingStatusUseCase() {
    return getCacServiceRequestWaitingStatusUseCase.get();
  }

  /**
   * Returns updateCachedRouteOptionsUseCase; the accessor name repeats Get.
   */
  @Override
  public UpdateCachedRouteOptionsUseCase getGetUpdateCachedRouteOptionsUseCase() {
    return updateCachedRouteOptionsUseCase.get();
  }

  /**
   * New per call; getGetSearchTermResultsUseCase calls it internally.
   */
  @Override
  public GetNextPageSearchResultsUseCase getGetNextPageSearchResultUseCase() {
    return new GetNextPageSearchResultsUseCase(sendToCarPlaceRepository.get(), 
        sendToCarEventProvider.get(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  /**
   * New per call with its own location provider.
   */
  @Override
  public GetRouteToPlaceUseCase getGetRouteToPlaceUseCase() {
    return new GetRouteToPlaceUseCase(sendToCarRouteRepository.get(), 
        createSendToCarLocationProvider());
  }

  @Override
  public InProgressClimateUseCase getInProgressClimateUseCase() {
    return inProgressClimateUseCase.get();
  }

  @Override
  public JourneyService getJourneyService() {
    return journeyService.get();
  }

  @Override
  public GetCacServiceRequestUseCase getGetCacServiceRequestUseCase() {
    return getCacServiceRequestUseCase.get();
  }

  /**
   * New per call over the cached vehicle and EV notification settings repositories.
   */
  @Override
  public GetNotificationSettingsUseCase getGetNotificationSettingsUseCase() {
    return new GetNotificationSettingsUseCase(vehicleRepository.get(), 
        evNotificationSettingsRepositoryProvider.get());
  }

  @Override
  public JlrIntentFactory getJlrIntentFactory() {
    return intentFactory.get();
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

  /**
   * New per call, wrapping four cached bindings.
   */
  @Override
  public NetworkConnectionLogger getNetworkConnectionLogger() {
    return new NetworkConnectionLogger(networkConnectionWatcher.get(), 
        networkEventPublisher.get(), socketService.get(), debugLogger.get());
  }

  /**
   * New per call over the cached inAppUpdateProvider.
   */
  @Override
  public InstallUpdateUseCase getInstallUpdateUseCase() {
    return new InstallUpdateUseCase(inAppUpdateProvider.get());
  }

  /**
   * New per call; getGetActiveRouteUseCase adds one more new object per call.
   */
  @Override
  public GetRecentsListDataUseCase getGetRecentsListDataUseCase() {
    return new GetRecentsListDataUseCase(sendToCarPlaceRepository.get(), userInfoRepository.get(), 
        getGetActiveRouteUseCase(), sendToCarEventProvider.get(), hereMapRepository.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  /**
   * New per call; getGetSearchedCategoryDataUseCase calls it internally.
   */
  @Override
  public GetNextCategoryPageUseCase getGetNextCategoryPageUseCase() {
    return new GetNextCategoryPageUseCase(sendToCarPlaceRepository.get(), 
        sendToCarEventProvider.get(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  @Override
  public JourneyLoggingInProgressUseCase getJourneyLoggingInProgressUseCase() {
    return journeyLoggingInProgressUseCase.get();
  }

  @Override
  public InhibitNewFeatureOnboardingUseCase getInhibitNewFeatureOnboardingUseCase() {
    return inhibitNewFeatureOnboardingUseCase.get();
  }

  @Override
  public MinDataRepository getMinDataRepository() {
    return minDataRepository.get();
  }

  /**
   * New per call; getGetCategoryDataUseCase calls it internally.
   */
  @Override
  public GetSearchedCategoryDataUseCase getGetSearchedCategoryDataUseCase() {
    return new GetSearchedCategoryDataUseCase(sendToCarPlaceRepository.get(), 
        getGetNextCategoryPageUseCase(), searchSyncEventUseCase.get(), 
        getApplyUnitsUseCase(), analytics.get(), RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
  }

  /**
   * New per call over featureToggleRepository.
   */
  @Override
  public NewPasswordValidationUseCase getNewPasswordValidationUseCase() {
    return new NewPasswordValidationUseCase(featureToggleRepository.get());
  }

  /**
   * Returns networkConnectionWatcher; the accessor's name differs from the field's.
   */
  @Override
  public NetworkConnectionWatcher getInternetMonitor() {
    return networkConnectionWatcher.get();
  }

  @Override
  public Gson getGson() {
    return gson.get();
  }

  /**
   * Calls RxModule's io method directly instead of the ioScheduler field.
   */
  @Override
  public Scheduler getIoScheduler() {
    return RxModule_ProvideIoSchedulerFactory.provideIoScheduler(rxModule);
  }

  @Override
  public GetCacLastCycleTimeUseCase getGetCacLastCycleTimeUseCase() {
    return getCacLastCycleTimeUseCase.get();
  }

  @Override
  public GetCacOffBoardAirQualityUseCase getGetCacOffBoardAirQualityUseCase() {
    return getCacOffBoardAirQualityUseCase.get();
  }

  @Override
  public GetCacServiceRequestErrorUseCase getGetCacServiceRequestErrorUseCase() {
    return getCacServiceRequestErrorUseCase.get();
  }

  @Override
  public GetCacServiceRequestStatusUseCase getGetCacServiceRequestStatusUseCase() {
    return getCacServiceRequestStatusUseCase.get();
  }

  @Override
  public GetCacStatusUseCase getGetCacStatusUseCase() {
    return getCacStatusUseCase.get();
  }

  /**
   * Returns cvpReAuthUseCase.
   */
  @Override
  public CvpReAuthUseCase getGetCvpReAuthUseCase() {
    return cvpReAuthUseCase.get();
  }

  @Override
  public GetFeatureGuideByIDUseCase getGetFeatureGuideByIDUseCase() {
    return getFeatureGuideByIDUseCase.get();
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
    return hereWrapperService.get();
  }

  @Override
  public InAppUpdateProvider getInAppUpdateProvider() {
    return inAppUpdateProvider.get();
  }

  @Override
  public InAppUpdateRepository getInAppUpdateRepository() {
    return inAppUpdateRepository.get();
  }

  /**
   * Returns signInActionUseCase.
   */
  @Override
  public SignInActionUseCase getInSignInActionUseCase() {
    return signInActionUseCase.get();
  }

  /**
   * New per call over four cached bindings, including the subscription notification facade.
   */
  @Override
  public InterruptOnboardingUseCase getInterruptOnboardingUseCase() {
    return new InterruptOnboardingUseCase(vehicleSecurityRepository.get(), 
        guardianAlertTriggeredUseCase.get(), vehicleRepository.get(), subscriptionNotificationUseCasesFacadeProvider.get());
  }

  @Override
  public JlrFragmentFactory getJlrFragmentFactory() {
    return fragmentFactory.get();
  }

  @Override
  public JourneyLoggingAvailableUseCase getJourneyLoggingAvailableUseCase() {
    return journeyLoggingAvailableUseCase.get();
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
    return journeysRepository.get();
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
    return mutableFeatureToggleRepository.get();
  }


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

  /**
   * New per call over the cached vehicleRepository.
   */
  @Override
  public NumberOfVehiclesChangedComparedToCacheUseCase getNumberOfVehiclesChangedComparedToCacheUseCase() {
    return new NumberOfVehiclesChangedComparedToCacheUseCase(vehicleRepository.get());
  }

  @Override
  public ObserveValidPinUseCase getObserveValidPinUseCase() {
    return observeValidPinUseCase.get();
  }

  @Override
  public ObserveWauaStatusUseCase getObserveWauaStatusUseCase() {
    return observeWauaStatusUseCase.get();
  }

  /**
   * Returns the client built with the SSL socket factory, trust manager and pinning interceptor.
   */
  @Override
  public OkHttpClient getOkHttpClientSocket() {
    return okHttpClient.get();
  }

  /**
   * Returns the client built without those three inputs.
   */
  @Override
  public OkHttpClient getOkHttpClientSocketNoPinning() {
    return noPinningOkHttpClient.get();
  }

  /**
   * Returns authTypeChangedUseCase.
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

  /**
   * New per call over the cached secureStorage.
   */
  @Override
  public OnboardingRepository getOnboardingRepository() {
    return new OnboardingRepository(secureStorage.get());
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

  /**
   * New per call; it calls createRequiredFeaturesAvailableUseCase, so the required-features
   * dependency is also new each time.
   */
  @Override
  public PendingNewFeaturesUseCase getPendingNewFeaturesUseCase() {
    return new PendingNewFeaturesUseCase(configurableOnboardingAvailableUseCase.get(), configurableOnboardingRepository.get(), routerRepository.get(), createRequiredFeaturesAvailableUseCase(), inhibitNewFeatureOnboardingUseCase.get(), analytics.get());
  }

  /**
   * Returns personalisationAvailableUseCase; the accessor's name says Availability.
   */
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
    return primaryMarketRepository.get();
  }

  /**
   * Constructs directly from the cached primaryMarketRepository instead of using the uncached
   * getPrimaryMarketsUseCase field.
   */
  @Override
  public GetPrimaryMarketsUseCase getPrimaryMarketsUseCase() {
    return new GetPrimaryMarketsUseCase(primaryMarketRepository.get());
  }

  @Override
  public PrioritizedClimateUseCase getPrioritizedClimateUseCase() {
    return prioritizedClimateUseCase.get();
  }

  @Override
  public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(
      ) {
    return provisionedVehicleRemovedUseCase.get();
  }

  @Override
  public ProvisioningRepository getProvisioningRepository() {
    return provisioningRepository.get();
  }

  @Override
  public RangeDetailsUseCase getRangeDetailsUseCase() {
    return rangeDetailsUseCase.get();
  }

  /**
   * New per call over the cached vehicleRepository.
   */
  @Override
  public RefreshVehiclesListUseCase getRefreshVehiclesListUseCase() {
    return new RefreshVehiclesListUseCase(vehicleRepository.get());
  }

  /**
   * New per call over the cached vehicle and WAUA repositories.
   */
  @Override
  public RefreshWauaStatusUseCase getRefreshWauaStatusUseCase() {
    return new RefreshWauaStatusUseCase(vehicleRepository.get(), wauaRepository.get());
  }

  /**
   * New per call; the unregister and install acknowledgement accessors also wrap the same cached
   * inAppUpdateRepository.
   */
  @Override
  public RegisterDownloadListenerUseCase getRegisterDownloadListenerUseCase() {
    return new RegisterDownloadListenerUseCase(inAppUpdateRepository.get());
  }

  @Override
  public RemoteFunctionStatusRepository getRemoteFunctionStatusRepository() {
    return remoteFunctionStatusRepository.get();
  }

  @Override
  public RemoteService getRemoteService() {
    return remoteService.get();
  }

  @Override
  public RemoteServiceDelegate getRemoteServiceDelegate() {
    return remoteServiceDelegate.get();
  }

  @Override
  public RemoteWarningsRepository getRemoteWarningsRepository() {
    return remoteWarningsRepository.get();
  }

  @Override
  public RemoveVehicleAvailabilityUseCase getRemoveVehicleAvailabilityUseCase() {
    return removeVehicleAvailabilityUseCase.get();
  }

  @Override
  public RemoveVehicleUrlUseCase getRemoveVehicleUrlUseCase() {
    return removeVehicleUrlUseCase.get();
  }

  /**
   * New per call over the cached primaryMarketRepository and localeProvider.
   */
  @Override
  public ResolveWebviewLanguageUseCase getResolveWebviewLanguageUseCase() {
    return new ResolveWebviewLanguageUseCase(primaryMarketRepository.get(), localeProvider.get());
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
    return rulesLinkBuilder.get();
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
    return seatMovementRepository.get();
  }

  @Override
  public SecureStorage getSecureStorage() {
    return secureStorage.get();
  }

  @Override
  public SecurityStatusUseCase getSecurityStatusUseCase() {
    return securityStatusUseCase.get();
  }

  @Override
  public SelectClimateRepository getSelectClimateRepository() {
    return selectClimateRepository.get();
  }

  @Override
  public SelectClimateUseCase getSelectClimateUseCase() {
    return selectClimateUseCase.get();
  }

  @Override
  public SelectableClimateCapabilityVehicleUseCase getSelectableClimateCapabilityVehicleUseCase() {
    return selectableClimateCapabilityVehicleUseCase.get();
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
    return sendToCarAuthManager.get();
  }

  @Override
  public SendToCarCapabilityUseCase getSendToCarCapabilityUseCase() {
    return sendToCarCapabilityUseCase.get();
  }

  @Override
  public SendToCarEventProvider getSendToCarEventProvider() {
    return sendToCarEventProvider.get();
  }

  @Override
  public SendToCarPlaceRepository getSendToCarPlaceRepository() {
    return sendToCarPlaceRepository.get();
  }

  @Override
  public SendToCarRouteRepository getSendToCarRouteRepository() {
    return sendToCarRouteRepository.get();
  }

  @Override
  public SendToCarSyncRepository getSendToCarSyncRepository() {
    return sendToCarSyncRepository.get();
  }

  @Override
  public ServiceModeUseCase getServiceModeUseCase() {
    return serviceModeUseCase.get();
  }

  /**
   * New per call; it shares the repository with the two accessors below.
   */
  @Override
  public SetConfigurableOnboardingAvailableUseCase getSetConfigurableOnboardingAvailableUseCase() {
    return new SetConfigurableOnboardingAvailableUseCase(configurableOnboardingRepository.get());
  }

  /**
   * New per call over configurableOnboardingRepository.
   */
  @Override
  public SetFeatureStatusForOnboardingUseCase getSetFeatureStatusForOnboardingUseCase() {
    return new SetFeatureStatusForOnboardingUseCase(configurableOnboardingRepository.get());
  }

  /**
   * New per call over configurableOnboardingRepository.
   */
  @Override
  public SetGuidesAvailableUseCase getSetGuidesAvailableUseCase() {
    return new SetGuidesAvailableUseCase(configurableOnboardingRepository.get());
  }

  /**
   * New per call over the cached selectClimateRepository and inProgressClimateUseCase.
   */
  @Override
  public SetSelectedClimateUseCase getSetSelectClimateUseCase() {
    return new SetSelectedClimateUseCase(selectClimateRepository.get(), inProgressClimateUseCase.get());
  }

  @Override
  public ShakeDetectionWatcher getShakeDetectionWatcher() {
    return shakeDetectionWatcher.get();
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
    return socketRepository.get();
  }

  @Override
  public SocketService getSocketService() {
    return socketService.get();
  }

  /**
   * New per call, with a Clock created by new rather than through Clock_Factory.
   */
  @Override
  public StartCacUseCase getStartCacUseCase() {
    return new StartCacUseCase(cacRepository.get(), vehicleRepository.get(), new Clock());
  }

  @Override
  public StatusBarUseCase getStatusBarUseCase() {
    return statusBarUseCase.get();
  }

  /**
   * New per call, with its own new Clock.
   */
  @Override
  public StopCacUseCase getStopCacUseCase() {
    return new StopCacUseCase(cacRepository.get(), vehicleRepository.get(), new Clock());
  }

  /**
   * New mapper per call with no dependencies.
   */
  @Override
  public SubscriptionPackageMapper getSubscriptionPackageMapper() {
    return new SubscriptionPackageMapper();
  }

  @Override
  public Map<SubscriptionPackageName, Integer> getSubscriptionPackagesIcons() {
    return subscriptionPackagesIcons.get();
  }

  @Override
  public SubscriptionsRepository getSubscriptionsRepository() {
    return subscriptionsRepository.get();
  }

  @Override
  public SwitchVehicleUseCase getSwitchVehicleUseCase() {
    return switchVehicleUseCase.get();
  }

  /**
   * New per call; getApplyRouteSettingsUseCase and getCancelRouteUseCase each call this, so each
   * of their results gets its own SyncUseCase.
   */
  @Override
  public SyncUseCase getSyncUseCase() {
    return new SyncUseCase(sendToCarAuthManager.get(), sendToCarSyncRepository.get());
  }

  @Override
  public TargetTemperatureUseCase getTargetTemperatureUseCase() {
    return targetTemperatureUseCase.get();
  }

  @Override
  public TariffMapper getTariffMapper() {
    return tariffMapper.get();
  }

  /**
   * New generator per call with no dependencies.
   */
  @Override
  public TariffSettingsGenerator getTariffSettingsGenerator() {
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

  /**
   * New per call over three cached bindings.
   */
  @Override
  public TriggerVehiclePersonalisationUseCase getTriggerVehiclePersonalisationUseCase() {
    return new TriggerVehiclePersonalisationUseCase(vehicleRepository.get(), personalisationAvailableUseCase.get(), vehiclePersonalisationChecker.get());
  }

  /**
   * Calls RxModule's UI method directly instead of the uiScheduler field.
   */
  @Override
  public Scheduler getUiScheduler() {
    return RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule);
  }

  /**
   * New per call over the cached inAppUpdateRepository.
   */
  @Override
  public UnRegisterDownloadListenerUseCase getUnRegisterDownloadListenerUseCase() {
    return new UnRegisterDownloadListenerUseCase(inAppUpdateRepository.get());
  }

  @Override
  public UnknownClimateUseCase getUnknownClimateUseCase() {
    return unknownClimateUseCase.get();
  }

  /**
   * Reachable only through Builder.build, which has already filled in every module.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      RxModule rxModuleParam,
      ValidatorsModule validatorsModuleParam,
      SubscriptionsModule subscriptionsModuleParam,
      SendToCarModule sendToCarModuleParam,
      MarketModule marketModuleParam,
      CloudNotificationsModule cloudNotificationsModuleParam) {
    // Kept for getForcedUpdatePresenter; the other modules are used only during construction.
    this.applicationModule = applicationModuleParam;
    // Kept for the accessors that call RxModule's static provide methods.
    this.rxModule = rxModuleParam;
    // The four stages run in this order because each reads provider fields assigned by the stages
    // before it.
    initialize(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    // Needs provisioningRepository, climateTargetTemperatureRepository and other fields from
    // initialize.
    initializeRepositoriesAndUseCases(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    // Needs repositories and use cases from both earlier stages.
    initProviders1(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    // Must run last: it reads inAppUpdateProvider, fohAvailabilityUseCase and cvpAuthRepository
    // from initProviders1.
    initializeProviders(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

  }

  /**
   * The entry point for creating the component; Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public UpdateAppInfoUseCase getUpdateAppInfoUseCase() {
    return updateAppInfoUseCase.get();
  }

  /**
   * New per call over the cached vehicle and EV notification settings repositories.
   */
  @Override
  public UpdateNotificationUseCase getUpdateNotificationSettingUseCase() {
    return new UpdateNotificationUseCase(
        vehicleRepository.get(),
        evNotificationSettingsRepositoryProvider.get());
  }

  @Override
  public UpdateSelectClimateUseCase getUpdateSelectClimateUseCase() {
    return updateSelectClimateUseCase.get();
  }

  @Override
  public UpdateService getUpdateService() {
    return updateService.get();
  }

  @Override
  public UpdateVehiclePositionUseCase getUpdateVehiclePositionUseCase() {
    return updateVehiclePositionUseCase.get();
  }

  @Override
  public UserAcknowledgeChangeUseCase getUserAcknowledgeChangeUseCase() {
    return userAcknowledgeChangeUseCase.get();
  }

  /**
   * New per call over the cached inAppUpdateRepository.
   */
  @Override
  public UserAcknowledgeInstallationUseCase getUserAcknowledgeInstallationUseCase() {
    return new UserAcknowledgeInstallationUseCase(inAppUpdateRepository.get());
  }

  @Override
  public UserInfoRepository getUserInfoRepository() {
    return userInfoRepository.get();
  }

  @Override
  public UserPropertiesAnalyticsUseCase getUserPropertiesAnalyticsUseCase() {
    return userPropertiesAnalyticsUseCase.get();
  }

  /**
   * Returns vehicleDrivenUseCase.
   */
  @Override
  public VehicleDrivenUseCase getVehicleBeingDrivenUseCase() {
    return vehicleDrivenUseCase.get();
  }

  @Override
  public VehicleHealthStatusRemoteFunctionRepository
      getVehicleHealthStatusRemoteFunctionRepository() {
    return vehicleHealthStatusRemoteFunctionRepository.get();
  }

  /**
   * Returns vehiclePositionUseCase.
   */
  @Override
  public VehiclePositionUseCase getVehicleLocationUseCase() {
    return vehiclePositionUseCase.get();
  }

  @Override
  public VehiclePersonalisationChecker getVehiclePersonalisationChecker() {
    return vehiclePersonalisationChecker.get();
  }

  @Override
  public VehicleRepository getVehicleRepository() {
    return vehicleRepository.get();
  }

  @Override
  public VehicleSecurityRepository getVehicleSecurityRepository() {
    return vehicleSecurityRepository.get();
  }

  @Override
  public VehicleSecurityStatusMapper getVehicleSecurityStatusMapper() {
    return vehicleSecurityStatusMapper.get();
  }

  @Override
  public VehicleTypeUseCase getVehicleTypeUseCase() {
    return vehicleTypeUseCase.get();
  }

  /**
   * New per call over eight cached bindings.
   */
  @Override
  public VehicleViewStateChangesUseCase getVehicleViewStateChangesUseCase() {
    return new VehicleViewStateChangesUseCase(
        vehicleRepository.get(),
        climateRepository.get(),
        pinRepository.get(),
        remoteWarningsRepository.get(),
        guardianModeRepository.get(),
        serviceModeUseCase.get(),
        remoteWarningsUseCase.get(),
        wakeUpStatusUseCase.get());
  }

  @Override
  public VehiclesLimitUseCase getVehiclesLimitUseCase() {
    return vehiclesLimitUseCase.get();
  }

  @Override
  public ViewUtilsService getViewUtilsService() {
    return viewUtilsService.get();
  }

  @Override
  public VisibleClimatesUseCase getVisibleClimatesUseCase() {
    return visibleClimatesUseCase.get();
  }

  @Override
  public VisiblePhevClimatesUseCase getVisiblePhevClimatesUseCase() {
    return visiblePhevClimatesUseCase.get();
  }

  @Override
  public WakeUpStatusUseCase getWakeUpStatusUseCase() {
    return wakeUpStatusUseCase.get();
  }

  @Override
  public WakeUpTimerRepository getWakeUpTimerRepository() {
    return wakeUpTimerRepository.get();
  }

  @Override
  public WauaAvailabilityUseCase getWauaAvailabilityUseCase() {
    return wauaAvailabilityUseCase.get();
  }

  @Override
  public WauaRepository getWauaRepository() {
    return wauaRepository.get();
  }

  @Override
  public WeatherInfoMapper getWeatherInfoMapper() {
    return weatherInfoMapper.get();
  }

  @Override
  public WeatherRepository getWeatherRepository() {
    return weatherRepository.get();
  }

  @Override
  public WeatherService getWeatherService() {
    return weatherService.get();
  }

  /**
   * Returns debugWebSequenceService, built on noPinningOkHttpClient.
   */
  @Override
  public DebugWebSequenceService getWebSequenceService() {
    return debugWebSequenceService.get();
  }

  /**
   * Collects module instances; only applicationModule and marketModule must be supplied, and the
   * other six get default instances in build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private RxModule rxModule;

    private ValidatorsModule validatorsModule;

    private SubscriptionsModule subscriptionsModule;

    private SendToCarModule sendToCarModule;

    private MarketModule marketModule;

    private CloudNotificationsModule cloudNotificationsModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for null, so a null module fails
     * here rather than inside a provider.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required module; build fails if this setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Checks the two required modules and creates defaults for the rest. For example, with only
     * applicationModule and marketModule set, six new modules are created here and all eight are
     * passed to the constructor.
     */
    public ApplicationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException when applicationModule was never
      // set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each null optional module is replaced by a new default instance before construction.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (validatorsModule == null) {
        this.validatorsModule = new ValidatorsModule();
      }
      if (subscriptionsModule == null) {
        this.subscriptionsModule = new SubscriptionsModule();
      }
      if (sendToCarModule == null) {
        this.sendToCarModule = new SendToCarModule();
      }
      // Checked after the defaults above; a missing MarketModule throws an IllegalStateException
      // even though the optional modules have already been filled in.
      Preconditions.checkBuilderRequirement(marketModule, MarketModule.class);
      if (cloudNotificationsModule == null) {
        this.cloudNotificationsModule = new CloudNotificationsModule();
      }
      // Builds the whole provider graph; no binding is created until an accessor calls get().
      return new DaggerApplicationComponent(applicationModule, apiModule, rxModule, validatorsModule, subscriptionsModule, sendToCarModule, marketModule, cloudNotificationsModule);
    }

    /**
     * Optional; a default CloudNotificationsModule is created in build if this is never called.
     */
    public Builder cloudNotificationsModule(CloudNotificationsModule cloudNotificationsModule) {
      this.cloudNotificationsModule = Preconditions.checkNotNull(cloudNotificationsModule);
      return this;
    }

    /**
     * Required; MarketModule has no default.
     */
    public Builder marketModule(MarketModule marketModule) {
      this.marketModule = Preconditions.checkNotNull(marketModule);
      return this;
    }

    /**
     * Optional; the instance supplied here is the one kept in the rxModule field for the scheduler
     * accessors.
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Optional; defaults to a new SendToCarModule.
     */
    public Builder sendToCarModule(SendToCarModule sendToCarModule) {
      this.sendToCarModule = Preconditions.checkNotNull(sendToCarModule);
      return this;
    }

    /**
     * Optional; defaults to a new SubscriptionsModule.
     */
    public Builder subscriptionsModule(SubscriptionsModule subscriptionsModule) {
      this.subscriptionsModule = Preconditions.checkNotNull(subscriptionsModule);
      return this;
    }

    /**
     * Optional; defaults to a new ValidatorsModule.
     */
    public Builder validatorsModule(ValidatorsModule validatorsModule) {
      this.validatorsModule = Preconditions.checkNotNull(validatorsModule);
      return this;
    }
  }
}
