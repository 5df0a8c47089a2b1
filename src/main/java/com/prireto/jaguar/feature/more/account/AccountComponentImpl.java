/*
 * Builds the dependency graph for the account screen and uses it to fill an AccountActivity's
 * injected members. The builder requires an ApplicationComponent, and the constructor stores it
 * and runs initialize. initialize creates small delegating providers that fetch each dependency
 * from that parent component when their get() runs. It passes them into factories for use cases,
 * presenters and a contact formatter, and wraps the presenters and the formatter in DoubleCheck so
 * each is built at most once per component instance. inject runs injectMembers, which fills the
 * activity's base-class members first and its own members after, from these providers and from a
 * few parent getters called directly. A parent getter that returns null surfaces as a
 * NullPointerException only when a provider's get() or a direct getter call actually runs.
 */
package com.prireto.jaguar.feature.more.account;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Package-private and final, with a private constructor, so instances come only from
 * AccountComponentBuilder.build(). Each instance owns its own set of providers, so two components
 * built from the same ApplicationComponent share whatever the parent hands out but keep separate
 * copies of the six DoubleCheck-wrapped objects. All Provider fields are assigned once in
 * initialize and not reassigned afterwards. They are declared in a different order from the one in
 * which initialize assigns them, and only the assignment order matters.
 */
@DaggerGenerated
final class AccountComponentImpl implements AccountComponent {
  /**
   * This field and the other repository fields that initialize assigns from a nested *Provider
   * class do not cache anything themselves. Each get() asks the ApplicationComponent again, so
   * whether callers see one shared instance or a fresh one depends entirely on how the parent
   * component provides that type.
   */
  private Provider<FeedbackRepository> feedbackRepository;

  private Provider<AssistanceRepository> assistanceRepository;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepository;

  private Provider<TariffsRepository> tariffsRepository;

  private Provider<DepartureTimersRepository> departureTimersRepository;

  private Provider<JourneysRepository> journeysRepository;

  private Provider<HereAuthRepository> hereAuthRepository;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepository;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepository;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepository;

  private Provider<HereMapRepository> hereMapRepository;

  /**
   * Holds the bare factory returned by SignOutFlavourUseCase_Factory.create, with no DoubleCheck
   * around it. This component therefore keeps no single SignOutFlavourUseCase; reuse depends on
   * how often signOutUseCase asks for one.
   */
  private Provider<SignOutFlavourUseCase> signOutFlavourUseCase;

  private Provider<NotificationRepository> notificationRepository;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepository;

  /**
   * Like signOutFlavourUseCase, this holds an unwrapped factory built from notificationRepository
   * and remoteFunctionStatusRepository. Both of those must already be assigned when the factory is
   * created, which is why they are set just before it in initialize.
   */
  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCase;

  private Provider<SubscriptionsRepository> subscriptionsRepository;

  private Provider<AlarmRepository> alarmRepository;

  private Provider<MapProvidersRepository> mapProvidersRepository;

  private Provider<CvpAuthRepository> cvpAuthRepository;

  private Provider<PinRepository> pinRepository;

  private Provider<ProvisioningRepository> provisioningRepository;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepository;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCase;

  private Provider<SelectClimateRepository> selectClimateRepository;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepository;

  private Provider<CloudNotifications> cloudNotifications;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepository;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcher;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<FeatureToggleRepository> featureToggleRepository;

  private Provider<GuardianModeUseCase> guardianModeUseCase;

  /**
   * One of two Scheduler providers in this class. The two are told apart only by field name and by
   * which parent getter they call (getUiScheduler and getIoScheduler). Swapping them in a factory
   * call would still compile, because both have the type Provider<Scheduler>.
   */
  private Provider<Scheduler> uiScheduler;

  private Provider<OnboardingRepository> onboardingRepository;

  /**
   * Wrapped in DoubleCheck, so the first get() builds a ShakeFeedbackPresenter and later calls on
   * this same component return that instance. Two activities injected by one component share it,
   * while a second component builds its own.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private Provider<CacRepository> cacRepository;

  private Provider<RouterRepository> routerRepository;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepository;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private Provider<WauaRepository> wauaRepository;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacade;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private Provider<AlarmUseCase> alarmUseCase;

  /**
   * Used only by alertHostPresenter and appUpdatePresenter. Both of those also take uiScheduler,
   * so their factory argument lists carry the two schedulers next to each other.
   */
  private Provider<Scheduler> ioScheduler;

