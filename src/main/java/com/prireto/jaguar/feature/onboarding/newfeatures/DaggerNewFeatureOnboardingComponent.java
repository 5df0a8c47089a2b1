/*
 * Wires up the new-feature onboarding screen by filling every injectable field of a
 * NewFeatureOnboardingActivity. The component is built from a NewFeatureOnboardingModule and an
 * ApplicationComponent. initialize runs once, from the constructor, and sets up four memoized
 * presenters (shake feedback, privacy-policy update, alert host and app update). Their inputs come
 * from small Provider adapters over application-component getters. inject hands those shared
 * presenters to the activity's base-class fields, reads three more values directly from the
 * application component, and builds a brand-new onboarding presenter, with its own mappers and
 * use-case chain, on every call. Instances are obtained through Builder, which requires both
 * inputs.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.GetNewFeaturesByIDUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.ResolveFeatureGuideUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The provider fields are assigned only in initialize. The four DoubleCheck-wrapped providers each
 * hold at most one presenter for the lifetime of this component. The adapter providers fetch from
 * the application component again on every get().
 */
@DaggerGenerated
public final class DaggerNewFeatureOnboardingComponent implements NewFeatureOnboardingComponent {
  /**
   * Supplies every dependency this component does not build itself. Each read passes through
   * checkNotNullFromComponent, so a null getter result throws NullPointerException at injection
   * time, not at build time.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read only when an onboarding presenter is built, to supply the feature IDs that the presenter
   * receives first.
   */
  private final NewFeatureOnboardingModule module;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Both fields are set before initialize runs, and the create methods read them later during
   * injection. Because the constructor is private, Builder is the only way to obtain a component.
   */
  private DaggerNewFeatureOnboardingComponent(NewFeatureOnboardingModule newFeatureOnboardingModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.module = newFeatureOnboardingModuleParam;
    initialize(newFeatureOnboardingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh chain on each call: this use case wraps a new evaluate-requirements use case,
   * which in turn wraps a new required-features use case. None of these three objects is shared
   * between two onboarding presenters.
   */
  private ResolveFeatureGuideUseCase createResolveFeatureGuideUseCase() {
    return new ResolveFeatureGuideUseCase(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getConfigurableOnboardingRepository()),
        createEvaluateGuideRequirementsUseCase(),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAnalytics()));
  }

  private EvaluateGuideRequirementsUseCase createEvaluateGuideRequirementsUseCase() {
    return new EvaluateGuideRequirementsUseCase(createRequiredFeaturesAvailableUseCase());
  }

