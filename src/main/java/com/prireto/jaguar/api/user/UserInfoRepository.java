/*
 * Keeps the current user record and the charge-rate unit cached in memory, backed by secure
 * storage, and pushes edits to the server. The constructor loads both values from storage and then
 * subscribes to key-change notifications. Any change that storage reports for either key reloads
 * the matching box and reaches subscribers of onUserInfoChanged or onChargeRateUnitChanged. Each
 * update method takes the first cached record, changes it and sends it through an authenticated
 * call. It writes the record back to storage only when it differs from the stored copy.
 */
package com.prireto.jaguar.api.user;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.UnitsOfMeasurement;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.reactive.BehaviourBox;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

@Singleton public class UserInfoRepository implements Clearable {
    public static final String CHARGE_RATE_UNIT_KEY = ".user_info.charge_rate";
    @VisibleForTesting public static final String USER_INFO_KEY = ".user_info";
    private final AuthRepository authRepository;
    private final SecureStorage secureStorage;
    private final UserInfoService userInfoService;
    private final BehaviourBox<UserInfo> userInfoBox = BehaviourBox.create();
    private final BehaviourBox<RawChargeRateUnit> chargeRateUnitBox = BehaviourBox.create();

    @Inject public UserInfoRepository(AuthRepository authRepository, UserInfoService userInfoService,
        SecureStorage secureStorage) {
        this.authRepository = authRepository;
        this.userInfoService = userInfoService;
        this.secureStorage = secureStorage;
        // Seeds both boxes from storage before listening for key changes.
        loadUserInfo();
        loadChargeRateUnit();
        secureStorage.onKeyChanged(USER_INFO_KEY).subscribe(UserInfoRepository.this::onUserInfoKeyChanged);
        secureStorage.onKeyChanged(CHARGE_RATE_UNIT_KEY)
            .subscribe(UserInfoRepository.this::onChargeRateKeyChanged);
    }

    private void saveChargeRateUnit(@NonNull RawChargeRateUnit rawChargeRateUnit) {
        secureStorage.put(CHARGE_RATE_UNIT_KEY, rawChargeRateUnit);
    }

    /**
     * Local device time with milliseconds and a numeric zone offset such as +0100; this is the
     * form stored as marketingPrefsUpdatedAt.
     */
    @NonNull private String currentTimestamp() {
        DateTime now = DateTime.now();
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").print(now);
    }

    private void onUserInfoKeyChanged(String s) throws Exception {
        loadUserInfo();
    }

    private void onChargeRateKeyChanged(String s) throws Exception {
        loadChargeRateUnit();
    }

    /**
     * Waits for the update call to complete, then emits the same instance that was sent.
     * Downstream code therefore receives the locally edited object, not a server response;
     * pushUnitsUserInfo behaves the same way.
     */
    private Single pushUserInfo(final UserInfo userInfo, final Auth auth) {
        return userInfoService.updateUserInfo(auth, userInfo).andThen(Single.just(userInfo));
    }

    private SingleSource<UserInfo> applyCommunicationPreferences(final boolean marketingOffersAccepted,
        final boolean vhsMessagesAccepted, final UserInfo userInfo) throws Exception {
        Timber.d("Performing Post: " + marketingOffersAccepted + ", " + vhsMessagesAccepted);
        // The flags and timestamp are set before the post, so the request body carries them.
        // Nothing is stored when the post fails, because storeUserInfo runs only on success.
        userInfo.setCommunicationPreferences(marketingOffersAccepted, vhsMessagesAccepted, currentTimestamp());
        return authRepository.executeAuthTask(auth -> pushUserInfo(userInfo, auth));
    }

    private void applyChargeRateUnit(UnitsOfMeasurement units, UserInfo userInfo) throws Exception {
        saveChargeRateUnit(units.rawChargeRateUnit);
    }

    private Single pushUnitsUserInfo(final UserInfo userInfo, final Auth auth) {
        return userInfoService.updateUserInfo(auth, userInfo).andThen(Single.just(userInfo));
    }

