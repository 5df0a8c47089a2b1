/*
 * Wires a ChangePasswordActivity by building a graph of providers over one ApplicationComponent.
 * The Builder takes the parent component, and build() creates this component, whose constructor
 * runs initialize() once to fill every provider field. inject() then pulls values from those
 * providers into the activity. Small nested Provider classes forward each get() to a getter on the
 * parent component and reject a null result. The five presenter providers are wrapped in
 * DoubleCheck, so one component hands out a single instance of each presenter, and the schedulers,
 * router and feature toggle repository feed several presenter factories at once.
 */
package com.prireto.jaguar.feature.changepassword;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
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
import com.prireto.jaguar.resource.ResourceProvider;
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
 * Component for the change-password screen; every dependency it cannot build itself comes from the
 * parent ApplicationComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  // Kept after initialize() because the forced-update presenter, intent factory and in-app update
  // provider are fetched from it directly at each injection rather than through a provider field.
  private final ApplicationComponent applicationComponent;

  // Provider fields are not final because initialize(), a separate method, assigns them, and Java
  // only lets final fields be set in the constructor or an initializer; they stay null until
  // initialize() has run.
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // Shared by all five presenter factories, so each presenter gets whatever scheduler the parent's
  // getUiScheduler() returns.
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Used only by the alert host and app update presenters.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<NetworkConnectionWatcher> internetMonitorProvider;

  private Provider<AccountSecurityRepository> accAccountSecurityRepositoryProvider;

  private Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider;

  private Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  // Used only by the change-password presenter.
  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<ResourceProvider> resourceProvider;

  // Memoized provider of the screen's own presenter, built from ten inputs.
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  // Private, so the only way in is Builder.build(), which has already rejected a missing parent
  // component.
  private DaggerChangePasswordComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // Must finish before inject() is called; otherwise every provider field is still null and
    // injection fails with a NullPointerException.
    initialize(applicationComponentParam);

  }

  // Entry point: callers chain builder().applicationComponent(parent).build().
  public static Builder builder() {
    return new Builder();
  }

  // Order of assignments matters: each Factory.create call captures the provider references
  // current at that moment, so a provider must be assigned before any factory that takes it. For
  // example, routerRepositoryProvider is set before the privacy-policy presenter wiring and then
  // reused for the alert host and change-password presenters; moving it below them would hand
  // those factories null.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider defers construction: nothing is built here, and the first get() asks
    // the factory for an instance, after which every later get() returns that same object.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create() takes no providers, so the interactor is built by
    // its own factory instead of being fetched from the parent component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.facadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Six inputs, passed by position; their order must match the parameter order of
    // AlertHostPresenter_Factory.create.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // The three use cases come from the parent component, while the two schedulers are the same
    // provider objects the other presenters use.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.internetMonitorProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    this.accAccountSecurityRepositoryProvider = new AccountSecurityRepositoryProvider(applicationComponentParam);
    this.newPasswordValidationUseCaseProvider = new NewPasswordValidationUseCaseProvider(applicationComponentParam);
    this.passwordMessageUseCaseProvider = new PasswordMessageUseCaseProvider(applicationComponentParam);
    this.changePasswordUseCaseProvider = new ChangePasswordUseCaseProvider(applicationComponentParam);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(applicationComponentParam);
    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);
    // Arguments are positional: uiSchedulerProvider and computationSchedulerProvider share the
    // type Provider<Scheduler>, so swapping them would still compile yet give the presenter the
    // wrong scheduler.
    this.changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(analyticsProvider, routerRepositoryProvider, internetMonitorProvider, accAccountSecurityRepositoryProvider, newPasswordValidationUseCaseProvider, passwordMessageUseCaseProvider, changePasswordUseCaseProvider, uiSchedulerProvider, computationSchedulerProvider, resourceProvider));
  }

  // Delegates and ignores the returned instance, since injection mutates the activity in place.
  @Override
  public void inject(ChangePasswordActivity target) {
    injectChangePasswordActivity(target);
  }

  // Base activity members are set first, then the screen presenter last. Because the presenter
  // providers are memoized, injecting two activities with the same component gives both the same
  // presenter objects.
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // Fetched straight from the parent on each injection, with no caching here; a null result
    // makes checkNotNullFromComponent throw a NullPointerException.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // The only member specific to this activity; it is the first get() on this provider that
    // actually builds the presenter.
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordPresenterProvider.get());
    return instance;
  }

  // Holds the single required input until build() is called.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException at once; calling this twice keeps only the
     * last component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if applicationComponent(...) was
     * never called, so a component never exists without a parent.
     */
    public ChangePasswordComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerChangePasswordComponent(applicationComponent);
    }
  }

  // Same shape as every nested provider below: it holds the parent component and calls one getter
  // on each get(), with no caching at this level. A null from the parent surfaces as a
  // NullPointerException only when get() runs, which for memoized presenters is the first
  // injection rather than build().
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

  // Separate class from the io and computation providers despite the shared Provider<Scheduler>
  // type, because each calls a different getter on the parent.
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

  // Reads the facade through the parent's getFacade().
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

  // Backs the internetMonitorProvider field through the parent's getInternetMonitor().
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

  // Forwards to getAccAccountSecurityRepository() on the parent, and its result feeds only the
  // change-password presenter.
  private static final class AccountSecurityRepositoryProvider implements Provider<AccountSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    AccountSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAccAccountSecurityRepository());
    }
  }

  // The validation use case is taken ready-made from the parent component rather than built in
  // this component.
  private static final class NewPasswordValidationUseCaseProvider implements Provider<NewPasswordValidationUseCase> {
    private final ApplicationComponent applicationComponent;

    NewPasswordValidationUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewPasswordValidationUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNewPasswordValidationUseCase());
    }
  }

  // Like the validation use case, this one is supplied by the parent component.
  private static final class PasswordMessageUseCaseProvider implements Provider<PasswordMessageUseCase> {
    private final ApplicationComponent applicationComponent;

    PasswordMessageUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PasswordMessageUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPasswordMessageUseCase());
    }
  }

  // Supplies the use case that the change-password presenter receives as its seventh factory
  // argument.
  private static final class ChangePasswordUseCaseProvider implements Provider<ChangePasswordUseCase> {
    private final ApplicationComponent applicationComponent;

    ChangePasswordUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChangePasswordUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getChangePasswordUseCase());
    }
  }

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

  // Wraps the parent's getResourceProvider(); the doubled name comes from appending Provider to
  // the type name ResourceProvider.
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
}
