/*
 * Produces the GuardianModeResource bridge by passing the ResourceProvider from its provider to
 * ApplicationModule.provideResourceRepository. Every get resolves the ResourceProvider and calls
 * the module anew.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.bridging.GuardianModeResource;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideResourceRepositoryFactory implements Factory<GuardianModeResource> {
  private final ApplicationModule module;

  /**
   * Despite its name, this field is a provider of ResourceProvider, not a ResourceProvider itself.
   * Get must call get on it to obtain one.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideResourceRepositoryFactory(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GuardianModeResource get() {
    return provideResourceRepository(module, resourceProvider.get());
  }

  public static ApplicationModule_ProvideResourceRepositoryFactory create(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideResourceRepositoryFactory(module, resourceProvider);
  }

  public static GuardianModeResource provideResourceRepository(ApplicationModule instance,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so get
    // always returns a GuardianModeResource.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceRepository(resourceProvider));
  }
}
