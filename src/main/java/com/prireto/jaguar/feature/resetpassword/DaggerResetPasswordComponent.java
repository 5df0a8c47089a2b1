/*
 * Builds the objects the reset-password screen needs on top of an ApplicationComponent, then sets
 * them on a ResetPasswordActivity. The Builder must receive the application component before
 * build(). The constructor then runs initialize once. It wraps each needed application getter in a
 * small provider that caches nothing, and passes those providers into presenter factories wrapped
 * by DoubleCheck, so each presenter is created on first use and reused for the life of this
 * component. inject sets the base-activity members and the reset-password presenter, taking some
 * of them straight from the application component.
 */
package com.prireto.jaguar.feature.resetpassword;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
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
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Instances come only from builder(), since the constructor is private. One instance holds one set
 * of cached presenters, so activities injected through the same component share the same presenter
 * objects.
 */
@DaggerGenerated
final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  /**
   * Kept for the three members that injectActivity reads directly from the application component
   * on each injection, rather than through a Provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Plain adapter provider: each get() asks the application component again and holds nothing
   * itself.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Both schedulers have the Scheduler type, so only the adapter class that fills each field tells
   * them apart: this one calls getUiScheduler, and ioSchedulerProvider calls getIoScheduler.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the presenter is built on the first get() and the
   * same instance is returned afterwards.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  /**
   * Shared by three factories: the privacy-policy, alert-host and reset-password presenters all
   * read the router through this one provider.
   */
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

  private Provider<Analytics> analyticsProvider;

  /**
   * Filled from getAccAccountSecurityRepository and passed only to the reset-password presenter
   * factory.
   */
  private Provider<AccountSecurityRepository> accAccountSecurityRepositoryProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<Validator<String>> emailValidatorProvider;

  /**
   * The only presenter set through ResetPasswordActivity_MembersInjector; every other member goes
   * through BaseActivity_MembersInjector.
   */
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  /**
   * build() has already rejected a missing component, so the field is non-null when initialize
   * starts wiring providers from the builder.
   */
  private DaggerResetPasswordComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;

    initialize(builder);
  }

  /**
   * Returns a fresh builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and only wires providers. No application getter is called and
   * no presenter is built until a get() happens during injection. Each provider must be assigned
   * before the statement that passes it to a factory, or that factory would capture null. For
   * example, uiSchedulerProvider is set before the shake-feedback presenter that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shakeDetectionWatcherProvider =
        new ShakeDetectionWatcherProvider(builder.applicationComponent);
    this.featureToggleRepositoryProvider =
        new FeatureToggleRepositoryProvider(builder.applicationComponent);
    this.uiSchedulerProvider = new UiSchedulerProvider(builder.applicationComponent);
    // The factory receives providers, not values, so the watcher, toggle repository and scheduler
    // are fetched only when DoubleCheck first builds the presenter.
    this.shakeFeedbackPresenterProvider =
        DoubleCheck.provider(
            ShakeFeedbackPresenter_Factory.create(
                shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(builder.applicationComponent);
    // PrivacyPolicyInteractor_Factory.create() takes no arguments, so the interactor draws no
    // provider from this component.
    this.forceUpdatePrivacyPolicyPresenterProvider =
        DoubleCheck.provider(
            ForceUpdatePrivacyPolicyPresenter_Factory.create(
                routerRepositoryProvider,
                PrivacyPolicyInteractor_Factory.create(),
                uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider =
        new SubscriptionNotificationUseCasesFacadeProvider(builder.applicationComponent);
    this.vehicleSecurityRepositoryProvider =
        new VehicleSecurityRepositoryProvider(builder.applicationComponent);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(builder.applicationComponent);
    this.ioSchedulerProvider = new IoSchedulerProvider(builder.applicationComponent);
    // Takes six providers, including both schedulers. The argument order must match the factory's
    // parameters: the ui and io schedulers share a type, so swapping them would still compile.
    this.alertHostPresenterProvider =
        DoubleCheck.provider(
            AlertHostPresenter_Factory.create(
                subscriptionNotificationUseCasesFacadeProvider,
                vehicleSecurityRepositoryProvider,
                alarmUseCaseProvider,
                routerRepositoryProvider,
                uiSchedulerProvider,
                ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider =
        new CheckForcedUpdateUseCaseProvider(builder.applicationComponent);
    this.checkDownloadInProgressUseCaseProvider =
        new CheckDownloadInProgressUseCaseProvider(builder.applicationComponent);
    this.userAcknowledgeChangeUseCaseProvider =
        new UserAcknowledgeChangeUseCaseProvider(builder.applicationComponent);
    // Also receives the ui scheduler before the io scheduler, the same pairing used for the
    // alert-host presenter.
    this.appUpdatePresenterProvider =
        DoubleCheck.provider(
            AppUpdatePresenter_Factory.create(
                checkForcedUpdateUseCaseProvider,
                checkDownloadInProgressUseCaseProvider,
                userAcknowledgeChangeUseCaseProvider,
                uiSchedulerProvider,
                ioSchedulerProvider));
    this.analyticsProvider = new AnalyticsProvider(builder.applicationComponent);
    this.accAccountSecurityRepositoryProvider =
        new AccountSecurityRepositoryProvider(builder.applicationComponent);
    this.errorMapperProvider = new ErrorMapperProvider(builder.applicationComponent);
    this.emailValidatorProvider = new EmailValidatorProvider(builder.applicationComponent);
    // Built with analytics, router, account security, error mapper, email validator and the UI
    // scheduler; no io scheduler is passed to this presenter.
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(
            ResetPasswordPresenter_Factory.create(
                analyticsProvider,
                routerRepositoryProvider,
                accAccountSecurityRepositoryProvider,
                errorMapperProvider,
                emailValidatorProvider,
                uiSchedulerProvider));
  }

  /**
   * Public entry point; the instance that injectActivity returns is discarded.
   */
  @Override
  public void inject(ResetPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the base members first, then the screen presenter. The first call creates each
   * DoubleCheck presenter, and later calls on this component reuse them. A null from any
   * application getter makes checkNotNullFromComponent throw NullPointerException, leaving the
   * members set before it in place.
   */
  private ResetPasswordActivity injectActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(
        instance, shakeFeedbackPresenterProvider.get());
    // Not held in a field: read from the application component on each injection, so whether it is
    // shared is decided there.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(
        instance,
        Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(
        instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(
        instance, alertHostPresenterProvider.get());
    // Same direct read for the intent factory, through getJlrIntentFactory.
    BaseActivity_MembersInjector.injectIntentFactory(
        instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(
        instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(
        instance,
        Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    ResetPasswordActivity_MembersInjector.injectPresenter(
        instance, resetPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the single required input. Calling the setter again replaces the earlier value.
   */
  static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null argument fails at once with NullPointerException rather than at build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationComponent if the
     * setter was never called, so a component never starts without its parent.
     */
    public ResetPasswordComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerResetPasswordComponent(this);
    }
  }

  /**
   * Each nested provider below follows this pattern: it stores the application component, calls
   * one of its getters on every get(), caches nothing, and turns a null result into a
   * NullPointerException.
   */
  private static final class ShakeDetectionWatcherProvider
      implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getShakeDetectionWatcher());
    }
  }

  private static final class FeatureToggleRepositoryProvider
      implements Provider<FeatureToggleRepository> {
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

  /**
   * Adapts getFacade; the getter name does not echo the provided type.
   */
  private static final class SubscriptionNotificationUseCasesFacadeProvider
      implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFacade());
    }
  }

  private static final class VehicleSecurityRepositoryProvider
      implements Provider<VehicleSecurityRepository> {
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
   * Same Scheduler type as UiSchedulerProvider; only the getter called differs.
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

  private static final class CheckForcedUpdateUseCaseProvider
      implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckForcedUpdateUseCase());
    }
  }

  private static final class CheckDownloadInProgressUseCaseProvider
      implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(
          applicationComponent.getCheckDownloadInProgressUseCase());
    }
  }

  private static final class UserAcknowledgeChangeUseCaseProvider
      implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      return Preconditions.checkNotNullFromComponent(
          applicationComponent.getUserAcknowledgeChangeUseCase());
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

  private static final class AccountSecurityRepositoryProvider
      implements Provider<AccountSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    AccountSecurityRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountSecurityRepository get() {
      return Preconditions.checkNotNullFromComponent(
          applicationComponent.getAccAccountSecurityRepository());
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
   * Bound by the getter getEmailValidator, not by a distinct type, since the field type is just
   * Validator<String>.
   */
  private static final class EmailValidatorProvider implements Provider<Validator<String>> {
    private final ApplicationComponent applicationComponent;

    EmailValidatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Validator<String> get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEmailValidator());
    }
  }
}
