/*
 * Builds and holds the object graph for the vehicle-switching screens by drawing shared services
 * from a parent ApplicationComponent and combining them into presenters. The constructor runs
 * initialize once, which stores one Provider per dependency. Some providers forward each request
 * to a parent getter. Others wrap presenter factories in DoubleCheck, so each presenter is created
 * lazily once per component instance and then reused. The inject methods push those presenters and
 * some parent-supplied objects into AddVehicleActivity, RemoveVehicleActivity and
 * VehicleSwitcherActivity, while the view types get empty injections. The only way to obtain an
 * instance is through Builder, which requires the parent component before build.
 */
package com.prireto.jaguar.feature.vehicleswitcher;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.adts.AddVehicleActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter_Factory;
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity_MembersInjector;
import com.prireto.jaguar.feature.adts.RemoveVehiclePresenter;
import com.prireto.jaguar.feature.adts.RemoveVehiclePresenter_Factory;
import com.prireto.jaguar.feature.adts.personalisation.TriggerVehiclePersonalisationUseCase;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView;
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
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase;
import com.prireto.jaguar.usecase.ResolvePortalLinkUseCase_Factory;
import com.prireto.jaguar.usecase.SwitchVehicleUseCase;
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.GetVehicleAttributesUseCase;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase;
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase;
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.widget.JLRToolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * All wiring is fixed once the constructor returns, because the provider fields are assigned only
 * in initialize. After that, the instance only reads its fields, so every inject call on one
 * instance uses the same cached presenters.
 */
@DaggerGenerated
public final class DaggerVehicleSwitcherComponent implements VehicleSwitcherComponent {
  /**
   * The parent graph. Every bridging provider reads from it, and the inject methods also call its
   * getters directly for objects that are not held in a provider field here.
   */
  private final ApplicationComponent component;

  /**
   * Unscoped bridge to the parent: every get() calls the parent's getter again and is not cached
   * at this level.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Shared by all seven presenters built in initialize, so the parent's UI scheduler binding
   * reaches each of them through this one provider.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every activity injected by
   * this component then receives that same instance.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Cached through DoubleCheck. Its interactor comes from a no-argument factory instead of from
   * the parent.
   */
  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  /**
   * Bridges the parent's getFacade binding. It is passed only to the alert host presenter.
   */
  private Provider<SubscriptionNotificationUseCasesFacade> getFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> getAlarmUseCaseProvider;

  /**
   * Used by the alert host, app update and vehicle switcher presenters. The add and remove vehicle
   * presenters receive only the UI scheduler.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> getUserAcknowledgeChangeUseCaseProvider;

  /**
   * Cached per component through DoubleCheck and injected into every activity's base fields.
   */
  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<Analytics> getAnalyticsProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * The field name follows the parent getter getInternetMonitor, while the type is
   * NetworkConnectionWatcher.
   */
  private Provider<NetworkConnectionWatcher> internetMonitorProvider;

  private Provider<SwitchVehicleUseCase> switchVehicleUseCaseProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<ResourceProvider> getResourceProvider;

  private Provider<AdtsAddVehicleAvailabilityUseCase> adtsAddVehicleAvailabilityUseCaseProvider;

  private Provider<GetVehicleAttributesUseCase> getVehicleAttributesUseCaseProvider;

  private Provider<RefreshVehiclesListUseCase> refreshVehiclesListUseCaseProvider;

  private Provider<RemoveVehicleAvailabilityUseCase> removeVehicleAvailabilityUseCaseProvider;

  /**
   * Bridges the parent binding of the long-named use case. The field name is shortened, but the
   * type is unchanged.
   */
  private Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> provisionedVehicleRemovedUseCaseProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Built locally from the resource provider and not wrapped in DoubleCheck, so this component
   * does not cache it between requests.
   */
  private Provider<PortalLinkResolver> portalLinkResolverProvider;

  /**
   * Also uncached here. Each resolution assembles the use case from user info, environment and the
   * locally built portal link resolver.
   */
  private Provider<ResolvePortalLinkUseCase> resolvePortalLinkUseCaseProvider;

