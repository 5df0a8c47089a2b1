/*
 * Builds OnSyncEventUseCase objects from the send-to-car event provider and a
 * SendToCarSyncRepository. Both providers are stored at construction. get() resolves them in that
 * order on each call, and newInstance runs the constructor.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnSyncEventUseCase_Factory implements Factory<OnSyncEventUseCase> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  // The same repository type is needed by SearchSyncEventUseCase and SyncUseCase, whose factories
  // are in this package too.
  private final Provider<SendToCarSyncRepository> syncRepositoryProvider;

  public OnSyncEventUseCase_Factory(Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public OnSyncEventUseCase get() {
    // Each call builds a fresh use case; if either provider throws, nothing is built.
    return newInstance(sendToCarEventProvider.get(), syncRepositoryProvider.get());
  }

  public static OnSyncEventUseCase_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    return new OnSyncEventUseCase_Factory(sendToCarEventProvider, syncRepositoryProvider);
  }

  // Direct path for callers already holding both values.
  public static OnSyncEventUseCase newInstance(SendToCarEventProvider sendToCarEventProvider,
      SendToCarSyncRepository syncRepository) {
    return new OnSyncEventUseCase(sendToCarEventProvider, syncRepository);
  }
}
