/*
 * Dagger factory for FeedbackPresenter. It holds one Provider per constructor dependency, and on
 * each get() it pulls a value from every provider and passes them in constructor order to a newly
 * built presenter. create builds the factory from the providers, and newInstance is the single
 * place that calls the constructor. A change to the constructor's parameters therefore has to be
 * mirrored in the fields, in create, and in the argument order used here.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  // Providers are stored instead of resolved values, so each get() reads every dependency at the
  // moment it is called.
  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  // The ui and io schedulers share the type Scheduler and are told apart only by position; their
  // order in get() must match the constructor's ui-then-io parameters.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public FeedbackPresenter_Factory(Provider<DebugLogger> debugLoggerProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.debugLoggerProvider = debugLoggerProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.resolvePortalLinkUseCaseProvider = resolvePortalLinkUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Every call constructs a new FeedbackPresenter; the arguments follow the constructor, with
    // the ui scheduler before the io one.
    return newInstance(debugLoggerProvider.get(), routerRepositoryProvider.get(), feedbackRepositoryProvider.get(), resolvePortalLinkUseCaseProvider.get(), networkConnectionWatcherProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<DebugLogger> debugLoggerProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new FeedbackPresenter_Factory(debugLoggerProvider, routerRepositoryProvider, feedbackRepositoryProvider, resolvePortalLinkUseCaseProvider, networkConnectionWatcherProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  // Bypasses the providers entirely, so the caller supplies every dependency itself.
  public static FeedbackPresenter newInstance(DebugLogger debugLogger,
      RouterRepository routerRepository, FeedbackRepository feedbackRepository,
      ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkUseCase,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler uiScheduler,
      Scheduler ioScheduler) {
    return new FeedbackPresenter(debugLogger, routerRepository, feedbackRepository, resolvePortalLinkUseCase, networkConnectionWatcher, uiScheduler, ioScheduler);
  }
}
