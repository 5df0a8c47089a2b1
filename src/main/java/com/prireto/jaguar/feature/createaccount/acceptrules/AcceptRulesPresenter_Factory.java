/*
 * Builds AcceptRulesPresenter objects from a Scheduler provider and a NetworkConnectionWatcher
 * provider. create stores the two providers, each get() pulls a fresh value from both and passes
 * them to newInstance, and newInstance calls the presenter's constructor.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules;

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
public final class AcceptRulesPresenter_Factory implements Factory<AcceptRulesPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  public AcceptRulesPresenter_Factory(Provider<Scheduler> schedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider) {
    this.schedulerProvider = schedulerProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
  }

  // Every call asks both providers again and constructs a new presenter.
  // DaggerAcceptRulesComponent wraps this factory in DoubleCheck so that each component builds
  // only one.
  @Override
  public AcceptRulesPresenter get() {
    return newInstance(schedulerProvider.get(), networkConnectionWatcherProvider.get());
  }

  public static AcceptRulesPresenter_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider) {
    return new AcceptRulesPresenter_Factory(schedulerProvider, networkConnectionWatcherProvider);
  }

  public static AcceptRulesPresenter newInstance(Scheduler scheduler,
      NetworkConnectionWatcher networkConnectionWatcher) {
    return new AcceptRulesPresenter(scheduler, networkConnectionWatcher);
  }
}
