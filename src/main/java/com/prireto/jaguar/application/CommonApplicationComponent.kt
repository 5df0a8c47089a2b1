/*
 * Declares the dependencies the application makes available as plain getters: RxJava schedulers,
 * OkHttp clients, Gson, an Android Context and lifecycle callbacks, plus many repositories,
 * services, mappers and use cases. Nothing here holds state or runs logic, and no getter takes
 * arguments, so callers can use the getters in any order. An implementor supplies every getter,
 * and callers fetch whatever they need. Where one type is returned by more than one getter, a
 * javax.inject @Named qualifier is what separates them. The interface never fixes whether a getter
 * hands back a new object or a shared one.
 */
package com.prireto.jaguar.application

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.prireto.feature.guardianmode.GuardianMode
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase
import com.prireto.jaguar.api.AuthService
import com.prireto.jaguar.api.ErrorMapper
import com.prireto.jaguar.api.MinDataRepository
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications
import com.prireto.jaguar.api.cloudnotifications.CloudNotificationsUseCase
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository
import com.prireto.jaguar.api.createaccount.CreateAccountService
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.debug.DebugWebSequenceService
import com.prireto.jaguar.api.ecom.ECommerceRepository
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.feedback.EmailFeedbackService
import com.prireto.jaguar.api.feedback.FeedbackRepository
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.journey.JourneyService
import com.prireto.jaguar.api.location.LocationRepository
import com.prireto.jaguar.api.location.LocationServicesStatusProvider
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository
import com.prireto.jaguar.api.onboarding.OnboardingRepository
import com.prireto.jaguar.api.password.ChangePasswordRepository
import com.prireto.jaguar.api.password.ChangePasswordUseCase
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository
import com.prireto.jaguar.api.registration.NotificationTargetsUseCase
import com.prireto.jaguar.api.remote.BeepAndFlashRepository
import com.prireto.jaguar.api.remote.ChargeRepository
import com.prireto.jaguar.api.remote.ClimateRepository
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository
import com.prireto.jaguar.api.remote.DoorLockRepository
import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.api.remote.ProvisioningRepository
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository
import com.prireto.jaguar.api.remote.RemoteService
import com.prireto.jaguar.api.remote.SeatMovementRepository
import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.socket.SocketRepository
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.toggle.FeatureToggleReceiver
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.FeatureToggleService
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository
import com.prireto.jaguar.api.update.UpdateService
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.AssistanceRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository
import com.prireto.jaguar.api.waua.WauaRepository
import com.prireto.jaguar.api.weather.WeatherInfoMapper
import com.prireto.jaguar.api.weather.WeatherRepository
import com.prireto.jaguar.api.weather.WeatherService
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.feature.adts.personalisation.PersonalisationAvailableUseCase
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker
import com.prireto.jaguar.feature.alarm.AlarmRepository
import com.prireto.jaguar.feature.alarm.AlarmUseCase
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase
import com.prireto.jaguar.feature.main.journeys.JourneysRepository
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository
import com.prireto.jaguar.feature.main.statusbar.StatusBarUseCase
import com.prireto.jaguar.feature.more.preference.EngineTypeCombinationUseCase
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.feature.pin.BiometricsRepository
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository
import com.prireto.jaguar.feature.schedules.data.TariffMapper
import com.prireto.jaguar.feature.schedules.data.TariffsRepository
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersService
import com.prireto.jaguar.feature.schedules.datasource.TariffsService
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettingsGenerator
import com.prireto.jaguar.feature.schedules.domain.SchedulesInteractor
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.NetworkConnectionLogger
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.PhoneRepository
import com.prireto.jaguar.repository.ViewUtilsService
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository
import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.router.JlrFragmentFactory
import com.prireto.jaguar.router.JlrIntentFactory
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.storage.JourneyStorage
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.usecase.AirPurificationUseCase
import com.prireto.jaguar.usecase.AlertStatusUseCase
import com.prireto.jaguar.usecase.AlertTriggeredUseCase
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase
import com.prireto.jaguar.usecase.ChargeRateUseCase
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase
import com.prireto.jaguar.usecase.ExportJourneysUseCase
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase
import com.prireto.jaguar.usecase.LastContactedTimeUseCase
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase
import com.prireto.jaguar.usecase.ManualRefreshUseCase
import com.prireto.jaguar.usecase.ObserveValidPinUseCase
import com.prireto.jaguar.usecase.RangeDetailsUseCase
import com.prireto.jaguar.usecase.SecurityStatusUseCase
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase
import com.prireto.jaguar.usecase.ServiceModeUseCase
import com.prireto.jaguar.usecase.SignInActionUseCase
import com.prireto.jaguar.usecase.SwitchVehicleUseCase
import com.prireto.jaguar.usecase.TransportModeDialogUseCase
import com.prireto.jaguar.usecase.TransportModeUseCase
import com.prireto.jaguar.usecase.VehicleDrivenUseCase
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase
import com.prireto.jaguar.usecase.adts.NumberOfVehiclesChangedComparedToCacheUseCase
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase
import com.prireto.jaguar.usecase.cac.CacActiveUseCase
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase
import com.prireto.jaguar.usecase.cac.CacFailureAnalyticsUseCase
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase
import com.prireto.jaguar.usecase.cac.CacSecurityStatusInhibitedUseCase
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase
import com.prireto.jaguar.usecase.cac.CacStatusInhibitedUseCase
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationUseCase
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase
import com.prireto.jaguar.usecase.cac.StartCacUseCase
import com.prireto.jaguar.usecase.cac.StopCacUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.PrioritizedClimateUseCase
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase
import com.prireto.jaguar.usecase.climate.select.UnknownClimateUseCase
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase
import com.prireto.jaguar.usecase.feedback.ShareLogsUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase
import com.prireto.jaguar.usecase.inappupdate.AppUpdateTypeUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase
import com.prireto.jaguar.usecase.inappupdate.UnRegisterDownloadListenerUseCase
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase
import com.prireto.jaguar.usecase.onboarding.ClearConfigurableOnboardingCacheUseCase
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase
import com.prireto.jaguar.usecase.onboarding.InhibitNewFeatureOnboardingUseCase
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase
import com.prireto.jaguar.usecase.onboarding.OnboardingMarketAvailabilityUseCase
import com.prireto.jaguar.usecase.onboarding.OnboardingStateUpdatesUseCase
import com.prireto.jaguar.usecase.onboarding.PendingNewFeaturesUseCase
import com.prireto.jaguar.usecase.onboarding.SetConfigurableOnboardingAvailableUseCase
import com.prireto.jaguar.usecase.onboarding.SetFeatureStatusForOnboardingUseCase
import com.prireto.jaguar.usecase.onboarding.SetGuidesAvailableUseCase
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase
import com.prireto.jaguar.usecase.remote.CheckSignInUseCase
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase
import com.prireto.jaguar.usecase.waua.GetWauaStatusUseCase
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase
import com.prireto.jaguar.utils.ApplicationMonitor
import com.prireto.jaguar.utils.DateFormatProvider
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import com.prireto.jaguar.utils.ShakeDetectionWatcher
import com.prireto.jaguar.utils.Validator
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig

import io.reactivex.Scheduler

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * The interface has no default bodies, so every implementor must supply all of these getters.
 * Adding one here obliges each implementation to provide a matching object, and removing one
 * breaks any caller still using it. Callers depend only on the return types, so the object behind
 * a getter can be swapped without callers noticing, as long as the type stays the same.
 */
interface CommonApplicationComponent {

    /**
     * The Context type alone doesn't say whether this is the application context or a
     * shorter-lived one. Check what the implementation binds before keeping it in an object that
     * outlives a screen.
     */
    fun getContext(): Context

    fun getAnalytics(): Analytics

    fun getUserPropertiesAnalyticsUseCase(): UserPropertiesAnalyticsUseCase

    /**
     * Callers and implementations must use this exact name, with its doubled Get, to obtain the
     * SVTPresenter. No other getter here returns that type.
     */
    fun getGetSVTPresenter(): SVTPresenter

    /**
     * Getters without a qualifier are identified by return type alone. A binding for
     * RangeDetailsUseCase therefore serves this getter and any other unqualified request for that
     * type. Adding a second unqualified getter of a type already listed would point both at the
     * same binding instead of giving them different objects.
     */
    fun getRangeDetailsUseCase(): RangeDetailsUseCase

    fun getChargeRateUseCase(): ChargeRateUseCase

    fun getBeepAndFlashRepository(): BeepAndFlashRepository

    fun getRemoteService(): RemoteService

