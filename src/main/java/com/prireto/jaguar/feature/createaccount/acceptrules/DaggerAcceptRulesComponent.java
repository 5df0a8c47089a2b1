/*
 * Wires the accept-rules screen: built once from an ApplicationComponent, it prepares a graph of
 * providers in initialize and then, on each inject call, fills an AcceptRulesActivity's
 * base-activity fields and its presenter. Each dependency owned by the application component is
 * reached through a small adapter class that calls one getter on that component and rejects null.
 * Five presenters are wrapped in DoubleCheck, so each is created at most once per instance of this
 * component and reused for every activity it injects. The forced update presenter, intent factory
 * and in-app update provider are fetched from the application component on every injection.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules;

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
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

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
public final class DaggerAcceptRulesComponent implements AcceptRulesComponent {
  // Kept after initialize because injectAcceptRulesActivity reads three values straight from it on
  // each injection.
  private final ApplicationComponent applicationComponent;

  // These five fields are written only in initialize and hold DoubleCheck wrappers, so get()
  // returns one shared instance per component.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<AcceptRulesPresenter> acceptRulesPresenterProvider;

  // Private, so instances come only through Builder, which has already rejected a null application
  // component; initialize can therefore wrap it without checks.
  private DaggerAcceptRulesComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Adapters are created once here and the same instances are handed to several factories:
  // uiSchedulerProvider feeds all five presenters, and routerRepositoryProvider and
  // ioSchedulerProvider each feed two. Creating an adapter calls nothing on the application
  // component. Its getter runs only when a factory's get() runs, which for these
  // DoubleCheck-wrapped presenters is the first injection.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    final Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    final Provider<FeatureToggleRepository> featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    final Provider<Scheduler> uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck makes the presenter a lazily created single instance: the first get() builds the
    // presenter and stores it, and later calls return the stored object.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    final Provider<RouterRepository> routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so the interactor needs nothing
    // from the application component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    final Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    final Provider<AlarmUseCase> alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    final Provider<Scheduler> ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The alert host presenter takes both schedulers. The ui and io adapters read different
    // application-component getters even though both yield a Scheduler.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    final Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    final Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    // Uses the same factory as AcceptRulesPresenter_Factory.get(), but behind DoubleCheck, so
    // there is one presenter per component instance. Every AcceptRulesActivity injected through
    // this component receives that same object.
    this.acceptRulesPresenterProvider = DoubleCheck.provider(AcceptRulesPresenter_Factory.create(uiSchedulerProvider, networkConnectionWatcherProvider));
  }

  // Public entry point of AcceptRulesComponent. It can be called for several activities, and each
  // one receives the same cached presenters.
  @Override
  public void inject(AcceptRulesActivity acceptRulesActivity) {
    injectAcceptRulesActivity(acceptRulesActivity);
  }

  // Sets the base activity fields in the same order as
  // BaseAcceptRulesActivity_MembersInjector.injectMembers, then sets the presenter through that
  // injector's static helper. That helper accepts an AcceptRulesActivity, so AcceptRulesActivity
  // is a BaseAcceptRulesActivity.
  @SuppressWarnings("unchecked")
  private AcceptRulesActivity injectAcceptRulesActivity(AcceptRulesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // Not cached here: each injection asks the application component again, and
    // checkNotNullFromComponent throws NullPointerException if that getter returns null.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The presenter is written last. The first injection through this component triggers its
    // creation, and with it the first calls to the scheduler and network adapters.
    BaseAcceptRulesActivity_MembersInjector.injectPresenter(instance, acceptRulesPresenterProvider.get());
    return instance;
  }

  // Only the application component must be set. build checks it with checkBuilderRequirement and
  // throws IllegalStateException if it is missing, and each build returns a new component with its
  // own presenter cache.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build. Calling
     * this twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AcceptRulesComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAcceptRulesComponent(applicationComponent);
    }
  }

  // Each adapter holds the application component and calls one getter on every get(), without
  // caching, and a null result throws NullPointerException. Caching happens only in the
  // DoubleCheck wrappers that consume these adapters.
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

  // Separate from UiSchedulerProvider: it reads getIoScheduler() and is used by the alert host and
  // app update presenters.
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

  // Backed by getInternetMonitor(), and its value reaches only the AcceptRulesPresenter factory.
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
}
