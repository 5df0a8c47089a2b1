package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface which provides all relevant feature toggles as a simple Observable
 */
public interface FeatureToggleRepository {

    /**
     * Emits the journey logging toggle value whenever it changes.
     */
    @NonNull
    Observable<Boolean> onJourneyLoggingFeatureToggleChanged();

    /**
     * Observable for single sign on (auth) toggle changes.
     *
     * @return Observable which will produce value every time the toggle is changed
     */
    @NonNull
    Observable<Boolean> onAuthFeatureToggleChanged();

    /**
     * Observable for feedback toggle changes.
     *
     * @return Observable which will produce value every time the toggle is changed
     */
    @NonNull
    Observable<Boolean> onFeedbackFeatureToggleChanged();

    /**
     * Observable for schedulesFeatureToggleChanged toggle changes.
     *
     * @return Observable which will produce value every time the toggle is changed
     */
    @NonNull
    Observable<Boolean> onSchedulesFeatureToggleChanged();

    /**
     * Emits the secure mode toggle value whenever it changes.
     */
    @NonNull
    Observable<Boolean> onSecureModeFeatureToggleChanged();

    /**
     * Observable for remote versions toggle changes.
     *
     * @return Observable which will produce value every time the toggle is changed
     */
    @NonNull
    Observable<List<FirmwareVersionNameAndValue>> onRemoteVersionsChanged();

    /**
     * Observable for ECC toggle changes.
     *
     * @return Observable which will produce value every time the toggle is changed
     */
    @NonNull
    Observable<Boolean> onECCFeatureToggleChanged();

    /**
     * The guardian mode toggle is separate from the guardian user settings toggle, and each has
     * its own stream.
     */
    @NonNull
    Observable<Boolean> onGuardianModeFeatureToggleChanged();

    @NonNull
    Observable<Boolean> onGuardianModeUserSettingsFeatureToggleChanged();

    /**
     * Emits the charge rate formula rule, not a flag, whenever it changes.
     */
    @NonNull
    Observable<FormulaeChargeRateRule> onChargeRateFormulaeChanged();

    /**
     * Although its name lacks "Changed", this is a stream of the login-without-vehicle toggle
     * value.
     */
    @NonNull
    Observable<Boolean> onLoginWithoutVehicleFeatureToggle();

    /**
     * Toggles that take per-market settings emit MarketToggleParameters instead of a plain
     * Boolean. The same applies to the methods below that use this type.
     */
    @NonNull
    Observable<MarketToggleParameters> onConnectedAccountsFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onCacFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onOnboardingFeatureToggleChanged();
    @NonNull
    Observable<MarketToggleParameters> onRemoveVehicleFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onWauaFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onFOHFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onADTSPersonalisationFeatureToggleChanged();

    @NonNull
    Observable<MarketToggleParameters> onAdtsAddVehicleFeatureToggleChanged();

    @NonNull
    Observable<Boolean> onBiometricFeatureToggleChanged();

    @NonNull
    Observable<Boolean> onPasswordComplexityToggleChanged();

    /**
     * Emits socket connectivity settings instead of an on/off value.
     */
    @NonNull
    Observable<SocketConnectivitySettings> onSocketConnectivitySettingsFeatureToggleChanged();

    @NonNull
    Observable<ProactiveMessage> onProactiveMessageFeatureToggleChanged();

    /**
     * Guardian alarms carry parameters, unlike the two guardian mode Boolean streams above.
     */
    @NonNull
    Observable<GuardianAlarmParameters> onGuardianAlarmsFeatureToggleChanged();

    @NonNull
    Observable<SendToCarParameters>onSendToCarFeatureToggleChanged();
}
