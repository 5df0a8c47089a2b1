/*
 * Wires the application's Dagger object graph: the module is built from the Application, wraps it
 * once as the shared Context, and from that Context plus schedulers, Gson and OkHttp clients bound
 * elsewhere builds storage, repositories, services, presenters and the guardian mode bundle. Every
 * binding except the forced-update presenter is @Singleton, so Dagger runs each provider at most
 * once per component and hands the same instance to every consumer. Dependencies stack in layers:
 * SymmetricStore and Serializer feed the encrypted storages, SecureStorage feeds many repositories
 * and Analytics, and Analytics in turn feeds the socket service, guardian mode and EV notification
 * settings. Providers marked open can be overridden by a subclass module to swap one
 * implementation without touching the rest of the graph.
 */
package com.prireto.jaguar.application

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.prireto.feature.guardianmode.GuardianMode
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications
import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsDataSource
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper
import com.prireto.jaguar.analytics.AppAnalytics
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider
import com.prireto.jaguar.api.appsettings.BatteryOptimizationSettingProvider
import com.prireto.jaguar.api.debug.DebugWebSequenceService
import com.prireto.jaguar.api.feedback.FeedbackService
import com.prireto.jaguar.api.feedback.FeedbackServiceImpl
import com.prireto.jaguar.api.gmschedule.GuardianModeAnalyticsProvider
import com.prireto.jaguar.api.gmschedule.GuardianModeApiProvider
import com.prireto.jaguar.api.gmschedule.GuardianModeNavigationProvider
import com.prireto.jaguar.api.gmschedule.GuardianModeNotificationsProvider
import com.prireto.jaguar.api.gmschedule.GuardianModeResourceProvider
import com.prireto.jaguar.api.location.LocationServicesStatusProvider
import com.prireto.jaguar.api.location.LocationServicesStatusProviderImpl
import com.prireto.jaguar.api.remote.LocalNotificationService
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.socket.SocketServiceImpl
import com.prireto.jaguar.api.socket.stomp.StompSocketFactory
import com.prireto.jaguar.api.toggle.AvailableFilterUseCase
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepositoryImpl
import com.prireto.jaguar.api.update.UpdateService
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionsService
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacksImpl
import com.prireto.jaguar.context.SelfPatchingContext
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilderImpl
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingTwoWayMapperImpl
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationsSettingsRepositoryImpl
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsResponseMapper
import com.prireto.jaguar.feature.ev.notification.datasource.EvNotificationsSettingsService
import com.prireto.jaguar.feature.main.Clock
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModelMapper
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.feature.pin.BiometricsRepository
import com.prireto.jaguar.feature.pin.BiometricsService
import com.prireto.jaguar.feature.pin.BiometricsServiceImpl
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper
import com.prireto.jaguar.feature.rangedetails.CarImagesFromModelMapperImpl
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository
import com.prireto.jaguar.feature.update.AppUpdatePresenter
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.repository.AndroidPhoneRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.PhoneRepository
import com.prireto.jaguar.repository.SystemServiceRepository
import com.prireto.jaguar.repository.TelephonyManagerRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.resource.ResourceProviderImpl
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.security.AESEncryptionProvider
import com.prireto.jaguar.security.SymmetricStore
import com.prireto.jaguar.storage.JourneyStorage
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.storage.Serializer
import com.prireto.jaguar.storage.StorageType
import com.prireto.jaguar.storage.implementation.EncryptedStorage
import com.prireto.jaguar.storage.implementation.JsonSerializer
import com.prireto.jaguar.storage.implementation.SharedPreferencesStorage
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase
import com.prireto.jaguar.utils.ApplicationMonitor
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.LocaleProviderImpl
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import com.prireto.jaguar.utils.PhoneConnectionWatcher
import com.prireto.jaguar.utils.contentreceiver.DefaultV1ContentReceiver
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver
import com.prireto.jaguar.utils.deviceconfig.DefaultDeviceConfig
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * The Application passed in is the module's only state; provideContext and provideContentReceiver
 * are the only providers that read it directly, and every other provider gets its inputs as Dagger
 * parameters.
 */
@Module
open class ApplicationModule(private val application: Application) {

    /**
     * Built on the injected Context, so it sees the SelfPatchingContext wrapper rather than the
     * raw Application; BiometricsRepository below is one consumer of this single instance.
     */
    @Provides
    @Singleton
    open fun providesApplicationMonitor(context: Context): ApplicationMonitor {
        return ApplicationMonitor(context)
    }

