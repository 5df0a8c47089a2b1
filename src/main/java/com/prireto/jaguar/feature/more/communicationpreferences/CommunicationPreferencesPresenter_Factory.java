/*
 * Creates a CommunicationPreferencesPresenter from five providers. get() resolves every provider
 * at call time and passes the values to newInstance, which calls the presenter constructor
 * directly. Nothing is cached here, so single-instance behaviour must come from a wrapper such as
 * DoubleCheck.
 */
package com.prireto.jaguar.feature.more.communicationpreferences;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.user.UserInfoRepository;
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
public final class CommunicationPreferencesPresenter_Factory implements Factory<CommunicationPreferencesPresenter> {
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // The two Scheduler providers have the same type and are told apart only by position; swapping
  // them in create() or newInstance() would compile without complaint.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public CommunicationPreferencesPresenter_Factory(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // Builds a new presenter on every call and asks each provider for a value again.
  @Override
  public CommunicationPreferencesPresenter get() {
    return newInstance(networkConnectionWatcherProvider.get(), userInfoRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Parameter order is positional and must match the constructor's.
  public static CommunicationPreferencesPresenter_Factory create(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new CommunicationPreferencesPresenter_Factory(networkConnectionWatcherProvider, userInfoRepositoryProvider, analyticsProvider, ioSchedulerProvider, secondSchedulerProvider);
  }

  // Lets callers that already hold resolved values build a presenter without providers; arguments
  // pass straight to the constructor in this order.
  public static CommunicationPreferencesPresenter newInstance(
      NetworkConnectionWatcher networkConnectionWatcher, UserInfoRepository userInfoRepository,
      Analytics analytics, Scheduler ioScheduler, Scheduler secondScheduler) {
    return new CommunicationPreferencesPresenter(networkConnectionWatcher, userInfoRepository, analytics, ioScheduler, secondScheduler);
  }
}
