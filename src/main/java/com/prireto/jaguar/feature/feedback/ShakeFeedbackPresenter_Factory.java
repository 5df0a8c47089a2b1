/*
 * Builds ShakeFeedbackPresenter objects from three providers: a shake detection watcher, a feature
 * toggle repository and an RxJava Scheduler. The constructor only stores the providers. get
 * resolves all three on each call and hands the values to newInstance, which calls the presenter
 * constructor with them in the same order. create is the static entry point for building the
 * factory itself.
 */
package com.prireto.jaguar.feature.feedback;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShakeFeedbackPresenter_Factory implements Factory<ShakeFeedbackPresenter> {
  private final Provider<ShakeDetectionWatcher> watcherProvider;

  private final Provider<FeatureToggleRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShakeFeedbackPresenter_Factory(Provider<ShakeDetectionWatcher> watcherProvider,
      Provider<FeatureToggleRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.watcherProvider = watcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ShakeFeedbackPresenter get() {
    // Providers are queried in argument order (watcher, then repository, then scheduler), once for
    // each presenter built.
    return newInstance(watcherProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static ShakeFeedbackPresenter_Factory create(Provider<ShakeDetectionWatcher> watcherProvider,
      Provider<FeatureToggleRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShakeFeedbackPresenter_Factory(watcherProvider, repositoryProvider, schedulerProvider);
  }

  public static ShakeFeedbackPresenter newInstance(ShakeDetectionWatcher watcher,
      FeatureToggleRepository repository, Scheduler scheduler) {
    return new ShakeFeedbackPresenter(watcher, repository, scheduler);
  }
}
