/*
 * Builds the departure-setting screen's object graph from two inputs: a SetDepartureModule, which
 * supplies the DepartureTimeProvider, and an ApplicationComponent, which supplies everything else.
 * initialize links forwarding providers into a memoised SetDeparturePresenter and into a provider
 * of date-picker factories. inject hands the view its presenter plus that provider. The view can
 * later call get and then create to obtain a DatePickerComponent. That component's inject gives a
 * DateTimePickerView a TimePickerFormatter built from the parent's ApplicationComponent, which the
 * nested classes reach through a self-reference.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.ui.SetDeparturePresenter;
import com.prireto.jaguar.feature.schedules.ui.SetDeparturePresenter_Factory;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView_MembersInjector;
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider;
import com.prireto.jaguar.usecase.AirPurificationUseCase;
import com.prireto.jaguar.usecase.CanCreateOrUpdateDepartureUseCase;
import com.prireto.jaguar.usecase.SetDepartureTimerActionUseCase;
import com.prireto.jaguar.usecase.SetDepartureTimerActionUseCase_Factory;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.widget.timepicker.DateTimePickerView;
import com.prireto.jaguar.widget.timepicker.DateTimePickerView_MembersInjector;
import com.prireto.jaguar.widget.timepicker.TimePickerFormatter;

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
public final class DaggerSetDepartureComponent implements SetDepartureComponent {
  private final ApplicationComponent applicationComponent;

  // Points at this same instance. Field initializers run before the constructor body, so it is
  // already set when initialize builds the anonymous provider. The nested date-picker classes use
  // it to reach applicationComponent.
  private final DaggerSetDepartureComponent setDepartureComponent = this;

  private Provider<Analytics> analytics;

  // Comes from the module rather than the ApplicationComponent, so it carries whatever
  // DepartureTimeProvider the caller passed to SetDepartureModule.
  private Provider<DepartureTimeProvider> provideDepartureTimeProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private Provider<DepartureTimersRepository> departureTimersRepository;

  // Not memoised: each get makes a new use case. Because the presenter is built only once per
  // component, this normally happens once.
  private Provider<SetDepartureTimerActionUseCase> setDepartureTimerActionUseCase;

  private Provider<AirPurificationUseCase> airPurificationUseCase;

  private Provider<CanCreateOrUpdateDepartureUseCase> canCreateOrUpdateDepartureUseCase;

  private Provider<Scheduler> uiScheduler;

  private Provider<SetDeparturePresenter> setDeparturePresenter;

  private Provider<DatePickerComponent.Factory> datePickerComponentFactoryProvider;

  private DaggerSetDepartureComponent(SetDepartureModule setDepartureModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(setDepartureModuleParam, applicationComponentParam);

  }

  private void initialize(final SetDepartureModule setDepartureModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.analytics = new AnalyticsProvider(applicationComponentParam);
    // Each get asks the module, which returns its stored DepartureTimeProvider, so every consumer
    // sees the same object.
    this.provideDepartureTimeProvider = SetDepartureModule_ProvideDepartureTimeProviderFactory.create(setDepartureModuleParam);
    this.vehicleTypeUseCase = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.departureTimersRepository = new DepartureTimersRepositoryProvider(applicationComponentParam);
    // Built here rather than taken from the ApplicationComponent, and it takes the
    // departureTimersRepository provider assigned just above. That order is required, or the
    // factory would receive null.
    this.setDepartureTimerActionUseCase = SetDepartureTimerActionUseCase_Factory.create(departureTimersRepository);
    this.airPurificationUseCase = new AirPurificationUseCaseProvider(applicationComponentParam);
    this.canCreateOrUpdateDepartureUseCase = new CanCreateOrUpdateDepartureUseCaseProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    // The seven dependencies follow the factory's parameter order. DoubleCheck makes the presenter
    // a single instance per component, so injecting another SetDepartureView with the same
    // component reuses it.
    this.setDeparturePresenter = DoubleCheck.provider(SetDeparturePresenter_Factory.create(analytics, provideDepartureTimeProvider, vehicleTypeUseCase, setDepartureTimerActionUseCase, airPurificationUseCase, canCreateOrUpdateDepartureUseCase, uiScheduler));
    // Each get returns a new factory object, but every factory wraps this same component, so the
    // factories differ only in identity.
    this.datePickerComponentFactoryProvider = new Provider<DatePickerComponent.Factory>() {
      @Override
      public DatePickerComponent.Factory get() {
        return new DatePickerComponentFactoryImpl(setDepartureComponent);
      }
    };
  }

  @Override
  public void inject(SetDepartureView view) {
    injectSetDepartureView(view);
  }

  private SetDepartureView injectSetDepartureView(SetDepartureView instance) {
    SetDepartureView_MembersInjector.injectPresenter(instance, setDeparturePresenter.get());
    // The view receives the Provider itself, not a factory or a subcomponent, so no date-picker
    // component exists until the view calls get and then create.
    SetDepartureView_MembersInjector.injectDatePickerComponent(instance, datePickerComponentFactoryProvider);
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds nothing but the parent reference; each create returns a new DatePickerComponentImpl.
  private static final class DatePickerComponentFactoryImpl implements DatePickerComponent.Factory {
    private final DaggerSetDepartureComponent setDepartureComponent;

    private DatePickerComponentFactoryImpl(DaggerSetDepartureComponent setDepartureComponent) {
      this.setDepartureComponent = setDepartureComponent;
    }

    @Override
    public DatePickerComponent create() {
      return new DatePickerComponentImpl(setDepartureComponent);
    }
  }

  // Child graph for the date picker. It owns no providers of its own and reads the resource and
  // locale providers from the parent's applicationComponent at injection time.
  private static final class DatePickerComponentImpl implements DatePickerComponent {
    private final DaggerSetDepartureComponent setDepartureComponent;

    private DatePickerComponentImpl(DaggerSetDepartureComponent setDepartureComponent) {
      this.setDepartureComponent = setDepartureComponent;
    }

    @Override
    public void inject(DateTimePickerView dateTimePickerView) {
      injectDateTimePickerView(dateTimePickerView);
    }

    private DateTimePickerView injectDateTimePickerView(DateTimePickerView instance) {
      DateTimePickerView_MembersInjector.injectTimePickerFormatter(instance, createTimePickerFormatter());
      return instance;
    }

    /**
     * Builds a new JlrDateTimeFormatter on every call from null-checked resource and locale
     * providers.
     */
    private JlrDateTimeFormatter createDateTimeFormatter() {
      return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(this.setDepartureComponent.applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(this.setDepartureComponent.applicationComponent.getLocaleProvider()));
    }

    private TimePickerFormatter createTimePickerFormatter() {
      // getResourceProvider is called twice per injection, once inside the formatter and once
      // here, and both results are null-checked separately.
      return new TimePickerFormatter(createDateTimeFormatter(), Preconditions.checkNotNullFromComponent(this.setDepartureComponent.applicationComponent.getResourceProvider()));
    }
  }

  public static final class Builder {
    private SetDepartureModule departureModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both setters reject null at once, and build then requires that both were called.
     */
    public Builder setDepartureModule(SetDepartureModule departureModule) {
      this.departureModule = Preconditions.checkNotNull(departureModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SetDepartureComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // SetDepartureModule.
      Preconditions.checkBuilderRequirement(departureModule, SetDepartureModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSetDepartureComponent(departureModule, applicationComponent);
    }
  }

  // Like the other forwarding providers below: no caching, one ApplicationComponent getter per
  // get, and a null result rejected with NullPointerException.
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class VehicleTypeUseCaseProvider implements Provider<VehicleTypeUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleTypeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleTypeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleTypeUseCase());
    }
  }

  private static final class DepartureTimersRepositoryProvider implements Provider<DepartureTimersRepository> {
    private final ApplicationComponent applicationComponent;

    DepartureTimersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DepartureTimersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDepartureTimersRepository());
    }
  }

  private static final class AirPurificationUseCaseProvider implements Provider<AirPurificationUseCase> {
    private final ApplicationComponent applicationComponent;

    AirPurificationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AirPurificationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAirPurificationUseCase());
    }
  }

  private static final class CanCreateOrUpdateDepartureUseCaseProvider implements Provider<CanCreateOrUpdateDepartureUseCase> {
    private final ApplicationComponent applicationComponent;

    CanCreateOrUpdateDepartureUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CanCreateOrUpdateDepartureUseCase get() {
      // The getter is getCanCreateOrUpdateDeparture, without the UseCase suffix of the type it
      // returns.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCanCreateOrUpdateDeparture());
    }
  }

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
