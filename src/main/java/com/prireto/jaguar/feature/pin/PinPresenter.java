/*
 * Connects the PIN screen to PinRepository streams while the view is shown. onViewWillShow ties
 * every subscription to the view through addViewDisposable. These cover typed input, which is sent
 * for remote checking once four characters are entered, and repository streams for valid PINs,
 * errors, authorization and the saved biometric PIN. Errors are routed by type to connection,
 * invalid-PIN, no-internet or re-authentication displays. The target set through setTarget decides
 * how checks behave and whether the fingerprint dialog may appear.
 */
package com.prireto.jaguar.feature.pin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.api.error.exceptions.PinAuthenticationException;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class PinPresenter extends BasePresenter<PinPresenter.View> {
    private final PinRepository pinRepository;
    private final ErrorMapper errorMapper;
    private final Analytics analytics;
    private final Scheduler scheduler;

    @NonNull
    private PinTarget target = PinTarget.REMOTE_FEATURES;
    @NonNull
    private final LocalUserSettingsRepository userSettingsRepository;

    @Inject
    public PinPresenter(
            @NonNull PinRepository pinRepository,
            @NonNull ErrorMapper errorMapper,
            @NonNull Analytics analytics,
            @NonNull LocalUserSettingsRepository userSettingsRepository,
            @Named("ui") @NonNull Scheduler scheduler
    ) {

        this.pinRepository = pinRepository;
        this.errorMapper = errorMapper;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.userSettingsRepository = userSettingsRepository;
    }


    public void setTarget(@NonNull PinTarget target) {
        this.target = target;
    }

    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);

        // Every keystroke clears the error, but only four-character input is checked. Progress
        // shows before the check and hides on its result. checkPin turns failures into false, so
        // the error callback only sees faults outside it.
        addViewDisposable(view
                .onPinChanged()
                .doOnNext(pin -> view.clearError())
                .filter(pin -> pin.length() == 4)
                .observeOn(scheduler)
                .doOnNext(pin -> view.showProgress())
                .flatMap(pin -> pinRepository.checkPin(target, pin))
                .observeOn(scheduler)
                .doOnDispose(view::hideProgress)
                .subscribe(valid -> view.hideProgress(),
                        throwable -> Timber.e(throwable, "Something went wrong during PIN_ENTRY validation")));

        addViewDisposable(pinRepository
                .onValidPin()
                .observeOn(scheduler)
                .subscribe(pin -> view.clearError()));

        // An error equal to the one just handled is dropped, so the same failure is not shown
        // twice in a row.
        addViewDisposable(pinRepository
                .onError()
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(
                        error -> handlePinError(view, error),
                        throwable -> Timber.e(throwable, "Haven't handled PIN_ENTRY error correctly due to another error")
                ));

        // switchMap drops the helper stream as soon as authorization turns false, which shows the
        // PIN view. While the user is authorized, the view follows helper visibility.
        addViewDisposable(pinRepository
                .onPinAuthorized()
                .switchMap(this::watchBiometricsHelperVisibility)
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(showBiometricsHelper -> {
                    if (showBiometricsHelper) {
                        view.showBiometricsHelperView();
                    } else {
                        view.showPinView();
                    }
                }));

        // This never-ending stream exists only for its dispose hook, which resets the view to an
        // empty PIN view with no error or fingerprint dialog when the view subscriptions are
        // disposed.
        addViewDisposable(Observable.<Object>never()
                .observeOn(scheduler)
                .doOnDispose(() -> {
                    view.reset();
                    view.clearError();
                    view.showPinView();
                    view.hideFingerprintDialog();
                })
                .subscribe());

        // Fires on the first state where a four-digit biometric PIN is saved and biometrics are
        // enabled. take(1) limits the dialog to at most once per showing.
        addViewDisposable(Observable
                .combineLatest(
                        pinRepository.onPinSaved(),
                        userSettingsRepository.onBiometricsSettingsChanged(),
                        PinAndBiometricsState::new)
                .filter(PinAndBiometricsState::isReady)
                .take(1)
                .observeOn(scheduler)
                .subscribe(pinAndBiometricsState -> {
                    // The BIOMETRIC target gets neither the dialog nor the analytics event.
                    if (target != PinTarget.BIOMETRIC) {
                        view.showFingerprintDialog();
                        analytics.trackEvent(Event.BIOMETRIC_AUTHENTICATION);
                    }
                }));
    }

    /**
     * Holds the latest two flags from combineLatest; for example, (true, false) is not ready and
     * is filtered out.
     */
    static class PinAndBiometricsState {

        private final boolean pinSaved;
        private final boolean biometricsEnabled;

        PinAndBiometricsState(boolean pinSaved, boolean biometricsEnabled) {
            this.pinSaved = pinSaved;
            this.biometricsEnabled = biometricsEnabled;
        }

        boolean isReady() {
            return pinSaved && biometricsEnabled;
        }
    }


    private ObservableSource<Boolean> watchBiometricsHelperVisibility(Boolean authorized) {
        return authorized
                ? pinRepository.onBiometricsHelperVisibilityChanged()
                : Observable.just(false);
    }

    private void handlePinError(@NonNull View view, @NonNull Throwable error) {
        handleRemoteError(view, error);
    }

    /**
     * Anything that is not an ApiErrorException counts as a connectivity failure. API errors split
     * into PIN-authentication failures, which carry an attempt count, and the rest, which go
     * through the error mapper.
     */
    private void handleRemoteError(@NonNull PinPresenter.View view, @NonNull Throwable error) {
        Timber.e(error, "Remote access - pin authentication error");

        if (!(error instanceof ApiErrorException)) {
            view.hideProgress();
            view.showConnectionError();
            return;
        }

        if (error instanceof PinAuthenticationException) {
            showAttemptsRemainingError(view, (PinAuthenticationException) error);
        } else {
            showErrorAlert(view, error);
        }
    }


    private void showErrorAlert(@NonNull View view, @NonNull Throwable error) {
        view.hideProgress();

        // Only a mapped NO_INTERNET type gets its own alert; every other API error asks for
        // authentication again.
        if (errorMapper.from(error).getType() == ErrorMapper.Type.NO_INTERNET) {
            view.showNoInternetAlert();
        } else {
            view.showAuthRequiredAlert();
        }
    }


    private void showAttemptsRemainingError(
            @NonNull PinPresenter.View view,
            @NonNull PinAuthenticationException error
    ) {
        // With 2 attempts left, the view shows 2 and progress is hidden by the check subscription.
        // At 0 or below, progress is hidden here and re-authentication is required.
        if (error.getAttemptLeftCounter() > 0) {
            view.showInvalidPinError(error.getAttemptLeftCounter());
        } else {
            view.hideProgress();
            view.showAuthRequiredAlert();
        }
    }

    /**
     * The screen side of the presenter. onPinChanged must emit the full typed text on each change,
     * since the presenter filters it by length.
     */
    interface View {
        @NonNull
        Observable<String> onPinChanged();

        void show(@NonNull PinTarget pinTarget);

        void reset();

        void showBiometricsHelperView();

        void showPinView();

        void clearError();

        void showProgress();

        void hideProgress();

        void showConnectionError();

        void showAuthRequiredAlert();

        void showInvalidPinError(int attemptLeftCounter);

        void showNoInternetAlert();

        void showFingerprintDialog();

        void hideFingerprintDialog();
    }
}