    @Provides
    @Singleton
    open fun provideLocationServicesStatusProvider(context: Context): LocationServicesStatusProvider {
        return LocationServicesStatusProviderImpl(context)
    }

    @Provides
    @Singleton
    open fun provideBatteryOptimizationProvider(context: Context): BatteryOptimizationProvider {
        return BatteryOptimizationSettingProvider(context)
    }

    @Provides
    @Singleton
    fun provideLocaleProvider(context: Context): LocaleProvider {
        return LocaleProviderImpl(context)
    }

    /**
     * Binds the interface to ResourceProviderImpl, which Dagger must be able to construct on its
     * own; the RulesLinkBuilder and GuardianModeResource providers below receive this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideResourceProvider(resourceProvider: ResourceProviderImpl): ResourceProvider = resourceProvider

    @Provides
    @Singleton
    open fun provideRulesLinkBuilder(resourceProvider: ResourceProvider): RulesLinkBuilder {
        return RulesLinkBuilderImpl(resourceProvider)
    }

    /**
     * Every provider here that asks for Context gets this one SelfPatchingContext wrapper, because
     * the binding is a singleton; changing it affects storage, logging, biometrics, connectivity
     * and guardian mode at once.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return SelfPatchingContext(application)
    }

    /**
     * Journeys and secure data share one construction path and differ only in the StorageType
     * passed, so both end up as EncryptedStorage instances with separate preference storage and
     * key alias.
     */
    @Provides
    @Singleton
    open fun providesJourneyStorage(context: Context, gson: Gson, serializer: Serializer, debugLogger: DebugLogger, store: SymmetricStore): JourneyStorage {
        return createEncryptedStorage(context, gson, serializer, debugLogger, StorageType.JOURNEYS, store)
    }

    @Provides
    @Singleton
    fun provideCarImagesFromModelMapper(): CarImagesFromModelMapper {
        return CarImagesFromModelMapperImpl()
    }

    /**
     * Many bindings below depend on this single SecureStorage: phone, subscriptions, map
     * providers, biometrics, socket, analytics and feature toggles all read or write through it.
     */
    @Provides
    @Singleton
    open fun providesSecureStorage(context: Context, gson: Gson, serializer: Serializer, debugLogger: DebugLogger, store: SymmetricStore): SecureStorage {
        return createEncryptedStorage(context, gson, serializer, debugLogger, StorageType.SECURE, store)
    }

    /**
     * Builds a three-layer store: SharedPreferencesStorage does the raw persistence,
     * AESEncryptionProvider encrypts with a key from the shared SymmetricStore, and
     * EncryptedStorage combines them with the serializer.
     */
    private fun createEncryptedStorage(context: Context, gson: Gson, serializer: Serializer, logger: DebugLogger, type: StorageType, store: SymmetricStore): EncryptedStorage {
        // The StorageType selects which preferences this storage uses, so SECURE and JOURNEYS do
        // not share persisted entries through this layer.
        val storage = SharedPreferencesStorage(context, type, gson, logger)
        // The key alias comes from the same StorageType, so each storage type is encrypted under
        // its own alias within the one SymmetricStore.
        val provider = AESEncryptionProvider(store, type.alias)
        // The returned EncryptedStorage is used as both SecureStorage and JourneyStorage by the
        // two callers above.
        return EncryptedStorage(storage, serializer, provider)
    }

    /**
     * A single SymmetricStore instance backs both encrypted storages; only the alias taken from
     * each StorageType separates their keys.
     */
    @Provides
    @Singleton
    fun provideSymmetricStore(): SymmetricStore {
        return SymmetricStore()
    }

    /**
     * Serialization uses the same Gson binding as the storage layer and the socket service, so
     * values are encoded consistently wherever Gson is involved.
     */
    @Provides
    @Singleton
    fun providesSerializer(gson: Gson): Serializer {
        return JsonSerializer(gson)
    }

    /**
     * Unlike the other providers it uses the raw Application rather than the SelfPatchingContext
     * wrapper, and the package name string is fixed here instead of injected.
     */
    @Provides
    @Singleton
    fun provideContentReceiver(): V1ContentReceiver {
        return DefaultV1ContentReceiver(application, "com.landrover.incontrolremote")
    }

