/*
 * Assembles CacAirQualityUseCase from five providers: two other use cases of this package, the CAC
 * repository, the vehicle repository and analytics. On each get() all five are resolved in field
 * order and passed to newInstance, which calls the use case constructor. Only the provider fields
 * are kept, so every call yields a new use case.
 */
package com.prireto.jaguar.usecase.cac;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CacAirQualityUseCase_Factory implements Factory<CacAirQualityUseCase> {
  /**
   * The provider given here can be a GetCacStatusUseCase factory, since Dagger factories are
   * providers; whatever it returns is what the use case gets.
   */
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  /**
   * If this is a CacCycleStartTimeUseCase_Factory, its own get() also resolves a
   * GetCacStatusUseCase, so one get() here reaches that dependency through two paths.
   */
  private final Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider;

  private final Provider<CacRepository> cacRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CacAirQualityUseCase_Factory(Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.cacCycleStartTimeUseCaseProvider = cacCycleStartTimeUseCaseProvider;
    this.cacRepositoryProvider = cacRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CacAirQualityUseCase get() {
    // Arguments are evaluated left to right, so the status use case is resolved first and
    // analytics last; any exception stops construction.
    return newInstance(getCacStatusUseCaseProvider.get(), cacCycleStartTimeUseCaseProvider.get(), cacRepositoryProvider.get(), vehicleRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CacAirQualityUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider,
      Provider<CacRepository> cacRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new CacAirQualityUseCase_Factory(getCacStatusUseCaseProvider, cacCycleStartTimeUseCaseProvider, cacRepositoryProvider, vehicleRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the use case from values already in hand; the five parameters must stay in the
   * constructor's order.
   */
  public static CacAirQualityUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase,
      CacCycleStartTimeUseCase cacCycleStartTimeUseCase, CacRepository cacRepository,
      VehicleRepository vehicleRepository, Analytics analytics) {
    return new CacAirQualityUseCase(getCacStatusUseCase, cacCycleStartTimeUseCase, cacRepository, vehicleRepository, analytics);
  }
}
