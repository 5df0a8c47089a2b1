/*
 * Connects the vehicle settings screens, their editable-field and toggle views, and the vehicle
 * personalisation activity to their presenters. It draws the repositories, use cases and
 * schedulers it needs from a parent ApplicationComponent. Builder requires that parent, and the
 * private constructor stores it and calls initialize(), which builds a graph of Provider objects
 * once, in dependency order. Most presenters are wrapped in DoubleCheck, so one component instance
 * hands the same presenter to every view it injects. The nickname, registration number and journey
 * logging presenters are instead built anew on each inject call. Each inject method copies these
 * presenters, plus the collaborators every BaseActivity needs, into the target's fields.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationPresenter;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationPresenter_Factory;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsNicknamePresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsNicknameView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsNicknameView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberPresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingTogglePresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeTogglePresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeTogglePresenter_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.ServiceModeToggleView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeTogglePresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeTogglePresenter_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.TransportModeToggleView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerTogglePresenter;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerTogglePresenter_Factory;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.WakeUpTimerToggleView_MembersInjector;
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.JlrDateTimeFormatter_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Presenters memoized here live as long as this object, so two components built over the same
 * ApplicationComponent hold separate presenter instances. Obtain one only through builder(), since
 * the constructor is private.
 */
@DaggerGenerated
public final class DaggerVehicleSettingsComponent implements VehicleSettingsComponent {
  /**
   * Read only when building newJlrDateTimeFormatterProvider; jlrDateTimeFormatter() ignores this
   * field and asks applicationComponent itself.
   */
  private Provider<LocaleProvider> localeProvider;

  private Provider<ResourceProvider> resourceProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single formatter instance here. The
   * service mode, transport mode and wake-up timer presenters are each handed this provider when
   * they are built.
   */
  private Provider<JlrDateTimeFormatter> newJlrDateTimeFormatterProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<JourneyLoggingEventProvider> journeyLoggingEventProviderProvider;

  private Provider<JourneyLoggingAvailableUseCase> journeyLoggingAvailableUseCaseProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * This field, ioSchedulerProvider and newUiSchedulerProvider all share the type
   * Provider<Scheduler>. Only the field passed at each factory call tells them apart, and a swap
   * between them would still compile.
   */
  private Provider<Scheduler> newComputationSchedulerProvider;

  private Provider<GuardianModeAvailabilityUseCase> guardianModeAvailabilityUseCaseProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Set in initialize() to a DoubleCheck provider: the first get() builds the presenter from
   * thirteen inputs and every later get() returns that same object.
   */
  private Provider<VehicleSettingsPresenter> vehicleSettingsPresenterProvider;

  private Provider<ServiceModeTogglePresenter> serviceModeTogglePresenterProvider;

  private Provider<TransportModeTogglePresenter> transportModeTogglePresenterProvider;

  private Provider<WakeUpTimerRepository> wakeUpTimerRepositoryProvider;

  private Provider<DateFormatProvider> dateFormatProvider;

