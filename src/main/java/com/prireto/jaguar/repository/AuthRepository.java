/*
 * Keeps the signed-in user's auth model in secure storage and mirrors it into Rx subjects, then
 * runs callers' authenticated tasks against a valid token. A task takes one of two paths: the push
 * path when a dynamic secret is stored, otherwise the flow path, which first checks the auth
 * feature toggle. Both paths refresh the token once when it is invalid, expired or rejected. The
 * shared refreshInProgress flag lets a single caller refresh while the others wait on
 * onValidAuthToken. The constructor loads stored state and subscribes to storage key changes, so
 * every put to AUTH_MODEL_KEY or PERSONAL_DATA_AVAILABILITY_KEY is republished through the
 * subjects. It also carries handoff data from V1ContentReceiver through Provision and Login
 * states, logging the first result of each state to analytics.
 */
package com.prireto.jaguar.repository;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.jakewharton.rxrelay2.PublishRelay;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.RegisterService;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretMessage;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.usecase.createaccount.CreateAccountData;
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult;
import com.prireto.jaguar.utils.RxHelper;
import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;
import com.prireto.jaguar.utils.contentreceiver.V1ContentData;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;
import com.prireto.jaguar.utils.contentreceiver.V1ContentStateHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.Unit;

import retrofit2.Response;

/**
 * One shared instance, so the subjects, relays and refresh flag below are shared by every caller.
 */
@Singleton
public class AuthRepository implements Clearable {

    /**
     * Keys into secureStorage. Changes to AUTH_MODEL_KEY and PERSONAL_DATA_AVAILABILITY_KEY are
     * observed, so writing them reloads the matching subjects.
     */
    public static final String AUTH_MODEL_KEY = ".auth_model";
    public static final String HANDOFF_DATA_KEY = ".handoff_data";
    public static final String HANDOFF_DATA_STATE = ".handoff_data_staet";
    public static final String PERSONAL_DATA_AVAILABILITY_KEY = ".personal_data_availability";
    public static final String DYNAMIC_SECRET_KEY = "dynamic_secret_key";

    private final SecureStorage secureStorage;
    private final AuthService authService;
    private final RegisterService registerService;
    private final ApiErrorHandler apiErrorHandler;
    private final CreateAccountService createAccountService;
    private final PhoneRepository phoneRepository;
    private final V1ContentReceiver contentReceiver;
    private final Scheduler ioScheduler;
    private final Analytics analytics;
    private final CloudNotifications cloudNotifications;
    private final FeatureToggleRepository featureToggleRepository;



    /**
     * authChangedRelay fires when the auth type toggle is on while signed in. The two push relays
     * fire on each successful push sign-in.
     */
    private final PublishRelay<Unit> authChangedRelay = PublishRelay.create();
    private final PublishRelay<Unit> pushSubscribeRelay = PublishRelay.create();
    private final PublishRelay<Unit> pushProgressRelay = PublishRelay.create();
    /**
     * Starts false and is updated by the feature toggle subscription. While true, every task
     * outside the push path fails at once.
     */
    private final BehaviorSubject<Boolean> authTypeChangedSubject = BehaviorSubject.createDefault(false);
    /**
     * Defaults to true; only a stored false replaces it. Tasks wait on this subject until it emits
     * true again.
     */
    private final BehaviorSubject<Boolean> personalDataAvailabilitySubject = BehaviorSubject.createDefault(true);
    /**
     * Set true only by loadAuthModel when a stored model exists, and set false only by clear.
     */
    private final BehaviorSubject<Boolean> signedInSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> handoffDetectedSubject = BehaviorSubject.createDefault(false);
    private final PublishSubject<DynamicSecretMessage> dynamicSecretSubject = PublishSubject.create();
    /**
     * Has no default, so getAuthModel returns null and hasValidAuth is false until the first
     * stored model is loaded.
     */
    private final BehaviorSubject<Auth> authModelSubject = BehaviorSubject.create();
    /**
     * Acts as the refresh lock. The caller that flips it from false to true runs the refresh, and
     * it is set back to false after the new auth is saved or when the refresh Single ends.
     */
    private final AtomicBoolean refreshInProgress = new AtomicBoolean();
    /**
     * Created lazily by executeAuthTask and recreated only when missing or disposed, so at most
     * one toggle subscription is kept here.
     */
    private Disposable authFeatureToggleDisposable;

