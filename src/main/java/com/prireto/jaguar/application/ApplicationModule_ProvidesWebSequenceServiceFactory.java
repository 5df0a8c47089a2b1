/*
 * Builds a DebugWebSequenceService for Dagger by calling the module's provides method with an
 * OkHttpClient and a Scheduler taken from the two providers. The generated component gets the
 * factory through create and then calls get each time it needs the service. The static proxy lets
 * callers pass arguments that are already resolved.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.debug.DebugWebSequenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvidesWebSequenceServiceFactory implements Factory<DebugWebSequenceService> {
    private final ApplicationModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Scheduler> schedulerProvider;

    public ApplicationModule_ProvidesWebSequenceServiceFactory(
        ApplicationModule module, Provider<OkHttpClient> clientProvider,
        Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DebugWebSequenceService get() {
        return Preconditions.checkNotNullFromProvides(
            module.providesWebSequenceService(clientProvider.get(), schedulerProvider.get()));
    }

    public static ApplicationModule_ProvidesWebSequenceServiceFactory create(
        ApplicationModule module, Provider<OkHttpClient> clientProvider,
        Provider<Scheduler> schedulerProvider) {
        return new ApplicationModule_ProvidesWebSequenceServiceFactory(
            module, clientProvider, schedulerProvider);
    }

    /**
     * Proxies {@link ApplicationModule#providesWebSequenceService(OkHttpClient, Scheduler)}.
     */
    public static DebugWebSequenceService providesWebSequenceService(
        ApplicationModule instance, OkHttpClient client, Scheduler scheduler) {
        return Preconditions.checkNotNullFromProvides(
            instance.providesWebSequenceService(client, scheduler));
    }
}