  private Provider<AlertHostPresenter> alertHostPresenter;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCase;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCase;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCase;

  private Provider<AppUpdatePresenter> appUpdatePresenter;

  private Provider<AuthRepository> authRepository;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<LocationRepository> locationRepository;

  private Provider<ECommerceRepository> eCommerceRepository;

  private Provider<RemoteWarningsRepository> remoteWarningsRepository;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepository;

  private Provider<SecureStorage> secureStorage;

  /**
   * Built from SubscriptionsNotificationStatusRepository_Factory over secureStorage rather than
   * fetched from the parent. Without a DoubleCheck wrapper it is not cached here, so each get()
   * made while building a SignOutUseCase may produce a separate repository over the same
   * SecureStorage source.
   */
  private Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepository;

  private Provider<MinDataRepository> minDataRepository;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCase;

  private Provider<Analytics> analytics;

  /**
   * Scoped with DoubleCheck. Its eight inputs include signOutUseCase, userInfoRepository,
   * routerRepository, uiScheduler, accountContactFormatter, connectedAccountsAvailabilityUseCase,
   * vehicleRepository and analytics. Once built, the presenter keeps whatever it took from those
   * providers for the life of this component.
   */
  private Provider<AccountPresenter> accountPresenter;

  /**
   * An unwrapped factory over 36 providers. It is the widest dependency set in this class and the
   * reason most of the repository providers exist here at all, since many are passed to nothing
   * else.
   */
  private Provider<SignOutUseCase> signOutUseCase;

  /**
   * Scoped with DoubleCheck and built from resourceProvider alone. Its only consumer in this class
   * is accountPresenter.
   */
  private Provider<AccountContactFormatter> accountContactFormatter;

  /**
   * Kept as a field because injectMembers calls four parent getters directly at injection time,
   * after initialize has finished. It is also final and assigned before initialize runs, so it is
   * never observed as null.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Stores the parent first, then builds the provider graph. The builder has already rejected a
   * null or missing parent, so this constructor adds no checks of its own.
   */
  private AccountComponentImpl(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Passes the constructor parameter rather than reading the field back. Either works, because
    // the field was set on the line above.
    initialize(applicationComponentParam);
  }

  /**
   * Returns a fresh, empty builder on each call. Builders carry no shared state, so two builders
   * configured independently produce independent components.
   */
  public static AccountComponentBuilder builder() {
    return new AccountComponentBuilder();
  }

