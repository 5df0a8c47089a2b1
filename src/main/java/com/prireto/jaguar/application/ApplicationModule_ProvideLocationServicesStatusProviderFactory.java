/*
 * Yields a LocationServicesStatusProvider by passing the Context from its provider to
 * ApplicationModule.provideLocationServicesStatusProvider. Each get repeats both steps, because
 * the class stores only the module and the provider, never a built instance.
 */
package com.prireto.jaguar.application;

import android.content.Context;

import com.prireto.jaguar.api.location.LocationServicesStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideLocationServicesStatusProviderFactory implements Factory<LocationServicesStatusProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocationServicesStatusProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationServicesStatusProvider get() {
    // The Context is fetched on each call and passed straight through. The module decides how the
    // status provider uses it.
    return provideLocationServicesStatusProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocationServicesStatusProviderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationServicesStatusProviderFactory(module, contextProvider);
  }

  public static LocationServicesStatusProvider provideLocationServicesStatusProvider(
      ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method and get never return null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationServicesStatusProvider(context));
  }
}