    fun getRemoteFunctionStatusRepository(): RemoteFunctionStatusRepository

    fun getChargeRepository(): ChargeRepository

    fun getDoorLockRepository(): DoorLockRepository

    fun getClimateRepository(): ClimateRepository

    fun getClimateTargetTemperatureRepository(): ClimateTargetTemperatureRepository

    fun getSeatMovementRepository(): SeatMovementRepository

    fun getDepartureTimersRepository(): DepartureTimersRepository

    fun getSchedulesInteractor(): SchedulesInteractor

    /**
     * The getter name and the returned type differ: it returns NetworkConnectionWatcher, so a
     * search for either name alone misses the other. NetworkConnectionLogger, returned further
     * down, comes from a separate getter, and the interface doesn't tie the two together.
     */
    fun getInternetMonitor(): NetworkConnectionWatcher

    fun getNotificationRegistrationRepository(): NotificationRegistrationRepository

    fun getNotificationTargetsUseCase(): NotificationTargetsUseCase

    fun getUserInfoRepository(): UserInfoRepository

    fun getPinRepository(): PinRepository

    fun getBatteryOptimizationProvider(): BatteryOptimizationProvider

    fun getSecurityStatusUseCase(): SecurityStatusUseCase

    fun getConnectedAccountRepository(): ConnectedAccountRepository

    fun getNotificationRepository(): NotificationRepository

    fun getRemoteWarningsRepository(): RemoteWarningsRepository

    fun getObserveValidPinUseCase(): ObserveValidPinUseCase

    fun getResourceProvider(): ResourceProvider

    fun getApplicationMonitor(): ApplicationMonitor

    fun getECommerceRepository(): ECommerceRepository

    fun getProvisioningRepository(): ProvisioningRepository

    fun getCreateAccountService(): CreateAccountService

    fun getCreateAccountUseCase(): CreateAccountUseCase

    /**
     * Whatever configuration the bound Gson carries, such as adapters or naming rules, applies to
     * every caller using this getter. Changing how it is built changes parsing and serialising for
     * all of them at once.
     */
    fun getGson(): Gson

    fun getVehicleRepository(): VehicleRepository

    fun getAssistanceRepository(): AssistanceRepository

    fun getLocationRepository(): LocationRepository

    fun getLocaleProvider(): LocaleProvider

    fun getServiceModeUseCase(): ServiceModeUseCase

    fun getCheckAuthTypeStatusUseCase(): CheckAuthTypeStatusUseCase

    /**
     * Name and type differ here: the getter carries an On prefix, while the type is
     * AuthTypeChangedUseCase. CheckAuthTypeStatusUseCase just above is a different type from a
     * separate getter.
     */
    fun getOnAuthTypeChangedUseCase(): AuthTypeChangedUseCase

    fun getAuthenticationRequiredUseCase(): AuthenticationRequiredUseCase

    fun getApplicationConnectivityStatusUseCase(): ApplicationConnectivityStatusUseCase

    fun getAlarmUseCase(): AlarmUseCase

    fun getAlarmRepository(): AlarmRepository

    fun getSendFeedbackUseCase(): SendFeedbackUseCase

    fun getFeedbackRepository(): FeedbackRepository

    fun getSelectClimateUseCase(): SelectClimateUseCase

    fun getInProgressClimateUseCase(): InProgressClimateUseCase

    fun getUnknownClimateUseCase(): UnknownClimateUseCase

    fun getUpdateSelectClimateUseCase(): UpdateSelectClimateUseCase

    /**
     * Returns SetSelectedClimateUseCase, although the getter says SetSelect. Each select-climate
     * getter around it returns its own distinct type, which is why none of them needs a qualifier.
     */
    fun getSetSelectClimateUseCase(): SetSelectedClimateUseCase

    fun getSelectClimateRepository(): SelectClimateRepository

    fun getPrioritizedClimateUseCase(): PrioritizedClimateUseCase

    fun getRemoveVehicleUrlUseCase(): RemoveVehicleUrlUseCase

    fun getAddVehicleUrlUseCase(): AddVehicleUrlUseCase

    fun getCheckSignInUseCase(): CheckSignInUseCase

    /**
     * The In prefix in the getter name is not part of the returned type, SignInActionUseCase.
     */
    fun getInSignInActionUseCase(): SignInActionUseCase

    fun getRemoteServiceDelegate(): RemoteServiceDelegate

