/*
 * Dagger factory that builds VehicleService from eleven providers, one for each constructor
 * parameter. get() pulls a fresh value from every provider at call time and passes them through
 * newInstance. The static create and newInstance methods let callers build the factory, or the
 * service itself, directly from providers or plain values. The argument order in each method
 * follows the VehicleService constructor, so adding or reordering a constructor parameter means
 * updating the fields, both constructors' calls and all three methods together.
 */
package com.prireto.jaguar.api.vehicle;

import com.google.gson.Gson;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMapper;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class VehicleService_Factory implements Factory<VehicleService> {
    /**
     * The factory holds providers rather than values, so nothing is resolved until get() runs.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SocketService> socketServiceProvider;

    private final Provider<EnvironmentRepository> environmentRepositoryProvider;

    private final Provider<VehicleStatusMapper> vehicleStatusMapperProvider;

    private final Provider<WakeUpStatusMapper> wakeUpStatusMapperProvider;

    private final Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider;

    /**
     * Supplies the ioScheduler argument. The factory carries no qualifier of its own, so which
     * Scheduler arrives depends entirely on how this provider was supplied.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<DebugLogger> debugLoggerProvider;

    private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers; none of them is called here.
     */
    public VehicleService_Factory(Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider, Provider<SocketService> socketServiceProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<VehicleStatusMapper> vehicleStatusMapperProvider,
            Provider<WakeUpStatusMapper> wakeUpStatusMapperProvider,
            Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
            Provider<Scheduler> schedulerProvider, Provider<DebugLogger> debugLoggerProvider,
            Provider<NetworkEventPublisher> networkEventPublisherProvider,
            Provider<Analytics> analyticsProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.socketServiceProvider = socketServiceProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.vehicleStatusMapperProvider = vehicleStatusMapperProvider;
        this.wakeUpStatusMapperProvider = wakeUpStatusMapperProvider;
        this.apiErrorResponseMapperProvider = apiErrorResponseMapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.debugLoggerProvider = debugLoggerProvider;
        this.networkEventPublisherProvider = networkEventPublisherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public VehicleService get() {
        // Does not cache its result. Every call constructs a new VehicleService, and that new
        // instance subscribes afresh to base URL changes.
        return newInstance(okHttpClientProvider.get(), gsonProvider.get(),
                socketServiceProvider.get(), environmentRepositoryProvider.get(),
                vehicleStatusMapperProvider.get(), wakeUpStatusMapperProvider.get(),
                apiErrorResponseMapperProvider.get(), schedulerProvider.get(),
                debugLoggerProvider.get(), networkEventPublisherProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same eleven providers in the
     * same order.
     */
    public static VehicleService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider, Provider<SocketService> socketServiceProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<VehicleStatusMapper> vehicleStatusMapperProvider,
            Provider<WakeUpStatusMapper> wakeUpStatusMapperProvider,
            Provider<ApiErrorResponseMapper> apiErrorResponseMapperProvider,
            Provider<Scheduler> schedulerProvider, Provider<DebugLogger> debugLoggerProvider,
            Provider<NetworkEventPublisher> networkEventPublisherProvider,
            Provider<Analytics> analyticsProvider) {
        return new VehicleService_Factory(okHttpClientProvider, gsonProvider, socketServiceProvider,
                environmentRepositoryProvider, vehicleStatusMapperProvider,
                wakeUpStatusMapperProvider, apiErrorResponseMapperProvider, schedulerProvider, debugLoggerProvider, networkEventPublisherProvider, analyticsProvider);
    }

    /**
     * Builds the service from ready values, with no providers involved. The constructor it calls
     * subscribes to the environment repository immediately.
     */
    public static VehicleService newInstance(OkHttpClient okHttpClient, Gson gson,
            SocketService socketService, EnvironmentRepository environmentRepository,
            VehicleStatusMapper vehicleStatusMapper, WakeUpStatusMapper wakeUpStatusMapper,
            ApiErrorResponseMapper apiErrorResponseMapper, Scheduler ioScheduler,
            DebugLogger debugLogger, NetworkEventPublisher networkEventPublisher,
            Analytics analytics) {
        return new VehicleService(okHttpClient, gson, socketService, environmentRepository, vehicleStatusMapper, wakeUpStatusMapper, apiErrorResponseMapper, ioScheduler, debugLogger, networkEventPublisher, analytics);
    }
}