  /**
   * Gathers five application-level dependencies. A null from any one of them throws before this
   * use case is constructed.
   */
  private RequiredFeaturesAvailableUseCase createRequiredFeaturesAvailableUseCase() {
    return new RequiredFeaturesAvailableUseCase(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getActiveServicesUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSendToCarCapabilityUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getConnectedAccountsAvailabilityUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAnalytics()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAuthRepository()));
  }

  /**
   * Reads the onboarding repository from the application component here, and reads it again
   * through createResolveFeatureGuideUseCase. That getter therefore runs twice for each presenter
   * built.
   */
  private GetNewFeaturesByIDUseCase createGetNewFeaturesByIDUseCase() {
    return new GetNewFeaturesByIDUseCase(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getConfigurableOnboardingRepository()),
        createResolveFeatureGuideUseCase());
  }

  /**
   * Takes the same two inputs as createFeatureGuideMapper but builds a different type. Both
   * mappers are created new for each presenter.
   */
  private NewFeatureOnboardingMapper createNewFeatureOnboardingMapper() {
    return new NewFeatureOnboardingMapper(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getResourceProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAnalytics()));
  }

  private FeatureGuideMapper createFeatureGuideMapper() {
    return new FeatureGuideMapper(
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getResourceProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAnalytics()));
  }

  /**
   * Argument order must match the presenter constructor. The last three arguments are Scheduler
   * values (UI, then computation, then IO), told apart only by position. This runs once per
   * inject, so every activity gets its own presenter and its own use-case graph.
   */
  private NewFeatureOnboardingPresenter createNewFeatureOnboardingPresenter() {
    return new NewFeatureOnboardingPresenter(
        NewFeatureOnboardingModule_ProvideFeatureIDsFactory.provideFeatureIDs(module),
        createGetNewFeaturesByIDUseCase(),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getSetFeatureStatusForOnboardingUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getGetActiveVehicleAttributesUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAuthenticationRequiredUseCase()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getInterruptOnboardingUseCase()),
        createNewFeatureOnboardingMapper(),
        createFeatureGuideMapper(),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getLocaleProvider()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getRouterRepository()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getInternetMonitor()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getAnalytics()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getUiScheduler()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getComputationScheduler()),
        Preconditions.checkNotNullFromComponent(
            applicationComponent.getIoScheduler()));
  }

  /**
   * Order matters here. Each factory call receives the current value of the provider fields passed
   * to it, so an adapter must be assigned before the line that uses it. For example,
   * uiSchedulerProvider is set before the shake feedback presenter and is reused by all four
   * presenters, and routerRepositoryProvider is set before both presenters that take it. Assigning
   * an adapter after its first use would hand null into that factory.
   */
  private void initialize(final NewFeatureOnboardingModule newFeatureOnboardingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // object, so all activities injected by this component share it.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.RouterRepositoryProvider(applicationComponentParam);
    // The privacy-policy interactor factory is created here from no inputs, rather than taken from
    // the application component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.facadeProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.SubscriptionNotificationFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.IoSchedulerProvider(applicationComponentParam);
    // Takes six inputs, two of which are schedulers in UI-then-IO order. The router repository
    // adapter is the same one passed to the privacy-policy presenter.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.CheckForcedUpdateProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.CheckDownloadInProgressProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new com.prireto.jaguar.feature.onboarding.newfeatures.DaggerNewFeatureOnboardingComponent.UserAcknowledgeChangeProvider(applicationComponentParam);
    // Its three use-case adapters feed only this presenter; the two schedulers are the shared UI
    // and IO adapters.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  /**
   * This is the only public entry point. The activity returned by injectActivity is discarded.
   */
  @Override
  public void inject(NewFeatureOnboardingActivity target) {
    injectActivity(target);
  }

  /**
   * Sets the base-class fields first and the screen presenter last. The forced-update presenter,
   * intent factory and in-app update provider come straight from the application component rather
   * than from cached providers, so whatever that component returns on this call is used.
   */
  private NewFeatureOnboardingActivity injectActivity(NewFeatureOnboardingActivity instance) {
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(
            applicationComponent.getForcedUpdatePresenter()));
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(
            applicationComponent.getJlrIntentFactory()));
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    com.prireto.jaguar.base.BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(
            applicationComponent.getInAppUpdateProvider()));
    // Unlike the four memoized presenters above, a new onboarding presenter is built for each
    // injection.
    NewFeatureOnboardingActivity_MembersInjector.injectPresenter(instance, createNewFeatureOnboardingPresenter());
    return instance;
  }

  /**
   * Holds the two inputs until build() is called. The setters reject null immediately, and calling
   * a setter twice keeps the last value.
   */
  public static final class Builder {
    private NewFeatureOnboardingModule newFeatureOnboardingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder newFeatureOnboardingModule(NewFeatureOnboardingModule newFeatureOnboardingModule) {
      this.newFeatureOnboardingModule = Preconditions.checkNotNull(newFeatureOnboardingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called, so a
     * component never exists with a null input.
     */
    public NewFeatureOnboardingComponent build() {
      Preconditions.checkBuilderRequirement(newFeatureOnboardingModule, NewFeatureOnboardingModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewFeatureOnboardingComponent(newFeatureOnboardingModule, applicationComponent);
    }
  }

  /**
   * Adapts an application-component getter to the Provider interface. The getter runs on each
   * get(), so the object is fetched only when the consuming factory asks for it.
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

  /**
   * Feeds only the shake feedback presenter and, like the other adapters, null-checks the value on
   * every get().
   */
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
   * This single adapter instance is shared by all four memoized presenters.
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
   * Used by both the privacy-policy presenter and the alert host presenter.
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

  /**
   * Reads the application component's getFacade, whose name does not follow the type it returns.
   */
  private static final class SubscriptionNotificationFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  /**
   * Feeds only the alert host presenter.
   */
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

  /**
   * Also feeds only the alert host presenter.
   */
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

  /**
   * Shared by the alert host presenter and the app update presenter.
   */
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

  /**
   * This adapter and the two below it feed only the app update presenter.
   */
  private static final class CheckForcedUpdateProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserAcknowledgeChangeUseCase());
    }
  }
}
