/*
 * Creates EvNotificationsSettingsPresenter objects from six providers: a network watcher, a
 * settings use case, the settings repository, analytics and two schedulers. get() resolves every
 * provider once per call and passes the values by position to newInstance, which only invokes the
 * presenter constructor. The class keeps no state beyond its final provider fields, so one factory
 * can serve many get() calls.
 */
package com.prireto.jaguar.feature.ev.notification.presentation;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class EvNotificationsSettingsPresenter_Factory implements Factory<EvNotificationsSettingsPresenter> {
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private final Provider<EvNotificationSettingsRepository> settingsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so the compiler cannot catch them
   * being swapped; the first is passed fifth and the second sixth through the constructor, create,
   * get and newInstance.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public EvNotificationsSettingsPresenter_Factory(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<EvNotificationSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.getNotificationSettingsUseCaseProvider = getNotificationSettingsUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public EvNotificationsSettingsPresenter get() {
    // Java evaluates these arguments left to right, network watcher first and second scheduler
    // last; a provider that throws stops the call before later providers are asked and before any
    // presenter exists.
    return newInstance(networkConnectionWatcherProvider.get(), getNotificationSettingsUseCaseProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static EvNotificationsSettingsPresenter_Factory create(
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<EvNotificationSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new EvNotificationsSettingsPresenter_Factory(networkConnectionWatcherProvider, getNotificationSettingsUseCaseProvider, settingsRepositoryProvider, analyticsProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  /**
   * Each argument goes straight to the constructor parameter in the same position with no checks,
   * so a null passed here reaches the presenter as is.
   */
  public static EvNotificationsSettingsPresenter newInstance(
      NetworkConnectionWatcher networkConnectionWatcher,
      GetNotificationSettingsUseCase getNotificationSettingsUseCase,
      EvNotificationSettingsRepository settingsRepository, Analytics analytics,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new EvNotificationsSettingsPresenter(networkConnectionWatcher, getNotificationSettingsUseCase, settingsRepository, analytics, firstScheduler, secondScheduler);
  }
}
