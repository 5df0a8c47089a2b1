/*
 * Builds the objects behind the MoreView screen on top of an ApplicationComponent. The Builder
 * takes that component, the constructor runs initialize to wire one Provider per dependency, and
 * inject hands a MorePresenter to the view. Most providers are small nested adapters that forward
 * to an ApplicationComponent getter on each get(). A few objects (portal link resolving, guide
 * requirement evaluation, available guides, guide mapping) are assembled here from factories fed
 * by those adapters. Only the presenter provider is memoized, so every MoreView injected through
 * one component instance shares one presenter, and that presenter is not built until the first
 * inject call.
 */
package com.prireto.jaguar.feature.main.more;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.feature.more.PortalLinkResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase_Factory;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase;
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase_Factory;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMoreComponent implements MoreComponent {
  // Every provider field is assigned once in initialize, which only the constructor calls; they
  // cannot be final because Java allows final fields to be assigned only in a constructor or
  // initializer, not in a separate method.
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  // Built in initialize from a factory over resourceProviderProvider rather than read from
  // ApplicationComponent.
  private Provider<PortalLinkResolver> portalLinkResolverProvider;

  private Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider;

  private Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider;

  private Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider;

  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider;

  private Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider;

  private Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider;

  private Provider<GetActiveVehicleAttributesUseCase> activeVehicleAttributesUseCaseProvider;

  private Provider<FeatureGuideMapper> featureGuideMapperProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<LocaleProvider> localeProviderProvider;

  // Same type as ioSchedulerProvider; only the field and its adapter class, which calls
  // getUiScheduler, tell the two apart, so they must not be swapped where they are passed on.
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  // Wrapped in DoubleCheck, so the first get() builds a MorePresenter and later calls on this
  // component return that same instance.
  private Provider<MorePresenter> morePresenterProvider;

  // The order of assignments matters: each create call captures the provider references passed to
  // it at that moment, so a provider must be assigned before any line that passes it on. For
  // example, moving the portalLinkResolverProvider assignment below the
  // resolvePortalLinkWithoutMarketUseCaseProvider line would hand that factory a null reference.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Adapter providers only keep the component reference; the ApplicationComponent getter runs on
    // each get(), not here.
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    this.portalLinkResolverProvider = PortalLinkResolver_Factory.create(resourceProviderProvider);
    // Takes two providers assigned above: the environment repository adapter and the locally built
    // portal link resolver.
    this.resolvePortalLinkWithoutMarketUseCaseProvider = ResolvePortalLinkWithoutMarketUseCase_Factory.create(environmentRepositoryProvider, portalLinkResolverProvider);
    // This one adapter is passed both to RequiredFeaturesAvailableUseCase_Factory and to
    // MorePresenter_Factory, so both consumers read through the same provider object.
    this.activeServicesUseCaseProvider = new ActiveServicesUseCaseProvider(applicationComponentParam);
    this.adtsAddVehicleAvailabilityUseCaseProvider = new AdtsAddVehicleAvailabilityUseCaseProvider(applicationComponentParam);
    this.removeVehicleAvailabilityUseCaseProvider = new RemoveVehicleAvailabilityUseCaseProvider(applicationComponentParam);
    this.configurableOnboardingAvailableUseCaseProvider = new ConfigurableOnboardingAvailableUseCaseProvider(applicationComponentParam);
    this.configurableOnboardingRepositoryProvider = new ConfigurableOnboardingRepositoryProvider(applicationComponentParam);
    this.sendToCarCapabilityUseCaseProvider = new SendToCarCapabilityUseCaseProvider(applicationComponentParam);
    this.connectedAccountsAvailabilityUseCaseProvider = new ConnectedAccountsAvailabilityUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    // Combines five application-level providers and starts a chain: this provider feeds
    // evaluateGuideRequirementsUseCaseProvider, which in turn feeds
    // availableGuidesUseCaseProvider, so these three assignments must keep their relative order.
    this.requiredFeaturesAvailableUseCaseProvider = RequiredFeaturesAvailableUseCase_Factory.create(activeServicesUseCaseProvider, sendToCarCapabilityUseCaseProvider, connectedAccountsAvailabilityUseCaseProvider, analyticsProvider, authRepositoryProvider);
    this.evaluateGuideRequirementsUseCaseProvider = EvaluateGuideRequirementsUseCase_Factory.create(requiredFeaturesAvailableUseCaseProvider);
    this.availableGuidesUseCaseProvider = AvailableGuidesUseCase_Factory.create(configurableOnboardingAvailableUseCaseProvider, configurableOnboardingRepositoryProvider, evaluateGuideRequirementsUseCaseProvider);
    this.activeVehicleAttributesUseCaseProvider = new ActiveVehicleAttributesUseCaseProvider(applicationComponentParam);
    // Shares resourceProviderProvider with the portal link resolver, and analyticsProvider with
    // the required-features chain.
    this.featureGuideMapperProvider = FeatureGuideMapper_Factory.create(resourceProviderProvider, analyticsProvider);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.localeProviderProvider = new LocaleProviderProvider(applicationComponentParam);
    // UI and IO schedulers come from distinct ApplicationComponent getters; because both providers
    // have the type Provider<Scheduler>, only their position in the presenter factory call decides
    // which one the presenter receives as which.
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Thirteen providers, passed by position: their types guard most slots, but the last two are
    // both Provider<Scheduler> and go UI first, IO second to match MorePresenter_Factory.create.
    // DoubleCheck.provider caches the first result, and each DaggerMoreComponent owns its own
    // wrapper, so a new component yields a new presenter.
    this.morePresenterProvider = DoubleCheck.provider(MorePresenter_Factory.create(vehicleRepositoryProvider, featureToggleRepositoryProvider, resolvePortalLinkWithoutMarketUseCaseProvider, activeServicesUseCaseProvider, adtsAddVehicleAvailabilityUseCaseProvider, removeVehicleAvailabilityUseCaseProvider, availableGuidesUseCaseProvider, activeVehicleAttributesUseCaseProvider, featureGuideMapperProvider, routerRepositoryProvider, localeProviderProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  // Entry point declared by MoreComponent; it delegates to injectMoreView and drops the returned
  // instance.
  @Override
  public void inject(MoreView more) {
    injectMoreView(more);
  }

  // Sets the presenter field through the static injector helper instead of building a
  // MoreView_MembersInjector. The first call triggers presenter construction, which calls get() on
  // each of the thirteen presenter providers, so a null from an ApplicationComponent getter
  // surfaces here as a NullPointerException.
  private MoreView injectMoreView(MoreView instance) {
    MoreView_MembersInjector.injectPresenter(instance, morePresenterProvider.get());
    return instance;
  }

  // The only way to obtain a component, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Reads the Builder's component, which build() has already checked is set.
  private DaggerMoreComponent(Builder builder) {
    initialize(builder.component);
  }

  // Holds the one required dependency until build(). build() may be called more than once; each
  // call produces a separate component with its own cached presenter.
  public static final class Builder {
    private ApplicationComponent component;

    private Builder() {
    }

    /**
     * Fails at once with a NullPointerException on null; a second call replaces the stored
     * component.
     */
    public Builder applicationComponent(ApplicationComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public MoreComponent build() {
      // Throws IllegalStateException if applicationComponent was never called, so a missing
      // dependency fails when the component is built rather than at the first inject.
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      return new DaggerMoreComponent(this);
    }
  }

  // Every nested provider below follows this pattern. It keeps the ApplicationComponent, calls one
  // getter on each get(), and rejects a null result with a NullPointerException from
  // checkNotNullFromComponent. Nothing is cached here, so whether repeated calls return the same
  // object is up to the application component's getter.
  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent component;

    VehicleRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getVehicleRepository());
    }
  }

  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent component;

    FeatureToggleRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getFeatureToggleRepository());
    }
  }

  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent component;

    EnvironmentRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public EnvironmentRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getEnvironmentRepository());
    }
  }

  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent component;

    ResourceProviderProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getResourceProvider());
    }
  }

  private static final class ActiveServicesUseCaseProvider implements Provider<ActiveServicesUseCase> {
    private final ApplicationComponent component;

    ActiveServicesUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ActiveServicesUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getActiveServicesUseCase());
    }
  }

  private static final class AdtsAddVehicleAvailabilityUseCaseProvider implements Provider<AdtsAddVehicleAvailabilityUseCase> {
    private final ApplicationComponent component;

    AdtsAddVehicleAvailabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AdtsAddVehicleAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getAdtsAddVehicleAvailabilityUseCase());
    }
  }

  private static final class RemoveVehicleAvailabilityUseCaseProvider implements Provider<RemoveVehicleAvailabilityUseCase> {
    private final ApplicationComponent component;

    RemoveVehicleAvailabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RemoveVehicleAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getRemoveVehicleAvailabilityUseCase());
    }
  }

  private static final class ConfigurableOnboardingAvailableUseCaseProvider implements Provider<ConfigurableOnboardingAvailableUseCase> {
    private final ApplicationComponent component;

    ConfigurableOnboardingAvailableUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ConfigurableOnboardingAvailableUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getConfigurableOnboardingAvailabileUseCase());
    }
  }

  private static final class ConfigurableOnboardingRepositoryProvider implements Provider<ConfigurableOnboardingRepository> {
    private final ApplicationComponent component;

    ConfigurableOnboardingRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ConfigurableOnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getConfigurableOnboardingRepository());
    }
  }

  private static final class SendToCarCapabilityUseCaseProvider implements Provider<SendToCarCapabilityUseCase> {
    private final ApplicationComponent component;

    SendToCarCapabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public SendToCarCapabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getSendToCarCapabilityUseCase());
    }
  }

  private static final class ConnectedAccountsAvailabilityUseCaseProvider implements Provider<ConnectedAccountsAvailabilityUseCase> {
    private final ApplicationComponent component;

    ConnectedAccountsAvailabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ConnectedAccountsAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getConnectedAccountsAvailabilityUseCase());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent component;

    AnalyticsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }

  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final ApplicationComponent component;

    AuthRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getAuthRepository());
    }
  }

  private static final class ActiveVehicleAttributesUseCaseProvider implements Provider<GetActiveVehicleAttributesUseCase> {
    private final ApplicationComponent component;

    ActiveVehicleAttributesUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetActiveVehicleAttributesUseCase get() {
      return Preconditions.checkNotNullFromComponent(component.getGetActiveVehicleAttributesUseCase());
    }
  }

  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent component;

    RouterRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RouterRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getRouterRepository());
    }
  }

  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent component;

    LocaleProviderProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getLocaleProvider());
    }
  }

  // A separate class from IoSchedulerProvider although the type is the same; the getter it calls
  // is the only difference, and that difference is what routes the UI scheduler to the presenter's
  // uiScheduler parameter.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    UiSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(component.getUiScheduler());
    }
  }

  // Counterpart of UiSchedulerProvider; it backs ioSchedulerProvider, the last argument of the
  // presenter factory.
  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    IoSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(component.getIoScheduler());
    }
  }
}
