/*
 * Builds and wires the objects used by the guardian mode user settings activity and its switch
 * view, drawing every shared dependency from an ApplicationComponent. The Builder takes that
 * parent, and the constructor stores it and runs initialize once. initialize links small adapter
 * providers, which call back into the parent, to presenter factories; each of the six presenter
 * factories is wrapped so it builds its presenter at most once per component. The two inject
 * methods then read those cached providers, plus a few values fetched from the parent directly,
 * and write the results into the target's fields. One component instance therefore shares its
 * presenters across every activity and view injected through it.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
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
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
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
public final class DaggerGuardianUserSettingsComponent implements GuardianUserSettingsComponent {
  /**
   * The parent graph is kept after initialize because injectGuardianModeUserSettingsActivity reads
   * four values from it directly on every call, rather than through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Provider fields are assigned only in initialize and never reassigned. Fields wrapped by
   * DoubleCheck hold a cached instance; the others forward each get() to the parent component, and
   * whether the same object comes back is up to the parent.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * All six presenter factories receive this provider, so each one is built with whatever the
   * parent's getUiScheduler returns at the time it is first requested.
   */
  private Provider<Scheduler> uiScheduler;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  /**
   * Only the alert host and app update presenters take this scheduler, and they take it together
   * with the UI scheduler.
   */
  private Provider<Scheduler> ioScheduler;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<GuardianModeUserSettingsPresenter> guardianModeUserSettingsPresenterProvider;

  private Provider<GuardianUserSettingsSwitchPresenter> guardianUserSettingsSwitchPresenterProvider;

  /**
   * Instances can only be made through Builder.build, which has already rejected a missing parent.
   * initialize fills every provider field before the constructor returns, so no inject method can
   * run against a half-built graph.
   */
  private DaggerGuardianUserSettingsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * The Builder starts empty; build() fails unless applicationComponent(...) was called first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line may use only providers assigned on the lines before it, because the factory create
   * calls capture the current field values. Moving a line above one it reads would hand the
   * factory a null provider, and the first get() would throw NullPointerException. For example,
   * the shake feedback presenter factory reads the watcher, feature toggle and UI scheduler fields
   * set just above it. DoubleCheck.provider makes the wrapped factory build on the first get() and
   * return that same object afterwards.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    // Because of the DoubleCheck cache, every activity injected by this component receives the
    // same ShakeFeedbackPresenter object.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiScheduler));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // The privacy policy interactor factory is created without any providers, so it draws nothing
    // from the parent component here; the router repository provider it sits beside is reused by
    // the alert host presenter below.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiScheduler));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioScheduler = new IoSchedulerProvider(applicationComponentParam);
    // The alert host presenter takes six inputs: four parent-backed providers and both schedulers.
    // It shares the router repository provider with the privacy policy presenter.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiScheduler, ioScheduler));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // The three in-app update use case providers are used only by this factory, and each is
    // resolved from the parent when the presenter is first built.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiScheduler, ioScheduler));
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.guardianModeUseCaseProvider = new GuardianModeUseCaseProvider(applicationComponentParam);
    this.guardianModeToggleVisibilityUseCaseProvider = new GuardianModeToggleVisibilityUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    // The five providers created just above feed only this factory. Together with the UI
    // scheduler, they are resolved once, when the activity first asks for its presenter.
    this.guardianModeUserSettingsPresenterProvider = DoubleCheck.provider(GuardianModeUserSettingsPresenter_Factory.create(guardianModeRepositoryProvider, vehicleRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, analyticsProvider, uiScheduler));
    // The switch presenter depends only on the UI scheduler. It is cached separately from the
    // settings presenter, so the view and the activity hold different presenter objects.
    this.guardianUserSettingsSwitchPresenterProvider = DoubleCheck.provider(GuardianUserSettingsSwitchPresenter_Factory.create(uiScheduler));
  }

  @Override
  public void inject(GuardianModeUserSettingsActivity activity) {
    injectGuardianModeUserSettingsActivity(activity);
  }

  @Override
  public void inject(GuardianUserSettingsSwitchView view) {
    injectGuardianUserSettingsSwitchView(view);
  }

  /**
   * Fills the base activity fields first, then the two fields declared on the settings activity.
   * Cached presenters come from the provider fields. The forced update presenter, intent factory,
   * in-app update provider and SVT presenter are fetched from the parent on every call, and
   * checkNotNullFromComponent throws NullPointerException if the parent returns null for any of
   * them.
   */
  private GuardianModeUserSettingsActivity injectGuardianModeUserSettingsActivity(
      GuardianModeUserSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    GuardianModeUserSettingsActivity_MembersInjector.injectPresenter(instance, guardianModeUserSettingsPresenterProvider.get());
    GuardianModeUserSettingsActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  /**
   * Sets only the presenter; every switch view injected by this component receives the same cached
   * switch presenter.
   */
  private GuardianUserSettingsSwitchView injectGuardianUserSettingsSwitchView(
      GuardianUserSettingsSwitchView instance) {
    GuardianUserSettingsSwitchView_MembersInjector.injectPresenter(instance, guardianUserSettingsSwitchPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the single required input; nothing is created until build() is called.
   */
  public static final class Builder {
    private ApplicationComponent component;

    private Builder() {
    }

    /**
     * A null argument is rejected here with NullPointerException. Calling this method again
     * replaces the parent stored earlier.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.component = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If applicationComponent(...) was never called, checkBuilderRequirement throws
     * IllegalStateException naming ApplicationComponent. Each build returns a new component with
     * its own cached presenters, so presenters are never shared between builds.
     */
    public GuardianUserSettingsComponent build() {
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      return new DaggerGuardianUserSettingsComponent(component);
    }
  }

  /**
   * Adapts one parent accessor into a Provider without caching. Every get() calls the parent
   * again, and a null result throws NullPointerException. The nested classes below repeat this
   * pattern for other accessors.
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
   * This class and IoSchedulerProvider both supply Scheduler and differ only in which parent
   * accessor they call, so the two are told apart by field, not by type.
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

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // This provider is backed by the parent's getFacade accessor; what ties it to the alert host
      // presenter is the declared return type, not the accessor name.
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

  private static final class GuardianModeRepositoryProvider implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }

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

  private static final class GuardianModeUseCaseProvider implements Provider<GuardianModeUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeUseCase());
    }
  }

  private static final class GuardianModeToggleVisibilityUseCaseProvider implements Provider<GuardianModeToggleVisibilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeToggleVisibilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeToggleVisibilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeToggleVisibilityUseCase());
    }
  }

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
}
