/*
 * Builds a RulesLinkBuilder by passing the ResourceProvider from its provider to
 * ApplicationModule.provideRulesLinkBuilder. The ResourceProvider is resolved and the module
 * invoked on every get, because this class keeps no builder between calls.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideRulesLinkBuilderFactory implements Factory<RulesLinkBuilder> {
  private final ApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public ApplicationModule_ProvideRulesLinkBuilderFactory(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RulesLinkBuilder get() {
    // The ResourceProvider is resolved only when a builder is requested. An exception from that
    // provider prevents the module call.
    return provideRulesLinkBuilder(module, resourceProvider.get());
  }

  public static ApplicationModule_ProvideRulesLinkBuilderFactory create(ApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new ApplicationModule_ProvideRulesLinkBuilderFactory(module, resourceProvider);
  }

  public static RulesLinkBuilder provideRulesLinkBuilder(ApplicationModule instance,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesLinkBuilder(resourceProvider));
  }
}
