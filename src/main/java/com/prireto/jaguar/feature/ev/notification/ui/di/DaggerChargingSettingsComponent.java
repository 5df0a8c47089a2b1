/*
 * Wires the EV charging-notification settings screen. A Builder takes the parent
 * ApplicationComponent, and build() creates the component, whose constructor runs initialize() to
 * assemble a provider graph before any injection happens. Most dependencies come from the parent
 * through small adapter classes, each calling one parent getter on every get(). The six presenters
 * are wrapped in DoubleCheck, so each is created once per component and shared by every later
 * injection. The three inject() overloads fill fields of the charging settings view, the switch
 * view and the settings activity; the view presenter is the only one built fresh on each call.
 */
package com.prireto.jaguar.feature.ev.notification.ui.di;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase;
import com.prireto.jaguar.feature.ev.notification.domain.StateNotificationUseCase;
import com.prireto.jaguar.feature.ev.notification.domain.StateNotificationUseCase_Factory;
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase;
import com.prireto.jaguar.feature.ev.notification.presentation.ChargingSettingsViewPresenter;
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationSwitchPresenter;
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationSwitchPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationsSettingsPresenter;
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationsSettingsPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView;
import com.prireto.jaguar.feature.ev.notification.ui.ChargingSettingsView_MembersInjector;
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity;
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity_MembersInjector;
import com.prireto.jaguar.feature.ev.notification.ui.view.EvNotificationSwitchView;
import com.prireto.jaguar.feature.ev.notification.ui.view.EvNotificationSwitchView_MembersInjector;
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
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Instances are made only through builder(); the private constructor ensures initialize() has
 * assigned every provider field before any inject() can run.
 */
@DaggerGenerated
public final class DaggerChargingSettingsComponent implements ChargingSettingsComponent {
  /**
   * Kept alongside the providers because some members are read from the parent directly at
   * injection time, with no provider in between: the forced-update presenter, the intent factory,
   * the in-app update provider, and the view presenter's repository and UI scheduler.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Each provider field is assigned once in initialize() and never reassigned; the adapter
   * providers forward to the parent on every get() and hold no instance of their own.
   */
  private Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing is cached at this level; its only consumer in this
   * class is the switch presenter factory.
   */
  private Provider<StateNotificationUseCase> stateNotificationUseCaseProvider;

