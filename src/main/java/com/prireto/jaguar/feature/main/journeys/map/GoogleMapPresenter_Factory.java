/*
 * Dagger factory that builds GoogleMapPresenter from six providers, one per constructor argument,
 * kept in the constructor's order. The providers are stored at construction and queried only
 * inside get. Each get call therefore resolves fresh values from them and creates a new presenter
 * through newInstance.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.GoogleServicesProvider;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleMapPresenter_Factory implements Factory<GoogleMapPresenter> {
  /**
   * Supplies the journey id boxed as Long. get unboxes it into the presenter's long parameter, so
   * a null value would throw.
   */
  private final Provider<Long> journeyIdProvider;

  private final Provider<JourneysRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Both scheduler providers share one type, so only their position tells the ui scheduler from
   * the io one. Swapping them here or in get would still compile.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<GoogleServicesProvider> servicesProvider;

  public GoogleMapPresenter_Factory(Provider<Long> journeyIdProvider,
      Provider<JourneysRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<GoogleServicesProvider> servicesProvider) {
    this.journeyIdProvider = journeyIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public GoogleMapPresenter get() {
    return newInstance(journeyIdProvider.get(), repositoryProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), servicesProvider.get());
  }

  /**
   * Wraps the providers without building a presenter; nothing is resolved until get.
   */
  public static GoogleMapPresenter_Factory create(Provider<Long> journeyIdProvider,
      Provider<JourneysRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<GoogleServicesProvider> servicesProvider) {
    return new GoogleMapPresenter_Factory(journeyIdProvider, repositoryProvider, analyticsProvider, uiSchedulerProvider, ioSchedulerProvider, servicesProvider);
  }

  /**
   * Builds a presenter directly from already resolved values, bypassing the providers.
   */
  public static GoogleMapPresenter newInstance(long id, JourneysRepository repo, Analytics analytics,
      Scheduler uiThread, Scheduler ioScheduler, GoogleServicesProvider servicesProvider) {
    return new GoogleMapPresenter(id, repo, analytics, uiThread, ioScheduler, servicesProvider);
  }
}
