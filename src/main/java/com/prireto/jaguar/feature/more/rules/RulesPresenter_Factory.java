/*
 * Builds RulesPresenter objects from a scheduler, a network connection watcher and a
 * locale-for-web-view-cookie use case, each drawn from its own provider. get() resolves all three
 * providers on every call and hands the results to newInstance. create() and newInstance() let
 * callers build the factory, or a presenter, without going through the provider machinery.
 */
package com.prireto.jaguar.feature.more.rules;

import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase;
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
public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<LocaleForWebViewCookieUseCase> localeForWebViewCookieUseCaseProvider;

  public RulesPresenter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<LocaleForWebViewCookieUseCase> localeForWebViewCookieUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.localeForWebViewCookieUseCaseProvider = localeForWebViewCookieUseCaseProvider;
  }

  // Nothing is cached here, so two get() calls give two separate presenters. Those presenters may
  // still share dependencies if the providers return the same objects.
  @Override
  public RulesPresenter get() {
    return newInstance(schedulerProvider.get(), networkConnectionWatcherProvider.get(), localeForWebViewCookieUseCaseProvider.get());
  }

  public static RulesPresenter_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<LocaleForWebViewCookieUseCase> localeForWebViewCookieUseCaseProvider) {
    return new RulesPresenter_Factory(schedulerProvider, networkConnectionWatcherProvider, localeForWebViewCookieUseCaseProvider);
  }

  // A plain constructor call with no null checks, for use when the three dependencies are already
  // at hand.
  public static RulesPresenter newInstance(Scheduler scheduler,
      NetworkConnectionWatcher networkConnectionWatcher,
      LocaleForWebViewCookieUseCase localeForWebViewCookieUseCase) {
    return new RulesPresenter(scheduler, networkConnectionWatcher, localeForWebViewCookieUseCase);
  }
}
