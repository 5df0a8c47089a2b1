/*
 * Wires the object graph for SubscriptionsActivity on top of an ApplicationComponent, which must
 * be supplied through the Builder before build(). The constructor runs initialize once. initialize
 * wraps selected application-level getters in small Provider adapters and feeds them into four
 * presenter factories. Each factory is wrapped in DoubleCheck, so one presenter of each kind is
 * created lazily and then reused by every inject call on this component. inject sets the inherited
 * base-activity fields from those cached presenters and from values fetched straight from the
 * application component, then builds a new SubscriptionsPresenter, with its own mapper chain, for
 * each injected activity.
 */
package com.prireto.jaguar.feature.more.subscriptions;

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
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionViewDataMapper;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity_MembersInjector;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubscriptionsComponent implements SubscriptionsComponent {
  // Kept for the direct getter calls made during every injection and by the create helpers, in
  // addition to being captured by the provider adapters in initialize.
  private final ApplicationComponent applicationComponent;

  // Every provider field is assigned once, in initialize, and never reassigned. The adapter-backed
  // ones query the application component again on each get(). The four presenter fields hold
  // DoubleCheck wrappers that cache their first result.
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

  // Private, so instances come only from Builder.build(), which has already checked that the
  // application component is non-null. initialize must finish here before any inject call reads
  // the provider fields.
  private DaggerSubscriptionsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  // Returns a new, empty Builder. Separate builders share nothing.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory's create() captures the provider objects passed in at that
  // moment, so every adapter field must be assigned before the DoubleCheck line that uses it. A
  // factory line moved above one of its inputs would capture a null provider and fail with a
  // NullPointerException when that presenter is first requested.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider makes the first get() build the ShakeFeedbackPresenter; later calls on
    // this component return that same instance. uiSchedulerProvider is shared by all four
    // presenter factories set up here.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() is passed inline rather than stored, since no other
    // binding in this component uses it. routerRepositoryProvider is later reused for the alert
    // host presenter.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // This factory takes the most inputs in the component: six, including both the UI and the IO
    // scheduler adapters.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // The three update use cases come only from the application component. The presenter is cached
    // per component, like the other three presenters.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  @Override
  public void inject(SubscriptionsActivity subscriptionsActivity) {
    injectSubscriptionsActivity(subscriptionsActivity);
  }

  // Sets the seven base-activity fields first, then the two SubscriptionsActivity fields. Four
  // values come from the DoubleCheck providers and are the same objects across injections through
  // this component. The forced update presenter, intent factory, in-app update provider and SVT
  // presenter are fetched from the application component on every call, and
  // checkNotNullFromComponent throws NullPointerException if any getter returns null.
  private SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // A fresh SubscriptionsPresenter, with its own use case and mappers, is built for each
    // injected activity, so two activities never share one through this path.
    SubscriptionsActivity_MembersInjector.injectSubscriptionsPresenter(instance, createSubscriptionsPresenter());
    SubscriptionsActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  // Built anew for each presenter. The subscriptions repository, package mapper and vehicle
  // repository each come from the application component and are null-checked in that order.
  private LoadSubscriptionPackagesUseCase createLoadSubscriptionPackagesUseCase() {
    return new LoadSubscriptionPackagesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionPackageMapper()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()));
  }

  private SubscriptionExpiryDateDelegate createSubscriptionExpiryDateDelegate() {
    // getResourceProvider is called separately here and in createSubscriptionPackageTitleMapper,
    // so each object receives whatever that getter returns at its own call.
    return new SubscriptionExpiryDateDelegate(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  private SubscriptionPackageTitleMapper createSubscriptionPackageTitleMapper() {
    return new SubscriptionPackageTitleMapper(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  // Combines the title mapper, the package icon map from the application component, the expiry
  // date delegate and a new SubscriptionPackageExpiryStatusResolver, which takes no arguments. One
  // call therefore builds four new objects.
  private SubscriptionViewDataMapper createSubscriptionViewDataMapper() {
    return new SubscriptionViewDataMapper(createSubscriptionPackageTitleMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionPackagesIcons()), createSubscriptionExpiryDateDelegate(), new SubscriptionPackageExpiryStatusResolver());
  }

  private SubscriptionsPresenter createSubscriptionsPresenter() {
    // The arguments follow the SubscriptionsPresenter constructor: analytics, loader, view data
    // mapper, router, UI scheduler, IO scheduler. Both schedulers are of type Scheduler, so
    // swapping them would still compile. The router and schedulers are read from the application
    // component directly, not through the adapter fields.
    return new SubscriptionsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), createLoadSubscriptionPackagesUseCase(), createSubscriptionViewDataMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  // Collects the single required input. Passing null to applicationComponent throws
  // NullPointerException at once, and calling build() without setting it throws
  // IllegalStateException.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each build() creates a separate component with its own cached presenters, even when given
     * the same application component.
     */
    public SubscriptionsComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSubscriptionsComponent(applicationComponent);
    }
  }

  // This and the adapters below all work the same way: get() calls one application component
  // getter every time and throws NullPointerException if it returns null. This adapter feeds only
  // the shake feedback presenter factory.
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

  // Feeds only the shake feedback presenter factory.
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

  // Feeds all four cached presenter factories. SubscriptionsPresenter gets its UI scheduler from
  // the application component directly instead.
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

  // Feeds the privacy policy and alert host presenter factories.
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

  // Reads getFacade(), which is typed as the subscription notification use cases facade. Used only
  // by the alert host presenter factory.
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

  // Feeds only the alert host presenter factory.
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

  // Feeds only the alert host presenter factory.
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

  // Feeds the alert host and app update presenter factories.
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

  // Feeds only the app update presenter factory.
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

  // Feeds only the app update presenter factory.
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

  // Feeds only the app update presenter factory.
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
