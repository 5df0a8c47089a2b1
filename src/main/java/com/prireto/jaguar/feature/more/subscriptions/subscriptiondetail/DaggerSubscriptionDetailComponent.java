/*
 * Builds the objects the subscription detail screen needs and fills the fields of a
 * SubscriptionDetailActivity. A Builder collects an ApplicationComponent and a
 * SubscriptionPackageName, and the constructor stores both before running initialize. initialize
 * wraps application component getters in small Provider adapters and feeds them into four
 * memoizing presenter providers. Each inject call then takes those shared presenters, several
 * objects read straight from the application component, and a SubscriptionDetailPresenter that the
 * private create methods assemble from scratch. The four DoubleCheck presenters live as long as
 * this component instance; everything built by the create methods is new for each injection.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionExpiryDateDelegate;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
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
public final class DaggerSubscriptionDetailComponent implements SubscriptionDetailComponent {
  // Handed unchanged to every SubscriptionDetailPresenter this component builds, so all activities
  // injected by one component instance get the same package name.
  private final SubscriptionPackageName subscriptionPackageName;

  // Source of every outside dependency. Both the adapter providers and the create methods call its
  // getters each time they need a value, and this component keeps no reference to what they
  // return.
  private final ApplicationComponent applicationComponent;

  // These provider fields cannot be final because they are assigned in initialize, which is a
  // method and not the constructor. They must not be read before initialize has run.
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // One adapter shared by the shake feedback, privacy policy, alert host and app update
  // presenters, so all four get their UI scheduler through the same object.
  private Provider<Scheduler> uiSchedulerProvider;

  // Wrapped by DoubleCheck: the first get() builds the presenter, and later calls on this
  // component return that same object.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Shared by the alert host and app update presenters.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  // Fields are assigned before initialize, so the component is complete when construction returns.
  // The only caller is Builder.build, which has already checked both arguments for null.
  private DaggerSubscriptionDetailComponent(ApplicationComponent applicationComponentParam,
      SubscriptionPackageName subscriptionPackageNameParam) {
    this.applicationComponent = applicationComponentParam;
    this.subscriptionPackageName = subscriptionPackageNameParam;
    initialize(applicationComponentParam, subscriptionPackageNameParam);
  }

  // Entry point for callers. Both setters on the returned Builder must be called before build(),
  // or build() throws.
  public static SubscriptionDetailComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory's create captures the provider objects it is given at that
  // moment, so every adapter field must be assigned before the line that passes it to a factory.
  // For example, if the uiSchedulerProvider assignment were moved below the shake feedback
  // presenter line, ShakeFeedbackPresenter_Factory would hold a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam,
      final SubscriptionPackageName subscriptionPackageNameParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider memoizes the factory with thread-safe locking. The presenter is built
    // on the first request and reused for the life of this component.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so this interactor needs
    // nothing from the application component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Reuses routerRepositoryProvider and uiSchedulerProvider from the lines above, which is why
    // those must already be set. Only position tells the two Scheduler arguments apart, so the UI
    // scheduler must stay before the IO scheduler.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Like the alert host presenter, this receives the same UI and IO scheduler adapters, again
    // with UI first and IO second.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  // A null activity fails with a NullPointerException, at the latest when the subscription
  // presenter field is written.
  @Override
  public void inject(SubscriptionDetailActivity activity) {
    injectActivity(activity);
  }

  // Sets the base-class fields first and then the two subclass fields, in the same order as
  // SubscriptionDetailActivity_MembersInjector.injectMembers. The shake feedback, privacy policy,
  // alert host and app update presenters come from memoized providers and are shared across
  // injections; the rest comes straight from the application component or is newly built.
  // checkNotNullFromComponent throws a NullPointerException if the application component returns
  // null, so a missing binding fails here instead of later inside the activity.
  private SubscriptionDetailActivity injectActivity(SubscriptionDetailActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // A new SubscriptionDetailPresenter for each injection, so injecting two activities gives them
    // two separate presenters.
    SubscriptionDetailActivity_MembersInjector.injectSubscriptionDetailPresenter(instance, createSubscriptionDetailPresenter());
    SubscriptionDetailActivity_MembersInjector.injectSvtPresenter(instance, checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  // Builds its own LoadSubscriptionPackageUseCase and SubscriptionPackageExpiryStatusResolver.
  // These are separate objects from the ones the presenter and the view data mapper receive.
  private LoadRenewSubscriptionModelUseCase createRenewSubscriptionModelUseCase() {
    return new LoadRenewSubscriptionModelUseCase(checkNotNullFromComponent(applicationComponent.getVehicleRepository()), checkNotNullFromComponent(applicationComponent.getEnvironmentRepository()), checkNotNullFromComponent(applicationComponent.getECommerceRepository()), createLoadSubscriptionPackageUseCase(), new SubscriptionPackageExpiryStatusResolver());
  }

  // Called twice for every presenter: once directly by createSubscriptionDetailPresenter and once
  // inside createRenewSubscriptionModelUseCase. That gives two distinct instances built over
  // whatever the repository getters return.
  private LoadSubscriptionPackageUseCase createLoadSubscriptionPackageUseCase() {
    return new LoadSubscriptionPackageUseCase(checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository()), checkNotNullFromComponent(applicationComponent.getSubscriptionPackageMapper()), checkNotNullFromComponent(applicationComponent.getVehicleRepository()));
  }

  // Java evaluates arguments left to right, so the load use case is created before the renew use
  // case, and each gets its own nested objects. Nothing here is cached. The UI and IO schedulers
  // are read from the application component directly, not through uiSchedulerProvider and
  // ioSchedulerProvider.
  private SubscriptionDetailPresenter createSubscriptionDetailPresenter() {
    return new SubscriptionDetailPresenter(subscriptionPackageName, createLoadSubscriptionPackageUseCase(), createRenewSubscriptionModelUseCase(), checkNotNullFromComponent(applicationComponent.getAnalytics()), checkNotNullFromComponent(applicationComponent.getUiScheduler()), checkNotNullFromComponent(applicationComponent.getIoScheduler()), createSubscriptionDetailViewDataMapper(), checkNotNullFromComponent(applicationComponent.getRouterRepository()));
  }

  // getResourceProvider is called twice per mapper, once here and once in
  // createSubscriptionExpiryDateDelegate. Each call passes on whatever the application component
  // returns at that moment.
  private SubscriptionDetailViewDataMapper createSubscriptionDetailViewDataMapper() {
    return new SubscriptionDetailViewDataMapper(checkNotNullFromComponent(applicationComponent.getResourceProvider()), checkNotNullFromComponent(applicationComponent.getSubscriptionPackagesIcons()), createSubscriptionExpiryDateDelegate(), new SubscriptionPackageExpiryStatusResolver());
  }

  private SubscriptionExpiryDateDelegate createSubscriptionExpiryDateDelegate() {
    return new SubscriptionExpiryDateDelegate(checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  // Collects the two required inputs. Each setter rejects null at once with a NullPointerException
  // and returns this for chaining; calling a setter again replaces the earlier value.
  private static final class Builder implements SubscriptionDetailComponent.Builder {
    private ApplicationComponent applicationComponent;

    private SubscriptionPackageName subscriptionPackageName;

    @Override
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder subscriptionPackages(SubscriptionPackageName subscriptionPackages) {
      this.subscriptionPackageName = Preconditions.checkNotNull(subscriptionPackages);
      return this;
    }

    @Override
    public SubscriptionDetailComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (subscriptionPackageName == null) {
        throw new IllegalStateException(SubscriptionPackageName.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionDetailComponent(applicationComponent, subscriptionPackageName);
    }
  }

  // Presents one application component getter as a Provider. It stores no value and calls the
  // getter on every get(), so whether results are shared depends on the application component. The
  // adapter classes below follow the same pattern, each bound to a different getter.
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // get() either returns a non-null value or throws a NullPointerException, because
      // checkNotNullFromComponent rejects a null result from the getter.
      return checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      return checkNotNullFromComponent(applicationComponent.getFeatureToggleRepository());
    }
  }

  // UiSchedulerProvider and IoSchedulerProvider both supply Scheduler. Only the getter each one
  // calls tells them apart.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      return checkNotNullFromComponent(applicationComponent.getRouterRepository());
    }
  }

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // Bound to getFacade, the application component's getter for this facade type.
      return checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  private static final class VehicleSecurityRepositoryProvider implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      return checkNotNullFromComponent(applicationComponent.getVehicleSecurityRepository());
    }
  }

  private static final class AlarmUseCaseProvider implements Provider<AlarmUseCase> {
    private final ApplicationComponent applicationComponent;

    AlarmUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmUseCase get() {
      return checkNotNullFromComponent(applicationComponent.getAlarmUseCase());
    }
  }

  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNullFromComponent(applicationComponent.getIoScheduler());
    }
  }

  private static final class CheckForcedUpdateUseCaseProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressUseCaseProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeUseCaseProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }
}
