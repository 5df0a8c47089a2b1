/*
 * Drives a two-step change-password screen. The user types the current password, a new password
 * and its confirmation. The current password is checked through the account-security repository,
 * and the token it returns, together with the new password, is sent to the change-password use
 * case. View input streams feed validation handlers that write into BehaviorSubjects, and a
 * combineLatest over three Boolean flags enables or disables the action-done button. An
 * action-done click runs a long Rx chain that revalidates, checks the network and verifies the
 * current password; on success it emits into passwordChangeRequests, which a separate subscription
 * turns into the change request.
 */
package com.prireto.jaguar.feature.changepassword;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.password.ChangePasswordUseCase;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.changepassword.dto.PasswordPair;
import com.prireto.jaguar.feature.changepassword.dto.PasswordTokenPair;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordPresenter.View> {

    private final Analytics analytics;
    private final RouterRepository router;
    private final NetworkConnectionWatcher networkConnectionWatcher;
    private final AccountSecurityRepository accountSecurityRepository;
    private final NewPasswordValidationUseCase newPasswordValidationUseCase;
    private final PasswordMessageUseCase passwordMessageUseCase;
    private final ChangePasswordUseCase changePasswordUseCase;
    private final Scheduler uiScheduler;
    private final Scheduler computationScheduler;
    private final ResourceProvider resourceProvider;

    /**
     * Holds the token from a successful verifyPassword call. verifyCurrentPassword writes it and
     * buildPasswordTokenPair reads it; getValue() is null until the first success.
     */
    private final BehaviorSubject<String> passwordToken = BehaviorSubject.create();
    private final BehaviorSubject<String> currentPassword = BehaviorSubject.create();
    /**
     * Holds the last new password that passed validation on an action-done click. It is stored
     * before the confirmation is compared, so it can hold a value whose confirmation did not
     * match.
     */
    private final BehaviorSubject<String> newPassword = BehaviorSubject.create();
    /**
     * The three flags start at false, so subscribeButtonState emits DISABLED as soon as it
     * subscribes, before any input arrives.
     */
    private final BehaviorSubject<Boolean> newPasswordValid = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> confirmPasswordMatches = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> currentPasswordNotEmpty = BehaviorSubject.createDefault(false);
    /**
     * Triggers the change request. As a PublishSubject it delivers only to subscribers present at
     * the moment of emission.
     */
    private final PublishSubject<Boolean> passwordChangeRequests = PublishSubject.create();

    @Inject
    public ChangePasswordPresenter(
            @NonNull Analytics analytics,
            @NonNull RouterRepository router,
            @NonNull NetworkConnectionWatcher networkConnectionWatcher,
            @NonNull AccountSecurityRepository accountSecurityRepository,
            @NonNull NewPasswordValidationUseCase newPasswordValidationUseCase,
            @NonNull PasswordMessageUseCase accountSecurityUseCase,
            @NonNull ChangePasswordUseCase changePasswordUseCase,
            @Named("ui") @NonNull Scheduler uiScheduler,
            @Named("computation") @NonNull Scheduler computationScheduler,
            @NonNull ResourceProvider resourceProvider
    ) {
        this.analytics = analytics;
        this.router = router;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.accountSecurityRepository = accountSecurityRepository;
        this.newPasswordValidationUseCase = newPasswordValidationUseCase;
        this.passwordMessageUseCase = accountSecurityUseCase;
        this.changePasswordUseCase = changePasswordUseCase;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Routes to the current-password step before any stream is wired.
        this.router.navigateTo(Screen.CHANGE_PASSWORD_CURRENT);
        // subscribePasswordChange is subscribed first, so passwordChangeRequests has a subscriber
        // before any verify success can emit into it.
        this.addViewDisposable(this.subscribePasswordChange(view));
        this.addViewDisposable(this.subscribeCurrentPasswordInput(view));
        this.addViewDisposable(this.subscribeNewPasswordChanges(view));
        this.addViewDisposable(this.subscribeConfirmPasswordChanges(view));
        this.addViewDisposable(this.subscribeButtonState(view));
        this.addViewDisposable(this.subscribeActionDone(view));
        this.addViewDisposable(this.subscribePasswordChangedOk(view));
        this.addViewDisposable(this.subscribeErrorDialogOk(view));
        this.addViewDisposable(this.subscribePasswordMessage(view));
    }

    @NonNull
    Disposable subscribePasswordMessage(@NonNull View view) {
        // Computes the message on the computation scheduler and applies the string resource id on
        // the UI scheduler.
        return this.passwordMessageUseCase.execute()
                .subscribeOn(this.computationScheduler)
                .observeOn(this.uiScheduler)
                .subscribe(view::setPasswordMessage);
    }

    @NonNull
    private Disposable subscribePasswordChange(@NonNull View view) {
        // flatMapSingle with onErrorReturn turns a failed change call into an ERROR response, so
        // one failure reaches handleChangePasswordResponse instead of ending this subscription.
        // Errors that reach the outer chain go first to doOnError, which updates the view, and
        // then to handleChangePasswordFailure, which only records analytics.
        return passwordChangeRequests
                .filter(ChangePasswordPresenter::isPasswordChangeRequested)
                .map(this::buildPasswordTokenPair)
                .flatMapSingle(pair -> changePasswordUseCase.execute(pair)
                        .onErrorReturn(ChangePasswordPresenter::toChangeErrorResponse))
                .observeOn(uiScheduler)
                .doOnError(error -> handleChangePasswordError(view, error))
                .subscribe(
                        response -> handleChangePasswordResponse(view, response),
                        this::handleChangePasswordFailure
                );
    }

    @NonNull
    private Disposable subscribeCurrentPasswordInput(@NonNull View view) {
        return view.onCurrentPasswordEntered()
                .observeOn(uiScheduler)
                .subscribe(this::onCurrentPasswordInput, Timber::e);
    }

    @NonNull
    private Disposable subscribeNewPasswordChanges(@NonNull View view) {
        // Each emitted text is validated by the use case and paired with the text that was
        // checked, so the handler can treat an empty field apart from an invalid one.
        return view.onNewPasswordChanged()
                .flatMap(this::validateNewPasswordInput)
                .subscribeOn(this.computationScheduler)
                .observeOn(this.uiScheduler)
                .subscribe(validPasswordPair -> handleNewPasswordValidation(view, validPasswordPair), Timber::e);
    }

    @NonNull
    private Disposable subscribeConfirmPasswordChanges(@NonNull View view) {
        // combineLatest emits only after both fields have emitted at least once, then on every
        // change to either. For example, new "abc" with confirm "ab" yields false, and typing "c"
        // into confirm then yields true.
        return Observable.combineLatest(view.onConfirmPasswordChanged(), view.onNewPasswordChanged(),
                (confirm, newPass) -> confirm.equals(newPass))
                .subscribeOn(computationScheduler)
                .observeOn(uiScheduler)
                .subscribe(matches -> this.handleConfirmPasswordChanged(view, matches), Timber::e);
    }

    @NonNull
    private Disposable subscribeButtonState(@NonNull View view) {
        // Emits at once with all three flags false, which disables the button. After that, every
        // onNext to any of the subjects recomputes the state, even when the value is unchanged. In
        // this class those onNext calls run after observeOn(uiScheduler), so the view is updated
        // on that scheduler. The empty subscribe() discards the combiner's Boolean.
        return Observable.combineLatest(
                this.currentPasswordNotEmpty,
                this.newPasswordValid,
                this.confirmPasswordMatches,
                (currentPasswordNotEmpty, newPasswordValid, confirmPasswordMatch) ->
                        updateActionDoneState(view, currentPasswordNotEmpty, newPasswordValid, confirmPasswordMatch)
        ).doOnError(Timber::e)
                .subscribe();
    }

    @NonNull
    private Disposable subscribeActionDone(@NonNull View view) {
        // Runs once per action-done click. Each stage shows the reason in a doOnNext and then
        // filters out the click: invalid new password, confirmation mismatch, no network.
        // withLatestFrom silently drops a click if the network watcher or the current-password
        // stream has not yet given this chain a value. A click that survives every stage is
        // verified, and its response goes to handleVerifyResponse.
        return view.onChangePasswordActionDoneClicked()
                .flatMap(this::validatePasswordPair)
                .observeOn(this.uiScheduler)
                .doOnNext(validPasswordPair -> handleInvalidPassword(view, validPasswordPair))
                .filter(ValidPasswordConfirmedPair::isValid)
                .flatMap(this::storeNewPasswordAndCompare)
                .doOnNext(matches -> validateConfirmMatch(view, matches))
                .filter(ChangePasswordPresenter::isConfirmMatching)
                .withLatestFrom(
                        this.networkConnectionWatcher.onNetworkConnectionChanged(),
                        (matches, hasNetworkConnection) -> ChangePasswordPresenter.takeNetworkState(matches, hasNetworkConnection)
                )
                .observeOn(this.uiScheduler)
                .doOnNext(hasNetworkConnection -> handleCurrentPasswordResult(view, hasNetworkConnection))
                .filter(ChangePasswordPresenter::isCurrentPasswordVerified)
                .withLatestFrom(
                        view.onCurrentPasswordEntered(),
                        (isConnectionAvailable, currentPassword) -> ChangePasswordPresenter.takeCurrentPassword(isConnectionAvailable, currentPassword)
                )
                .observeOn(this.uiScheduler)
                .doOnNext(currentPassword -> this.showVerifyingCurrentPassword(view, currentPassword))
                .flatMapSingle(this::verifyCurrentPassword)
                .observeOn(this.uiScheduler)
                .subscribe(
                        response -> handleVerifyResponse(view, response),
                        error -> handleVerifyError(view, error)
                );
    }

    @NonNull
    private Observable<ValidPasswordPair> validateNewPasswordInput(String newPassword) {
        // Pairs each validation result with the text it was computed for.
        return this.newPasswordValidationUseCase.execute(newPassword)
                .map(isValid -> toValidPasswordPair(newPassword, isValid));
    }

    private void handleNewPasswordValidation(@NonNull View view, @NonNull ValidPasswordPair validPasswordPair) {
        view.hideCommonErrorMessage();
        // An empty field counts as not valid but shows no error, so clearing the field hides the
        // error and disables the button.
        if (validPasswordPair.getPassword().isEmpty()) {
            view.showNewPasswordInvalidError(false);
            this.newPasswordValid.onNext(false);
        } else {
            view.showNewPasswordInvalidError(!validPasswordPair.isValid());
            this.newPasswordValid.onNext(validPasswordPair.isValid());
        }
    }

    private void onCurrentPasswordInput(String textCurrentPassword) {
        // Whitespace-only input counts as empty; for example, three spaces give false.
        boolean notEmpty = !textCurrentPassword.trim().isEmpty();
        this.currentPasswordNotEmpty.onNext(notEmpty);
    }

    @NonNull
    private Observable<ValidPasswordConfirmedPair> validatePasswordPair(PasswordPair passwordPair) {
        // Revalidates the new password on submit instead of reading newPasswordValid, and carries
        // the confirm text along for the later comparison.
        return this.newPasswordValidationUseCase.execute(passwordPair.getPasswordNew())
                .map(isValid -> toConfirmedPair(passwordPair, isValid));
    }

    private void handleInvalidPassword(@NonNull View view, @NonNull ValidPasswordConfirmedPair validPasswordConfirmedPair) {
        // Only the invalid case acts here; valid pairs pass unchanged to the next filter.
        if (!validPasswordConfirmedPair.isValid()) {
            view.showNewPasswordInvalidError(true);
            this.newPasswordValid.onNext(false);
        }
    }

    @NonNull
    private Observable<Boolean> storeNewPasswordAndCompare(ValidPasswordConfirmedPair validPasswordConfirmedPair) {
        // Stores the validated new password for buildPasswordTokenPair, then emits one Boolean
        // from an exact, case-sensitive comparison with the confirmation.
        this.newPassword.onNext(validPasswordConfirmedPair.getNewPassword());
        return Observable.just(validPasswordConfirmedPair.getNewPassword().equals(validPasswordConfirmedPair.getConfirmPassword()));
    }

    private void validateConfirmMatch(@NonNull View view, Boolean matches) {
        // Forces the confirm flag to false, so the button disables along with the mismatch
        // message.
        if (!matches) {
            this.confirmPasswordMatches.onNext(false);
            view.showPasswordsNotMatchError(this.resourceProvider.getString(R.string.change_password_confirm_new_password_no_match));
        }
    }

    private void handleConfirmPasswordChanged(@NonNull View view, Boolean matches) {
        view.hideCommonErrorMessage();
        this.confirmPasswordMatches.onNext(matches);
    }

    private void handleCurrentPasswordResult(@NonNull View view, @NonNull Boolean hasNetworkConnection) {
        // The submit event is tracked for every click that reaches this stage, whether online or
        // not.
        this.analytics.trackEvent(Event.CHANGE_PASSWORD_CURRENT_PASSWORD_SUBMIT);
        if (!hasNetworkConnection) {
            view.onNetworkError();
        }
    }

    private void showVerifyingCurrentPassword(@NonNull View view, String currentPassword) {
        // The button stays disabled after this until one of the three state subjects emits again,
        // such as on the next keystroke.
        view.showChangePasswordProgress(true);
        view.setActionDoneButtonState(MenuState.DISABLED);
        this.currentPassword.onNext(currentPassword);
    }

    @NonNull
    private SingleSource<AccountSecurityResponse> verifyCurrentPassword(String currentPassword) {
        // verifyPassword yields the token string. doOnSuccess stores it before the response is
        // mapped, so passwordToken is already set when handleVerifyResponse emits the change
        // request. onErrorResumeNext turns a failure into an ERROR response, which keeps the click
        // chain alive.
        return this.accountSecurityRepository.verifyPassword(currentPassword)
                .doOnSuccess(this.passwordToken::onNext)
                .map(ChangePasswordPresenter::toSuccessResponse)
                .onErrorResumeNext(ChangePasswordPresenter::toErrorResponse);
    }

    private void handleVerifyResponse(@NonNull View view, @NonNull AccountSecurityResponse response) {
        switch (response.getType()) {
            // SUCCESS leaves the progress indicator showing; handleChangePasswordResponse hides it
            // once the change request finishes.
            case SUCCESS:
                this.router.navigateTo(Screen.CHANGE_PASSWORD_NEW);
                // Emitting true triggers subscribePasswordChange. It reads the token just stored
                // and the new password stored earlier on this same click.
                this.passwordChangeRequests.onNext(true);
                break;
            case ERROR:
                // WRONG_CREDENTIALS shows the current-password error. Every other cause, and any
                // exception that is not an ApiErrorException, shows the current-password error.
                Throwable exception = response.getException();
                if (exception instanceof ApiErrorException) {
                    ApiErrorCause apiErrorCause = ((ApiErrorException) exception).getApiErrorCause();
                    if (apiErrorCause == ApiErrorCause.WRONG_CREDENTIALS) {
                        this.showIncorrectCurrentPassword(view);
                        break;
                    } else {
                        this.showIncorrectCurrentPassword(view);
                        break;
                    }
                } else {
                    this.showIncorrectCurrentPassword(view);
                    break;
                }
            default:
                //do nothing for other types
        }
    }

    private static void handleVerifyError(@NonNull View view, @NonNull Throwable throwable) {
        // Reached only by errors that escape the response mapping in the click chain. An error
        // delivered here ends that subscription.
        view.showChangePasswordProgress(false);
        Timber.e(throwable);
    }

    private void showIncorrectCurrentPassword(@NonNull View view) {
        view.showChangePasswordProgress(false);
        view.showCurrentPasswordError(true);
        view.setActionDoneButtonState(MenuState.DISABLED);
    }

    private PasswordTokenPair buildPasswordTokenPair(Boolean survivor) {
        // The survivor argument is ignored. The only emitter of true runs after both subjects were
        // set on the same click, so neither getValue() is null on that path.
        return new PasswordTokenPair(this.passwordToken.getValue(), this.newPassword.getValue());
    }

    private void handleChangePasswordResponse(@NonNull View view, @NonNull AccountSecurityResponse response) {
        // Progress is hidden first for every response type, including unknown ones.
        view.showChangePasswordProgress(false);
        switch (response.getType()) {
            case SUCCESS:
                view.onPasswordChangeSuccess();
                this.router.navigateTo(Screen.CHANGE_PASSWORD_SUCCESS);
                break;
            case ERROR:
                Throwable e = response.getException();
                // Each known API cause returns directly with its own analytics event and view
                // call. NOT_MODIFIED and the fallback share the generic failure event.
                if (e instanceof ApiErrorException) {
                    ApiErrorCause apiErrorCause = ((ApiErrorException) e).getApiErrorCause();
                    switch (apiErrorCause) {
                        case NOT_MODIFIED:
                            this.analytics.trackEvent(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
                            view.showPasswordNotModifiedError(this.resourceProvider.getString(R.string.change_password_used_previously_not_changed));
                            return;
                        case DICTIONARY_CHECK_FAILED:
                            this.analytics.trackEvent(Event.CHANGE_PASSWORD_DICTIONARY_EXTENSION_ERROR);
                            view.showGenericDictionaryCheckError();
                            return;
                        case PASSWORD_INVALID:
                            this.analytics.trackEvent(Event.CHANGE_PASSWORD_INVALID_DICTIONARY_CHECK);
                            view.showDictionaryCheckError();
                            return;
                        default:
                            this.analytics.trackEvent(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
                            view.onPasswordChangeError();
                            return;
                    }
                } else {
                    // Any other exception gets the generic change error.
                    this.analytics.trackEvent(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
                    view.onPasswordChangeError();
                }
                break;
            default:
                //do nothing, unknown response type
        }
    }

    private void handleChangePasswordFailure(Throwable throwable) {
        // Only records analytics and logs. handleChangePasswordError has already updated the view
        // in the doOnError stage, which runs before this terminal handler.
        this.analytics.trackEvent(Event.CHANGE_PASSWORD_FAILURE_ERROR_OK);
        Timber.e(throwable);
    }

    private static void handleChangePasswordError(@NonNull View view, Throwable throwable) {
        view.showChangePasswordProgress(false);
        view.onPasswordChangeError();
        Timber.e(throwable);
    }

    private void onErrorDialogOk(ErrorDialogType errorDialogType) {
        // Only the network dialog is tracked; dismissing CHANGE_PASSWORD_FAILURE records nothing.
        if (errorDialogType == ErrorDialogType.NETWORK_CONNECTION_ERROR) {
            this.analytics.trackEvent(Event.CHANGE_PASSWORD_CONNECTION_ERROR_OK);
        }
    }

    @NonNull
    private Disposable subscribeErrorDialogOk(@NonNull View view) {
        return view.onErrorDialogOkButtonClick()
                .subscribe(this::onErrorDialogOk, Timber::e);
    }

    @NonNull
    private Disposable subscribePasswordChangedOk(@NonNull View view) {
        // Tracking runs before observeOn, on whatever thread the view emits the click; the view is
        // then closed on the UI scheduler.
        return view.onPasswordChangedOkButtonClick()
                .doOnNext(this::trackPasswordChangeOk)
                .observeOn(this.uiScheduler)
                .subscribe(survivor -> hideAndFinish(view, survivor), Timber::e);
    }

    private void trackPasswordChangeOk(Unit survivor) {
        this.analytics.trackEvent(Event.CHANGE_PASSWORD_OK);
    }

    private static void hideAndFinish(@NonNull View view, Unit survivor) {
        view.hidePasswordAndFinish();
    }

    private static AccountSecurityResponse toChangeErrorResponse(@NonNull Throwable throwable) {
        // Logs the failure, which onErrorReturn would otherwise hide, then wraps it as an ERROR
        // response.
        Timber.e(throwable);
        return AccountSecurityResponse.error(throwable);
    }

    private static boolean isPasswordChangeRequested(@NonNull Boolean requested) {
        // Drops false emissions; this class only ever pushes true.
        return requested;
    }

    private static ValidPasswordPair toValidPasswordPair(String text, Boolean bool) {
        return new ValidPasswordPair(text, bool);
    }

    private static SingleSource<AccountSecurityResponse> toErrorResponse(@NonNull Throwable throwable) {
        // Used with onErrorResumeNext, so a failed verify becomes a successful Single that carries
        // an ERROR response.
        return Single.just(AccountSecurityResponse.error(throwable));
    }

    private static AccountSecurityResponse toSuccessResponse(String token) {
        // The token is ignored here because doOnSuccess has already stored it.
        return AccountSecurityResponse.success();
    }

    private static ValidPasswordConfirmedPair toConfirmedPair(PasswordPair passwordPair, Boolean isValid) {
        return new ValidPasswordConfirmedPair(passwordPair.getPasswordNew(), passwordPair.getPasswordConfirm(), isValid);
    }

    private static String takeCurrentPassword(Boolean isConnectionAvailable, String currentPassword) {
        // withLatestFrom combiner that keeps the current password and drops the upstream flag.
        return currentPassword;
    }

    private static Boolean takeNetworkState(Boolean matches, Boolean hasNetworkConnection) {
        // withLatestFrom combiner that keeps the network flag and drops the match result, which is
        // already known to be true here.
        return hasNetworkConnection;
    }

    private static boolean isConfirmMatching(Boolean matches) {
        return matches;
    }

    private static boolean isCurrentPasswordVerified(Boolean hasNetworkConnection) {
        // Filters on the network flag from takeNetworkState. True continues to verification; false
        // has already shown the network error.
        return hasNetworkConnection;
    }

    private static Boolean updateActionDoneState(@NonNull View view, Boolean currentPasswordNotEmpty, Boolean newPasswordValid, Boolean confirmPasswordMatch) {
        // ENABLED only when all three flags are true; for example, (true, true, false) gives
        // DISABLED. The returned false only satisfies the combiner's type.
        view.setActionDoneButtonState(currentPasswordNotEmpty && newPasswordValid && confirmPasswordMatch ? MenuState.ENABLED : MenuState.DISABLED);
        return false;
    }

    /**
     * Contract the screen implements. The Observable methods are input streams subscribed in
     * onViewWillShow, and onCurrentPasswordEntered and onNewPasswordChanged are each subscribed
     * twice. The void methods are commands the presenter issues.
     */
    interface View {
        @NonNull
        Observable<String> onCurrentPasswordEntered();

        @NonNull
        Observable<String> onNewPasswordChanged();

        @NonNull
        Observable<String> onConfirmPasswordChanged();

        @NonNull
        Observable<PasswordPair> onChangePasswordActionDoneClicked();

        @NonNull
        Observable<Unit> onPasswordChangedOkButtonClick();

        @NonNull
        Observable<ErrorDialogType> onErrorDialogOkButtonClick();

        void showChangePasswordProgress(boolean show);

        void showCurrentPasswordError(boolean show);

        void showNewPasswordInvalidError(boolean show);

        void showPasswordNotModifiedError(@NonNull String message);

        void showGenericDictionaryCheckError();

        void showDictionaryCheckError();

        void showPasswordsNotMatchError(@NonNull String message);

        void onNetworkError();

        void onPasswordChangeError();

        /**
         * Receives the resource id emitted by PasswordMessageUseCase.
         */
        void setPasswordMessage(@StringRes int message);

        void setActionDoneButtonState(@NonNull MenuState menuState);

        void onPasswordChangeSuccess();

        void hidePasswordAndFinish();

        void hideCommonErrorMessage();
    }

    /**
     * State of the action-done button. updateActionDoneState sets it, and it is forced to DISABLED
     * while verifying and after a wrong current password.
     */
    public enum MenuState {
        ENABLED,
        DISABLED,
    }

    public enum ErrorDialogType {
        /**
         * Only NETWORK_CONNECTION_ERROR produces an analytics event in onErrorDialogOk.
         */
        NETWORK_CONNECTION_ERROR,
        CHANGE_PASSWORD_FAILURE,
    }
}
