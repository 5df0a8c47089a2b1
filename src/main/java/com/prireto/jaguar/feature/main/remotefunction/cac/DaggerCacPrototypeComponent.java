/*
 * Wires CacPrototypeActivity from an ApplicationComponent by filling its base-activity fields and
 * setting a fresh CacPrototypePresenter. The constructor runs initialize once. It wraps the needed
 * application-component getters in small Provider classes and combines them into factories for the
 * shake-feedback, privacy-policy, alert-host and app-update presenters. Those four are wrapped in
 * DoubleCheck, so each is built on first use and then reused for later injects on the same
 * component. The forced-update presenter, intent factory and in-app update provider are fetched
 * from the application component on every inject.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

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
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCacPrototypeComponent implements CacPrototypeComponent {
  /**
   * Kept for the injections in injectActivity that read the application component directly instead
   * of going through a cached provider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The provider fields are assigned only in initialize; the presenter ones hold DoubleCheck
   * wrappers, and the rest delegate straight to the application component on each get.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade>
      subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * initialize has to run here so every provider field is set before inject can be called;
   * otherwise those fields would still be null.
   */
  private DaggerCacPrototypeComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory is created from provider fields, so those fields must
   * already be set, for example uiSchedulerProvider before shakeFeedbackPresenterProvider. Moving
   * a factory line above a field it uses would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Creating the wrapper classes does not call any application-component getter; the calls
    // happen only when their get runs.
    this.shakeDetectionWatcherProvider =
        new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider =
        new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck makes this presenter lazily created once and then shared by every activity
    // injected through this component.
    this.shakeFeedbackPresenterProvider =
        DoubleCheck.provider(
            ShakeFeedbackPresenter_Factory.create(
                shakeDetectionWatcherProvider,
                featureToggleRepositoryProvider,
                uiSchedulerProvider));
    // One router provider instance is reused by both the privacy-policy and alert-host presenter
    // factories.
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.forceUpdatePrivacyPolicyPresenterProvider =
        DoubleCheck.provider(
            ForceUpdatePrivacyPolicyPresenter_Factory.create(
                routerRepositoryProvider,
                PrivacyPolicyInteractor_Factory.create(),
                uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider =
        new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider =
        new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    // The IO scheduler provider feeds the alert-host and app-update factories, together with the
    // same UI scheduler provider.
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    this.alertHostPresenterProvider =
        DoubleCheck.provider(
            AlertHostPresenter_Factory.create(
                subscriptionNotificationUseCasesFacadeProvider,
                vehicleSecurityRepositoryProvider,
                alarmUseCaseProvider,
                routerRepositoryProvider,
                uiSchedulerProvider,
                ioSchedulerProvider));
    // These three use-case providers feed only the app-update presenter factory.
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider =
        DoubleCheck.provider(
            AppUpdatePresenter_Factory.create(
                checkForcedUpdateUseCaseProvider,
                checkDownloadInProgressUseCaseProvider,
                userAcknowledgeChangeUseCaseProvider,
                uiSchedulerProvider,
                ioSchedulerProvider));
  }

  /**
   * Each call injects a new CacPrototypePresenter but reuses the component's cached base-activity
   * presenters.
   */
  @Override
  public void inject(CacPrototypeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fills the base-activity fields first, then the prototype presenter. The forced-update
   * presenter, intent factory and in-app update provider are requested from the application
   * component on every call and checked for null.
   */
  private CacPrototypeActivity injectActivity(CacPrototypeActivity instance) {
    // Comes from the DoubleCheck provider, so all activities injected through this component
    // receive the same instance.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(
            instance,
            Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(
            instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(
            instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(
            instance,
            Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    // Cached in the same way as the other DoubleCheck presenters.
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(
            instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Created with new directly, so this presenter takes no dependencies and is not cached by this
    // component.
    CacPrototypeActivity_MembersInjector.injectPresenter(instance, new CacPrototypePresenter());
    return instance;
  }

  /**
   * applicationComponent must be called with a non-null value before build, or build throws.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CacPrototypeComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call returns a separate component with its own set of cached presenters.
      return new DaggerCacPrototypeComponent(applicationComponent);
    }
  }

  /**
   * The wrapper classes from here on each hold the application component and call one getter on
   * every get. None of them caches its result.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // checkNotNullFromComponent throws a NullPointerException if the application component's
      // getter returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  private static final class FeatureToggleRepositoryProvider
          implements Provider<FeatureToggleRepository> {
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
   * Supplies the UI scheduler; it is kept apart from IoSchedulerProvider because both produce
   * Scheduler and only the getter differs.
   */
  private static final class UiSchedulerProvider
          implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  private static final class RouterRepositoryProvider
          implements Provider<RouterRepository> {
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
   * The application component exposes this facade through getFacade.
   */
  private static final class SubscriptionNotificationUseCasesFacadeProvider
          implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  private static final class VehicleSecurityRepositoryProvider
          implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleSecurityRepository());
    }
  }

  private static final class AlarmUseCaseProvider
          implements Provider<AlarmUseCase> {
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
   * Supplies the IO scheduler, which has the same Scheduler type as the UI one, so swapping the
   * two providers would still compile.
   */
  private static final class IoSchedulerProvider
          implements Provider<Scheduler> {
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
   * This wrapper and the next two exist only to feed the app-update presenter factory.
   */
  private static final class CheckForcedUpdateUseCaseProvider
          implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressUseCaseProvider
          implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  /**
   * Uses the same uncached delegation as the others, so each get call goes back to the application
   * component.
   */
  private static final class UserAcknowledgeChangeUseCaseProvider
          implements Provider<UserAcknowledgeChangeUseCase> {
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
