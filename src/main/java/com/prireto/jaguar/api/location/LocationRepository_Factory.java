/*
 * Dagger factory that assembles LocationRepository from four providers: auth repository, location
 * service, secure storage and error handler. create and the constructor only keep the providers;
 * get() resolves each one in constructor order and passes the values to newInstance, which calls
 * the constructor directly. Because the LocationRepository constructor reads storage and
 * subscribes to key changes, each get() repeats that work for the new instance.
 */
package com.prireto.jaguar.api.location;

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  // Providers are resolved only when get() runs, not when the factory is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  public LocationRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ApiErrorHandler> errorHandlerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LocationRepository get() {
    // A new LocationRepository is constructed on each call; this factory caches nothing.
    return newInstance(authRepositoryProvider.get(), locationServiceProvider.get(), secureStorageProvider.get(), errorHandlerProvider.get());
  }

  public static LocationRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<ApiErrorHandler> errorHandlerProvider) {
    return new LocationRepository_Factory(authRepositoryProvider, locationServiceProvider, secureStorageProvider, errorHandlerProvider);
  }

  public static LocationRepository newInstance(AuthRepository authRepository,
      LocationService locationService, SecureStorage secureStorage,
      ApiErrorHandler errorHandler) {
    return new LocationRepository(authRepository, locationService, secureStorage, errorHandler);
  }
}
