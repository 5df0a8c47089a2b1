package com.prireto.jaguar.application;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.prireto.jaguar.CloudNotificationsModule;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.MarketModule_GetApiAvailabilityFactory;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.api.GoogleServicesProvider_Factory;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.here.HereMapRepository_Factory;
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider;
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider_Factory;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider;
import com.prireto.jaguar.api.location.HereDeviceLocationProvider_Factory;
import com.prireto.jaguar.api.password.ChangePasswordRepository;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.api.password.ChangePasswordUseCase_Factory;
import com.prireto.jaguar.api.remote.BeepAndFlashRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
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
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase_Factory;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider_Factory;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatusUseCase;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase;
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase_Factory;
import com.prireto.jaguar.usecase.climate.select.AvailablePhevClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.FOHAvailabilityUseCase;
import com.prireto.jaguar.usecase.errorhandling.ApiErrorHandledUseCase;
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
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase;
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase_Factory;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.sendtocar.ApplyRouteSettingsUseCase;
import com.prireto.jaguar.usecase.sendtocar.ApplyUnitsUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase;
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase_Factory;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase_Factory;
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
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.ValidatorsModule;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

/**
 * Dagger-generated implementation of ApplicationComponent. Each binding lives in a Provider field.
 * A field wrapped with DoubleCheck.provider builds its object on the first get() and returns that
 * same object on every later get(). Any other field builds a new object on each get().
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Kept so the create methods and getApplyRouteSettingsUseCase can call the RxModule factory
     * methods directly, not through a Provider field.
     */
    private final RxModule rxModule;
    /**
     * Read by the fused device location provider and the Google services provider factories in
     * initializeProviders.
     */
    private Provider<Context> context;

    private Provider<HereWrapperService> hereWrapperServiceProvider;
    private Provider<Scheduler> ioScheduler;
    private Provider<Scheduler> uiScheduler;
    private Provider<Scheduler> scheduler;
    private Provider<ApiErrorHandledUseCase> apiErrorHandledUseCase;
    private Provider<RouterRepository> routerRepository;
    private Provider<ApiErrorResponseMapper> apiErrorResponseMapper;
    private Provider<UpdateAppInfoUseCase> updateAppInfoUseCase;
    private Provider<UpdateCachedRouteOptionsUseCase> updateCachedRouteOptionsUseCase;
    private Provider<SelectableClimateCapabilityVehicleUseCase>
            selectableClimateCapabilityVehicleUseCase;
    private Provider<ActiveServicesUseCase> activeServicesUseCase;
    private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCase;
    private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;
    private Provider<SendToCarSyncRepository> sendToCarSyncRepository;
    private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;
    private Provider<GetFavouritesUseCase> getFavouritesUseCase;
    private Provider<SendToCarAuthManager> sendToCarAuthManager;
    private Provider<SendRouteToCarUseCase> sendRouteToCarUseCase;
    private Provider<ToggleFavouriteUseCase> toggleFavouriteUseCase;
    private Provider<OnSyncEventUseCase> onSyncEventUseCase;
    private Provider<VehiclePositionUseCase> vehiclePositionUseCase;
    private Provider<FusedDeviceLocationProvider> fusedDeviceLocationProvider;
    private Provider<HereDeviceLocationProvider> hereDeviceLocationProvider;
    private Provider<SendToCarEventProvider> sendToCarEventProvider;
    private Provider<SendToCarLocationProvider> sendToCarLocationProvider;
    private Provider<GetAutoSuggestionsUseCase> getAutoSuggestionsUseCase;
    private Provider<ApplicationConnectivityStatusUseCase> applicationConnectivityStatusUseCase;
    private Provider<ApplicationMonitor> applicationMonitor;
    private Provider<ConnectedAccountsAvailabilityUseCase>
            connectedAccountsAvailabilityUseCase;
    private Provider<AuthenticationRequiredUseCase> authenticationRequiredUseCase;
    private Provider<GoogleApiAvailability> googleApiAvailability;
    private Provider<AppCenterCrashHandler> appCenterCrashHandler;
    private Provider<SearchSyncEventUseCase> searchSyncEventUseCase;
    private Provider<MapPannedUseCase> mapPannedUseCase;
    private Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCase;
    private Provider<CategorySearchHereAvailabilityUseCase>
            categorySearchHereAvailabilityUseCase;
    private Provider<CombinedSearchHereAvailabilityUseCase>
            combinedSearchHereAvailabilityUseCase;
    private Provider<GetRouteOptionsUseCase> getRouteOptionsUseCase;
    private Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;
    private Provider<BatteryOptimizationProvider> batteryOptimizationProvider;
    private Provider<GoogleServicesProvider> googleServicesProvider;
    private Provider<AccountSecurityRepository> accountSecurityRepository;
    private Provider<BeepAndFlashRepository> beepAndFlashRepository;
    private Provider<NotificationRepository> notificationRepository;
    private Provider<UserInfoRepository> userInfoRepository;
    private Provider<ChangePasswordRepository> changePasswordRepository;
    private Provider<VehicleRepository> vehicleRepository;
    private Provider<AvailablePhevClimatesUseCase> availablePhevClimatesUseCase;
    private Provider<FOHAvailabilityUseCase> fohAvailabilityUseCase;
    private Provider<HereAuthService> hereAuthService;
    private Provider<HereAuthRepository> hereAuthRepository;
    private Provider<SyncUseCase> syncUseCase;
    private Provider<AirPurificationUseCase> airPurificationUseCase;
    private Provider<HereMapRepository> hereMapRepository;
    private Provider<Analytics> analytics;
    private Provider<X509TrustManager> trustManager;
    private Provider<EnvironmentRepository> environmentRepository;
    private Provider<CvpAuthRepository> cvpAuthRepository;
    private Provider<AuthService> authService;
    private Provider<AuthRepository> authRepository;
    private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks;
    private Provider<PasswordMessageUseCase> passwordMessageUseCase;
    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
    private Provider<InAppUpdateProvider> inAppUpdateProvider;
    private Provider<InAppUpdateRepository> inAppUpdateRepository;
    private Provider<FeatureToggleRepository> featureToggleRepository;
    private Provider<AppUpdateTypeUseCase> appUpdateTypeUseCase;
    private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;
    private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;
    private Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider;
    private Provider<AddVehicleUrlUseCase> addVehicleUrlUseCase;
    private Provider<AlarmRepository> alarmRepository;
    private Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider;
    private Provider<SecureStorage> secureStorage;
    private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCase;
    private Provider<AssistanceRepository> assistanceRepository;
    private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCase;
    private Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase>
            adtsAddVehicleAvailabilityNoVehicleUseCase;
    private Provider<V1ContentReceiver> contentReceiver;
    private Provider<AlarmUseCase> alarmUseCase;

    /**
     * Builds a new RequiredFeaturesAvailableUseCase on every call. Nothing here caches it. Each
     * dependency comes from its own provider's get(), so it is shared only where that provider is
     * scoped.
     */
    private RequiredFeaturesAvailableUseCase createRequiredFeaturesAvailableUseCase() {

        return new RequiredFeaturesAvailableUseCase(
                activeServicesUseCase.get(),
                sendToCarCapabilityUseCase.get(),
                connectedAccountsAvailabilityUseCase.get(),
                analytics.get(),
                authRepository.get()
        );
    }

    /**
     * Returns a new SendToCarLocationProvider on every call. It takes the UI and computation
     * schedulers straight from rxModule, not from the uiScheduler and scheduler fields that the
     * sendToCarLocationProvider field is built with.
     */
    private SendToCarLocationProvider createSendToCarLocationProvider() {

        return new SendToCarLocationProvider(
                vehiclePositionUseCase.get(),
                fusedDeviceLocationProvider.get(),
                RxModule_ProvideUISchedulerFactory.provideUIScheduler(rxModule),
                RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
    }

    /**
     * Order matters in this method. Each Factory.create receives the Provider fields as they stand
     * at the moment of the call, because Java passes the current reference. A field must be
     * assigned before any later statement passes it on. Reassigning it afterwards would not reach
     * factories already built. Of the module parameters, only sendToCarModuleParam and
     * marketModuleParam are read in this body.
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

        // Assigned first because appUpdateTypeUseCase and checkDownloadInProgressUseCaseProvider
        // both take it. Because it is DoubleCheck-scoped, both hold the same UpdateAppInfoUseCase.
        this.updateAppInfoUseCase = DoubleCheck.provider(UpdateAppInfoUseCase_Factory.create(
                applicationMonitor,
                inAppUpdateProvider));

        // Must come before checkForcedUpdateUseCaseProvider and
        // checkRecommendedUpdateUseCaseProvider, which both consume it.
        this.appUpdateTypeUseCase = DoubleCheck.provider(AppUpdateTypeUseCase_Factory.create(
                inAppUpdateRepository,
                updateAppInfoUseCase));

        // Must come before downloadListenerUseCaseProvider, which takes it as a dependency.
        this.checkDownloadInProgressUseCaseProvider =
                DoubleCheck.provider(CheckDownloadInProgressUseCase_Factory.create(
                        inAppUpdateRepository,
                        updateAppInfoUseCase));

        this.checkForcedUpdateUseCaseProvider =
                DoubleCheck.provider(CheckForcedUpdateUseCase_Factory.create(
                        routerRepository,
                        applicationMonitor,
                        appUpdateTypeUseCase));

        this.checkRecommendedUpdateUseCaseProvider =
                DoubleCheck.provider(CheckRecommendedUpdateUseCase_Factory.create(
                        inAppUpdateRepository,
                        appUpdateTypeUseCase));

        this.downloadListenerUseCaseProvider =
                DoubleCheck.provider(DownloadListenerUseCase_Factory.create(
                        inAppUpdateRepository,
                        checkDownloadInProgressUseCaseProvider));

        this.userAcknowledgeChangeUseCase = DoubleCheck.provider(UserAcknowledgeChangeUseCase_Factory.create(
                inAppUpdateRepository,
                applicationMonitor));

        this.passwordMessageUseCase = DoubleCheck.provider(
                PasswordMessageUseCase_Factory.create(featureToggleRepository));

        this.changePasswordUseCaseProvider = DoubleCheck.provider(ChangePasswordUseCase_Factory.create(
                changePasswordRepository, featureToggleRepository));

        // DoubleCheck makes the module method run at most once. The route, place and sync
        // repositories below therefore share one HereWrapperService. This must be assigned before
        // those three repositories.
        this.hereWrapperServiceProvider =
                DoubleCheck.provider(SendToCarModule_ProvideHereWrapperServiceFactory.create
                        (sendToCarModuleParam, ioScheduler));

        // Shares the single HereWrapperService with the place and sync repositories. It is itself
        // scoped, so every use case below that takes it gets the same repository.
        this.sendToCarRouteRepositoryProvider =
                DoubleCheck.provider(
                        SendToCarRouteRepository_Factory.create(hereWrapperServiceProvider,
                                secureStorage));

        this.sendToCarPlaceRepository =
                DoubleCheck.provider(
                        SendToCarPlaceRepository_Factory.create(hereWrapperServiceProvider));

        this.sendToCarSyncRepository =
                DoubleCheck.provider(SendToCarSyncRepository_Factory.create(
                        hereWrapperServiceProvider));

        // Has no dependencies. It must still precede onSyncEventUseCase, mapPannedUseCase, both
        // search-availability use cases and deleteRecentUseCaseProvider, which all take it.
        this.sendToCarEventProvider =
                DoubleCheck.provider(SendToCarEventProvider_Factory.create());

        this.fusedDeviceLocationProvider =
                DoubleCheck.provider(FusedDeviceLocationProvider_Factory.create(context));

        // Not wrapped in DoubleCheck, so each get() calls the market module again.
        // googleServicesProvider is scoped, so it sees this through whatever get() calls it makes
        // itself.
        this.googleApiAvailability =
                MarketModule_GetApiAvailabilityFactory.create(marketModuleParam);

        // Must follow googleApiAvailability, whose field it receives.
        this.googleServicesProvider = DoubleCheck.provider(GoogleServicesProvider_Factory.create(
                context, googleApiAvailability));

        this.hereDeviceLocationProvider =
                DoubleCheck.provider(HereDeviceLocationProvider_Factory.create());

        this.hereMapRepository = DoubleCheck.provider(HereMapRepository_Factory.create(
                secureStorage));

        this.getFavouritesUseCase = DoubleCheck.provider(GetFavouritesUseCase_Factory.create(
                sendToCarPlaceRepository, scheduler));

        this.onSyncEventUseCase =
                DoubleCheck.provider(OnSyncEventUseCase_Factory.create(sendToCarEventProvider,
                        sendToCarSyncRepository));

        // Not scoped. Every get() creates a new HereAuthService. It is assigned before
        // hereAuthRepository, which is the only consumer here.
        this.hereAuthService = HereAuthService_Factory.create(environmentRepository, ioScheduler);

        // Scoped, so the whole graph uses one HereAuthRepository. That includes
        // sendToCarAuthManager, which must be assigned after it.
        this.hereAuthRepository =
                DoubleCheck.provider(HereAuthRepository_Factory.create(hereAuthService,
                        secureStorage));

        this.sendToCarAuthManager = DoubleCheck.provider(SendToCarAuthManager_Factory.create(
                hereAuthRepository,
                cvpAuthRepository));

        // Not scoped. sendRouteToCarUseCase, toggleFavouriteUseCase and
        // deleteRecentUseCaseProvider each get their own SyncUseCase from get(). The auth manager
        // and sync repository inside it are the shared scoped instances. It must be assigned
        // before those three consumers.
        this.syncUseCase =
                SyncUseCase_Factory.create(sendToCarAuthManager,
                        sendToCarSyncRepository);

        // Depends on the route and place repositories and on syncUseCase, so it must come after
        // all three.
        this.sendRouteToCarUseCase = DoubleCheck.provider(SendRouteToCarUseCase_Factory.create(
                sendToCarRouteRepositoryProvider,
                sendToCarPlaceRepository, notificationRepository, syncUseCase));

        this.toggleFavouriteUseCase = DoubleCheck.provider(ToggleFavouriteUseCase_Factory.create(
                sendToCarPlaceRepository, syncUseCase, analytics));

        // Not scoped. Each get() builds a new location provider from the uiScheduler and scheduler
        // fields. getAutoSuggestionsUseCase below is scoped, so it keeps whatever instance its own
        // construction obtained.
        this.sendToCarLocationProvider = SendToCarLocationProvider_Factory.create(
                vehiclePositionUseCase, fusedDeviceLocationProvider, uiScheduler, scheduler);

        this.getAutoSuggestionsUseCase = DoubleCheck.provider(GetAutoSuggestionsUseCase_Factory.create(
                sendToCarLocationProvider, sendToCarPlaceRepository));

        this.searchSyncEventUseCase = DoubleCheck.provider(SearchSyncEventUseCase_Factory.create(
                sendToCarSyncRepository));

        this.mapPannedUseCase = DoubleCheck.provider(MapPannedUseCase_Factory.create(
                sendToCarEventProvider));

        // Placed after mapPannedUseCase and sendToCarEventProvider, which it receives. It shares
        // the same scoped instances with categorySearchHereAvailabilityUseCase.
        this.searchHereAvailabilityUseCase = DoubleCheck.provider(SearchHereAvailabilityUseCase_Factory.create(sendToCarEventProvider, mapPannedUseCase));

        this.getRouteOptionsUseCase = DoubleCheck.provider(GetRouteOptionsUseCase_Factory.create(
                sendToCarRouteRepositoryProvider, searchSyncEventUseCase));

        this.categorySearchHereAvailabilityUseCase = DoubleCheck.provider(
                CategorySearchHereAvailabilityUseCase_Factory.create(sendToCarEventProvider,
                        mapPannedUseCase));

        // Must follow both searchHereAvailabilityUseCase and
        // categorySearchHereAvailabilityUseCase, since it combines those two providers.
        this.combinedSearchHereAvailabilityUseCase = DoubleCheck.provider(
                CombinedSearchHereAvailabilityUseCase_Factory.create(searchHereAvailabilityUseCase,
                        categorySearchHereAvailabilityUseCase));

        // Shares the scoped sync and route repositories with the other send-to-car use cases, so
        // it works on the same repository objects they do.
        this.updateCachedRouteOptionsUseCase = DoubleCheck.provider(
                UpdateCachedRouteOptionsUseCase_Factory.create(sendToCarSyncRepository,
                        sendToCarRouteRepositoryProvider, scheduler));

        // Uses the unscoped syncUseCase, so it may hold its own SyncUseCase instance, separate
        // from the ones in sendRouteToCarUseCase and toggleFavouriteUseCase.
        this.deleteRecentUseCaseProvider = DoubleCheck.provider(DeleteRecentUseCase_Factory.create(sendToCarEventProvider,
                sendToCarPlaceRepository, syncUseCase, analytics, scheduler));

        // Last because nothing in this method depends on it. It receives fohAvailabilityUseCase,
        // vehicleRepository and activeServicesUseCase as those fields stand when this line runs.
        this.selectableClimateCapabilityVehicleUseCase = DoubleCheck.provider(
                SelectableClimateCapabilityVehicleUseCase_Factory.create(fohAvailabilityUseCase,
                        vehicleRepository,
                        activeServicesUseCase));

    }

    @Override
    public Analytics getAnalytics() {
        return analytics.get();
    }

    @Override
    public AppCenterCrashHandler getAppCenterCrashHandler() {
        return appCenterCrashHandler.get();
    }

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
     * Not cached. Every call returns a new ApplyRouteSettingsUseCase with a new
     * SendToCarLocationProvider from createSendToCarLocationProvider. The route repository and
     * sendRouteToCarUseCase are the scoped instances shared with the rest of the graph.
     */
    @Override
    public ApplyRouteSettingsUseCase getApplyRouteSettingsUseCase() {
        return new ApplyRouteSettingsUseCase(
                sendToCarRouteRepositoryProvider.get(),
                getSyncUseCase(),
                sendRouteToCarUseCase.get(),
                createSendToCarLocationProvider(),
                analytics.get(),
                RxModule_ProvideComputationSchedulerFactory.provideComputationScheduler(rxModule));
    }

    @Override
    public ApplyUnitsUseCase getApplyUnitsUseCase() {
        // Creates a new ApplyUnitsUseCase on each call. Only the UserInfoRepository comes from a
        // provider.
        return new ApplyUnitsUseCase(userInfoRepository.get());
    }

    @Override
    public AppUpdateTypeUseCase getAppUpdateTypeUseCase() {
        // Scoped, so this returns the same instance that checkForcedUpdateUseCaseProvider and
        // checkRecommendedUpdateUseCaseProvider were built with.
        return appUpdateTypeUseCase.get();
    }

   @Override
    public AddVehicleUrlUseCase getAddVehicleUrlUseCase() {
        return addVehicleUrlUseCase.get();
    }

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

    @Override
    public AuthService getAuthService() {
        return authService.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks.get();
    }
}