    @Provides
    @Singleton
    open fun provideDeviceConfig(): DeviceConfig {
        return DefaultDeviceConfig()
    }

    /**
     * Log output is rooted at the cache directory path of the wrapped Context, and the injected
     * Clock is passed along with it.
     */
    @Provides
    @Singleton
    fun provideDebugLogger(context: Context, clock: Clock): DebugLogger {
        return DebugLogger(context.cacheDir.path, clock)
    }

    /**
     * Phone data is persisted through the encrypted SecureStorage rather than through plain
     * preferences.
     */
    @Provides
    @Singleton
    open fun providesPhoneRepository(secureStorage: SecureStorage): PhoneRepository {
        return AndroidPhoneRepository(secureStorage)
    }

    @Provides
    @Singleton
    open fun provideSystemServiceRepository(context: Context): SystemServiceRepository {
        return TelephonyManagerRepository(context)
    }

    @Provides
    @Singleton
    open fun provideNetworkConnectionWatcher(context: Context): NetworkConnectionWatcher {
        return PhoneConnectionWatcher(context)
    }

    /**
     * The repository receives the io scheduler, so work it schedules on that scheduler runs off
     * the caller's thread; storage and remote service are combined with two mappers.
     */
    @Provides
    @Singleton
    fun provideSubscriptionsRepository(
        subscriptionsService: SubscriptionsService,
        subscriptionsModelMapper: SubscriptionsModelMapper,
        subscriptionPackageMapper: SubscriptionPackageMapper,
        secureStorage: SecureStorage,
        @Named("io")
        ioScheduler: Scheduler
    ): SubscriptionsRepository {
        return SubscriptionsRepository(
            subscriptionsService,
            subscriptionsModelMapper,
            subscriptionPackageMapper,
            secureStorage,
            ioScheduler
        )
    }

    @Provides
    @Singleton
    fun provideMapProvidersRepository(secureStorage: SecureStorage): MapProvidersRepository {
        return MapProvidersRepository(secureStorage)
    }

    /**
     * Pulls together biometric hardware access, app monitoring, secure storage, auth state,
     * feature toggles and local user settings; any of these bindings failing to resolve breaks
     * injection of this repository.
     */
    @Provides
    @Singleton
    fun providesBiometricsRepository(
        biometricsService: BiometricsService,
        applicationMonitor: ApplicationMonitor,
        secureStorage: SecureStorage,
        authRepository: AuthRepository,
        featureToggleRepository: FeatureToggleRepository,
        localUserSettingsRepository: LocalUserSettingsRepository
    ): BiometricsRepository {
        return BiometricsRepository(
            biometricsService,
            applicationMonitor,
            secureStorage,
            authRepository,
            featureToggleRepository,
            localUserSettingsRepository
        )
    }

    /**
     * One RxActivityLifecycleCallbacksImpl is created and shared.
     */
    @Provides
    @Singleton
    fun providesRxActivityLifecycleCallbacks(): RxActivityLifecycleCallbacks {
        return RxActivityLifecycleCallbacksImpl()
    }

    /**
     * Exposes the framework callback object held by that shared RxActivityLifecycleCallbacks, so
     * whoever registers this binding with the Application feeds events into the same instance
     * other classes inject.
     */
    @Provides
    @Singleton
    fun providesActivityLifecycleCallbacks(
        lifecycleCallbacks: RxActivityLifecycleCallbacks
    ): Application.ActivityLifecycleCallbacks {
        return lifecycleCallbacks.activityLifecycleCallbacks
    }

    /**
     * Not scoped, so Dagger builds a new ForcedUpdatePresenter on every injection, unlike the
     * singleton AppUpdatePresenter below; it always gets false as its third argument.
     */
    @Provides
    fun providesForcedUpdatePresenter(
        updateService: UpdateService,
        @Named("ui")
        uiScheduler: Scheduler
    ): ForcedUpdatePresenter {
        return ForcedUpdatePresenter(updateService, uiScheduler, false)
    }