    fun getCheckHasValidPinUseCase(): CheckHasValidPinUseCase

    fun getChangePasswordRepository(): ChangePasswordRepository

    fun getChangePasswordUseCase(): ChangePasswordUseCase

    @Named("io")
    fun getIoScheduler(): Scheduler

    @Named("computation")
    fun getComputationScheduler(): Scheduler

    /**
     * All three schedulers share one type, so passing the wrong one to subscribeOn or observeOn
     * still type-checks. A mix-up surfaces only at run time.
     */
    @Named("ui")
    fun getUiScheduler(): Scheduler

    fun getTargetTemperatureUseCase(): TargetTemperatureUseCase

    fun getFetchTargetTemperatureUseCase(): FetchTargetTemperatureUseCase

    fun getEvTargetTemperatureUseCase(): EvTargetTemperatureUseCase

    fun getRefreshVehiclesListUseCase(): RefreshVehiclesListUseCase

    fun getNumberOfVehiclesChangedComparedToCacheUseCase(): NumberOfVehiclesChangedComparedToCacheUseCase

    fun getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(): ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase

    fun getSwitchVehicleUseCase(): SwitchVehicleUseCase

    /**
     * MinDataRepository and FetchMinDataToSignInUseCase are exposed side by side.
     * GuardianMinDataUseCase, further down, is a third, separate type from its own getter.
     */
    fun getMinDataRepository(): MinDataRepository

    fun getFetchMinDataToSignInUseCase(): FetchMinDataToSignInUseCase

    fun getErrorMapper(): ErrorMapper

    /**
     * Like the schedulers, the two Validator<String> getters share one type and are split only by
     * the email and password qualifiers. Handing one where the other is expected compiles without
     * complaint, because the generic type is identical.
     */
    @Named("email")
    fun getEmailValidator(): Validator<String>

    /**
     * NewPasswordValidationUseCase and PasswordMessageUseCase, exposed much further down, are
     * separate getters with their own types. This interface doesn't relate them to the validator
     * qualified as password.
     */
    @Named("password")
    fun getPasswordValidator(): Validator<String>

    fun getOnboardingMarketAvailabilityUseCase(): OnboardingMarketAvailabilityUseCase

    fun getSetFeatureStatusForOnboardingUseCase(): SetFeatureStatusForOnboardingUseCase

    /**
     * The method name and its return type, ConfigurableOnboardingAvailableUseCase, are spelled
     * differently, so a text search for one won't find the other.
     * SetConfigurableOnboardingAvailableUseCase comes from its own getter right after.
     */
    fun getConfigurableOnboardingAvailabileUseCase(): ConfigurableOnboardingAvailableUseCase

    fun getSetConfigurableOnboardingAvailableUseCase(): SetConfigurableOnboardingAvailableUseCase

    fun getGetFeatureGuideByIDUseCase(): GetFeatureGuideByIDUseCase

    fun getSetGuidesAvailableUseCase(): SetGuidesAvailableUseCase

    fun getOnboardingRepository(): OnboardingRepository

    fun getConfigurableOnboardingRepository(): ConfigurableOnboardingRepository

    fun getPendingNewFeaturesUseCase(): PendingNewFeaturesUseCase

    fun getOnboardingStateUpdatesUseCase(): OnboardingStateUpdatesUseCase

    fun getClearConfigurableOnboardingCacheUseCase(): ClearConfigurableOnboardingCacheUseCase

    fun getInhibitNewFeatureOnboardingUseCase(): InhibitNewFeatureOnboardingUseCase

    fun getInterruptOnboardingUseCase(): InterruptOnboardingUseCase

    fun getLocaleForWebViewCookieUseCase(): LocaleForWebViewCookieUseCase

    fun getResolveWebviewLanguageUseCase(): ResolveWebviewLanguageUseCase

    /**
     * The returned Application.ActivityLifecycleCallbacks receives activity events only once it is
     * passed to Application.registerActivityLifecycleCallbacks. Fetching it from here does not
     * register it.
     */
    fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks

    fun getAppCenterCrashHandler(): AppCenterCrashHandler

    fun getApiErrorHandledUseCase(): ApiErrorHandledUseCase

    fun getAdtsAddVehicleAvailabilityUseCase(): AdtsAddVehicleAvailabilityUseCase

    fun getAdtsAddVehicleAvailabilityNoVehicleUseCase(): AdtsAddVehicleAvailabilityNoVehicleUseCase

