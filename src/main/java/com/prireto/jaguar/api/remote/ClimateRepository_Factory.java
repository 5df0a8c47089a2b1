/*
 * Dagger factory for ClimateRepository, which needs thirteen dependencies. These are the ten the
 * beep-and-flash and charge repositories take, plus ProvisioningRepository,
 * ClimateTargetTemperatureRepository and Clock. The constructor only stores the providers. get
 * resolves every one and forwards the values to newInstance in the order newInstance passes them
 * to ClimateRepository, producing a new instance per call; create and newInstance repeat those
 * steps statically.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ClimateRepository_Factory implements Factory<ClimateRepository> {
  /**
   * Providers are stored unresolved, so each get fetches current values instead of ones captured
   * at construction.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  /**
   * A dependency the beep-and-flash and charge repositories do not take.
   */
  private final Provider<ProvisioningRepository> provisioningRepositoryProvider;

  /**
   * ClimateTargetTemperatureRepository_Factory can build this dependency; the provider given here
   * decides whether each get receives a shared one or a fresh one.
   */
  private final Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  /**
   * Clock comes from the main feature package; like the rest, it is resolved only when get runs.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  /**
   * No qualifier on this field; the provider passed in alone decides which scheduler the climate
   * repository receives.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider;

  /**
   * Parameters are in the same order as create and newInstance; the constructor resolves none of
   * them.
   */
  public ClimateRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.climateTargetTemperatureRepositoryProvider = climateTargetTemperatureRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapperProvider = remoteFunctionAnalyticsMapperProvider;
  }

  /**
   * Resolves all thirteen providers on every call and returns a new repository; nothing is cached,
   * so sharing an instance is up to the caller.
   */
  @Override
  public ClimateRepository get() {
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), pinRepositoryProvider.get(), provisioningRepositoryProvider.get(), climateTargetTemperatureRepositoryProvider.get(), socketServiceProvider.get(), clockProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get(), remoteFunctionAnalyticsMapperProvider.get());
  }

  /**
   * Static form of the constructor, with identical parameter order.
   */
  public static ClimateRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<ProvisioningRepository> provisioningRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider) {
    return new ClimateRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, climateTargetTemperatureRepositoryProvider, socketServiceProvider, clockProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider);
  }

  /**
   * Builds the repository straight from values; this argument order is the one get relies on when
   * it forwards provider results.
   */
  public static ClimateRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, ProvisioningRepository provisioningRepository,
      ClimateTargetTemperatureRepository climateTargetTemperatureRepository,
      SocketService socketService, Clock clock, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper) {
    return new ClimateRepository(authRepository, remoteService, vehicleRepository, pinRepository, provisioningRepository, climateTargetTemperatureRepository, socketService, clock, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper);
  }
}
