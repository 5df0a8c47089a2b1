/*
 * Supplies the feature ID list for injection by calling provideFeatureIDs on the stored
 * NewFeatureOnboardingModule each time get is called, with no caching.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@DaggerGenerated
public final class NewFeatureOnboardingModule_ProvideFeatureIDsFactory implements Factory<List<String>> {
  private final NewFeatureOnboardingModule module;

  public NewFeatureOnboardingModule_ProvideFeatureIDsFactory(NewFeatureOnboardingModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideFeatureIDs(module);
  }

  public static NewFeatureOnboardingModule_ProvideFeatureIDsFactory create(
      NewFeatureOnboardingModule module) {
    return new NewFeatureOnboardingModule_ProvideFeatureIDsFactory(module);
  }

  public static List<String> provideFeatureIDs(NewFeatureOnboardingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null list; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureIDs());
  }
}
