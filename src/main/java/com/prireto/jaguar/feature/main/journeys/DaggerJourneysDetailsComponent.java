/*
 * Builds and fills in the dependencies of a JourneyDetailsActivity from an ApplicationComponent
 * and a PermissionModule. A Builder collects both, and build() checks that they are set and calls
 * the private constructor, which stores them and runs initialize() to wire a graph of providers.
 * The nested provider classes each forward to one ApplicationComponent getter on every get(),
 * while four presenters are wrapped in DoubleCheck, so each component instance hands out one
 * shared object of each. inject() writes the base-activity members first and the journey-details
 * members second, fetching application objects at that moment rather than at construction.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity;
import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity_MembersInjector;
import com.prireto.jaguar.feature.main.journeys.details.JourneysDetailsPresenter;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerJourneysDetailsComponent implements JourneysDetailsComponent {
  /**
   * Kept so that getPermissionProvider() can ask the module for the activity each time a
   * PermissionProvider is built.
   */
  private final PermissionModule permissionModule;

  /**
   * The plain providers hold no value themselves: each get() asks the application component again,
   * so they return whatever it gives at call time.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * The two Scheduler providers differ only in which getter they call: this one calls
   * getUiScheduler(), and ioSchedulerProvider calls getIoScheduler().
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the presenter, and later calls on the same
   * component return that same object.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Source of every dependency not built here; it is read both by the nested providers and
   * directly by the getters and the injector below.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The fields are assigned before initialize() runs. initialize() only creates provider objects,
   * and the nested providers reach the application component only from get(), so a null value
   * shows up at injection rather than here.
   */
  private DaggerJourneysDetailsComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.permissionModule = permissionModuleParam;
    initialize(permissionModuleParam, applicationComponentParam);
  }

  /**
   * Entry point: callers set applicationComponent and permissionModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, unlike the DoubleCheck-wrapped presenters, so each
   * inject() gives the activity its own. Each of the four getter results is null-checked, and a
   * null throws NullPointerException.
   */
  private JourneysDetailsPresenter getJourneysDetailsPresenter() {
    return new JourneysDetailsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleTypeUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * Also unscoped: each call creates a new PermissionProvider around whatever the permission
   * module's activity factory returns.
   */
  private PermissionProvider getPermissionProvider() {
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  /**
   * Order matters here, because a provider field must be assigned before it is passed to a
   * factory. For example, uiSchedulerProvider is set before the shake-feedback factory reads it,
   * and routerRepositoryProvider before both the privacy-policy and alert-host factories. Moving
   * an assignment later would hand those factories a null field.
   */
  private void initialize(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // Per-component single instance. The watcher, toggle repository and scheduler are fetched
    // through their providers only when the presenter is first requested.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // The interactor factory takes no inputs, so this presenter needs only the router and the UI
    // scheduler from the application component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.facadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Shares the router and both scheduler providers with the other presenters; the factory
    // receives its six providers in this argument order.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  /**
   * Writes seven BaseActivity members, then four JourneyDetailsActivity members, into the given
   * activity and returns it. Values come from three sources: DoubleCheck providers, which give the
   * same object on repeat injections through this component; direct getter calls, which are
   * null-checked each time; and the two local builders, which give a new object per call. A null
   * from any getter throws before the later members are set.
   */
  private JourneyDetailsActivity injectJourneyDetailsActivity(JourneyDetailsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    JourneyDetailsActivity_MembersInjector.injectPresenter(instance, getJourneysDetailsPresenter());
    JourneyDetailsActivity_MembersInjector.injectPermissionProvider(instance, getPermissionProvider());
    JourneyDetailsActivity_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
    JourneyDetailsActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  /**
   * Sole public injection method. The returned instance is discarded because the activity is
   * filled in place.
   */
  @Override
  public void inject(JourneyDetailsActivity activity) {
    injectJourneyDetailsActivity(activity);
  }

  /**
   * Forwards to getShakeDetectionWatcher() on each get() without caching. Each nested provider
   * class below follows the same pattern, bound to a single getter.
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
   * Supplies the UI scheduler. It is shared by the shake-feedback, privacy-policy, alert-host and
   * app-update presenters.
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
   * Held in the field facadeProvider; its get() calls getFacade().
   */
  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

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
   * Supplies the IO scheduler, used only by the alert-host and app-update presenters.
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

  /**
   * Collects the two required inputs. The setters reject null at once through checkNotNull, and
   * each returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PermissionModule permissionModule;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Deprecated
    public Builder journeysDetailsModule(JourneysDetailsModule journeysDetailsModule) {
      Preconditions.checkNotNull(journeysDetailsModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, checking the permission module
     * first. Each build() creates a new component with its own DoubleCheck instances.
     */
    public JourneysDetailsComponent build() {
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJourneysDetailsComponent(permissionModule, applicationComponent);
    }
  }
}
