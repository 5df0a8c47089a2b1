/*
 * Wires the dependencies of RangeDetailActivity on top of an ApplicationComponent. The builder
 * requires that parent component, and the constructor keeps it and runs initialize once.
 * initialize turns each needed parent getter into a Provider adapter and wraps five presenter
 * factories in DoubleCheck, so each presenter is built once per component. inject then fills the
 * activity's base-class fields first and its own presenter fields after, mixing those cached
 * presenters with values fetched straight from the parent at call time.
 */
package com.prireto.jaguar.feature.main.rangedetail;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRangeDetailComponent implements RangeDetailComponent {
  // Kept after initialize because injectRangeDetailActivity still reads four values straight from
  // it at each injection, outside any provider field.
  private final ApplicationComponent applicationComponent;

  // Assigned once in initialize and read by two factories, the shake feedback presenter and the
  // range detail presenter, so both get feature toggles through the same adapter.
  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  // Shared by all five presenter factories; this adapter asks the parent for the UI scheduler on
  // every get rather than keeping one.
  private Provider<Scheduler> uiSchedulerProvider;

  // Feeds three presenter factories: privacy policy, alert host and range detail.
  private Provider<RouterRepository> routerRepositoryProvider;

  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  private Provider<SubscriptionNotificationUseCasesFacade> facadeProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<AlarmUseCase> alarmUseCaseProvider;

  // Distinct from uiSchedulerProvider although both have type Provider<Scheduler>; only the alert
  // host and app update presenter factories receive it.
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  // This field and the two after it are used only by the app update presenter factory.
  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  // This field and the six adapter fields after it, up to resourceProvider, are read only by the
  // range detail presenter factory.
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<ChargeRateUseCase> chargeRateUseCaseProvider;

  private Provider<CarImagesFromModelMapper> carImagesFromModelMapperProvider;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  private Provider<ResourceProvider> resourceProvider;

  // Wrapped in DoubleCheck, so every injection through this component gets the same
  // RangeDetailPresenter, while a second component instance builds its own.
  private Provider<RangeDetailPresenter> rangeDetailPresenterProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // parent. initialize runs here so every provider field is set before inject can be called.
  private DaggerRangeDetailComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);

  }

  // The only way to create this component, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters. Java passes a field's current value, so an adapter must be
  // assigned before any factory that takes it, or that factory would hold null. For example,
  // uiSchedulerProvider is set before the shake feedback presenter factory, and
  // routerRepositoryProvider before the three factories that take it. No provider is called here,
  // so the parent is not asked for anything until injection.
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Creating these adapters only stores the parent; it does not call any of its getters.
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck keeps the first result and returns it on later calls, using double-checked
    // locking so that concurrent first calls still share one presenter.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory.create takes no arguments, so the interactor needs nothing
    // from the parent component.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.facadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Takes both schedulers, UI first and IO second. Swapping them would still compile, since the
    // types match.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(facadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Uses the same UI-then-IO scheduler order as the alert host presenter, after three in-app
    // update use cases.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.chargeRateUseCaseProvider = new ChargeRateUseCaseProvider(applicationComponentParam);
    this.carImagesFromModelMapperProvider = new CarImagesFromModelMapperProvider(applicationComponentParam);
    this.vehicleTypeUseCaseProvider = new VehicleTypeUseCaseProvider(applicationComponentParam);
    this.evPreconditioningInProgressUseCaseProvider = new EvPreconditioningInProgressUseCaseProvider(applicationComponentParam);
    this.resourceProvider = new ResourceProviderProvider(applicationComponentParam);
    // Combines seven adapters created just above with three reused from earlier factories: router
    // repository, feature toggles and UI scheduler. Nothing is fetched until the presenter's first
    // get.
    this.rangeDetailPresenterProvider = DoubleCheck.provider(RangeDetailPresenter_Factory.create(vehicleRepositoryProvider, userInfoRepositoryProvider, routerRepositoryProvider, chargeRateUseCaseProvider, featureToggleRepositoryProvider, carImagesFromModelMapperProvider, vehicleTypeUseCaseProvider, evPreconditioningInProgressUseCaseProvider, uiSchedulerProvider, resourceProvider));
  }

  @Override
  public void inject(RangeDetailActivity target) {
    injectRangeDetailActivity(target);
  }

  // Sets seven base-class fields first, then the two RangeDetailActivity fields. Presenters taken
  // from DoubleCheck providers are the same objects on every call. Values read directly from
  // applicationComponent are whatever it returns at that moment, and a null from any of them
  // throws NullPointerException through checkNotNullFromComponent before the activity is returned.
  private RangeDetailActivity injectRangeDetailActivity(RangeDetailActivity instance) {
    // The first get on each DoubleCheck provider is where the presenter is created, and where its
    // adapters first fetch the parent's dependencies.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // Fetched from the parent at each injection rather than through a provider field, so this
    // component adds no caching of its own for this value.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Runs after all base-class fields, so by this point the activity already holds every
    // BaseActivity dependency.
    RangeDetailActivity_MembersInjector.injectPresenter(instance, rangeDetailPresenterProvider.get());
    // The SVT presenter also comes straight from the parent, not from a DoubleCheck provider here.
    RangeDetailActivity_MembersInjector.injectSvtPresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getGetSVTPresenter()));
    return instance;
  }

  // Collects the single required parent component; calling applicationComponent again replaces the
  // earlier value.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here at once with NullPointerException, rather than later in build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call builds a fresh component with its own DoubleCheck caches, so presenters are shared
     * only among injections through the same built component.
     */
    public RangeDetailComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if the setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRangeDetailComponent(applicationComponent);
    }
  }

  // Adapts one parent getter to the Provider interface. get calls the parent every time and keeps
  // nothing, so any caching depends on the parent. The other adapter classes below follow the same
  // pattern for their own getters.
  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    FeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeatureToggleRepository get() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException at the
      // point of use. A misconfigured parent therefore fails when a presenter is first built, not
      // when this component is created.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureToggleRepository());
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

  // Returns the parent's UI scheduler. IoSchedulerProvider below has the same type, so only the
  // getter called tells them apart.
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

  // Stored as facadeProvider and read only by the alert host presenter factory.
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

  // Calls getIoScheduler; mixing this up with UiSchedulerProvider would still compile.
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

  private static final class ChargeRateUseCaseProvider implements Provider<ChargeRateUseCase> {
    private final ApplicationComponent applicationComponent;

    ChargeRateUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChargeRateUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getChargeRateUseCase());
    }
  }

  // Wraps getCarImagesMapper, whose name differs from the CarImagesFromModelMapper type it
  // returns.
  private static final class CarImagesFromModelMapperProvider implements Provider<CarImagesFromModelMapper> {
    private final ApplicationComponent applicationComponent;

    CarImagesFromModelMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CarImagesFromModelMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCarImagesMapper());
    }
  }

  private static final class VehicleTypeUseCaseProvider implements Provider<VehicleTypeUseCase> {
    private final ApplicationComponent applicationComponent;

    VehicleTypeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleTypeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleTypeUseCase());
    }
  }

  private static final class EvPreconditioningInProgressUseCaseProvider implements Provider<EvPreconditioningInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    EvPreconditioningInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvPreconditioningInProgressUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvPreconditioningInProgressUseCase());
    }
  }

  // Named from the ResourceProvider type plus Provider, like every adapter here, and assigned to
  // the field resourceProvider.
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
