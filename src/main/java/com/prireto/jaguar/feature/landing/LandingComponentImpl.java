/*
 * Builds the dependency graph for LandingActivity from an ApplicationComponent and writes it into
 * the activity. Builder demands a non-null ApplicationComponent; the constructor stores it and
 * calls initialize. initialize wraps application-level getters in small adapter Providers and
 * feeds them into five presenter factories. Each presenter factory is wrapped in DoubleCheck, so
 * each presenter is created on its first get() and reused for later calls on this component, while
 * adapter values are re-read from ApplicationComponent on every get(). inject then sets the
 * base-class fields first and the LandingActivity fields after them.
 */
package com.prireto.jaguar.feature.landing;

import com.prireto.jaguar.analytics.Analytics;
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
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
final class LandingComponentImpl implements LandingComponent {
  // Kept after initialize for the injection step. That step reads the forced-update presenter, the
  // intent factory and the in-app update provider straight from it rather than through a local
  // provider.
  private final ApplicationComponent applicationComponent;

  // The Provider fields are not final because initialize assigns them instead of the constructor
  // body. All of them are set before the constructor returns.
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  // Wrapped in DoubleCheck: the first get() builds the ShakeFeedbackPresenter, and every later
  // call on this component returns that same object.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider;

  private Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider;

  private Provider<InstallUpdateUseCase> installUpdateUseCaseProvider;

  private Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCaseProvider;

  private Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCaseProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  // Memoized like the other presenter providers, so every LandingActivity injected through one
  // component instance shares one LandingPresenter.
  private Provider<LandingPresenter> landingPresenterProvider;

  // Private, so instances come only from Builder.build, which has already checked that the
  // ApplicationComponent was supplied.
  private LandingComponentImpl(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  // This is the only construction path; setApplicationComponent must be called before build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so the interactor needs nothing
    // from this component. It is created again, separately, for the landing presenter.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The alert-host presenter takes six inputs: four application-level adapters plus both the ui
    // and io schedulers.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    this.checkRecommendedUpdateUseCaseProvider = new CheckRecommendedUpdateUseCaseProvider(applicationComponentParam);
    this.downloadListenerUseCaseProvider = new DownloadListenerUseCaseProvider(applicationComponentParam);
    this.installUpdateUseCaseProvider = new InstallUpdateUseCaseProvider(applicationComponentParam);
    this.registerDownloadListenerUseCaseProvider = new RegisterDownloadListenerUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeInstallationUseCaseProvider = new UserAcknowledgeInstallationUseCaseProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // The thirteen arguments are positional and must match LandingPresenter_Factory.create. The
    // three Scheduler arguments share one type, so swapping ui, computation and io here would
    // still compile.
    this.landingPresenterProvider = DoubleCheck.provider(LandingPresenter_Factory.create(analyticsProvider, routerRepositoryProvider, environmentRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), checkRecommendedUpdateUseCaseProvider, downloadListenerUseCaseProvider, checkDownloadInProgressUseCaseProvider, installUpdateUseCaseProvider, registerDownloadListenerUseCaseProvider, userAcknowledgeInstallationUseCaseProvider, uiSchedulerProvider, computationSchedulerProvider, ioSchedulerProvider));
  }

  @Override
  public void inject(LandingActivity landingActivity) {
    injectLandingActivity(landingActivity);
  }

  // Uses the same order as LandingActivity_MembersInjector.injectMembers, base-class fields then
  // the activity's own fields. Presenter fields come from the memoized providers; the other fields
  // are read straight from applicationComponent.
  private LandingActivity injectLandingActivity(LandingActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // The forced-update presenter is not built here. It comes from ApplicationComponent, and
    // checkNotNullFromComponent throws NullPointerException if that getter returns null.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    // getJlrIntentFactory and getInAppUpdateProvider are each called twice per injection, once for
    // the base-class field and once for the LandingActivity field below. ApplicationComponent
    // decides whether both calls return one object.
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // landingPresenterProvider is wrapped in DoubleCheck, so injecting a second activity with the
    // same component reuses the same LandingPresenter.
    LandingActivity_MembersInjector.injectPresenter(instance, landingPresenterProvider.get());
    LandingActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    LandingActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    return instance;
  }

  // Each build() call makes a new LandingComponentImpl, so presenters are shared only among
  // activities injected through the same built component.
  static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here with NullPointerException, not later at build time.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LandingComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when setApplicationComponent was
      // never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new LandingComponentImpl(applicationComponent);
    }
  }

  // This adapter turns one ApplicationComponent getter into a Provider. Every get() queries the
  // getter again and keeps nothing, and the adapters below follow the same pattern. This one feeds
  // only the shake-feedback presenter factory.
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // checkNotNullFromComponent throws NullPointerException when the getter returns null;
      // otherwise the value passes through unchanged.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  // Feeds only the shake-feedback presenter factory.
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

  // All five presenter factories hold this one adapter instance.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Nothing is cached here, so ApplicationComponent's getUiScheduler decides whether callers
      // see one scheduler or several.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  // Consumed by three presenter factories: privacy-policy, alert-host and landing.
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

  // Forwards to getFacade, whose name differs from the type it returns. Only the alert-host
  // presenter factory consumes it.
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

  // Consumed only by the alert-host presenter factory.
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

  // Also consumed only by the alert-host presenter factory.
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

  // Shared by the alert-host, app-update and landing presenter factories.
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

  // Consumed only by the app-update presenter factory, together with
  // UserAcknowledgeChangeUseCaseProvider.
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

  // This is the one use-case adapter shared by two presenter factories, app-update and landing.
  // Each presenter resolves it through its own get() call.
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

  // This adapter and the ones below it (environment, the in-app update use cases and the
  // computation scheduler) feed only the landing presenter factory.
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

  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository());
    }
  }

  // Passed to the landing presenter factory only; getCheckRecommendedUpdateUseCase runs once, when
  // that presenter is first built.
  private static final class CheckRecommendedUpdateUseCaseProvider implements Provider<CheckRecommendedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckRecommendedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckRecommendedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckRecommendedUpdateUseCase());
    }
  }

  private static final class DownloadListenerUseCaseProvider implements Provider<DownloadListenerUseCase> {
    private final ApplicationComponent applicationComponent;

    DownloadListenerUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DownloadListenerUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDownloadListenerUseCase());
    }
  }

  private static final class InstallUpdateUseCaseProvider implements Provider<InstallUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    InstallUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InstallUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInstallUpdateUseCase());
    }
  }

  private static final class RegisterDownloadListenerUseCaseProvider implements Provider<RegisterDownloadListenerUseCase> {
    private final ApplicationComponent applicationComponent;

    RegisterDownloadListenerUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RegisterDownloadListenerUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRegisterDownloadListenerUseCase());
    }
  }

  private static final class UserAcknowledgeInstallationUseCaseProvider implements Provider<UserAcknowledgeInstallationUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeInstallationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeInstallationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeInstallationUseCase());
    }
  }

  // Only the landing presenter receives the computation scheduler.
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
}
