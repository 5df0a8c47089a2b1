/*
 * Builds the object graph for the journey export screen on top of an ApplicationComponent. Each
 * app-wide dependency is reached through a small nested Provider that calls one getter on that
 * component and rejects a null result. Five presenters are wrapped in DoubleCheck, so each is
 * created once per instance of this component and then reused. The Builder must receive an
 * ApplicationComponent before build(); the constructor stores it and runs initialize, which wires
 * every provider in dependency order. inject then fills the activity's base-class fields and its
 * export presenter, reading three values straight from the application component and the rest from
 * the cached presenter providers.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJourneysExportComponent implements JourneysExportComponent {
  // These provider fields are not final because initialize assigns them, not the constructor body;
  // each is set exactly once, before any inject call can happen.
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // Shared by all five presenter factories, so every presenter on this screen observes on the same
  // scheduler that ApplicationComponent.getUiScheduler returns.
  private Provider<Scheduler> uiScheduler;

  // A DoubleCheck-wrapped provider: the first get() runs the factory, and every later get() on
  // this component returns that same presenter.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenter;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenter;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Used only by the alert host and app update presenters; the export presenter takes just the ui
  // scheduler.
  private Provider<Scheduler> ioScheduler;

  private Provider<AlertHostPresenter> alertHostPresenter;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenter;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  private Provider<ExportJourneysUseCase> exportJourneysUseCaseProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  // Cached presenter for the export screen; building a second component through the Builder gives
  // a second, separate presenter.
  private Provider<JourneysExportPresenter> journeysExportPresenter;

  // Kept so injectJourneysExportActivity can read the forced update presenter, intent factory and
  // in-app update provider directly, without wrapping them in providers.
  private final ApplicationComponent applicationComponent;

  // The only way to get an instance, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationComponent applicationComponent) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponent);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponent);
    this.uiScheduler = new UiSchedulerProvider(applicationComponent);
    // The factory would make a new ShakeFeedbackPresenter on each get(); DoubleCheck.provider
    // caches the first one.
    this.shakeFeedbackPresenter = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiScheduler));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponent);
    // PrivacyPolicyInteractor_Factory.create() takes no providers here, so the interactor gets
    // nothing from this graph.
    this.forceUpdatePrivacyPolicyPresenter = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiScheduler));
    this.subscriptionNotificationFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponent);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponent);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponent);
    this.ioScheduler = new IoSchedulerProvider(applicationComponent);
    // routerRepositoryProvider and uiScheduler are shared with earlier presenters. The plain
    // providers do not cache, so each get() asks the application component again.
    this.alertHostPresenter = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiScheduler, ioScheduler));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponent);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponent);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponent);
    this.appUpdatePresenter = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiScheduler, ioScheduler));
    this.journeysRepositoryProvider = new JourneysRepositoryProvider(applicationComponent);
    this.exportJourneysUseCaseProvider = new ExportJourneysUseCaseProvider(applicationComponent);
    // The field typed for NetworkConnectionWatcher is filled by InternetMonitorProvider, which
    // reads getInternetMonitor.
    this.networkConnectionWatcherProvider = new InternetMonitorProvider(applicationComponent);
    // Providers are passed in the same order as the JourneysExportPresenter constructor
    // parameters: repository, use case, network watcher, ui scheduler.
    this.journeysExportPresenter = DoubleCheck.provider(JourneysExportPresenter_Factory.create(journeysRepositoryProvider, exportJourneysUseCaseProvider, networkConnectionWatcherProvider, uiScheduler));
  }

  // The activity returned by the helper is ignored; the activity passed in is filled in place.
  @Override
  public void inject(JourneysExportActivity target) {
    injectJourneysExportActivity(target);
  }

  // Base-class fields are set first and the screen's own presenter last. Three values come from
  // the application component on every call and are checked with checkNotNullFromComponent, which
  // throws if the getter returns null. The four presenters come from DoubleCheck, so injecting
  // twice with one component yields the same instances.
  private JourneysExportActivity injectJourneysExportActivity(JourneysExportActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenter.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenter.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenter.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenter.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Uses the static helper rather than an instance of JourneysExportActivity_MembersInjector.
    JourneysExportActivity_MembersInjector.injectPresenter(instance, journeysExportPresenter.get());
    return instance;
  }

  // Each nested provider class holds the application component and forwards get() to one getter,
  // adding only the null check. They keep no state beyond that reference, so lifetime and sharing
  // are whatever the application component gives.
  private static final class ShakeDetectionWatcherProvider implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      // checkNotNullFromComponent turns a null from the component into an exception here, not a
      // later NullPointerException inside a presenter.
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

  // UiSchedulerProvider and IoSchedulerProvider have the same type, Provider<Scheduler>; only the
  // getter they call tells them apart.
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
      // The getter on ApplicationComponent is named getFacade; it supplies the subscription
      // notification facade for the alert host presenter.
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
      // The scheduler passed as the io scheduler to the alert host and app update presenters.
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

  private static final class ExportJourneysUseCaseProvider implements Provider<ExportJourneysUseCase> {
    private final ApplicationComponent applicationComponent;

    ExportJourneysUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ExportJourneysUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getExportJourneysUseCase());
    }
  }

  // Supplies a NetworkConnectionWatcher from ApplicationComponent.getInternetMonitor.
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

  // The field is stored before initialize runs, so it is in place for the direct getters used
  // during injection.
  private DaggerJourneysExportComponent(ApplicationComponent applicationComponent) {

    this.applicationComponent = applicationComponent;
    initialize(applicationComponent);
  }

  // Collects the one required dependency; build() rejects a builder that never received it.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on null; calling this again replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationComponent was never set.
     * Each call creates a new component with its own cached presenters.
     */
    public JourneysExportComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJourneysExportComponent(applicationComponent);
    }
  }
}