  private Provider<TriggerVehiclePersonalisationUseCase> triggerVehiclePersonalisationUseCaseProvider;

  /**
   * Passed only to the vehicle switcher presenter. VehicleSwitcherActivity gets its computation
   * scheduler from a direct parent call instead.
   */
  private Provider<Scheduler> computationSchedulerProvider;

  /**
   * Cached through DoubleCheck. Its first get() pulls all eighteen dependencies, so any parent
   * getter that returns null fails at that moment.
   */
  private Provider<VehicleSwitcherPresenter> vehicleSwitcherPresenterProvider;

  private Provider<AddVehicleUrlUseCase> addVehicleUrlUseCaseProvider;

  /**
   * Shared by the add and remove vehicle presenters, which otherwise differ only in their URL use
   * case.
   */
  private Provider<ResolveWebviewLanguageUseCase> resolveWebviewLanguageUseCaseProvider;

  private Provider<AddVehiclePresenter> addVehiclePresenterProvider;

  private Provider<RemoveVehicleUrlUseCase> removeVehicleUrlUseCaseProvider;

  private Provider<RemoveVehiclePresenter> removeVehiclePresenterProvider;

  /**
   * Private, so Builder.build is the only entry point and the parent component is already checked
   * as non-null by the time it arrives here.
   */
  private DaggerVehicleSwitcherComponent(ApplicationComponent applicationComponentParam) {
    // Must run before initialize, because initialize passes the field, not the parameter, to every
    // bridging provider. If the order were swapped, each bridge would hold null and its first
    // get() would throw a NullPointerException.
    this.component = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * Returns a fresh builder. The parent component must be set on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the Provider references
   * it receives at create time. For example, routerRepositoryProvider is set before the five
   * presenter factories that take it. Moving that assignment later would hand them null. Creating
   * the providers touches no parent getter, since every getter call is deferred until some get().
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(component);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(component);
    this.uiSchedulerProvider = new UiSchedulerProvider(component);
    // DoubleCheck makes the first get() call the factory and keeps the result, and later calls
    // return that stored instance. The three inner providers are therefore read once, on the first
    // injection.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(component);
    // PrivacyPolicyInteractor_Factory.create takes no arguments, so the interactor depends on
    // nothing from this graph or the parent.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.getFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(component);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(component);
    this.getAlarmUseCaseProvider = new AlarmUseCaseProvider(component);
    this.ioSchedulerProvider = new IoSchedulerProvider(component);
    // The alert host presenter takes six providers, in this order: the facade, vehicle security,
    // alarm, router, UI scheduler and IO scheduler. Arguments match by position, and the two
    // Scheduler providers share a type, so swapping them would still compile.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(getFacadeProvider, vehicleSecurityRepositoryProvider, getAlarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(component);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(component);
    this.getUserAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(component);
    // The three update-related use cases come from the parent. Only the presenter that combines
    // them is cached here.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, getUserAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.getAnalyticsProvider = new AnalyticsProvider(component);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(component);
    this.internetMonitorProvider = new NetworkConnectionWatcherProvider(component);
    // The switch use case itself is owned by the parent, and this component only forwards requests
    // for it.
    this.switchVehicleUseCaseProvider = new SwitchVehicleUseCaseProvider(component);
    this.errorMapperProvider = new ErrorMapperProvider(component);
    this.getResourceProvider = new ResourceProviderSupplier(component);
    this.adtsAddVehicleAvailabilityUseCaseProvider = new AdtsAddVehicleAvailabilityUseCaseProvider(component);
    this.getVehicleAttributesUseCaseProvider = new GetVehicleAttributesUseCaseProvider(component);
    this.refreshVehiclesListUseCaseProvider = new RefreshVehiclesListUseCaseProvider(component);
    this.removeVehicleAvailabilityUseCaseProvider = new RemoveVehicleAvailabilityUseCaseProvider(component);
    this.provisionedVehicleRemovedUseCaseProvider = new ProvisionedVehicleRemovedProvider(component);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(component);
    this.environmentRepositoryProvider = new EnvironmentRepositoryProvider(component);
    // The only dependency built here rather than bridged, apart from the presenters and the use
    // case on the next line, and it needs only the resource provider.
    this.portalLinkResolverProvider = PortalLinkResolver_Factory.create(getResourceProvider);
    // The argument order matches the use case factory: user info, environment, then the portal
    // link resolver created just above.
    this.resolvePortalLinkUseCaseProvider = ResolvePortalLinkUseCase_Factory.create(userInfoRepositoryProvider, environmentRepositoryProvider, portalLinkResolverProvider);
    this.triggerVehiclePersonalisationUseCaseProvider = new TriggerVehiclePersonalisationUseCaseProvider(component);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(component);
    // There are eighteen positional arguments, and three of them are Scheduler providers
    // (computation, UI, IO) in that order. A reordering would compile but hand the presenter the
    // wrong threads. The environment repository is passed both directly and inside the portal link
    // use case.
    this.vehicleSwitcherPresenterProvider = DoubleCheck.provider(VehicleSwitcherPresenter_Factory.create(getAnalyticsProvider, vehicleRepositoryProvider, internetMonitorProvider, switchVehicleUseCaseProvider, errorMapperProvider, routerRepositoryProvider, getResourceProvider, adtsAddVehicleAvailabilityUseCaseProvider, getVehicleAttributesUseCaseProvider, refreshVehiclesListUseCaseProvider, removeVehicleAvailabilityUseCaseProvider, provisionedVehicleRemovedUseCaseProvider, resolvePortalLinkUseCaseProvider, environmentRepositoryProvider, triggerVehiclePersonalisationUseCaseProvider, computationSchedulerProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.addVehicleUrlUseCaseProvider = new AddVehicleUrlUseCaseProvider(component);
    this.resolveWebviewLanguageUseCaseProvider = new ResolveWebviewLanguageUseCaseProvider(component);
    // The same router, analytics, network watcher and UI scheduler providers as the switcher
    // presenter, plus the add URL use case and the shared webview language use case.
    this.addVehiclePresenterProvider = DoubleCheck.provider(AddVehiclePresenter_Factory.create(addVehicleUrlUseCaseProvider, resolveWebviewLanguageUseCaseProvider, routerRepositoryProvider, getAnalyticsProvider, internetMonitorProvider, uiSchedulerProvider));
    this.removeVehicleUrlUseCaseProvider = new RemoveVehicleUrlUseCaseProvider(component);
    // Mirrors the add presenter line by line, except that the first argument is the remove URL use
    // case, and it is cached separately, so the two presenters are distinct objects.
    this.removeVehiclePresenterProvider = DoubleCheck.provider(RemoveVehiclePresenter_Factory.create(removeVehicleUrlUseCaseProvider, resolveWebviewLanguageUseCaseProvider, routerRepositoryProvider, getAnalyticsProvider, internetMonitorProvider, uiSchedulerProvider));
  }

  /**
   * Declared by the interface but has no members to fill, so calling it has no effect and reads no
   * provider.
   */
  @Override
  public void inject(HealthStatusView arg0) {
    /* do nothing */
  }

  /**
   * Empty as well. A Button passed here is left untouched.
   */
  @Override
  public void inject(Button arg0) {
    /* do nothing */
  }

  /**
   * Empty injection for FrameLayout.
   */
  @Override
  public void inject(FrameLayout arg0) {
    /* do nothing */
  }

  /**
   * Empty injection for RecyclerView.
   */
  @Override
  public void inject(RecyclerView arg0) {
    /* do nothing */
  }

  /**
   * Empty injection for the toolbar widget type.
   */
  @Override
  public void inject(JLRToolbar arg0) {
    /* do nothing */
  }

  /**
   * Delegates to the private helper and discards the returned instance, which is the same object
   * that was passed in.
   */
  @Override
  public void inject(AddVehicleActivity activity) {
    injectAddVehicleActivity(activity);
  }

  /**
   * The base activity fields are set first and the subclass presenter last. Three values come
   * straight from parent getters on every call, so only the presenters held in DoubleCheck fields
   * are shared across injections. Any parent getter that returns null makes
   * checkNotNullFromComponent throw before later fields are set.
   */
  private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(component.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(component.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(component.getInAppUpdateProvider()));
    // Returns the cached add vehicle presenter, so two AddVehicleActivity instances injected by
    // one component share it.
    AddVehicleActivity_MembersInjector.injectPresenter(instance, addVehiclePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RemoveVehicleActivity activity) {
    // Same delegation pattern as the add vehicle case.
    injectRemoveVehicleActivity(activity);
  }

  /**
   * Base fields are filled identically to the add vehicle helper. Only the final presenter
   * differs.
   */
  private RemoveVehicleActivity injectRemoveVehicleActivity(RemoveVehicleActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(component.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(component.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(component.getInAppUpdateProvider()));
    // This is the cached remove presenter, which is separate from the add presenter even though
    // both share the webview language use case.
    RemoveVehicleActivity_MembersInjector.injectPresenter(instance, removeVehiclePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VehicleSwitcherActivity activity) {
    injectVehicleSwitcherActivity(activity);
  }

  /**
   * After the same seven base fields, three switcher-specific ones are set. The switcher presenter
   * is cached, while both schedulers are fetched straight from the parent rather than through
   * uiSchedulerProvider or computationSchedulerProvider.
   */
  private VehicleSwitcherActivity injectVehicleSwitcherActivity(VehicleSwitcherActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(component.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(component.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(component.getInAppUpdateProvider()));
    VehicleSwitcherActivity_MembersInjector.injectPresenter(instance, vehicleSwitcherPresenterProvider.get());
    // Each injection calls the parent getter again, and a null result throws a
    // NullPointerException.
    VehicleSwitcherActivity_MembersInjector.injectUiScheduler(instance, Preconditions.checkNotNullFromComponent(component.getUiScheduler()));
    // Bypasses computationSchedulerProvider, reading the parent directly on every injection.
    VehicleSwitcherActivity_MembersInjector.injectComputationScheduler(instance, Preconditions.checkNotNullFromComponent(component.getComputationScheduler()));
    return instance;
  }

  /**
   * A bridging provider that keeps the parent and forwards each get() to one getter with a null
   * check. It holds no cache, so repeated get() calls hit the parent every time. The remaining
   * nested providers follow the same shape.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent component;

    ShakeDetectionWatcherProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // A null from the parent getter raises a NullPointerException here, when first requested,
      // rather than at construction.
      return Preconditions.checkNotNullFromComponent(component.getShakeDetectionWatcher());
    }
  }

  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent component;

    FeatureToggleRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public FeatureToggleRepository get() {
      // The shake feedback presenter reads this once, since it is cached through DoubleCheck.
      return Preconditions.checkNotNullFromComponent(component.getFeatureToggleRepository());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    UiSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // Three nested providers share the Scheduler type. Only the parent getter each one calls
      // tells UI, IO and computation apart.
      return Preconditions.checkNotNullFromComponent(component.getUiScheduler());
    }
  }

  private static final class RouterRepositoryProvider implements Provider<RouterRepository> {
    private final ApplicationComponent component;

    RouterRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RouterRepository get() {
      // Reached by five presenter factories through one field, and each get() reads the parent
      // afresh.
      return Preconditions.checkNotNullFromComponent(component.getRouterRepository());
    }
  }

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent component;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // Forwards to the parent getter named getFacade.
      return Preconditions.checkNotNullFromComponent(component.getFacade());
    }
  }

  private static final class VehicleSecurityRepositoryProvider implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent component;

    VehicleSecurityRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public VehicleSecurityRepository get() {
      // Read only when the alert host presenter is first built.
      return Preconditions.checkNotNullFromComponent(component.getVehicleSecurityRepository());
    }
  }

  private static final class AlarmUseCaseProvider implements Provider<AlarmUseCase> {
    private final ApplicationComponent component;

    AlarmUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AlarmUseCase get() {
      // Also read only through the alert host presenter.
      return Preconditions.checkNotNullFromComponent(component.getAlarmUseCase());
    }
  }

  private static final class IoSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    IoSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // The IO variant of the three Scheduler bridges.
      return Preconditions.checkNotNullFromComponent(component.getIoScheduler());
    }
  }

  private static final class CheckForcedUpdateUseCaseProvider implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent component;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      // Read when the app update presenter is first built.
      return Preconditions.checkNotNullFromComponent(component.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressUseCaseProvider implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent component;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      // Feeds the app update presenter alongside the forced update check.
      return Preconditions.checkNotNullFromComponent(component.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeUseCaseProvider implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent component;

    UserAcknowledgeChangeUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      // Forwards to getUserAcknowledgeChangeUseCase, the third app update input.
      return Preconditions.checkNotNullFromComponent(component.getUserAcknowledgeChangeUseCase());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent component;

    AnalyticsProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Analytics get() {
      // Shared by the switcher, add and remove presenters.
      return Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }

  private static final class VehicleRepositoryProvider implements Provider<VehicleRepository> {
    private final ApplicationComponent component;

    VehicleRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public VehicleRepository get() {
      // Read only by the vehicle switcher presenter.
      return Preconditions.checkNotNullFromComponent(component.getVehicleRepository());
    }
  }

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent component;

    NetworkConnectionWatcherProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // The method name differs from the type: it calls getInternetMonitor to yield a
      // NetworkConnectionWatcher.
      return Preconditions.checkNotNullFromComponent(component.getInternetMonitor());
    }
  }

  private static final class SwitchVehicleUseCaseProvider implements Provider<SwitchVehicleUseCase> {
    private final ApplicationComponent component;

    SwitchVehicleUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public SwitchVehicleUseCase get() {
      // A switcher presenter input that the parent supplies.
      return Preconditions.checkNotNullFromComponent(component.getSwitchVehicleUseCase());
    }
  }

  private static final class ErrorMapperProvider implements Provider<ErrorMapper> {
    private final ApplicationComponent component;

    ErrorMapperProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ErrorMapper get() {
      // Read only by the vehicle switcher presenter.
      return Preconditions.checkNotNullFromComponent(component.getErrorMapper());
    }
  }

  /**
   * Its name ends in Supplier while the others end in Provider. It still implements Provider and
   * forwards to getResourceProvider.
   */
  private static final class ResourceProviderSupplier implements Provider<ResourceProvider> {
    private final ApplicationComponent component;

    ResourceProviderSupplier(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ResourceProvider get() {
      // Feeds both the switcher presenter and the locally built PortalLinkResolver.
      return Preconditions.checkNotNullFromComponent(component.getResourceProvider());
    }
  }

  private static final class AdtsAddVehicleAvailabilityUseCaseProvider implements Provider<AdtsAddVehicleAvailabilityUseCase> {
    private final ApplicationComponent component;

    AdtsAddVehicleAvailabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AdtsAddVehicleAvailabilityUseCase get() {
      // A switcher presenter input from the parent.
      return Preconditions.checkNotNullFromComponent(component.getAdtsAddVehicleAvailabilityUseCase());
    }
  }

  private static final class GetVehicleAttributesUseCaseProvider implements Provider<GetVehicleAttributesUseCase> {
    private final ApplicationComponent component;

    GetVehicleAttributesUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public GetVehicleAttributesUseCase get() {
      // The getter name repeats Get because the use case type itself begins with Get.
      return Preconditions.checkNotNullFromComponent(component.getGetVehicleAttributesUseCase());
    }
  }

  private static final class RefreshVehiclesListUseCaseProvider implements Provider<RefreshVehiclesListUseCase> {
    private final ApplicationComponent component;

    RefreshVehiclesListUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RefreshVehiclesListUseCase get() {
      // A switcher presenter input.
      return Preconditions.checkNotNullFromComponent(component.getRefreshVehiclesListUseCase());
    }
  }

  private static final class RemoveVehicleAvailabilityUseCaseProvider implements Provider<RemoveVehicleAvailabilityUseCase> {
    private final ApplicationComponent component;

    RemoveVehicleAvailabilityUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RemoveVehicleAvailabilityUseCase get() {
      // A switcher presenter input.
      return Preconditions.checkNotNullFromComponent(component.getRemoveVehicleAvailabilityUseCase());
    }
  }

  private static final class ProvisionedVehicleRemovedProvider implements Provider<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase> {
    private final ApplicationComponent component;

    ProvisionedVehicleRemovedProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase get() {
      // Calls the full-length parent getter even though the class name is shortened.
      return Preconditions.checkNotNullFromComponent(component.getProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase());
    }
  }

  private static final class UserInfoRepositoryProvider implements Provider<UserInfoRepository> {
    private final ApplicationComponent component;

    UserInfoRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public UserInfoRepository get() {
      // Used only inside the portal link use case.
      return Preconditions.checkNotNullFromComponent(component.getUserInfoRepository());
    }
  }

  private static final class EnvironmentRepositoryProvider implements Provider<EnvironmentRepository> {
    private final ApplicationComponent component;

    EnvironmentRepositoryProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public EnvironmentRepository get() {
      // Used both by the portal link use case and directly by the switcher presenter.
      return Preconditions.checkNotNullFromComponent(component.getEnvironmentRepository());
    }
  }

  private static final class TriggerVehiclePersonalisationUseCaseProvider implements Provider<TriggerVehiclePersonalisationUseCase> {
    private final ApplicationComponent component;

    TriggerVehiclePersonalisationUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public TriggerVehiclePersonalisationUseCase get() {
      // The last switcher-specific input bridged from the parent.
      return Preconditions.checkNotNullFromComponent(component.getTriggerVehiclePersonalisationUseCase());
    }
  }

  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent component;

    ComputationSchedulerProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      // The computation variant of the Scheduler bridges, and it is used only by the switcher
      // presenter.
      return Preconditions.checkNotNullFromComponent(component.getComputationScheduler());
    }
  }

  private static final class AddVehicleUrlUseCaseProvider implements Provider<AddVehicleUrlUseCase> {
    private final ApplicationComponent component;

    AddVehicleUrlUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AddVehicleUrlUseCase get() {
      // Feeds only the add vehicle presenter.
      return Preconditions.checkNotNullFromComponent(component.getAddVehicleUrlUseCase());
    }
  }

  private static final class ResolveWebviewLanguageUseCaseProvider implements Provider<ResolveWebviewLanguageUseCase> {
    private final ApplicationComponent component;

    ResolveWebviewLanguageUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ResolveWebviewLanguageUseCase get() {
      // One instance of this bridge serves both the add and remove presenters.
      return Preconditions.checkNotNullFromComponent(component.getResolveWebviewLanguageUseCase());
    }
  }

  private static final class RemoveVehicleUrlUseCaseProvider implements Provider<RemoveVehicleUrlUseCase> {
    private final ApplicationComponent component;

    RemoveVehicleUrlUseCaseProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RemoveVehicleUrlUseCase get() {
      // Feeds only the remove vehicle presenter.
      return Preconditions.checkNotNullFromComponent(component.getRemoveVehicleUrlUseCase());
    }
  }

  /**
   * Collects the one required input. Each build call creates a new component with its own set of
   * cached presenters.
   */
  public static final class Builder {
    private ApplicationComponent component;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent component) {
      // Rejects null immediately with a NullPointerException. A second call replaces the stored
      // parent.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public VehicleSwitcherComponent build() {
      // Throws IllegalStateException if applicationComponent was never called. This reports the
      // missing setup before the constructor can copy a null into the providers.
      Preconditions.checkBuilderRequirement(component, ApplicationComponent.class);
      return new DaggerVehicleSwitcherComponent(component);
    }
  }
}
