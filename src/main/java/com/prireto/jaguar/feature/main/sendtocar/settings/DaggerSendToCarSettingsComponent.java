/*
 * Assembles the dependencies for SendToCarSettingsActivity and injects them in one pass. The
 * Builder requires both a PermissionModule and an ApplicationComponent. The constructor stores
 * both, then initialize wires adapters over the application component into four presenters that
 * are cached per component instance. At injection time the base activity members are filled first,
 * from the cached presenters plus three values read straight from the application component. After
 * that, the activity's own presenter and permission provider are built anew on each inject call.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings;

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
public final class DaggerSendToCarSettingsComponent implements SendToCarSettingsComponent {
  /**
   * Used at injection time by injectSendToCarSettingsActivity and createPresenter, which read the
   * application component directly rather than through adapter fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Used only when a PermissionProvider is built. Each build asks the module for the permission
   * activity again.
   */
  private final PermissionModule permissionModule;

  /**
   * The provider fields below are assigned once in initialize and never replaced. The four
   * presenter fields hold DoubleCheck wrappers, and the rest hold adapters.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenter;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenter;

  /**
   * Adapters must be assigned before any presenter factory that takes them, since each create call
   * captures the field values at that moment. uiSchedulerProvider is shared by all four
   * presenters. routerRepositoryProvider is shared by the privacy policy and alert presenters, and
   * ioSchedulerProvider by the alert and update presenters.
   */
  private void initialize(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck makes this one presenter per component instance. The first get builds it, and
    // later gets return the same object.
    this.shakeFeedbackPresenter = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // The interactor factory takes no inputs from this component, so it needs no adapter.
    this.forceUpdatePrivacyPolicyPresenter = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The alert presenter takes six inputs. One of them is the router repository adapter, which
    // was created earlier for the privacy policy presenter and must already be assigned here.
    this.alertHostPresenter = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Both schedulers are of type Scheduler, so the ui and io adapters are matched only by their
    // position in create.
    this.appUpdatePresenter = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  /**
   * Base activity members are injected first, then the activity's own. The forced update
   * presenter, intent factory and in-app update provider are read from the application component
   * and null-checked on every injection, while the other four base presenters come from the cached
   * providers.
   */
  private SendToCarSettingsActivity injectSendToCarSettingsActivity(
      SendToCarSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // createPresenter and createPermissionProvider build new objects on each injection.
    // createPresenter also makes its own PermissionProvider, so the presenter and the activity
    // hold two separate PermissionProvider instances built from the same module.
    SendToCarSettingsActivity_MembersInjector.injectPresenter(instance, createPresenter());
    SendToCarSettingsActivity_MembersInjector.injectPermissionProvider(instance, createPermissionProvider());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached. Every call returns a new PermissionProvider wrapping whatever activity the module
   * provides at that moment.
   */
  private PermissionProvider createPermissionProvider() {
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  /**
   * Seven of the eight arguments come from the application component and are null-checked.
   * Arguments are evaluated left to right, so the first null throws NullPointerException before
   * the constructor runs, and later getters are not called.
   */
  private SendToCarSettingsPresenter createPresenter() {
    return new SendToCarSettingsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository()), createPermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getApplyRouteSettingsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetRouteOptionsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  @Override
  public void inject(SendToCarSettingsActivity target) {
    injectSendToCarSettingsActivity(target);
  }

  /**
   * The fields are set before initialize, although initialize reads only its parameters. The
   * stored fields serve later injections.
   */
  private DaggerSendToCarSettingsComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.permissionModule = permissionModuleParam;
    initialize(permissionModuleParam, applicationComponentParam);
  }

  /**
   * Each adapter queries the application component on every get and throws NullPointerException on
   * a null result. None of them caches; caching happens only where DoubleCheck wraps a presenter.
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
   * Supplies the subscription notification facade through the component's getFacade getter.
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
   * Differs from UiSchedulerProvider only in the getter it calls; both yield a Scheduler.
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

  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException. If this is called more than once, the
     * last value is kept.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, the module first. A missing one throws
     * IllegalStateException naming its class, and nothing is built.
     */
    public SendToCarSettingsComponent build() {
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSendToCarSettingsComponent(permissionModule, applicationComponent);
    }
  }
}
