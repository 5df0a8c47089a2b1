/*
 * Dagger factory that builds ECommerceRepository from a service provider and a secure storage
 * provider. Instances come either from get() or from the static newInstance with ready
 * dependencies.
 */
package com.prireto.jaguar.api.ecom;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECommerceRepository_Factory implements Factory<ECommerceRepository> {
  private final Provider<ECommerceService> serviceProvider;

  private final Provider<SecureStorage> storageProvider;

  public ECommerceRepository_Factory(Provider<ECommerceService> serviceProvider,
      Provider<SecureStorage> storageProvider) {
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ECommerceRepository get() {
    // A value is pulled from each provider on every call, so whether instances are shared depends
    // only on the providers passed in.
    return newInstance(serviceProvider.get(), storageProvider.get());
  }

  public static ECommerceRepository_Factory create(Provider<ECommerceService> serviceProvider,
      Provider<SecureStorage> storageProvider) {
    return new ECommerceRepository_Factory(serviceProvider, storageProvider);
  }

  public static ECommerceRepository newInstance(ECommerceService service, SecureStorage storage) {
    return new ECommerceRepository(service, storage);
  }
}