    @Inject
    @SuppressLint("CheckResult")
    public AuthRepository(@NonNull AuthService authService,
                          @NonNull RegisterService registerService,
                          @NonNull SecureStorage secureStorage,
                          @NonNull PhoneRepository phoneRepository,
                          @NonNull ApiErrorHandler apiErrorHandler,
                          @NonNull CreateAccountService createAccountService,
                          @NonNull V1ContentReceiver contentReceiver,
                          @Named("io") @NonNull Scheduler ioScheduler,
                          @NonNull Analytics analytics,
                          @Named("FCM_NOTIFICATIONS")@NonNull CloudNotifications cloudNotifications,
                          @NonNull FeatureToggleRepository featureToggleRepository
                          ) {
        this.authService = authService;
        this.registerService = registerService;
        this.secureStorage = secureStorage;
        this.phoneRepository = phoneRepository;
        this.apiErrorHandler = apiErrorHandler;
        this.createAccountService = createAccountService;
        this.contentReceiver = contentReceiver;
        this.ioScheduler = ioScheduler;
        this.analytics = analytics;
        this.cloudNotifications = cloudNotifications;
        this.featureToggleRepository= featureToggleRepository;

        // Runs last, after all fields are set, because it reads storage synchronously and may
        // write handoff data and AUTH_MODEL_KEY.
        observeStorageChanges();
    }

    /**
     * Logs only the first result for each state: a state that already holds anything other than
     * UNKNOWN returns early. Must run before setState, which updateHandoffState ensures.
     * Combinations not listed below, such as Provision with FAIL, log nothing.
     */
    private void trackHandoffEvent(V1ContentStateHolder contentStateHolder, HandOffState provision, HandoffStateResult skip) {
        if (contentStateHolder.getState(provision) != HandoffStateResult.UNKNOWN) {
            return;
        }
        Event event = null;
        switch (provision) {
            case Provision:
                if (skip == HandoffStateResult.SKIP) {
                    event = Event.HANDOFF_SKIPPED_PROVISION;
                }
                if (skip == HandoffStateResult.SUCCESS) {
                    event = Event.HANDOFF_SUCCESS_PROVISION;
                }
                break;
            case Login:
                if (skip == HandoffStateResult.FAIL) {
                    event = Event.HANDOFF_FAILED_LOGIN;
                }
                if (skip == HandoffStateResult.SUCCESS) {
                    event = Event.HANDOFF_SUCCESS_LOGIN;
                }
                break;
            case UserInfo:
                if (skip == HandoffStateResult.FAIL) {
                    event = Event.HANDOFF_FAILED_MIN_DATA;
                }
                if (skip == HandoffStateResult.SUCCESS) {
                    event = Event.HANDOFF_SUCCESS_MIN_DATA;
                }
                break;
        }
        if (event != null) {
            analytics.trackEvent(event);
        }
    }


    /**
     * True while no dynamic secret is stored: SignInActionUseCase then shows the security
     * enhancement, as executeAuthTask does through the auth-changed signal.
     */
    public boolean isDynamicSecret(){
        return getDynamicSecret() == null;
    }

    private void clearHandoffData() {
        secureStorage.remove(HANDOFF_DATA_KEY);
    }

    /**
     * Only the refresh token and user name come from the handoff data; the other token fields are
     * empty strings and 0.
     */
    private Auth authFromContent(@NonNull V1ContentData v1ContentData) {
        return new Auth(new AuthTokens("", "", 0, v1ContentData.getRefreshToken(), ""),
                v1ContentData.getUserName(), v1ContentData.getRefreshToken());
    }

    /**
     * Never returns null: a missing entry becomes the empty placeholder, so callers test isEmpty
     * instead.
     */
    @NonNull
    private V1ContentData readHandoffData() {
        V1ContentData temp = secureStorage.get(HANDOFF_DATA_KEY, V1ContentData.class);
        return temp == null ? V1ContentData.Companion.empty() : temp;
    }

