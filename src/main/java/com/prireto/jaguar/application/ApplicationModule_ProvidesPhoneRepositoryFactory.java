/*
 * Supplies a PhoneRepository to the Dagger graph. It passes the SecureStorage from its provider to
 * ApplicationModule.providesPhoneRepository and null-checks the result.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.repository.PhoneRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesPhoneRepositoryFactory implements Factory<PhoneRepository> {
  private final ApplicationModule module;

  private final Provider<SecureStorage> secureStorageProvider;

  public ApplicationModule_ProvidesPhoneRepositoryFactory(ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public PhoneRepository get() {
    // The SecureStorage is fetched on each call, before the module method runs. An exception from
    // its provider stops the repository from being built.
    return providesPhoneRepository(module, secureStorageProvider.get());
  }

  public static ApplicationModule_ProvidesPhoneRepositoryFactory create(ApplicationModule module,
      Provider<SecureStorage> secureStorageProvider) {
    return new ApplicationModule_ProvidesPhoneRepositoryFactory(module, secureStorageProvider);
  }

  public static PhoneRepository providesPhoneRepository(ApplicationModule instance,
      SecureStorage secureStorage) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPhoneRepository(secureStorage));
  }
}
