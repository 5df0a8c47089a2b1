/*
 * Dagger factory that builds a new FeedbackSuccessfulPresenter on every get(), pulling the
 * repository, the resource provider and the two schedulers from their providers in constructor
 * order. newInstance is the one place that calls the package-private constructor, which it can
 * reach because the factory sits in the same package.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.resource.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackSuccessfulPresenter_Factory implements Factory<FeedbackSuccessfulPresenter> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // The ui and io schedulers share one type and are told apart only by position, so swapping these
  // arguments would run the lookup and the view update on the wrong schedulers.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public FeedbackSuccessfulPresenter_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FeedbackSuccessfulPresenter get() {
    return newInstance(feedbackRepositoryProvider.get(), resourceProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static FeedbackSuccessfulPresenter_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new FeedbackSuccessfulPresenter_Factory(feedbackRepositoryProvider, resourceProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  // Takes plain values instead of providers, for callers that already hold every dependency.
  public static FeedbackSuccessfulPresenter newInstance(FeedbackRepository feedbackRepository,
      ResourceProvider resourceProvider, Scheduler uiScheduler, Scheduler ioScheduler) {
    return new FeedbackSuccessfulPresenter(feedbackRepository, resourceProvider, uiScheduler, ioScheduler);
  }
}
