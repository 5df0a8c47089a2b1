/*
 * Drives the account screen through its View interface. On attach it waits for the first sign-out
 * confirmation, records an analytics event when no vehicle is active, runs the sign-out use case
 * and then sends the view to landing. On each show it passes Screen.ACCOUNT to the router and
 * pushes user contact details and connected-account availability to the view on the "ui"
 * scheduler. It also turns the merged row clicks into AccountAction values, which navigateTo maps
 * to the view's goTo calls.
 */
package com.prireto.jaguar.feature.more.account;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class AccountPresenter extends BasePresenter<AccountPresenter.View> {

  @NonNull private final SignOutUseCase signOutUseCase;
  @NonNull private final UserInfoRepository userInfoRepository;
  @NonNull private final AccountContactFormatter contactFormatter;
  @NonNull private final RouterRepository routerRepository;
  @NonNull private final Scheduler scheduler;
  @NonNull private final ConnectedAccountsAvailabilityUseCase connectedAccountsUseCase;
  @NonNull private final VehicleRepository vehicleRepository;
  @NonNull private final Analytics analytics;

  /**
   * Each to*Action mapper ignores the click's Unit and returns one fixed action.
   * toAccountCardAction and toProfileAction both return PROFILE, so the card and the contacts row
   * open the same screen.
   */
  private static AccountAction toAccountCardAction(Unit u) throws Exception {
    return AccountAction.PROFILE;
  }

  private static AccountAction toChangePasswordAction(Unit u) throws Exception {
    return AccountAction.CHANGE_PASSWORD;
  }

  private static AccountAction toChangePinAction(Unit u) throws Exception {
    return AccountAction.CHANGE_PIN;
  }

  private static AccountAction toCommunicationPreferencesAction(Unit u) throws Exception {
    return AccountAction.COMMUNICATION_PREFERENCES;
  }

  private static AccountAction toConnectAccountsAction(Unit u) throws Exception {
    return AccountAction.CONNECT_ACCOUNTS;
  }

  private static AccountAction toProfileAction(Unit u) throws Exception {
    return AccountAction.PROFILE;
  }

  private static AccountAction toUnitPreferencesAction(Unit u) throws Exception {
    return AccountAction.UNIT_PREFERENCES;
  }

  /**
   * Every AccountAction value has a case, and each case calls exactly one goTo method; a value
   * without a case would do nothing here.
   */
  private static void navigateTo(@NonNull View view, AccountAction action) throws Exception {
    switch (action) {
      case CHANGE_PIN:
        view.goToChangePin();
        break;
      case CHANGE_PASSWORD:
        view.goToChangePassword();
        break;
      case UNIT_PREFERENCES:
        view.goToUnitPreferences();
        break;
      case PROFILE:
        view.goToProfileActivity();
        break;
      case CONNECT_ACCOUNTS:
        view.goToConnectAccounts();
        break;
      case COMMUNICATION_PREFERENCES:
        view.goToCommunicationPreferences();
        break;
    }
  }

  /**
   * Ignores the confirmation object; the Completable from signOutUseCase decides when goToLanding
   * runs.
   */
  private CompletableSource signOut(Object signOut) throws Exception {
    return signOutUseCase.execute();
  }

  /**
   * The name goes through contactFormatter, while the email is passed on from the contact
   * unchanged.
   */
  private void showUserContacts(@NonNull View view, UserInfo userInfo) throws Exception {
    view.showContacts(
        contactFormatter.map(userInfo.getContact()).getName(),
        userInfo.getContact().getEmailAddress());
  }

  /**
   * Fires NO_VEHICLE_SIGN_OUT only when vehicleRepository reports no active VIN; the chain calls
   * this before the sign-out itself.
   */
  private void trackSignOutWithoutVehicle(Object o) throws Exception {
    if (!vehicleRepository.hasActiveVin()) {
      analytics.trackEvent(Event.NO_VEHICLE_SIGN_OUT);
    }
  }

  @Inject
  public AccountPresenter(
      @NonNull SignOutUseCase signOutUseCase,
      @NonNull UserInfoRepository userInfoRepository,
      @NonNull RouterRepository routerRepository,
      @Named("ui") @NonNull Scheduler scheduler,
      @NonNull AccountContactFormatter contactFormatter,
      @NonNull ConnectedAccountsAvailabilityUseCase connectedAccountsUseCase,
      @NonNull VehicleRepository vehicleRepository,
      @NonNull Analytics analytics) {
    this.signOutUseCase = signOutUseCase;
    this.userInfoRepository = userInfoRepository;
    this.scheduler = scheduler;
    this.contactFormatter = contactFormatter;
    this.routerRepository = routerRepository;
    this.connectedAccountsUseCase = connectedAccountsUseCase;
    this.vehicleRepository = vehicleRepository;
    this.analytics = analytics;
  }

  @Override
  public void onViewAttached(@NonNull View view) {
    super.onViewAttached(view);

    // Registered with addDisposable rather than addViewDisposable, so it is set up once per attach
    // instead of on every show. firstOrError takes only the first confirmation, so once sign-out
    // completes or fails the chain is finished and later confirmations reach no subscriber from
    // this attach.
    addDisposable(
        view.onSignOut()
            .firstOrError()
            .doOnSuccess(o -> trackSignOutWithoutVehicle(o))
            .flatMapCompletable(s -> signOut(s))
            .subscribe(
                () -> {
                  view.goToLanding();
                },
                Timber::e));
  }

  @Override
  public void onViewWillShow(@NonNull View view) {
    super.onViewWillShow(view);
    routerRepository.navigateTo(Screen.ACCOUNT);

    // Each show subscribes again to user info changes, and results move to the "ui" scheduler
    // before they touch the view.
    addViewDisposable(
        userInfoRepository
            .onUserInfoChanged()
            .observeOn(scheduler)
            .subscribe(s -> showUserContacts(view, s), Timber::e));

    // All seven click streams share one throttle: after a click passes, every click on any row
    // within the next 1000 ms is dropped. For example, Change PIN at 0 ms navigates, Profile at
    // 400 ms is dropped, and Profile at 1200 ms navigates.
    addViewDisposable(
        Observable.merge(
                Arrays.asList(
                    view.onClickChangePin().map(u -> toChangePinAction(u)),
                    view.onClickChangePassword().map(u -> toChangePasswordAction(u)),
                    view.onClickUnitPreferences().map(u -> toUnitPreferencesAction(u)),
                    view.onClickProfile().map(u -> toProfileAction(u)),
                    view.onClickConnectAccounts().map(u -> toConnectAccountsAction(u)),
                    view.onClickAccountCard().map(u -> toAccountCardAction(u)),
                    view.onClickCommunicationPreferences()
                        .map(u -> toCommunicationPreferencesAction(u))))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(s -> navigateTo(view, s), Timber::e));

    // The use case's boolean becomes the visibility of the connected-accounts row, delivered on
    // the "ui" scheduler.
    addViewDisposable(
        connectedAccountsUseCase
            .execute()
            .observeOn(scheduler)
            .subscribe(view::setConnectedAccountsFeatureVisibility, Timber::e));
  }

  /**
   * One value per navigable row; PROFILE covers both the account card and the contacts row.
   */
  private enum AccountAction {
    CHANGE_PIN,
    CHANGE_PASSWORD,
    UNIT_PREFERENCES,
    PROFILE,
    CONNECT_ACCOUNTS,
    COMMUNICATION_PREFERENCES
  }

  /**
   * The contract the activity fulfils: the click Observables and onSignOut feed the presenter, and
   * the goTo, show and set methods receive its results.
   */
  public interface View extends SVTPresenter.View {

    void goToChangePassword();

    void goToChangePin();

    void goToCommunicationPreferences();

    void goToConnectAccounts();

    void goToLanding();

    void goToProfileActivity();

    void goToUnitPreferences();

    @NonNull
    Observable<Unit> onClickAccountCard();

    @NonNull
    Observable<Unit> onClickChangePassword();

    @NonNull
    Observable<Unit> onClickChangePin();

    @NonNull
    Observable<Unit> onClickCommunicationPreferences();

    @NonNull
    Observable<Unit> onClickConnectAccounts();

    @NonNull
    Observable<Unit> onClickProfile();

    @NonNull
    Observable<Unit> onClickUnitPreferences();

    /**
     * Emits once per confirmed sign-out; only the first emission after attach is acted on.
     */
    @NonNull
    Observable<Object> onSignOut();

    void setConnectedAccountsFeatureVisibility(boolean visible);

    void showContacts(@NonNull String fullName, @NonNull String email);
  }
}
