/*
 * Wires the security status details screen and three embedded views to their presenters, taking
 * its outside dependencies from an ApplicationComponent. Builder receives the application
 * component and builds this component. The constructor then runs initialize once to assemble a
 * graph of Provider objects: thin adapters that forward each request to an ApplicationComponent
 * getter, two local factories that are not memoized, and eight presenter providers wrapped so each
 * yields one instance per component. The inject methods pull presenters from that graph and hand
 * them to each target's members injector. None of the eight presenters is built before the first
 * inject call that needs it.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.socket.SocketRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.guardianmode.GuardianModeTogglePresenter;
import com.prireto.jaguar.feature.guardianmode.GuardianModeTogglePresenter_Factory;
import com.prireto.jaguar.feature.guardianmode.GuardianModeToggleView;
import com.prireto.jaguar.feature.guardianmode.GuardianModeToggleView_MembersInjector;
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsPresenter;
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsPresenter_Factory;
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsView;
import com.prireto.jaguar.feature.guardianmode.SecuritySettingsView_MembersInjector;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity_MembersInjector;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsPresenter;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.feature.waua.WauaTogglePresenter;
import com.prireto.jaguar.feature.waua.WauaTogglePresenter_Factory;
import com.prireto.jaguar.feature.waua.WauaToggleView;
import com.prireto.jaguar.feature.waua.WauaToggleView_MembersInjector;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.waua.DisableWauaUseCase;
import com.prireto.jaguar.usecase.waua.DisableWauaUseCase_Factory;
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.JlrDateTimeFormatter_Factory;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only through builder(). All provider fields are
 * assigned in initialize and never reassigned.
 */
@DaggerGenerated
public final class DaggerSecurityStatusDetailsComponent implements SecurityStatusDetailsComponent {
  /**
   * Kept only for the getters that injectSecurityStatusDetailsActivity calls directly at injection
   * time. All other application-level objects are reached through the adapter providers, which
   * hold their own reference.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckHasValidPinUseCase> checkHasValidPinUseCaseProvider;

  /**
   * The three Scheduler fields share one type and are told apart only by field. Each is bound to a
   * different getter: getComputationScheduler, getIoScheduler or getUiScheduler. Swapping two of
   * them in a factory call would still compile.
   */
  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<DateFormatProvider> dateFormatProvider;

  /**
   * A plain factory, not wrapped in DoubleCheck, so every get() builds a new DisableWauaUseCase
   * from its five providers. It is reached only through wauaTogglePresenterProvider.
   */
  private Provider<DisableWauaUseCase> disableWauaUseCaseProvider;

  private Provider<EnableWauaUseCase> enableWauaUseCaseProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<GuardianMode> guardianModeProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeTogglePresenter> guardianModeTogglePresenterProvider;

  private Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Also an unwrapped factory: each get() builds a new JlrDateTimeFormatter from the resource and
   * locale providers. Its only consumer is the guardian mode toggle presenter.
   */
  private Provider<JlrDateTimeFormatter> jlrDateTimeFormatterProvider;

  private Provider<LocaleProvider> localeProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider;

  private Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCaseProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<RefreshWauaStatusUseCase> refreshWauaStatusUseCaseProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider;

  /**
   * Memoized. The activity receives the same SecurityStatusDetailsPresenter each time it is
   * injected through this component instance.
   */
  private Provider<SecurityStatusDetailsPresenter> securityStatusDetailsPresenterProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<SocketRepository> socketRepositoryProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  /**
   * Shared by all eight presenter factories, so every presenter here gets its UI scheduler from
   * the same getUiScheduler getter.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  /**
   * VehicleSecurityStatusMapper is used without an import, so it resolves to this package. Its
   * only consumer is the security status details presenter.
   */
  private Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapperProvider;

  private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  private Provider<WauaTogglePresenter> wauaTogglePresenterProvider;

