/*
 * Wires the PIN screens' objects together and fills their injected fields on request. A Builder
 * has to supply an ApplicationComponent, and the constructor then runs initialize once, which
 * creates one Provider per dependency. Some providers only pass through: they ask the application
 * component again on every get. Others are DoubleCheck-wrapped factories for the presenters and
 * Pin, which build their object on the first get and return that same object afterwards. The four
 * inject methods copy provider results into BiometricsHelperView, FingerprintDialog,
 * PinEntryActivity and PinView, so views of one type injected through the same instance receive
 * the same presenter object.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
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
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
final class PinComponentImpl implements PinComponent {
  /**
   * Assigned once in initialize and never reassigned; the PinPresenter, BiometricsHelperPresenter,
   * FingerprintDialogPresenter and PinEntryPresenter factories all read from this one provider.
   */
  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  /**
   * Both this field and ioSchedulerProvider have the type Provider<Scheduler> and differ only in
   * the application-component getter they call, so swapping them in a factory call would still
   * compile but would run that presenter's work on the other scheduler.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Wrapped in DoubleCheck, so every PinView injected by this component instance gets the same
   * PinPresenter.
   */
  private Provider<PinPresenter> pinPresenterProvider;

  /**
   * Also scoped through DoubleCheck; its factory takes no inputs, so the first get builds the
   * single Pin that every injected PinView shares.
   */
  private Provider<Pin> pinProvider;

  /**
   * Shared by four presenter factories: biometrics helper, fingerprint dialog, privacy-policy
   * update and alert host.
   */
  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<BiometricsHelperPresenter> biometricsHelperPresenterProvider;

  private Provider<BiometricsRepository> biometricsRepositoryProvider;

  private Provider<FingerprintDialogPresenter> fingerprintDialogPresenterProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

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

  private Provider<PinEntryPresenter> pinEntryPresenterProvider;

  /**
   * Kept after initialize because injectPinEntryActivity reads three objects straight from it at
   * injection time instead of through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing application
   * component.
   */
  private PinComponentImpl(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory.create receives each provider field's value at the moment of the call, so a provider
   * field must be assigned on an earlier line than any factory call that passes it; moving a
   * factory line above its inputs would hand it null.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Pass-through providers only keep the component reference; nothing is fetched here, and a
    // null from the component shows up later as a NullPointerException from
    // checkNotNullFromComponent on the first get.
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.errorMapperProvider = new ErrorMapperProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.localUserSettingsRepositoryProvider = new LocalUserSettingsRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // The first get builds one PinPresenter from the values these five providers return at that
    // moment; later gets return that same object.
    this.pinPresenterProvider = DoubleCheck.provider(PinPresenter_Factory.create(pinRepositoryProvider, errorMapperProvider, analyticsProvider, localUserSettingsRepositoryProvider, uiSchedulerProvider));
    this.pinProvider = DoubleCheck.provider(Pin_Factory.create());
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // Reuses the provider objects already passed to PinPresenter, but the pass-through ones call
    // the application component again on each get, so whether both presenters end up with the same
    // repository depends on the component.
    this.biometricsHelperPresenterProvider = DoubleCheck.provider(BiometricsHelperPresenter_Factory.create(localUserSettingsRepositoryProvider, pinRepositoryProvider, analyticsProvider, routerRepositoryProvider, uiSchedulerProvider));
    this.biometricsRepositoryProvider = new BiometricsRepositoryProvider(applicationComponentParam);
    this.fingerprintDialogPresenterProvider = DoubleCheck.provider(FingerprintDialogPresenter_Factory.create(biometricsRepositoryProvider, pinRepositoryProvider, routerRepositoryProvider, uiSchedulerProvider));
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    // The privacy-policy interactor factory is passed in directly rather than through a field,
    // because it takes no component dependencies.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // The only factory besides AppUpdatePresenter that takes both the UI and the IO scheduler, and
    // it expects them in that order.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Built from three use cases fetched through the application component plus both schedulers.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    // Depends only on the PIN repository, so the first get for PinEntryActivity needs nothing else
    // from the application component.
    this.pinEntryPresenterProvider = DoubleCheck.provider(PinEntryPresenter_Factory.create(pinRepositoryProvider));
  }

  @Override
  public void inject(BiometricsHelperView biometricsHelperView) {
    injectBiometricsHelperView(biometricsHelperView);
  }

  @Override
  public void inject(FingerprintDialog fingerprintDialog) {
    injectFingerprintDialog(fingerprintDialog);
  }

  @Override
  public void inject(PinEntryActivity pinEntryActivity) {
    injectPinEntryActivity(pinEntryActivity);
  }

  @Override
  public void inject(PinView pinView) {
    injectPinView(pinView);
  }

  /**
   * Calling this again, for the same view or another one, hands over the same scoped presenter
   * instead of a new one.
   */
  private BiometricsHelperView injectBiometricsHelperView(BiometricsHelperView instance) {
    BiometricsHelperView_MembersInjector.injectPresenter(instance, biometricsHelperPresenterProvider.get());
    return instance;
  }

  private FingerprintDialog injectFingerprintDialog(FingerprintDialog instance) {
    FingerprintDialog_MembersInjector.injectPresenter(instance, fingerprintDialogPresenterProvider.get());
    return instance;
  }

  /**
   * The base-activity fields are set in order: scoped presenters come from provider fields, while
   * the forced-update presenter, intent factory and in-app update provider are fetched directly on
   * every call. If one of those getters returns null, checkNotNullFromComponent throws and every
   * field after it stays unset.
   */
  private PinEntryActivity injectPinEntryActivity(PinEntryActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The activity's own presenter is injected last, after all base-activity fields.
    PinEntryActivity_MembersInjector.injectPresenter(instance, pinEntryPresenterProvider.get());
    return instance;
  }

  /**
   * PinView is the only target given two values, its presenter and the shared Pin.
   */
  private PinView injectPinView(PinView instance) {
    PinView_MembersInjector.injectPresenter(instance, pinPresenterProvider.get());
    PinView_MembersInjector.injectPin(instance, pinProvider.get());
    return instance;
  }

  /**
   * Collects the single required ApplicationComponent before a PinComponentImpl can exist.
   */
  static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once with a NullPointerException; calling again replaces the
     * component set earlier.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never set. Each successful call
     * creates a new component, and with it new scoped presenters and a new Pin, so views only
     * share instances when they are injected through the same built component.
     */
    public PinComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PinComponentImpl(applicationComponent);
    }
  }

  /**
   * All nested providers follow this pattern: store the component, and on each get call one of its
   * getters and reject a null result.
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

  private static final class ErrorMapperProvider implements Provider<ErrorMapper> {
    private final ApplicationComponent applicationComponent;

    ErrorMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ErrorMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getErrorMapper());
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

  /**
   * Returns the component's UI scheduler; the ten or so presenter factories in initialize that run
   * UI work take this one.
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

  private static final class BiometricsRepositoryProvider implements Provider<BiometricsRepository> {
    private final ApplicationComponent applicationComponent;

    BiometricsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BiometricsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getBiometricsRepository());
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
   * Delegates to the component's getFacade, the getter that yields the subscription notification
   * use cases for AlertHostPresenter.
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
   * Same Scheduler type as UiSchedulerProvider, but backed by getIoScheduler; only
   * AlertHostPresenter and AppUpdatePresenter receive it.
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
   * Feeds AppUpdatePresenter together with the download-in-progress and user-acknowledge use case
   * providers.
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
