/*
 * Wires the sign-in screens to their presenters: SignInActivity, CoreDataActivity and
 * SecurityEnhancementView each get a presenter plus, for the two activities, the shared
 * BaseActivity members. The constructor runs initialize once, which turns each dependency into a
 * javax.inject Provider. Most providers just forward to a getter on the ApplicationComponent, a
 * few objects are built here from factories, and the seven presenters are wrapped in DoubleCheck
 * so each exists once per component. No dependency is fetched or built until an inject method
 * calls get(), so a missing or null application dependency shows up at injection time, not when
 * the component is built. Instances come only from the nested builder, which requires an
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.signin;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.ecom.ECommerceRepository;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.remote.ClimateTargetTemperatureRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.ProvisioningRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;
import com.prireto.jaguar.api.remote.SelectClimateRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.remote.cac.CacRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.BaseActivity_MembersInjector;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.alarm.AlarmUseCase;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter_Factory;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter;
import com.prireto.jaguar.feature.feedback.ShakeFeedbackPresenter_Factory;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter;
import com.prireto.jaguar.feature.privacypolicy.ForceUpdatePrivacyPolicyPresenter_Factory;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.feature.update.AppUpdatePresenter_Factory;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor_Factory;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase_Factory;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.mindata.ClearMinDataIfHasInternetUseCase;
import com.prireto.jaguar.usecase.mindata.ClearMinDataIfHasInternetUseCase_Factory;
import com.prireto.jaguar.usecase.mindata.FetchMinDataToSignInUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;
import com.prireto.jaguar.utils.ShakeDetectionWatcher;
import com.prireto.jaguar.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds one provider field per dependency of the sign-in graph, all assigned before the
 * constructor returns. The inject methods can then be called any number of times: memoized
 * presenters are reused across calls, while the three values read straight from the application
 * component are fetched again on each call.
 */
@DaggerGenerated
final class DaggerSignInComponent implements SignInComponent {
  /**
   * Read by the inject helpers for the forced-update presenter, the intent factory and the in-app
   * update provider, which are not held in provider fields. The provider wrappers keep their own
   * reference to the same object.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * These provider fields are assigned in initialize rather than in the constructor body, which is
   * why none can be final. This one feeds only ShakeFeedbackPresenter_Factory.
   */
  private Provider<ShakeDetectionWatcher> shakeDetectionWatcherProvider;

  /**
   * One wrapper shared by three consumers: ShakeFeedbackPresenter, SignInPresenter and
   * ClearMinDataIfHasInternetUseCase.
   */
  private Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Has the same type as ioSchedulerProvider, Provider<Scheduler>, so only the field name and the
   * getter behind it tell the two apart. Six presenter factories take this one.
   */
  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * Memoized, so the SignInActivity and CoreDataActivity injections from one component receive the
   * same ShakeFeedbackPresenter.
   */
  private Provider<ShakeFeedbackPresenter> shakeFeedbackPresenterProvider;

  /**
   * Used by four presenters: force-update privacy policy, alert host, sign-in and core data.
   */
  private Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Memoized, and read by both activity injectors.
   */
  private Provider<ForceUpdatePrivacyPolicyPresenter> forceUpdatePrivacyPolicyPresenterProvider;

  /**
   * Used only by AlertHostPresenter. The application component exposes it through a getter named
   * getFacade, so search for that name rather than the type name.
   */
  private Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  /**
   * Shared by AlertHostPresenter and SignOutUseCase.
   */
  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  /**
   * Used only by AlertHostPresenter.
   */
  private Provider<AlarmUseCase> alarmUseCaseProvider;

  /**
   * Used only by AlertHostPresenter and AppUpdatePresenter, in each case passed right after
   * uiSchedulerProvider.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Memoized, and read by both activity injectors.
   */
  private Provider<AlertHostPresenter> alertHostPresenterProvider;

  /**
   * This provider and the next two feed only AppUpdatePresenter_Factory.
   */
  private Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  /**
   * Memoized, and read by both activity injectors.
   */
  private Provider<AppUpdatePresenter> appUpdatePresenterProvider;

  /**
   * Shared by SignOutUseCase and SignInPresenter through this one wrapper.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Used only by SignInPresenter.
   */
  private Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;

