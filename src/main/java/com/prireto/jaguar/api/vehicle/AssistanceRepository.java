/*
 * Holds the latest assistance contact info in a BehaviorSubject that starts empty, is filled from
 * SecureStorage at construction, and is refilled whenever that storage key changes. The
 * constructor also starts a refresh while the user is signed in and the app is visible. The
 * refresh pairs the device MCC with the active VIN, fetches the contact numbers through
 * AuthRepository and writes any non-empty result back to storage. Network results reach
 * subscribers only by way of that storage write and the key-change listener. onContactInfoError
 * compares the numbers held against the active services, and clear() wipes both storage and the
 * subject.
 */
package com.prireto.jaguar.api.vehicle;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.EmptyContactInfoObject;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.repository.SystemServiceRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Repository responsible for fetching service contact info, currently: stolen vehicle tracking and breakdown assistance numbers.
 */

@Singleton
public class AssistanceRepository implements Clearable {
  @VisibleForTesting
  public static final String ASSISTANCE_DETAILS_KEY = "assistance_activity";
  /**
   * Passed to getMcc as its default argument when the contact query is built.
   */
  public static final String DEFAULT_MCC = "234"; //uk mobile country code
  /**
   * Created with an empty object so that getValue() in the cached checks has a value before
   * storage or the network supplies one.
   */
  private BehaviorSubject<ContactInfoObject> infoSubject = BehaviorSubject.createDefault(new EmptyContactInfoObject());

  @NonNull
  private final AuthRepository authRepository;
  @NonNull
  private final VehicleRepository vehicleRepository;
  @NonNull
  private final SecureStorage secureStorage;
  @NonNull
  private final ActiveServicesUseCase activeServicesUseCase;

  @Inject
  @SuppressLint("CheckResult")
  public AssistanceRepository(
      @NonNull AuthRepository authRepository,
      @NonNull VehicleRepository vehicleRepository,
      @NonNull ApplicationMonitor monitor,
      @NonNull SecureStorage secureStorage,
      @NonNull SystemServiceRepository systemServiceRepository,
      @NonNull ActiveServicesUseCase activeServicesUseCase
  ) {
    this.authRepository = authRepository;
    this.vehicleRepository = vehicleRepository;
    this.secureStorage = secureStorage;
    this.activeServicesUseCase = activeServicesUseCase;

    // Runs after the fields are set because it reads secureStorage. It runs before the
    // subscriptions so the stored value is already in the subject when the first refresh starts.
    loadStoredInfo();

    //Get updated contact info if app visible and authed
    Observable.combineLatest(
        authRepository.onSignedInChanged(),
        monitor.onApplicationVisibilityChanged(),
        AssistanceRepository::isActiveAndVisible)
        .distinctUntilChanged()
        .filter(AssistanceRepository::isTrue)
        .switchMap(active -> refreshAssistanceInfo(systemServiceRepository, active))
        .subscribe(RxHelper.skipObserver());

    //Reload contact info whenever the stored value changes
    secureStorage.onKeyChanged(ASSISTANCE_DETAILS_KEY)
        .subscribe(this::onStoredInfoChanged);
  }

  /**
   * The active flag is not used; each true simply restarts updateAssistanceInfo. Saving happens
   * inside that stream, so the outer subscriber discards what it emits.
   */
  private ObservableSource refreshAssistanceInfo(SystemServiceRepository systemServiceRepository, Boolean active) throws Exception {
    return updateAssistanceInfo(systemServiceRepository);
  }

  /**
   * Runs on every change of the assistance key, including the write made by saveInfo and the
   * removal made by clear().
   */
  private void onStoredInfoChanged(String key) throws Exception {
    loadStoredInfo();
  }

  /**
   * A missing entry leaves the subject as it is. After clear() removes the key, this reload does
   * not emit, and the empty object pushed by clear() stays current.
   */
  private void loadStoredInfo() {
    ContactInfoObject storedInfo = secureStorage.get(ASSISTANCE_DETAILS_KEY, ContactInfoObject.class);
    if (storedInfo != null) {
      infoSubject.onNext(storedInfo);
    }
  }

  /**
   * Because the source is a BehaviorSubject, each subscriber gets the ContactType of the current
   * info at once, then one for each later update.
   */
  private Observable<ContactType> contactTypeStream() {
    return infoSubject.map(ContactType::create);
  }

  @Override
  public void clear() {
    secureStorage.remove(ASSISTANCE_DETAILS_KEY);
    infoSubject.onNext(new EmptyContactInfoObject());
  }

  public boolean isBreakdownAssistanceCached() {
    return infoSubject.getValue().hasBreakdownAssistanceNumber();
  }

  public boolean isSecureVehicleTrackingCached() {
    return infoSubject.getValue().hasStolenTrackingNumber();
  }

  public Observable<ContactInfoObject> onAssistanceChanged() {
    return infoSubject;
  }

  /**
   * Each sign-in starts a stream that emits the result of isContactServiceMissing whenever the
   * cached contact type or the active services change. flatMap keeps the streams started by
   * earlier sign-ins running alongside new ones, and signing out does not end them.
   */
  public Observable<Boolean> onContactInfoError() {
    return authRepository.onSignedInChanged()
        .filter(AssistanceRepository::isSignedIn)
        .flatMap(this::contactServiceMissingStream);
  }

  private static boolean isSignedIn(Boolean signedIn) throws Exception {
    return signedIn;
  }

