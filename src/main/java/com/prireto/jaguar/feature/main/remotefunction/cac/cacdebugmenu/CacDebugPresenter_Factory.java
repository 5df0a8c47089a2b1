/*
 * Builds CacDebugPresenter instances for dependency injection, keeping one Provider for each
 * constructor dependency. No provider is read until get() is called. get() then reads every
 * provider in constructor order and passes the values to newInstance, which calls the presenter
 * constructor directly. create is a static way to wrap a set of providers. Three providers share
 * the Scheduler type, so only their position tells them apart. Swapping two of them still compiles
 * but gives the presenter the wrong scheduler.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase;
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase;
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CacDebugPresenter_Factory implements Factory<CacDebugPresenter> {
  /**
   * The providers are listed in the same order as the CacDebugPresenter constructor parameters,
   * and get() reads them in that order.
   */
  private final Provider<GetCacStatusUseCase> cacStatusUseCaseProvider;

  private final Provider<GetUnmappedCacAirQualityDataUseCase> unmappedAirQualityUseCaseProvider;

  private final Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider;

  private final Provider<GetCacServiceRequestUseCase> serviceRequestUseCaseProvider;

  private final Provider<GetCacServiceRequestStatusUseCase> serviceRequestStatusUseCaseProvider;

  private final Provider<GetCacServiceRequestWaitingStatusUseCase> serviceRequestWaitingStatusUseCaseProvider;

  private final Provider<GetCacServiceRequestErrorUseCase> serviceRequestErrorUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * The ui, computation and io scheduler providers all have type Provider<Scheduler>, so the
   * compiler cannot catch them being passed in the wrong order here, in create or in newInstance.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Only stores the providers, so building the factory does not resolve any use case, repository
   * or scheduler.
   */
  public CacDebugPresenter_Factory(Provider<GetCacStatusUseCase> cacStatusUseCaseProvider,
      Provider<GetUnmappedCacAirQualityDataUseCase> unmappedAirQualityUseCaseProvider,
      Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider,
      Provider<GetCacServiceRequestUseCase> serviceRequestUseCaseProvider,
      Provider<GetCacServiceRequestStatusUseCase> serviceRequestStatusUseCaseProvider,
      Provider<GetCacServiceRequestWaitingStatusUseCase> serviceRequestWaitingStatusUseCaseProvider,
      Provider<GetCacServiceRequestErrorUseCase> serviceRequestErrorUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.cacStatusUseCaseProvider = cacStatusUseCaseProvider;
    this.unmappedAirQualityUseCaseProvider = unmappedAirQualityUseCaseProvider;
    this.startInhibitedUseCaseProvider = startInhibitedUseCaseProvider;
    this.serviceRequestUseCaseProvider = serviceRequestUseCaseProvider;
    this.serviceRequestStatusUseCaseProvider = serviceRequestStatusUseCaseProvider;
    this.serviceRequestWaitingStatusUseCaseProvider = serviceRequestWaitingStatusUseCaseProvider;
    this.serviceRequestErrorUseCaseProvider = serviceRequestErrorUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public CacDebugPresenter get() {
    // Every call reads all eleven providers and constructs a new presenter, because the factory
    // itself keeps no instance. Whether the dependencies are shared between presenters depends
    // only on what each provider returns.
    return newInstance(cacStatusUseCaseProvider.get(), unmappedAirQualityUseCaseProvider.get(), startInhibitedUseCaseProvider.get(), serviceRequestUseCaseProvider.get(), serviceRequestStatusUseCaseProvider.get(), serviceRequestWaitingStatusUseCaseProvider.get(), serviceRequestErrorUseCaseProvider.get(), vehicleRepositoryProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Same as calling the constructor. The arguments must be in the same order as the fields.
   */
  public static CacDebugPresenter_Factory create(
      Provider<GetCacStatusUseCase> cacStatusUseCaseProvider,
      Provider<GetUnmappedCacAirQualityDataUseCase> unmappedAirQualityUseCaseProvider,
      Provider<CacStartInhibitedUseCase> startInhibitedUseCaseProvider,
      Provider<GetCacServiceRequestUseCase> serviceRequestUseCaseProvider,
      Provider<GetCacServiceRequestStatusUseCase> serviceRequestStatusUseCaseProvider,
      Provider<GetCacServiceRequestWaitingStatusUseCase> serviceRequestWaitingStatusUseCaseProvider,
      Provider<GetCacServiceRequestErrorUseCase> serviceRequestErrorUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new CacDebugPresenter_Factory(cacStatusUseCaseProvider, unmappedAirQualityUseCaseProvider, startInhibitedUseCaseProvider, serviceRequestUseCaseProvider, serviceRequestStatusUseCaseProvider, serviceRequestWaitingStatusUseCaseProvider, serviceRequestErrorUseCaseProvider, vehicleRepositoryProvider, uiSchedulerProvider, computationSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, so no providers are needed.
   * The order is the seven use cases, then the repository, then the ui, computation and io
   * schedulers.
   */
  public static CacDebugPresenter newInstance(GetCacStatusUseCase getCacStatusUseCase,
      GetUnmappedCacAirQualityDataUseCase getUnmappedCacAirQualityUseCase,
      CacStartInhibitedUseCase cacStartInhibitedUseCase,
      GetCacServiceRequestUseCase getCacServiceRequestUseCase,
      GetCacServiceRequestStatusUseCase getCacServiceRequestStatusUseCase,
      GetCacServiceRequestWaitingStatusUseCase getCacServiceRequestWaitingStatusUseCase,
      GetCacServiceRequestErrorUseCase getCacServiceRequestErrorUseCase,
      VehicleRepository vehicleRepository, Scheduler uiScheduler, Scheduler computationScheduler,
      Scheduler ioScheduler) {
    return new CacDebugPresenter(getCacStatusUseCase, getUnmappedCacAirQualityUseCase, cacStartInhibitedUseCase, getCacServiceRequestUseCase, getCacServiceRequestStatusUseCase, getCacServiceRequestWaitingStatusUseCase, getCacServiceRequestErrorUseCase, vehicleRepository, uiScheduler, computationScheduler, ioScheduler);
  }
}
