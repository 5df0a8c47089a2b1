/*
 * Dagger bindings for app-wide services: Play Services availability, the crash handler, feature
 * toggles, routing factories, a configured Gson, in-app updates, authentication and Firebase
 * analytics. All bindings except getApiAvailability are singletons. The module is built with the
 * Application, and only the crash handler reads it. The Gson built here is injected into the
 * feature toggle service, so the deserializers registered in provideGson decide how toggle
 * payloads are parsed. The auth service and the notification registration service share the
 * @Named("with_pinning") OkHttp client and the @Named("io") scheduler from other modules.
 */
package com.prireto.jaguar

import android.app.Application
import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prireto.jaguar.analytics.AnalyticsDataSource
import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper
import com.prireto.jaguar.analytics.firebase.FirebaseAnalyticsImpl
import com.prireto.jaguar.api.AuthService
import com.prireto.jaguar.api.DefaultAuthService
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.api.inappupdate.PlayCoreInAppUpdateProvider
import com.prireto.jaguar.api.toggle.FeatureToggleService
import com.prireto.jaguar.api.toggle.FeatureToggleServiceImpl
import com.prireto.jaguar.api.toggle.SwitchVersionHolder
import com.prireto.jaguar.api.toggle.SwitchVersionHolderDeserializer
import com.prireto.jaguar.api.toggle.UserGroups
import com.prireto.jaguar.api.toggle.UserGroupsDeserializer
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters
import com.prireto.jaguar.api.toggle.service.deserializer.chargerate.ChargeRateDeserializer
import com.prireto.jaguar.api.toggle.service.deserializer.guardianalarms.GuardianAlarmsDeserializer
import com.prireto.jaguar.api.toggle.service.deserializer.remoteversions.RemoteVersionsDeserializer
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1
import com.prireto.jaguar.api.util.GsonKotlinAdapterFactory
import com.prireto.jaguar.application.crashhandler.AppCenterCrashHandler
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks
import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.JlrFragmentFactory
import com.prireto.jaguar.router.JlrIntentFactory
import com.prireto.jaguar.router.RowFragmentFactory
import com.prireto.jaguar.router.RowIntentFactory
import com.microsoft.appcenter.crashes.Crashes
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class MarketModule(private val application: Application) {

    /**
     * This binding has no scope, but GoogleApiAvailability.getInstance() returns the library's
     * shared instance, so each caller sees the same object.
     */
    @Provides
    fun getApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()

    /**
     * The handler gets the Application and the App Center Crashes service class as the array of
     * services it works with.
     */
    @Provides
    @Singleton
    fun provideAppCenterCrashHandler(debugLogger: DebugLogger): AppCenterCrashHandler =
            AppCenterCrashHandler(application, debugLogger, arrayOf(Crashes::class.java))

    /**
     * The gson parameter resolves to provideGson's singleton, so toggle responses are parsed with
     * the custom deserializers registered there.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleService(gson: Gson,
                                    debugLogger: DebugLogger,
                                    @Named("io") ioScheduler: Scheduler): FeatureToggleService {
        return FeatureToggleServiceImpl(gson, debugLogger, ioScheduler)
    }

    /**
     * Binds the Jlr routing interface to its Row implementation; swapping the implementation
     * app-wide happens here, and the same holds for the intent factory below.
     */
    @Provides
    @Singleton
    fun provideFragmentFactory(): JlrFragmentFactory = RowFragmentFactory()

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // registerTypeHierarchyAdapter applies each deserializer to the named type and to all of
        // its subclasses, not only to the exact class.
        return GsonBuilder()
                .registerTypeAdapterFactory(GsonKotlinAdapterFactory())
                .registerTypeHierarchyAdapter(SwitchVersionHolder::class.java, SwitchVersionHolderDeserializer())
                .registerTypeHierarchyAdapter(UserGroups::class.java, UserGroupsDeserializer())
                .registerTypeHierarchyAdapter(FirmwareParamsV1::class.java, RemoteVersionsDeserializer())
                .registerTypeHierarchyAdapter(FormulaeParamsV1::class.java, ChargeRateDeserializer())
                .registerTypeHierarchyAdapter(GuardianAlarmParameters::class.java, GuardianAlarmsDeserializer())
                .create()
    }

    @Provides
    @Singleton
    fun provideIntentFactory(): JlrIntentFactory = RowIntentFactory()

    @Provides
    @Singleton
    fun providePlayCoreInAppUpdateInfoProvider(context: Context): InAppUpdateProvider {
        return PlayCoreInAppUpdateProvider(context)
    }

    @Provides
    @Singleton
    fun providesAuthService(@Named("with_pinning") client: OkHttpClient,
                            environmentRepository: EnvironmentRepository,
                            apiErrorResponseMapper: ApiErrorResponseMapper,
                            @Named("io") ioScheduler: Scheduler,
                            networkEventPublisher: NetworkEventPublisher
    ): AuthService =
            DefaultAuthService(
                    client,
                    environmentRepository,
                    apiErrorResponseMapper,
                    ioScheduler,
                    networkEventPublisher)

    /**
     * The ui scheduler is passed last to FirebaseAnalyticsImpl, after the mapper, which is not the
     * order of this method's parameters.
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(
        context: Context,
        activityLifecycleCallbacks: RxActivityLifecycleCallbacks,
        @Named("ui") uiScheduler: Scheduler,
        mapper: AnalyticsScreenClassMapper): AnalyticsDataSource {
        return FirebaseAnalyticsImpl(
            context,
            activityLifecycleCallbacks,
            mapper,
            uiScheduler)
    }
}
