/*
 * Builds the object graph for the create-account screen and fills a CreateAccountActivity's
 * injected members. A Builder takes the required ApplicationComponent, the constructor wires every
 * provider once in initialize, and inject then pulls values from those providers into the
 * activity. Most dependencies come from small Supplier classes that forward to the application
 * component on each get() and reject null. The five presenters are wrapped in DoubleCheck, so each
 * is created on first use and then reused for the life of this component. Injection sets the
 * shared base-activity members first and the create-account presenter last.
 */
package com.prireto.jaguar.feature.createaccount;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.changepassword.NewPasswordValidationUseCase;
import com.prireto.jaguar.feature.changepassword.PasswordMessageUseCase;
import com.prireto.jaguar.feature.createaccount.acceptrules.RulesLinkBuilder;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.createaccount.CreateAccountUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), since the constructor is private. Each component owns
 * its own presenter caches, so two built components give two separate sets of presenters.
 */
@DaggerGenerated
public final class DaggerCreateAccountComponent implements CreateAccountComponent {
  /**
   * Kept after initialize because three base-activity values (the forced-update presenter, the
   * intent factory and the in-app update provider) are read from it directly at each inject call
   * rather than through a provider field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The provider fields are not final; they are assigned only in initialize, which runs from the
   * constructor, and every one is non-null once construction returns.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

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

  private Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private Provider<GetPrimaryMarketsUseCase> primaryMarketsUseCaseProvider;

  private Provider<Validator<String>> emailValidatorProvider;

  private Provider<NewPasswordValidationUseCase> newPasswordValidationUseCaseProvider;

  private Provider<PasswordMessageUseCase> passwordMessageUseCaseProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<RulesLinkBuilder> rulesLinkBuilderProvider;

  private Provider<LocaleProvider> localeProviderProvider;

  /**
   * Cached provider for the screen's presenter. Its factory receives eleven providers whose
   * arguments are purely positional, so the order in initialize must match the factory's parameter
   * order.
   */
  private Provider<CreateAccountPresenter> createAccountPresenterProvider;

  /**
   * Runs initialize exactly once per component, so every provider, including the cached
   * presenters, belongs to this instance alone.
   */
  private DaggerCreateAccountComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  /**
   * Returns a fresh Builder on each call; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory create call captures the provider fields as they stand at that moment, so a
   * supplier must be assigned above any line that passes it on. For example, moving the
   * routerRepositoryProvider assignment below the privacy-policy presenter line would hand that
   * factory a null provider. Supplier objects are shared: the one UI scheduler supplier goes to
   * all five presenter factories.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Each supplier keeps only the application component and reads from it later, on get(), so
    // nothing is fetched from the application component during construction.
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherSupplier(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositorySupplier(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerSupplier(applicationComponentParam);
    // DoubleCheck makes the first get() build the presenter from the watcher, toggle repository
    // and UI scheduler, then hands back that same object on every later get(), also when called
    // from several threads.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositorySupplier(applicationComponentParam);
    // The privacy-policy interactor is the one dependency here that does not come from the
    // application component; its factory takes no arguments. Because the outer DoubleCheck caches
    // the presenter, the presenter is built, and the interactor provider used, once per component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeSupplier(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositorySupplier(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseSupplier(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerSupplier(applicationComponentParam);
    // The alert host presenter takes both schedulers. uiSchedulerProvider and ioSchedulerProvider
    // have the same Scheduler type, so only their position in this call tells them apart, and
    // swapping them would still compile.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseSupplier(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseSupplier(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseSupplier(applicationComponentParam);
    // The three update use cases from the application component come first, then the UI and IO
    // schedulers in that order, again told apart only by position.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.analyticsProvider = new AnalyticsSupplier(applicationComponentParam);
    this.createAccountUseCaseProvider = new CreateAccountUseCaseSupplier(applicationComponentParam);
    this.primaryMarketsUseCaseProvider = new PrimaryMarketsUseCaseSupplier(applicationComponentParam);
    this.emailValidatorProvider = new EmailValidatorSupplier(applicationComponentParam);
    this.newPasswordValidationUseCaseProvider = new NewPasswordValidationUseCaseSupplier(applicationComponentParam);
    this.passwordMessageUseCaseProvider = new PasswordMessageUseCaseSupplier(applicationComponentParam);
    this.environmentRepositoryProvider = new EnvironmentRepositorySupplier(applicationComponentParam);
    this.rulesLinkBuilderProvider = new RulesLinkBuilderSupplier(applicationComponentParam);
    this.localeProviderProvider = new LocaleProviderSupplier(applicationComponentParam);
    // All eleven arguments are suppliers that reach into the application component;
    // routerRepositoryProvider and uiSchedulerProvider here are the same objects already handed to
    // the earlier presenter factories.
    this.createAccountPresenterProvider = DoubleCheck.provider(CreateAccountPresenter_Factory.create(analyticsProvider, routerRepositoryProvider, createAccountUseCaseProvider, uiSchedulerProvider, primaryMarketsUseCaseProvider, emailValidatorProvider, newPasswordValidationUseCaseProvider, passwordMessageUseCaseProvider, environmentRepositoryProvider, rulesLinkBuilderProvider, localeProviderProvider));
  }

  /**
   * Filling a second activity on the same component gives it the same five presenter objects as
   * the first, because the presenter providers are cached.
   */
  @Override
  public void inject(CreateAccountActivity activity) {
    injectCreateAccountActivity(activity);
  }