  /**
   * This field and the following five, through
   * vehicleHealthStatusRemoteFunctionRepositoryProvider, feed only SignOutUseCase_Factory.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  /**
   * Consumed only by SubscriptionsNotificationStatusRepository_Factory. Nothing else in this
   * component reads secure storage directly.
   */
  private Provider<SecureStorage> secureStorageProvider;

  /**
   * Built in this component from secure storage instead of being fetched from the application
   * component. It is used only by SignOutUseCase.
   */
  private Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider;

  /**
   * Shared by SignOutUseCase and ClearMinDataIfHasInternetUseCase.
   */
  private Provider<MinDataRepository> minDataRepositoryProvider;

  /**
   * This field and the following five, through journeysRepositoryProvider, feed only
   * SignOutUseCase_Factory.
   */
  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private Provider<TariffsRepository> tariffsRepositoryProvider;

  private Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  /**
   * This field and the next four, through hereMapRepositoryProvider, feed only
   * SignOutFlavourUseCase_Factory.
   */
  private Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private Provider<HereMapRepository> hereMapRepositoryProvider;

  /**
   * Built here from the five repositories above. It is used only as one input of SignOutUseCase.
   */
  private Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider;

  /**
   * This field and remoteFunctionStatusRepositoryProvider feed only
   * ResetRemoteFunctionsUseCase_Factory.
   */
  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  /**
   * Built here, and used only by SignOutUseCase.
   */
  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

  /**
   * Every provider from this field through wauaRepositoryProvider feeds only
   * SignOutUseCase_Factory.
   */
  private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private Provider<AlarmRepository> alarmRepositoryProvider;

  private Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<ProvisioningRepository> provisioningRepositoryProvider;

  private Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private Provider<LastContactedTimeUseCase> lastContactedTimeUseCaseProvider;

  private Provider<SelectClimateRepository> selectClimateRepositoryProvider;

  private Provider<ClimateTargetTemperatureRepository> climateTargetTemperatureRepositoryProvider;

  /**
   * The application component exposes this through getFCMNotifications, not a getter named after
   * CloudNotifications.
   */
  private Provider<CloudNotifications> cloudNotificationsProvider;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<CacRepository> cacRepositoryProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so the component keeps no shared SignOutUseCase. Each get() goes
   * back to SignOutUseCase_Factory. Three presenters take it: sign-in, core data and security
   * enhancement.
   */
  private Provider<SignOutUseCase> signOutUseCaseProvider;

  /**
   * Shared by SignInPresenter and CoreDataPresenter.
   */
  private Provider<ErrorMapper> errorMapperProvider;

  /**
   * Used only by SignInPresenter.
   */
  private Provider<Analytics> analyticsProvider;

  /**
   * Typed only as Validator<String>. The email role comes from the getter the wrapper calls,
   * getEmailValidator. Used only by SignInPresenter.
   */
  private Provider<Validator<String>> emailValidatorProvider;

  /**
   * Used only by SignInPresenter.
   */
  private Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Used only by SignInPresenter, while dynamicSecretUseCaseProvider below is shared with
   * CoreDataPresenter.
   */
  private Provider<SignInDynamicSecretUseCase> signInDynamicSecretUseCaseProvider;

  private Provider<DynamicSecretUseCase> dynamicSecretUseCaseProvider;

  /**
   * Memoized, and read only by injectSignInActivity.
   */
  private Provider<SignInPresenter> signInPresenterProvider;

  /**
   * Used only by CoreDataPresenter.
   */
  private Provider<FetchMinDataToSignInUseCase> fetchMinDataToSignInUseCaseProvider;

  /**
   * The application component exposes this through getInternetMonitor. Its only consumer is
   * ClearMinDataIfHasInternetUseCase.
   */
  private Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  /**
   * Built here from three providers, and used only by CoreDataPresenter.
   */
  private Provider<ClearMinDataIfHasInternetUseCase> clearMinDataIfHasInternetUseCaseProvider;

  /**
   * Used only by CoreDataPresenter.
   */
  private Provider<CheckAuthTypeStatusUseCase> checkAuthTypeStatusUseCaseProvider;

