/*
 * Gives an AuthRequiredDialog its AuthRequiredPresenter by building the presenter's sign-out
 * dependency graph from objects that an ApplicationComponent exposes. Builder.build takes the
 * required ApplicationComponent and passes it to the private constructor, whose initialize step
 * assigns one Provider per dependency. Most of those providers forward to an ApplicationComponent
 * getter and reject a null result. A few Dagger factories combine them into
 * SubscriptionsNotificationStatusRepository, SignOutFlavourUseCase, ResetRemoteFunctionsUseCase
 * and finally SignOutUseCase. The presenter provider is memoized with DoubleCheck, so the first
 * inject call creates the presenter and later inject calls on the same component reuse it.
 */
package com.prireto.jaguar.feature.main.authrequired;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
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
import com.prireto.jaguar.api.toggle.MutableFeatureToggleRepository;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.alarm.AlarmRepository;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository_Factory;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.LastContactedTimeUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase;
import com.prireto.jaguar.usecase.ResetRemoteFunctionsUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase;
import com.prireto.jaguar.usecase.SignOutFlavourUseCase_Factory;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are created only through Builder, because the constructor is private. Each instance
 * holds its own provider objects and its own memoized presenter. Two components built over one
 * ApplicationComponent therefore give their dialogs different presenters, although both read
 * repositories through the same ApplicationComponent getters.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthRequiredDialogComponent implements AuthRequiredDialogComponent {
  // The provider fields are assigned once, in initialize, and after that they are only read. Each
  // holds either a forwarding provider over the ApplicationComponent or a factory built from other
  // fields, so reading any of them before initialize has run would give null.
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<ECommerceRepository> eCommerceRepositoryProvider;

  private Provider<RemoteWarningsRepository> remoteWarningsRepositoryProvider;

  private Provider<VehicleHealthStatusRemoteFunctionRepository> vehicleHealthStatusRemoteFunctionRepositoryProvider;

  // Not handed to SignOutUseCase directly. Its only consumer in this component is the factory
  // behind subscriptionsNotificationStatusRepositoryProvider.
  private Provider<SecureStorage> secureStorageProvider;

  // Built here from secureStorageProvider rather than read from the ApplicationComponent. It
  // becomes the ninth argument of SignOutUseCase_Factory.create.
  private Provider<SubscriptionsNotificationStatusRepository> subscriptionsNotificationStatusRepositoryProvider;

  private Provider<MinDataRepository> minDataRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<AssistanceRepository> assistanceRepositoryProvider;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private Provider<TariffsRepository> tariffsRepositoryProvider;

  private Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  private Provider<JourneysRepository> journeysRepositoryProvider;

  // This field, the three SendToCar providers below it and hereMapRepositoryProvider are consumed
  // only by SignOutFlavourUseCase_Factory. None of them is passed to SignOutUseCase on its own.
  private Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private Provider<HereMapRepository> hereMapRepositoryProvider;

  // A composite provider over the five fields above it. SignOutUseCase receives it as its
  // seventeenth argument.
  private Provider<SignOutFlavourUseCase> signOutFlavourUseCaseProvider;

  // notificationRepositoryProvider and remoteFunctionStatusRepositoryProvider feed only
  // ResetRemoteFunctionsUseCase_Factory.
  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  // A composite provider over the two fields above it. It is the eighteenth argument of
  // SignOutUseCase_Factory.create.
  private Provider<ResetRemoteFunctionsUseCase> resetRemoteFunctionsUseCaseProvider;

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

  // Filled from getFCMNotifications. That getter's name does not follow the CloudNotifications
  // type name.
  private Provider<CloudNotifications> cloudNotificationsProvider;

  private Provider<NotificationRegistrationRepository> notificationRegistrationRepositoryProvider;

  private Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<CacRepository> cacRepositoryProvider;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<WauaRepository> wauaRepositoryProvider;

  // The top of the sign-out graph. Every repository and use-case provider declared above is passed
  // straight into it, except secureStorageProvider and the seven providers that only feed
  // SignOutFlavourUseCase and ResetRemoteFunctionsUseCase.
  private Provider<SignOutUseCase> signOutUseCaseProvider;

  // A memoizing provider. The first get() runs AuthRequiredPresenter_Factory and caches its
  // result, and every later get() on this component returns that same presenter.
  private Provider<AuthRequiredPresenter> authRequiredPresenterProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Constructing these forwarding providers fetches nothing from the ApplicationComponent. Their
    // getters run only when some get() call reaches them.
    this.authRepositoryProvider = new AuthRepositoryProvider(applicationComponentParam);
    this.userInfoRepositoryProvider = new UserInfoRepositoryProvider(applicationComponentParam);
    this.vehicleRepositoryProvider = new VehicleRepositoryProvider(applicationComponentParam);
    this.vehicleSecurityRepositoryProvider = new VehicleSecurityRepositoryProvider(applicationComponentParam);
    this.locationRepositoryProvider = new LocationRepositoryProvider(applicationComponentParam);
    this.eCommerceRepositoryProvider = new ECommerceRepositoryProvider(applicationComponentParam);
    this.remoteWarningsRepositoryProvider = new RemoteWarningsRepositoryProvider(applicationComponentParam);
    this.vehicleHealthStatusRemoteFunctionRepositoryProvider = new VehicleHealthStatusRemoteFunctionRepositoryProvider(applicationComponentParam);
    this.secureStorageProvider = new SecureStorageProvider(applicationComponentParam);
    // SecureStorage reaches this repository only through the provider assigned on the line above.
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
    // All five inputs are assigned on the lines just above, which is why this call must stay after
    // them.
    this.signOutFlavourUseCaseProvider = SignOutFlavourUseCase_Factory.create(hereAuthRepositoryProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, sendToCarSyncRepositoryProvider, hereMapRepositoryProvider);
    this.notificationRepositoryProvider = new NotificationRepositoryProvider(applicationComponentParam);
    this.remoteFunctionStatusRepositoryProvider = new RemoteFunctionStatusRepositoryProvider(applicationComponentParam);
    // Depends on the two providers assigned immediately before it, so it cannot move above them.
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
    // Passes 36 providers in the positional order of SignOutUseCase_Factory.create. The three
    // composites sit at positions 9, 17 and 18 among the directly forwarded ones. Adding a
    // dependency to SignOutUseCase means adding a field, assigning it earlier in this method and
    // inserting it at the matching position here.
    this.signOutUseCaseProvider = SignOutUseCase_Factory.create(authRepositoryProvider, userInfoRepositoryProvider, vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, locationRepositoryProvider, eCommerceRepositoryProvider, remoteWarningsRepositoryProvider, vehicleHealthStatusRemoteFunctionRepositoryProvider, subscriptionsNotificationStatusRepositoryProvider, minDataRepositoryProvider, feedbackRepositoryProvider, assistanceRepositoryProvider, localUserSettingsRepositoryProvider, tariffsRepositoryProvider, departureTimersRepositoryProvider, journeysRepositoryProvider, signOutFlavourUseCaseProvider, resetRemoteFunctionsUseCaseProvider, subscriptionsRepositoryProvider, alarmRepositoryProvider, mapProvidersRepositoryProvider, cvpAuthRepositoryProvider, pinRepositoryProvider, provisioningRepositoryProvider, mutableFeatureToggleRepositoryProvider, lastContactedTimeUseCaseProvider, selectClimateRepositoryProvider, climateTargetTemperatureRepositoryProvider, cloudNotificationsProvider, notificationRegistrationRepositoryProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, onboardingRepositoryProvider, cacRepositoryProvider, evNotificationSettingsRepositoryProvider, wauaRepositoryProvider);
    // Must come last because it captures signOutUseCaseProvider, which is assigned on the previous
    // line. The DoubleCheck wrapper is what limits the presenter to one instance per component.
    this.authRequiredPresenterProvider = DoubleCheck.provider(AuthRequiredPresenter_Factory.create(signOutUseCaseProvider));
  }

  @SuppressWarnings("unchecked")
  private AuthRequiredDialog injectAuthRequiredDialog(AuthRequiredDialog instance) {
    AuthRequiredDialog_MembersInjector.injectPresenter(instance, authRequiredPresenterProvider.get());
    return instance;
  }

  // The only way to create a component. A fresh Builder holds no ApplicationComponent, so
  // applicationComponent(...) must be called before build().
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthRequiredDialog dialog) {
    injectAuthRequiredDialog(dialog);
  }

  // Private, so that only Builder.build can create a component, and only after its requirement
  // check. initialize has finished by the time the constructor returns, so inject is usable on any
  // built component.
  private DaggerAuthRequiredDialogComponent(ApplicationComponent applicationComponentParam) {
    initialize(applicationComponentParam);
  }

  // Forwards each get() to getAuthRepository and caches nothing itself, so whether callers share
  // one repository depends only on that getter. It is the first argument of
  // SignOutUseCase_Factory.create.
  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final ApplicationComponent applicationComponent;

    AuthRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthRepository get() {
      // checkNotNullFromComponent throws NullPointerException when the getter returns null. A null
      // from the ApplicationComponent therefore fails at this point rather than later, inside the
      // objects that receive it.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAuthRepository());
    }
  }

  // Same forwarding pattern. It feeds the second argument of SignOutUseCase_Factory.create.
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

  // Supplies the third SignOutUseCase argument, read from getVehicleRepository on every get().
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

  // Supplies the fourth SignOutUseCase argument.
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

  // Supplies the fifth SignOutUseCase argument.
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

  // Supplies the sixth SignOutUseCase argument, read from getECommerceRepository.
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

  // Supplies the seventh SignOutUseCase argument.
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

  // Supplies the eighth SignOutUseCase argument.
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

  // Its only consumer is SubscriptionsNotificationStatusRepository_Factory. A null SecureStorage
  // surfaces when that repository is resolved.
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

  // Supplies the tenth SignOutUseCase argument.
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

  // Supplies the eleventh SignOutUseCase argument.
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

  // Supplies the twelfth SignOutUseCase argument.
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

  // Supplies the thirteenth SignOutUseCase argument.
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

  // Supplies the fourteenth SignOutUseCase argument.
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

  // Supplies the fifteenth SignOutUseCase argument.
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

  // Supplies the sixteenth SignOutUseCase argument.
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

  // The first input of SignOutFlavourUseCase_Factory. It is not passed to SignOutUseCase directly.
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

  // The second input of SignOutFlavourUseCase_Factory.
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

  // The third input of SignOutFlavourUseCase_Factory.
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

  // The fourth input of SignOutFlavourUseCase_Factory.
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

  // The fifth and last input of SignOutFlavourUseCase_Factory.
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

  // The first input of ResetRemoteFunctionsUseCase_Factory. It is not passed to SignOutUseCase
  // directly.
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

  // The second input of ResetRemoteFunctionsUseCase_Factory.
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

  // Supplies the nineteenth SignOutUseCase argument, directly after the two composite use cases.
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

  // Supplies the twentieth SignOutUseCase argument.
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

  // Supplies the twenty-first SignOutUseCase argument.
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

  // Supplies the twenty-second SignOutUseCase argument.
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

  // Supplies the twenty-third SignOutUseCase argument.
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

  // Supplies the twenty-fourth SignOutUseCase argument.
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

  // Supplies the twenty-fifth SignOutUseCase argument, using the mutable toggle repository from
  // the ApplicationComponent.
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

  // A use case rather than a repository, still read straight from the ApplicationComponent. It is
  // the twenty-sixth SignOutUseCase argument.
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

  // Supplies the twenty-seventh SignOutUseCase argument.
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

  // Supplies the twenty-eighth SignOutUseCase argument.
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

  // Supplies the twenty-ninth SignOutUseCase argument.
  private static final class CloudNotificationsProvider implements Provider<CloudNotifications> {
    private final ApplicationComponent applicationComponent;

    CloudNotificationsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CloudNotifications get() {
      // Unlike every other forwarding provider in this class, the getter called here is not named
      // after the provided type. Both sides have to change together.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getFCMNotifications());
    }
  }

  // Supplies the thirtieth SignOutUseCase argument.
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

  // Supplies the thirty-first SignOutUseCase argument. The guardian mode use case below follows it
  // as the thirty-second.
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

  // Supplies the thirty-second SignOutUseCase argument. The use case comes from the
  // ApplicationComponent rather than being built here from guardianModeRepositoryProvider.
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

  // Supplies the thirty-third SignOutUseCase argument.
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

  // Supplies the thirty-fourth SignOutUseCase argument.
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

  // Supplies the thirty-fifth SignOutUseCase argument.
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

  // Supplies the thirty-sixth and final SignOutUseCase argument.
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

  // Collects the single required input. One Builder can call build() more than once, and each call
  // produces an independent component over the same ApplicationComponent.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, with a NullPointerException from checkNotNull, so a null never reaches
     * build(). Calling this again replaces the stored component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AuthRequiredDialogComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called. Otherwise the
      // new component has run initialize before it is returned.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAuthRequiredDialogComponent(applicationComponent);
    }
  }
}