  /**
   * The unchecked suppression covers the assignments of factory and DoubleCheck results to typed
   * Provider fields. Statement order here is load-bearing. Each factory or DoubleCheck call
   * receives the current value of the fields it is given, so any field passed as an argument must
   * be assigned on an earlier line. For example, moving the uiScheduler assignment below the
   * shakeFeedbackPresenter line would hand a null provider to ShakeFeedbackPresenter_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // These first three delegating providers exist only to feed ShakeFeedbackPresenter_Factory on
    // the next lines. uiScheduler is reused later by four more consumers:
    // forceUpdatePrivacyPolicyPresenter, alertHostPresenter, appUpdatePresenter and
    // accountPresenter.
    this.shakeDetectionWatcher = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepository = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiScheduler = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider wraps the factory so the presenter is created at most once per
    // component. Without it, each injectMembers call would build a new ShakeFeedbackPresenter from
    // the same three providers.
    this.shakeFeedbackPresenter = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcher, featureToggleRepository, uiScheduler));
    // routerRepository is assigned here, before its first use on the next line. It is also passed
    // to alertHostPresenter and accountPresenter further down, so it must stay above all three.
    this.routerRepository = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments from this component, so the
    // interactor it supplies does not depend on any of this class's fields. The presenter itself
    // is still scoped by DoubleCheck.
    this.forceUpdatePrivacyPolicyPresenter = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepository, PrivacyPolicyInteractor_Factory.create(), uiScheduler));
    this.subscriptionNotificationUseCasesFacade = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepository = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCase = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioScheduler = new IoSchedulerProvider(applicationComponentParam);
    // Needs six providers that must all be assigned above: the facade, vehicleSecurityRepository,
    // alarmUseCase, routerRepository and both schedulers. vehicleSecurityRepository is the same
    // provider object that later goes into signOutUseCase.
    this.alertHostPresenter = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacade, vehicleSecurityRepository, alarmUseCase, routerRepository, uiScheduler, ioScheduler));
    this.checkForcedUpdateUseCase = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCase = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCase = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Combines three in-app update use cases from the parent with both schedulers. Wrapped in
    // DoubleCheck, so a second injection on this component reuses the same AppUpdatePresenter.
    this.appUpdatePresenter = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCase, checkDownloadInProgressUseCase, userAcknowledgeChangeUseCase, uiScheduler, ioScheduler));
    // From here down to signOutUseCase, most lines only prepare inputs for SignOutUseCase_Factory.
    // userInfoRepository and vehicleRepository also go to accountPresenter.
    this.authRepository = new AuthRepositoryProvider(applicationComponentParam);
    this.userInfoRepository = new UserInfoRepositoryProvider(applicationComponentParam);
    this.vehicleRepository = new VehicleRepositoryProvider(applicationComponentParam);
    this.locationRepository = new LocationRepositoryProvider(applicationComponentParam);
    this.eCommerceRepository = new ECommerceRepositoryProvider(applicationComponentParam);
    this.remoteWarningsRepository = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.vehicleHealthStatusRemoteFunctionRepository = new VehicleHealthStatusRemoteFunctionRepositoryProvider(applicationComponentParam);
    this.secureStorage = new SecureStorageProvider(applicationComponentParam);
    // The only repository in this class built by a local factory rather than fetched from the
    // parent. It depends on secureStorage, which is why that provider is assigned on the line just
    // above.
    this.subscriptionsNotificationStatusRepository = SubscriptionsNotificationStatusRepository_Factory.create(secureStorage);
    this.minDataRepository = new MinDataRepositoryProvider(applicationComponentParam);
    this.feedbackRepository = new FeedbackRepositoryProvider(applicationComponentParam);
    this.assistanceRepository = new AssistanceRepositoryProvider(applicationComponentParam);
    this.localUserSettingsRepository = new LocalUserSettingsRepositoryProvider(applicationComponentParam);
    this.tariffsRepository = new TariffsRepositoryProvider(applicationComponentParam);
    this.departureTimersRepository = new DepartureTimersRepositoryProvider(applicationComponentParam);
    this.journeysRepository = new JourneysRepositoryProvider(applicationComponentParam);
    this.hereAuthRepository = new HereAuthRepositoryProvider(applicationComponentParam);
    this.sendToCarRouteRepository = new SendToCarRouteRepositoryProvider(applicationComponentParam);
    this.sendToCarPlaceRepository = new SendToCarPlaceRepositoryProvider(applicationComponentParam);
    this.sendToCarSyncRepository = new SendToCarSyncRepositoryProvider(applicationComponentParam);
    this.hereMapRepository = new HereMapRepositoryProvider(applicationComponentParam);
    // All five inputs are assigned on the five lines directly above. None of them is used anywhere
    // else in this class, so they exist here only to build this use case.
    this.signOutFlavourUseCase = SignOutFlavourUseCase_Factory.create(hereAuthRepository, sendToCarRouteRepository, sendToCarPlaceRepository, sendToCarSyncRepository, hereMapRepository);
    this.notificationRepository = new NotificationRepositoryProvider(applicationComponentParam);
    this.remoteFunctionStatusRepository = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    // Built from the two providers assigned on the preceding lines. The resulting provider becomes
    // one of signOutUseCase's inputs.
    this.resetRemoteFunctionsUseCase = ResetRemoteFunctionsUseCase_Factory.create(notificationRepository, remoteFunctionStatusRepository);
    this.subscriptionsRepository = new SubscriptionsRepositoryProvider(applicationComponentParam);
    this.alarmRepository = new AlarmRepositoryProvider(applicationComponentParam);
    this.mapProvidersRepository = new MapProvidersRepositoryProvider(applicationComponentParam);
    this.cvpAuthRepository = new CvpAuthRepositoryProvider(applicationComponentParam);
    this.pinRepository = new PinRepositoryProvider(applicationComponentParam);
    this.provisioningRepository = new ProvisioningRepositoryProvider(applicationComponentParam);
    this.mutableFeatureToggleRepository = new MutableFeatureToggleRepositoryProvider(applicationComponentParam);
    this.lastContactedTimeUseCase = new LastContactedTimeUseCaseProvider(applicationComponentParam);
    this.selectClimateRepository = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.climateTargetTemperatureRepository = new ClimateTargetTemperatureRepositoryProvider(applicationComponentParam);
    this.cloudNotifications = new CloudNotificationsProvider(applicationComponentParam);
    this.notificationRegistrationRepository = new NotificationRegistrationRepositoryProvider(applicationComponentParam);
    this.guardianModeRepository = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.guardianModeUseCase = new GuardianModeUseCaseProvider(applicationComponentParam);
    this.onboardingRepository = new OnboardingRepositoryProvider(applicationComponentParam);
    this.cacRepository = new CacRepositoryProvider(applicationComponentParam);
    this.evNotificationSettingsRepository = new EvNotificationSettingsRepositoryProvider(applicationComponentParam);
    this.wauaRepository = new WauaRepositoryProvider(applicationComponentParam);
    // This long argument list is matched to SignOutUseCase_Factory.create by position. Adding,
    // removing or reordering a dependency means changing both the factory and this call, and two
    // arguments of the same type in swapped positions would not be caught by the compiler. Every
    // argument here must be assigned on an earlier line. For example, vehicleSecurityRepository
    // comes from much higher up, and subscriptionsNotificationStatusRepository from the local
    // factory.
    this.signOutUseCase = SignOutUseCase_Factory.create(authRepository, userInfoRepository, vehicleRepository, vehicleSecurityRepository, locationRepository, eCommerceRepository, remoteWarningsRepository, vehicleHealthStatusRemoteFunctionRepository, subscriptionsNotificationStatusRepository, minDataRepository, feedbackRepository, assistanceRepository, localUserSettingsRepository, tariffsRepository, departureTimersRepository, journeysRepository, signOutFlavourUseCase, resetRemoteFunctionsUseCase, subscriptionsRepository, alarmRepository, mapProvidersRepository, cvpAuthRepository, pinRepository, provisioningRepository, mutableFeatureToggleRepository, lastContactedTimeUseCase, selectClimateRepository, climateTargetTemperatureRepository, cloudNotifications, notificationRegistrationRepository, guardianModeRepository, guardianModeUseCase, onboardingRepository, cacRepository, evNotificationSettingsRepository, wauaRepository);
    // This is the one delegating provider named *Delegate instead of *Provider. It behaves the
    // same as the others: each get() asks the parent for a ResourceProvider.
    this.resourceProvider = new ResourceProviderDelegate(applicationComponentParam);
    // Must come before accountPresenter, which receives this scoped formatter. Because of
    // DoubleCheck, every AccountPresenter this component builds shares the same formatter. In
    // practice that is one presenter, since accountPresenter is scoped too.
    this.accountContactFormatter = DoubleCheck.provider(AccountContactFormatter_Factory.create(resourceProvider));
    this.connectedAccountsAvailabilityUseCase = new ConnectedAccountsAvailabilityUseCaseProvider(applicationComponentParam);
    this.analytics = new AnalyticsProvider(applicationComponentParam);
    // The last assignment, because it consumes providers set throughout the method, including
    // signOutUseCase and accountContactFormatter from just above.
    this.accountPresenter = DoubleCheck.provider(AccountPresenter_Factory.create(signOutUseCase, userInfoRepository, routerRepository, uiScheduler, accountContactFormatter, connectedAccountsAvailabilityUseCase, vehicleRepository, analytics));
  }

  /**
   * Fills the activity in a fixed order: the seven BaseActivity members first, then
   * AccountActivity's own two. Scoped providers return this component's cached instances, while
   * direct parent getters are called again on each injection. Any null from the parent, whether
   * direct or through a delegating provider, throws NullPointerException at the point where it is
   * reached. Members set before that point stay set, and later ones are not injected.
   */
  private AccountActivity injectMembers(AccountActivity instance) {
    // The get() call here is usually the first request for the shake presenter, so it is the call
    // that triggers the factory. On later injections by the same component it returns the cached
    // instance.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    // Unlike most values, the forced-update presenter has no provider field. It is fetched
    // straight from the parent on each injection, and no instance is cached in this component.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    // getJlrIntentFactory is called directly each time, just like the forced-update presenter
    // above. Its result goes to the base class's intent-factory member.
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    // The in-app update provider is fetched directly from the parent, next to the scoped
    // appUpdatePresenter injected on the line above. Because of that, its lifetime is governed by
    // the parent, not by this component.
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // accountPresenter.get() creates the presenter on first use. That in turn asks signOutUseCase
    // and the other seven providers for their values, so a null from any parent getter on that
    // path surfaces here as a NullPointerException.
    AccountActivity_MembersInjector.injectPresenter(instance, accountPresenter.get());
    // The presenter injected through injectSvtPresenter comes from the parent's getGetSVTPresenter
    // rather than a local provider. It is the only AccountActivity-specific member not cached by
    // this component.
    AccountActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    // Returning the instance lets callers chain on it, but inject ignores the return value.
    return instance;
  }

