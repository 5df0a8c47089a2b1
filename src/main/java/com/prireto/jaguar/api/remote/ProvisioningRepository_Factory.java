/*
 * Dagger Factory for ProvisioningRepository that holds eleven Providers, one per constructor
 * parameter. create only stores them. Each get() reads every provider once and hands the values to
 * newInstance, which calls the constructor, so each get() builds a separate repository. The
 * provider order mirrors the constructor, including climateTargetTemperatureRepository in fourth
 * place even though the constructor does not pass it to its superclass.
 */
package com.prireto.jaguar.api.remote;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvisioningRepository_Factory implements Factory<ProvisioningRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RemoteService> remoteServiceProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegateProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NetworkEventPublisher> networkEventPublisherProvider;

  /**
   * Last in every parameter list here, matching the constructor's final analyticsMapper parameter.
   */
  private final Provider<RemoteFunctionAnalyticsMapper> analyticsMapperProvider;

  public ProvisioningRepository_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> analyticsMapperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.climateTargetTemperatureRepositoryProvider = climateTargetTemperatureRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteServiceDelegateProvider = remoteServiceDelegateProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkEventPublisherProvider = networkEventPublisherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public ProvisioningRepository get() {
    // Each call reads all eleven providers afresh and builds a new ProvisioningRepository; the
    // factory keeps no reference to the result.
    return newInstance(authRepositoryProvider.get(), remoteServiceProvider.get(), vehicleRepositoryProvider.get(), climateTargetTemperatureRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get(), analyticsProvider.get(), remoteServiceDelegateProvider.get(), schedulerProvider.get(), networkEventPublisherProvider.get(), analyticsMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; none is read until get() is called.
   */
  public static ProvisioningRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> analyticsMapperProvider) {
    return new ProvisioningRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, climateTargetTemperatureRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, analyticsMapperProvider);
  }

  /**
   * Builds the repository directly from values already in hand, in constructor order. Every
   * parameter has a distinct type, so a misordered call fails to compile rather than passing the
   * wrong dependency.
   */
  public static ProvisioningRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      ClimateTargetTemperatureRepository climateTargetTemperatureRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher, RemoteFunctionAnalyticsMapper analyticsMapper) {
    return new ProvisioningRepository(authRepository, remoteService, vehicleRepository, climateTargetTemperatureRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, analyticsMapper);
  }
}