  private ObservableSource contactServiceMissingStream(Boolean aBoolean) throws Exception {
      return Observable.combineLatest(
          contactTypeStream(),
          activeServicesUseCase.execute(),
          AssistanceRepository::isContactServiceMissing);
  }

  /**
   * NONE reports missing if either service is supported. A single cached number reports missing
   * only when its own service is unsupported and the other one is supported, and BOTH never does.
   * For example, with only the breakdown number cached and a set where tracking is supported but
   * breakdown is not, the result is !false && true = true; if both are supported, it is false.
   */
  private static Boolean isContactServiceMissing(ContactType contactType, Set isServiceActive) throws Exception {
    switch (contactType) {
      case NONE:
        return ServicesUtil.isStolenVehicleTrackingSupported(isServiceActive)
            || ServicesUtil.isBreakdownAssistanceSupported(isServiceActive);
      case HAS_BREAKDOWN_ASSISTANCE_NUMBER:
        return !ServicesUtil.isBreakdownAssistanceSupported(isServiceActive)
            && ServicesUtil.isStolenVehicleTrackingSupported(isServiceActive);
      case HAS_STOLEN_TRACKING_NUMBER:
        return !ServicesUtil.isStolenVehicleTrackingSupported(isServiceActive)
            && ServicesUtil.isBreakdownAssistanceSupported(isServiceActive);
      case BOTH:
        return Boolean.FALSE;
      default:
        return Boolean.TRUE;
    }
  }

  /**
   * getMcc yields one value, so new queries come from VIN changes. distinctUntilChanged skips a
   * pair equal to the previous one, and flatMapSingle may run queries concurrently. On any error
   * the stream logs it, emits one empty object (which the filter drops) and completes, so later
   * VIN changes are not queried until the outer switchMap subscribes again.
   */
  public Observable<ContactInfoObject> updateAssistanceInfo(SystemServiceRepository systemServiceRepository) {
    return Observable.combineLatest(
        systemServiceRepository.getMcc(DEFAULT_MCC).toObservable(),
        vehicleRepository.onActiveVinChanged(),
        AssistanceRepository::createQuery)
        .distinctUntilChanged()
        .flatMapSingle(this::queryContactNumber)
        .doOnError(AssistanceRepository::logUpdateError)
        .onErrorReturnItem(new EmptyContactInfoObject())
        .filter(AssistanceRepository::isNotEmpty)
        .doOnNext(this::saveInfo);
  }

  private SingleSource<ContactInfoObject> queryContactNumber(ContactNumberQuery contactNumber) throws Exception {
    return authRepository.executeAuthTask(auth -> fetchContactNumber(contactNumber, auth));
  }

  private Single fetchContactNumber(ContactNumberQuery contactNumber, Auth auth) {
    // getContactNumber takes the VIN first and the MCC second, the reverse of the query's
    // constructor order. The Auth argument is not passed on.
    return vehicleRepository.getContactNumber(contactNumber.vin, contactNumber.mcc);
  }

  private static boolean isNotEmpty(ContactInfoObject contactInfoObject) throws Exception {
    return !(contactInfoObject instanceof EmptyContactInfoObject);
  }

  private void saveInfo(ContactInfoObject info) throws Exception {
    secureStorage.put(ASSISTANCE_DETAILS_KEY, info);
  }

  private static void logUpdateError(Throwable throwable) throws Exception {
    Timber.e(throwable, "Error updating assistance info");
  }

  /**
   * True only when both the signed-in flag and the visibility flag are true.
   */
  private static Boolean isActiveAndVisible(Boolean active, Boolean aBoolean) throws Exception {
    return active && aBoolean;
  }

  private static boolean isTrue(Boolean appActivated) throws Exception {
    return appActivated;
  }

  /**
   * combineLatest supplies the MCC first and the VIN second, matching the constructor.
   */
  private static ContactNumberQuery createQuery(String mcc, String vin) throws Exception {
    return new ContactNumberQuery(mcc, vin);
  }

  public enum ContactType {
    NONE,
    HAS_BREAKDOWN_ASSISTANCE_NUMBER,
    HAS_STOLEN_TRACKING_NUMBER,
    BOTH;

    /**
     * Both numbers are tested first, so an object holding both maps to BOTH rather than to either
     * single case.
     */
    public static ContactType create(@NonNull ContactInfoObject infoObject) {
      boolean hasTracking = infoObject.hasStolenTrackingNumber();
      boolean hasBreakdown = infoObject.hasBreakdownAssistanceNumber();

      if (hasTracking && hasBreakdown) {
        return BOTH;
      }

      if (hasTracking) {
        return HAS_STOLEN_TRACKING_NUMBER;
      }

      if (hasBreakdown) {
        return HAS_BREAKDOWN_ASSISTANCE_NUMBER;
      }

      return NONE;
    }
  }

  /**
   * Serves as the key that distinctUntilChanged compares in updateAssistanceInfo; queries with
   * equal MCC and VIN count as the same query.
   */
  private static class ContactNumberQuery {
    final String mcc;
    final String vin;

    private ContactNumberQuery(@NonNull String mcc, @NonNull String vin) {
      this.mcc = mcc;
      this.vin = vin;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      // Exact class comparison, so only another ContactNumberQuery can be equal.
      if (o == null || ContactNumberQuery.class != o.getClass()) {
        return false;
      }

      ContactNumberQuery that = (ContactNumberQuery) o;

      return Objects.equals(this.vin, that.vin) &&
          Objects.equals(this.mcc, that.mcc);
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields that equals compares, keeping the two methods consistent.
      return Objects.hash(this.vin, this.mcc);
    }
  }
}