    private V1ContentStateHolder readHandoffStateHolder() {
        V1ContentStateHolder temp = secureStorage.get(HANDOFF_DATA_STATE, V1ContentStateHolder.class);
        return temp == null ? V1ContentStateHolder.Companion.getEmpty() : temp;
    }

    /**
     * hasValue must be checked first because authModelSubject has no default value.
     */
    private boolean hasValidAuth() {
        return authModelSubject.hasValue() && authModelSubject.getValue().isValid();
    }

    /**
     * A missing entry counts as allowed; only an explicitly stored false blocks tasks.
     */
    private boolean isPersonalDataAllowed() {
        Boolean allowed = secureStorage.get(PERSONAL_DATA_AVAILABILITY_KEY, Boolean.class);
        return allowed == null || allowed;
    }

    /**
     * Each call opens a new subscription that pushes every toggle value into
     * authTypeChangedSubject.
     */
    public Disposable checkAuthFeatureToggle() {
        return featureToggleRepository.onAuthFeatureToggleChanged()
                .subscribe(this::publishAuthTypeChanged);    }

    private void publishAuthTypeChanged(Boolean aBoolean) throws Exception {
        authTypeChangedSubject.onNext(aBoolean);
    }



    /**
     * Checks if we have any handoff data in the cache and updates the handoff state accordingly.
     */
    public void checkCacheForHandoffData(HandOffState handOffState, HandoffStateResult handoffStateResult) {
        // Returns early when the handoff state is complete or no handoff data is stored. Otherwise
        // it records the requested result only if the current auth model still holds the handoff's
        // refresh token. For example, Login SUCCESS with matching tokens clears the receiver data
        // and records SUCCESS. A model that has moved on to a different token records FAIL and
        // drops the handoff data.
        if (!checkHandoffInProgress()) return;

        V1ContentData stateHandoffData = readHandoffData();
        if (stateHandoffData.isEmpty()) {
            return;
        }

        Auth authModel = getAuthModel();
        // Also false when no auth model is loaded, which routes the call to the FAIL branch.
        boolean storedRefreshTokenPresent = authModel != null && stateHandoffData.getRefreshToken().equals(authModel.getRefreshToken());
        if (storedRefreshTokenPresent && handOffState == HandOffState.Login && handoffStateResult == HandoffStateResult.SUCCESS) {
            //  remove the handoff
            contentReceiver.clearData();
        }

        if (storedRefreshTokenPresent) {
            updateHandoffState(handOffState, handoffStateResult);
        } else {
            updateHandoffState(handOffState, HandoffStateResult.FAIL);
            clearHandoffData();
        }

        // Re-read because updateHandoffState has just written a new holder; once every state is
        // complete, the stored handoff data is removed.
        V1ContentStateHolder handoffStateHolder = readHandoffStateHolder();
        if (handoffStateHolder.isCompleteState()) {
            clearHandoffData();
        }
    }

    public boolean checkHandoffInProgress() {
        V1ContentStateHolder handoffStateHolder = readHandoffStateHolder();
        return !handoffStateHolder.isCompleteState();
    }

    @Override
    public void clear() {
        secureStorage.remove(AUTH_MODEL_KEY);
        clearHandoffData();
        if (authModelSubject.hasValue()) authModelSubject.onNext(Auth.invalidate(authModelSubject.getValue()));
        signedInSubject.onNext(false);
        handoffDetectedSubject.onNext(false);
        secureStorage.remove(PERSONAL_DATA_AVAILABILITY_KEY);
        secureStorage.remove(DYNAMIC_SECRET_KEY);
        // Reset explicitly, since removing the key pushes nothing: loadPersonalDataAvailability
        // ignores a null value.
        if (personalDataAvailabilitySubject.hasValue()) personalDataAvailabilitySubject.onNext(true);
    }
    /**
     * Removes only the stored model. authModelSubject keeps its value, while isSignedIn becomes
     * false.
     */
    public void clearAuthModel() {
        secureStorage.remove(AUTH_MODEL_KEY);
    }

    public Single<CreateAccountResult> createAccount(@NonNull CreateAccountData createAccountData) {
        return createAccountService.createAccount(createAccountData);
    }