    fun getRemoveVehicleAvailabilityUseCase(): RemoveVehicleAvailabilityUseCase

    fun getVehiclesLimitUseCase(): VehiclesLimitUseCase

    fun getApiErrorResponseMapper(): ApiErrorResponseMapper

    /**
     * JourneyStorage, JourneysRepository, JourneyService and ExportJourneysUseCase reach callers
     * through separate getters spread across the interface. No ordering or dependency among them
     * is implied here.
     */
    fun getJourneyStorage(): JourneyStorage

    fun getAuthService(): AuthService

    fun getJourneysRepository(): JourneysRepository

    fun getAuthRepository(): AuthRepository

    fun getSecureStorage(): SecureStorage

    fun getSubscriptionsRepository(): SubscriptionsRepository

    fun getJlrIntentFactory(): JlrIntentFactory

    fun getEvPreconditioningInProgressUseCase(): EvPreconditioningInProgressUseCase

    fun getRouterRepository(): RouterRepository

    fun getViewUtilsService(): ViewUtilsService

    fun getDeviceConfig(): DeviceConfig

    /**
     * Returns GetPrimaryMarketsUseCase under a name without the Get prefix.
     * PrimaryMarketRepository is exposed by its own getter at the end of the interface.
     */
    fun getPrimaryMarketsUseCase(): GetPrimaryMarketsUseCase

    fun getPhoneRepository(): PhoneRepository

    fun getVehicleSecurityRepository(): VehicleSecurityRepository

    fun getRulesLinkBuilder(): RulesLinkBuilder

    /**
     * The getter speaks of a notification setting, while the returned type is
     * UpdateNotificationUseCase. Its neighbours match their types only loosely too:
     * getEvNotificationsService returns EvNotificationsSettingsService.
     */
    fun getUpdateNotificationSettingUseCase(): UpdateNotificationUseCase

    fun getGetNotificationSettingsUseCase(): GetNotificationSettingsUseCase

    fun getEvNotificationSettingsRepository(): EvNotificationSettingsRepository

    fun getEvNotificationsService(): EvNotificationsSettingsService

    fun getCloudNotificationsUseCase(): CloudNotificationsUseCase

    /**
     * The short name getFacade gives no hint of what it returns. Only the return type,
     * SubscriptionNotificationUseCasesFacade, identifies it, so find its callers by type rather
     * than by this name.
     */
    fun getFacade(): SubscriptionNotificationUseCasesFacade

    fun getEngineTypeCombinationUseCase(): EngineTypeCombinationUseCase

    fun getCarImagesMapper(): CarImagesFromModelMapper

    /**
     * CloudNotifications is requested with the FCM_NOTIFICATIONS qualifier, so it matches only a
     * binding carrying that exact string. An unqualified request for CloudNotifications is a
     * different key and won't reach this object. CloudNotificationsUseCase above comes from a
     * separate, unqualified getter.
     */
    @Named("FCM_NOTIFICATIONS")
    fun getFCMNotifications(): CloudNotifications

    fun getStatusBarUseCase(): StatusBarUseCase

    /**
     * From CacRepository through GetCacLastCycleTimeUseCase, each getter returns its own Cac type,
     * so none needs a qualifier. The types from the cacdebugmenu package are exposed the same way
     * as the rest, and nothing in this interface limits them to debug builds.
     */
    fun getCacRepository(): CacRepository

    fun getCacAvailabilityUseCase(): CacAvailabilityUseCase

    fun getCacActiveUseCase(): CacActiveUseCase

    fun getCacNotActiveUseCase(): CacNotActiveUseCase

    fun getCacStatusInhibitedUseCase(): CacStatusInhibitedUseCase

    fun getCacSecurityStatusInhibitedUseCase(): CacSecurityStatusInhibitedUseCase

    fun getCacStartInhibitedUseCase(): CacStartInhibitedUseCase

    fun getCacStopInhibitedUseCase(): CacStopInhibitedUseCase

    fun getCacCycleProgressUseCase(): CacCycleProgressUseCase

    fun getCacMarketAvailabilityUseCase(): CacMarketAvailabilityUseCase

    fun getCacAirQualityUseCase(): CacAirQualityUseCase

    fun getGetCacOffBoardAirQualityUseCase(): GetCacOffBoardAirQualityUseCase

