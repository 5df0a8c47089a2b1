/*
 * Drives a three-step prompt that asks the user to turn on fingerprint unlock, confirms it, and
 * then hides itself. The current step lives in viewState, and the view's apply and cancel click
 * streams read and change it. Apply performs the current step's side effect and then moves to the
 * next step. Cancel jumps straight to Finished. Showing the view resets the step and navigates to
 * the enable-biometric screen; hiding it ends the pending-biometrics flag in the local settings.
 */
package com.prireto.jaguar.feature.pin;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public class BiometricsHelperPresenter extends BasePresenter<BiometricsHelperPresenter.View> {

    /**
     * Step the view currently shows; reset on every show and changed only by advanceViewState or
     * skipFingerprintSetup.
     */
    private ViewState viewState = ViewState.AskToActivateFingerprint;

    private final LocalUserSettingsRepository localUserSettingsRepository;
    private final PinRepository pinRepository;
    private final Analytics analytics;
    private final RouterRepository routerRepository;

    @Named("ui")
    private final Scheduler uiScheduler;

    @Inject
    public BiometricsHelperPresenter(LocalUserSettingsRepository localUserSettingsRepository,
                                     PinRepository pinRepository, Analytics analytics,
                                     RouterRepository routerRepository, @Named("ui") Scheduler uiScheduler) {
        this.localUserSettingsRepository = localUserSettingsRepository;
        this.pinRepository = pinRepository;
        this.analytics = analytics;
        this.routerRepository = routerRepository;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        routerRepository.navigateTo(Screen.ENABLE_BIOMETRIC_PROMPT);
        // Each show starts over at AskToActivateFingerprint even if an earlier pass reached
        // Finished; the assignment updates the field and renders that same value.
        view.setViewState(viewState = ViewState.AskToActivateFingerprint);
    }

    @Override
    public void onViewWillHide() {
        super.onViewWillHide();
        localUserSettingsRepository.finishBiometricsPending();
    }

    @Override
    public void onViewAttached(@NonNull final View view) {
        super.onViewAttached(view);

        // handleApply runs before observeOn, on the thread that emits the clicks, and reads
        // viewState before it is advanced, so it acts on the step the user clicked. Trace: the
        // first click calls setBiometricsPending and moves to FingerprintIsReady; the second
        // enables biometrics, calls handleValidPin and moves to Finished; later clicks do nothing
        // and stay Finished. An error ends this subscription, so further apply clicks go
        // unhandled.
        addDisposable(view.onApply()
                          .doOnNext(this::handleApply)
                          .observeOn(uiScheduler)
                          .subscribe(
                              unit -> advanceViewState(view, unit),
                              BiometricsHelperPresenter::handleError));

        // Here observeOn comes first, so both the skip and the re-render run on uiScheduler;
        // rendering Finished hides the view.
        addDisposable(view.onCancel()
                          .observeOn(uiScheduler)
                          .doOnNext(this::skipFingerprintSetup)
                          .subscribe(unit -> renderViewState(view, unit)));
    }

    private void advanceViewState(@NonNull View view, @NonNull Unit ignore) throws Exception {
        view.setViewState(viewState = viewState.next());
    }

    private void handleApply(@NonNull Unit ignore) throws Exception {

        if (viewState == ViewState.AskToActivateFingerprint) {

            localUserSettingsRepository.setBiometricsPending();
            analytics.trackEvent(Event.ENABLE_BIOMETRIC_FINGERPRINT);

        } else if (viewState == ViewState.FingerprintIsReady) {

            localUserSettingsRepository.setBiometricsSettings(true);
            localUserSettingsRepository.disableFingerprintHelper();

            pinRepository.handleValidPin(PinTarget.BIOMETRIC);
        }
    }

    private void renderViewState(@NonNull View view, @NonNull Unit ignore) throws Exception {
        view.setViewState(viewState);
    }

    private void skipFingerprintSetup(@NonNull Unit ignore) throws Exception {
        analytics.trackEvent(Event.SKIP_BIOMETRIC_FINGERPRINT);
        localUserSettingsRepository.disableFingerprintHelper();

        viewState = ViewState.Finished;
    }

    private static void handleError(Throwable throwable) throws Exception {
        // Errors from the apply stream are ignored.
    }

    public enum ViewState {
        AskToActivateFingerprint,
        FingerprintIsReady,
        Finished;

        /**
         * Finished falls to the default branch and maps to itself, so extra advances never leave
         * Finished.
         */
        public ViewState next() {
            switch(this) {
                case AskToActivateFingerprint:
                    return FingerprintIsReady;
                case FingerprintIsReady:
                    return Finished;
                default:
                    return Finished;
            }
        }
    }

    public interface View {

        void setViewState(ViewState viewState);

        Observable<Unit> onApply();
        Observable<Unit> onCancel();
    }
}
