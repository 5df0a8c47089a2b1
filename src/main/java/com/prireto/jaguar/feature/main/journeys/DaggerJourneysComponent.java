/*
 * Supplies dependencies to JourneysView, JourneysFilterActivity and JourneysFilterView from an
 * ApplicationComponent set through the Builder. The constructor wraps each needed
 * ApplicationComponent getter in a small Provider class. It feeds those into factories for five
 * presenters, and DoubleCheck wraps each so one instance is kept per component. The three inject
 * methods write fields on their target. Shared presenters come from the cached providers, while
 * JourneysFilterPresenter and JlrDateTimeFormatter are built anew on each call from values read
 * straight off the ApplicationComponent.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.MinDataRepository;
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
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsListMapper;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity_MembersInjector;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterPresenter;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView_MembersInjector;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.DateFormatProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerJourneysComponent implements JourneysComponent {
  /**
   * Every provider field is assigned once, in initialize during construction, and afterwards only
   * read by the factories and inject methods.
   */
  private Provider<VehicleRepository> getVehicleRepositoryProvider;

  private Provider<AuthRepository> getAuthRepositoryProvider;

  private Provider<UserInfoRepository> getUserInfoRepositoryProvider;

  private Provider<JourneysRepository> getJourneysRepositoryProvider;

  private Provider<FeatureToggleRepository> getFeatureToggleRepositoryProvider;

  private Provider<MinDataRepository> getMinDataRepositoryProvider;

  private Provider<MapProvidersRepository> getMapProvidersRepositoryProvider;

  private Provider<Analytics> getAnalyticsProvider;

  private Provider<RouterRepository> getRouterRepositoryProvider;

  private Provider<DateFormatProvider> getDateFormatProvider;

  private Provider<NetworkConnectionWatcher> getInternetMonitorProvider;

  /**
   * The UI, computation and IO scheduler fields all have type Provider<Scheduler> and differ only
   * in which getter their Provider class calls. Swapping two of them in a factory call would still
   * compile.
   */
  private Provider<Scheduler> getUiSchedulerProvider;

  private Provider<Scheduler> getComputationSchedulerProvider;

  private Provider<JourneyDetailsListMapper> getJourneyDetailsListMapperProvider;

  /**
   * Memoized by DoubleCheck: every JourneysView injected by one component receives the same
   * JourneysPresenter instance.
   */
  private Provider<JourneysPresenter> journeysPresenterProvider;

  private Provider<ShakeDetectionWatcher> getShakeDetectionWatcherProvider;

  /**
   * This presenter and the three memoized presenters below are shared by every
   * JourneysFilterActivity injected by one component.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> getFacadeProvider;

  private Provider<VehicleSecurityRepository> getVehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> getAlarmUseCaseProvider;

  private Provider<Scheduler> getIoSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> getCheckForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> getCheckDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> getUserAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Kept for the inject and create methods, which read several values straight from it instead of
   * through the provider fields.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Reached only through Builder.build, which has already rejected a missing ApplicationComponent.
   */
  private DaggerJourneysComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory call reads the provider fields at that moment, so any field passed
   * to a factory must be assigned on an earlier line or the factory would receive null. Reused
   * fields such as the UI scheduler provider hand the same Provider object to several factories.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.getVehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.getAuthRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    this.getUserInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.getJourneysRepositoryProvider = new JourneysRepositoryProvider(applicationComponentParam);
    this.getFeatureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.getMinDataRepositoryProvider = new MinDataRepositoryProvider(applicationComponentParam);
    this.getMapProvidersRepositoryProvider = new MapProvidersRepositoryProvider(applicationComponentParam);
    this.getAnalyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.getRouterRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.getDateFormatProvider = new DateFormatProviderProvider(applicationComponentParam);
    this.getInternetMonitorProvider = new InternetMonitorProvider(applicationComponentParam);
    this.getUiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.getComputationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.getJourneyDetailsListMapperProvider = new JourneyDetailsListMapperProvider(applicationComponentParam);
    // Fourteen providers are passed by position. DoubleCheck creates the presenter on the first
    // get and returns that same instance on every later get.
    this.journeysPresenterProvider = DoubleCheck.provider(JourneysPresenter_Factory.create(getVehicleRepositoryProvider, getAuthRepositoryProvider, getUserInfoRepositoryProvider, getJourneysRepositoryProvider, getFeatureToggleRepositoryProvider, getMinDataRepositoryProvider, getMapProvidersRepositoryProvider, getAnalyticsProvider, getRouterRepositoryProvider, getDateFormatProvider, getInternetMonitorProvider, getUiSchedulerProvider, getComputationSchedulerProvider, getJourneyDetailsListMapperProvider));
    this.getShakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    // Reuses the feature toggle and UI scheduler providers already built for the journeys
    // presenter.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(getShakeDetectionWatcherProvider, getFeatureToggleRepositoryProvider, getUiSchedulerProvider));
    // PrivacyPolicyInteractor_Factory.create takes no arguments, so no provider from this
    // component feeds that interactor.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(getRouterRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), getUiSchedulerProvider));
    this.getFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.getVehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.getAlarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.getIoSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Both the UI and the IO scheduler are passed here. The two Provider<Scheduler> arguments are
    // told apart only by their position.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(getFacadeProvider, getVehicleSecurityRepositoryProvider, getAlarmUseCaseProvider, getRouterRepositoryProvider, getUiSchedulerProvider, getIoSchedulerProvider));
    this.getCheckForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.getCheckDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.getUserAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(getCheckForcedUpdateUseCaseProvider, getCheckDownloadInProgressUseCaseProvider, getUserAcknowledgeChangeUseCaseProvider, getUiSchedulerProvider, getIoSchedulerProvider));
  }

  /**
   * Each inject overload is chosen by the static type of its argument and delegates to a private
   * method that fills that type's fields.
   */
  @Override
  public void inject(JourneysView view) {
    injectJourneysView(view);
  }

  @Override
  public void inject(JourneysFilterActivity activity) {
    injectJourneysFilterActivity(activity);
  }

  @Override
  public void inject(JourneysFilterView view) {
    injectJourneysFilterView(view);
  }

  private JourneysView injectJourneysView(JourneysView instance) {
    // Injecting a second JourneysView from the same component hands it the same memoized
    // presenter. The intent factory is read from the ApplicationComponent on every call.
    JourneysView_MembersInjector.injectPresenter(instance, journeysPresenterProvider.get());
    JourneysView_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    return instance;
  }

  /**
   * Fills the fields declared by BaseActivity first, then the activity's own presenter. Four
   * BaseActivity presenters come from memoized providers and are shared across injections. The
   * forced-update presenter, intent factory and in-app update provider are read fresh from the
   * ApplicationComponent, so whether those are shared depends on it.
   */
  private JourneysFilterActivity injectJourneysFilterActivity(JourneysFilterActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Unlike the BaseActivity presenters above, each injection gets a new JourneysFilterPresenter.
    JourneysFilterActivity_MembersInjector.injectPresenter(instance, createJourneysFilterPresenter());
    return instance;
  }

  /**
   * The formatter given here is a separate instance from the one inside the activity's
   * JourneysFilterPresenter, because createJlrDateTimeFormatter builds a new one on every call.
   */
  private JourneysFilterView injectJourneysFilterView(JourneysFilterView instance) {
    JourneysFilterView_MembersInjector.injectJourneysRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository()));
    JourneysFilterView_MembersInjector.injectJlrDateTimeFormatter(instance, createJlrDateTimeFormatter());
    return instance;
  }

  /**
   * Not cached: each call builds a new formatter from the resource and locale providers. A null
   * from either getter throws NullPointerException before the constructor runs.
   */
  private JlrDateTimeFormatter createJlrDateTimeFormatter() {
    return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  /**
   * Reads the journeys repository, analytics and router repository directly from the
   * ApplicationComponent, bypassing this class's provider fields. The presenter is created per
   * call and never memoized.
   */
  private JourneysFilterPresenter createJourneysFilterPresenter() {
    return new JourneysFilterPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getJourneysRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), createJlrDateTimeFormatter());
  }

  /**
   * Collects the single required ApplicationComponent. The private constructor means instances
   * come only from DaggerJourneysComponent.builder.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public JourneysComponent build() {
      // Throws IllegalStateException if the setter was never called, so no component exists with a
      // null ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJourneysComponent(applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent getter to Provider. The getter runs on every get, not once, so
   * any caching comes from the DoubleCheck wrappers or from the ApplicationComponent itself. A
   * null result throws NullPointerException. Each nested provider class below follows this same
   * pattern with a different getter.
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
   * Feeds only the JourneysPresenter factory. JourneysFilterView and createJourneysFilterPresenter
   * call getJourneysRepository directly instead.
   */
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
   * A single instance of this provider is shared by the JourneysPresenter and
   * ShakeFeedbackPresenter factories.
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

  /**
   * Used only by the JourneysPresenter factory. createJourneysFilterPresenter calls getAnalytics
   * directly.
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
   * Shared by three factories: the journeys, privacy-policy and alert-host presenters.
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
   * Wraps getDateFormatProvider. The doubled name comes from the supplied type being itself named
   * DateFormatProvider.
   */
  private static final class DateFormatProviderProvider implements Provider<DateFormatProvider> {
    private final ApplicationComponent applicationComponent;

    DateFormatProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DateFormatProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider());
    }
  }

  /**
   * Supplies a NetworkConnectionWatcher, obtained through getInternetMonitor.
   */
  private static final class InternetMonitorProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    InternetMonitorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  /**
   * Shared by all five presenter factories in initialize.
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
   * Used only by the JourneysPresenter factory.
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

  private static final class JourneyDetailsListMapperProvider implements Provider<JourneyDetailsListMapper> {
    private final ApplicationComponent applicationComponent;

    JourneyDetailsListMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public JourneyDetailsListMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getJourneyDetailsListMapper());
    }
  }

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
   * Supplies SubscriptionNotificationUseCasesFacade through getFacade and feeds only the
   * alert-host presenter factory.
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

  /**
   * Shared by the alert-host and app-update presenter factories.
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
   * This provider and the next two feed only the app-update presenter factory.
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
}