    fun getGetCacServiceRequestUseCase(): GetCacServiceRequestUseCase

    fun getGetUnmappedCacAirQualityDataUseCase(): GetUnmappedCacAirQualityDataUseCase

    fun getGetCacServiceRequestErrorUseCase(): GetCacServiceRequestErrorUseCase

    fun getGetCacServiceRequestWaitingStatusUseCase(): GetCacServiceRequestWaitingStatusUseCase

    fun getGetCacServiceRequestStatusUseCase(): GetCacServiceRequestStatusUseCase

    fun getGetCacStatusUseCase(): GetCacStatusUseCase

    fun getStartCacUseCase(): StartCacUseCase

    fun getStopCacUseCase(): StopCacUseCase

    fun getGetCacCycleDurationUseCase(): GetCacCycleDurationUseCase

    fun getCacFailureAnalyticsUseCase(): CacFailureAnalyticsUseCase

    fun getGetCacCycleDurationWhileInactiveUseCase(): GetCacCycleDurationWhileInactiveUseCase

    fun getGetCacLastCycleTimeUseCase(): GetCacLastCycleTimeUseCase

    fun getVehicleTypeUseCase(): VehicleTypeUseCase

    /**
     * Two position getters sit side by side. This one returns UpdateVehiclePositionUseCase, while
     * getVehicleLocationUseCase below returns VehiclePositionUseCase, so the word Location in that
     * name does not match its type.
     */
    fun getUpdateVehiclePositionUseCase(): UpdateVehiclePositionUseCase

    fun getVehicleLocationUseCase(): VehiclePositionUseCase

    fun getLocationServicesStatusProvider(): LocationServicesStatusProvider

    fun getUpdateService(): UpdateService

    fun getDynamicSecretUseCase(): DynamicSecretUseCase

    fun getSignInDynamicSecretUseCase(): SignInDynamicSecretUseCase

    /**
     * Callers must use this exact getter name to obtain AccountSecurityRepository. No other getter
     * here returns that type.
     */
    fun getAccAccountSecurityRepository(): AccountSecurityRepository

    fun getWeatherInfoMapper(): WeatherInfoMapper

    fun getWeatherRepository(): WeatherRepository

    fun getWeatherService(): WeatherService

    fun getAvailablePhevClimatesUseCase(): AvailablePhevClimatesUseCase

    fun getVisibleClimatesUseCase(): VisibleClimatesUseCase

    fun getVisiblePhevClimatesUseCase(): VisiblePhevClimatesUseCase

    fun getActiveServicesUseCase(): ActiveServicesUseCase

    fun getLoadProactiveMessageUseCase(): LoadProactiveMessageUseCase

    /**
     * FeatureToggleService, the two feature-toggle repositories and FeatureToggleReceiver near the
     * end are each requested on their own. As far as this interface shows, fetching one does not
     * set up or wire the others.
     */
    fun getFeatureToggleService(): FeatureToggleService

    /**
     * The mutable and plain feature-toggle repository types come from separate getters. Whether a
     * change made through MutableFeatureToggleRepository shows up through FeatureToggleRepository
     * depends on the objects bound to the two getters, not on anything declared here.
     */
    fun getMutableFeatureToggleRepository(): MutableFeatureToggleRepository

    fun getFeatureToggleRepository(): FeatureToggleRepository

    fun getJlrFragmentFactory(): JlrFragmentFactory

    fun getFingerprintToggleVisibilityUseCase(): FingerprintToggleVisibilityUseCase

    /**
     * GuardianMode and its use case, analytics and navigation types are imported from
     * com.prireto.feature.guardianmode, outside the app's own package. GuardianModeRepository,
     * GuardianMinDataUseCase and GuardianAlertTriggeredUseCase come from com.prireto.jaguar
     * packages instead.
     */
    fun getGuardianMode(): GuardianMode

    fun getGuardianModeUseCase(): GuardianModeUseCase

    fun getGuardianModeAvailabilityUseCase(): GuardianModeAvailabilityUseCase

    fun getGuardianModeToggleVisibilityUseCase(): GuardianModeToggleVisibilityUseCase

    fun getGuardianModeRepository(): GuardianModeRepository

    fun getGuardianMinDataUseCase(): GuardianMinDataUseCase

    fun getGuardianAlertTriggeredUseCase(): GuardianAlertTriggeredUseCase

    fun getTriggerVehiclePersonalisationUseCase(): TriggerVehiclePersonalisationUseCase