    /**
     * A stored dynamic secret selects the push path. Otherwise the toggle subscription is ensured,
     * and when the toggle is on the task fails while signed-in listeners are told that auth
     * changed.
     */
    public <T> Single<T> executeAuthTask(final AuthTask<T> authTask) {
        if (getDynamicSecret()!=null){
            return executeAuthTaskForPushAuth(authTask);
        }else {
            if (authFeatureToggleDisposable == null || authFeatureToggleDisposable.isDisposed()) {
                authFeatureToggleDisposable = checkAuthFeatureToggle();
            }
            // getValue cannot return null here because the subject is created with a default of
            // false.
            if (authTypeChangedSubject.getValue()) {
                if (isSignedIn()) {
                    authChangedRelay.accept(Unit.INSTANCE);
                }
                return Single.error(new Throwable("Auth type changed"));
            }else{
                return executeAuthTaskFlowAuth(authTask);
            }

        }
    }

    /**
     * Fails when no stored model exists. When personal data is blocked, it waits for the subject
     * to emit true and then re-enters executeAuthTask from the top, so the path choice is made
     * again.
     */
    public <T> Single<T> executeAuthTaskFlowAuth(final AuthTask<T> authTask) {
        if (!isSignedIn()) {
            return Single.error(new IllegalStateException("User is not signed in"));
        }

        if (!isPersonalDataAllowed()) {
            return personalDataAvailabilitySubject.hide()
                    .distinctUntilChanged()
                    .filter(AuthRepository::isTrue)
                    .flatMapSingle(allowed -> retryAuthTask(authTask, allowed))
                    .firstOrError();
        }

        final Auth auth = authModelSubject.getValue();
        // Short-circuit order matters. A valid auth runs the task without touching the flag. An
        // invalid auth with a refresh already running waits for the new token. An invalid auth
        // with the flag false sets it and runs the refresh here.
        if (hasValidAuth() || refreshInProgress.getAndSet(true)) {
            return executeOnValidToken(authTask)
                    .onErrorResumeNext(error -> recoverAuthTask(authTask, auth, error));
        } else {
            return executeWithRefresh(authTask, auth);
        }
    }

    /**
     * Same as the flow path but with no signed-in check, and refreshing goes through the push
     * token endpoint.
     */
    public <T> Single<T> executeAuthTaskForPushAuth(final AuthTask<T> authTask) {
        if (!isPersonalDataAllowed()) {
            return personalDataAvailabilitySubject.hide()
                    .distinctUntilChanged()
                    .filter(AuthRepository::isTrueForPushAuth)
                    .flatMapSingle(allowed -> retryPushAuthTask(authTask, allowed))
                    .firstOrError();
        }

        final Auth auth = authModelSubject.getValue();
        if (hasValidAuth() || refreshInProgress.getAndSet(true)) {
            return executeOnValidToken(authTask)
                    .onErrorResumeNext(error -> recoverPushAuthTask(authTask, auth, error));
        } else {
            return executeWithPushRefresh(authTask);
        }
    }

    @Nullable
    public Auth getAuthModel() {
        if (!authModelSubject.hasValue()){
            return null;
        }
        return authModelSubject.getValue();
    }

    /**
     * Read from storage on each call, so it reflects cacheDynamicSecret and clear immediately.
     */
    @Nullable
    public DynamicSecretMessage getDynamicSecret() {
        return secureStorage.get(DYNAMIC_SECRET_KEY, DynamicSecretMessage.class);
    }

    public String getNotificationTarget() {
        return cloudNotifications.provideNotificationTarget();
    }

    /**
     * Token lookup failures become an empty string, so a push refresh still proceeds, with an
     * empty push token.
     */
    public Single<String> getNotificationToken() {
        return cloudNotifications.getNotificationToken()
                .onErrorReturn(AuthRepository::emptyOnError);
    }

    /**
     * The storage write is observed and reaches personalDataAvailabilitySubject, so passing true
     * releases tasks waiting in either execute path.
     */
    public void setDataTransferAvailable(boolean available) {
        secureStorage.put(PERSONAL_DATA_AVAILABILITY_KEY, available);
    }

