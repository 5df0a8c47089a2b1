/*
 * Creates RecentsAndFavouritesPresenter instances from ten stored Providers, one per constructor
 * argument. get() resolves each provider and hands the values to newInstance, which calls the
 * constructor. The factory caches nothing itself; any caching comes from a wrapper around it, such
 * as the DoubleCheck in DaggerRecentsAndFavouritesComponent. create() is the static way to build
 * the factory. Argument order must match the presenter constructor, because the two Scheduler
 * parameters share a type and a swap would compile silently.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase;
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentsAndFavouritesPresenter_Factory implements Factory<RecentsAndFavouritesPresenter> {
  private final Provider<SendToCarEventProvider> sendToCarEventProvider;

  /**
   * Holds a Provider, not an instance. In DaggerRecentsAndFavouritesComponent this is the
   * SendToCarLocationProvider factory, so each get() here builds a new location provider.
   */
  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private final Provider<OnSyncEventUseCase> onSyncEventUseCaseProvider;

  private final Provider<GetRecentsListDataUseCase> getRecentsListDataUseCaseProvider;

  private final Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider;

  private final Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * In DaggerRecentsAndFavouritesComponent this provider is backed by
   * ApplicationComponent.getInternetMonitor.
   */
  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * Only position separates the two schedulers: the UI scheduler goes ninth and the computation
   * scheduler tenth.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public RecentsAndFavouritesPresenter_Factory(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<OnSyncEventUseCase> onSyncEventUseCaseProvider,
      Provider<GetRecentsListDataUseCase> getRecentsListDataUseCaseProvider,
      Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider,
      Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    // Only stores the providers; no dependency is resolved until get().
    this.sendToCarEventProvider = sendToCarEventProvider;
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.onSyncEventUseCaseProvider = onSyncEventUseCaseProvider;
    this.getRecentsListDataUseCaseProvider = getRecentsListDataUseCaseProvider;
    this.getValidCategoriesUseCaseProvider = getValidCategoriesUseCaseProvider;
    this.deleteRecentUseCaseProvider = deleteRecentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public RecentsAndFavouritesPresenter get() {
    // Resolves all ten providers in field order on every call. An exception from any provider
    // stops creation and propagates to the caller.
    return newInstance(sendToCarEventProvider.get(), sendToCarLocationProvider.get(), onSyncEventUseCaseProvider.get(), getRecentsListDataUseCaseProvider.get(), getValidCategoriesUseCaseProvider.get(), deleteRecentUseCaseProvider.get(), analyticsProvider.get(), networkConnectionWatcherProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static RecentsAndFavouritesPresenter_Factory create(
      Provider<SendToCarEventProvider> sendToCarEventProvider,
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<OnSyncEventUseCase> onSyncEventUseCaseProvider,
      Provider<GetRecentsListDataUseCase> getRecentsListDataUseCaseProvider,
      Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider,
      Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    // Mirrors the constructor argument for argument.
    return new RecentsAndFavouritesPresenter_Factory(sendToCarEventProvider, sendToCarLocationProvider, onSyncEventUseCaseProvider, getRecentsListDataUseCaseProvider, getValidCategoriesUseCaseProvider, deleteRecentUseCaseProvider, analyticsProvider, networkConnectionWatcherProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  public static RecentsAndFavouritesPresenter newInstance(
      SendToCarEventProvider sendToCarEventProvider,
      SendToCarLocationProvider sendToCarLocationProvider,
      OnSyncEventUseCase onSyncEventUseCase,
      GetRecentsListDataUseCase getRecentsListDataUseCase,
      GetValidCategoriesUseCase getValidCategoriesUseCase,
      DeleteRecentUseCase deleteRecentUseCase, Analytics analytics,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler uiScheduler,
      Scheduler computationScheduler) {
    // Passes the values straight to the constructor with no checks here.
    return new RecentsAndFavouritesPresenter(sendToCarEventProvider, sendToCarLocationProvider, onSyncEventUseCase, getRecentsListDataUseCase, getValidCategoriesUseCase, deleteRecentUseCase, analytics, networkConnectionWatcher, uiScheduler, computationScheduler);
  }
}
