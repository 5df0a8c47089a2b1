/*
 * Builds ChangePinPresenter instances for dependency injection. The constructor or create receives
 * the six providers and keeps them. Each get() resolves all six in constructor-parameter order and
 * passes the results to newInstance, which calls the presenter's constructor.
 */
package com.prireto.jaguar.feature.pin.changepin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePinPresenter_Factory implements Factory<ChangePinPresenter> {
  // Providers are held unresolved, so nothing is created until get().
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerProvider;

  private final Provider<NetworkConnectionWatcher> networkWatcherProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ChangePinPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<NetworkConnectionWatcher> networkWatcherProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.networkWatcherProvider = networkWatcherProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.accountSecurityRepositoryProvider = accountSecurityRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  // This class caches nothing, so each call resolves every provider and yields a new presenter.
  @Override
  public ChangePinPresenter get() {
    return newInstance(analyticsProvider.get(), routerProvider.get(), networkWatcherProvider.get(), pinRepositoryProvider.get(), accountSecurityRepositoryProvider.get(), uiSchedulerProvider.get());
  }

  // Same as the constructor, offered as a static entry point.
  public static ChangePinPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerProvider,
      Provider<NetworkConnectionWatcher> networkWatcherProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<AccountSecurityRepository> accountSecurityRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ChangePinPresenter_Factory(analyticsProvider, routerProvider, networkWatcherProvider, pinRepositoryProvider, accountSecurityRepositoryProvider, uiSchedulerProvider);
  }

  // Builds the presenter from values that are already resolved, with no provider involved; get()
  // goes through this method.
  public static ChangePinPresenter newInstance(Analytics analytics, RouterRepository router,
      NetworkConnectionWatcher networkWatcher, PinRepository pinRepository,
      AccountSecurityRepository accountSecurityRepository, Scheduler uiScheduler) {
    return new ChangePinPresenter(analytics, router, networkWatcher, pinRepository, accountSecurityRepository, uiScheduler);
  }
}