    /**
     * After this, checkHandoffInProgress returns false, and both loadHandoffData and
     * checkCacheForHandoffData return early.
     */
    public void handoffCompleteState() {
        V1ContentStateHolder handoffStateHolder = readHandoffStateHolder();
        handoffStateHolder.completeState();
        secureStorage.put(HANDOFF_DATA_STATE, handoffStateHolder);
    }

    /**
     * Reads storage rather than signedInSubject, so it changes as soon as the key is put or
     * removed.
     */
    public boolean isSignedIn() {
        final Auth model = secureStorage.get(AUTH_MODEL_KEY, Auth.class);
        return model != null;
    }

    public Observable<Unit> onAuthChanged() {
        return authChangedRelay.hide();
    }

    /**
     * A PublishSubject, so subscribers only see secrets published after they subscribe.
     */
    public Observable<DynamicSecretMessage> onDynamicSecretPresent() {
        return dynamicSecretSubject;
    }

    public Observable<Boolean> onHandoffDetectedChanged() {
        return handoffDetectedSubject.distinctUntilChanged();
    }

    /**
     * BehaviorSubject replays the current value to each new subscriber; distinctUntilChanged drops
     * repeats such as a reload that sets true again.
     */
    public Observable<Boolean> onSignedInChanged() {
        return signedInSubject.distinctUntilChanged();
    }

    public Observable<Unit> onSubscribeToPush() {
        return pushSubscribeRelay.hide();
    }

    public Observable<Unit> onSubscribeToShowProgressForPushAuth() {
        return pushProgressRelay.hide();
    }

    /**
     * Emits the current model at subscription if it is valid, then each later valid model;
     * invalidated models are skipped.
     */
    public Observable<Auth> onValidAuthToken() {
        return authModelSubject.filter(Auth::isValid);
    }

    /**
     * Needs a stored dynamic secret and a loaded auth model, both dereferenced in
     * refreshTokenForPush. It gets a push token, refreshes, then registers the device and saves
     * the new auth. Any failure also runs onPushRefreshFailed before the error propagates.
     */
    @WorkerThread
    public Single<Auth> refreshAuthTokenWhenPushAuth() {
        DynamicSecretMessage dsm = getDynamicSecret();
        return getNotificationToken()
                .flatMap(pushToken -> refreshTokenForPush(dsm, pushToken))
                .flatMap(this::registerDeviceForPush)
                .doOnError(this::onPushRefreshFailed);
    }


    /**
     * Refreshes with the given model's refresh token, then re-registers the device under that
     * model's user name and device id.
     */
    @WorkerThread
    private Single<Auth> refreshAuthToken(final Auth auth) {
        return authService.refreshToken(auth.getRefreshToken())
                .flatMap(tokens -> registerDeviceAfterRefresh(auth, tokens))
                .doOnError(this::onRegistrationFailed);
    }

    /**
     * Uses the phone's device id for registration. Caching the result triggers loadAuthModel,
     * which publishes the model and signedIn true.
     */
    @WorkerThread
    public Single<Auth> signIn(NewSignInCredentials credentials) {
        return authService.getAuthToken(credentials)
                .flatMap(t -> registerSignIn(credentials, t));
    }

    /**
     * Skips device registration; the notification token comes from the credentials' push target.
     */
    @WorkerThread
    public Single<Auth> signInWithPushAuth(NewSignInCredentials credentials) {
        return authService.getAuthToken(credentials)
                .map(tokens -> newAuthForPushSignIn(credentials, tokens))
                .doOnSuccess(this::onPushSignInSuccess);
    }

    /**
     * doFinally releases the lock on success, error or disposal, so a failed refresh cannot leave
     * later tasks waiting forever.
     */
    private <T> Single<T> executeWithRefresh(final AuthTask<T> authTask, final Auth auth) {
        return refreshAuthToken(auth)
                .flatMap(resultAuth -> retryAfterRefresh(authTask, resultAuth))
                .doFinally(this::releaseRefreshLock);
    }

