/*
 * Builds and holds the object graph for the connect-accounts web view screen and injects it into
 * ConnectAccountsWebViewActivity. A builder collects the ApplicationComponent and a provider id,
 * then the constructor wires one Provider per dependency. Thin providers call an
 * ApplicationComponent getter on every get(). DoubleCheck-wrapped factories build each of the five
 * presenters once per component instance. inject then pulls from those providers to fill the
 * base-activity fields and the screen's own presenter. All wiring happens in the constructor, so a
 * component is ready for inject as soon as build returns.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
final class ConnectAccountsWebViewComponentImpl implements ConnectAccountsWebViewComponent {
  /**
   * Kept after initialize because injectMembers reads three values straight from it instead of
   * through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Every Provider field is assigned once in initialize and is only read after the constructor has
   * returned.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * One of three Scheduler providers that share a type; the field, not the type, decides which
   * ApplicationComponent getter is used.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  /**
   * Wraps the provider id handed to the builder, the only input to this graph that does not come
   * from the ApplicationComponent.
   */
  private Provider<String> providerIdProvider;

  /**
   * Single-instance provider, so every inject on this component receives the same presenter
   * object.
   */
  private Provider<ConnectAccountsWebViewPresenter> connectAccountsWebViewPresenterProvider;

  /**
   * Private so instances come only from the builder, which has already rejected a null or missing
   * argument.
   */
  private ConnectAccountsWebViewComponentImpl(ApplicationComponent applicationComponentParam,
      String providerIdParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam, providerIdParam);
  }

  /**
   * Callers must set both applicationComponent and providerId on the returned builder before
   * build; leaving either out makes build throw.
   */
  public static ConnectAccountsWebViewComponent.Builder builder() {
    return new ConnectAccountsWebViewBuilder();
  }

  /**
   * Order matters: each factory create captures the provider objects passed to it at that moment.
   * Every provider must therefore be assigned before its first use, for example
   * routerRepositoryProvider before both the privacy-policy and alert-host presenter factories
   * that take it.
   */
  private void initialize(final ApplicationComponent applicationComponentParam,
      final String providerIdParam) {
    // Thin providers forward each get to the ApplicationComponent and add no scoping of their own.
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck wraps the factory so the presenter is built lazily on the first get and the same
    // instance is returned to every later caller of this component.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor needs nothing
    // from this graph.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationFacadeProvider = new SubscriptionNotificationFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // uiSchedulerProvider and routerRepositoryProvider are reused from earlier presenters rather
    // than recreated, though they cache nothing themselves.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Takes both the ui and io schedulers; the io provider already exists because it was created
    // above for the alert-host presenter.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.connectedAccountRepositoryProvider = new ConnectedAccountRepositoryProvider(applicationComponentParam);
    this.errorMapperProvider = new ErrorMapperProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    // InstanceFactory returns the same String on every get; the builder has already ensured it is
    // non-null.
    this.providerIdProvider = InstanceFactory.create(providerIdParam);
    // This presenter is the only dependency that takes providerId, and it receives the computation
    // scheduler it uses for its retry debounce.
    this.connectAccountsWebViewPresenterProvider = DoubleCheck.provider(ConnectAccountsWebViewPresenter_Factory.create(connectedAccountRepositoryProvider, errorMapperProvider, uiSchedulerProvider, computationSchedulerProvider, providerIdProvider));
  }

  /**
   * Fills the BaseActivity fields first and the screen's own presenter last, then returns the same
   * activity it was given. Presenters come from the single-instance providers, so injecting twice
   * yields the same objects. The forced-update presenter, intent factory and in-app update
   * provider are fetched from the ApplicationComponent on each call and rejected with a
   * NullPointerException if null.
   */
  private ConnectAccountsWebViewActivity injectMembers(
      ConnectAccountsWebViewActivity connectAccountsWebViewActivity) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(connectAccountsWebViewActivity, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(connectAccountsWebViewActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(connectAccountsWebViewActivity, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(connectAccountsWebViewActivity, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(connectAccountsWebViewActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(connectAccountsWebViewActivity, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(connectAccountsWebViewActivity, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Set after the base fields; the value is the single presenter held by this component, created
    // on the first inject.
    ConnectAccountsWebViewActivity_MembersInjector.injectPresenter(connectAccountsWebViewActivity, connectAccountsWebViewPresenterProvider.get());
    return connectAccountsWebViewActivity;
  }

  @Override
  public void inject(ConnectAccountsWebViewActivity activity) {
    injectMembers(activity);
  }

  /**
   * Every provider class below follows this pattern: no caching, a fresh call to the
   * ApplicationComponent getter on each get, and a NullPointerException if that getter returns
   * null.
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

  private static final class SubscriptionNotificationFacadeProvider implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      // The getter named getFacade is the one that supplies the subscription notification facade
      // here.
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
   * Supplies the scheduler that the alert-host and app-update presenters receive as their io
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

  private static final class ConnectedAccountRepositoryProvider implements Provider<ConnectedAccountRepository> {
    private final ApplicationComponent applicationComponent;

    ConnectedAccountRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectedAccountRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getConnectedAccountRepository());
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

  /**
   * Used only by the connect-accounts presenter, which passes it to debounce in its retry flow.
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
   * Each setter rejects null at once with a NullPointerException, while build catches a setter
   * that was never called.
   */
  private static final class ConnectAccountsWebViewBuilder implements ConnectAccountsWebViewComponent.Builder {
    private ApplicationComponent applicationComponent;

    private String providerId;

    @Override
    public ConnectAccountsWebViewBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public ConnectAccountsWebViewBuilder providerId(String providerId) {
      this.providerId = Preconditions.checkNotNull(providerId);
      return this;
    }

    @Override
    public ConnectAccountsWebViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the value is still null, meaning
      // its setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(providerId, String.class);
      // Each build returns a new component, so presenters are not shared between components from
      // separate build calls.
      return new ConnectAccountsWebViewComponentImpl(applicationComponent, providerId);
    }
  }
}
