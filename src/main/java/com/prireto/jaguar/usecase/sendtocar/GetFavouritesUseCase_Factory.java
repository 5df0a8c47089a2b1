/*
 * Provides GetFavouritesUseCase instances from a place repository and a scheduler. Both are
 * fetched from Dagger providers on each get() and passed to newInstance, which constructs a new
 * use case every time.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;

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
public final class GetFavouritesUseCase_Factory implements Factory<GetFavouritesUseCase> {
  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFavouritesUseCase_Factory(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // The repository is fetched first, then the scheduler; if the first lookup fails, the scheduler
  // provider is never asked.
  @Override
  public GetFavouritesUseCase get() {
    return newInstance(sendToCarPlaceRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetFavouritesUseCase_Factory create(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetFavouritesUseCase_Factory(sendToCarPlaceRepositoryProvider, schedulerProvider);
  }

  // Builds the use case from dependencies already at hand, bypassing the providers.
  public static GetFavouritesUseCase newInstance(
      SendToCarPlaceRepository sendToCarPlaceRepository, Scheduler backgroundThreadScheduler) {
    return new GetFavouritesUseCase(sendToCarPlaceRepository, backgroundThreadScheduler);
  }
}
