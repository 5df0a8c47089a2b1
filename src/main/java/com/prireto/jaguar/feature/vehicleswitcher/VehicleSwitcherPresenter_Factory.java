/*
 * Builds VehicleSwitcherPresenter objects for Dagger from eighteen dependency providers. The
 * constructor or create stores the providers, and each get() asks every provider for a value and
 * passes the results to newInstance, which calls the presenter constructor with them in the same
 * order. The factory keeps no presenter, so every get() yields a new presenter, while whether each
 * dependency is shared or new is up to its provider. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers entirely.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Factory, so an instance can be handed wherever a Provider of the presenter is
 * expected; its only state is the final provider references below.
 */
@DaggerGenerated
public final class VehicleSwitcherPresenter_Factory implements Factory<VehicleSwitcherPresenter> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs, and
   * a provider that throws surfaces from get(), not from building the factory.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<SwitchVehicleUseCase> switchVehicleUseCaseProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * The presenter receives resourceProvider.get(), the ResourceProvider dependency itself, not
   * this Provider wrapper.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider;

  private final Provider<GetVehicleAttributesUseCase> getVehicleAttributesUseCaseProvider;

  private final Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider;

  private final Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider;

  /**
   * Supplies the dependency the presenter receives as provisionedVehicleRemovedUseCase; the
   * shorter field name refers to the same type in every method here.
   */
  private final Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedUseCaseProvider;

  private final Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCaseProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCaseProvider;

  /**
   * The three scheduler providers share the type Provider<Scheduler>, so the compiler cannot catch
   * two of them being swapped; only their position in the constructor, create, get and newInstance
   * decides which becomes the io, main or computation scheduler of the presenter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * Only stores the providers without calling any of them, so building the factory has no effect
   * on the dependencies.
   */
  public VehicleSwitcherPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SwitchVehicleUseCase> switchVehicleUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider,
      Provider<GetVehicleAttributesUseCase> getVehicleAttributesUseCaseProvider,
      Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider,
      Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider,
      Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedUseCaseProvider,
      Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCaseProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.switchVehicleUseCaseProvider = switchVehicleUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.adtsAddVehicleAvailabilityUseCaseProvider = adtsAddVehicleAvailabilityUseCaseProvider;
    this.getVehicleAttributesUseCaseProvider = getVehicleAttributesUseCaseProvider;
    this.refreshVehiclesListUseCaseProvider = refreshVehiclesListUseCaseProvider;
    this.removeVehicleAvailabilityUseCaseProvider = removeVehicleAvailabilityUseCaseProvider;
    this.provisionedVehicleRemovedUseCaseProvider = provisionedVehicleRemovedUseCaseProvider;
    this.resolvePortalLinkUseCaseProvider = resolvePortalLinkUseCaseProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.triggerVehiclePersonalisationUseCaseProvider = triggerVehiclePersonalisationUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Calls get() on all eighteen providers on every invocation, left to right in parameter order as
   * Java evaluates arguments, then builds the presenter through newInstance; if any provider
   * throws, no presenter is built and the exception propagates.
   */
  @Override
  public VehicleSwitcherPresenter get() {
    return newInstance(analyticsProvider.get(), vehicleRepositoryProvider.get(), networkConnectionWatcherProvider.get(), switchVehicleUseCaseProvider.get(), errorMapperProvider.get(), routerRepositoryProvider.get(), resourceProvider.get(), adtsAddVehicleAvailabilityUseCaseProvider.get(), getVehicleAttributesUseCaseProvider.get(), refreshVehiclesListUseCaseProvider.get(), removeVehicleAvailabilityUseCaseProvider.get(), provisionedVehicleRemovedUseCaseProvider.get(), resolvePortalLinkUseCaseProvider.get(), environmentRepositoryProvider.get(), triggerVehiclePersonalisationUseCaseProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same providers in the same order; a change to
   * the parameter order has to be made in the constructor call below as well, above all for the
   * three Scheduler providers the type checker cannot tell apart.
   */
  public static VehicleSwitcherPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<SwitchVehicleUseCase> switchVehicleUseCaseProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider,
      Provider<GetVehicleAttributesUseCase> getVehicleAttributesUseCaseProvider,
      Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider,
      Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider,
      Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedUseCaseProvider,
      Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCaseProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    // Passes the providers through unchanged, so no dependency is resolved until the factory's
    // get() runs.
    return new VehicleSwitcherPresenter_Factory(analyticsProvider, vehicleRepositoryProvider, networkConnectionWatcherProvider, switchVehicleUseCaseProvider, errorMapperProvider, routerRepositoryProvider, resourceProvider, adtsAddVehicleAvailabilityUseCaseProvider, getVehicleAttributesUseCaseProvider, refreshVehiclesListUseCaseProvider, removeVehicleAvailabilityUseCaseProvider, provisionedVehicleRemovedUseCaseProvider, resolvePortalLinkUseCaseProvider, environmentRepositoryProvider, triggerVehiclePersonalisationUseCaseProvider, ioSchedulerProvider, mainSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Builds the presenter from already resolved dependencies, so callers such as tests can create
   * one without any providers; arguments go to the presenter constructor positionally, with the
   * schedulers in the order io, main, computation.
   */
  public static VehicleSwitcherPresenter newInstance(Analytics analytics,
      VehicleRepository vehicleRepository, NetworkConnectionWatcher networkConnectionWatcher,
      SwitchVehicleUseCase switchVehicleUseCase, ErrorMapper errorMapper,
      RouterRepository routerRepository, ResourceProvider resourceProvider,
      AdtsAddVehicleAvailabilityUseCase adtsAddVehicleAvailabilityUseCase,
      GetVehicleAttributesUseCase getVehicleAttributesUseCase,
      RefreshVehiclesListUseCase refreshVehiclesListUseCase,
      RemoveVehicleAvailabilityUseCase removeVehicleAvailabilityUseCase,
      ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedUseCase,
      ResolvePortalLinkUseCase resolvePortalLinkUseCase, EnvironmentRepository environmentRepository,
      TriggerVehiclePersonalisationUseCase triggerVehiclePersonalisationUseCase,
      Scheduler ioScheduler, Scheduler mainScheduler, Scheduler computationScheduler) {
    return new VehicleSwitcherPresenter(analytics, vehicleRepository, networkConnectionWatcher, switchVehicleUseCase, errorMapper, routerRepository, resourceProvider, adtsAddVehicleAvailabilityUseCase, getVehicleAttributesUseCase, refreshVehiclesListUseCase, removeVehicleAvailabilityUseCase, provisionedVehicleRemovedUseCase, resolvePortalLinkUseCase, environmentRepository, triggerVehiclePersonalisationUseCase, ioScheduler, mainScheduler, computationScheduler);
  }
}
