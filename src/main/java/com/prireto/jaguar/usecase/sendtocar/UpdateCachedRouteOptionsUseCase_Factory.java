/*
 * Supplies UpdateCachedRouteOptionsUseCase instances to Dagger by pulling a sync repository, a
 * route repository and an RxJava Scheduler from providers stored at construction. get() resolves
 * the three providers in field order and passes them to newInstance, which calls the use case
 * constructor. create offers the same construction as the public constructor through a static
 * method. The factory keeps no state besides the three final providers, so one factory can serve
 * any number of get() calls.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateCachedRouteOptionsUseCase_Factory implements Factory<UpdateCachedRouteOptionsUseCase> {
  private final Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  /**
   * Which Scheduler arrives here is decided by whatever binding supplies this provider, not by
   * this factory.
   */
  private final Provider<Scheduler> schedulerProvider;

  public UpdateCachedRouteOptionsUseCase_Factory(
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarSyncRepositoryProvider = sendToCarSyncRepositoryProvider;
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateCachedRouteOptionsUseCase get() {
    // The providers are read on every call rather than cached, so a new use case is built each
    // time from whatever each provider currently returns.
    return newInstance(sendToCarSyncRepositoryProvider.get(), sendToCarRouteRepositoryProvider.get(), schedulerProvider.get());
  }

  public static UpdateCachedRouteOptionsUseCase_Factory create(
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UpdateCachedRouteOptionsUseCase_Factory(sendToCarSyncRepositoryProvider, sendToCarRouteRepositoryProvider, schedulerProvider);
  }

  public static UpdateCachedRouteOptionsUseCase newInstance(
      SendToCarSyncRepository sendToCarSyncRepository,
      SendToCarRouteRepository sendToCarRouteRepository, Scheduler scheduler) {
    return new UpdateCachedRouteOptionsUseCase(sendToCarSyncRepository, sendToCarRouteRepository, scheduler);
  }
}
