/*
 * Creates a SendToCarRouteRepository from a HereWrapperService and a SecureStorage. get resolves
 * both providers at call time, wrapper service first, and hands them to newInstance, which calls
 * the constructor. create only stores the providers, and each get builds a fresh repository from
 * whatever the providers return.
 */
package com.prireto.jaguar.api.sendtocar;

import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarRouteRepository_Factory implements Factory<SendToCarRouteRepository> {
  private final Provider<HereWrapperService> wrapperServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public SendToCarRouteRepository_Factory(Provider<HereWrapperService> wrapperServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.wrapperServiceProvider = wrapperServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public SendToCarRouteRepository get() {
    return newInstance(wrapperServiceProvider.get(), secureStorageProvider.get());
  }

  public static SendToCarRouteRepository_Factory create(
      Provider<HereWrapperService> wrapperServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new SendToCarRouteRepository_Factory(wrapperServiceProvider, secureStorageProvider);
  }

  // Argument order matches the constructor, wrapper service then secure storage; callers that
  // already hold both can build the repository here without a factory.
  public static SendToCarRouteRepository newInstance(HereWrapperService wrapperService,
      SecureStorage secureStorage) {
    return new SendToCarRouteRepository(wrapperService, secureStorage);
  }
}