  /**
   * Memoized, and read only by injectCoreDataActivity.
   */
  private Provider<CoreDataPresenter> coreDataPresenterProvider;

  /**
   * Memoized. Its one dependency is the sign-out use case.
   */
  private Provider<SecurityEnhancementPresenter> securityEnhancementPresenterProvider;

  /**
   * Private, so the only way in is SignInComponentBuilder.build, which has already rejected a
   * missing ApplicationComponent.
   */
  private DaggerSignInComponent(ApplicationComponent applicationComponentParam) {
    // The field is stored before initialize runs, although initialize works from the parameter.
    // The field is needed later by the inject helpers.
    this.applicationComponent = applicationComponentParam;
    // Running initialize inside the constructor guarantees every provider field is set before any
    // inject method can be called.
    initialize(applicationComponentParam);

  }

  /**
   * Entry point. applicationComponent must be called before build(), or build() throws.
   */
  public static SignInComponentBuilder builder() {
    // Each call returns an independent builder with no application component set yet.
    return new SignInComponentBuilder();
  }

  /**
   * Assigns providers in dependency order. Each factory's create receives the provider objects as
   * they are at that moment, so a field must be assigned above the first statement that passes it
   * on. For example, moving the uiSchedulerProvider assignment below the ShakeFeedbackPresenter
   * one would hand that factory null. No get() is called here, so nothing is fetched from the
   * application component yet.
   */
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.shakeDetectionWatcherProvider = new ShakeDetectionWatcherProvider(applicationComponentParam);
    this.featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // DoubleCheck makes the first get() build the presenter from the three providers and cache it,
    // with locking so concurrent first calls still yield one instance. Later get() calls, from
    // either activity injector, return that same object.
    this.shakeFeedbackPresenterProvider = DoubleCheck.provider(ShakeFeedbackPresenter_Factory.create(shakeDetectionWatcherProvider, featureToggleRepositoryProvider, uiSchedulerProvider));
    this.routerRepositoryProvider = new RouterRepositoryProvider(applicationComponentParam);
    // PrivacyPolicyInteractor_Factory needs no providers and is passed inline rather than kept in
    // a field, since this presenter is its only user here.
    this.forceUpdatePrivacyPolicyPresenterProvider = DoubleCheck.provider(ForceUpdatePrivacyPolicyPresenter_Factory.create(routerRepositoryProvider, PrivacyPolicyInteractor_Factory.create(), uiSchedulerProvider));
    this.subscriptionNotificationUseCasesFacadeProvider = new SubscriptionNotificationUseCasesFacadeProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.alarmUseCaseProvider = new AlarmUseCaseProvider(applicationComponentParam);
    this.ioSchedulerProvider = new IoSchedulerProvider(applicationComponentParam);
    // Arguments are positional. uiSchedulerProvider and ioSchedulerProvider share one type, so
    // swapping them would still compile but give the presenter the wrong scheduler in each role.
    this.alertHostPresenterProvider = DoubleCheck.provider(AlertHostPresenter_Factory.create(subscriptionNotificationUseCasesFacadeProvider, vehicleSecurityRepositoryProvider, alarmUseCaseProvider, routerRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.checkForcedUpdateUseCaseProvider = new CheckForcedUpdateUseCaseProvider(applicationComponentParam);
    this.checkDownloadInProgressUseCaseProvider = new CheckDownloadInProgressUseCaseProvider(applicationComponentParam);
    this.userAcknowledgeChangeUseCaseProvider = new UserAcknowledgeChangeUseCaseProvider(applicationComponentParam);
    // Same scheduler ordering rule as the alert host presenter: uiSchedulerProvider, then
    // ioSchedulerProvider. The three use cases come straight from the application component
    // through their wrappers.
    this.appUpdatePresenterProvider = DoubleCheck.provider(AppUpdatePresenter_Factory.create(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider));
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    this.cvpLoginUseCaseProvider = new CvpLoginUseCaseProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.eCommerceRepositoryProvider = new ECommerceRepositoryProvider(applicationComponentParam);
    this.remoteWarningsRepositoryProvider = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = new VehicleHealthStatusRemoteFunctionRepositoryProvider(applicationComponentParam);
    this.secureStorageProvider = new SecureStorageProvider(applicationComponentParam);
    // Unscoped and built locally. Each get() asks the factory again, which in turn asks
    // secureStorageProvider, and through it the application component, for secure storage.
    this.subscriptionsNotificationStatusRepositoryProvider = SubscriptionsNotificationStatusRepository_Factory.create(secureStorageProvider);
    this.minDataRepositoryProvider = new MinDataRepositoryProvider(applicationComponentParam);
    this.feedbackRepositoryProvider = new FeedbackRepositoryProvider(applicationComponentParam);
    this.assistanceRepositoryProvider = new AssistanceRepositoryProvider(applicationComponentParam);
    this.localUserSettingsRepositoryProvider = new LocalUserSettingsRepositoryProvider(applicationComponentParam);
    this.tariffsRepositoryProvider = new TariffsRepositoryProvider(applicationComponentParam);
    this.departureTimersRepositoryProvider = new DepartureTimersRepositoryProvider(applicationComponentParam);
    this.journeysRepositoryProvider = new JourneysRepositoryProvider(applicationComponentParam);
    this.hereAuthRepositoryProvider = new HereAuthRepositoryProvider(applicationComponentParam);
    this.sendToCarRouteRepositoryProvider = new SendToCarRouteRepositoryProvider(applicationComponentParam);
    this.sendToCarPlaceRepositoryProvider = new SendToCarPlaceRepositoryProvider(applicationComponentParam);
    this.sendToCarSyncRepositoryProvider = new SendToCarSyncRepositoryProvider(applicationComponentParam);
    this.hereMapRepositoryProvider = new HereMapRepositoryProvider(applicationComponentParam);
    // Combines the five repositories assigned just above. Those assignments must stay above this
    // statement for the reason given on initialize.
    this.signOutFlavourUseCaseProvider = SignOutFlavourUseCase_Factory.create(hereAuthRepositoryProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, sendToCarSyncRepositoryProvider, hereMapRepositoryProvider);
    this.notificationRepositoryProvider = new NotificationRepositoryProvider(applicationComponentParam);
    this.remoteFunctionStatusRepositoryProvider = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    // Needs the notification and remote-function-status providers assigned on the two preceding
    // statements.
    this.resetRemoteFunctionsUseCaseProvider = ResetRemoteFunctionsUseCase_Factory.create(notificationRepositoryProvider, remoteFunctionStatusRepositoryProvider);
    this.subscriptionsRepositoryProvider = new SubscriptionsRepositoryProvider(applicationComponentParam);
    this.alarmRepositoryProvider = new AlarmRepositoryProvider(applicationComponentParam);
    this.mapProvidersRepositoryProvider = new MapProvidersRepositoryProvider(applicationComponentParam);
    this.cvpAuthRepositoryProvider = new CvpAuthRepositoryProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.provisioningRepositoryProvider = new ProvisioningRepositoryProvider(applicationComponentParam);
    this.mutableFeatureToggleRepositoryProvider = new MutableFeatureToggleRepositoryProvider(applicationComponentParam);
    this.lastContactedTimeUseCaseProvider = new LastContactedTimeUseCaseProvider(applicationComponentParam);
    this.selectClimateRepositoryProvider = new SelectClimateRepositoryProvider(applicationComponentParam);
    this.climateTargetTemperatureRepositoryProvider = new ClimateTargetTemperatureRepositoryProvider(applicationComponentParam);
    this.cloudNotificationsProvider = new CloudNotificationsProvider(applicationComponentParam);
    this.notificationRegistrationRepositoryProvider = new NotificationRegistrationRepositoryProvider(applicationComponentParam);
    this.guardianModeRepositoryProvider = new GuardianModeRepositoryProvider(applicationComponentParam);
    this.guardianModeUseCaseProvider = new GuardianModeUseCaseProvider(applicationComponentParam);
    this.onboardingRepositoryProvider = new OnboardingRepositoryProvider(applicationComponentParam);
    this.cacRepositoryProvider = new CacRepositoryProvider(applicationComponentParam);
    this.evNotificationSettingsRepositoryProvider = new EvNotificationSettingsRepositoryProvider(applicationComponentParam);
    this.wauaRepositoryProvider = new WauaRepositoryProvider(applicationComponentParam);
    // Takes 36 providers in a fixed order. Their types are all distinct, so a misplaced argument
    // fails to compile rather than binding the wrong repository. vehicleSecurityRepositoryProvider
    // is the same wrapper already given to AlertHostPresenter, and the three locally built use
    // cases must be assigned before this statement.
    this.signOutUseCaseProvider = SignOutUseCase_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, remoteWarningsRepositoryProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, subscriptionsNotificationStatusRepositoryProvider, minDataRepositoryProvider, feedbackRepositoryProvider, assistanceRepositoryProvider, localUserSettingsRepositoryProvider, tariffsRepositoryProvider, departureTimersRepositoryProvider, journeysRepositoryProvider, signOutFlavourUseCaseProvider, resetRemoteFunctionsUseCaseProvider, subscriptionsRepositoryProvider, alarmRepositoryProvider, mapProvidersRepositoryProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, mutableFeatureToggleRepositoryProvider, lastContactedTimeUseCaseProvider, selectClimateRepositoryProvider, climateTargetTemperatureRepositoryProvider, cloudNotificationsProvider, notificationRegistrationRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, onboardingRepositoryProvider, cacRepositoryProvider, evNotificationSettingsRepositoryProvider, wauaRepositoryProvider);
    this.errorMapperProvider = new ErrorMapperProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.emailValidatorProvider = new EmailValidatorProvider(applicationComponentParam);
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    this.signInDynamicSecretUseCaseProvider = new SignInDynamicSecretUseCaseProvider(applicationComponentParam);
    this.dynamicSecretUseCaseProvider = new DynamicSecretUseCaseProvider(applicationComponentParam);
    // Memoized with 12 inputs, including the unscoped sign-out provider. This presenter is reused
    // for every SignInActivity injected by this component, while the sign-out use case is not
    // cached by the component itself.
    this.signInPresenterProvider = DoubleCheck.provider(SignInPresenter_Factory.create(authRepositoryProvider, cvpLoginUseCaseProvider, signOutUseCaseProvider, errorMapperProvider, analyticsProvider, routerRepositoryProvider, emailValidatorProvider, uiSchedulerProvider, featureToggleRepositoryProvider, resourceProviderProvider, signInDynamicSecretUseCaseProvider, dynamicSecretUseCaseProvider));
    this.fetchMinDataToSignInUseCaseProvider = new FetchMinDataToSignInUseCaseProvider(applicationComponentParam);
    this.networkConnectionWatcherProvider = new NetworkConnectionWatcherProvider(applicationComponentParam);
    // Reuses the minData and feature-toggle wrappers that other consumers already hold. Only
    // networkConnectionWatcherProvider, assigned just above, is new here.
    this.clearMinDataIfHasInternetUseCaseProvider = ClearMinDataIfHasInternetUseCase_Factory.create(minDataRepositoryProvider, networkConnectionWatcherProvider, featureToggleRepositoryProvider);
    this.checkAuthTypeStatusUseCaseProvider = new CheckAuthTypeStatusUseCaseProvider(applicationComponentParam);
    // Memoized with eight inputs. It shares errorMapper, router, uiScheduler, dynamicSecret and
    // the sign-out provider with SignInPresenter, but it is a separate presenter instance.
    this.coreDataPresenterProvider = DoubleCheck.provider(CoreDataPresenter_Factory.create(signOutUseCaseProvider, errorMapperProvider, routerRepositoryProvider, fetchMinDataToSignInUseCaseProvider, clearMinDataIfHasInternetUseCaseProvider, uiSchedulerProvider, checkAuthTypeStatusUseCaseProvider, dynamicSecretUseCaseProvider));
    // The smallest presenter here, with one input. The DoubleCheck wrapper still gives every
    // SecurityEnhancementView injected by this component the same presenter.
    this.securityEnhancementPresenterProvider = DoubleCheck.provider(SecurityEnhancementPresenter_Factory.create(signOutUseCaseProvider));
  }

