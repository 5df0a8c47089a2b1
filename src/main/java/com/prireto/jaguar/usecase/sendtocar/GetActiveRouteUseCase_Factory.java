/*
 * Supplies GetActiveRouteUseCase instances built from a route repository and a scheduler. Each is
 * taken from a Dagger provider when get() runs and passed to newInstance, which constructs a new
 * use case per call.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetActiveRouteUseCase_Factory implements Factory<GetActiveRouteUseCase> {
  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  // The scheduler is resolved after the repository and becomes the constructor's
  // backgroundThreadScheduler argument.
  private final Provider<Scheduler> schedulerProvider;

  public GetActiveRouteUseCase_Factory(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetActiveRouteUseCase get() {
    return newInstance(sendToCarRouteRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetActiveRouteUseCase_Factory create(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetActiveRouteUseCase_Factory(sendToCarRouteRepositoryProvider, schedulerProvider);
  }

  // Callers that already hold a repository and a scheduler can use this to build the use case
  // without any provider.
  public static GetActiveRouteUseCase newInstance(
      SendToCarRouteRepository sendToCarRouteRepository, Scheduler backgroundThreadScheduler) {
    return new GetActiveRouteUseCase(sendToCarRouteRepository, backgroundThreadScheduler);
  }
}
