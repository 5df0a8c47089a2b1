/*
 * Drives a sign-in screen. When a view attaches, it subscribes to the view's input streams,
 * enables buttons as email and password text arrives, checks the email on submit and runs sign-in
 * when credentials are clicked. For each attempt, the auth feature toggle's first value chooses
 * between a plain credentials sign-in and a push sign-in that adds a notification token and
 * target. Either path then runs a follow-up login whose errors are swallowed. The shared
 * pushAuthEnabled flag carries that choice to the sign-in stream, which closes the view only for
 * plain sign-in; for push sign-in, a push-message stream closes it instead.
 */
package com.prireto.jaguar.feature.signin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretMessage;
import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase;
import com.prireto.jaguar.api.cloudnotifications.SignInDynamicSecretUseCase;
import com.prireto.jaguar.api.cvp.CvpLoginRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.data.PushTarget;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.SignOutUseCase;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;
import com.prireto.jaguar.utils.NoNetworkException;
import com.prireto.jaguar.utils.Validator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class SignInPresenter extends BasePresenter<SignInPresenter.View> {
    /* Set when the auth feature toggle selects push auth; the sign-in result then does not
     * close the view, the dynamic secret flow does.
     */
    private Boolean pushAuthEnabled = false;

    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final CvpLoginUseCase cvpLoginUseCase;
    @NonNull
    private final SignOutUseCase signOutUseCase;
    @NonNull
    private final ErrorMapper errorMapper;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final Analytics analytics;
    @NonNull
    private final Validator<String> emailValidator;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final FeatureToggleRepository featureToggleRepository;
    @NonNull
    private final ResourceProvider resourceProvider;
    @NonNull
    private final SignInDynamicSecretUseCase signInDynamicSecretUseCase;
    @NonNull
    private final DynamicSecretUseCase dynamicSecretUseCase;

    @Inject
    public SignInPresenter(@NonNull AuthRepository authRepository,
                           @NonNull CvpLoginUseCase cvpLoginUseCase,
                           @NonNull SignOutUseCase signOutUseCase,
                           @NonNull ErrorMapper errorMapper,
                           @NonNull Analytics analytics,
                           @NonNull RouterRepository routerRepository,
                           @Named("email") @NonNull Validator<String> emailValidator,
                           @Named("ui") @NonNull Scheduler uiScheduler,
                           @NonNull FeatureToggleRepository featureToggleRepository,
                           @NonNull ResourceProvider resourceProvider,
                           @NonNull SignInDynamicSecretUseCase signInDynamicSecretUseCase,
                           @NonNull DynamicSecretUseCase dynamicSecretUseCase) {
        this.authRepository = authRepository;
        this.cvpLoginUseCase = cvpLoginUseCase;
        this.signOutUseCase = signOutUseCase;
        this.errorMapper = errorMapper;
        this.routerRepository = routerRepository;
        this.analytics = analytics;
        this.emailValidator = emailValidator;
        this.uiScheduler = uiScheduler;
        this.featureToggleRepository = featureToggleRepository;
        this.resourceProvider = resourceProvider;
        this.signInDynamicSecretUseCase = signInDynamicSecretUseCase;
        this.dynamicSecretUseCase = dynamicSecretUseCase;
    }

    /**
     * Tells the router the sign-in screen is current, then binds every view and repository stream,
     * handing each Disposable to addDisposable so the base presenter holds all of them.
     */
    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        routerRepository.navigateTo(Screen.SIGN_IN);
        addDisposable(bindEmailValidation(view));
        addDisposable(bindEmailSubmit(view));
        addDisposable(bindPasswordValidation(view));
        addDisposable(bindSignIn(view));
        addDisposable(bindForgotPassword(view));
        addDisposable(view.onTryAgainClicked().subscribe());
        addDisposable(bindDynamicSecret(view));
        addDisposable(subscribeDynamicSecrets());
        addDisposable(bindPushAuthProgress(view));
        addDisposable(view.onSignInAgainClicked().subscribe(o -> view.onSignInAgain(), Timber::e));
        // firstOrError means only the first sign-out click signs out; if the click stream
        // completes with no click, the error goes to Timber and goLanding is never called.
        addDisposable(
                view.onSignOutClicked()
                        .firstOrError()
                        .flatMapCompletable(o -> signOutUseCase.execute())
                        .subscribe(view::goToLanding, Timber::e));
    }

    /**
     * Each push message starts the repository's push-auth task on the UI scheduler. A failure
     * clears auth and shows an error, then retry() resubscribes to the message source so later
     * messages are still handled. A success hides push progress and closes the view.
     */
    private Disposable bindDynamicSecret(View view) {
        return signInDynamicSecretUseCase
                .execute()
                .flatMapSingle(this::authenticateWithPushMessage)
                .observeOn(uiScheduler)
                .doOnError(throwable -> showPushAuthError(view, throwable))
                .retry()
                .subscribe(auth -> closeAfterPushAuth(view, auth), Timber::e);
    }

    /**
     * The message content is not read: each arrival only calls the repository's push-auth task,
     * passing Single::just as its function argument.
     */
    private SingleSource<Auth> authenticateWithPushMessage(DynamicSecretMessage dynamicSecretMessage) throws Exception {
        return authRepository.executeAuthTaskForPushAuth(Single::just);
    }

    /**
     * Runs in doOnError just before retry, so it runs once per failed push attempt; the order is
     * clear auth state, hide the regular progress, then show the mapped error.
     */
    private void showPushAuthError(View view, final Throwable throwable){
        authRepository.clear();
        view.hideProgress();
        view.showErrorView(toPushAuthError(throwable));
    }

    /**
     * Subscribed only for its side effects; no emitted value is consumed here.
     */
    private Disposable subscribeDynamicSecrets() {
        return dynamicSecretUseCase
                .execute()
                .observeOn(uiScheduler)
                .subscribe();
    }

    private Disposable bindEmailValidation(View view) {
        return view.onEmailEntered()
                .subscribe(email -> updateNextButton(view, email), Timber::e);
    }

    private Disposable bindEmailSubmit(View view) {
        return view.onEmailSubmitted()
                .withLatestFrom(view.onEmailEntered(), (o, email) -> email)
                .subscribe((email) -> validateEmail(view, email), Timber::e);
    }

    private Disposable bindPasswordValidation(View view) {
        return view.onPasswordEntered()
                .subscribe(password -> updateSignInButton(view, password), Timber::e);
    }

    private Disposable bindForgotPassword(View view) {
        return view.onResetPasswordClicked()
                .subscribe(o -> handleForgotPassword(view, o), Timber::e);
    }

    /**
     * Progress shows before each attempt starts. flatMap lets overlapping clicks run at once.
     * After an error, retry() resubscribes to the click stream so later clicks still work. The
     * filter drops results while pushAuthEnabled is true, because in that mode bindDynamicSecret
     * closes the view.
     */
    private Disposable bindSignIn(View view) {
        return view.onSignInClicked()
                .doOnNext(credentials -> showSignInProgress(view, credentials))
                .flatMap(credentials -> signInFlow(view, credentials))
                .observeOn(uiScheduler)
                .doOnError(throwable -> showSignInError(view, throwable))
                .retry()
                .filter(auth -> isNotPushAuth(auth))
                .subscribe((auth) -> closeOnSignIn(view, auth), Timber::e);
    }

    /**
     * A valid email moves the view on to the password step; an invalid one keeps the view where it
     * is and shows an error.
     */
    private void validateEmail(View view, String email) throws Exception {
        if (emailValidator.isValid(email)) {
            view.goToPasswordView();
        } else {
            view.showInvalidEmailError();
        }
    }

    private ObservableSource<Auth> signInFlow(View view, NewSignInCredentials credentials) {
        return featureToggledSignIn(credentials, view);
    }

    /**
     * Only the first value the toggle stream emits starts a sign-in attempt with these
     * credentials. The result depends on that toggle value.
     */
    private Observable<Auth> featureToggledSignIn(NewSignInCredentials credentials, View view) {
        // take(1) keeps later toggle changes from starting more sign-ins with the same
        // credentials.
        return featureToggleRepository
                .onAuthFeatureToggleChanged()
                .take(1)
                .flatMapSingle(pushAuthFeature -> signInByToggle(credentials, pushAuthFeature));
    }

    /**
     * Sets pushAuthEnabled as a side effect of each attempt, and bindSignIn's filter later reads
     * it. A null toggle value throws NullPointerException on unboxing, which reaches the sign-in
     * error path.
     */
    private SingleSource<Auth> signInByToggle(NewSignInCredentials credentials, Boolean pushAuthFeature) {
        if (pushAuthFeature) {
            pushAuthEnabled = true;
            return signInWithPushNotification(credentials);
        } else {
            pushAuthEnabled = false;
            return signInWithCredentials(credentials);
        }
    }

    /**
     * The Auth from signIn is the value emitted, whether or not the follow-up login succeeds.
     */
    private Single<Auth> signInWithCredentials(NewSignInCredentials credentials) {
        return authRepository
                .signIn(credentials)
                .flatMap(auth -> cvpLoginAfterAuth(credentials, auth));
    }

    /**
     * The notification token must be fetched first, because the push sign-in request carries it.
     */
    private Single<Auth> signInWithPushNotification(final NewSignInCredentials credentials) {
        return authRepository
                .getNotificationToken()
                .flatMap(token -> signInWithPushToken(credentials, token));
    }

    private SingleSource<Auth> signInWithPushToken(NewSignInCredentials credentials, String token) {

        // Copies the username and password and adds a PushTarget built from the token and the
        // repository's notification target; the follow-up login still gets the original
        // credentials.
        NewSignInCredentials newCredentials = new NewSignInCredentials(
                credentials.getUsername(),
                credentials.getPassword(),
                new PushTarget(token,authRepository.getNotificationTarget()));

        return authRepository
                .signInWithPushAuth(newCredentials)
                .flatMap(auth -> cvpLoginAfterPushAuth(credentials, auth));
    }

    /**
     * Emits the push sign-in Auth once the follow-up login completes.
     */
    private SingleSource<Auth> cvpLoginAfterPushAuth(NewSignInCredentials credentials, Auth auth) {
        return cvpLogin(credentials).toSingleDefault(auth);
    }

    /**
     * Each repository signal shows the push-auth progress on the UI scheduler; the emitted value
     * is ignored.
     */
    private Disposable bindPushAuthProgress(final View view) {
        return authRepository
                .onSubscribeToShowProgressForPushAuth()
                .observeOn(uiScheduler)
                .doOnNext(o-> showPushAuthProgress(view, o))
                .subscribe();
    }

    private void showPushAuthProgress(View view, Object o) {
        view.showProgressForPushAuth();
    }

    /**
     * Same shape as the push variant: the plain sign-in Auth is emitted after the follow-up login
     * completes.
     */
    private SingleSource<Auth> cvpLoginAfterAuth(NewSignInCredentials credentials, Auth auth) {
        return cvpLogin(credentials).toSingleDefault(auth);
    }

    /**
     * ignoreElement drops the login result, and onErrorComplete turns any failure into completion,
     * so this login can never fail the sign-in that precedes it.
     */
    private Completable cvpLogin(NewSignInCredentials credentials) {
        return cvpLoginUseCase.execute(new CvpLoginRequest(credentials, false))
                .ignoreElement()
                .onErrorComplete();
    }

    /**
     * Trims before checking, so whitespace such as "   " disables the button just as "" does.
     */
    private static void updateNextButton(final View view, String value) throws Exception {
        if (value.trim().isEmpty()) {
            view.disableNextButton();
        } else {
            view.enableNextButton();
        }
    }

    /**
     * Uses the same trim rule as the next button; a password of only spaces keeps sign-in
     * disabled.
     */
    private static void updateSignInButton(final View view, String value) throws Exception {
        if (value.trim().isEmpty()) {
            view.disableSignInButton();
        } else {
            view.enableSignInButton();
        }
    }

    /**
     * The analytics event is recorded before navigating to reset password.
     */
    private void handleForgotPassword(final View view, Object o) throws Exception {
        analytics.trackEvent(Event.SIGN_IN_FORGOT_PASSWORD);
        view.goToResetPassword();
    }

    private static void showSignInProgress(View view, NewSignInCredentials credentials) throws Exception {
        view.hideKeyboard();
        view.showProgress();
    }

    private void showSignInError(View view, Throwable throwable) throws Exception {
        view.hideProgress();
        view.showErrorView(errorMapper.from(throwable));
    }

    private static void closeOnSignIn(View view, Auth auth) throws Exception {
        view.closeView();
    }

    /**
     * Ignores the Auth value and depends only on the mode last chosen in signInByToggle.
     */
    private boolean isNotPushAuth(Auth auth) throws Exception {
        return !pushAuthEnabled;
    }

    /**
     * Only NoNetworkException uses the shared error mapping; any other push failure becomes a
     * fixed AUTHENTICATION_DEVICE_FAILED error with title and message read from string resources.
     */
    @NonNull
    private JLRError toPushAuthError(final Throwable throwable) {
        if (throwable instanceof NoNetworkException) {
            return errorMapper.from(throwable);
        } else {
            return new JLRError(ErrorMapper.Type.AUTHENTICATION_DEVICE_FAILED, resourceProvider.getString(R.string.sign_in_push_auth_authentication_failed_error_title), resourceProvider.getString(R.string.sign_in_push_auth_authentication_failed_error));
        }
    }

    private static void closeAfterPushAuth(View view, Auth auth) throws Exception {
        view.hideProgressForPushAuth();
        view.closeView();
    }

    /**
     * Methods returning Observable are user inputs that the presenter subscribes to; void methods
     * are commands that the presenter calls on the view.
     */
    public interface View {
        void goToPasswordView();

        void showInvalidEmailError();

        Observable<String> onEmailEntered();

        void enableNextButton();

        void disableNextButton();

        Observable<Object> onEmailSubmitted();

        void disableSignInButton();

        void enableSignInButton();

        Observable<String> onPasswordEntered();

        void showProgress();

        void hideProgress();

        void onSignInAgain();

        Observable<NewSignInCredentials> onSignInClicked();

        Observable<Unit> onResetPasswordClicked();

        void goToResetPassword();

        void closeView();

        Observable<Unit> onTryAgainClicked();

        void showErrorView(JLRError errorJLR);

        void showProgressForPushAuth();

        void hideProgressForPushAuth();

        Observable<Object> onSignInAgainClicked();

        Observable<Object> onSignOutClicked();

        void hideKeyboard();

        void goToLanding();
    }
}
