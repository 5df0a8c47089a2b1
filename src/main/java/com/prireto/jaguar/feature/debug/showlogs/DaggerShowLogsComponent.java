/*
 * Wires ShowLogsActivity by injecting the presenters and helpers its base activity needs, then its
 * own ShowLogsPresenter. The constructor builds a provider graph once, in initialize. Dependencies
 * owned by the application component are reached through small delegating providers, while the
 * five presenters are wrapped in DoubleCheck, so each one is created on first use and reused for
 * the lifetime of this component. Three base-activity members are read directly from the
 * application component at injection time, and the Builder requires a non-null
 * ApplicationComponent before build.
 */
package com.prireto.jaguar.feature.debug.showlogs;

import com.google.gson.Gson;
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
import com.prireto.jaguar.logger.DebugLogger;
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
public final class DaggerShowLogsComponent implements ShowLogsComponent {
  /**
   * Every provider field is assigned once in initialize and only read after that.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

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

  private Provider<Gson> gsonProvider;

  private Provider<DebugLogger> debugLoggerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<ShowLogsPresenter> showLogsPresenterProvider;

  /**
   * Kept for the members that injectShowLogsActivity reads straight from the application component
   * rather than through a provider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * initialize runs inside the constructor, so every provider exists before inject can be called;
   * no presenter is created until inject first asks for one.
   */
  private DaggerShowLogsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters, because each factory receives providers set on earlier
   * lines. Moving the uiSchedulerProvider assignment below the ShakeFeedbackPresenter line, for
   * example, would pass null into that factory. uiSchedulerProvider is shared by all five
   * presenter factories, and routerRepositoryProvider by two of them.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider memoises: the first get builds the presenter and later gets return that
    // same instance, so two activities injected by one component share it.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // Unlike the other arguments, the interactor factory is created without any providers.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Alert host and app update are the two presenters that receive both the UI and the IO
    // scheduler.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.gsonProvider = new GsonProvider(applicationComponentParam);
    this.debugLoggerProvider = new DebugLoggerProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // ShowLogsPresenter is the only presenter here given the Gson, debug logger and computation
    // scheduler providers.
    this.showLogsPresenterProvider = DoubleCheck.provider(ShowLogsPresenter_Factory.create(gsonProvider, debugLoggerProvider, uiSchedulerProvider, computationSchedulerProvider));
  }

  /**
   * Fills the base-activity members first, then the ShowLogs presenter. The presenters come
   * through the memoised providers, so repeated injection reuses them. The forced-update
   * presenter, intent factory and in-app update provider are fetched directly and throw if the
   * application component returns null for them.
   */
  private ShowLogsActivity injectShowLogsActivity(ShowLogsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    ShowLogsActivity_MembersInjector.injectPresenter(instance, showLogsPresenterProvider.get());
    return instance;
  }

  /**
   * May be called for several activities: the memoised presenters are shared across all of them,
   * while the directly fetched members are whatever the application component returns on each
   * call.
   */
  @Override
  public void inject(ShowLogsActivity showLogsActivity) {
    injectShowLogsActivity(showLogsActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null component is rejected here, straight away.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws when applicationComponent was never set; otherwise the new component runs initialize
     * during its construction.
     */
    public ShowLogsComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerShowLogsComponent(applicationComponent);
    }
  }

  /**
   * Each nested provider from here on delegates to a single getter of the application component on
   * every get, caches nothing, and throws if that getter returns null. Caching happens only where
   * DoubleCheck wraps a factory.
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
   * Each get asks the application component again; all five presenter factories use this provider.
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
   * Read by the privacy policy and alert host presenter factories.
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

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // The getter called here is getFacade, whose name differs from the type it returns.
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
      // A separate scheduler from the UI and computation ones, consumed by the alert host and app
      // update factories.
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

  private static final class GsonProvider implements Provider<Gson> {
    private final ApplicationComponent applicationComponent;

    GsonProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGson());
    }
  }

  private static final class DebugLoggerProvider implements Provider<DebugLogger> {
    private final ApplicationComponent applicationComponent;

    DebugLoggerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DebugLogger get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDebugLogger());
    }
  }

  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Only the ShowLogs presenter factory consumes this scheduler.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }
}
