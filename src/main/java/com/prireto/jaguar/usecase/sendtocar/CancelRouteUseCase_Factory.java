/*
 * Produces CancelRouteUseCase instances from a route repository provider and a sync use case
 * provider. Both are resolved on each get() and handed to newInstance, which builds a new use case
 * per call.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelRouteUseCase_Factory implements Factory<CancelRouteUseCase> {
  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  // SyncUseCase is resolved through its own provider, so the use case receives whatever instance
  // that binding supplies, whether shared or new.
  private final Provider<SyncUseCase> syncUseCaseProvider;

  public CancelRouteUseCase_Factory(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  // The repository is requested before the sync use case; if the repository lookup throws, the
  // sync provider is never called.
  @Override
  public CancelRouteUseCase get() {
    return newInstance(sendToCarRouteRepositoryProvider.get(), syncUseCaseProvider.get());
  }

  public static CancelRouteUseCase_Factory create(
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    return new CancelRouteUseCase_Factory(sendToCarRouteRepositoryProvider, syncUseCaseProvider);
  }

  public static CancelRouteUseCase newInstance(SendToCarRouteRepository sendToCarRouteRepository,
      SyncUseCase syncUseCase) {
    return new CancelRouteUseCase(sendToCarRouteRepository, syncUseCase);
  }
}
