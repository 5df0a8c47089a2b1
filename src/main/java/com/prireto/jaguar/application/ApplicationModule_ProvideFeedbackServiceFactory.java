/*
 * Dagger factory that supplies a FeedbackService from ApplicationModule.provideFeedbackService,
 * which takes no dependencies. Each get() call goes through the static method and its null check.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.feedback.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApplicationModule_ProvideFeedbackServiceFactory
    implements Factory<FeedbackService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFeedbackServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FeedbackService get() {
    return provideFeedbackService(module);
  }

  public static ApplicationModule_ProvideFeedbackServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFeedbackServiceFactory(module);
  }

  /**
   * Usable without a factory instance; a null result from the module throws NullPointerException.
   */
  public static FeedbackService provideFeedbackService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackService());
  }
}
