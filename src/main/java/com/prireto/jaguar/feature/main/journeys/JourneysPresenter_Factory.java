/*
 * Builds JourneysPresenter objects for Dagger from fourteen Provider handles, one for each
 * constructor argument. The constructor and create only store the providers. get resolves every
 * provider at call time and passes the values to newInstance, which calls the presenter
 * constructor. Position is the only link between a provider and its constructor slot, and the
 * order is the same in the constructor, create, get and newInstance, so a change to one list has
 * to be made in all four.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.DateFormatProvider;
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
public final class JourneysPresenter_Factory implements Factory<JourneysPresenter> {
  // Each field holds a provider rather than a value, so no dependency is looked up until get runs,
  // not when the factory is built.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<JourneysRepository> journeysRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<MinDataRepository> minDataRepositoryProvider;

  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<DateFormatProvider> dateFormatProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  // Both scheduler providers have the type Provider<Scheduler>, so only their position tells them
  // apart. Swapping them in any of the four argument lists still compiles, but it hands the
  // presenter its two schedulers the other way round.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<JourneyDetailsListMapper> journeyDetailsListMapperProvider;

  // Only stores the providers and calls none of them, so creating the factory builds no
  // dependencies.
  public JourneysPresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<DateFormatProvider> dateFormatProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<JourneyDetailsListMapper> journeyDetailsListMapperProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.journeysRepositoryProvider = journeysRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.minDataRepositoryProvider = minDataRepositoryProvider;
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.journeyDetailsListMapperProvider = journeyDetailsListMapperProvider;
  }

  // Calls each provider once per invocation, in declaration order. Because newInstance always uses
  // new, each call returns a freshly constructed presenter, and whether its dependencies are
  // shared depends only on what the providers return.
  @Override
  public JourneysPresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), journeysRepositoryProvider.get(), featureToggleRepositoryProvider.get(), minDataRepositoryProvider.get(), mapProvidersRepositoryProvider.get(), analyticsProvider.get(), routerRepositoryProvider.get(), dateFormatProvider.get(), networkConnectionWatcherProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), journeyDetailsListMapperProvider.get());
  }

  // Equivalent to calling the constructor with the same providers, in the same order. Nothing is
  // resolved until get is called on the result.
  public static JourneysPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RouterRepository> routerRepositoryProvider,
      Provider<DateFormatProvider> dateFormatProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<JourneyDetailsListMapper> journeyDetailsListMapperProvider) {
    return new JourneysPresenter_Factory(vehicleRepositoryProvider, authRepositoryProvider, userInfoRepositoryProvider, journeysRepositoryProvider, featureToggleRepositoryProvider, minDataRepositoryProvider, mapProvidersRepositoryProvider, analyticsProvider, routerRepositoryProvider, dateFormatProvider, networkConnectionWatcherProvider, firstSchedulerProvider, secondSchedulerProvider, journeyDetailsListMapperProvider);
  }

  // Constructs the presenter from ready values without going through any provider. get delegates
  // here, so both paths share one argument order.
  public static JourneysPresenter newInstance(VehicleRepository vehicleRepository,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      JourneysRepository journeysRepository, FeatureToggleRepository featureToggleRepository,
      MinDataRepository minDataRepository, MapProvidersRepository mapProvidersRepository,
      Analytics analytics, RouterRepository routerRepository, DateFormatProvider dateFormatProvider,
      NetworkConnectionWatcher networkConnectionWatcher, Scheduler firstScheduler,
      Scheduler secondScheduler, JourneyDetailsListMapper journeyDetailsListMapper) {
    return new JourneysPresenter(vehicleRepository, authRepository, userInfoRepository, journeysRepository, featureToggleRepository, minDataRepository, mapProvidersRepository, analytics, routerRepository, dateFormatProvider, networkConnectionWatcher, firstScheduler, secondScheduler, journeyDetailsListMapper);
  }
}