  /**
   * Delegates to the private helper and discards the activity it returns.
   */
  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  /**
   * Sets the seven BaseActivity members, then the CoreData presenter. Four base values come from
   * memoized providers, and three are read from the application component on each call and
   * null-checked. If one of those getters returns null, the NullPointerException stops the
   * sequence, and setters after it never run for that instance.
   */
  private CoreDataActivity injectCoreDataActivity(CoreDataActivity instance) {
    // Memoized here, so injecting a SignInActivity and then a CoreDataActivity with one component
    // passes the same presenter object to both.
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    // Fetched fresh from the application component on each injection. Whether successive
    // activities share it depends on that component, not on this one.
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Comes from the memoized provider, so injecting a second CoreDataActivity with the same
    // component reuses the first presenter.
    CoreDataActivity_MembersInjector.injectPresenter(instance, coreDataPresenterProvider.get());
    return instance;
  }

  /**
   * Delegates to the private helper and ignores its return value.
   */
  @Override
  public void inject(CoreDataActivity activity) {
    injectCoreDataActivity(activity);
  }

  /**
   * Repeats the same seven BaseActivity setters, in the same order as injectCoreDataActivity, and
   * differs only in its final presenter line. When a base member is added, both helpers must be
   * updated together.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectShakeFeedbackPresenter(instance, shakeFeedbackPresenterProvider.get());
    BaseActivity_MembersInjector.injectForcedUpdatePresenter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getForcedUpdatePresenter()));
    BaseActivity_MembersInjector.injectForceUpdatePrivacyPolicyPresenter(instance, forceUpdatePrivacyPolicyPresenterProvider.get());
    BaseActivity_MembersInjector.injectAlertHostPresenter(instance, alertHostPresenterProvider.get());
    BaseActivity_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getJlrIntentFactory()));
    BaseActivity_MembersInjector.injectAppUpdatePresenter(instance, appUpdatePresenterProvider.get());
    BaseActivity_MembersInjector.injectInAppUpdateProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getInAppUpdateProvider()));
    // Comes from the memoized provider, so repeat injections with this component share one
    // SignInPresenter.
    SignInActivity_MembersInjector.injectPresenter(instance, signInPresenterProvider.get());
    return instance;
  }

  /**
   * Sets only the view's presenter, because the view receives none of the BaseActivity members.
   */
  private SecurityEnhancementView injectSecurityEnhancementView(SecurityEnhancementView instance) {
    SecurityEnhancementView_MembersInjector.injectPresenter(instance, securityEnhancementPresenterProvider.get());
    return instance;
  }