    /**
     * Returns PersonalisationAvailableUseCase, although the getter says Availability.
     */
    fun getPersonalisationAvailabilityUseCase(): PersonalisationAvailableUseCase

    fun getVehiclePersonalisationChecker(): VehiclePersonalisationChecker

    fun getDepartureTimersService(): DepartureTimersService

    fun getFohAvailabilityUseCase(): FOHAvailabilityUseCase

    fun getWauaAvailabilityUseCase(): WauaAvailabilityUseCase

    fun getGuardianModeAnalytics(): GuardianModeAnalytics

    fun getGuardianModeNavigation(): GuardianModeNavigation

    fun getCheckDeviceNotificationsEnabledUseCase(): CheckDeviceNotificationsEnabledUseCase

    fun getTariffsRepository(): TariffsRepository

    fun getTariffMapper(): TariffMapper

    fun getTariffsService(): TariffsService

    fun getManualRefreshUseCase(): ManualRefreshUseCase

    fun getMapProvidersRepository(): MapProvidersRepository

    fun getEnvironmentRepository(): EnvironmentRepository

    /**
     * Unlike most getters, this name drops the UseCase suffix of its return type,
     * CanCreateOrUpdateDepartureUseCase.
     */
    fun getCanCreateOrUpdateDeparture(): CanCreateOrUpdateDepartureUseCase

    fun getObserveWauaStatusUseCase(): ObserveWauaStatusUseCase

    fun getGetWauaStatusUseCase(): GetWauaStatusUseCase

    fun getRefreshWauaStatusUseCase(): RefreshWauaStatusUseCase

    fun getWauaRepository(): WauaRepository

    fun getNetworkConnectionLogger(): NetworkConnectionLogger

    fun getAirPurificationUseCase(): AirPurificationUseCase

    /**
     * Both alert getters carry a doubled Get, yet they return AlertStatusUseCase and
     * AlertTriggeredUseCase. GuardianAlertTriggeredUseCase, further up, is a different type from a
     * different getter.
     */
    fun getGetAlertStatusUseCase(): AlertStatusUseCase

    fun getGetAlertTriggeredUseCase(): AlertTriggeredUseCase

    fun getTariffSettingsGenerator(): TariffSettingsGenerator

    /**
     * Icons are supplied as a Map keyed by SubscriptionPackageName with Int values, picked out by
     * the icons qualifier. The interface doesn't promise an entry for every package name, and
     * Map.get returns null for a missing key, so callers need a fallback for that case. Changing
     * the qualifier or the key type changes the binding key, and the supplier has to match
     * exactly.
     */
    @Named("icons")
    fun getSubscriptionPackagesIcons(): Map<SubscriptionPackageName, Int>

    fun getGetVehicleAttributesUseCase(): GetVehicleAttributesUseCase

    fun getCheckForcedUpdateUseCase(): CheckForcedUpdateUseCase

    fun getCheckRecommendedUpdateUseCase(): CheckRecommendedUpdateUseCase

    fun getUserAcknowledgeChangeUseCase(): UserAcknowledgeChangeUseCase

    fun getUserAcknowledgeInstallationUseCase(): UserAcknowledgeInstallationUseCase

    fun getAppUpdateTypeUseCase(): AppUpdateTypeUseCase

    fun getUpdateAppInfoUseCase(): UpdateAppInfoUseCase

    /**
     * Name and type differ again: getGetCvpReAuthUseCase returns CvpReAuthUseCase. The next
     * getter, getCvpLoginUseCase, matches its type.
     */
    fun getGetCvpReAuthUseCase(): CvpReAuthUseCase

    fun getCvpLoginUseCase(): CvpLoginUseCase

    fun getCvpAuthRepository(): CvpAuthRepository

    fun getVehicleHealthStatusRemoteFunctionRepository(): VehicleHealthStatusRemoteFunctionRepository

    fun getGetActiveVehicleAttributesUseCase(): GetActiveVehicleAttributesUseCase

    fun getDebugLogger(): DebugLogger

    fun getJourneyLoggingEventProvider(): JourneyLoggingEventProvider

    fun getJourneyLoggingAvailableUseCase(): JourneyLoggingAvailableUseCase

    fun getJourneyLoggingInProgressUseCase(): JourneyLoggingInProgressUseCase

    fun getJourneyLoggingStatusUseCase(): JourneyLoggingStatusUseCase