    private <T> Single<T> executeWithPushRefresh(final AuthTask<T> authTask) {
        return refreshAuthTokenWhenPushAuth()
                .flatMap(resultAuth -> retryPushAfterRefresh(authTask, resultAuth))
                .doFinally(this::releasePushRefreshLock);
    }

    /**
     * Each load runs before its change subscription, so the subjects hold stored values from
     * construction on. The subscriptions are not kept and live as long as this singleton.
     */
    private void observeStorageChanges() {
        loadAuthModel();
        secureStorage.onKeyChanged(AUTH_MODEL_KEY)
                .subscribeOn(ioScheduler)
                .doOnNext(this::onAuthModelKeyChanged)
                .subscribe(RxHelper.skipObserver());
        loadPersonalDataAvailability();
        secureStorage.onKeyChanged(PERSONAL_DATA_AVAILABILITY_KEY)
                .subscribeOn(ioScheduler)
                .doOnNext(this::onPersonalDataKeyChanged)
                .subscribe(RxHelper.skipObserver());
    }

    /**
     * The event is tracked before setState so that trackHandoffEvent still sees the previous
     * result for this state.
     */
    private void updateHandoffState(HandOffState state, HandoffStateResult succ) {
        V1ContentStateHolder handoffStateHolder = readHandoffStateHolder();
        trackHandoffEvent(handoffStateHolder, state, succ);
        handoffStateHolder.setState(state, succ);
        secureStorage.put(HANDOFF_DATA_STATE, handoffStateHolder);
    }

    /**
     * Waits up to 30 seconds for a valid auth and fails with a timeout otherwise. It then runs the
     * task with that auth, and the task's own errors reach the callers' recovery handlers.
     */
    private <T> Single<T> executeOnValidToken(final AuthTask<T> authTask) {
        return onValidAuthToken()
                .timeout(30, TimeUnit.SECONDS)
                .firstOrError()
                .flatMap(authTask::run);
    }

    /**
     * Receives the valid auth to authorize one request; the Single it returns is the caller's
     * result.
     */
    public interface AuthTask<T> {
        Single<T> run(final Auth auth);
    }

    /**
     * Writing this key is observed, so the model reaches authModelSubject through loadAuthModel.
     */
    public void cacheAuthModel(Auth auth) {
        this.secureStorage.put(AUTH_MODEL_KEY, auth);
    }

    public void cacheDynamicSecret(DynamicSecretMessage dynamicSecretMessage) {
        this.secureStorage.put(DYNAMIC_SECRET_KEY, dynamicSecretMessage);
    }
    private static boolean isTrue(Boolean allowed) throws Exception {
        return allowed;
    }

    /**
     * The boolean is only the trigger; the task re-enters executeAuthTask so every check is
     * evaluated again.
     */
    private <T> SingleSource<T> retryAuthTask(AuthTask<T> authTask, Boolean allowed) throws Exception {
        return executeAuthTask(authTask);
    }

    /**
     * Only token-expired or unauthorized errors lead to a refresh; other errors are passed on. If
     * another refresh holds the lock, the task waits for its token. Otherwise the stored model is
     * invalidated so it stops counting as valid, and the refresh uses the auth captured before the
     * task ran.
     */
    private <T> SingleSource<T> recoverAuthTask(AuthTask<T> authTask, Auth auth, Throwable error) throws Exception {
        if (ApiErrorException.isTokenExpiredException(error) || ApiErrorException.isUnauthorized(error)) {
            if (refreshInProgress.getAndSet(true)) {
                return executeOnValidToken(authTask);
            }
            cacheAuthModel(Auth.invalidate(auth));
            return executeWithRefresh(authTask, auth);
        }
        return Single.error(error);
    }

    private static boolean isTrueForPushAuth(Boolean allowed) throws Exception {
        return allowed;
    }

    private <T> SingleSource<T> retryPushAuthTask(AuthTask<T> authTask, Boolean allowed) throws Exception {
        return executeAuthTask(authTask);
    }

    private <T> SingleSource<T> recoverPushAuthTask(AuthTask<T> authTask, Auth auth, Throwable error) throws Exception {
        if (ApiErrorException.isTokenExpiredException(error) || ApiErrorException.isUnauthorized(error)) {
            if (refreshInProgress.getAndSet(true)) {
                return executeOnValidToken(authTask);
            }
            cacheAuthModel(Auth.invalidate(auth));
            return executeWithPushRefresh(authTask);
        }
        return Single.error(error);
    }

