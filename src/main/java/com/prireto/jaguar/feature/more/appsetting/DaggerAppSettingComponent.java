/*
 * Wires the dependency graph for the app-settings screen. Builder supplies a PermissionModule and
 * an ApplicationComponent; the component turns the application component's getters into Providers,
 * combines them with presenter factories, and on inject fills every injected field of an
 * AppSettingActivity. The constructor runs initialize before any inject call can happen, because
 * inject reads the provider fields that initialize sets. Five presenters are wrapped in
 * DoubleCheck, so each is built once per component and shared by every activity it injects; the
 * other bindings are resolved again on each request.
 */
package com.prireto.jaguar.feature.more.appsetting;

import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider;
import com.prireto.jaguar.api.remote.NotificationRepository;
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
import com.prireto.jaguar.permission.PermissionActivity;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.permission.PermissionProvider_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppSettingComponent implements AppSettingComponent {
  /**
   * Kept for the three base-activity dependencies that injectActivity reads straight from the
   * application component instead of through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Provider fields are not final because initialize assigns them rather than the constructor
   * body; each is written once, before any inject call.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Shared by all five presenter factories as their UI scheduler.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  /**
   * Shared by three presenters: privacy-policy, alert-host and app-settings.
   */
  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  /**
   * Only the alert-host and app-update presenters receive this IO scheduler.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Comes from the PermissionModule passed to the builder, not from the application component, so
   * it belongs to this component.
   */
  private Provider<PermissionActivity> permissionActivityProvider;

  private Provider<PermissionProvider> permissionProviderProvider;

  private Provider<DeviceConfig> deviceConfigProvider;

  private Provider<BatteryOptimizationProvider> batteryOptimizationProviderProvider;

  private Provider<AppSettingPresenter> appSettingPresenterProvider;

  /**
   * Private, so instances come only through Builder, which has already checked both arguments for
   * null.
   */
  private DaggerAppSettingComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(permissionModuleParam, applicationComponentParam);

  }

  /**
   * The Builder constructor is private, so this method is the only way to get a builder and from
   * it a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create receives the current value of the provider fields it
   * needs, so every such field must be assigned on an earlier line. For example, moving the
   * routerRepositoryProvider assignment below the privacy-policy line would hand that factory
   * null.
   */
  private void initialize(final PermissionModule permissionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherSource(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositorySource(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerSource(applicationComponentParam);
    // DoubleCheck caches the first presenter it builds, so injecting two activities with one
    // component gives both the same ShakeFeedbackPresenter, while a second component builds its
    // own.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositorySource(applicationComponentParam);
    // The interactor factory takes no inputs and is passed without DoubleCheck, so it is asked for
    // an interactor each time this presenter's factory runs, which the DoubleCheck wrapper limits
    // to once per component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeSource(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositorySource(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseSource(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerSource(applicationComponentParam);
    // The router repository and UI scheduler providers created above are reused here rather than
    // created again.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseSource(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseSource(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseSource(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.notificationRepositoryProvider = new NotificationRepositorySource(applicationComponentParam);
    this.permissionActivityProvider = PermissionModule_ProvidePermissionActivityFactory.create(permissionModuleParam);
    // Not wrapped in DoubleCheck, but its only consumer below is, so in practice one
    // PermissionProvider is made per component.
    this.permissionProviderProvider = PermissionProvider_Factory.create(permissionActivityProvider);
    this.deviceConfigProvider = new DeviceConfigSource(applicationComponentParam);
    this.batteryOptimizationProviderProvider = new BatteryOptimizationProviderSource(applicationComponentParam);
    // Uses the UI scheduler, not the IO one; this presenter is cached like the other four.
    this.appSettingPresenterProvider = DoubleCheck.provider(AppSettingPresenter_Factory.create(routerRepositoryProvider, notificationRepositoryProvider, permissionProviderProvider, deviceConfigProvider, batteryOptimizationProviderProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(AppSettingActivity activity) {
    // The instance that injectActivity returns is not needed, because the fields are written in
    // place.
    injectActivity(activity);
  }

  /**
   * Mirrors AppSettingActivity_MembersInjector.injectMembers, but reads three values straight from
   * the application component and calls the static setters directly.
   */
  private AppSettingActivity injectActivity(AppSettingActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // checkNotNullFromComponent throws NullPointerException if the application component returns
    // null, so a missing binding fails at injection time rather than later inside the activity.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The screen's own presenter is set last, after every base-activity field.
    AppSettingActivity_MembersInjector.injectPresenter(instance, appSettingPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts one ApplicationComponent getter to a Provider; get() calls the getter on every request
   * and caches nothing, so any reuse depends on the application component or on a DoubleCheck
   * wrapper above. The Source classes below follow the same pattern.
   */
  private static final class ShakeDetectionWatcherSource implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  private static final class FeatureToggleRepositorySource implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositorySource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureToggleRepository());
    }
  }

  /**
   * Both this class and IoSchedulerSource supply a Scheduler and differ only in the getter they
   * call, so swapping them where a factory is created still compiles.
   */
  private static final class UiSchedulerSource implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class RouterRepositorySource implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositorySource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

  /**
   * Reads the application component's getFacade, so a rename of that getter must be mirrored here.
   */
  private static final class SubscriptionNotificationUseCasesFacadeSource implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  private static final class VehicleSecurityRepositorySource implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositorySource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleSecurityRepository());
    }
  }

  private static final class AlarmUseCaseSource implements Provider<AlarmUseCase> {
    private final ApplicationComponent applicationComponent;

    AlarmUseCaseSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmUseCase());
    }
  }

  private static final class IoSchedulerSource implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  /**
   * Used only by the app-update presenter, together with the next two Sources.
   */
  private static final class CheckForcedUpdateUseCaseSource implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressUseCaseSource implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeUseCaseSource implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }

  /**
   * Used only by AppSettingPresenter_Factory, as are DeviceConfigSource and
   * BatteryOptimizationProviderSource.
   */
  private static final class NotificationRepositorySource implements Provider<NotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositorySource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRepository());
    }
  }

  private static final class DeviceConfigSource implements Provider<DeviceConfig> {
    private final ApplicationComponent applicationComponent;

    DeviceConfigSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeviceConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDeviceConfig());
    }
  }

  private static final class BatteryOptimizationProviderSource implements Provider<BatteryOptimizationProvider> {
    private final ApplicationComponent applicationComponent;

    BatteryOptimizationProviderSource(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BatteryOptimizationProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getBatteryOptimizationProvider());
    }
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException,
   * and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * never called, so both inputs must be set before build; each build makes a separate component
     * with its own cached presenters.
     */
    public AppSettingComponent build() {
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAppSettingComponent(permissionModule, applicationComponent);
    }
  }
}