  private Provider<WakeUpTimerTogglePresenter> wakeUpTimerTogglePresenterProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<VehiclePersonalisationPresenter> vehiclePersonalisationPresenterProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<Scheduler> newUiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  /**
   * Feeds only AlertHostPresenter, together with vehicleSecurityRepositoryProvider and
   * alarmUseCaseProvider.
   */
  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Kept after initialize() because the create methods, jlrDateTimeFormatter() and the inject
   * methods call its getters directly on every call, instead of going through a Provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Builder has already rejected a missing parent before reaching here. initialize() must run
   * before any inject call, because every Provider field stays null until it does.
   */
  private DaggerVehicleSettingsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * Each call returns a fresh Builder, and each build() on it yields a component with its own
   * memoized presenters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every Provider field so that each one is set before it is passed to a factory. For
   * example, newUiSchedulerProvider is set before the ShakeFeedbackPresenter factory that takes
   * it, and routerRepositoryProvider before ForceUpdatePrivacyPolicyPresenter. Moving a factory
   * line above an input it names would capture a null field. No get() is called here, so no
   * ApplicationComponent getter runs and no presenter exists until an inject method asks for one.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider =
        new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider =
        new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.newUiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // Because of DoubleCheck, one ShakeFeedbackPresenter serves this component. A
    // VehicleSettingsActivity and a VehiclePersonalisationActivity injected through the same
    // component therefore receive the same object.
    this.shakeFeedbackPresenterProvider =
        DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider,
            featureToggleRepositoryProvider, newUiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // The privacy policy interactor factory is created with no arguments, unlike its neighbours,
    // which read from applicationComponent.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(
        ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider,
            PrivacyPolicyInteractor_Factory.create(), newUiSchedulerProvider));
    this.facadeProvider = new FacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider =
        new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Takes both the UI and the IO scheduler, the UI one first. Keep that order when editing,
    // since both are Provider<Scheduler>.
    this.alertHostPresenterProvider =
        DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider,
            vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider,
            newUiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider =
        new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider =
        new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider =
        new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Combines the three update use cases with the UI and IO schedulers. Like the presenters above
    // it, it is created once per component and shared by both activities.
    this.appUpdatePresenterProvider =
        DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider,
            checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider,
            newUiSchedulerProvider, ioSchedulerProvider));
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.provisioningRepositoryProvider =
        new ProvisioningRepositoryProvider(applicationComponentParam);
    this.activeServicesUseCaseProvider =
        new ActiveServicesUseCaseProvider(applicationComponentParam);
    this.vehicleTypeUseCaseProvider = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.guardianModeAvailabilityUseCaseProvider =
        new GuardianModeAvailabilityUseCaseProvider(applicationComponentParam);
    this.journeyLoggingAvailableUseCaseProvider =
        new JourneyLoggingAvailableUseCaseProvider(applicationComponentParam);
    this.journeyLoggingEventProviderProvider =
        new JourneyLoggingEventProviderProvider(applicationComponentParam);
    this.newComputationSchedulerProvider =
        new ComputationSchedulerProvider(applicationComponentParam);
    // Reuses routerRepositoryProvider and featureToggleRepositoryProvider, which were set earlier
    // for the base-activity presenters, so one Provider object serves several factories. The UI
    // scheduler comes before the computation scheduler in this argument list.
    this.vehicleSettingsPresenterProvider =
        DoubleCheck.provider(VehicleSettingsPresenter_Factory.create(vehicleRepositoryProvider,
            pinRepositoryProvider, analyticsProvider, routerRepositoryProvider,
            provisioningRepositoryProvider, featureToggleRepositoryProvider,
            activeServicesUseCaseProvider, vehicleTypeUseCaseProvider,
            guardianModeAvailabilityUseCaseProvider, journeyLoggingAvailableUseCaseProvider,
            journeyLoggingEventProviderProvider, newUiSchedulerProvider, newComputationSchedulerProvider));
    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);
    this.localeProvider = new LocaleProviderProvider(applicationComponentParam);
    // Built from the resource and locale providers just above; those two lines must stay before
    // this one.
    this.newJlrDateTimeFormatterProvider =
        JlrDateTimeFormatter_Factory.create(resourceProvider, localeProvider);
    // ServiceModeTogglePresenter and TransportModeTogglePresenter receive the same eight inputs in
    // the same order. In both, the computation scheduler precedes the UI scheduler, the reverse of
    // the VehicleSettingsPresenter call above.
    this.serviceModeTogglePresenterProvider =
        DoubleCheck.provider(ServiceModeTogglePresenter_Factory.create(vehicleRepositoryProvider,
            provisioningRepositoryProvider, pinRepositoryProvider, analyticsProvider,
            routerRepositoryProvider, newJlrDateTimeFormatterProvider, newComputationSchedulerProvider,
            newUiSchedulerProvider));
    // A separate DoubleCheck from the service mode one, so the two toggle views never share a
    // presenter even though their inputs match.
    this.transportModeTogglePresenterProvider =
        DoubleCheck.provider(TransportModeTogglePresenter_Factory.create(vehicleRepositoryProvider,
            provisioningRepositoryProvider, pinRepositoryProvider, analyticsProvider,
            routerRepositoryProvider, newJlrDateTimeFormatterProvider, newComputationSchedulerProvider,
            newUiSchedulerProvider));
    this.wakeUpTimerRepositoryProvider = new WakeUpTimerRepositoryProvider(applicationComponentParam);
    this.dateFormatProvider = new DateFormatProviderProvider(applicationComponentParam);
    this.wakeUpTimerTogglePresenterProvider =
        DoubleCheck.provider(WakeUpTimerTogglePresenter_Factory.create(vehicleRepositoryProvider,
            wakeUpTimerRepositoryProvider, analyticsProvider, dateFormatProvider,
            newJlrDateTimeFormatterProvider, newUiSchedulerProvider));
    this.networkConnectionWatcherProvider =
        new NetworkConnectionWatcherProvider(applicationComponentParam);
    // Shares the journey logging event and availability providers with VehicleSettingsPresenter
    // and reads the IO scheduler before the UI one. It is the only consumer of
    // networkConnectionWatcherProvider.
    this.vehiclePersonalisationPresenterProvider =
        DoubleCheck.provider(VehiclePersonalisationPresenter_Factory.create(
            networkConnectionWatcherProvider, journeyLoggingEventProviderProvider,
            journeyLoggingAvailableUseCaseProvider, vehicleRepositoryProvider,
            routerRepositoryProvider, ioSchedulerProvider, newUiSchedulerProvider));
  }

  /**
   * Each inject overload forwards to a private method. Java picks the overload by the argument's
   * static type, so the target's fields are filled according to the declared type used at the
   * call.
   */
  @Override
  public void inject(VehicleSettingsActivity activity) {
    injectVehicleSettingsActivity(activity);
  }

  @Override
  public void inject(VehicleSettingsNicknameView view) {
    injectVehicleSettingsNicknameView(view);
  }

  @Override
  public void inject(VehicleSettingsRegNumberView view) {
    injectVehicleSettingsRegNumberView(view);
  }

  @Override
  public void inject(ServiceModeToggleView view) {
    injectServiceModeToggleView(view);
  }

  @Override
  public void inject(TransportModeToggleView view) {
    injectTransportModeToggleView(view);
  }

  @Override
  public void inject(WakeUpTimerToggleView view) {
    injectWakeUpTimerToggleView(view);
  }

  /**
   * Unlike the other toggle views, this one gets a newly constructed presenter every time, via
   * createJourneyLoggingTogglePresenter().
   */
  @Override
  public void inject(JourneyLoggingToggleView view) {
    injectJourneyLoggingToggleView(view);
  }

  @Override
  public void inject(VehiclePersonalisationActivity activity) {
    injectVehiclePersonalisationActivity(activity);
  }

  /**
   * Constructs a new formatter on every call straight from applicationComponent, so the result is
   * never an object held elsewhere in this component. A null from either getter becomes a
   * NullPointerException.
   */
  @Override
  public JlrDateTimeFormatter jlrDateTimeFormatter() {
    return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  /**
   * Not memoized: each call reads three dependencies from applicationComponent and constructs a
   * fresh presenter, so every VehicleSettingsRegNumberView injected gets its own.
   */
  private VehicleSettingsRegNumberPresenter createVehicleSettingsRegNumberPresenter() {
    return new VehicleSettingsRegNumberPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * Builds a fresh presenter from eleven values read directly from applicationComponent. This
   * includes getJourneyLoggingEventProvider(), which bypasses journeyLoggingEventProviderProvider.
   * The schedulers go in the order IO, computation, UI, and a null from any getter aborts
   * construction with a NullPointerException.
   */
  private JourneyLoggingTogglePresenter createJourneyLoggingTogglePresenter() {
    return new JourneyLoggingTogglePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getPinRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProvisioningRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingEventProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingInProgressUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingNotInProgressUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingStatusUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * Needs only the vehicle repository and the UI scheduler; a new presenter results from each
   * call.
   */
  private VehicleSettingsNicknamePresenter createVehicleSettingsNicknamePresenter() {
    return new VehicleSettingsNicknamePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * Fills the seven BaseActivity fields first, then the activity's own presenter and the presenter
   * from getGetSVTPresenter(). The shake feedback, privacy policy, alert host, app update and
   * settings presenters come from memoized providers. The remaining values are read from
   * applicationComponent on every call. If a getter returns null, the exception leaves the fields
   * assigned before it already set.
   */
  private VehicleSettingsActivity injectVehicleSettingsActivity(VehicleSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    VehicleSettingsActivity_MembersInjector.injectPresenter(instance, vehicleSettingsPresenterProvider.get());
    VehicleSettingsActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  /**
   * Every call hands the view a newly built presenter, so two nickname views never share state
   * through their presenter.
   */
  private VehicleSettingsNicknameView injectVehicleSettingsNicknameView(
      VehicleSettingsNicknameView instance) {
    VehicleSettingsNicknameView_MembersInjector.injectPresenter(instance, createVehicleSettingsNicknamePresenter());
    return instance;
  }

  /**
   * Same pattern as the nickname view: a fresh VehicleSettingsRegNumberPresenter for each
   * injection.
   */
  private VehicleSettingsRegNumberView injectVehicleSettingsRegNumberView(
      VehicleSettingsRegNumberView instance) {
    VehicleSettingsRegNumberView_MembersInjector.injectPresenter(instance, createVehicleSettingsRegNumberPresenter());
    return instance;
  }

  /**
   * Shares the memoized presenter. Injecting two ServiceModeToggleView objects through one
   * component gives both the same presenter, whereas two JourneyLoggingToggleView objects receive
   * two different ones.
   */
  private ServiceModeToggleView injectServiceModeToggleView(ServiceModeToggleView instance) {
    ServiceModeToggleView_MembersInjector.injectPresenter(instance, serviceModeTogglePresenterProvider.get());
    return instance;
  }

  /**
   * As with service mode, every TransportModeToggleView injected by this component receives the
   * one memoized presenter.
   */
  private TransportModeToggleView injectTransportModeToggleView(TransportModeToggleView instance) {
    TransportModeToggleView_MembersInjector.injectPresenter(instance, transportModeTogglePresenterProvider.get());
    return instance;
  }

  /**
   * Returns the single WakeUpTimerTogglePresenter for this component; it is built on the first
   * injection of any wake-up timer view.
   */
  private WakeUpTimerToggleView injectWakeUpTimerToggleView(WakeUpTimerToggleView instance) {
    WakeUpTimerToggleView_MembersInjector.injectPresenter(instance, wakeUpTimerTogglePresenterProvider.get());
    return instance;
  }

  private JourneyLoggingToggleView injectJourneyLoggingToggleView(JourneyLoggingToggleView instance) {
    JourneyLoggingToggleView_MembersInjector.injectPresenter(instance, createJourneyLoggingTogglePresenter());
    return instance;
  }

  /**
   * Repeats the seven BaseActivity injections of the settings activity, with the same shared
   * presenters. It then sets only the personalisation presenter, with no SVT presenter here.
   */
  private VehiclePersonalisationActivity injectVehiclePersonalisationActivity(
      VehiclePersonalisationActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    VehiclePersonalisationActivity_MembersInjector.injectPresenter(instance, vehiclePersonalisationPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the one required parent until build(); it does no other work.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException at once. Calling this again replaces the
     * stored parent, and the last value wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if applicationComponent(...) was never called. Each call
     * creates a new component, so building twice yields two independent sets of memoized
     * presenters.
     */
    public VehicleSettingsComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerVehicleSettingsComponent(applicationComponent);
    }
  }

  /**
   * Reads from the parent on every get() rather than caching. When passed to a DoubleCheck
   * presenter factory, it is read once, at that presenter's first construction. A null from the
   * parent getter throws a NullPointerException.
   */
  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  /**
   * Used, together with LocaleProviderProvider, only to construct the formatter provider in
   * initialize().
   */
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  /**
   * Consumed by the vehicle settings, service mode and transport mode presenters. The journey
   * logging presenter reads the same getter directly.
   */
  private static final class PinRepositoryProvider implements Provider<PinRepository> {
    private final ApplicationComponent applicationComponent;

    PinRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PinRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPinRepository());
    }
  }

  /**
   * Consumed by the same three presenters as PinRepositoryProvider; the journey logging presenter
   * calls getProvisioningRepository() itself.
   */
  private static final class ProvisioningRepositoryProvider implements Provider<ProvisioningRepository> {
    private final ApplicationComponent applicationComponent;

    ProvisioningRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProvisioningRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProvisioningRepository());
    }
  }

  /**
   * The most widely shared input, passed to six presenter factories: privacy policy, alert host,
   * vehicle settings, service mode, transport mode and personalisation.
   */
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

  /**
   * Serves the vehicle settings and personalisation presenters only. The journey logging toggle
   * presenter calls the parent getter without this class.
   */
  private static final class JourneyLoggingEventProviderProvider implements Provider<JourneyLoggingEventProvider> {
    private final ApplicationComponent applicationComponent;

    JourneyLoggingEventProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JourneyLoggingEventProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingEventProvider());
    }
  }

  /**
   * Supplies the same two presenters as JourneyLoggingEventProviderProvider and no others.
   */
  private static final class JourneyLoggingAvailableUseCaseProvider implements Provider<JourneyLoggingAvailableUseCase> {
    private final ApplicationComponent applicationComponent;

    JourneyLoggingAvailableUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JourneyLoggingAvailableUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyLoggingAvailableUseCase());
    }
  }

  /**
   * Feeds five memoized presenters. The nickname and registration number presenters read
   * getVehicleRepository() directly instead of through this provider.
   */
  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  /**
   * Passed to the vehicle settings, service mode, transport mode and wake-up timer factories. The
   * journey logging presenter gets analytics straight from the parent.
   */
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

  /**
   * Wired into the vehicle settings, service mode and transport mode presenters. Its type matches
   * the UI and IO scheduler providers, so only the field name distinguishes it.
   */
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  /**
   * Handed to nine of the presenter factories in initialize(), more than any other provider.
   */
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

  /**
   * Only VehicleSettingsPresenter receives this, as its ninth argument.
   */
  private static final class GuardianModeAvailabilityUseCaseProvider implements Provider<GuardianModeAvailabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeAvailabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeAvailabilityUseCase());
    }
  }

  /**
   * Another input used solely by VehicleSettingsPresenter.
   */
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

  /**
   * Read solely by VehicleSettingsPresenter, like the two providers above.
   */
  private static final class ActiveServicesUseCaseProvider implements Provider<ActiveServicesUseCase> {
    private final ApplicationComponent applicationComponent;

    ActiveServicesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActiveServicesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getActiveServicesUseCase());
    }
  }

  /**
   * Shared by the shake feedback and vehicle settings presenters.
   */
  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureToggleRepository());
    }
  }

  /**
   * Wake-up timer toggle presenter is its only consumer.
   */
  private static final class WakeUpTimerRepositoryProvider implements Provider<WakeUpTimerRepository> {
    private final ApplicationComponent applicationComponent;

    WakeUpTimerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WakeUpTimerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWakeUpTimerRepository());
    }
  }

  /**
   * Supplies the wake-up timer toggle presenter alongside the formatter provider; nothing else
   * reads it.
   */
  private static final class DateFormatProviderProvider implements Provider<DateFormatProvider> {
    private final ApplicationComponent applicationComponent;

    DateFormatProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateFormatProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider());
    }
  }

  /**
   * Returns whatever getInternetMonitor() yields, typed here as a NetworkConnectionWatcher. The
   * personalisation presenter is its only consumer.
   */
  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  /**
   * Passed to the alert host, app update and personalisation factories. The journey logging
   * presenter takes getIoScheduler() directly.
   */
  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  /**
   * Read only by the shake feedback presenter factory.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  /**
   * Wraps getFacade() for AlertHostPresenter.
   */
  private static final class FacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    FacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  /**
   * Another AlertHostPresenter-only input.
   */
  private static final class VehicleSecurityRepositoryProvider implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleSecurityRepository());
    }
  }

  /**
   * The last of the alert host inputs; no other factory here takes it.
   */
  private static final class AlarmUseCaseProvider implements Provider<AlarmUseCase> {
    private final ApplicationComponent applicationComponent;

    AlarmUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmUseCase());
    }
  }

  /**
   * One of three update use cases consumed solely by AppUpdatePresenter.
   */
  private static final class CheckForcedUpdateUseCaseProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  /**
   * Passed to AppUpdatePresenter second, between the forced-update and acknowledge-change use
   * cases.
   */
  private static final class CheckDownloadInProgressUseCaseProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  /**
   * Final AppUpdatePresenter input; it is read from the parent when that presenter is first built.
   */
  private static final class UserAcknowledgeChangeUseCaseProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }
}
