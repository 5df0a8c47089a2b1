/*
 * Exposes the guide id held by a FeatureGuideModule as a Dagger Factory of String. Both get() and
 * the static provideGuideId() call the module each time and never cache the id.
 */
package com.prireto.jaguar.feature.onboarding.guides;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeatureGuideModule_ProvideGuideIdFactory implements Factory<String> {
  private final FeatureGuideModule module;

  public FeatureGuideModule_ProvideGuideIdFactory(FeatureGuideModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideGuideId(module);
  }

  public static FeatureGuideModule_ProvideGuideIdFactory create(FeatureGuideModule module) {
    return new FeatureGuideModule_ProvideGuideIdFactory(module);
  }

  public static String provideGuideId(FeatureGuideModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns a null id.
    return Preconditions.checkNotNullFromProvides(instance.provideGuideId());
  }
}