    fun getJourneyLoggingNotInProgressUseCase(): JourneyLoggingNotInProgressUseCase

    fun getNewPasswordValidationUseCase(): NewPasswordValidationUseCase

    fun getPasswordMessageUseCase(): PasswordMessageUseCase

    /**
     * Returns DebugWebSequenceService, even though the getter name drops the Debug prefix. Nothing
     * in the declaration confines it to any build type.
     */
    fun getWebSequenceService(): DebugWebSequenceService

    fun getJourneyDetailsListMapper(): JourneyDetailsListMapper

    fun getJourneyService(): JourneyService

    fun getExportJourneysUseCase(): ExportJourneysUseCase

    fun getLastContactedTimeUseCase(): LastContactedTimeUseCase

    fun getWakeUpStatusUseCase(): WakeUpStatusUseCase

    fun getWakeUpTimerRepository(): WakeUpTimerRepository

    fun getVehicleViewStateChangesUseCase(): VehicleViewStateChangesUseCase

    fun getShareLogsUseCase(): ShareLogsUseCase

    fun getEmailFeedbackService(): EmailFeedbackService

    fun getTransportModeUseCase(): TransportModeUseCase

    fun getTransportModeDialogUseCase(): TransportModeDialogUseCase

    /**
     * The name says VehicleBeingDriven, while the type is VehicleDrivenUseCase.
     */
    fun getVehicleBeingDrivenUseCase(): VehicleDrivenUseCase

    fun getCheckDownloadInProgressUseCase(): CheckDownloadInProgressUseCase

    fun getDownloadListenerUseCase(): DownloadListenerUseCase

    fun getShakeDetectionWatcher(): ShakeDetectionWatcher

    /**
     * Returns V1ContentReceiver under a generic name. FeatureToggleReceiver, right below, is a
     * separate type.
     */
    fun getContentReceiver(): V1ContentReceiver

    fun getFeatureToggleReceiver(): FeatureToggleReceiver

    fun getVehicleSecurityStatusMapper(): VehicleSecurityStatusMapper

    fun getSendToCarCapabilityUseCase(): SendToCarCapabilityUseCase

    fun getEnableWauaUseCase(): EnableWauaUseCase

    fun getBiometricsRepository(): BiometricsRepository

    fun getDateFormatProvider(): DateFormatProvider

    fun getInAppUpdateProvider(): InAppUpdateProvider

    fun getInAppUpdateRepository(): InAppUpdateRepository

    /**
     * Registering and unregistering the download listener are exposed as two independent use
     * cases. Nothing in this interface pairs them, so a caller that registers must obtain the
     * unregister use case separately to undo it.
     */
    fun getRegisterDownloadListenerUseCase(): RegisterDownloadListenerUseCase

    fun getUnRegisterDownloadListenerUseCase(): UnRegisterDownloadListenerUseCase

    /**
     * SocketService and SocketRepository are plain getters. The OkHttpClient getters below are the
     * ones whose names mention Socket, but this interface doesn't say which client, if either, the
     * socket types use.
     */
    fun getSocketService(): SocketService

    fun getSocketRepository(): SocketRepository

    fun getInstallUpdateUseCase(): InstallUpdateUseCase

    fun getForcedUpdatePresenter(): ForcedUpdatePresenter

    /**
     * Two OkHttpClient getters differ only in the no_pinning and with_pinning qualifiers. Their
     * method names don't mirror those strings exactly: getOkHttpClientSocket carries with_pinning.
     * An injection point must name the exact qualifier it wants, and both share the same type, so
     * picking the wrong one isn't caught by the compiler. How the two clients are configured is
     * not stated here.
     */
    @Named("no_pinning")
    fun getOkHttpClientSocketNoPinning(): OkHttpClient

    @Named("with_pinning")
    fun getOkHttpClientSocket(): OkHttpClient

    fun getConnectedAccountsAvailabilityUseCase(): ConnectedAccountsAvailabilityUseCase

    fun getLocalUserSettingsRepository(): LocalUserSettingsRepository

    fun getSubscriptionPackageMapper(): SubscriptionPackageMapper

    /**
     * PrimaryMarketRepository closes the list. Like GetPrimaryMarketsUseCase above, it comes from
     * an independent getter, and the interface makes no promise that one uses the other.
     */
    fun getPrimaryMarketRepository(): PrimaryMarketRepository

}