  /**
   * Returns the instance for chaining, though inject ignores the result. As a trace, on the first
   * call shakeFeedbackPresenterProvider.get() creates a ShakeFeedbackPresenter, and on any later
   * call it returns that same object.
   */
  private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // Read directly from the application component on every inject rather than through a cached
    // field. checkNotNullFromComponent throws a NullPointerException on a null result, so
    // injection stops partway with the members above already set.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    // This is the same direct, null-checked read, here for the intent factory, with no provider or
    // caching in this component.
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    // This is the last base-activity member, read straight from the application component like the
    // two above.
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Set after all base-activity members, so when the create-account presenter is in place every
    // inherited member is already filled.
    CreateAccountActivity_MembersInjector.injectPresenter(instance, createAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the one required dependency. build() may be called more than once, and each call
   * makes an independent component around the same application component.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling this again replaces the earlier
     * value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateAccountComponent build() {
      // Throws IllegalStateException if applicationComponent was never set, so a missing call
      // fails at build time rather than at the first inject.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateAccountComponent(applicationComponent);
    }
  }

  /**
   * Forwards to the application component on every get() and adds no caching of its own; whether
   * repeated calls yield one watcher or several is decided by the application component. A null
   * result raises a NullPointerException through checkNotNullFromComponent. Every supplier class
   * below has this same shape.
   */
  private static final class ShakeDetectionWatcherSupplier implements Provider<ShakeDetectionWatcher> {
    private final ApplicationComponent applicationComponent;

    ShakeDetectionWatcherSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShakeDetectionWatcher get() {
      ShakeDetectionWatcher instance = applicationComponent.getShakeDetectionWatcher();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * Only the shake-feedback presenter's factory receives this supplier.
   */
  private static final class FeatureToggleRepositorySupplier implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositorySupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      FeatureToggleRepository instance = applicationComponent.getFeatureToggleRepository();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * The single instance of this supplier is passed to all five presenter factories.
   */
  private static final class UiSchedulerSupplier implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      Scheduler instance = applicationComponent.getUiScheduler();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * This supplier is passed to the privacy-policy, alert-host and create-account presenter
   * factories.
   */
  private static final class RouterRepositorySupplier implements Provider<RouterRepository> {
    private final ApplicationComponent applicationComponent;

    RouterRepositorySupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RouterRepository get() {
      RouterRepository instance = applicationComponent.getRouterRepository();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * This reads getFacade, whose name does not match the type it returns, so trace it by return
   * type.
   */
  private static final class SubscriptionNotificationUseCasesFacadeSupplier implements Provider<SubscriptionNotificationUseCasesFacade> {
    private final ApplicationComponent applicationComponent;

    SubscriptionNotificationUseCasesFacadeSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionNotificationUseCasesFacade get() {
      SubscriptionNotificationUseCasesFacade instance = applicationComponent.getFacade();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class VehicleSecurityRepositorySupplier implements Provider<VehicleSecurityRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleSecurityRepositorySupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleSecurityRepository get() {
      VehicleSecurityRepository instance = applicationComponent.getVehicleSecurityRepository();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class AlarmUseCaseSupplier implements Provider<AlarmUseCase> {
    private final ApplicationComponent applicationComponent;

    AlarmUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmUseCase get() {
      AlarmUseCase instance = applicationComponent.getAlarmUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * This supplier returns the same Scheduler type as UiSchedulerSupplier but reads getIoScheduler.
   * The two are separate classes even though their signatures match.
   */
  private static final class IoSchedulerSupplier implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    IoSchedulerSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      Scheduler instance = applicationComponent.getIoScheduler();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class CheckForcedUpdateUseCaseSupplier implements Provider<CheckForcedUpdateUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckForcedUpdateUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckForcedUpdateUseCase get() {
      CheckForcedUpdateUseCase instance = applicationComponent.getCheckForcedUpdateUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class CheckDownloadInProgressUseCaseSupplier implements Provider<CheckDownloadInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckDownloadInProgressUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckDownloadInProgressUseCase get() {
      CheckDownloadInProgressUseCase instance = applicationComponent.getCheckDownloadInProgressUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class UserAcknowledgeChangeUseCaseSupplier implements Provider<UserAcknowledgeChangeUseCase> {
    private final ApplicationComponent applicationComponent;

    UserAcknowledgeChangeUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserAcknowledgeChangeUseCase get() {
      UserAcknowledgeChangeUseCase instance = applicationComponent.getUserAcknowledgeChangeUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * Analytics goes only to the create-account presenter.
   */
  private static final class AnalyticsSupplier implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      Analytics instance = applicationComponent.getAnalytics();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class CreateAccountUseCaseSupplier implements Provider<CreateAccountUseCase> {
    private final ApplicationComponent applicationComponent;

    CreateAccountUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CreateAccountUseCase get() {
      CreateAccountUseCase instance = applicationComponent.getCreateAccountUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * The class name drops the Get prefix of GetPrimaryMarketsUseCase, but it reads
   * getPrimaryMarketsUseCase.
   */
  private static final class PrimaryMarketsUseCaseSupplier implements Provider<GetPrimaryMarketsUseCase> {
    private final ApplicationComponent applicationComponent;

    PrimaryMarketsUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetPrimaryMarketsUseCase get() {
      GetPrimaryMarketsUseCase instance = applicationComponent.getPrimaryMarketsUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * The type Validator<String> alone does not say what the string is. The getter called here,
   * getEmailValidator, decides which validator the presenter receives.
   */
  private static final class EmailValidatorSupplier implements Provider<Validator<String>> {
    private final ApplicationComponent applicationComponent;

    EmailValidatorSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Validator<String> get() {
      Validator<String> instance = applicationComponent.getEmailValidator();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class NewPasswordValidationUseCaseSupplier implements Provider<NewPasswordValidationUseCase> {
    private final ApplicationComponent applicationComponent;

    NewPasswordValidationUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewPasswordValidationUseCase get() {
      NewPasswordValidationUseCase instance = applicationComponent.getNewPasswordValidationUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  private static final class PasswordMessageUseCaseSupplier implements Provider<PasswordMessageUseCase> {
    private final ApplicationComponent applicationComponent;

    PasswordMessageUseCaseSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PasswordMessageUseCase get() {
      PasswordMessageUseCase instance = applicationComponent.getPasswordMessageUseCase();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * The environment repository is passed only to the create-account presenter factory, in ninth
   * position.
   */
  private static final class EnvironmentRepositorySupplier implements Provider<EnvironmentRepository> {
    private final ApplicationComponent applicationComponent;

    EnvironmentRepositorySupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EnvironmentRepository get() {
      EnvironmentRepository instance = applicationComponent.getEnvironmentRepository();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * The rules link builder is passed only to the create-account presenter factory, just before the
   * locale provider.
   */
  private static final class RulesLinkBuilderSupplier implements Provider<RulesLinkBuilder> {
    private final ApplicationComponent applicationComponent;

    RulesLinkBuilderSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RulesLinkBuilder get() {
      RulesLinkBuilder instance = applicationComponent.getRulesLinkBuilder();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }

  /**
   * LocaleProvider is the last of the eleven values passed to the create-account presenter
   * factory, and this is the final supplier wired in initialize.
   */
  private static final class LocaleProviderSupplier implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      LocaleProvider instance = applicationComponent.getLocaleProvider();
      return Preconditions.checkNotNullFromComponent(instance);
    }
  }
}