    private static Auth newAuthFromRegistration(AuthTokens tokens, String username, String deviceId, Response response) throws Exception {
        return new Auth(tokens, username, deviceId);
    }

    /**
     * The lock is released as soon as the new auth is stored, ahead of the doFinally release.
     */
    private void saveAuthAndUnlock(Auth authResult) throws Exception {
        cacheAuthModel(authResult);
        refreshInProgress.set(false);
    }

    /**
     * The handoff check runs before the new auth is saved, so the model still holds the refresh
     * token that may match the handoff data. The new auth keeps the old model's device id and user
     * name.
     */
    private SingleSource<Auth> registerDeviceAfterRefresh(Auth auth, AuthTokens tokens) throws Exception {
        checkCacheForHandoffData(HandOffState.Login, HandoffStateResult.SUCCESS);

        final String deviceId = auth.getDeviceId();
        final String username = auth.getUsername();

        return registerService.registerDevice(username, tokens, deviceId)
                .map(response -> newAuthFromRegistration(tokens, username, deviceId, response))
                .doOnSuccess(this::saveAuthAndUnlock);
    }

    /**
     * Records a Login FAIL for the handoff, drops both handoff copies, and reports the error with
     * an empty message. The error still propagates to the caller.
     */
    private void onRegistrationFailed(Throwable throwable) throws Exception {
        checkCacheForHandoffData(HandOffState.Login, HandoffStateResult.FAIL);
        contentReceiver.clearData();
        clearHandoffData();
        apiErrorHandler.handle(throwable, "");
    }

    /**
     * Sends the current model's refresh token with the push token, the dynamic secret and the
     * notification target.
     */
    private SingleSource<AuthTokens> refreshTokenForPush(DynamicSecretMessage dsm, String pushToken) throws Exception {
        return authService.refreshTokenForPushAuth(
                authModelSubject.getValue().getRefreshToken(),
                pushToken,
                dsm.getSecret(),
                getNotificationTarget());
    }

    /**
     * Carries the notification token over from the model being replaced.
     */
    private Auth newAuthWithNotificationToken(AuthTokens tokens, String username, String deviceId, Response response) throws Exception {
        return new Auth(tokens, username, deviceId, authModelSubject.getValue().getNotificationToken());
    }

    private void saveAuthAfterPushRefresh(Auth newAuth) throws Exception {
        cacheAuthModel(newAuth);
        refreshInProgress.set(false);
    }

    /**
     * As in the flow path, the handoff check runs before saving, and the user name and device id
     * come from the current model.
     */
    private SingleSource<Auth> registerDeviceForPush(AuthTokens tokens) throws Exception {
        checkCacheForHandoffData(HandOffState.Login, HandoffStateResult.SUCCESS);

        final String deviceId = authModelSubject.getValue().getDeviceId();
        final String username = authModelSubject.getValue().getUsername();

        return registerService.registerDevice(username, tokens, deviceId)
                .map(response -> newAuthWithNotificationToken(tokens, username, deviceId, response))
                .doOnSuccess(this::saveAuthAfterPushRefresh);
    }

    private void onPushRefreshFailed(Throwable throwable) throws Exception {
        checkCacheForHandoffData(HandOffState.Login, HandoffStateResult.FAIL);
        contentReceiver.clearData();
        clearHandoffData();
        apiErrorHandler.handle(throwable, "Refresh token error");
    }

    /**
     * Goes through executeOnValidToken rather than using resultAuth directly, so the task waits
     * until the saved auth reaches the subject.
     */
    private <T> SingleSource<T> retryAfterRefresh(AuthTask<T> authTask, Auth resultAuth) throws Exception {
        return executeOnValidToken(authTask);
    }

    private void releaseRefreshLock() throws Exception {
        refreshInProgress.set(false);
    }

    private <T> SingleSource<T> retryPushAfterRefresh(AuthTask<T> authTask, Auth resultAuth) throws Exception {
        return executeOnValidToken(authTask);
    }