    /**
     * Combines the three in-app update use cases with the ui and io schedulers, so results are
     * delivered on the ui scheduler while work can run on io.
     */
    @Provides
    @Singleton
    fun providesAppUpdatePresenter(
        checkForcedUpdateUseCase: CheckForcedUpdateUseCase,
        checkDownloadInProgressUseCase: CheckDownloadInProgressUseCase,
        userAcknowledgeChangeUseCase: UserAcknowledgeChangeUseCase,
        @Named("ui")
        uiScheduler: Scheduler,
        @Named("io")
        ioScheduler: Scheduler
    ): AppUpdatePresenter {
        return AppUpdatePresenter(
            checkForcedUpdateUseCase,
            checkDownloadInProgressUseCase,
            userAcknowledgeChangeUseCase,
            uiScheduler,
            ioScheduler
        )
    }

    @Provides
    @Singleton
    open fun providesBiometricsService(context: Context): BiometricsService {
        return BiometricsServiceImpl(context)
    }

    /**
     * This service takes the no_pinning OkHttp client, while the socket, guardian mode API and EV
     * settings service below all take the with_pinning client.
     */
    @Provides
    @Singleton
    fun providesWebSequenceService(
        @Named("no_pinning")
        okHttpClient: OkHttpClient,
        @Named("io")
        ioScheduler: Scheduler
    ): DebugWebSequenceService {
        return DebugWebSequenceService(okHttpClient, ioScheduler)
    }

    /**
     * Builds the socket layer from the pinned client, Gson, the current environment and a STOMP
     * socket factory, with separate io and computation schedulers; it also reads SecureStorage and
     * reports to Analytics.
     */
    @Provides
    @Singleton
    open fun providesSocketService(
        @Named("with_pinning")
        okHttpClient: OkHttpClient,
        gson: Gson,
        environmentRepository: EnvironmentRepository,
        stompSocketFactory: StompSocketFactory,
        @Named("io")
        ioScheduler: Scheduler,
        @Named("computation")
        computationScheduler: Scheduler,
        secureStorage: SecureStorage,
        analytics: Analytics
    ): SocketService {
        return SocketServiceImpl(
            okHttpClient,
            gson,
            environmentRepository,
            stompSocketFactory,
            ioScheduler,
            computationScheduler,
            secureStorage,
            analytics
        )
    }

    /**
     * The guardian mode API adapter reaches the backend through the pinned HTTP client and also
     * through SocketService, and draws auth, vehicle, user and PIN data from the matching
     * repositories.
     */
    @Provides
    @Singleton
    open fun provideGuardianModeApiProvider(
        @Named("with_pinning")
        okHttpClient: OkHttpClient,
        authRepository: AuthRepository,
        environmentRepository: EnvironmentRepository,
        vehicleRepository: VehicleRepository,
        userInfoRepository: UserInfoRepository,
        pinRepository: PinRepository,
        socketService: SocketService
    ): GuardianModeApi {
        return GuardianModeApiProvider(
            okHttpClient,
            authRepository,
            environmentRepository,
            vehicleRepository,
            userInfoRepository,
            pinRepository,
            socketService
        )
    }

    /**
     * Adapts the app's Analytics to the GuardianModeAnalytics interface the guardian mode library
     * expects.
     */
    @Provides
    @Singleton
    open fun provideGMScheduleAnalyticsProvider(analytics: Analytics): GuardianModeAnalytics {
        return GuardianModeAnalyticsProvider(analytics)
    }

    /**
     * Navigation adapter for guardian mode, built with no dependencies.
     */
    @Provides
    @Singleton
    open fun provideGMScheduleNavProvider(): GuardianModeNavigation {
        return GuardianModeNavigationProvider()
    }

    /**
     * Guardian mode notifications are routed through the app's LocalNotificationService.
     */
    @Provides
    @Singleton
    open fun provideGMScheduleNotificationsProvider(localNotificationService: LocalNotificationService): GuardianModeNotifications {
        return GuardianModeNotificationsProvider(localNotificationService)
    }

    /**
     * Exposes the app ResourceProvider to guardian mode through its GuardianModeResource
     * interface.
     */
    @Provides
    @Singleton
    open fun provideResourceRepository(resourceProvider: ResourceProvider): GuardianModeResource {
        return GuardianModeResourceProvider(resourceProvider)
    }

    /**
     * Assembles the guardian mode library object from the Context and the five bridging adapters
     * above; overriding any one adapter binding changes what this object is built with.
     */
    @Provides
    @Singleton
    open fun provideGuardianModeScheduler(
        context: Context,
        navigation: GuardianModeNavigation,
        analytics: GuardianModeAnalytics,
        api: GuardianModeApi,
        resources: GuardianModeResource,
        notifications: GuardianModeNotifications
    ): GuardianMode {
        // Each builder property is set inside apply before build() runs, so the built GuardianMode
        // sees all six values.
        return GuardianMode.Builder().apply {
            this.context = context
            navigationProvider = navigation
            analyticsProvider = analytics
            apiProvider = api
            resourceProvider = resources
            notificationsProvider = notifications
        }.build()
    }

