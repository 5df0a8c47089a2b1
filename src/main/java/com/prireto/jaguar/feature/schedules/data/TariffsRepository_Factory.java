/*
 * Builds TariffsRepository instances for Dagger from twelve providers. They are listed in the
 * repository constructor's order, which starts with TariffsService rather than the base-class
 * dependencies. Construction and create only store the providers. Each get call resolves every
 * provider and calls newInstance, which constructs a new repository. Used alone, get never reuses
 * a repository, even though the repository class is marked as a singleton.
 */
package com.prireto.jaguar.feature.schedules.data;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.datasource.TariffsService;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class TariffsRepository_Factory implements Factory<TariffsRepository> {
  private final Provider<TariffsService> tariffsServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  /**
   * Feeds the constructor's Scheduler parameter, which the repository marks with the computation
   * name. The factory applies no qualifier itself, so the binding chosen for this provider decides
   * which Scheduler the repository gets.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Provides the TariffMapper that the repository uses to turn fetched tariff settings into charge
   * periods.
   */
  private final Provider<TariffMapper> tariffMapperProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Keeps each provider unresolved; nothing is fetched until get is called.
   */
  public TariffsRepository_Factory(Provider<TariffsService> tariffsServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<Scheduler> schedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<TariffMapper> tariffMapperProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.tariffsServiceProvider = tariffsServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.tariffMapperProvider = tariffMapperProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  @Override
  public TariffsRepository get() {
    // Every call resolves all twelve providers in argument order and builds a separate repository.
    // Two calls therefore give two repositories, each with its own tariffs subject and its own
    // published list.
    return newInstance(tariffsServiceProvider.get(), authRepositoryProvider.get(), pinRepositoryProvider.get(), vehicleRepositoryProvider.get(), remoteServiceProvider.get(), socketServiceProvider.get(), remoteServiceDelegateProvider.get(), networkEventPublisherProvider.get(), schedulerProvider.get(), analyticsProvider.get(), tariffMapperProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory each time and does not share
   * factories between callers.
   */
  public static TariffsRepository_Factory create(Provider<TariffsService> tariffsServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<Scheduler> schedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<TariffMapper> tariffMapperProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new TariffsRepository_Factory(tariffsServiceProvider, authRepositoryProvider, pinRepositoryProvider, vehicleRepositoryProvider, remoteServiceProvider, socketServiceProvider, remoteServiceDelegateProvider, networkEventPublisherProvider, schedulerProvider, analyticsProvider, tariffMapperProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Builds a repository directly from ready-made dependencies, skipping the providers. The
   * arguments go into the constructor by position, in the same order as the parameters here.
   */
  public static TariffsRepository newInstance(TariffsService tariffsService,
      AuthRepository authRepository, PinRepository pinRepository,
      VehicleRepository vehicleRepository, RemoteService remoteService,
      SocketService socketService, RemoteServiceDelegate remoteServiceDelegate,
      NetworkEventPublisher networkEventPublisher, Scheduler scheduler, Analytics analytics,
      TariffMapper tariffMapper, RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new TariffsRepository(tariffsService, authRepository, pinRepository, vehicleRepository, remoteService, socketService, remoteServiceDelegate, networkEventPublisher, scheduler, analytics, tariffMapper, remoteFunctionAnalyticsMapper);
  }
}
