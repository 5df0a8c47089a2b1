/*
 * Dagger factory for CacRepository that wires fifteen dependencies. The first ten are the same
 * types, in the same order, that VehicleHealthStatusRemoteFunctionRepository_Factory passes. The
 * last five add CacService, CacOffBoardAirQualityService, SecureStorage and the two air-quality
 * mappers. The constructor only stores the providers. get() resolves all fifteen and hands them to
 * newInstance(), which calls the CacRepository constructor. Nothing is cached, so every get()
 * yields a new repository unless an outer scope holds it.
 */
package com.prireto.jaguar.api.remote.cac;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper;
import com.prireto.jaguar.api.remote.RemoteService;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.logger.NetworkEventPublisher;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacRepository_Factory implements Factory<CacRepository> {
  // There is one final Provider field per dependency, each set once in the constructor and read
  // only in get().
  private final Provider<AuthRepository> authRepository;

  private final Provider<RemoteService> remoteService;

  private final Provider<VehicleRepository> vehicleRepository;

  private final Provider<PinRepository> pinRepository;

  private final Provider<SocketService> socketService;

  private final Provider<Analytics> analytics;

  private final Provider<RemoteServiceDelegate> remoteServiceDelegate;

  private final Provider<Scheduler> scheduler;

  private final Provider<NetworkEventPublisher> networkEventPublisher;

  private final Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapper;

  // The last five providers belong to this repository alone; CacService and
  // CacOffBoardAirQualityService have factories in this package, but the caller of create()
  // decides which Provider objects arrive here.
  private final Provider<CacService> cacService;

  private final Provider<CacOffBoardAirQualityService> cacOffBoardAirQualityService;

  private final Provider<SecureStorage> secureStorage;

  private final Provider<CacAirQualityDataMapper> cacAirQualityDataMapper;

  private final Provider<CacOffBoardAirQualityMapper> cacOffBoardAirQualityMapper;

  // All fifteen parameters have distinct types, so a misordered call fails to compile rather than
  // wiring the wrong object; the assignments only store references and trigger no provider.
  public CacRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider,
      Provider<CacService> cacServiceProvider,
      Provider<CacOffBoardAirQualityService> cacOffBoardAirQualityServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<CacAirQualityDataMapper> cacAirQualityDataMapperProvider,
      Provider<CacOffBoardAirQualityMapper> cacOffBoardAirQualityMapperProvider) {
    this.authRepository = authRepositoryProvider;
    this.remoteService = remoteServiceProvider;
    this.vehicleRepository = vehicleRepositoryProvider;
    this.pinRepository = pinRepositoryProvider;
    this.socketService = socketServiceProvider;
    this.analytics = analyticsProvider;
    this.remoteServiceDelegate = remoteServiceDelegateProvider;
    this.scheduler = schedulerProvider;
    this.networkEventPublisher = networkEventPublisherProvider;
    this.remoteFunctionAnalyticsMapper = remoteFunctionAnalyticsMapperProvider;
    this.cacService = cacServiceProvider;
    this.cacOffBoardAirQualityService = cacOffBoardAirQualityServiceProvider;
    this.secureStorage = secureStorageProvider;
    this.cacAirQualityDataMapper = cacAirQualityDataMapperProvider;
    this.cacOffBoardAirQualityMapper = cacOffBoardAirQualityMapperProvider;
  }

  @Override
  public CacRepository get() {
    // Resolves the fifteen providers left to right, from authRepository through
    // cacOffBoardAirQualityMapper; if any provider throws, the later ones are never asked and no
    // repository is returned.
    return newInstance(authRepository.get(), remoteService.get(), vehicleRepository.get(), pinRepository.get(), socketService.get(), analytics.get(), remoteServiceDelegate.get(), scheduler.get(), networkEventPublisher.get(), remoteFunctionAnalyticsMapper.get(), cacService.get(), cacOffBoardAirQualityService.get(), secureStorage.get(), cacAirQualityDataMapper.get(), cacOffBoardAirQualityMapper.get());
  }

  // Static factory method that mirrors the constructor argument for argument; each call makes a
  // separate factory object.
  public static CacRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<RemoteService> remoteServiceProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider, Provider<SocketService> socketServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteServiceDelegate> remoteServiceDelegateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<NetworkEventPublisher> networkEventPublisherProvider,
      Provider<RemoteFunctionAnalyticsMapper> remoteFunctionAnalyticsMapperProvider,
      Provider<CacService> cacServiceProvider,
      Provider<CacOffBoardAirQualityService> cacOffBoardAirQualityServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<CacAirQualityDataMapper> cacAirQualityDataMapperProvider,
      Provider<CacOffBoardAirQualityMapper> cacOffBoardAirQualityMapperProvider) {
    return new CacRepository_Factory(authRepositoryProvider, remoteServiceProvider, vehicleRepositoryProvider, pinRepositoryProvider, socketServiceProvider, analyticsProvider, remoteServiceDelegateProvider, schedulerProvider, networkEventPublisherProvider, remoteFunctionAnalyticsMapperProvider, cacServiceProvider, cacOffBoardAirQualityServiceProvider, secureStorageProvider, cacAirQualityDataMapperProvider, cacOffBoardAirQualityMapperProvider);
  }

  // Lets callers that hold resolved objects build a CacRepository without Providers; adding or
  // reordering a CacRepository constructor parameter requires the same change here, in get(), in
  // create(), in the constructor and in the field list.
  public static CacRepository newInstance(AuthRepository authRepository,
      RemoteService remoteService, VehicleRepository vehicleRepository,
      PinRepository pinRepository, SocketService socketService, Analytics analytics,
      RemoteServiceDelegate remoteServiceDelegate, Scheduler scheduler,
      NetworkEventPublisher networkEventPublisher,
      RemoteFunctionAnalyticsMapper remoteFunctionAnalyticsMapper, CacService cacService,
      CacOffBoardAirQualityService cacOffBoardAirQualityService, SecureStorage secureStorage,
      CacAirQualityDataMapper cacAirQualityDataMapper,
      CacOffBoardAirQualityMapper cacOffBoardAirQualityMapper) {
    return new CacRepository(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, remoteServiceDelegate, scheduler, networkEventPublisher, remoteFunctionAnalyticsMapper, cacService, cacOffBoardAirQualityService, secureStorage, cacAirQualityDataMapper, cacOffBoardAirQualityMapper);
  }
}
