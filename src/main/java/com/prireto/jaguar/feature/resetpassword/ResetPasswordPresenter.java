/*
 * Drives the reset-password flow for one attached view. On attach it subscribes to the view's
 * text, submit, OK and try-again streams and hands each Disposable to addDisposable. Text changes
 * toggle the Next button. A submit takes the latest email, validates it, records an analytics
 * event, calls the repository and, on the UI scheduler, switches to the success view or the error
 * panel. Each stage also reports a Screen to the router.
 */
package com.prireto.jaguar.feature.resetpassword;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.Validator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordPresenter.View> {

    /**
     * Everything the presenter needs from the screen: streams of user input and commands that only
     * change what is shown.
     */
    public interface View {

        void closeView();

        void disableNextButton();

        void enableNextButton();

        void goToSuccessView();

        void hideError();

        void hideKeyboard();

        void hideProgress();

        Observable<String> onEmailEntered();

        Observable<Object> onEmailSubmitted();

        Observable<Unit> onOkButtonClicked();

        Observable<Unit> onTryAgainClicked();

        void showError(JLRError error);

        void showInvalidEmailError();

        void showKeyboard();

        void showProgress();
    }

    private final Analytics analytics;
    private final AccountSecurityRepository accountSecurityRepository;
    private final ErrorMapper errorMapper;
    private final Validator<String> emailValidator;
    /**
     * Used only to report which Screen the flow has reached.
     */
    private final RouterRepository router;
    /**
     * Submit results are moved onto this scheduler before the view is touched.
     */
    private final Scheduler uiScheduler;

    @Inject
    public ResetPasswordPresenter(
            Analytics analytics,
            RouterRepository router,
            AccountSecurityRepository accountSecurityRepository,
            ErrorMapper errorMapper,
            @Named("email") Validator<String> emailValidator,
            @Named("ui") Scheduler uiScheduler) {
        this.analytics = analytics;
        this.router = router;
        this.accountSecurityRepository = accountSecurityRepository;
        this.errorMapper = errorMapper;
        this.emailValidator = emailValidator;
        this.uiScheduler = uiScheduler;
    }

    /**
     * For example, "  " trims to empty and disables Next, while " a" enables it.
     */
    private Disposable bindEmailValidation(View view) {
        return view.onEmailEntered()
                .map(ResetPasswordPresenter::isBlank)
                .subscribe(isBlank -> updateNextButton(view, isBlank));
    }

    /**
     * Shared by ERROR responses and by errors that reach the subscriber, so both paths show the
     * mapped error, log it and report the error screen.
     */
    private void handleResetError(View view, Throwable throwable) {
        view.hideKeyboard();
        view.showError(errorMapper.from(throwable));
        Timber.e(throwable, "Failed to perform Reset password request");
        router.navigateTo(Screen.RESET_PASSWORD_ERROR);
    }

    private void showSuccess(View view) {
        view.hideProgress();
        view.hideKeyboard();
        view.goToSuccessView();
        router.navigateTo(Screen.RESET_PASSWORD_CONFIRM);
    }

    /**
     * Trimming makes whitespace-only input count as blank.
     */
    private static Boolean isBlank(String text) throws Exception {
        return text.trim().isEmpty();
    }

    private static void updateNextButton(View view, Boolean isBlank) throws Exception {
        if (isBlank) {
            view.disableNextButton();
        } else {
            view.enableNextButton();
        }
    }

    private static void onOkClicked(View view, Unit unit) throws Exception {
        view.closeView();
    }

    private static void onTryAgainClicked(
            View view,
            Unit unit
    ) throws Exception {
        view.hideError();
        view.showKeyboard();
    }

    /**
     * Only shows the inline message. Invalid emails are dropped by the filter that follows in
     * bindSubmit, so the validator runs twice per submit.
     */
    private void validateEmail(View view, String email) throws Exception {
        if (!emailValidator.isValid(email)) {
            view.showInvalidEmailError();
        }
    }

    /**
     * Runs only for emails that passed validation, so the event counts real requests.
     */
    private void trackAndShowProgress(View view, String email) throws Exception {
        analytics.trackEvent(Event.RESET_PASSWORD_SUBMIT);
        view.showProgress();
    }

    /**
     * Turns a failure anywhere upstream into a single ERROR response, so it reaches handleResponse
     * instead of the error consumer.
     */
    private static ObservableSource<? extends AccountSecurityResponse> toErrorResponse(Throwable throwable) throws Exception {
        return Observable.just(AccountSecurityResponse.error(throwable));
    }

    private void handleResponse(View view, AccountSecurityResponse response) throws Exception {
        switch (response.getType()) {
            case SUCCESS:
                showSuccess(view);
                break;

            case ERROR:
                handleResetError(view, response.getException());
                break;

            // Response types other than SUCCESS and ERROR change nothing on screen.
            default:
                break;
        }
    }

    private void handleRequestError(View view, Throwable throwable) throws Exception {
        handleResetError(view, throwable);
    }

    /**
     * withLatestFrom pairs each submit with the last text emitted, and textChanges supplies the
     * current text on subscribe. For an email the validator rejects, the chain stops after the
     * inline error. A valid one shows progress and goes to resetPassword through flatMap, so
     * overlapping submits can each start a request.
     */
    private Disposable bindSubmit(View view) {
        return view.onEmailSubmitted()
                .withLatestFrom(view.onEmailEntered(), (event, email) -> email)
                .doOnNext(email -> validateEmail(view, email))
                .filter(emailValidator::isValid)
                .doOnNext(email -> trackAndShowProgress(view, email))
                .flatMap(accountSecurityRepository::resetPassword)
                .onErrorResumeNext(ResetPasswordPresenter::toErrorResponse)
                .observeOn(uiScheduler)
                .subscribe(response -> handleResponse(view, response), throwable -> handleRequestError(view, throwable));
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        // The base class is called first, then each subscription is registered with addDisposable.
        super.onViewAttached(view);
        addDisposable(bindEmailValidation(view));
        addDisposable(bindSubmit(view));
        addDisposable(view.onOkButtonClicked()
                .subscribe(unit -> onOkClicked(view, unit)));
        addDisposable(view.onTryAgainClicked()
                .subscribe(unit -> onTryAgainClicked(view, unit)));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Reports the request screen each time the view is about to show, separate from attaching.
        router.navigateTo(Screen.RESET_PASSWORD_REQUEST);
    }
}
