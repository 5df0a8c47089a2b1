/*
 * Wires the no-vehicles main activity, its home view and its more view to their presenters, taking
 * every shared dependency from an ApplicationComponent. Builder receives that component, and the
 * constructor stores it and runs initialize once. initialize builds a graph of Providers: thin
 * adapters over component getters, factories that combine them, and presenters wrapped in
 * DoubleCheck so each is created on first use and reused afterwards. The three inject overloads
 * then read those providers to fill the target's fields. Presenter instances are therefore scoped
 * to one component object, and a second component yields separate presenters.
 */
package com.prireto.jaguar.feature.main.novehicles;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.feature.more.PortalLinkResolver_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase;
import com.prireto.jaguar.usecase.FirstNameUseCase;
import com.prireto.jaguar.usecase.FirstNameUseCase_Factory;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase_Factory;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase;
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase;
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase_Factory;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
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
public final class DaggerNoVehiclesMainComponent implements NoVehiclesMainComponent {
  /**
   * Kept alongside the providers because injectMainActivity reads three dependencies directly from
   * it on every injection.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Provider fields are not final because initialize assigns them after the constructor has stored
   * the component; each is set once there and only read afterwards.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Presenter providers such as this one hold DoubleCheck wrappers, so every get() after the first
   * returns the same presenter for the life of this component.
   */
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

  private Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<AuthTypeChangedUseCase> authTypeChangedUseCaseProvider;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  private Provider<NoVehiclesMainPresenter> noVehiclesMainPresenterProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<FirstNameUseCase> firstNameUseCaseProvider;

  private Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> adtsAddVehicleAvailabilityNoVehicleUseCaseProvider;

  private Provider<VehiclesLimitUseCase> vehiclesLimitUseCaseProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<GetInactiveVehiclesInfoListUseCase> getInactiveVehiclesInfoListUseCaseProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<NoVehiclesHomePresenter> noVehiclesHomePresenterProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<PortalLinkResolver> portalLinkResolverProvider;

  private Provider<ResolvePortalLinkWithoutMarketUseCase> resolvePortalLinkWithoutMarketUseCaseProvider;

  private Provider<NoVehiclesMorePresenter> noVehiclesMorePresenterProvider;

