/*
 * Sets up the dependency graph for the how-to guides screen: a Dagger component, built from an
 * ApplicationComponent, that injects a HowToGuidesActivity with its base-screen presenters and a
 * HowToGuidesPresenter. The constructor runs initialize() once. That step wraps each needed
 * ApplicationComponent getter in a small Provider class and chains factories, so required-feature
 * checks feed guide-requirement evaluation, which feeds the available-guides use cases the
 * presenter uses. The five presenters are wrapped in DoubleCheck, so every inject() call on one
 * component shares the same instance of each, while the use cases and mapper in between are not
 * cached here. inject() fills the base members first and the screen presenter last.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingRepository;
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
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper;
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper_Factory;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase;
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase;
import com.prireto.jaguar.usecase.onboarding.EvaluateGuideRequirementsUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.GetAvailableGuidesWithStatesUseCase;
import com.prireto.jaguar.usecase.onboarding.GetAvailableGuidesWithStatesUseCase_Factory;
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.RequiredFeaturesAvailableUseCase_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Instances come only from Builder because the constructor is private, and build() refuses a
 * missing ApplicationComponent, so initialize() always receives a non-null parent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "Convert2Diamond"
})
public final class DaggerHowToGuidesComponent implements HowToGuidesComponent {
  // Read directly by injectActivity() for the three base members that have no Provider field here;
  // the nested provider classes each hold their own reference to this same object.
  private final ApplicationComponent applicationComponent;

  // Provider fields are assigned only in initialize(), not in a constructor or field initializer,
  // so Java does not allow them to be final.
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // One UiSchedulerProvider object is passed to all five presenter factories, so each reads
  // applicationComponent.getUiScheduler() through the same wrapper.
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Shared by the alert host, app update and how-to guides presenter factories.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<LocaleProvider> localeProvider;

  // Holds the NetworkConnectionWatcher, which the parent exposes as getInternetMonitor(); the
  // field takes its name from that getter, not from the type.
  private Provider<NetworkConnectionWatcher> internetMonitorProvider;

  private Provider<AuthenticationRequiredUseCase> getAuthenticationRequiredUseCaseProvider;

  private Provider<InterruptOnboardingUseCase> interruptOnboardingUseCaseProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<FeatureGuideMapper> featureGuideMapperProvider;

  // Declared before the requirement chain but assigned after it in initialize(); assignment order
  // is what matters, because create() keeps whatever reference a field holds at the moment it is
  // called.
  private Provider<AvailableGuidesUseCase> availableGuidesUseCaseProvider;

  private Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvabailableUseCaseProvider;

  // Passed to two factories, the available-guides use case and the guides-with-states use case,
  // and both end up calling the same parent getter.
  private Provider<ConfigurableOnboardingRepository> configurableOnboardingRepositoryProvider;

  private Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<RequiredFeaturesAvailableUseCase> requiredFeaturesAvailableUseCaseProvider;

  private Provider<EvaluateGuideRequirementsUseCase> evaluateGuideRequirementsUseCaseProvider;

  private Provider<GetAvailableGuidesWithStatesUseCase> getAvailableGuidesWithStatesUseCaseProvider;

  private Provider<GetActiveVehicleAttributesUseCase> getActiveVehicleAttributesUseCaseProvider;

  // Memoized through DoubleCheck: the first inject() builds the presenter, and later injections on
  // this component reuse it.
  private Provider<HowToGuidesPresenter> howToGuidesPresenterProvider;

  // The parent is stored before initialize() runs, but initialize() uses only its argument; the
  // stored field is needed later by injectActivity().
  private DaggerHowToGuidesComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create() call captures the current field values, so any provider passed as an argument
  // must already be assigned on an earlier line; otherwise the factory would hold null and fail
  // only later, at get(). For example, featureGuideMapperProvider needs resourceProvider and
  // analyticsProvider, and both are set just before it.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider makes the first get() create the presenter and every later get() return
    // that same object, with thread-safe first creation.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor needs nothing
    // from the parent component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.facadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Takes six providers, all backed by the parent, and reuses the router, ui and io wrappers
    // made earlier instead of creating new ones.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Uses the same ui and io scheduler wrappers as the alert host presenter, passed as ui first,
    // then io.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.localeProvider = new LocaleProviderProvider(applicationComponentParam);
    this.internetMonitorProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.getAuthenticationRequiredUseCaseProvider = new AuthenticationRequiredUseCaseProvider(applicationComponentParam);
    this.interruptOnboardingUseCaseProvider = new InterruptOnboardingUseCaseProvider(applicationComponentParam);
    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);
    // Not wrapped in DoubleCheck, so this component keeps no mapper instance of its own.
    this.featureGuideMapperProvider = FeatureGuideMapper_Factory.create(resourceProvider, analyticsProvider);
    this.configurableOnboardingAvabailableUseCaseProvider = new ConfigurableOnboardingAvailableUseCaseProvider(applicationComponentParam);
    this.configurableOnboardingRepositoryProvider = new ConfigurableOnboardingRepositoryProvider(applicationComponentParam);
    this.activeServicesUseCaseProvider = new ActiveServicesUseCaseProvider(applicationComponentParam);
    this.sendToCarCapabilityUseCaseProvider = new SendToCarCapabilityUseCaseProvider(applicationComponentParam);
    this.connectedAccountsAvailabilityUseCaseProvider = new ConnectedAccountsAvailabilityUseCaseProvider(applicationComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    // Start of the guide chain. Required-feature availability is built from active services,
    // send-to-car capability, connected accounts, analytics and auth. It then feeds requirement
    // evaluation, which feeds the available-guides use case together with the
    // onboarding-availability check and the repository.
    this.requiredFeaturesAvailableUseCaseProvider = RequiredFeaturesAvailableUseCase_Factory.create(activeServicesUseCaseProvider, sendToCarCapabilityUseCaseProvider, connectedAccountsAvailabilityUseCaseProvider, analyticsProvider, authRepositoryProvider);
    this.evaluateGuideRequirementsUseCaseProvider = EvaluateGuideRequirementsUseCase_Factory.create(requiredFeaturesAvailableUseCaseProvider);
    this.availableGuidesUseCaseProvider = AvailableGuidesUseCase_Factory.create(configurableOnboardingAvabailableUseCaseProvider, configurableOnboardingRepositoryProvider, evaluateGuideRequirementsUseCaseProvider);
    // configurableOnboardingRepositoryProvider is passed here a second time, so this use case gets
    // the available-guides use case and the repository directly.
    this.getAvailableGuidesWithStatesUseCaseProvider = GetAvailableGuidesWithStatesUseCase_Factory.create(availableGuidesUseCaseProvider, configurableOnboardingRepositoryProvider);
    this.getActiveVehicleAttributesUseCaseProvider = new GetActiveVehicleAttributesUseCaseProvider(applicationComponentParam);
    // Eleven providers in the order HowToGuidesPresenter_Factory.create() expects. io is placed
    // before ui, and both are Scheduler providers, so swapping them would still compile.
    this.howToGuidesPresenterProvider = DoubleCheck.provider(HowToGuidesPresenter_Factory.create(analyticsProvider, localeProvider, ioSchedulerProvider, uiSchedulerProvider, internetMonitorProvider, getAuthenticationRequiredUseCaseProvider, interruptOnboardingUseCaseProvider, featureGuideMapperProvider, getAvailableGuidesWithStatesUseCaseProvider, getActiveVehicleAttributesUseCaseProvider, routerRepositoryProvider));
  }

  // The activity is filled in place, so the value returned by injectActivity() is not needed here.
  @Override
  public void inject(HowToGuidesActivity howToGuidesActivity) {
    injectActivity(howToGuidesActivity);
  }

  // Five members come from DoubleCheck providers, so a second activity injected by the same
  // component receives the same presenter objects. The forced-update presenter, intent factory and
  // in-app update provider are requested from applicationComponent on every call, and a null
  // result throws NullPointerException.
  private HowToGuidesActivity injectActivity(HowToGuidesActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Set last, so if any earlier step throws, the screen's presenter is never injected.
    HowToGuidesActivity_MembersInjector.injectPresenter(instance, howToGuidesPresenterProvider.get());
    return instance;
  }

  // Collects the one required parent component; calling applicationComponent() twice keeps the
  // later value.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException at once, so a null parent fails here rather
      // than in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public HowToGuidesComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if applicationComponent() was
      // never called. Each build() returns a new component with its own memoized presenters.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHowToGuidesComponent(applicationComponent);
    }
  }

  // Turns one parent getter into a Provider: get() calls
  // applicationComponent.getShakeDetectionWatcher() on every call, keeps no copy, and throws
  // NullPointerException if that getter returns null. The nested classes below follow the same
  // pattern for other getters.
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

  // UiSchedulerProvider and IoSchedulerProvider both yield a Scheduler; only the parent getter
  // each one calls tells them apart.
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

  // Calls the parent's getFacade(); the return type, not the getter name, shows what comes back.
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

  // Used only by the alert host presenter factory.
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

  // Used only by the app update presenter factory, together with the forced-update and
  // download-in-progress providers.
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

  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  // Calls getInternetMonitor(), so the NetworkConnectionWatcher type is tied to that differently
  // named getter.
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

  private static final class AuthenticationRequiredUseCaseProvider implements Provider<AuthenticationRequiredUseCase> {
    private final ApplicationComponent applicationComponent;

    AuthenticationRequiredUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationRequiredUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAuthenticationRequiredUseCase());
    }
  }

  private static final class InterruptOnboardingUseCaseProvider implements Provider<InterruptOnboardingUseCase> {
    private final ApplicationComponent applicationComponent;

    InterruptOnboardingUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InterruptOnboardingUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInterruptOnboardingUseCase());
    }
  }

  // Its only consumer in this component is the feature guide mapper factory.
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  // Calls getConfigurableOnboardingAvailabileUseCase() with that exact spelling, so renaming the
  // parent method means changing this call.
  private static final class ConfigurableOnboardingAvailableUseCaseProvider implements Provider<ConfigurableOnboardingAvailableUseCase> {
    private final ApplicationComponent applicationComponent;

    ConfigurableOnboardingAvailableUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConfigurableOnboardingAvailableUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurableOnboardingAvailabileUseCase());
    }
  }

  private static final class ConfigurableOnboardingRepositoryProvider implements Provider<ConfigurableOnboardingRepository> {
    private final ApplicationComponent applicationComponent;

    ConfigurableOnboardingRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConfigurableOnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurableOnboardingRepository());
    }
  }

  // Feeds only the required-features use case at the start of the guide chain.
  private static final class ActiveServicesUseCaseProvider implements Provider<ActiveServicesUseCase> {
    private final ApplicationComponent applicationComponent;

    ActiveServicesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActiveServicesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getActiveServicesUseCase());
    }
  }

  private static final class SendToCarCapabilityUseCaseProvider implements Provider<SendToCarCapabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    SendToCarCapabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarCapabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarCapabilityUseCase());
    }
  }

  private static final class ConnectedAccountsAvailabilityUseCaseProvider implements Provider<ConnectedAccountsAvailabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    ConnectedAccountsAvailabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectedAccountsAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getConnectedAccountsAvailabilityUseCase());
    }
  }

  // Used only by the required-features use case factory.
  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final ApplicationComponent applicationComponent;

    AuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAuthRepository());
    }
  }

  // Calls getGetActiveVehicleAttributesUseCase(); its result goes only into the
  // HowToGuidesPresenter factory.
  private static final class GetActiveVehicleAttributesUseCaseProvider implements Provider<GetActiveVehicleAttributesUseCase> {
    private final ApplicationComponent applicationComponent;

    GetActiveVehicleAttributesUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetActiveVehicleAttributesUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetActiveVehicleAttributesUseCase());
    }
  }
}