    private SingleSource<UserInfo> applyUnitsOfMeasurement(UnitsOfMeasurement units, final UserInfo userInfo)
        throws Exception {
        userInfo.setUnitsOfMeasurement(units.getUnitsOfMeasurement());
        return authRepository.executeAuthTask(auth -> pushUnitsUserInfo(userInfo, auth));
    }

    private static void logUpdateError(Throwable throwable) throws Exception {
        Timber.e(throwable, "Error updating user info");
    }

    /**
     * Falls back to DISTANCE_PER_HOUR when nothing is stored, so every load puts a value into the
     * charge-rate box.
     */
    private void loadChargeRateUnit() {
        RawChargeRateUnit rawChargeRateUnit = secureStorage.get(CHARGE_RATE_UNIT_KEY, RawChargeRateUnit.class);
        if (rawChargeRateUnit == null) {
            chargeRateUnitBox.accept(RawChargeRateUnit.DISTANCE_PER_HOUR);
        } else {
            chargeRateUnitBox.accept(rawChargeRateUnit);
        }
    }

    private void loadUserInfo() {
        UserInfo userInfo = secureStorage.get(USER_INFO_KEY, UserInfo.class);
        // When nothing is stored, the box keeps whatever it held; only clear() empties it.
        if (userInfo != null) {
            userInfoBox.accept(userInfo);
        }
    }

    /**
     * Compares against the copy read back from storage and writes only on a difference, so a fetch
     * that returns identical data causes no write. Because equals ignores authCredentials, a
     * record that differs only there is not written.
     */
    private void storeUserInfo(@NonNull UserInfo userInfo) {
        UserInfo storedUserInfo = secureStorage.get(USER_INFO_KEY, UserInfo.class);
        boolean isChanged = storedUserInfo == null || !storedUserInfo.equals(userInfo);

        if (isChanged) {
            secureStorage.put(USER_INFO_KEY, userInfo);
        }
    }

    /**
     * Removes only the user record; the charge-rate unit stays both in storage and in its box.
     */
    @Override public void clear() {
        secureStorage.remove(USER_INFO_KEY);
        userInfoBox.clear();
    }

    /**
     * Reflects the in-memory box, not what storage currently holds.
     */
    public boolean isUserInfoCached() {
        return userInfoBox.hasValue();
    }

    public Observable<RawChargeRateUnit> onChargeRateUnitChanged() {
        return chargeRateUnitBox.asObservable();
    }

    public Observable<UserInfo> onUserInfoChanged() {
        return userInfoBox.asObservable();
    }

    public Single<UserInfo> updateCommunicationPreferences(final boolean marketingOffersAccepted,
        final boolean vhsMessagesAccepted) {
        // firstOrError takes the first record the box emits, applies the flags and posts it, then
        // stores the result on success.
        return onUserInfoChanged().flatMapSingle(userInfo -> applyCommunicationPreferences
            (marketingOffersAccepted, vhsMessagesAccepted, userInfo)).firstOrError()
            .doOnSuccess(UserInfoRepository.this::storeUserInfo);
    }

    public Single<UserInfo> updateUnitsOfMeasurement(@NonNull UnitsOfMeasurement units) {
        // doOnNext saves the charge-rate unit before the network call starts, so the local unit
        // changes even if the push later fails. The units string is then written into the record
        // and posted.
        return onUserInfoChanged().doOnNext(userInfo -> applyChargeRateUnit(units, userInfo)).flatMapSingle
            (userInfo -> applyUnitsOfMeasurement(units, userInfo)).firstOrError()
            .doOnSuccess(UserInfoRepository.this::storeUserInfo);
    }

    public Single<UserInfo> updateUserInfo() {
        // Fetches a fresh record with the current auth and stores it when it differs. Failures are
        // logged and still passed on to the subscriber.
        return authRepository.executeAuthTask(userInfoService::getUserInfo)
            .doOnSuccess(UserInfoRepository.this::storeUserInfo)
            .doOnError(UserInfoRepository::logUpdateError);
    }
}