    private void releasePushRefreshLock() throws Exception {
        refreshInProgress.set(false);
    }

    /**
     * The key is ignored; any change reloads the whole model.
     */
    private void onAuthModelKeyChanged(String key) throws Exception {
        loadAuthModel();
    }

    private void onPersonalDataKeyChanged(String key) throws Exception {
        loadPersonalDataAvailability();
    }

    private static Auth newAuthFromSignIn(AuthTokens tokens, String username, String deviceId, Response response) throws Exception {
        return new Auth(tokens, username, deviceId);
    }

    /**
     * Registers this phone under the credentials' user name before the auth is built and cached.
     */
    private SingleSource<Auth> registerSignIn(NewSignInCredentials credentials, AuthTokens tokens) throws Exception {
        final String deviceId = phoneRepository.getDeviceId();
        final String username = credentials.getUsername();

        return registerService.registerDevice(username, tokens, deviceId)
                .map(response -> newAuthFromSignIn(tokens, username, deviceId, response))
                .doOnSuccess(this::cacheAuthModel);
    }

    private Auth newAuthForPushSignIn(NewSignInCredentials credentials, AuthTokens tokens) throws Exception {
        return new Auth(tokens, credentials.getUsername(), phoneRepository.getDeviceId(),
                credentials.getPushTarget().getNotificationToken());
    }

    /**
     * Both relays fire before the model is cached. The dynamic secret is read first and published
     * only when one is stored.
     */
    private void onPushSignInSuccess(Auth auth) throws Exception {
        pushProgressRelay.accept(Unit.INSTANCE);
        pushSubscribeRelay.accept(Unit.INSTANCE);

        final DynamicSecretMessage dsm = getDynamicSecret();
        cacheAuthModel(auth);
        if (dsm != null) {
            dynamicSecretSubject.onNext(dsm);
        }
    }

    /**
     * Handoff loading runs first and, when no model is stored, may write one from the handoff
     * data. The second read then picks it up: with an empty store and non-empty handoff data, the
     * model built from that data is published and signedIn becomes true.
     */
    private void loadAuthModel() {
        loadHandoffData(secureStorage.get(AUTH_MODEL_KEY, Auth.class) != null);

        Auth authModel = secureStorage.get(AUTH_MODEL_KEY, Auth.class);
        if (authModel != null) {
            authModelSubject.onNext(authModel);
            signedInSubject.onNext(true);
        }
    }

    /**
     * A missing entry pushes nothing, so the subject keeps its previous value.
     */
    private void loadPersonalDataAvailability() {
        Boolean allowed = secureStorage.get(PERSONAL_DATA_AVAILABILITY_KEY, Boolean.class);
        if (allowed != null) {
            personalDataAvailabilitySubject.onNext(allowed);
        }
    }

    /**
     * Stored handoff data is preferred over asking the receiver again. Any data records Provision
     * SUCCESS; with no stored auth it also becomes the stored handoff and auth model. No data
     * records Provision SKIP. Only the first result per state is logged.
     */
    private void loadHandoffData(boolean haveAuth) {
        if (readHandoffStateHolder().isCompleteState()) {
            return;
        }

        V1ContentData data = V1ContentData.Companion.empty();
        V1ContentData stateHandoffData = readHandoffData();
        if (stateHandoffData.isEmpty()) {
            data = contentReceiver.tryToGetContent();
        } else {
            data = stateHandoffData;
        }

        if (!data.isEmpty()) {
            updateHandoffState(HandOffState.Provision, HandoffStateResult.SUCCESS);
            if (!haveAuth) {
                //  no stored auth yet, so the handoff data becomes the auth model
                handoffDetectedSubject.onNext(true);
                secureStorage.put(HANDOFF_DATA_KEY, data);
                secureStorage.put(AUTH_MODEL_KEY, authFromContent(data));
            }
        }

        if (data.isEmpty()) {
            updateHandoffState(HandOffState.Provision, HandoffStateResult.SKIP);
        }
    }

    /**
     * Used by getNotificationToken so that a token failure yields an empty string.
     */
    private static String emptyOnError(Throwable throwable) throws Exception {
        return "";
    }

}
