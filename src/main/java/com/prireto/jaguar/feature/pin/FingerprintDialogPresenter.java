/*
 * Runs a fingerprint login for FingerprintDialog. When the view attaches, it subscribes to
 * biometric authentication, restores the stored PIN after a match, and turns each result into a
 * view action on the UI scheduler. Successful matches and stream errors dismiss the dialog, help
 * hints and rejected fingers update its text, and the cancel button also dismisses it.
 * failureCount is the only mutable state and is shared by all results of one presenter.
 */
package com.prireto.jaguar.feature.pin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.fingerprint.FingerprintAuthenticationResult;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class FingerprintDialogPresenter extends BasePresenter<FingerprintDialogPresenter.View> {

    public interface View {

        @NonNull
        Observable<Unit> onCancel();

        void showError();

        void showHelp(@NonNull final String message);

        void dismissDialog();
    }

    @NonNull
    private final BiometricsRepository biometricsRepository;

    @NonNull
    private final PinRepository pinRepository;

    @NonNull
    private final Scheduler uiScheduler;

    @NonNull
    private final RouterRepository routerRepository;

    // Failed attempts still allowed before the dialog closes
    private int failureCount;

    @Inject
    public FingerprintDialogPresenter(@NonNull BiometricsRepository biometricsRepository,
                                      @NonNull PinRepository pinRepository,
                                      @NonNull RouterRepository routerRepository,
                                      @Named("ui") @NonNull Scheduler uiScheduler) {
        this.biometricsRepository = biometricsRepository;
        this.pinRepository = pinRepository;
        this.routerRepository = routerRepository;
        this.uiScheduler = uiScheduler;
        this.failureCount = 3;
    }

    /**
     * On success the result is held back until restorePin emits, and each emission is replaced by
     * the original result, so the dialog closes only after the PIN is restored. Other results pass
     * through unchanged.
     */
    private ObservableSource restorePinForResult(FingerprintAuthenticationResult result)
            throws Exception {

        if (result.isSuccess()) {
            return pinRepository.restorePin()
                    .<FingerprintAuthenticationResult>map(aBoolean -> result);
        }

        return Observable.just(result);
    }

    private void handleResult(View view, FingerprintAuthenticationResult result)
            throws Exception {

        switch (result.getResult()) {

            case AUTHENTICATED:
                view.dismissDialog();
                break;
            case HELP:

                final String message = result.getMessage();

                if (message == null) {
                    view.showError();
                } else {
                    view.showHelp(message);
                }

                break;
            case FAILED:

                // Starting from 3, the first two rejections show an error (3 to 2, then 2 to 1),
                // and the third reaches 0 and dismisses the dialog.
                failureCount--;

                if (failureCount <= 0) {
                    view.dismissDialog();
                } else {
                    view.showError();
                }

                break;
        }

        Timber.d("On message: %s", result);
    }

    /**
     * Any error from the authentication or PIN-restore stream is logged and closes the dialog, and
     * the stream has finished by then.
     */
    private static void logAndDismiss(View view, Throwable throwable)
            throws Exception {
        Timber.e(throwable, "Error during biometric auth");
        view.dismissDialog();
    }

    private static void dismissOnCancel(View view, Unit unit)
            throws Exception {
        view.dismissDialog();
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);

        final Observable<FingerprintAuthenticationResult> fingerprintAuthenticationEvents =
                biometricsRepository.onAuthenticate().flatMap(this::restorePinForResult);

        // observeOn moves results to the UI scheduler before handleResult touches the view.
        final Disposable subscribe = fingerprintAuthenticationEvents.observeOn(uiScheduler)
                .subscribe(
                        result -> handleResult(view, result),
                        throwable -> logAndDismiss(view, throwable));

        addDisposable(subscribe);
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // Runs on every resume, so the navigation event for the prompt screen repeats each time
        // the dialog comes back.
        routerRepository.navigateTo(Screen.BIOMETRIC_AUTHENTICATION_PROMPT);

        // A fresh cancel-click subscription is made on each show and is tracked with
        // addViewDisposable.
        final Disposable disposable = view.onCancel().observeOn(uiScheduler)
                .subscribe(unit -> dismissOnCancel(view, unit));

        addViewDisposable(disposable);
    }

}