  /**
   * Storing the application component before initialize keeps it available to the inject methods.
   * Building the provider graph here means a component is ready to inject as soon as build()
   * returns.
   */
  private DaggerSecurityStatusDetailsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * The only way to obtain an instance. Call applicationComponent(...) on the result before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before a later line passes it into a
   * create(...) call. Otherwise the factory captures the field while it is still null. For
   * example, uiSchedulerProvider is set before ShakeFeedbackPresenter_Factory.create uses it.
   * Adapter construction only stores the reference and calls no getter, so nothing here touches
   * the application component's objects yet.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider memoizes the factory. The first get() builds the presenter, and later
    // calls return that same object, guarded for concurrent first access. Two inject calls on one
    // component share it, while a second component instance builds its own.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor has no
    // dependencies from this graph. It is unwrapped, yet the presenter above it is memoized, so
    // its construction runs only when that presenter is first built.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The alert host presenter is the only consumer of the subscription facade, vehicle security
    // repository and alarm use case providers. It takes both the UI and IO schedulers, in that
    // order.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Three in-app-update use cases, all read from the application component, feed this presenter
    // together with the UI and IO schedulers. The argument order follows the factory's create
    // signature, and positions of like-typed Scheduler providers must not be swapped.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.socketRepositoryProvider = new SocketRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.vehicleSecurityStatusMapperProvider = new VehicleSecurityStatusMapperProvider(applicationComponentParam);
    this.guardianModeToggleVisibilityUseCaseProvider = new GuardianModeToggleVisibilityUseCaseProvider(applicationComponentParam);
    this.wauaAvailabilityUseCaseProvider = new WauaAvailabilityUseCaseProvider(applicationComponentParam);
    // The SecurityStatusDetailsPresenter draws on eight providers. Vehicle repository, router
    // repository, guardian mode visibility and waua availability are each also passed to at least
    // one other presenter or factory. Because they are adapters, every get() goes back to the
    // application component for the object.
    this.securityStatusDetailsPresenterProvider = DoubleCheck.provider(SecurityStatusDetailsPresenter_Factory.create(networkConnectionWatcherProvider, socketRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityStatusMapperProvider, routerRepositoryProvider, guardianModeToggleVisibilityUseCaseProvider, wauaAvailabilityUseCaseProvider, uiSchedulerProvider));
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.checkDeviceNotificationsEnabledUseCaseProvider = new CheckDeviceNotificationsEnabledUseCaseProvider(applicationComponentParam);
    this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(applicationComponentParam);
    this.guardianModeProvider = new GuardianModeProvider(applicationComponentParam);
    // The adapter named ResourceProviderImpl2 backs resourceProviderProvider. It is used twice: by
    // the security settings presenter and by the JlrDateTimeFormatter factory below.
    this.resourceProviderProvider = new ResourceProviderImpl2(applicationComponentParam);
    // SecuritySettingsPresenter reuses the analytics, visibility and availability providers
    // created for earlier presenters. It adds only the notification check, onboarding, guardian
    // mode and resource providers, all assigned in the lines just above.
    this.securitySettingsPresenterProvider = DoubleCheck.provider(SecuritySettingsPresenter_Factory.create(analyticsProvider, wauaAvailabilityUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, checkDeviceNotificationsEnabledUseCaseProvider, onboardingRepositoryProvider, guardianModeProvider, resourceProviderProvider, uiSchedulerProvider));
    this.refreshWauaStatusUseCaseProvider = new RefreshWauaStatusUseCaseProvider(applicationComponentParam);
    this.observeWauaStatusUseCaseProvider = new ObserveWauaStatusUseCaseProvider(applicationComponentParam);
    this.enableWauaUseCaseProvider = new EnableWauaUseCaseProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.wauaRepositoryProvider = new WauaRepositoryProvider(applicationComponentParam);
    this.notificationRepositoryProvider = new NotificationRepositoryProvider(applicationComponentParam);
    // Unlike EnableWauaUseCase, which the application component supplies, DisableWauaUseCase is
    // assembled here from vehicle, user info, pin, waua and notification providers. It must be
    // assigned before the waua toggle presenter factory is created below.
    this.disableWauaUseCaseProvider = DisableWauaUseCase_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, pinRepositoryProvider, wauaRepositoryProvider, notificationRepositoryProvider);
    this.observeValidPinUseCaseProvider = new ObserveValidPinUseCaseProvider(applicationComponentParam);
    this.checkHasValidPinUseCaseProvider = new CheckHasValidPinUseCaseProvider(applicationComponentParam);
    // Takes both the enable and disable use case providers, plus pin observation and pin validity
    // checks. The presenter is memoized, so all WauaToggleView instances injected by one component
    // share it.
    this.wauaTogglePresenterProvider = DoubleCheck.provider(WauaTogglePresenter_Factory.create(analyticsProvider, refreshWauaStatusUseCaseProvider, observeWauaStatusUseCaseProvider, enableWauaUseCaseProvider, disableWauaUseCaseProvider, observeValidPinUseCaseProvider, checkHasValidPinUseCaseProvider, uiSchedulerProvider));
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.localeProvider = new LocaleProviderImpl2(applicationComponentParam);
    this.jlrDateTimeFormatterProvider = JlrDateTimeFormatter_Factory.create(resourceProviderProvider, localeProvider);
    this.dateFormatProvider = new DateFormatProviderImpl(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // The last presenter in the graph. It has nine inputs, including two schedulers (computation,
    // then UI) and both date formatting providers. The pin and onboarding providers it shares were
    // created earlier for other consumers.
    this.guardianModeTogglePresenterProvider = DoubleCheck.provider(GuardianModeTogglePresenter_Factory.create(analyticsProvider, vehicleRepositoryProvider, pinRepositoryProvider, guardianModeRepositoryProvider, onboardingRepositoryProvider, jlrDateTimeFormatterProvider, dateFormatProvider, computationSchedulerProvider, uiSchedulerProvider));
  }

  /**
   * Each public inject overload hands off to a private helper of matching name. The helper's
   * returned instance is discarded, since the target is filled in place.
   */
  @Override
  public void inject(GuardianModeToggleView view) {
    injectGuardianModeToggleView(view);
  }

  @Override
  public void inject(SecurityStatusDetailsActivity activity) {
    injectSecurityStatusDetailsActivity(activity);
  }

  @Override
  public void inject(SecuritySettingsView view) {
    injectSecuritySettingsView(view);
  }

  @Override
  public void inject(WauaToggleView view) {
    injectWauaToggleView(view);
  }

  /**
   * The first call on this component creates the GuardianModeTogglePresenter, and later calls
   * reuse it.
   */
  private GuardianModeToggleView injectGuardianModeToggleView(GuardianModeToggleView instance) {
    GuardianModeToggleView_MembersInjector.injectPresenter(instance, guardianModeTogglePresenterProvider.get());
    return instance;
  }

  /**
   * BaseActivity fields are set first, then the activity's own fields; the activity must be a
   * BaseActivity subclass for those injector calls to type-check. Four values come straight from
   * the application component on every call and are not cached here: the forced update presenter,
   * intent factory, in-app update provider and SVT presenter.
   */
  private SecurityStatusDetailsActivity injectSecurityStatusDetailsActivity(
      SecurityStatusDetailsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // checkNotNullFromComponent throws NullPointerException if the application component's getter
    // returns null. The activity is then left partly injected, since the shake feedback presenter
    // was already set.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Only this field and the SVT presenter come from the activity's own members injector. The
    // presenter is the memoized instance built on the first injection.
    SecurityStatusDetailsActivity_MembersInjector.injectPresenter(instance, securityStatusDetailsPresenterProvider.get());
    SecurityStatusDetailsActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  /**
   * Fills the view's presenter from the memoized provider, so all settings views injected through
   * one component share a presenter.
   */
  private SecuritySettingsView injectSecuritySettingsView(SecuritySettingsView instance) {
    SecuritySettingsView_MembersInjector.injectPresenter(instance, securitySettingsPresenterProvider.get());
    return instance;
  }

  /**
   * The shared WauaTogglePresenter is built on first use. Building it asks the waua providers,
   * including the disable use case factory, for their instances.
   */
  private WauaToggleView injectWauaToggleView(WauaToggleView instance) {
    WauaToggleView_MembersInjector.injectPresenter(instance, wauaTogglePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the one required dependency before construction. The builder keeps a mutable field,
   * so calling applicationComponent twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
      // null never reaches build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SecurityStatusDetailsComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called. Each build()
      // returns a new component with its own memoized presenters.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSecurityStatusDetailsComponent(applicationComponent);
    }
  }

  /**
   * Every adapter class below follows one pattern. The constructor stores the application
   * component, and each get() calls a single getter on it and passes the result through
   * checkNotNullFromComponent, with no caching here. This one serves only the alert host
   * presenter.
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
   * Backs analyticsProvider, which the security settings, waua toggle and guardian mode toggle
   * presenters all receive.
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

  /**
   * Consumed only by the security settings presenter.
   */
  private static final class CheckDeviceNotificationsEnabledUseCaseProvider implements Provider<CheckDeviceNotificationsEnabledUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDeviceNotificationsEnabledUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDeviceNotificationsEnabledUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckDeviceNotificationsEnabledUseCase());
    }
  }

  /**
   * One of three use case adapters consumed only by the app update presenter.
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
   * Feeds the app update presenter as its first argument.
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
   * Used only by the waua toggle presenter, alongside the valid pin observer.
   */
  private static final class CheckHasValidPinUseCaseProvider implements Provider<CheckHasValidPinUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckHasValidPinUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckHasValidPinUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckHasValidPinUseCase());
    }
  }

  /**
   * Reads getComputationScheduler. Only the guardian mode toggle presenter receives this
   * scheduler, while all other presenters use the UI scheduler, and some also the IO one.
   */
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    ComputationSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler());
    }
  }

  /**
   * Backs dateFormatProvider, used only by the guardian mode toggle presenter next to the
   * JlrDateTimeFormatter factory.
   */
  private static final class DateFormatProviderImpl implements Provider<DateFormatProvider> {
    private final ApplicationComponent applicationComponent;

    DateFormatProviderImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateFormatProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider());
    }
  }

  /**
   * The enable use case comes from the application component, while its disable counterpart is
   * built locally.
   */
  private static final class EnableWauaUseCaseProvider implements Provider<EnableWauaUseCase> {
    private final ApplicationComponent applicationComponent;

    EnableWauaUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnableWauaUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEnableWauaUseCase());
    }
  }

  /**
   * Consumed only by the shake feedback presenter.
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
   * Supplies the GuardianMode object to the security settings presenter only.
   */
  private static final class GuardianModeProvider implements Provider<GuardianMode> {
    private final ApplicationComponent applicationComponent;

    GuardianModeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianMode get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianMode());
    }
  }

  /**
   * Used only by the guardian mode toggle presenter.
   */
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
   * Shared by the security status details and security settings presenters.
   */
  private static final class GuardianModeToggleVisibilityUseCaseProvider implements Provider<GuardianModeToggleVisibilityUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeToggleVisibilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeToggleVisibilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeToggleVisibilityUseCase());
    }
  }

  /**
   * Reads getIoScheduler, which the alert host and app update presenters receive after the UI
   * scheduler.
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
   * Backs localeProvider, whose only consumer is the JlrDateTimeFormatter factory.
   */
  private static final class LocaleProviderImpl2 implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderImpl2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  /**
   * The getter called is getInternetMonitor, whose result is returned as the
   * NetworkConnectionWatcher. Only the security status details presenter receives it.
   */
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

  /**
   * Consumed only by the locally built DisableWauaUseCase.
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

  /**
   * Used only by the waua toggle presenter.
   */
  private static final class ObserveValidPinUseCaseProvider implements Provider<ObserveValidPinUseCase> {
    private final ApplicationComponent applicationComponent;

    ObserveValidPinUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ObserveValidPinUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getObserveValidPinUseCase());
    }
  }

  /**
   * Used only by the waua toggle presenter, next to the refresh use case.
   */
  private static final class ObserveWauaStatusUseCaseProvider implements Provider<ObserveWauaStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    ObserveWauaStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ObserveWauaStatusUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getObserveWauaStatusUseCase());
    }
  }

  /**
   * Shared by the security settings and guardian mode toggle presenters.
   */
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

  /**
   * Shared by the local DisableWauaUseCase factory and the guardian mode toggle presenter.
   */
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

  /**
   * Consumed only by the waua toggle presenter.
   */
  private static final class RefreshWauaStatusUseCaseProvider implements Provider<RefreshWauaStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    RefreshWauaStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RefreshWauaStatusUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRefreshWauaStatusUseCase());
    }
  }

  /**
   * Reads getResourceProvider; shared by the security settings presenter and the
   * JlrDateTimeFormatter factory.
   */
  private static final class ResourceProviderImpl2 implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderImpl2(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  /**
   * Shared by three presenters: force update privacy policy, alert host and security status
   * details.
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
   * Consumed only by the shake feedback presenter.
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
   * Used only by the security status details presenter.
   */
  private static final class SocketRepositoryProvider implements Provider<SocketRepository> {
    private final ApplicationComponent applicationComponent;

    SocketRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SocketRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSocketRepository());
    }
  }

  /**
   * The getter called is getFacade. Its result is typed as SubscriptionNotificationUseCasesFacade
   * and goes only to the alert host presenter.
   */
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

  /**
   * Reads getUiScheduler; this adapter backs the scheduler every presenter factory here receives.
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
   * Third use case adapter consumed only by the app update presenter.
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
   * Consumed only by the local DisableWauaUseCase factory.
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
   * Shared by the security status details presenter, the DisableWauaUseCase factory and the
   * guardian mode toggle presenter.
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
   * Consumed only by the alert host presenter.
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
   * Returns the VehicleSecurityStatusMapper held by the application component. Only the security
   * status details presenter receives it.
   */
  private static final class VehicleSecurityStatusMapperProvider implements Provider<VehicleSecurityStatusMapper> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityStatusMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityStatusMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleSecurityStatusMapper());
    }
  }

  /**
   * Shared by the security status details and security settings presenters.
   */
  private static final class WauaAvailabilityUseCaseProvider implements Provider<WauaAvailabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    WauaAvailabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WauaAvailabilityUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWauaAvailabilityUseCase());
    }
  }

  /**
   * Consumed only by the local DisableWauaUseCase factory.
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
}
