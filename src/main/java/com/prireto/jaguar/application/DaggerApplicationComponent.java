package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications;
import com.prireto.feature.guardianmode.bridging.GuardianModeResource;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.AnalyticsDataSource;
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.analytics.VehicleAnalyticsPropertyMapper;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.RegisterService;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityService;
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.NotificationMessageParser;
import com.prireto.jaguar.api.createaccount.CreateAccountRequestBuilder;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.feedback.FeedbackService;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.password.ChangePasswordRepository;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureService;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory;
import com.prireto.jaguar.api.socket.web.RxWebSocketFactory;
import com.prireto.jaguar.api.toggle.AvailableFilterUseCase;
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleService;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.update.AppUpdateStatusMapper;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.user.UserInfoService;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypesUseCase;
import com.prireto.jaguar.api.vehicle.status.VehicleBeingDrivenMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUFirmwareVersionMapper;
import com.prireto.jaguar.api.vehicle.status.VehicleTCUHardwareVersionMapper;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlertMapper;
import com.prireto.jaguar.api.vehicle.status.odometer.OdometerMapper;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningMapper;
import com.prireto.jaguar.api.vehicle.status.security.CoreSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatusMapper;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.waua.WauaService;
import com.prireto.jaguar.api.waua.WauaStatusMapper;
import com.prireto.jaguar.api.weather.WeatherInfoMapper;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.api.weather.WeatherService;
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.repository.SystemServiceRepository;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketsParser;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.resource.ResourceProviderImpl;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.SignInActionUseCase;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase;
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase;
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertReceivedUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.inappupdate.AppUpdateTypeUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.Validator;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds the application-wide bindings behind ApplicationComponent. Each field is a
 * javax.inject.Provider rather than the object itself, so nothing listed here is built until a
 * caller invokes get(). The class is final and its fields are private, so outside code reaches
 * these bindings only through the ApplicationComponent interface.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Field order carries no meaning. These fields have no initializers, so reordering the
     * declarations changes nothing at runtime. A new binding needs its own Provider field typed
     * with the exact type that callers request.
     */
    private Provider<AnalyticsScreenClassMapper> analyticsScreenClassMapper;
    /**
     * The implementation type has its own provider, separate from the ResourceProvider field
     * below. A request typed as ResourceProviderImpl and one typed as the interface go through
     * different fields, so a change to either binding has to be checked against the other.
     */
    private Provider<ResourceProviderImpl> resourceProviderImpl;
    private Provider<JourneyStorage> journeyStorageProvider;
    private Provider<AvailablePhevClimatesUseCase> availablePhevClimatesUseCase;
    private Provider<BatteryOptimizationProvider> batteryOptimizationProvider;
    private Provider<InhibitNewFeatureOnboardingUseCase> inhibitNewFeatureOnboardingUseCase;
    private Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;
    private Provider<AnalyticsDataSource> analyticsDataSource;
    /**
     * Requests typed as the ResourceProvider interface resolve through this field, not through
     * resourceProviderImpl above.
     */
    private Provider<ResourceProvider> resourceProvider;
    private Provider<ViewUtilsService> viewUtilsService;
    private Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCase;
    private Provider<VehicleTypesUseCase> vehicleTypesUseCase;
    private Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCase;
    private Provider<SelectableClimateCapabilityVehicleUseCase> selectableClimateCapabilityVehicleUseCase;
    private Provider<RouterRepository> routerRepository;
    private Provider<GuardianModeResource> guardianModeResource;
    private Provider<FeatureToggleService> featureToggleServiceProvider;
    private Provider<SelectClimateUseCase> selectClimateUseCase;
    private Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCaseProvider;
    private Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCase;
    private Provider<Analytics> analytics;
    private Provider<GuardianModeNotifications> guardianModeNotifications;
    private Provider<VehicleTypeUseCase> vehicleTypeUseCase;
    private Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCase;
    private Provider<AppCenterCrashHandler> appCenterCrashHandler;
    private Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCase;
    private Provider<DeviceConfig> deviceConfigProvider;
    private Provider<GuardianMode> guardianModeProvider;
    private Provider<AvailableFilterUseCase> availableFilterUseCase;
    private Provider<VisibleClimatesUseCase> visibleClimatesUseCase;
    private Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;
    private Provider<GetFeatureGuideByIDUseCase> getFeatureGuideByIDUseCaseProvider;
    private Provider<RegisterService> registerService;
    private Provider<GuardianModeUseCase> guardianModeUseCase;
    /**
     * The mutable toggle repository is held apart from featureToggleRepository further down. Code
     * that asks for the read-only FeatureToggleRepository type goes through that other field, so
     * the two must be kept consistent when either binding changes.
     */
    private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepository;
    private Provider<InProgressClimateUseCase> inProgressClimateUseCase;
    private Provider<EvNotificationsSettingsService> evNotificationsSettingsService;
    private Provider<OnboardingStateUpdatesUseCase> onboardingStateUpdatesUseCase;
    private Provider<PhoneRepository> phoneRepository;
    private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCase;
    private Provider<FeatureToggleReceiver> featureToggleReceiver;
    private Provider<PrioritizedClimateUseCase> prioritizedClimateUseCase;
    private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepository;
    private Provider<AuthTypeChangedUseCase> authTypeChangedUseCase;
    private Provider<ApiErrorHandler> apiErrorHandler;
    private Provider<CacMarketAvailabilityUseCase> cacMarketAvailabilityUseCase;
    private Provider<JourneyService> journeyService;
    private Provider<UnknownClimateUseCase> unknownClimateUseCase;
    private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCase;
    private Provider<SignInActionUseCase> signInActionUseCase;
    private Provider<CreateAccountRequestBuilder> createAccountRequestBuilder;
    private Provider<ActiveServicesUseCase> activeServicesUseCase;
    private Provider<AppUpdateStatusMapper> appUpdateStatusMapper;
    private Provider<TargetTemperatureUseCase> targetTemperatureUseCase;
    private Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase;
    private Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCase;
    private Provider<CreateAccountService> createAccountService;
    private Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCase;
    private Provider<UpdateService> updateService;
    private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCase;
    private Provider<GuardianAlertReceivedUseCase> guardianAlertReceivedUseCase;
    private Provider<JourneyLoggingEventProvider> journeyLoggingEventProvider;
    private Provider<NotificationMessageParser> notificationMessageParser;
    private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCase;
    private Provider<RemoteWarningsRepository> remoteWarningsRepository;
    private Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCase;
    private Provider<AlertTriggeredUseCase> alertTriggeredUseCase;
    private Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCase;
    private Provider<CloudNotifications> cloudNotifications;
    private Provider<GuardianMinDataUseCase> guardianMinDataUseCase;
    private Provider<DateFormatProvider> dateFormatProvider;
    private Provider<FeedbackService> feedbackService;
    private Provider<AlertStatusUseCase> alertStatusUseCase;
    private Provider<JourneyLoggingInProgressUseCase> journeyLoggingInProgressUseCase;
    /**
     * This is the read-only counterpart of mutableFeatureToggleRepository above, and it is held in
     * a separate field of its own.
     */
    private Provider<FeatureToggleRepository> featureToggleRepository;
    private Provider<WauaService> wauaService;
    private Provider untypedProvider;
    private Provider<SendFeedbackUseCase> sendFeedbackUseCase;
    private Provider<CvpReAuthUseCase> cvpReAuthUseCase;
    private Provider<JourneyLoggingNotInProgressUseCase> journeyLoggingNotInProgressUseCase;
    private Provider<AuthRepository> authRepository;
    private Provider<WauaStatusMapper> wauaStatusMapper;
    private Provider<ShakeDetectionWatcher> shakeDetectionWatcher;
    private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCase;
    private Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapper;
    private Provider<JourneyLoggingStatusUseCase> journeyLoggingStatusUseCase;
    private Provider<UserInfoService> userInfoService;
    private Provider<WauaRepository> wauaRepository;
    private Provider<JourneyDetailsListMapper> journeyDetailsListMapper;
    private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCase;
    private Provider<CacAvailabilityUseCase> cacAvailabilityUseCase;
    private Provider<InAppUpdateProvider> inAppUpdateProvider;
    private Provider<UserInfoRepository> userInfoRepository;
    private Provider<GetWauaStatusUseCase> getWauaStatusUseCase;
    private Provider<ErrorMapper> errorMapper;
    private Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> adtsAddVehicleAvailabilityNoVehicleUseCase;
    private Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCase;
    private Provider<InAppUpdateRepository> inAppUpdateRepository;
    private Provider<RxWebSocketFactory> rxWebSocketFactory;
    private Provider<LocaleProvider> localeProvider;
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
     * The type is io.reactivex.Scheduler. This is the only Scheduler provider held here and it
     * carries no distinguishing type argument, so anything resolved through it gets the same
     * threading behaviour.
     */
    private Provider<Scheduler> scheduler;
    private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepository;
    private Provider<AccountSecurityService> accountSecurityService;
    private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCase;
    /**
     * The String type argument is part of the binding's type. A Validator for any other element
     * type cannot be served by this Provider<Validator<String>> and would need a field of its own.
     */
    private Provider<Validator<String>> stringValidator;
    private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase;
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
    private Provider<ProvisioningRepository> provisioningRepository;
    private Provider<WeatherService> weatherService;
    private Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCase;
    private Provider<GetCacStatusUseCase> getCacStatusUseCase;
    private Provider<PasswordMessageUseCase> passwordMessageUseCase;
    private Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapper;
    private Provider<ClimateRepository> climateRepository;
    private Provider<WeatherInfoMapper> weatherInfoMapper;
    private Provider<PrimaryMarketsParser> primaryMarketsParser;
    private Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCase;
    private Provider<ChangePasswordUseCase> changePasswordUseCase;
    private Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapper;
    private Provider<SeatMovementRepository> seatMovementRepository;
    private Provider<WeatherRepository> weatherRepository;
    private Provider<PrimaryMarketRepository> primaryMarketRepository;
    private Provider<GetCacCycleDurationWhileInactiveUseCase> getCacCycleDurationWhileInactiveUseCase;
    private Provider<HereWrapperService> hereWrapperService;
    private Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapper;
    private Provider<ChargeRepository> chargeRepository;
    private Provider<ChangePasswordRepository> changePasswordRepository;
    private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCase;
    private Provider<GetCacLastCycleTimeUseCase> getCacLastCycleTimeUseCase;
    private Provider<SendToCarRouteRepository> sendToCarRouteRepository;
    private Provider<EvPreconditioningMapper> evPreconditioningMapper;
    private Provider<VehicleStolenStatusMapper> vehicleStolenStatusMapper;
}
