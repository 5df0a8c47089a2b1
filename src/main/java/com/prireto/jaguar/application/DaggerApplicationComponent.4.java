package com.prireto.jaguar.application;

import android.content.Context;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.CloudNotificationsModule;
import com.prireto.jaguar.CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory;
import com.prireto.jaguar.CloudNotificationsModule_ProvideNotificationRepositoryFactory;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.MarketModule_ProvideFeatureToggleServiceFactory;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.ApiModule_ProvideEmailFeedbackServiceFactory;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.ErrorMapper_Factory;
import com.prireto.jaguar.api.MinDataRepository_Factory;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository_Factory;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityService;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityService_Factory;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.feedback.FeedbackService;
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.JourneyService_Factory;
import com.prireto.jaguar.api.password.ChangePasswordRepository;
import com.prireto.jaguar.api.password.ChangePasswordRepository_Factory;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationService;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.remote.ChargeRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.ClimateRepository_Factory;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.DoorLockRepository;
import com.prireto.jaguar.api.remote.NotificationRepository_Factory;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper_Factory;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository_Factory;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.remote.SeatMovementRepository;
import com.prireto.jaguar.api.remote.SeatMovementRepository_Factory;
import com.prireto.jaguar.api.remote.SelectClimateRepository_Factory;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacAirQualityDataMapper_Factory;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityMapper_Factory;
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQualityService_Factory;
import com.prireto.jaguar.api.remote.cac.CacRepository_Factory;
import com.prireto.jaguar.api.remote.cac.CacService_Factory;
import com.prireto.jaguar.api.sendtocar.SendToCarModule;
import com.prireto.jaguar.api.socket.SocketRepository_Factory;
import com.prireto.jaguar.api.socket.SocketService;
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
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository_Factory;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase_Factory;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenService;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenService_Factory;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatusMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatusMapper_Factory;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository_Factory;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.weather.WeatherInfoMapper;
import com.prireto.jaguar.api.weather.WeatherInfoMapper_Factory;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.api.weather.WeatherRepository_Factory;
import com.prireto.jaguar.api.weather.WeatherService;
import com.prireto.jaguar.api.weather.WeatherService_Factory;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase;
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase_Factory;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker_Factory;
import com.prireto.jaguar.feature.alarm.AlarmRepository_Factory;
import com.prireto.jaguar.feature.alarm.UndoAlarmDismissUseCase_Factory;
import com.prireto.jaguar.feature.main.Clock_Factory;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository_Factory;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper_Factory;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository_Factory;
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.UpdateSubscriptionsUseCase_Factory;
import com.prireto.jaguar.feature.schedules.data.DepartureTimerMapper;
import com.prireto.jaguar.feature.schedules.data.DepartureTimerMapper_Factory;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository_Factory;
import com.prireto.jaguar.feature.schedules.data.TariffMapper_Factory;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository_Factory;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService_Factory;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.SystemServiceRepository;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.repository.ViewUtilsService_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.JourneyStorage;
import com.prireto.jaguar.usecase.AirPurificationUseCase_Factory;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase_Factory;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase_Factory;
import com.prireto.jaguar.usecase.ChargeRateUseCase_Factory;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.ExportJourneysUseCase_Factory;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase_Factory;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase_Factory;
import com.prireto.jaguar.usecase.ManualRefreshUseCase;
import com.prireto.jaguar.usecase.ManualRefreshUseCase_Factory;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;
import com.prireto.jaguar.usecase.RangeDetailsUseCase_Factory;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SecurityStatusUseCase_Factory;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase_Factory;
import com.prireto.jaguar.usecase.ServiceModeUseCase_Factory;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.TransportModeDialogUseCase_Factory;
import com.prireto.jaguar.usecase.TransportModeUseCase_Factory;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.climate.ClimateServicesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase;
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase;
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase_Factory;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase_Factory;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase_Factory;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase_Factory;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase_Factory;
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.DateFormatProvider_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher_Factory;
import com.prireto.jaguar.utils.ShakeDetectionWatcher_ShakeObservable_Factory;
import com.prireto.jaguar.utils.ValidatorsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger component behind ApplicationComponent. Each field holds the provider for one binding. A
 * provider wrapped in DoubleCheck.provider builds its object on the first get() and returns that
 * same instance to every consumer for the life of this component. A bare factory builds a new
 * object on every get(). Which of the two a binding uses decides whether any state in that object
 * is shared.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<JourneyStorage> journeyStorageProvider;

  private Provider<AvailablePhevClimatesUseCase> availablePhevClimatesUseCaseProvider;

  private Provider<ViewUtilsService> viewUtilsServiceProvider;

  private Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCaseProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  private Provider<SelectClimateUseCase> selectClimateUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCaseProvider;

  private Provider<AvailableFilterUseCase> availableFilterUseCaseProvider;

  private Provider<VisibleClimatesUseCase> visibleClimatesUseCaseProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private Provider<InProgressClimateUseCase> inProgressClimateUseCaseProvider;

  private Provider<FeatureToggleReceiver> featureToggleReceiverProvider;

  private Provider<PrioritizedClimateUseCase> prioritizedClimateUseCaseProvider;

  private Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private Provider<JourneyService> journeyServiceProvider;

  private Provider<UnknownClimateUseCase> unknownClimateUseCaseProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<AppUpdateStatusMapper> appUpdateStatusMapperProvider;

  private Provider<TargetTemperatureUseCase> targetTemperatureUseCaseProvider;

  private Provider<UpdateService> updateServiceProvider;

  private Provider<EvTargetTemperatureUseCase> evTargetTemperatureUseCaseProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<FetchTargetTemperatureUseCase> fetchTargetTemperatureUseCaseProvider;

  private Provider<CloudNotifications> cloudNotificationsProvider;

  private Provider<GuardianMinDataUseCase> guardianMinDataUseCaseProvider;

  private Provider<DateFormatProvider> dateFormatProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider shakeObservableProvider;

  private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  private Provider<JourneyDetailsListMapper> journeyDetailsListMapperProvider;

  private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<GetWauaStatusUseCase> getWauaStatusUseCaseProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> adtsAddVehicleAvailabilityNoVehicleUseCaseProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<SystemServiceRepository> systemServiceRepositoryProvider;

  private Provider<PersonalisationAvailableUseCase> personalisationAvailableUseCaseProvider;

  private Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<VehiclePersonalisationChecker> vehiclePersonalisationCheckerProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  private Provider<AccountSecurityService> accountSecurityServiceProvider;

  private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  private Provider<SocketService> socketServiceProvider;

  private Provider<DoorLockRepository> doorLockRepositoryProvider;

  private Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  private Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider;

  private Provider<BeepAndFlashRepository> beepAndFlashRepositoryProvider;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  private Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapperProvider;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  private Provider<DebugWebSequenceService> debugWebSequenceServiceProvider;

  private Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private Provider<WeatherService> weatherServiceProvider;

  private Provider<ClimateRepository> climateRepositoryProvider;

  private Provider<WeatherInfoMapper> weatherInfoMapperProvider;

  private Provider<SeatMovementRepository> seatMovementRepositoryProvider;

  private Provider<WeatherRepository> weatherRepositoryProvider;

  private Provider<ChargeRepository> chargeRepositoryProvider;

  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private Provider<VehicleStolenStatusMapper> vehicleStolenStatusMapperProvider;

  private Provider<NotificationRegistrationService> notificationRegistrationServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<VehicleStolenService> vehicleStolenServiceProvider;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCaseProvider;

  private Provider<ApplicationMonitor> applicationMonitorProvider;

  private Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider;

  private Provider<ManualRefreshUseCase> manualRefreshUseCaseProvider;

  private Provider<RemoteService> remoteServiceProvider;

  private Provider<DepartureTimersService> departureTimersServiceProvider;

  private Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider;

  private Provider<DepartureTimerMapper> departureTimerMapperProvider;

  private Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private Provider<WakeUpStatusUseCase> wakeUpStatusUseCaseProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<TariffsService> tariffsServiceProvider;

  // Wires the remote-function repositories and the vehicle, climate and feature use cases.
  @SuppressWarnings("unchecked")
  private void initializeRepositoriesAndUseCases(final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final RxModule rxModuleParam, final ValidatorsModule validatorsModuleParam, final SubscriptionsModule subscriptionsModuleParam, final SendToCarModule sendToCarModuleParam, final MarketModule marketModuleParam, final CloudNotificationsModule cloudNotificationsModuleParam) {
    // Nothing is constructed here. Each line only builds a provider, and DoubleCheck defers the
    // constructor until the first get(). A factory copies the provider references it is given at
    // the moment create runs. So every line must stay below the lines that assign the fields it
    // passes in; moved higher, it would capture whatever the field held before, which is null for
    // a field not yet set. Clock_Factory.create() and
    // RemoteFunctionAnalyticsMapper_Factory.create() are passed unscoped, so each repository built
    // here gets its own Clock and mapper rather than a shared one.
    this.climateRepositoryProvider = DoubleCheck.provider(ClimateRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, climateTargetTemperatureRepositoryProvider, socketServiceProvider, Clock_Factory.create(), analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    // Takes the same dependency set as the other remote-function repositories in this method.
    // create matches arguments by position, so two providers of the same type passed in swapped
    // order would still compile.
    this.seatMovementRepositoryProvider = DoubleCheck.provider(SeatMovementRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    this.chargeRepositoryProvider = DoubleCheck.provider(ChargeRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    this.vehicleStolenStatusMapperProvider = DoubleCheck.provider(VehicleStolenStatusMapper_Factory.create());
    // Needs vehicleStolenStatusMapperProvider from the line above, so that line must stay first.
    this.vehicleStolenServiceProvider = DoubleCheck.provider(VehicleStolenService_Factory.create(okHttpClientProvider, apiErrorResponseMapperProvider, environmentRepositoryProvider, vehicleStolenStatusMapperProvider, ioSchedulerProvider, networkEventPublisherProvider));
    // Takes three scheduler providers (ui, io and schedulerProvider) in a fixed order, plus the
    // stolen-vehicle service assigned just above. Being scoped, this one instance also reaches
    // RemoteFunctionStatusRepository, UndoAlarmDismissUseCase and StatusBarUseCase below.
    this.vehicleSecurityRepositoryProvider = DoubleCheck.provider(VehicleSecurityRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, vehicleStolenServiceProvider, secureStorageProvider, analyticsProvider, remoteServiceDelegateProvider, uiSchedulerProvider, ioSchedulerProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    this.wakeUpTimerRepositoryProvider = DoubleCheck.provider(WakeUpTimerRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    // The departure-timer service and mapper are assigned before the repository on the next lines
    // because the repository takes both.
    this.departureTimersServiceProvider = DoubleCheck.provider(DepartureTimersService_Factory.create(environmentRepositoryProvider, apiErrorResponseMapperProvider, okHttpClientProvider, ioSchedulerProvider));
    this.departureTimerMapperProvider = DoubleCheck.provider(DepartureTimerMapper_Factory.create());
    // Takes the usual remote-function dependencies followed by the departure-timer service and
    // mapper, in that order.
    this.departureTimersRepositoryProvider = DoubleCheck.provider(DepartureTimersRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, departureTimersServiceProvider, departureTimerMapperProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    // The tariffs service and mapper must precede TariffsRepository. That repository lists the
    // shared dependencies in a different order from its siblings, with tariffsServiceProvider
    // first, so copying a sibling's argument list here would misplace them.
    this.tariffsServiceProvider = DoubleCheck.provider(TariffsService_Factory.create(environmentRepositoryProvider, apiErrorResponseMapperProvider, okHttpClientProvider, ioSchedulerProvider));
    this.tariffMapperProvider = DoubleCheck.provider(TariffMapper_Factory.create());
    this.tariffsRepositoryProvider = DoubleCheck.provider(TariffsRepository_Factory.create(tariffsServiceProvider, authRepositoryProvider, pinRepositoryProvider, vehicleRepositoryProvider, remoteServiceProvider, socketServiceProvider, remoteServiceDelegateProvider, networkEventPublisherProvider, schedulerProvider, analyticsProvider, tariffMapperProvider, RemoteFunctionAnalyticsMapper_Factory.create()));
    // The CAC service, off-board service and both mappers are all arguments to CacRepository, so
    // these four lines must stay above it.
    this.cacServiceProvider = DoubleCheck.provider(CacService_Factory.create(socketServiceProvider, gsonProvider, networkEventPublisherProvider, ioSchedulerProvider));
    // Receives both okHttpClientProvider and noPinningOkHttpClientProvider. UpdateService, the web
    // sequence service and WeatherService below take only noPinningOkHttpClientProvider; the other
    // HTTP services here take okHttpClientProvider. Swapping the two changes which client a
    // service's calls go through.
    this.cacOffBoardAirQualityServiceProvider = DoubleCheck.provider(CacOffBoardAirQualityService_Factory.create(okHttpClientProvider, noPinningOkHttpClientProvider, environmentRepositoryProvider, ioSchedulerProvider, apiErrorResponseMapperProvider, networkEventPublisherProvider));
    this.cacAirQualityDataMapperProvider = DoubleCheck.provider(CacAirQualityDataMapper_Factory.create());
    this.cacOffBoardAirQualityMapperProvider = DoubleCheck.provider(CacOffBoardAirQualityMapper_Factory.create());
    this.cacRepositoryProvider = DoubleCheck.provider(CacRepository_Factory.create(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, RemoteFunctionAnalyticsMapper_Factory.create(), cacServiceProvider, cacOffBoardAirQualityServiceProvider, secureStorageProvider, cacAirQualityDataMapperProvider, cacOffBoardAirQualityMapperProvider));
    // Collects the remote-function repositories into one. The climate, seat, charge, vehicle
    // security, wake-up timer, departure timer, tariffs and CAC repositories it takes are assigned
    // above in this method, which is why this line comes after all of them. Because each is
    // scoped, this object sees the same instances that other consumers get.
    this.remoteFunctionStatusRepositoryProvider = DoubleCheck.provider(RemoteFunctionStatusRepository_Factory.create(doorLockRepositoryProvider, beepAndFlashRepositoryProvider, climateRepositoryProvider, provisioningRepositoryProvider, vehicleRepositoryProvider, seatMovementRepositoryProvider, chargeRepositoryProvider, vehicleSecurityRepositoryProvider, wakeUpTimerRepositoryProvider, departureTimersRepositoryProvider, tariffsRepositoryProvider, cacRepositoryProvider, wauaRepositoryProvider));
    // Depends on RemoteFunctionStatusRepository from the line above.
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(remoteFunctionStatusRepositoryProvider, notificationStorageProvider, authRepositoryProvider, routerRepositoryProvider, applicationMonitorProvider, uiSchedulerProvider, ioSchedulerProvider));
    // Left unscoped, so each get() builds a new ResetRemoteFunctionsUseCase. MinDataRepository,
    // being scoped, takes one when it is first built.
    this.resetRemoteFunctionsUseCaseProvider = ResetRemoteFunctionsUseCase_Factory.create(notificationRepositoryProvider, remoteFunctionStatusRepositoryProvider);
    this.updateSubscriptionsUseCaseProvider = DoubleCheck.provider(UpdateSubscriptionsUseCase_Factory.create(vehicleRepositoryProvider, subscriptionsRepositoryProvider, authRepositoryProvider));
    // Scoped, so the same AlarmRepository goes to UndoAlarmDismissUseCase on the next line and to
    // SwitchVehicleUseCase further down. Any alarm state it holds is common to both.
    this.alarmRepositoryProvider = DoubleCheck.provider(AlarmRepository_Factory.create());
    // Needs AlarmRepository from the line above and VehicleSecurityRepository assigned earlier.
    this.undoAlarmDismissUseCaseProvider = DoubleCheck.provider(UndoAlarmDismissUseCase_Factory.create(applicationMonitorProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, alarmRepositoryProvider));
    this.lastContactedTimeUseCaseProvider = DoubleCheck.provider(LastContactedTimeUseCase_Factory.create(vehicleRepositoryProvider, schedulerProvider));
    // Pulls in the reset, update-subscriptions, undo-alarm and last-contacted use cases assigned
    // on the lines just above, so it must follow them. Its 17 arguments are positional and must
    // match the factory's parameter order.
    this.minDataRepositoryProvider = DoubleCheck.provider(MinDataRepository_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, guardianMinDataUseCaseProvider, getWauaStatusUseCaseProvider, localeProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, schedulerProvider, applicationMonitorProvider, resetRemoteFunctionsUseCaseProvider, updateSubscriptionsUseCaseProvider, undoAlarmDismissUseCaseProvider, lastContactedTimeUseCaseProvider, subscriptionsRepositoryProvider, apiErrorHandlerProvider));
    // Takes RemoteFunctionStatusRepository, so it must stay below that line. SwitchVehicleUseCase
    // further down takes this repository in turn.
    this.socketRepositoryProvider = DoubleCheck.provider(SocketRepository_Factory.create(authRepositoryProvider, vehicleRepositoryProvider, remoteFunctionStatusRepositoryProvider, socketServiceProvider, networkConnectionWatcherProvider, schedulerProvider, applicationMonitorProvider, apiErrorHandlerProvider, featureToggleRepositoryProvider));
    // The module instance passed in is held by the factory and its provide method runs on first
    // get(), not now.
    this.emailFeedbackServiceProvider = DoubleCheck.provider(ApiModule_ProvideEmailFeedbackServiceFactory.create(apiModuleParam, contextProvider, gsonProvider, ioSchedulerProvider));
    // JourneysRepository further down takes this storage, so this line must stay above it.
    this.journeyStorageProvider = DoubleCheck.provider(ApplicationModule_ProvidesJourneyStorageFactory.create(applicationModuleParam, contextProvider, gsonProvider, journeyStorageArgumentProvider, debugLoggerProvider, journeyStorageOptionProvider));
    this.viewUtilsServiceProvider = DoubleCheck.provider(ViewUtilsService_Factory.create(contextProvider));
    this.featureToggleServiceProvider = DoubleCheck.provider(MarketModule_ProvideFeatureToggleServiceFactory.create(marketModuleParam, gsonProvider, debugLoggerProvider, ioSchedulerProvider));
    // VehicleTypeUseCase is shared by the filter use case on the next line and by the range,
    // departure, remote warning, prioritized and unknown climate use cases below. All of them must
    // come after this line.
    this.vehicleTypeUseCaseProvider = DoubleCheck.provider(VehicleTypeUseCase_Factory.create(vehicleRepositoryProvider, activeServicesUseCaseProvider, apiErrorHandlerProvider));
    this.availableFilterUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesProductionYearAndVehicleTypeUseCaseFactory.create(applicationModuleParam, authRepositoryProvider, vehicleRepositoryProvider, vehicleTypeUseCaseProvider));
    this.mutableFeatureToggleRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureToggleRepositoryWriteFactory.create(applicationModuleParam, secureStorageProvider, ioSchedulerProvider));
    // Needs the toggle service, the available-filter use case and the mutable toggle repository
    // from the lines above.
    this.featureToggleReceiverProvider = DoubleCheck.provider(FeatureToggleReceiver_Factory.create(applicationMonitorProvider, featureToggleServiceProvider, authRepositoryProvider, userInfoRepositoryProvider, availableFilterUseCaseProvider, mutableFeatureToggleRepositoryProvider, cloudNotificationsProvider, schedulerProvider));
    this.journeyServiceProvider = DoubleCheck.provider(JourneyService_Factory.create(okHttpClientProvider, environmentRepositoryProvider, ioSchedulerProvider, apiErrorResponseMapperProvider, networkEventPublisherProvider));
    this.appUpdateStatusMapperProvider = DoubleCheck.provider(AppUpdateStatusMapper_Factory.create());
    // The status mapper on the line above must be assigned first.
    this.updateServiceProvider = DoubleCheck.provider(UpdateService_Factory.create(noPinningOkHttpClientProvider, environmentRepositoryProvider, appUpdateStatusMapperProvider, ioSchedulerProvider));
    this.remoteWarningsRepositoryProvider = DoubleCheck.provider(RemoteWarningsRepository_Factory.create(authRepositoryProvider, vehicleRepositoryProvider, secureStorageProvider, applicationMonitorProvider, ioSchedulerProvider));
    this.dateFormatProvider = DoubleCheck.provider(DateFormatProvider_Factory.create(contextProvider, applicationMonitorProvider));
    // The shake observable must exist before the watcher on the next line captures it.
    this.shakeObservableProvider = DoubleCheck.provider(ShakeDetectionWatcher_ShakeObservable_Factory.create(contextProvider));
    this.shakeDetectionWatcherProvider = DoubleCheck.provider(ShakeDetectionWatcher_Factory.create(shakeObservableProvider, uiSchedulerProvider, schedulerProvider));
    this.journeyDetailsListMapperProvider = DoubleCheck.provider(JourneyDetailsListMapper_Factory.create());
    this.errorMapperProvider = DoubleCheck.provider(ErrorMapper_Factory.create(contextProvider, environmentRepositoryProvider, debugLoggerProvider, routerRepositoryProvider));
    // AssistanceRepository on the next line takes this repository.
    this.systemServiceRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSystemServiceRepositoryFactory.create(applicationModuleParam, contextProvider));
    this.assistanceRepositoryProvider = DoubleCheck.provider(AssistanceRepository_Factory.create(authRepositoryProvider, vehicleRepositoryProvider, applicationMonitorProvider, secureStorageProvider, systemServiceRepositoryProvider, activeServicesUseCaseProvider));
    this.accountSecurityServiceProvider = DoubleCheck.provider(AccountSecurityService_Factory.create(environmentRepositoryProvider, apiErrorResponseMapperProvider, networkEventPublisherProvider, okHttpClientProvider, ioSchedulerProvider));
    // Needs AccountSecurityService from the line above. ChangePasswordRepository further down
    // takes this repository, so the three lines keep this order.
    this.accountSecurityRepositoryProvider = DoubleCheck.provider(AccountSecurityRepository_Factory.create(authRepositoryProvider, accountSecurityServiceProvider));
    // Depends on JourneyService and JourneyStorage, both assigned above.
    this.journeysRepositoryProvider = DoubleCheck.provider(JourneysRepository_Factory.create(journeyServiceProvider, vehicleRepositoryProvider, authRepositoryProvider, provisioningRepositoryProvider, journeyStorageProvider));
    this.vehicleSecurityStatusMapperProvider = DoubleCheck.provider(VehicleSecurityStatusMapper_Factory.create());
    this.debugWebSequenceServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidesWebSequenceServiceFactory.create(applicationModuleParam, noPinningOkHttpClientProvider, ioSchedulerProvider));
    this.weatherServiceProvider = DoubleCheck.provider(WeatherService_Factory.create(environmentRepositoryProvider, noPinningOkHttpClientProvider, apiErrorResponseMapperProvider, ioSchedulerProvider, networkEventPublisherProvider));
    this.weatherInfoMapperProvider = DoubleCheck.provider(WeatherInfoMapper_Factory.create());
    // Needs the weather service and the info mapper from the two lines above.
    this.weatherRepositoryProvider = DoubleCheck.provider(WeatherRepository_Factory.create(vehicleRepositoryProvider, locationRepositoryProvider, userInfoRepositoryProvider, weatherServiceProvider, weatherInfoMapperProvider, secureStorageProvider, ioSchedulerProvider));
    this.changePasswordRepositoryProvider = DoubleCheck.provider(ChangePasswordRepository_Factory.create(accountSecurityRepositoryProvider, userInfoRepositoryProvider));
    // Left unscoped, so every get() builds a new registration service. The scoped repository on
    // the next line takes one when it is first built.
    this.notificationRegistrationServiceProvider = CloudNotificationsModule_ProvideNotificationRegistrationServiceFactory.create(cloudNotificationsModuleParam, okHttpClientProvider, environmentRepositoryProvider);
    this.notificationRegistrationRepositoryProvider = DoubleCheck.provider(CloudNotificationsModule_ProvideNotificationRepositoryFactory.create(cloudNotificationsModuleParam, notificationRegistrationServiceProvider, secureStorageProvider, analyticsProvider));
    // Needs the registration repository from the line above.
    this.applicationConnectivityStatusUseCaseProvider = DoubleCheck.provider(ApplicationConnectivityStatusUseCase_Factory.create(networkConnectionWatcherProvider, socketServiceProvider, notificationRegistrationRepositoryProvider, applicationMonitorProvider, schedulerProvider));
    // Takes MinDataRepository, so it must stay below the line that assigns it.
    this.manualRefreshUseCaseProvider = DoubleCheck.provider(ManualRefreshUseCase_Factory.create(vehicleHealthStatusRemoteFunctionRepositoryProvider, minDataRepositoryProvider));
    this.rangeDetailsUseCaseProvider = DoubleCheck.provider(RangeDetailsUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, vehicleTypeUseCaseProvider));
    // The alert use case must precede StatusBarUseCase, which takes it along with the wake-up
    // status and last-contacted use cases.
    this.guardianAlertTriggeredUseCaseProvider = DoubleCheck.provider(GuardianAlertTriggeredUseCase_Factory.create(activeServicesUseCaseProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider));
    this.wakeUpStatusUseCaseProvider = DoubleCheck.provider(WakeUpStatusUseCase_Factory.create(vehicleRepositoryProvider));
    this.statusBarUseCaseProvider = DoubleCheck.provider(StatusBarUseCase_Factory.create(vehicleSecurityRepositoryProvider, guardianAlertTriggeredUseCaseProvider, lastContactedTimeUseCaseProvider, wakeUpStatusUseCaseProvider));
    this.securityStatusUseCaseProvider = DoubleCheck.provider(SecurityStatusUseCase_Factory.create(vehicleRepositoryProvider));
    this.transportModeUseCaseProvider = DoubleCheck.provider(TransportModeUseCase_Factory.create(featureToggleRepositoryProvider, vehicleRepositoryProvider, schedulerProvider));
    // Depends on TransportModeUseCase from the line above.
    this.transportModeDialogUseCaseProvider = DoubleCheck.provider(TransportModeDialogUseCase_Factory.create(vehicleRepositoryProvider, transportModeUseCaseProvider));
    this.airPurificationUseCaseProvider = DoubleCheck.provider(AirPurificationUseCase_Factory.create(vehicleRepositoryProvider));
    this.serviceModeUseCaseProvider = DoubleCheck.provider(ServiceModeUseCase_Factory.create(featureToggleRepositoryProvider, vehicleRepositoryProvider, schedulerProvider));
    // Shares the scoped ClimateRepository built at the top of this method.
    this.vehicleDrivenUseCaseProvider = DoubleCheck.provider(VehicleDrivenUseCase_Factory.create(climateRepositoryProvider, vehicleRepositoryProvider));
    this.exportJourneysUseCaseProvider = DoubleCheck.provider(ExportJourneysUseCase_Factory.create(journeysRepositoryProvider));
    // Takes both the departure timers and tariffs repositories, plus VehicleTypeUseCase.
    this.canCreateOrUpdateDepartureUseCaseProvider = DoubleCheck.provider(CanCreateOrUpdateDepartureUseCase_Factory.create(departureTimersRepositoryProvider, vehicleRepositoryProvider, tariffsRepositoryProvider, vehicleTypeUseCaseProvider));
    // Needs SocketRepository and AlarmRepository from above. Both are scoped, so this use case
    // works on the same instances the rest of the component holds.
    this.switchVehicleUseCaseProvider = DoubleCheck.provider(SwitchVehicleUseCase_Factory.create(socketRepositoryProvider, vehicleRepositoryProvider, alarmRepositoryProvider, subscriptionsRepositoryProvider, authRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianMinDataUseCaseProvider, wauaRepositoryProvider, schedulerProvider));
    // The map providers repository must precede SendToCarCapabilityUseCase, which takes it.
    this.mapProvidersRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMapProvidersRepositoryFactory.create(applicationModuleParam, secureStorageProvider));
    this.sendToCarCapabilityUseCaseProvider = DoubleCheck.provider(SendToCarCapabilityUseCase_Factory.create(vehicleRepositoryProvider, mapProvidersRepositoryProvider, featureToggleRepositoryProvider));
    this.vehiclePositionUseCaseProvider = DoubleCheck.provider(VehiclePositionUseCase_Factory.create(locationRepositoryProvider, vehicleRepositoryProvider));
    this.updateVehiclePositionUseCaseProvider = DoubleCheck.provider(UpdateVehiclePositionUseCase_Factory.create(locationRepositoryProvider, vehicleRepositoryProvider, applicationMonitorProvider, localeProvider));
    this.chargeRateUseCaseProvider = DoubleCheck.provider(ChargeRateUseCase_Factory.create(userInfoRepositoryProvider, vehicleRepositoryProvider, featureToggleRepositoryProvider));
    this.remoteWarningsUseCaseProvider = DoubleCheck.provider(RemoteWarningsUseCase_Factory.create(remoteWarningsRepositoryProvider, vehicleRepositoryProvider, authRepositoryProvider, activeServicesUseCaseProvider, vehicleTypeUseCaseProvider));
    // Scoped, so UpdateSelectClimateUseCase and SelectClimateUseCase below receive the same
    // SelectClimateRepository. Whatever it holds is common to them.
    this.selectClimateRepositoryProvider = DoubleCheck.provider(SelectClimateRepository_Factory.create());
    this.climateServicesUseCaseProvider = DoubleCheck.provider(ClimateServicesUseCase_Factory.create(activeServicesUseCaseProvider));
    // Built from ClimateServicesUseCase on the line above. It then feeds the update, visible-PHEV
    // and in-progress climate use cases, so it must stay above them.
    this.availablePhevClimatesUseCaseProvider = DoubleCheck.provider(AvailablePhevClimatesUseCase_Factory.create(vehicleRepositoryProvider, climateServicesUseCaseProvider));
    // Besides the shared select repository, it takes the scoped ClimateRepository and a fresh
    // Clock of its own.
    this.updateSelectClimateUseCaseProvider = DoubleCheck.provider(UpdateSelectClimateUseCase_Factory.create(selectClimateRepositoryProvider, vehicleRepositoryProvider, availablePhevClimatesUseCaseProvider, climateRepositoryProvider, Clock_Factory.create()));
    this.selectClimateUseCaseProvider = DoubleCheck.provider(SelectClimateUseCase_Factory.create(selectClimateRepositoryProvider));
    this.visiblePhevClimatesUseCaseProvider = DoubleCheck.provider(VisiblePhevClimatesUseCase_Factory.create(availablePhevClimatesUseCaseProvider));
    // Wraps VisiblePhevClimatesUseCase from the line above.
    this.visibleClimatesUseCaseProvider = DoubleCheck.provider(VisibleClimatesUseCase_Factory.create(visiblePhevClimatesUseCaseProvider));
    this.inProgressClimateUseCaseProvider = DoubleCheck.provider(InProgressClimateUseCase_Factory.create(vehicleRepositoryProvider, climateRepositoryProvider, availablePhevClimatesUseCaseProvider, Clock_Factory.create()));
    // Needs SelectClimateUseCase, so it must stay below that line.
    this.prioritizedClimateUseCaseProvider = DoubleCheck.provider(PrioritizedClimateUseCase_Factory.create(activeServicesUseCaseProvider, vehicleTypeUseCaseProvider, selectClimateUseCaseProvider));
    this.unknownClimateUseCaseProvider = DoubleCheck.provider(UnknownClimateUseCase_Factory.create(activeServicesUseCaseProvider, vehicleTypeUseCaseProvider));
    // The three target-temperature use cases here all take the same scoped
    // ClimateTargetTemperatureRepository.
    this.targetTemperatureUseCaseProvider = DoubleCheck.provider(TargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepositoryProvider));
    this.evTargetTemperatureUseCaseProvider = DoubleCheck.provider(EvTargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepositoryProvider));
    this.fetchTargetTemperatureUseCaseProvider = DoubleCheck.provider(FetchTargetTemperatureUseCase_Factory.create(climateTargetTemperatureRepositoryProvider));
    this.feedbackServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideFeedbackServiceFactory.create(applicationModuleParam));
    // Needs the feedback service from the line above.
    this.sendFeedbackUseCaseProvider = DoubleCheck.provider(SendFeedbackUseCase_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, feedbackServiceProvider, debugLoggerProvider));
    this.connectedAccountsAvailabilityUseCaseProvider = DoubleCheck.provider(ConnectedAccountsAvailabilityUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider));
    this.adtsAddVehicleAvailabilityUseCaseProvider = DoubleCheck.provider(AdtsAddVehicleAvailabilityUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider));
    this.adtsAddVehicleAvailabilityNoVehicleUseCaseProvider = DoubleCheck.provider(AdtsAddVehicleAvailabilityNoVehicleUseCase_Factory.create(userInfoRepositoryProvider, featureToggleRepositoryProvider));
    this.personalisationAvailableUseCaseProvider = DoubleCheck.provider(PersonalisationAvailableUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider));
    this.vehiclePersonalisationCheckerProvider = DoubleCheck.provider(VehiclePersonalisationChecker_Factory.create());
    this.getActiveVehicleAttributesUseCaseProvider = DoubleCheck.provider(GetActiveVehicleAttributesUseCase_Factory.create(vehicleRepositoryProvider));
    this.removeVehicleAvailabilityUseCaseProvider = DoubleCheck.provider(RemoveVehicleAvailabilityUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, featureToggleRepositoryProvider));
  }
}
