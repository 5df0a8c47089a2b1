/*
 * Dagger factory that supplies an AnalyticsScreenClassMapper by calling
 * ApplicationModule.provideFirebaseScreenClassMapper, which needs no dependencies. get() delegates
 * to the static method, which rejects a null result.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.analytics.AnalyticsScreenClassMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideFirebaseScreenClassMapperFactory
    implements Factory<AnalyticsScreenClassMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseScreenClassMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsScreenClassMapper get() {
    return provideFirebaseScreenClassMapper(module);
  }

  public static ApplicationModule_ProvideFirebaseScreenClassMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseScreenClassMapperFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static AnalyticsScreenClassMapper provideFirebaseScreenClassMapper(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseScreenClassMapper());
  }
}