  /**
   * The interface entry point. Calling it twice on the same activity, or on two activities, with
   * one component hands both the same scoped presenters. The direct parent getters are called
   * again each time.
   */
  @Override
  public void inject(AccountActivity activity) {
    injectMembers(activity);
  }

  /**
   * Requires exactly one input. Setting it more than once is allowed, and the last non-null value
   * wins.
   */
  static final class AccountComponentBuilder {
    /**
     * Stays null until applicationComponent(...) is called. build() reads it as its only
     * requirement.
     */
    private ApplicationComponent applicationComponent;

    private AccountComponentBuilder() {
    }

    /**
     * Returns the builder itself so calls can be chained, for example
     * builder().applicationComponent(app).build().
     */
    public AccountComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null immediately with a NullPointerException. The field can therefore only be null
      // in build() if this setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never called. Each call creates
     * a new component with its own scoped presenters.
     */
    public AccountComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The same ApplicationComponent may be passed to many builds. Each result delegates to it
      // for shared dependencies but keeps its own DoubleCheck caches.
      return new AccountComponentImpl(applicationComponent);
    }
  }

  /**
   * Template for every nested provider class below. Each one holds only the parent component, and
   * its get() calls one parent getter and passes the result through checkNotNullFromComponent.
   * Nothing is cached, so two get() calls make two calls to the parent.
   */
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // checkNotNullFromComponent returns the value unchanged when it is non-null and throws
      // NullPointerException when the parent returns null. A null therefore fails at the point of
      // use instead of being passed into a presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  /**
   * Feeds only ShakeFeedbackPresenter_Factory in this class. The mutable variant,
   * MutableFeatureToggleRepositoryProvider, is a separate type that goes to the sign-out use case.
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
   * Reads getUiScheduler on every get(). Five consumers built in initialize share this one
   * provider object, so all of them see whatever Scheduler the parent returns.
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
   * Shared by three consumers: forceUpdatePrivacyPolicyPresenter, alertHostPresenter and
   * accountPresenter.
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
   * The parent getter used here is getFacade, whose name differs from the type. Renaming that
   * getter means updating this call as well.
   */
  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // The value goes only to AlertHostPresenter_Factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  /**
   * This single provider object feeds both AlertHostPresenter_Factory and SignOutUseCase_Factory.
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
   * Supplies AlertHostPresenter_Factory. The separate AlarmRepositoryProvider, further down, is
   * the one that goes to the sign-out use case.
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
   * Counterpart to UiSchedulerProvider. Only this getter call distinguishes the two, because their
   * declared types are identical.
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
   * This provider and the next two exist only to build AppUpdatePresenter.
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

  /**
   * Consumed only by SignOutUseCase_Factory.
   */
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

  /**
   * Used by both signOutUseCase and accountPresenter. With no caching here, each of them obtains
   * its UserInfoRepository separately from the parent.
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
   * Also shared by signOutUseCase and accountPresenter.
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

  private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocationRepository());
    }
  }

  private static final class ECommerceRepositoryProvider implements Provider<ECommerceRepository> {
    private final ApplicationComponent applicationComponent;

    ECommerceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ECommerceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getECommerceRepository());
    }
  }

  private static final class RemoteWarningsRepositoryProvider implements Provider<RemoteWarningsRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteWarningsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteWarningsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteWarningsRepository());
    }
  }

  private static final class VehicleHealthStatusRemoteFunctionRepositoryProvider implements Provider<VehicleHealthStatusRemoteFunctionRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleHealthStatusRemoteFunctionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleHealthStatusRemoteFunctionRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleHealthStatusRemoteFunctionRepository());
    }
  }

  /**
   * The only consumer is the local SubscriptionsNotificationStatusRepository factory. The parent's
   * SecureStorage is therefore reached indirectly through that repository.
   */
  private static final class SecureStorageProvider implements Provider<SecureStorage> {
    private final ApplicationComponent applicationComponent;

    SecureStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecureStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSecureStorage());
    }
  }

  /**
   * This provider and the ones following it, up to HereMapRepositoryProvider, feed the sign-out
   * path only.
   */
  private static final class MinDataRepositoryProvider implements Provider<MinDataRepository> {
    private final ApplicationComponent applicationComponent;

    MinDataRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MinDataRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMinDataRepository());
    }
  }

  private static final class FeedbackRepositoryProvider implements Provider<FeedbackRepository> {
    private final ApplicationComponent applicationComponent;

    FeedbackRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedbackRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeedbackRepository());
    }
  }

  private static final class AssistanceRepositoryProvider implements Provider<AssistanceRepository> {
    private final ApplicationComponent applicationComponent;

    AssistanceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssistanceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAssistanceRepository());
    }
  }

  private static final class LocalUserSettingsRepositoryProvider implements Provider<LocalUserSettingsRepository> {
    private final ApplicationComponent applicationComponent;

    LocalUserSettingsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalUserSettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocalUserSettingsRepository());
    }
  }

  private static final class TariffsRepositoryProvider implements Provider<TariffsRepository> {
    private final ApplicationComponent applicationComponent;

    TariffsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TariffsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTariffsRepository());
    }
  }

  private static final class DepartureTimersRepositoryProvider implements Provider<DepartureTimersRepository> {
    private final ApplicationComponent applicationComponent;

    DepartureTimersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DepartureTimersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDepartureTimersRepository());
    }
  }

  private static final class JourneysRepositoryProvider implements Provider<JourneysRepository> {
    private final ApplicationComponent applicationComponent;

    JourneysRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JourneysRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository());
    }
  }

  /**
   * Together with the three send-to-car providers and HereMapRepositoryProvider, this feeds only
   * SignOutFlavourUseCase_Factory.
   */
  private static final class HereAuthRepositoryProvider implements Provider<HereAuthRepository> {
    private final ApplicationComponent applicationComponent;

    HereAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereAuthRepository());
    }
  }

  private static final class SendToCarRouteRepositoryProvider implements Provider<SendToCarRouteRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarRouteRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarRouteRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository());
    }
  }

  private static final class SendToCarPlaceRepositoryProvider implements Provider<SendToCarPlaceRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarPlaceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarPlaceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository());
    }
  }

  private static final class SendToCarSyncRepositoryProvider implements Provider<SendToCarSyncRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarSyncRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarSyncRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarSyncRepository());
    }
  }

  private static final class HereMapRepositoryProvider implements Provider<HereMapRepository> {
    private final ApplicationComponent applicationComponent;

    HereMapRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereMapRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository());
    }
  }

  /**
   * This provider and RemoteFunctionStatusRepositoryProvider below feed only
   * ResetRemoteFunctionsUseCase_Factory.
   */
  private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRepository());
    }
  }

  private static final class RemoteFunctionStatusRepositoryProvider implements Provider<RemoteFunctionStatusRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteFunctionStatusRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteFunctionStatusRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteFunctionStatusRepository());
    }
  }

  /**
   * From here to WauaRepositoryProvider, each provider is passed straight to
   * SignOutUseCase_Factory.
   */
  private static final class SubscriptionsRepositoryProvider implements Provider<SubscriptionsRepository> {
    private final ApplicationComponent applicationComponent;

    SubscriptionsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository());
    }
  }

  private static final class AlarmRepositoryProvider implements Provider<AlarmRepository> {
    private final ApplicationComponent applicationComponent;

    AlarmRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmRepository());
    }
  }

  private static final class MapProvidersRepositoryProvider implements Provider<MapProvidersRepository> {
    private final ApplicationComponent applicationComponent;

    MapProvidersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MapProvidersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMapProvidersRepository());
    }
  }

  private static final class CvpAuthRepositoryProvider implements Provider<CvpAuthRepository> {
    private final ApplicationComponent applicationComponent;

    CvpAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CvpAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCvpAuthRepository());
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

  private static final class ProvisioningRepositoryProvider implements Provider<ProvisioningRepository> {
    private final ApplicationComponent applicationComponent;

    ProvisioningRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProvisioningRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProvisioningRepository());
    }
  }

  private static final class MutableFeatureToggleRepositoryProvider implements Provider<MutableFeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    MutableFeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MutableFeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMutableFeatureToggleRepository());
    }
  }

  private static final class LastContactedTimeUseCaseProvider implements Provider<LastContactedTimeUseCase> {
    private final ApplicationComponent applicationComponent;

    LastContactedTimeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LastContactedTimeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLastContactedTimeUseCase());
    }
  }

  private static final class SelectClimateRepositoryProvider implements Provider<SelectClimateRepository> {
    private final ApplicationComponent applicationComponent;

    SelectClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateRepository());
    }
  }

  private static final class ClimateTargetTemperatureRepositoryProvider implements Provider<ClimateTargetTemperatureRepository> {
    private final ApplicationComponent applicationComponent;

    ClimateTargetTemperatureRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClimateTargetTemperatureRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getClimateTargetTemperatureRepository());
    }
  }

  /**
   * Delegates to getFCMNotifications, whose name differs from the CloudNotifications type it
   * returns. Renaming that getter means changing this call.
   */
  private static final class CloudNotificationsProvider implements Provider<CloudNotifications> {
    private final ApplicationComponent applicationComponent;

    CloudNotificationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CloudNotifications get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFCMNotifications());
    }
  }

  private static final class NotificationRegistrationRepositoryProvider implements Provider<NotificationRegistrationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRegistrationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRegistrationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRegistrationRepository());
    }
  }

  private static final class GuardianModeRepositoryProvider implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }

  /**
   * Sits beside GuardianModeRepositoryProvider, and both are passed to the sign-out use case as
   * separate arguments.
   */
  private static final class GuardianModeUseCaseProvider implements Provider<GuardianModeUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeUseCase());
    }
  }

  private static final class OnboardingRepositoryProvider implements Provider<OnboardingRepository> {
    private final ApplicationComponent applicationComponent;

    OnboardingRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnboardingRepository());
    }
  }

  private static final class CacRepositoryProvider implements Provider<CacRepository> {
    private final ApplicationComponent applicationComponent;

    CacRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CacRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCacRepository());
    }
  }

  private static final class EvNotificationSettingsRepositoryProvider implements Provider<EvNotificationSettingsRepository> {
    private final ApplicationComponent applicationComponent;

    EvNotificationSettingsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvNotificationSettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvNotificationSettingsRepository());
    }
  }

  /**
   * The last input prepared for SignOutUseCase_Factory, matching the final argument in that call.
   */
  private static final class WauaRepositoryProvider implements Provider<WauaRepository> {
    private final ApplicationComponent applicationComponent;

    WauaRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WauaRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWauaRepository());
    }
  }

  /**
   * The only input of AccountContactFormatter_Factory. Although this provider does not cache, the
   * formatter built from it is scoped, so it is asked for a ResourceProvider at most once per
   * formatter instance.
   */
  private static final class ResourceProviderDelegate implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  /**
   * Feeds only accountPresenter, alongside the providers shared with the sign-out path.
   */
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

  /**
   * The last delegating provider. Like ConnectedAccountsAvailabilityUseCaseProvider, it serves
   * only accountPresenter.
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
}
