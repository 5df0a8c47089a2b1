/*
 * Builds the injector for FeatureGuideActivity from a FeatureGuideModule and an
 * ApplicationComponent. The constructor stores both and runs initialize(), which wires adapters
 * that read single objects from ApplicationComponent and wraps four shared presenters in
 * DoubleCheck so each is created once per component. inject() first fills the base-activity fields
 * through BaseActivity_MembersInjector, mixing those cached presenters with objects fetched from
 * ApplicationComponent on every call. It then sets a FeatureGuidePresenter built fresh each time
 * from the module's guide id, a new use case, a new mapper and many ApplicationComponent objects.
 */
package com.prireto.jaguar.feature.onboarding.guides;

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
import com.prireto.jaguar.usecase.onboarding.SetFeatureGuideSeenStateUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFeatureGuideComponent implements FeatureGuideComponent {
  /**
   * These provider fields are not final because initialize() assigns them after the constructor
   * stores the final fields. They must be set before inject() runs, which the constructor ensures
   * by calling initialize() last.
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

  /**
   * Used at injection time for lookups that bypass the provider fields: the forced update
   * presenter, intent factory, in-app update provider and every FeatureGuidePresenter dependency.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Source of the guide id passed to each new FeatureGuidePresenter. Builder.build() refuses to
   * construct the component without it.
   */
  private final FeatureGuideModule featureGuideModule;

  /**
   * Fills the BaseActivity fields first and the activity's own presenter last, then returns the
   * same activity. Four base fields come from DoubleCheck providers and are shared by every
   * activity this component injects. The forced update presenter, intent factory and in-app update
   * provider are fetched from ApplicationComponent on each call.
   */
  private FeatureGuideActivity injectFeatureGuideActivity(FeatureGuideActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // createPresenter() runs on each injection, so two activities injected by one component get
    // separate FeatureGuidePresenter instances even though they share the four cached base
    // presenters.
    FeatureGuideActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private SetFeatureGuideSeenStateUseCase createSetFeatureGuideSeenStateUseCase() {
    // A new use case is created for each presenter, backed by the configurable onboarding
    // repository. A null repository throws NullPointerException here.
    return new SetFeatureGuideSeenStateUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurableOnboardingRepository()));
  }

  private FeatureGuideMapper createFeatureGuideMapper() {
    // Also created new for each presenter. Its Analytics comes from a separate getAnalytics() call
    // from the one passed straight into FeatureGuidePresenter.
    return new FeatureGuideMapper(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()));
  }

  private FeatureGuidePresenter createPresenter() {
    // Arguments are evaluated left to right, so the guide id is read from the module first. A null
    // guide id, or a null from any ApplicationComponent getter, throws NullPointerException before
    // the presenter exists. The schedulers come last, in ui, computation, io order.
    return new FeatureGuidePresenter(FeatureGuideModule_ProvideGuideIdFactory.provideGuideId(featureGuideModule), Preconditions.checkNotNullFromComponent(applicationComponent.getGetFeatureGuideByIDUseCase()), createSetFeatureGuideSeenStateUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getGetActiveVehicleAttributesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAuthenticationRequiredUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getInterruptOnboardingUseCase()), createFeatureGuideMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler())
    );
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates each adapter before the DoubleCheck wrapper that consumes it, because each factory's
   * create() captures the provider objects it is given. If an adapter were assigned later, the
   * factory would hold null. The ui, router and io adapters are reused by several presenters, but
   * they do not cache, so each presenter still asks ApplicationComponent itself.
   */
  private void initialize(FeatureGuideModule featureGuideModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    // Shared by all four cached presenter factories in this method.
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider caches the first ShakeFeedbackPresenter it builds, so every later get()
    // on this component returns that same instance. Construction waits until the first injection.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor is built by
    // its own factory rather than taken from ApplicationComponent.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    // Used only by the AlertHostPresenter and AppUpdatePresenter factories below.
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // AlertHostPresenter takes six providers, so all six adapters, including ioSchedulerProvider,
    // must be assigned above this line.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    // This adapter and the next two feed only AppUpdatePresenter_Factory.
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // This is the last of the four cached presenters. It reuses the shared ui and io scheduler
    // adapters.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  @Override
  public void inject(FeatureGuideActivity activity) {
    injectFeatureGuideActivity(activity);
  }

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerFeatureGuideComponent(FeatureGuideModule featureGuideModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.featureGuideModule = featureGuideModuleParam;
    initialize(featureGuideModuleParam, applicationComponentParam);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately through checkNotNull
   * and returns the builder for chaining.
   */
  public static final class Builder {
    private FeatureGuideModule featureGuideModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder featureGuideModule(FeatureGuideModule featureGuideModule) {
      this.featureGuideModule = Preconditions.checkNotNull(featureGuideModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The module is checked before the application component, so when both are missing the
     * IllegalStateException names FeatureGuideModule.
     */
    public FeatureGuideComponent build() {
      Preconditions.checkBuilderRequirement(featureGuideModule, FeatureGuideModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFeatureGuideComponent(featureGuideModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent getter to the Provider interface. Like every other nested
   * provider below, it holds no cache: each get() calls the getter again and throws
   * NullPointerException if the getter returns null.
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
}
