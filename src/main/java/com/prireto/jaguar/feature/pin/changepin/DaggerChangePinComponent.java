/*
 * Builds the objects the change-PIN screen needs on top of an ApplicationComponent and injects
 * them into ChangePinActivity and ChangePinView. Callers use builder(), pass the parent component,
 * call build(), then call inject; the constructor wires every provider once through initialize().
 * Objects owned by the parent reach this graph through small adapter Provider classes that ask the
 * parent on each get() and reject null. The five presenters and Pin are wrapped in DoubleCheck, so
 * each is created once and shared by every injection made through one component instance.
 */
package com.prireto.jaguar.feature.pin.changepin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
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
import com.prireto.jaguar.feature.pin.Pin;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.pin.Pin_Factory;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChangePinComponent implements ChangePinComponent {
  // Parent graph. The activity injection reads three objects straight from it rather than through
  // a provider field.
  private final ApplicationComponent applicationComponent;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // Both Scheduler fields have the same type and differ only in their adapter: this one calls the
  // parent's getUiScheduler() and ioScheduler calls getIoScheduler(). Swapping them in a factory
  // call would still compile but would hand that presenter the other scheduler.
  private Provider<Scheduler> uiScheduler;

  // Assigned as a DoubleCheck provider, so get() builds the presenter on the first call and
  // returns that same object afterwards for this component instance.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private Provider<RouterRepository> routerRepository;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacade;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioScheduler;

  private Provider<AlertHostPresenter> alertHostPresenter;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCase;

  private Provider<AppUpdatePresenter> appUpdatePresenter;

  private Provider<Analytics> analytics;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<AccountSecurityRepository> accountSecurityRepositoryProvider;

  // Scoped like the other presenters. Two ChangePinActivity instances injected by the same
  // component get the same presenter object.
  private Provider<ChangePinPresenter> changePinPresenter;

  // Scoped as well, so every ChangePinView injected by this component shares one Pin.
  private Provider<Pin> pin;

  // Private, so the only way in is Builder.build(), which has already rejected a missing parent.
  private DaggerChangePinComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  // Entry point. The builder must get a parent component before build() will succeed.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory call captures the current value of the provider fields passed
  // to it, so every adapter field must be assigned before the line that uses it. For example,
  // moving the uiScheduler assignment below the ShakeFeedbackPresenter factory call would pass
  // null into that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck memoizes the factory: the first get() builds the presenter from the watcher,
    // toggle and UI scheduler providers, and later get() calls reuse it.
    this.shakeFeedbackPresenter = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiScheduler));
    this.routerRepository = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor draws nothing
    // from the parent graph.
    this.forceUpdatePrivacyPolicyPresenter = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepository, PrivacyPolicyInteractor_Factory.create(), uiScheduler));
    this.subscriptionNotificationUseCasesFacade = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioScheduler = new IoSchedulerProvider(applicationComponentParam);
    // This presenter takes both schedulers, UI first and IO second, in the order the factory
    // signature expects.
    this.alertHostPresenter = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacade, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepository, uiScheduler, ioScheduler));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCase = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Both schedulers again, after the three in-app update use cases. As with the alert presenter,
    // the two Scheduler arguments must keep this order.
    this.appUpdatePresenter = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCase, uiScheduler, ioScheduler));
    this.analytics = new AnalyticsProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.accountSecurityRepositoryProvider = new AccountSecurityRepositoryProvider(applicationComponentParam);
    // Of the six collaborators, only routerRepository and uiScheduler are shared with other
    // presenters. Analytics, the network watcher, the PIN repository and the account security
    // repository are used by this presenter alone.
    this.changePinPresenter = DoubleCheck.provider(ChangePinPresenter_Factory.create(analytics, routerRepository, networkConnectionWatcherProvider, pinRepositoryProvider, accountSecurityRepositoryProvider, uiScheduler));
    // Pin_Factory.create() takes no providers, so Pin depends on nothing from the parent.
    this.pin = DoubleCheck.provider(Pin_Factory.create());
  }

  // Delegates to the private injector. The activity passed in is filled in place.
  @Override
  public void inject(ChangePinActivity target) {
    injectChangePinActivity(target);
  }

  // Same pattern for the view, which only receives the shared Pin.
  @Override
  public void inject(ChangePinView target) {
    injectChangePinView(target);
  }

  // Base-class members are filled first, then the screen's own presenter. The scoped presenters
  // come from the memoized fields. The forced-update presenter, intent factory and in-app update
  // provider are fetched from the parent on every call, and a null from the parent throws
  // NullPointerException at that step.
  private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The activity's presenter is the same object any other activity injected by this component
    // would get.
    ChangePinActivity_MembersInjector.injectPresenter(instance, changePinPresenter.get());
    return instance;
  }

  // Every view injected through this component receives the same Pin, so state held in it is
  // shared across those views.
  private ChangePinView injectChangePinView(ChangePinView instance) {
    ChangePinView_MembersInjector.injectPin(instance, pin.get());
    return instance;
  }

  // Collects the single required dependency. Calling applicationComponent() twice keeps only the
  // last value.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, at the call site, rather than later in
      // build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ChangePinComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChangePinComponent(applicationComponent);
    }
  }

  // Adapter that exposes one parent getter as a Provider. get() asks the parent each time with no
  // caching here, and throws NullPointerException if the parent returns null. Every nested
  // provider class below follows the same pattern.
  private static final class AccountSecurityRepositoryProvider implements Provider<AccountSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    AccountSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountSecurityRepository get() {
      // The parent getter's name differs from the repository type; it is called as it stands.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAccAccountSecurityRepository());
    }
  }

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

  // Backed by the parent's getInternetMonitor(), not by a getter named after
  // NetworkConnectionWatcher.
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

  // Paired with UiSchedulerProvider. Both return Scheduler, so only the parent getter each one
  // calls tells them apart.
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

  // Backed by the parent's getFacade(), so changing which facade the parent returns there changes
  // what AlertHostPresenter receives.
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

  // RouterRepository feeds three presenters (privacy policy, alert host and change PIN), all
  // through this one adapter.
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

  // The UI scheduler feeds all five presenters, which makes it the most widely shared adapter
  // here.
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

  // Used only to build ShakeFeedbackPresenter, which is created at most once per component
  // instance.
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
}