  /**
   * Delegates to the private helper and ignores its return value.
   */
  @Override
  public void inject(SecurityEnhancementView securityEnhancementView) {
    injectSecurityEnhancementView(securityEnhancementView);
  }

  /**
   * Each nested wrapper below has this shape. It holds the application component and, on every
   * get(), calls one getter and passes the result through checkNotNullFromComponent, which throws
   * NullPointerException when the getter returns null. The wrapper stores no result, so any
   * sharing of instances comes from the application component or from a DoubleCheck around a
   * consumer.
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
   * Implements the same Provider<Scheduler> as IoSchedulerProvider. Only the getter called inside
   * get() separates the UI scheduler from the IO one.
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

  /**
   * Backed by getFacade, so the wrapper's name, not the getter, ties it to the subscription
   * notification facade.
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
   * The IO counterpart of UiSchedulerProvider, used only by the alert host and app update
   * presenters.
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

  /**
   * Its single instance serves both the sign-in presenter and the sign-out use case.
   */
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

  private static final class CvpLoginUseCaseProvider implements Provider<CvpLoginUseCase> {
    private final ApplicationComponent applicationComponent;

    CvpLoginUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CvpLoginUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCvpLoginUseCase());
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

  private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
    private final ApplicationComponent applicationComponent;

    LocationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocationRepository());
    }
  }

  private static final class ECommerceRepositoryProvider implements Provider<ECommerceRepository> {
    private final ApplicationComponent applicationComponent;

    ECommerceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ECommerceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getECommerceRepository());
    }
  }

  private static final class RemoteWarningsRepositoryProvider implements Provider<RemoteWarningsRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteWarningsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteWarningsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteWarningsRepository());
    }
  }

  private static final class VehicleHealthStatusRemoteFunctionRepositoryProvider implements Provider<VehicleHealthStatusRemoteFunctionRepository> {
    private final ApplicationComponent applicationComponent;

    VehicleHealthStatusRemoteFunctionRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleHealthStatusRemoteFunctionRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleHealthStatusRemoteFunctionRepository());
    }
  }

  /**
   * Its only consumer is the locally built SubscriptionsNotificationStatusRepository factory.
   */
  private static final class SecureStorageProvider implements Provider<SecureStorage> {
    private final ApplicationComponent applicationComponent;

    SecureStorageProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SecureStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSecureStorage());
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

  private static final class FeedbackRepositoryProvider implements Provider<FeedbackRepository> {
    private final ApplicationComponent applicationComponent;

    FeedbackRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedbackRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFeedbackRepository());
    }
  }

  private static final class AssistanceRepositoryProvider implements Provider<AssistanceRepository> {
    private final ApplicationComponent applicationComponent;

    AssistanceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AssistanceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAssistanceRepository());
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

  private static final class TariffsRepositoryProvider implements Provider<TariffsRepository> {
    private final ApplicationComponent applicationComponent;

    TariffsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TariffsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTariffsRepository());
    }
  }

  private static final class DepartureTimersRepositoryProvider implements Provider<DepartureTimersRepository> {
    private final ApplicationComponent applicationComponent;

    DepartureTimersRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DepartureTimersRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDepartureTimersRepository());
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

  /**
   * This wrapper and the four after it serve only the locally built SignOutFlavourUseCase.
   */
  private static final class HereAuthRepositoryProvider implements Provider<HereAuthRepository> {
    private final ApplicationComponent applicationComponent;

    HereAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereAuthRepository());
    }
  }

  private static final class SendToCarRouteRepositoryProvider implements Provider<SendToCarRouteRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarRouteRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarRouteRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository());
    }
  }

  private static final class SendToCarPlaceRepositoryProvider implements Provider<SendToCarPlaceRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarPlaceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarPlaceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository());
    }
  }

  private static final class SendToCarSyncRepositoryProvider implements Provider<SendToCarSyncRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarSyncRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarSyncRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarSyncRepository());
    }
  }

  private static final class HereMapRepositoryProvider implements Provider<HereMapRepository> {
    private final ApplicationComponent applicationComponent;

    HereMapRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HereMapRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getHereMapRepository());
    }
  }

  private static final class NotificationRepositoryProvider implements Provider<NotificationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRepository());
    }
  }

  private static final class RemoteFunctionStatusRepositoryProvider implements Provider<RemoteFunctionStatusRepository> {
    private final ApplicationComponent applicationComponent;

    RemoteFunctionStatusRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RemoteFunctionStatusRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRemoteFunctionStatusRepository());
    }
  }

  private static final class SubscriptionsRepositoryProvider implements Provider<SubscriptionsRepository> {
    private final ApplicationComponent applicationComponent;

    SubscriptionsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository());
    }
  }

  private static final class AlarmRepositoryProvider implements Provider<AlarmRepository> {
    private final ApplicationComponent applicationComponent;

    AlarmRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlarmRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAlarmRepository());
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

  private static final class CvpAuthRepositoryProvider implements Provider<CvpAuthRepository> {
    private final ApplicationComponent applicationComponent;

    CvpAuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CvpAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCvpAuthRepository());
    }
  }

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

  private static final class ProvisioningRepositoryProvider implements Provider<ProvisioningRepository> {
    private final ApplicationComponent applicationComponent;

    ProvisioningRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProvisioningRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProvisioningRepository());
    }
  }

  private static final class MutableFeatureToggleRepositoryProvider implements Provider<MutableFeatureToggleRepository> {
    private final ApplicationComponent applicationComponent;

    MutableFeatureToggleRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MutableFeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMutableFeatureToggleRepository());
    }
  }

  private static final class LastContactedTimeUseCaseProvider implements Provider<LastContactedTimeUseCase> {
    private final ApplicationComponent applicationComponent;

    LastContactedTimeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LastContactedTimeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLastContactedTimeUseCase());
    }
  }

  private static final class SelectClimateRepositoryProvider implements Provider<SelectClimateRepository> {
    private final ApplicationComponent applicationComponent;

    SelectClimateRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SelectClimateRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSelectClimateRepository());
    }
  }

  private static final class ClimateTargetTemperatureRepositoryProvider implements Provider<ClimateTargetTemperatureRepository> {
    private final ApplicationComponent applicationComponent;

    ClimateTargetTemperatureRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ClimateTargetTemperatureRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getClimateTargetTemperatureRepository());
    }
  }

  /**
   * Reads getFCMNotifications, so a rename of that getter on the application component must be
   * made here too.
   */
  private static final class CloudNotificationsProvider implements Provider<CloudNotifications> {
    private final ApplicationComponent applicationComponent;

    CloudNotificationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CloudNotifications get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFCMNotifications());
    }
  }

  private static final class NotificationRegistrationRepositoryProvider implements Provider<NotificationRegistrationRepository> {
    private final ApplicationComponent applicationComponent;

    NotificationRegistrationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationRegistrationRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationRegistrationRepository());
    }
  }

  private static final class GuardianModeRepositoryProvider implements Provider<GuardianModeRepository> {
    private final ApplicationComponent applicationComponent;

    GuardianModeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeRepository());
    }
  }

  private static final class GuardianModeUseCaseProvider implements Provider<GuardianModeUseCase> {
    private final ApplicationComponent applicationComponent;

    GuardianModeUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GuardianModeUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGuardianModeUseCase());
    }
  }

  private static final class OnboardingRepositoryProvider implements Provider<OnboardingRepository> {
    private final ApplicationComponent applicationComponent;

    OnboardingRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOnboardingRepository());
    }
  }

  private static final class CacRepositoryProvider implements Provider<CacRepository> {
    private final ApplicationComponent applicationComponent;

    CacRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CacRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCacRepository());
    }
  }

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
   * The last of the repositories passed solely to the sign-out use case.
   */
  private static final class WauaRepositoryProvider implements Provider<WauaRepository> {
    private final ApplicationComponent applicationComponent;

    WauaRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WauaRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getWauaRepository());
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

  /**
   * Returns a plain Validator<String>. Only the getter it calls marks it as the email validator.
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

  /**
   * Supplies only the sign-in presenter, whereas the DynamicSecretUseCase wrapper that follows is
   * shared with the core data presenter.
   */
  private static final class SignInDynamicSecretUseCaseProvider implements Provider<SignInDynamicSecretUseCase> {
    private final ApplicationComponent applicationComponent;

    SignInDynamicSecretUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SignInDynamicSecretUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSignInDynamicSecretUseCase());
    }
  }

  private static final class DynamicSecretUseCaseProvider implements Provider<DynamicSecretUseCase> {
    private final ApplicationComponent applicationComponent;

    DynamicSecretUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DynamicSecretUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getDynamicSecretUseCase());
    }
  }

  private static final class FetchMinDataToSignInUseCaseProvider implements Provider<FetchMinDataToSignInUseCase> {
    private final ApplicationComponent applicationComponent;

    FetchMinDataToSignInUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FetchMinDataToSignInUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFetchMinDataToSignInUseCase());
    }
  }

  /**
   * Reads getInternetMonitor while exposing the value as a NetworkConnectionWatcher.
   */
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

  /**
   * The last wrapper, used only by the core data presenter.
   */
  private static final class CheckAuthTypeStatusUseCaseProvider implements Provider<CheckAuthTypeStatusUseCase> {
    private final ApplicationComponent applicationComponent;

    CheckAuthTypeStatusUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckAuthTypeStatusUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getCheckAuthTypeStatusUseCase());
    }
  }

  /**
   * Holds the one required input. The private constructor means instances come only from
   * DaggerSignInComponent.builder().
   */
  static final class SignInComponentBuilder {
    private ApplicationComponent applicationComponent;

    private SignInComponentBuilder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so this setter never stores
     * null. It returns this for chaining, as in builder().applicationComponent(app).build().
     */
    public SignInComponentBuilder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never called. A later call to
     * the setter replaces the stored component for subsequent builds only.
     */
    public SignInComponent build() {
      // Because the setter rejects null, the field can be null here only if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each call makes a new component with its own DoubleCheck caches. Two builds from one
      // builder therefore share no presenters, though both read from the same application
      // component.
      return new DaggerSignInComponent(applicationComponent);
    }
  }
}
