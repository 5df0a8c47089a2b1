/*
 * Builds SearchSyncEventUseCase objects from a single SendToCarSyncRepository, taken from the
 * stored provider on each get() call and passed to newInstance.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;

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
public final class SearchSyncEventUseCase_Factory implements Factory<SearchSyncEventUseCase> {
  // The route options, search term, searched category and tag search factories all take a provider
  // of the use case built here, so all of them depend on this repository too.
  private final Provider<SendToCarSyncRepository> syncRepositoryProvider;

  public SearchSyncEventUseCase_Factory(Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public SearchSyncEventUseCase get() {
    return newInstance(syncRepositoryProvider.get());
  }

  public static SearchSyncEventUseCase_Factory create(
      Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    return new SearchSyncEventUseCase_Factory(syncRepositoryProvider);
  }

  public static SearchSyncEventUseCase newInstance(SendToCarSyncRepository syncRepository) {
    return new SearchSyncEventUseCase(syncRepository);
  }
}
