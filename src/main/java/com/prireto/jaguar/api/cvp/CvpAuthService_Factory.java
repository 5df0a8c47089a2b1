/*
 * Dagger factory for CvpAuthService that holds six providers, two of them for OkHttpClient.
 * create() stores the providers; get() resolves each one and passes the values to newInstance,
 * which calls the constructor. Because both clients share the OkHttpClient type, they are told
 * apart by position alone: the first argument is client and the second is genericClient.
 */
package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class CvpAuthService_Factory implements Factory<CvpAuthService> {
    /**
     * First of two providers of the same client type; which client it supplies is set by whoever
     * calls create().
     */
    private final Provider<OkHttpClient> clientProvider;

    /**
     * Second client provider; swapping it with clientProvider still compiles but hands the service
     * the two clients in each other's places.
     */
    private final Provider<OkHttpClient> genericClientProvider;

    private final Provider<EnvironmentRepository> environmentRepositoryProvider;

    /**
     * Supplies the scheduler passed to the service as its observer scheduler.
     */
    private final Provider<Scheduler> observerSchedulerProvider;

    private final Provider<ApiErrorResponseMapper> errorResponseMapperProvider;

    private final Provider<NetworkEventPublisher> eventPublisherProvider;

    public CvpAuthService_Factory(Provider<OkHttpClient> clientProvider,
            Provider<OkHttpClient> genericClientProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<Scheduler> observerSchedulerProvider,
            Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
            Provider<NetworkEventPublisher> eventPublisherProvider) {
        this.clientProvider = clientProvider;
        this.genericClientProvider = genericClientProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.observerSchedulerProvider = observerSchedulerProvider;
        this.errorResponseMapperProvider = errorResponseMapperProvider;
        this.eventPublisherProvider = eventPublisherProvider;
    }

    @Override
    public CvpAuthService get() {
        // Resolves all six providers on every call, in argument order, so each call yields a new
        // service.
        return newInstance(clientProvider.get(), genericClientProvider.get(), environmentRepositoryProvider.get(), observerSchedulerProvider.get(), errorResponseMapperProvider.get(), eventPublisherProvider.get());
    }

    public static CvpAuthService_Factory create(Provider<OkHttpClient> clientProvider,
            Provider<OkHttpClient> genericClientProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<Scheduler> observerSchedulerProvider,
            Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
            Provider<NetworkEventPublisher> eventPublisherProvider) {
        return new CvpAuthService_Factory(clientProvider, genericClientProvider, environmentRepositoryProvider, observerSchedulerProvider, errorResponseMapperProvider, eventPublisherProvider);
    }

    /**
     * Positional parameters mirror the CvpAuthService constructor, so client must stay before
     * genericClient.
     */
    public static CvpAuthService newInstance(OkHttpClient client, OkHttpClient genericClient,
            EnvironmentRepository environmentRepository, Scheduler observerScheduler,
            ApiErrorResponseMapper errorResponseMapper, NetworkEventPublisher eventPublisher) {
        return new CvpAuthService(client, genericClient, environmentRepository, observerScheduler, errorResponseMapper, eventPublisher);
    }
}
