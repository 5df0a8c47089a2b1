/*
 * Builds the object graph for the guardian alert screen on top of an ApplicationComponent. A
 * Builder takes that parent component, the constructor wires one Provider per dependency, and
 * inject gives a GuardianAlertView its presenter. Most providers are small delegates that call a
 * getter on the parent component each time they are asked. The date-time formatter is instead
 * built here from the parent's resource and locale providers. All of these feed a single presenter
 * factory wrapped in DoubleCheck, so one component instance creates at most one presenter, and
 * every view injected through it shares that instance. Nothing is fetched from the parent until
 * the first inject call.
 */
package com.prireto.jaguar.feature.main.guardianalert;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.JlrDateTimeFormatter_Factory;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds the provider chain for one component instance; every field is assigned once in initialize
 * and only read afterwards.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGuardianAlertComponent implements GuardianAlertComponent {
  private Provider<Analytics> analyticsProvider;

  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private Provider<DateFormatProvider> dateFormatProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<GuardianAlertPresenter> guardianAlertPresenterProvider;

  // Reached only through Builder.build, which has already rejected a missing parent component, so
  // initialize never receives null.
  private DaggerGuardianAlertComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Each delegate only stores the parent reference and runs the matching getter later, on every
    // get, so creating them here has no side effects on the parent.
    this.analyticsProvider = new AnalyticsDelegate(applicationComponentParam);
    this.assistanceRepositoryProvider = new AssistanceRepositoryDelegate(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositoryDelegate(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryDelegate(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryDelegate(applicationComponentParam);
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryDelegate(applicationComponentParam);
    this.guardianModeUseCaseProvider = new GuardianModeUseCaseDelegate(applicationComponentParam);
    this.guardianModeToggleVisibilityUseCaseProvider = new GuardianModeToggleVisibilityUseCaseDelegate(applicationComponentParam);
    this.dateFormatProvider = new DateFormatProviderDelegate(applicationComponentParam);
    this.resourceProvider = new ResourceProviderDelegate(applicationComponentParam);
    this.localeProvider = new LocaleProviderDelegate(applicationComponentParam);
    // This must come after the resource and locale assignments above, because the factory captures
    // those provider references when it is created; moving it earlier would hand it null fields.
    // The result is not wrapped in DoubleCheck, so each get builds a new formatter, but here it is
    // read only by the presenter factory, which runs at most once.
    this.jlrDateTimeFormatterProvider = JlrDateTimeFormatter_Factory.create(resourceProvider, localeProvider);
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck keeps the first presenter the factory returns, so the presenter is created on
    // the first inject and reused by later ones on this component. The arguments follow the
    // parameter order of GuardianAlertPresenter_Factory.create. The resource and locale providers
    // are not passed directly; they reach the presenter only through the formatter.
    this.guardianAlertPresenterProvider = DoubleCheck.provider(GuardianAlertPresenter_Factory.create(analyticsProvider, assistanceRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, pinRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, dateFormatProvider, jlrDateTimeFormatterProvider, routerRepositoryProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(GuardianAlertView view) {
    // Delegates to injectView and drops its return value, since the view is changed in place.
    injectView(view);
  }

  private GuardianAlertView injectView(GuardianAlertView instance) {
    // The first call creates the presenter and pulls each dependency from the parent in argument
    // order. If any parent getter returns null, an exception is thrown before the assignment, so
    // the view's presenter field stays unset and a later call retries creation.
    GuardianAlertView_MembersInjector.injectPresenter(instance, guardianAlertPresenterProvider.get());
    return instance;
  }

  // Collects the single required parent component before build; the private constructor forces
  // callers to go through DaggerGuardianAlertComponent.builder.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, instead of failing later inside a
      // delegate.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public GuardianAlertComponent build() {
      // Throws IllegalStateException if applicationComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build returns a new component and therefore a separate presenter, even when the
      // parent component is the same.
      return new DaggerGuardianAlertComponent(applicationComponent);
    }
  }

  // Calls the parent's getAnalytics on every get without caching; the delegates below follow the
  // same pattern, each with its own getter.
  private static final class AnalyticsDelegate implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException rather
      // than passing null on to the presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class AssistanceRepositoryDelegate implements Provider<AssistanceRepository> {
    private final ApplicationComponent applicationComponent;

    AssistanceRepositoryDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssistanceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAssistanceRepository());
    }
  }

  private static final class EnvironmentRepositoryDelegate implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositoryDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository());
    }
  }

  private static final class VehicleRepositoryDelegate implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  private static final class PinRepositoryDelegate implements Provider<PinRepository> {
    private final ApplicationComponent applicationComponent;

    PinRepositoryDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PinRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPinRepository());
    }
  }

  private static final class GuardianModeRepositoryDelegate implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }

  private static final class GuardianModeUseCaseDelegate implements Provider<GuardianModeUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeUseCaseDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeUseCase());
    }
  }

  private static final class GuardianModeToggleVisibilityUseCaseDelegate implements Provider<GuardianModeToggleVisibilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeToggleVisibilityUseCaseDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeToggleVisibilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeToggleVisibilityUseCase());
    }
  }

  private static final class DateFormatProviderDelegate implements Provider<DateFormatProvider> {
    private final ApplicationComponent applicationComponent;

    DateFormatProviderDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateFormatProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider());
    }
  }

  private static final class ResourceProviderDelegate implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  private static final class LocaleProviderDelegate implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  // Named differently from the other delegates but behaves the same way: one getRouterRepository
  // call per get.
  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

  // Supplies the scheduler that the parent exposes through getUiScheduler; it becomes the
  // presenter's only Scheduler argument.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }
}
