/*
 * Builds the object graph for the feedback screens on top of an ApplicationComponent and injects
 * three targets: FeedbackActivity, FeedbackSuccessfulActivity and DebugFeedbackView. As in the
 * communication-preferences component, initialize wires forwarding providers into factories for
 * presenters that are built once per component instance and reused across inject calls.
 * FeedbackPresenter and FeedbackSuccessfulPresenter are different: plain private methods assemble
 * them, so each inject call creates a fresh presenter whose inputs are read from the
 * ApplicationComponent at that moment. The two activities receive the shared base-class fields
 * first and then their own; the debug view receives only its presenter.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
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
 * Cached presenters live as long as an instance of this class. The two unscoped presenters do not;
 * each injection builds a new one.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  // Read directly by the helper methods that build the unscoped presenters, and by the activity
  // injectors for values that have no Provider field.
  private final ApplicationComponent applicationComponent;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  // Wrapped with DoubleCheck in initialize, so both activity types injected through one component
  // receive the same ShakeFeedbackPresenter. The same holds for the privacy-policy, alert-host and
  // app-update presenters.
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade>
      subscriptionNotificationUseCasesFacadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Shared by the AlertHostPresenter and AppUpdatePresenter factories. The unscoped presenter
  // helpers call getIoScheduler themselves instead of using this field.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  // Fed only to the DebugFeedbackViewPresenter factory; the activity presenters do not use it.
  private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  // Cached with DoubleCheck, so every DebugFeedbackView injected through one component gets the
  // same presenter. For example, injecting two views builds it once, on the first get().
  private Provider<DebugFeedbackViewPresenter> debugFeedbackViewPresenterProvider;

  // initialize runs here because inject dereferences provider fields that would otherwise still be
  // null.
  private DaggerFeedbackComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new use case, and through portalLinkResolver a new PortalLinkResolver, on every call.
  // Only feedbackPresenter calls it, so each FeedbackActivity injection creates one of each.
  private ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkWithoutMarketUseCase() {
    return new ResolvePortalLinkWithoutMarketUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository()), portalLinkResolver());
  }

  // The same ordering rule applies as in the other component: a provider field must be assigned
  // before a factory call receives it, or that factory keeps a null reference.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.sendFeedbackUseCaseProvider = new SendFeedbackUseCaseProvider(applicationComponentParam);
    // Receives the same UiSchedulerProvider instance as the base-class presenters, yet each get()
    // on it still asks the ApplicationComponent.
    this.debugFeedbackViewPresenterProvider = DoubleCheck.provider(DebugFeedbackViewPresenter_Factory.create(sendFeedbackUseCaseProvider, uiSchedulerProvider));
  }

  // Not cached: each call constructs a new FeedbackPresenter from seven arguments, so a
  // re-injected FeedbackActivity never shares a presenter with an earlier one. The router
  // repository, internet monitor and both schedulers are fetched here directly rather than through
  // the provider fields.
  private FeedbackPresenter feedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDebugLogger()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFeedbackRepository()), resolvePortalLinkWithoutMarketUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  // Needs only the resource provider from the ApplicationComponent and is rebuilt on every call.
  private PortalLinkResolver portalLinkResolver() {
    return new PortalLinkResolver(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  // Also unscoped: one new presenter per FeedbackSuccessfulActivity injection. It reads the same
  // feedback repository accessor that FeedbackPresenter reads.
  private FeedbackSuccessfulPresenter feedbackSuccessfulPresenter() {
    return new FeedbackSuccessfulPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getFeedbackRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
  }

  // The three inject overloads are chosen by the argument's static type, and each delegates to its
  // private injector.
  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(FeedbackSuccessfulActivity activity) {
    injectFeedbackSuccessfulActivity(activity);
  }

  // Unlike the two activity overloads, this target gets no base-class fields.
  @Override
  public void inject(DebugFeedbackView debugFeedbackView) {
    injectDebugFeedbackView(debugFeedbackView);
  }

  // The first inject call triggers construction of each cached base-class presenter, and later
  // calls reuse them.
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // feedbackPresenter() runs here, after every base field is already set. A null from any of its
    // ApplicationComponent reads, including the environment repository and resource provider used
    // for the link use case, leaves the activity partly injected.
    FeedbackActivity_MembersInjector.injectFeedbackPresenter(instance, feedbackPresenter());
    // Read straight from the ApplicationComponent on each inject; there is no provider field for
    // it.
    FeedbackActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  private FeedbackSuccessfulActivity injectFeedbackSuccessfulActivity(
      FeedbackSuccessfulActivity instance) {
    // Same base-class sequence as injectFeedbackActivity; only the subclass presenter differs.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // feedbackSuccessfulPresenter() creates a new presenter here, so this activity never shares
    // one with a previous instance.
    FeedbackSuccessfulActivity_MembersInjector.injectPresenter(instance, feedbackSuccessfulPresenter());
    return instance;
  }

  // Sets only the presenter, so the view receives none of the base-class fields the activities
  // get.
  private DebugFeedbackView injectDebugFeedbackView(DebugFeedbackView instance) {
    DebugFeedbackView_MembersInjector.injectPresenter(instance, debugFeedbackViewPresenterProvider.get());
    return instance;
  }

  // Holds the single required dependency until build. The setter rejects null immediately, and
  // build rejects a Builder whose setter was never called.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull throws NullPointerException here, so a null never reaches build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FeedbackComponent build() {
      // Throws IllegalStateException naming ApplicationComponent when the setter was skipped, as
      // in builder().build().
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFeedbackComponent(applicationComponent);
    }
  }

  // Each nested provider below keeps the ApplicationComponent and, on every get(), calls one
  // accessor and rejects a null result without caching it.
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

  // The accessor used is getFacade, whose name does not match the type's.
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

  // Forwards to getSendFeedbackUseCase on every get(). Once the debug presenter is cached, this is
  // no longer called for that component.
  private static final class SendFeedbackUseCaseProvider implements Provider<SendFeedbackUseCase> {
    private final ApplicationComponent applicationComponent;

    SendFeedbackUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendFeedbackUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendFeedbackUseCase());
    }
  }
}
