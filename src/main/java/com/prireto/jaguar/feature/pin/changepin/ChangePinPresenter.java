/*
 * Drives the change-PIN flow in two stages for the View it receives on show. In the first stage, a
 * done click while the network is up verifies the latest entered password and stores it in
 * passwordSubject. In the second stage, two four-digit entries are compared. A match puts the PIN
 * in newPinSubject and fires confirmSubject, which sends the stored password and the new PIN to
 * the PIN repository. Every subscription is tied to the view through addViewDisposable, and most
 * view calls are moved onto the UI scheduler.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public final class ChangePinPresenter extends BasePresenter<ChangePinPresenter.View> {

    private final Analytics analytics;
    private final RouterRepository router;
    private final NetworkConnectionWatcher networkWatcher;
    private final PinRepository pinRepository;
    private final AccountSecurityRepository accountSecurityRepository;

    private final Scheduler uiScheduler;

    /**
     * Holds the verified password. As a BehaviorSubject, a later take(1) gets the stored value at
     * once.
     */
    private final BehaviorSubject<String> passwordSubject = BehaviorSubject.create();
    /**
     * Latest matching new PIN, read once per change attempt.
     */
    private final BehaviorSubject<String> newPinSubject = BehaviorSubject.create();
    /**
     * Fires once per matched PIN pair to start a change attempt. As a PublishSubject, it loses
     * events sent while the change chain is not subscribed.
     */
    private final PublishSubject<Object> confirmSubject = PublishSubject.create();

    @Inject
    public ChangePinPresenter(Analytics analytics, RouterRepository router, NetworkConnectionWatcher networkWatcher,
                              PinRepository pinRepository, AccountSecurityRepository accountSecurityRepository,
                              @Named("ui") Scheduler uiScheduler) {
        this.analytics = analytics;
        this.router = router;
        this.networkWatcher = networkWatcher;
        this.pinRepository = pinRepository;
        this.accountSecurityRepository = accountSecurityRepository;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        addViewDisposable(passwordSubject.subscribe());
        addViewDisposable(observePasswordEntered(view));
        addViewDisposable(bindVerifyPassword(view));
        addViewDisposable(bindPinMatching(view));
        addViewDisposable(bindChangePin(view));

        addViewDisposable(bindHideOnDispose(view));

        // Success-dialog OK logs the event on the emitting thread, then closes the screen on the
        // UI scheduler.
        addViewDisposable(view.onPinChangedOkButtonClick()
                .doOnNext(this::trackPinChangeOk)
                .observeOn(uiScheduler)
                .subscribe(ok -> view.hidePasswordAndFinish()));

        // No observeOn is needed here because the handler only logs analytics.
        addViewDisposable(view.onErrorDialogOkButtonClick()
                .subscribe(this::handleErrorDialogOk));
    }

    // Enables the done button only while the entered password is not blank.
    private Disposable observePasswordEntered(View view) {
        return view.onPasswordEntered()
                .observeOn(uiScheduler)
                .subscribe(pass -> {
                    if (pass.trim().isEmpty()) {
                        view.setActionDoneButtonState(MenuState.DISABLED);
                    } else {
                        view.setActionDoneButtonState(MenuState.ENABLED);
                    }
                });
    }

    /**
     * Never emits. It exists only so that disposing the view's subscriptions calls
     * hidePasswordAndFinish. The action runs on the thread that disposes, because doOnDispose sits
     * upstream of observeOn.
     */
    private Disposable bindHideOnDispose(View view) {
        return Observable.never()
                .doOnDispose(view::hidePasswordAndFinish)
                .observeOn(uiScheduler)
                .subscribe();
    }

    /**
     * Each confirm event checks the connection. An offline result reports a network error and
     * stops there. Otherwise progress is shown, the stored password and the new PIN are each taken
     * once, and changePin runs. If no password is stored yet, take(1) waits for storePassword. On
     * error the failure is shown and retry() resubscribes the whole chain, so the next confirm
     * starts a fresh attempt.
     */
    private Disposable bindChangePin(View view) {
        return confirmSubject.flatMap(o -> networkWatcher.onNetworkConnectionChanged())
                .observeOn(uiScheduler)
                .doOnNext(isConnectionNormal -> {
                    if (!isConnectionNormal) {
                        view.onNetworkError();
                    }
                })
                .filter(isConnectionNormal -> isConnectionNormal)
                .doOnNext(o -> view.showPinProgress(true))
                .flatMap(o -> passwordSubject.take(1))
                .flatMap(pass -> newPinSubject.take(1).flatMapSingle(newPin -> pinRepository.changePin(pass, newPin)))
                .observeOn(uiScheduler)
                .doOnError(throwable -> view.onPinChangeError())
                .retry()
                .subscribe(o -> view.onPinChangedSuccessfully());
    }

    /**
     * Only entries of exactly four ASCII digits pass. A valid first PIN opens the confirm screen.
     * combineLatest emits once both sides have a value, and again on every new value of either.
     * Example: primary 1234 with secondary 1243 calls onPinsNotMatchError and yields "", which the
     * filter drops. A later secondary 1234 yields 1234.
     */
    private Disposable bindPinMatching(View view) {
        return Observable.combineLatest(
                view.onPrimaryPinChanged()
                        .filter(pin -> pin.length() == 4 && pin.matches("[0-9]+"))
                        .observeOn(uiScheduler)
                        .doOnNext(pin -> {
                            view.onPrimaryPinEntered();
                            router.navigateTo(Screen.CHANGE_PIN_NEW_CONFIRM);
                        }),
                view.onSecondaryPinChanged()
                        .filter(pin -> pin.length() == 4 && pin.matches("[0-9]+"))
                        .observeOn(uiScheduler)
                        .doOnNext(pin -> view.hidePinNotMatchError()),
                (pinPrimary, pinSecondary) -> {
                    if (pinPrimary.equals(pinSecondary)) {
                        return pinSecondary;
                    }
                    view.onPinsNotMatchError();
                    return "";

                })
                .filter(pin -> !TextUtils.isEmpty(pin))
                .subscribe(pin -> {
                    // The PIN is stored before confirm fires, so the change attempt reads this PIN
                    // and not an earlier one.
                    newPinSubject.onNext(pin);
                    confirmSubject.onNext(true);
                });
    }

    /**
     * Each done click hides the keyboard and logs a submit, then checks the connection; when
     * offline, the click is dropped after reporting an error. The password comes from
     * withLatestFrom, so a click before any onPasswordEntered value is dropped. A failed check
     * shows the error, and retry() waits for the next click. firstOrError ends the chain after the
     * first verified password, so later clicks are not handled here.
     */
    private Disposable bindVerifyPassword(View view) {
        return view.onDoneClicked()
                .observeOn(uiScheduler)
                .doOnNext(o -> {
                    view.hideKeyboard();
                    analytics.trackEvent(Event.CHANGE_PIN_PASSWORD_SUBMIT);
                })
                .flatMap(o -> networkWatcher.onNetworkConnectionChanged())
                .doOnNext(isConnectionNormal -> {
                    if (!isConnectionNormal) {
                        view.onNetworkError();
                    }
                })
                .filter(isConnectionNormal -> isConnectionNormal)
                .withLatestFrom(view.onPasswordEntered(), (isConnectionNormal, password) -> password)
                .doOnNext(pass -> {
                    view.hideKeyboard();
                    view.showPasswordProgress(true);
                })
                .flatMapSingle(accountSecurityRepository::verifyPassword)
                .observeOn(uiScheduler)
                .doOnNext(pass -> storePassword(view, pass))
                .doOnError(throwable -> onPasswordVerifyError(view, throwable))
                .retry()
                .firstOrError()
                .subscribe(pass -> view.onPasswordCorrect());
    }

    /**
     * Saves the verified password for bindChangePin and hides the done button, since the password
     * stage is over.
     */
    private void storePassword(View view, String pass) {
        passwordSubject.onNext(pass);
        view.setActionDoneButtonState(MenuState.GONE);
    }

    /**
     * Resets the password stage for a new try. The button stays disabled until
     * observePasswordEntered sees non-blank text again.
     */
    private void onPasswordVerifyError(View view, Throwable throwable) {
        view.showPasswordProgress(false);
        view.onPasswordError();
        view.setActionDoneButtonState(MenuState.DISABLED);
        analytics.trackEvent(Event.CHANGE_PIN_INCORRECT_CURRENT_PASSWORD);
    }

    private void trackPinChangeOk(Unit it) {
        analytics.trackEvent(Event.CHANGE_PIN_OK);
    }

    /**
     * Maps each dialog type to its analytics event. Switching on a null type throws
     * NullPointerException.
     */
    private void handleErrorDialogOk(ErrorDialogType type) {
        switch (type) {
            case NETWORK_CONNECTION_ERROR:
                analytics.trackEvent(Event.CHANGE_PIN_CONNECTION_ERROR_OK);
                break;
            case CHANGE_PIN_FAILURE:
                analytics.trackEvent(Event.CHANGE_PIN_FAILURE_OK);
                break;
        }
    }

    /**
     * Contract the presenter drives: the Observable methods are input streams it subscribes to,
     * and the void methods are display commands it calls.
     */
    public interface View {
        Observable<Object> onDoneClicked();

        Observable<String> onPrimaryPinChanged();

        Observable<String> onSecondaryPinChanged();

        Observable<String> onPasswordEntered();

        void setActionDoneButtonState(MenuState state);

        void showPasswordProgress(boolean show);

        void onPasswordCorrect();

        void onPasswordError();

        Observable<Unit> onPinChangedOkButtonClick();

        Observable<ErrorDialogType> onErrorDialogOkButtonClick();

        void onNetworkError();

        void showPinProgress(boolean show);

        void onPinChangedSuccessfully();

        void onPinsNotMatchError();

        void onPinChangeError();

        void hidePinNotMatchError();

        void hideKeyboard();

        void onPrimaryPinEntered();

        void hidePasswordAndFinish();
    }

    /**
     * Done-button states: GONE after the password is verified, DISABLED for blank text or a failed
     * check.
     */
    public enum MenuState {
        ENABLED,
        DISABLED,
        GONE
    }

    public enum ErrorDialogType {
        NETWORK_CONNECTION_ERROR,
        CHANGE_PIN_FAILURE
    }
}