  /**
   * Private so instances come only through Builder, which has already rejected a null or missing
   * ApplicationComponent.
   */
  private DaggerNoVehiclesMainComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Every inject method depends on the provider fields that initialize assigns; running it here
    // guarantees they are set before any injection can happen.
    initialize(applicationComponentParam);
  }

  /**
   * Only entry point for creating this component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Adapters come before the factories that use them because each create call captures the
    // provider references it is given; a field still null at that point would be captured as null.
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // Takes the shake watcher, the feature toggles and the UI scheduler; DoubleCheck makes the
    // presenter a single shared instance per component.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no inputs, so the interactor needs nothing
    // from the parent component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The same uiSchedulerProvider and ioSchedulerProvider objects are passed to several
    // presenters, so all of them get their schedulers from the same component getters.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // The three update use-case providers do no caching of their own, so whether those use cases
    // are shared is decided by the parent component.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.refreshVehiclesListUseCaseProvider = new RefreshVehiclesListUseCaseProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.authTypeChangedUseCaseProvider = new AuthTypeChangedUseCaseProvider(applicationComponentParam);
    this.dynamicSecretUseCaseProvider = new DynamicSecretUseCaseProvider(applicationComponentParam);
    // Main presenter for the activity, combining vehicle-list refresh, connectivity, auth-type
    // changes and the dynamic secret use case with both schedulers.
    this.noVehiclesMainPresenterProvider = DoubleCheck.provider(NoVehiclesMainPresenter_Factory.create(refreshVehiclesListUseCaseProvider, networkConnectionWatcherProvider, uiSchedulerProvider, ioSchedulerProvider, authTypeChangedUseCaseProvider, dynamicSecretUseCaseProvider));
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    // Not wrapped in DoubleCheck, so a new FirstNameUseCase is built on each get(); its only
    // consumer is the home presenter factory, which calls it when DoubleCheck first creates that
    // presenter.
    this.firstNameUseCaseProvider = FirstNameUseCase_Factory.create(userInfoRepositoryProvider);
    this.adtsAddVehicleAvailabilityNoVehicleUseCaseProvider = new AdtsAddVehicleAvailabilityNoVehicleUseCaseProvider(applicationComponentParam);
    this.vehiclesLimitUseCaseProvider = new VehiclesLimitUseCaseProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    // The same networkConnectionWatcherProvider feeds this use case, the main presenter and the
    // home presenter.
    this.getInactiveVehiclesInfoListUseCaseProvider = GetInactiveVehiclesInfoListUseCase_Factory.create(vehicleRepositoryProvider, networkConnectionWatcherProvider);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    // The unscoped use cases passed here are resolved once, when DoubleCheck first creates the
    // home presenter, and are kept inside it from then on.
    this.noVehiclesHomePresenterProvider = DoubleCheck.provider(NoVehiclesHomePresenter_Factory.create(routerRepositoryProvider, firstNameUseCaseProvider, adtsAddVehicleAvailabilityNoVehicleUseCaseProvider, vehiclesLimitUseCaseProvider, getInactiveVehiclesInfoListUseCaseProvider, networkConnectionWatcherProvider, environmentRepositoryProvider, analyticsProvider, uiSchedulerProvider, uiSchedulerProvider));
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    // The next three lines form a chain: resource provider to PortalLinkResolver, then the
    // resolver plus the environment repository to ResolvePortalLinkWithoutMarketUseCase, then that
    // use case to the more presenter. Each line needs the one before it.
    this.portalLinkResolverProvider = PortalLinkResolver_Factory.create(resourceProviderProvider);
    this.resolvePortalLinkWithoutMarketUseCaseProvider = ResolvePortalLinkWithoutMarketUseCase_Factory.create(environmentRepositoryProvider, portalLinkResolverProvider);
    this.noVehiclesMorePresenterProvider = DoubleCheck.provider(NoVehiclesMorePresenter_Factory.create(routerRepositoryProvider, resolvePortalLinkWithoutMarketUseCaseProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(MainActivityWithNoVehicles mainActivityWithNoVehicles) {
    injectMainActivity(mainActivityWithNoVehicles);
  }

  @Override
  public void inject(NoVehiclesHomeView noVehiclesHomeView) {
    injectNoVehiclesHomeView(noVehiclesHomeView);
  }

  @Override
  public void inject(NoVehiclesMoreView noVehiclesMoreView) {
    injectNoVehiclesMoreView(noVehiclesMoreView);
  }

  /**
   * Base-class fields are set before the subclass presenter. Three values come straight from
   * applicationComponent getters on every call, so their sharing is decided by the parent
   * component. The five presenter values come from DoubleCheck providers and are the same objects
   * on every injection from this component.
   */
  private MainActivityWithNoVehicles injectMainActivity(MainActivityWithNoVehicles instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // checkNotNullFromComponent throws a NullPointerException if the parent getter returns null,
    // so a missing binding fails during injection rather than later in the activity.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The first injection creates the main presenter; any later activity injected by this
    // component receives that same presenter.
    MainActivityWithNoVehicles_MembersInjector.injectPresenter(instance, noVehiclesMainPresenterProvider.get());
    return instance;
  }

  private NoVehiclesHomeView injectNoVehiclesHomeView(NoVehiclesHomeView instance) {
    // The home presenter is built here if nothing has requested it yet; this also resolves its
    // unscoped use cases.
    NoVehiclesHomeView_MembersInjector.injectPresenter(instance, noVehiclesHomePresenterProvider.get());
    return instance;
  }

  private NoVehiclesMoreView injectNoVehiclesMoreView(NoVehiclesMoreView instance) {
    // The more presenter is created lazily in the same way and then reused by later
    // NoVehiclesMoreView injections.
    NoVehiclesMoreView_MembersInjector.injectPresenter(instance, noVehiclesMorePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the single required ApplicationComponent. Each build() call produces an independent
   * component with its own presenter instances.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected at once with a NullPointerException.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NoVehiclesMainComponent build() {
      // Throws IllegalStateException when applicationComponent() was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNoVehiclesMainComponent(applicationComponent);
    }
  }

  /**
   * Each nested provider adapts one ApplicationComponent getter to the Provider interface. It
   * calls the getter again on every get(), fails with a NullPointerException on a null result and
   * keeps no cache of its own. This one feeds only the home presenter.
   */
  private static final class AdtsAddVehicleAvailabilityNoVehicleUseCaseProvider implements Provider<AdtsAddVehicleAvailabilityNoVehicleUseCase> {
    private final ApplicationComponent applicationComponent;

    AdtsAddVehicleAvailabilityNoVehicleUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdtsAddVehicleAvailabilityNoVehicleUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAdtsAddVehicleAvailabilityNoVehicleUseCase());
    }
  }

  /**
   * Used only by AlertHostPresenter.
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
   * Used only by the home presenter.
   */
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

  private static final class AuthTypeChangedUseCaseProvider implements Provider<AuthTypeChangedUseCase> {
    private final ApplicationComponent applicationComponent;

    AuthTypeChangedUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthTypeChangedUseCase get() {
      // Backed by getOnAuthTypeChangedUseCase; the getter is chosen by return type, not by name.
      // The main presenter is its only consumer.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnAuthTypeChangedUseCase());
    }
  }

  /**
   * Read only by AppUpdatePresenter.
   */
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

  /**
   * Read only by AppUpdatePresenter.
   */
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

  /**
   * Only the main presenter uses it.
   */
  private static final class DynamicSecretUseCaseProvider implements Provider<DynamicSecretUseCase> {
    private final ApplicationComponent applicationComponent;

    DynamicSecretUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DynamicSecretUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDynamicSecretUseCase());
    }
  }

  /**
   * Shared by the home presenter and ResolvePortalLinkWithoutMarketUseCase.
   */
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

  /**
   * Only ShakeFeedbackPresenter reads it.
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
   * Background scheduler used by the alert-host, app-update and main presenters.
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

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // Backed by getInternetMonitor. It has three consumers: the inactive-vehicles use case, the
      // main presenter and the home presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  /**
   * Only the main presenter uses it.
   */
  private static final class RefreshVehiclesListUseCaseProvider implements Provider<RefreshVehiclesListUseCase> {
    private final ApplicationComponent applicationComponent;

    RefreshVehiclesListUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RefreshVehiclesListUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRefreshVehiclesListUseCase());
    }
  }

  /**
   * Only PortalLinkResolver uses it.
   */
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

  /**
   * The most widely shared adapter: the privacy-policy, alert-host, home and more presenters all
   * take it.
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
   * Only ShakeFeedbackPresenter uses it.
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

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // Backed by getFacade; AlertHostPresenter is its only consumer.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  /**
   * All seven presenter factories in initialize receive this UI scheduler.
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
   * Only AppUpdatePresenter uses it.
   */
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

  /**
   * Only FirstNameUseCase reads it.
   */
  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent applicationComponent;

    UserInfoRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository());
    }
  }

  /**
   * Only GetInactiveVehiclesInfoListUseCase reads it.
   */
  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository());
    }
  }

  /**
   * Only AlertHostPresenter uses it.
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
   * Only the home presenter uses it.
   */
  private static final class VehiclesLimitUseCaseProvider implements Provider<VehiclesLimitUseCase> {
    private final ApplicationComponent applicationComponent;

    VehiclesLimitUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehiclesLimitUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehiclesLimitUseCase());
    }
  }
}
