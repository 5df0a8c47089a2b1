/*
 * Converts a ResourceProviderImpl taken from its provider into the ResourceProvider type by
 * passing it to ApplicationModule.provideResourceProvider, which decides what to return for it.
 * Each get resolves the implementation again and repeats the module call, because nothing is
 * cached here.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.resource.ResourceProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final ApplicationModule module;

  private final Provider<ResourceProviderImpl> resourceProviderImplProvider;

  public ApplicationModule_ProvideResourceProviderFactory(ApplicationModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    this.module = module;
    this.resourceProviderImplProvider = resourceProviderImplProvider;
  }

  @Override
  public ResourceProvider get() {
    // The implementation is requested from its provider on every call. Whether repeated calls see
    // the same object therefore depends on that provider.
    return provideResourceProvider(module, resourceProviderImplProvider.get());
  }

  public static ApplicationModule_ProvideResourceProviderFactory create(ApplicationModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    return new ApplicationModule_ProvideResourceProviderFactory(module, resourceProviderImplProvider);
  }

  public static ResourceProvider provideResourceProvider(ApplicationModule instance,
      ResourceProviderImpl resourceProviderImpl) {
    // Declared in terms of the implementation type, so a caller that already has a
    // ResourceProviderImpl can get the ResourceProvider without a factory. A null result still
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(resourceProviderImpl));
  }
}
