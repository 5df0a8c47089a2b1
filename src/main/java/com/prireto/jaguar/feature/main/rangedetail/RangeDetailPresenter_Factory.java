/*
 * Builds RangeDetailPresenter instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when a presenter is requested. The graph gets the factory
 * through create and then calls get. get asks each provider for its value and hands the ten
 * results to newInstance, which calls the presenter constructor directly. newInstance can also be
 * called on its own with dependencies that are already built, without any providers. The factory
 * keeps no presenter, so each get builds a new one.
 */
package com.prireto.jaguar.feature.main.rangedetail;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ChargeRateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Marks the class as produced by Dagger's annotation processor.
 */
@DaggerGenerated
public final class RangeDetailPresenter_Factory implements Factory<RangeDetailPresenter> {
  /**
   * Providers are stored unresolved, so a dependency that cannot be built fails when get runs, not
   * when the factory is created.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CarImagesFromModelMapper> carImagesFromModelMapperProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  /**
   * The Scheduler is requested with no qualifier, so it resolves to whatever unqualified Scheduler
   * binding the graph supplies.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Only stores the ten providers, in the same order as the presenter's constructor parameters,
   * and does no checking.
   */
  public RangeDetailPresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ChargeRateUseCase> chargeRateUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CarImagesFromModelMapper> carImagesFromModelMapperProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.chargeRateUseCaseProvider = chargeRateUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.carImagesFromModelMapperProvider = carImagesFromModelMapperProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.evPreconditioningInProgressUseCaseProvider = evPreconditioningInProgressUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Calls every provider's get once per call, in constructor order. Scoped providers therefore
   * return shared instances, while unscoped ones build fresh dependencies for each presenter.
   */
  @Override
  public RangeDetailPresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), routerRepositoryProvider.get(), chargeRateUseCaseProvider.get(), featureToggleRepositoryProvider.get(), carImagesFromModelMapperProvider.get(), vehicleTypeUseCaseProvider.get(), evPreconditioningInProgressUseCaseProvider.get(), schedulerProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the providers through unchanged.
   */
  public static RangeDetailPresenter_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ChargeRateUseCase> chargeRateUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CarImagesFromModelMapper> carImagesFromModelMapperProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider,
      Provider<Scheduler> schedulerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new RangeDetailPresenter_Factory(vehicleRepositoryProvider, userInfoRepositoryProvider, routerRepositoryProvider, chargeRateUseCaseProvider, featureToggleRepositoryProvider, carImagesFromModelMapperProvider, vehicleTypeUseCaseProvider, evPreconditioningInProgressUseCaseProvider, schedulerProvider, resourceProviderProvider);
  }

  /**
   * Arguments are passed by position in the presenter's constructor order. Because no provider is
   * involved, callers can supply ready-made objects directly.
   */
  public static RangeDetailPresenter newInstance(VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, RouterRepository routerRepository,
      ChargeRateUseCase cruc, FeatureToggleRepository featureToggleRepository,
      CarImagesFromModelMapper mapper, VehicleTypeUseCase vtuc,
      EvPreconditioningInProgressUseCase epipuc, Scheduler scheduler,
      ResourceProvider resourceProvider) {
    return new RangeDetailPresenter(vehicleRepository, userInfoRepository, routerRepository, cruc, featureToggleRepository, mapper, vtuc, epipuc, scheduler, resourceProvider);
  }
}