  /**
   * Shared by six presenter factories below; the view presenter instead reads the UI scheduler
   * straight from the parent.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * DoubleCheck-wrapped: the first get() creates the presenter and every later get() on this
   * component returns that same object, so two switch views injected by one component share one
   * presenter.
   */
  private Provider<EvNotificationSwitchPresenter> evNotificationSwitchPresenterProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  /**
   * Used only by the alert host, app update and EV settings presenter factories.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<EvNotificationsSettingsPresenter> evNotificationsSettingsPresenterProvider;

  /**
   * Private so the Builder's null and presence checks cannot be bypassed; the field is stored
   * first, though initialize() itself works only from its parameter.
   */
  private DaggerChargingSettingsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * Call applicationComponent(...) then build(); build() fails if the parent was never supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read at the moment its Factory.create(...) or
   * DoubleCheck.provider(...) call runs, so every provider must be assigned above the line that
   * passes it on. Moving, say, the repository provider below the state use case line would hand
   * that factory a null. No parent getter is called here; the adapters only store the parent.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.updateNotificationUseCaseProvider = new UpdateNotificationUseCaseProvider(applicationComponentParam);
    this.evNotificationSettingsRepositoryProvider = new EvNotificationSettingsRepositoryProvider(applicationComponentParam);
    // Uses the same repository adapter that the EV settings presenter receives further down.
    this.stateNotificationUseCaseProvider = StateNotificationUseCase_Factory.create(evNotificationSettingsRepositoryProvider);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.evNotificationSwitchPresenterProvider = DoubleCheck.provider(EvNotificationSwitchPresenter_Factory.create(updateNotificationUseCaseProvider, stateNotificationUseCaseProvider, uiSchedulerProvider));
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    // Shake feedback needs the detection watcher and toggle repository adapters assigned on the
    // two lines above.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so that interactor draws
    // nothing from this graph.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Alert host takes the most inputs: four parent-backed services plus both schedulers. Its
    // router adapter is the same instance given to the privacy policy presenter.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // The three update use-case adapters it needs are all assigned immediately before it.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.getNotificationSettingsUseCaseProvider = new GetNotificationSettingsUseCaseProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    // Built last because it depends on the network watcher, settings use case and analytics
    // adapters assigned just above, plus the repository and scheduler providers created earlier.
    this.evNotificationsSettingsPresenterProvider = DoubleCheck.provider(EvNotificationsSettingsPresenter_Factory.create(networkConnectionWatcherProvider, getNotificationSettingsUseCaseProvider, evNotificationSettingsRepositoryProvider, analyticsProvider, uiSchedulerProvider, ioSchedulerProvider));
  }

  /**
   * Each public inject() overload delegates to a private helper that returns the instance; that
   * return value is dropped here.
   */
  @Override
  public void inject(ChargingSettingsView chargingSettingsView) {
    injectChargingSettingsView(chargingSettingsView);
  }

  @Override
  public void inject(EvNotificationSwitchView evNotificationSwitchView) {
    injectEvNotificationSwitchView(evNotificationSwitchView);
  }

  @Override
  public void inject(EvNotificationsSettingsActivity evNotificationsSettingsActivity) {
    injectEvNotificationsSettingsActivity(evNotificationsSettingsActivity);
  }

  /**
   * Fills the seven base-activity members and then the activity's own presenter. Of these eight
   * values, five come from DoubleCheck providers, so a second activity injected by the same
   * component gets the same presenter objects. The other three are fetched from the parent on each
   * call and null-checked, throwing NullPointerException if the parent returns null.
   */
  private EvNotificationsSettingsActivity injectEvNotificationsSettingsActivity(
      EvNotificationsSettingsActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Set after the base members; because the settings presenter is cached, reinjecting hands back
    // the presenter this component already holds.
    EvNotificationsSettingsActivity_MembersInjector.injectPresenter(instance, evNotificationsSettingsPresenterProvider.get());
    return instance;
  }

  /**
   * Unlike the other targets, receives a brand-new presenter on every call, so each charging
   * settings view owns its own.
   */
  private ChargingSettingsView injectChargingSettingsView(ChargingSettingsView instance) {
    ChargingSettingsView_MembersInjector.injectPresenter(instance, createChargingSettingsViewPresenter());
    return instance;
  }

  private EvNotificationSwitchView injectEvNotificationSwitchView(EvNotificationSwitchView view) {
    // The first switch view injected causes the cached presenter to be created; later views reuse
    // it.
    EvNotificationSwitchView_MembersInjector.injectPresenter(view, evNotificationSwitchPresenterProvider.get());
    return view;
  }

  /**
   * Builds the presenter directly from two parent getters rather than through the provider fields.
   * checkNotNullFromComponent throws NullPointerException if either getter returns null.
   */
  private ChargingSettingsViewPresenter createChargingSettingsViewPresenter() {
    return new ChargingSettingsViewPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getEvNotificationSettingsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  /**
   * build() may be called more than once; each call makes a separate component whose cached
   * presenters are not shared with the others.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException rather than at build time; calling the
     * setter twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ChargingSettingsComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when the setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChargingSettingsComponent(applicationComponent);
    }
  }

  /**
   * Adapter that fetches the use case from the parent on every get() and null-checks it. It does
   * not cache, so any reuse of instances depends on the parent.
   */
  private static final class UpdateNotificationUseCaseProvider implements Provider<UpdateNotificationUseCase> {
    private final ApplicationComponent applicationComponent;

    UpdateNotificationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UpdateNotificationUseCase get() {
      // The parent getter is named getUpdateNotificationSettingUseCase; this adapter exposes its
      // result as an UpdateNotificationUseCase.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateNotificationSettingUseCase());
    }
  }

  /**
   * One adapter instance feeds both the state use case factory and the EV settings presenter
   * factory.
   */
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
   * Both Scheduler adapters share a type, so they are told apart only by the field that holds them
   * and the parent getter they call.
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
   * Consumed only by the shake feedback presenter factory, together with the feature toggle
   * adapter below.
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

  /**
   * Used by two presenters: privacy policy and alert host.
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

  private static final class SubscriptionNotificationUseCasesFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // Reads getFacade(); a null result throws NullPointerException from this get().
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
   * Same shape as the UI scheduler adapter, but calls getIoScheduler().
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
   * This adapter and the two below it feed only the app update presenter factory.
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

  private static final class NetworkConnectionWatcherProvider implements Provider<NetworkConnectionWatcher> {
    private final ApplicationComponent applicationComponent;

    NetworkConnectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkConnectionWatcher get() {
      // Maps the parent's getInternetMonitor() to NetworkConnectionWatcher; only the EV settings
      // presenter factory uses it.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor());
    }
  }

  private static final class GetNotificationSettingsUseCaseProvider implements Provider<GetNotificationSettingsUseCase> {
    private final ApplicationComponent applicationComponent;

    GetNotificationSettingsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetNotificationSettingsUseCase get() {
      // Its only consumer is the EV settings presenter factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetNotificationSettingsUseCase());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      // Analytics reaches only the EV settings presenter; the other presenters here are built
      // without it.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }
}
