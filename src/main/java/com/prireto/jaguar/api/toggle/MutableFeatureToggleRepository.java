/*
 * Write side of the feature toggle store, which FeatureToggleReceiver_Factory hands to
 * FeatureToggleReceiver. It mirrors FeatureToggleRepository: each setter stores a value of the
 * same type that one of that interface's observables delivers, such as setAuthFeatureToggle and
 * onAuthFeatureToggleChanged. Extending Clearable means a holder can also be asked to clear its
 * state.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;
import com.prireto.jaguar.repository.Clearable;

import java.util.List;

/**
 * This interface does not extend FeatureToggleRepository, so an implementation must declare both
 * interfaces to serve readers and writers from the same state.
 */
public interface MutableFeatureToggleRepository extends Clearable {


    void setAuthFeatureToggle(boolean enabled);

    void setJourneyLoggingFeatureToggle(boolean enabled);

    void setPasswordComplexityToggle(boolean enabled);

    /**
     * Its counterpart on the read side is onFeedbackFeatureToggleChanged; the names differ, so
     * search by the value's meaning and not by the method name.
     */
    void setShakeFeedbackFeatureToggle(boolean isEnabled);

    void setSchedulesFeatureToggle(boolean isEnabled);

    void setSecureModeFeatureToggle(boolean isEnabled);

    /**
     * The list must not be null; pass an empty list when there are no remote versions.
     */
    void setRemoteVersions(@NonNull List<FirmwareVersionNameAndValue> remoteVersions);

    void setChargeRateFormulae(@NonNull FormulaeChargeRateRule formulaeChargeRateRule);

    void setECCFeatureToggle(boolean isEnabled);

    void setGuardianModeFeatureToggle(boolean isEnabled);

    void setLoginWithoutVehicleFeatureToggle(boolean isEnabled);

    void setConnectedAccountsParameters(@NonNull MarketToggleParameters connectedAccountsParameters);

    void setOnboardingParameters(@NonNull MarketToggleParameters onboardingParameters);

    void setRemoveVehicleParameters(@NonNull MarketToggleParameters removeVehicleParameters);

    void setWauaParameters(@NonNull MarketToggleParameters wauaParameters);

    void setCacParameters(@NonNull MarketToggleParameters cacParameters);

    void setBiometricFeatureToggle(boolean isEnabled);

    void setSocketConnectionSettings(@NonNull SocketConnectivitySettings socketConnectivitySettings);

    void setProactiveCommunicationMessage(@NonNull ProactiveMessage proactiveCommunicationMessage);

    /**
     * Despite the "FeatureToggle" name, this takes a full GuardianAlarmParameters object and not a
     * boolean. It pairs with onGuardianAlarmsFeatureToggleChanged.
     */
    void setGuardianAlarmsFeatureToggle(@NonNull GuardianAlarmParameters guardianAlarmParameters);

    void setSendToCarParameters(@NonNull SendToCarParameters sendToCarParameters);

    void setFOHFeatureToggle(@NonNull MarketToggleParameters fohToggle);

    void setADTSPersonalisationParameters(@NonNull MarketToggleParameters adtsPersonalisationToggle);

    /**
     * Feeds onGuardianModeUserSettingsFeatureToggleChanged. It is separate from
     * setGuardianModeFeatureToggle, so one can be on while the other is off.
     */
    void setGuardianUserSettingsToggle(boolean guardianUserSettingsToggle);


    /**
     * Pairs with onAdtsAddVehicleFeatureToggleChanged and takes the same MarketToggleParameters
     * type.
     */
    void setAdtsAddVehicleParameters(@NonNull MarketToggleParameters addVehicleParameters);
}