    /**
     * AppAnalytics sends through the injected data source, and also uses SecureStorage, the router
     * and the debug logger; the socket service, guardian mode analytics and EV settings repository
     * all share this instance.
     */
    @Provides
    @Singleton
    fun provideAnalytics(analytics: AnalyticsDataSource, secureStorage: SecureStorage, router: RouterRepository, debugLogger: DebugLogger): Analytics {
        return AppAnalytics(analytics, secureStorage, router, debugLogger)
    }

    @Provides
    @Singleton
    fun provideRouterRepository(): RouterRepository {
        return RouterRepository()
    }

    /**
     * Read-only view of feature toggles, obtained from the getInstance factory with the shared
     * SecureStorage and io scheduler.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleRepository(
        secureStorage: SecureStorage,
        @Named("io")
        ioScheduler: Scheduler
    ): FeatureToggleRepository {
        return MutableFeatureToggleRepositoryImpl.getInstance(secureStorage, ioScheduler)
    }

    /**
     * The writable view goes through the same getInstance call with the same arguments; whether
     * reads and writes hit one object depends on that factory, not on Dagger.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleRepositoryWrite(
        secureStorage: SecureStorage,
        @Named("io")
        ioScheduler: Scheduler
    ): MutableFeatureToggleRepository {
        return MutableFeatureToggleRepositoryImpl.getInstance(secureStorage, ioScheduler)
    }

    @Provides
    @Singleton
    open fun provideFeedbackService(): FeedbackService {
        return FeedbackServiceImpl()
    }

    /**
     * The two mappers are created inline rather than injected, so each service instance has its
     * own mappers and they cannot be replaced through the graph.
     */
    @Provides
    @Singleton
    fun provideEvNotificationSettingsService(
        environmentRepository: EnvironmentRepository,
        @Named("with_pinning")
        okHttpClient: OkHttpClient,
        @Named("io")
        ioScheduler: Scheduler
    ): EvNotificationsSettingsService {
        return EvNotificationsSettingsService(
        environmentRepository,
        okHttpClient,
        EvNotificationSettingTwoWayMapperImpl(),
        EvNotificationsSettingsResponseMapper(),
        ioScheduler)
    }

    /**
     * Combines auth state, the settings service above and Analytics behind the
     * EvNotificationSettingsRepository interface.
     */
    @Provides
    @Singleton
    fun provideEvNotificationSettingsRepository(
        authRepository: AuthRepository,
        evNotificationsSettingsService: EvNotificationsSettingsService,
        analytics: Analytics
    ): EvNotificationSettingsRepository {
        return EvNotificationsSettingsRepositoryImpl(authRepository, evNotificationsSettingsService, analytics)
    }

    /**
     * The mapper is created with no arguments and kept as a single shared instance.
     */
    @Provides
    @Singleton
    fun provideFirebaseScreenClassMapper(): AnalyticsScreenClassMapper {
        return AnalyticsScreenClassMapper()
    }

    /**
     * One NetworkEventPublisher is shared by every class that injects it.
     */
    @Provides
    @Singleton
    fun provideNetworkEventPublisher(): NetworkEventPublisher {
        return NetworkEventPublisher()
    }

    /**
     * Builds AvailableFilterUseCase from auth, vehicle data and the vehicle type use case, all
     * resolved from the graph.
     */
    @Provides
    @Singleton
    fun providesProductionYearAndVehicleTypeUseCase(
        authRepository: AuthRepository,
        vehicleRepository: VehicleRepository,
        vehicleTypeUseCase: VehicleTypeUseCase
    ): AvailableFilterUseCase {
        return AvailableFilterUseCase(authRepository, vehicleRepository, vehicleTypeUseCase)
    }

    /**
     * Returns the use case held by the singleton GuardianMode, so injecting GuardianModeUseCase
     * forces that whole object and its bridging adapters to be built first.
     */
    @Provides
    @Singleton
    open fun provideGuardianModeUseCase(guardianMode: GuardianMode): GuardianModeUseCase {
        return guardianMode.useCase
    }
}
