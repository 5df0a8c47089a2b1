/*
 * Injects a ParkedLocationActivity with everything it needs. A Builder collects a PermissionModule
 * and an ApplicationComponent, and build() checks that both were supplied. The constructor stores
 * them and runs initialize, which sets up a graph of providers. Most dependencies come from the
 * ApplicationComponent through small Provider adapters, each of which rejects a null result. Four
 * presenters are wrapped in DoubleCheck, so each is created once per component and then reused.
 * inject fills the activity's base-class fields first and then its own; the
 * ParkedLocationPresenter and PermissionProvider are built new on every call.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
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
public final class DaggerParkedLocationComponent implements ParkedLocationComponent {
  /**
   * Source of every dependency not built here. createPresenter and injectActivity call its getters
   * directly on each injection, so those results are not cached by this component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read each time a PermissionProvider is built, to obtain the activity it wraps.
   */
  private final PermissionModule permissionModule;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiScheduler;

  /**
   * Memoised by DoubleCheck in initialize. Every activity injected through the same component
   * instance receives the same ShakeFeedbackPresenter.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private Provider<RouterRepository> routerRepository;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Only reachable through Builder.build, which guarantees both arguments are non-null. The fields
   * must be set here because createPresenter and createPermissionProvider read them later, long
   * after initialize has returned.
   */
  private DaggerParkedLocationComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.permissionModule = permissionModuleParam;
    initialize(permissionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching, so every call wraps a fresh PermissionProvider around the activity supplied by the
   * module. During one injection this runs twice: once for the presenter's argument and once for
   * the activity's own field, giving two separate instances.
   */
  private PermissionProvider createPermissionProvider() {
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  /**
   * The arguments are passed in the order of ParkedLocationPresenter's constructor. Each value
   * fetched from the application component is checked with checkNotNullFromComponent, so a null
   * from any getter throws NullPointerException before the presenter is constructed.
   */
  private ParkedLocationPresenter createPresenter() {
    return new ParkedLocationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getBeepAndFlashRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocationServicesStatusProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), createPermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getActiveServicesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * Order matters here. Each Factory.create call captures the current value of the provider fields
   * it is given, so a plain provider must be assigned before any factory that uses it. If
   * routerRepository were set after forceUpdatePrivacyPolicyPresenter, that factory would hold
   * null.
   */
  private void initialize(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    // Wrapping in DoubleCheck makes the presenter lazy and single. Nothing is built until the
    // first get() in injectActivity; later calls return that same object, guarded by
    // double-checked locking.
    this.shakeFeedbackPresenter = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiScheduler));
    this.routerRepository = new RouterRepositoryProvider(applicationComponentParam);
    // The interactor factory takes no providers, so the privacy-policy interactor depends on
    // nothing in this graph.
    this.forceUpdatePrivacyPolicyPresenter = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepository, PrivacyPolicyInteractor_Factory.create(), uiScheduler));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The alert host presenter receives both schedulers, uiScheduler and ioSchedulerProvider,
    // alongside four other providers. All six must already be assigned by the lines above.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepository, uiScheduler, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeProvider(applicationComponentParam);
    // This is the last assignment; after it, every provider field used by injectActivity is
    // non-null.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiScheduler, ioSchedulerProvider));
  }

  /**
   * Base-class members are set first, then the fields declared by ParkedLocationActivity. Example:
   * injecting two activities with the same component gives both the same AlertHostPresenter, but
   * each gets its own ParkedLocationPresenter and PermissionProvider.
   */
  private ParkedLocationActivity injectActivity(ParkedLocationActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    // The forced-update presenter, intent factory and in-app update provider are not memoised
    // here. Their lifetime is whatever the application component's getters return.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // createPresenter builds its own PermissionProvider, distinct from the one injected on the
    // next line.
    ParkedLocationActivity_MembersInjector.injectPresenter(instance, createPresenter());
    ParkedLocationActivity_MembersInjector.injectPermissionProvider(instance, createPermissionProvider());
    ParkedLocationActivity_MembersInjector.injectFragmentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrFragmentFactory()));
    return instance;
  }

  /**
   * The activity is filled in place; the returned instance from injectActivity is discarded.
   */
  @Override
  public void inject(ParkedLocationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each build() yields a new component with its own DoubleCheck holders, so memoised presenters
   * are shared only among activities injected through one component instance.
   */
  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called.
     */
    public ParkedLocationComponent build() {
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerParkedLocationComponent(permissionModule, applicationComponent);
    }

    /**
     * A null argument throws NullPointerException here, at set time rather than in build().
     * Calling the setter again replaces the earlier value.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Same rules as permissionModule: null is rejected immediately, and the last value set wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Every adapter below asks the application component again on each get() and caches nothing.
   * Only the DoubleCheck wrappers in initialize limit how often the presenters that consume these
   * adapters are created.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // checkNotNullFromComponent turns a null from the application component into a
      // NullPointerException, so consumers never receive null.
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
   * This and IoSchedulerProvider share the Scheduler type and differ only in which getter they
   * call. Passing one in place of the other to a factory would still compile.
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
      // Used both by the privacy-policy and alert-host factories, through the single
      // routerRepository field.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // The facade is obtained through the application component's getFacade method and fed to the
      // alert host presenter.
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
   * Supplies the second Scheduler, used only by the alert-host and app-update factories.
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
   * The next three adapters feed AppUpdatePresenter_Factory, in the same order as its parameters.
   */
  private static final class CheckForcedUpdateProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      // As with the other adapters, a null from the application component becomes a
      // NullPointerException when the app-update presenter is first built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }
}
