/*
 * Drives a settings switch that turns biometric unlock on or off, keeping the switch's visibility
 * and position in line with the stored setting. Visibility comes from the use case and is set up
 * once per attach. Each time the view shows, the presenter listens to settings changes and to the
 * switch itself. Switching on stores true at once when a valid PIN exists; otherwise it opens PIN
 * entry and stores true only after a valid PIN arrives. Switching off stores false directly, and
 * both directions log an analytics event.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import androidx.annotation.NonNull;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

@PerViewScope
public class FingerprintTogglePresenter extends BasePresenter<FingerprintTogglePresenter.View> {

    private final FingerprintToggleVisibilityUseCase visibilityUseCase;

    private final PinRepository pinRepository;

    private final LocalUserSettingsRepository settingsRepository;

    private final Analytics analytics;

    /**
     * Used both to deliver results to the view (observeOn) and to subscribe to the switch stream
     * (subscribeOn).
     */
    private final Scheduler uiScheduler;

    @Inject
    public FingerprintTogglePresenter(final FingerprintToggleVisibilityUseCase visibilityUseCase,
                                      final PinRepository pinRepository,
                                      final LocalUserSettingsRepository settingsRepository,
                                      final Analytics analytics,
                                      @Named("ui") final Scheduler uiScheduler) {
        this.visibilityUseCase = visibilityUseCase;
        this.pinRepository = pinRepository;
        this.settingsRepository = settingsRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void onViewAttached(@NonNull final View view) {
        super.onViewAttached(view);

        // distinctUntilChanged stops repeated equal values, e.g. true then true, from calling
        // setVisible again; this stream is set up on attach rather than on each show.
        addDisposable(
                visibilityUseCase.execute()
                        .distinctUntilChanged()
                        .observeOn(uiScheduler)
                        .subscribe(view::setVisible));
    }

    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);

        // Each PIN dialog dismissal is mapped to the next single settings change, so after a
        // dismissal the switch follows whatever value is stored next. The merge is raw because
        // awaitBiometricsSettingsChange returns an untyped source, which is why the Boolean cast
        // is needed.
        addViewDisposable(
                Observable.merge(
                        settingsRepository.onBiometricsSettingsChanged(),
                        view.onPinDialogDismissed().flatMap(this::awaitBiometricsSettingsChange))
                        .observeOn(uiScheduler)
                        .subscribe(status -> view.switchToggle((Boolean) status)));

        // The switch stream is subscribed twice, once keeping true and once keeping false, so each
        // position has its own chain.
        addViewDisposable(
                view.onSwitchStatusChanged()
                        .filter(FingerprintTogglePresenter::isTrue)
                        .subscribeOn(uiScheduler)
                        .subscribe(s -> enableBiometricToggle(view, s)));

        addViewDisposable(
                view.onSwitchStatusChanged()
                        .filter(FingerprintTogglePresenter::isFalse)
                        .subscribeOn(uiScheduler)
                        .subscribe(this::disableBiometricToggle));
    }

    /**
     * take(1) ends each inner stream after one value, so repeated dismissals do not leave settings
     * subscriptions running inside the flatMap.
     */
    private ObservableSource awaitBiometricsSettingsChange(final Object trigger) throws Exception {
        return settingsRepository.onBiometricsSettingsChanged().take(1L);
    }

    /**
     * status is always true here because of the isTrue filter. The event is logged even when only
     * a PIN request was shown and nothing was stored yet.
     */
    private void enableBiometricToggle(final View view, final Boolean status) throws Exception {
        enableOrRequestPin(view);
        analytics.trackEvent(Event.ENABLE_BIOMETRIC_TOGGLE);
    }

    private void disableBiometricToggle(final Boolean status) throws Exception {
        settingsRepository.setBiometricsSettings(false);
        analytics.trackEvent(Event.DISABLE_BIOMETRIC_TOGGLE);
    }

    /**
     * The pin value itself is not used; receiving a non-empty one is the only signal needed.
     */
    private void onPinEntryAccepted(final View view, final String pin) throws Exception {
        view.hidePinEntry();
        settingsRepository.setBiometricsSettings(true);
    }

    /**
     * With a valid PIN on record, true is stored and the repository is told the PIN served the
     * BIOMETRIC target; otherwise nothing is stored until subscribeToPinResult sees a PIN.
     */
    private void enableOrRequestPin(final View view) {
        if (pinRepository.hasValidPin()) {
            settingsRepository.setBiometricsSettings(true);
            pinRepository.handleValidPin(PinTarget.BIOMETRIC);
        } else {
            view.showPinEntry();
            subscribeToPinResult(view);
        }
    }

    /**
     * take(1) comes before the filter, so the first event decides. A valid pin such as "1234"
     * passes and enables biometrics. A dismissal that comes first yields "" and completes the
     * chain, so a later valid PIN no longer enables it.
     */
    private void subscribeToPinResult(final View view) {
        // A dismissed dialog maps to an empty pin, which is filtered out
        addDisposable(
                Observable.merge(
                        pinRepository.onValidPin(),
                        view.onPinDialogDismissed().map(FingerprintTogglePresenter::emptyString))
                        .take(1L)
                        .filter(FingerprintTogglePresenter::isNotEmpty)
                        .observeOn(uiScheduler)
                        .subscribe(pin -> onPinEntryAccepted(view, pin), Throwable::printStackTrace));
    }

    private static String emptyString(final Object object) throws Exception {
        return "";
    }

    private static boolean isNotEmpty(final String s) throws Exception {
        return !"".equals(s);
    }

    private static boolean isTrue(final Boolean status) throws Exception {
        return status;
    }

    private static boolean isFalse(final Boolean status) throws Exception {
        return !status;
    }

    public interface View {

        void showPinEntry();

        void hidePinEntry();

        void switchToggle(boolean status);

        void setVisible(boolean isVisible);

        Observable<Boolean> onSwitchStatusChanged();

        Observable<Object> onPinDialogDismissed();
    }
}
