/*
 * Builds ToggleFavouriteUseCase objects for Dagger from three providers that are stored once and
 * kept for the factory's lifetime. A call to get() asks each provider for its current value in
 * turn and hands the three results to newInstance, the only place the use case constructor is
 * called. create builds the same factory as the public constructor, through a static method.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ToggleFavouriteUseCase_Factory implements Factory<ToggleFavouriteUseCase> {
  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public ToggleFavouriteUseCase_Factory(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<Analytics> analyticsProvider) {
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ToggleFavouriteUseCase get() {
    // Each call resolves the providers again and runs new, so two calls return two distinct use
    // case objects even when the providers hand back the same dependencies.
    return newInstance(sendToCarPlaceRepositoryProvider.get(), syncUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ToggleFavouriteUseCase_Factory create(
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider, Provider<Analytics> analyticsProvider) {
    return new ToggleFavouriteUseCase_Factory(sendToCarPlaceRepositoryProvider, syncUseCaseProvider, analyticsProvider);
  }

  /**
   * Works without any providers; the arguments go straight to the ToggleFavouriteUseCase
   * constructor, so their order must match that constructor's.
   */
  public static ToggleFavouriteUseCase newInstance(
      SendToCarPlaceRepository sendToCarPlaceRepository, SyncUseCase syncUseCase,
      Analytics analytics) {
    return new ToggleFavouriteUseCase(sendToCarPlaceRepository, syncUseCase, analytics);
  }
}
