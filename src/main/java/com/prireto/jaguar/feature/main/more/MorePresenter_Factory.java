/*
 * Creates MorePresenter instances from thirteen Providers, one per constructor argument. The
 * constructor and the static create both store the providers without calling them. get() then
 * resolves each provider left to right in constructor order and passes the values to newInstance,
 * which calls the MorePresenter constructor. The factory keeps no instance, so every get() builds
 * a fresh presenter from freshly fetched dependencies. A single shared presenter comes only from
 * wrapping this factory, as DaggerMoreComponent does with DoubleCheck.
 */
package com.prireto.jaguar.feature.main.more;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MorePresenter_Factory implements Factory<MorePresenter> {
  // Each field is final and set once in the constructor; none is read until get().
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider;

  private final Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider;

  private final Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider;

  private final Provider<GetActiveVehicleAttributesUseCase> activeVehicleAttributesUseCaseProvider;

  private final Provider<FeatureGuideMapper> featureGuideMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<LocaleProvider> localeProvider;

  // uiSchedulerProvider and ioSchedulerProvider share the type Provider<Scheduler> and are told
  // apart only by constructor position, twelfth and thirteenth.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  // Takes the providers in the same order as create and newInstance and stores the references as
  // given; each provider is first used in get().
  public MorePresenter_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider,
      Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider,
      Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> activeVehicleAttributesUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<LocaleProvider> localeProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.resolvePortalLinkWithoutMarketUseCaseProvider = resolvePortalLinkWithoutMarketUseCaseProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.adtsAddVehicleAvailabilityUseCaseProvider = adtsAddVehicleAvailabilityUseCaseProvider;
    this.removeVehicleAvailabilityUseCaseProvider = removeVehicleAvailabilityUseCaseProvider;
    this.availableGuidesUseCaseProvider = availableGuidesUseCaseProvider;
    this.activeVehicleAttributesUseCaseProvider = activeVehicleAttributesUseCaseProvider;
    this.featureGuideMapperProvider = featureGuideMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.localeProvider = localeProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  // Each call resolves all thirteen providers in argument order. If one throws, the providers
  // after it are not called and no presenter is created. When wrapped in DoubleCheck, only the
  // first request reaches this method; used unwrapped, two calls build two separate presenters.
  @Override
  public MorePresenter get() {
    return newInstance(vehicleRepositoryProvider.get(), featureToggleRepositoryProvider.get(), resolvePortalLinkWithoutMarketUseCaseProvider.get(), activeServicesUseCaseProvider.get(), adtsAddVehicleAvailabilityUseCaseProvider.get(), removeVehicleAvailabilityUseCaseProvider.get(), availableGuidesUseCaseProvider.get(), activeVehicleAttributesUseCaseProvider.get(), featureGuideMapperProvider.get(), routerRepositoryProvider.get(), localeProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  // Static counterpart of the constructor and the form DaggerMoreComponent uses when wiring; it
  // adds no checks or caching.
  public static MorePresenter_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider,
      Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider,
      Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider,
      Provider<GetActiveVehicleAttributesUseCase> activeVehicleAttributesUseCaseProvider,
      Provider<FeatureGuideMapper> featureGuideMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<LocaleProvider> localeProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new MorePresenter_Factory(vehicleRepositoryProvider, featureToggleRepositoryProvider, resolvePortalLinkWithoutMarketUseCaseProvider, activeServicesUseCaseProvider, adtsAddVehicleAvailabilityUseCaseProvider, removeVehicleAvailabilityUseCaseProvider, availableGuidesUseCaseProvider, activeVehicleAttributesUseCaseProvider, featureGuideMapperProvider, routerRepositoryProvider, localeProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  // Builds a presenter from ready values without any providers. get() relies on it, and code that
  // already holds the dependencies can call it directly. The argument order matches the
  // MorePresenter constructor one to one, including UI scheduler before IO scheduler.
  public static MorePresenter newInstance(VehicleRepository vehicleRepository,
      FeatureToggleRepository featureToggleRepository,
      ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkWithoutMarketUseCase,
      ActiveServicesUseCase activeServicesUseCase,
      AdtsAddVehicleAvailabilityUseCase adtsAddVehicleAvailabilityUseCase,
      RemoveVehicleAvailabilityUseCase removeVehicleAvailabilityUseCase,
      AvailableGuidesUseCase availableGuidesUseCase,
      GetActiveVehicleAttributesUseCase activeVehicleAttributesUseCase,
      FeatureGuideMapper featureGuideMapper, RouterRepository routerRepository,
      LocaleProvider localeProvider, Scheduler uiScheduler, Scheduler ioScheduler) {
    return new MorePresenter(vehicleRepository, featureToggleRepository, resolvePortalLinkWithoutMarketUseCase, activeServicesUseCase, adtsAddVehicleAvailabilityUseCase, removeVehicleAvailabilityUseCase, availableGuidesUseCase, activeVehicleAttributesUseCase, featureGuideMapper, routerRepository, localeProvider, uiScheduler, ioScheduler);
  }
}
