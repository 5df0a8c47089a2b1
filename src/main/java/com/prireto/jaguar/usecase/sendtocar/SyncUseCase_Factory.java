/*
 * Builds SyncUseCase objects from a SendToCarAuthManager and a SendToCarSyncRepository. get() asks
 * the auth manager provider first, then the sync repository provider, and hands both to
 * newInstance on every call.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;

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
public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  private final Provider<SendToCarAuthManager> authManagerProvider;

  private final Provider<SendToCarSyncRepository> syncRepositoryProvider;

  public SyncUseCase_Factory(Provider<SendToCarAuthManager> authManagerProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    // Providers are kept as given, without null checks, so a null one fails only when get()
    // dereferences it.
    this.authManagerProvider = authManagerProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
  }

  @Override
  public SyncUseCase get() {
    return newInstance(authManagerProvider.get(), syncRepositoryProvider.get());
  }

  public static SyncUseCase_Factory create(Provider<SendToCarAuthManager> authManagerProvider,
      Provider<SendToCarSyncRepository> syncRepositoryProvider) {
    return new SyncUseCase_Factory(authManagerProvider, syncRepositoryProvider);
  }

  // Lets callers that already hold both values build the use case without providers.
  public static SyncUseCase newInstance(SendToCarAuthManager authManager,
      SendToCarSyncRepository syncRepository) {
    return new SyncUseCase(authManager, syncRepository);
  }
}
