/*
 * Dagger factory for CreateAccountService that keeps five providers and resolves them each time
 * get() runs. create() wires the providers once; get() pulls one value from each and passes them
 * to newInstance, which calls the constructor in the order scheduler, environment repository,
 * request builder, error mapper, HTTP client. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package com.prireto.jaguar.api.createaccount;

import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class CreateAccountService_Factory implements Factory<CreateAccountService> {
    /**
     * Dependencies are held as providers rather than instances, so nothing is resolved until get()
     * is called.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<EnvironmentRepository> environmentRepositoryProvider;

    private final Provider<CreateAccountRequestBuilder> requestFactoryProvider;

    private final Provider<ApiErrorResponseMapper> errorResponseMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public CreateAccountService_Factory(Provider<Scheduler> schedulerProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<CreateAccountRequestBuilder> requestFactoryProvider,
            Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.schedulerProvider = schedulerProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.errorResponseMapperProvider = errorResponseMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public CreateAccountService get() {
        // Each call resolves all five providers in argument order and builds a new service;
        // whether the dependencies themselves are shared depends on the providers given to
        // create().
        return newInstance(schedulerProvider.get(), environmentRepositoryProvider.get(), requestFactoryProvider.get(), errorResponseMapperProvider.get(), okHttpClientProvider.get());
    }

    public static CreateAccountService_Factory create(Provider<Scheduler> schedulerProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<CreateAccountRequestBuilder> requestFactoryProvider,
            Provider<ApiErrorResponseMapper> errorResponseMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new CreateAccountService_Factory(schedulerProvider, environmentRepositoryProvider, requestFactoryProvider, errorResponseMapperProvider, okHttpClientProvider);
    }

    /**
     * Parameter order must match the CreateAccountService constructor; the request builder is
     * named requestFactory here.
     */
    public static CreateAccountService newInstance(Scheduler scheduler,
            EnvironmentRepository environmentRepository, CreateAccountRequestBuilder requestFactory,
            ApiErrorResponseMapper errorResponseMapper, OkHttpClient okHttpClient) {
        return new CreateAccountService(scheduler, environmentRepository, requestFactory, errorResponseMapper, okHttpClient);
    }
}
