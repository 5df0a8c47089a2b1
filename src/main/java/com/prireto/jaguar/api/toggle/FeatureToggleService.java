package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;

import io.reactivex.Single;

import java.util.Map;

/**
 * Service which provides access to all the feature toggles.
 */
public interface FeatureToggleService {

    /**
     * Fetches the feature toggle data.
     *
     * @param allowValuesToChange whether feature toggle values may be changed
     */
    @NonNull
    Single<Boolean> fetchData(boolean allowValuesToChange);

    /**
     * Returns FeatureSwitchVersion according to specified FeatureToggle and UserGroup
     *
     * @return Single which will produce FeatureSwitchVersion with specified FeatureToggle and UserGroup
     */
    @NonNull
    Single<FeatureSwitchVersion> getFeatureToggle(@NonNull FeatureToggle featureToggle, @NonNull UserGroup userGroup);

    /**
     * Returns user groups
     *
     * @return Single which will produce UserGroups object.
     */
    @NonNull
    Single<UserGroups> getUserGroups();

    /**
     * Returns the remote firmware versions for the given user group.
     *
     * @return Single which will produce FirmwareParamsV1 object.
     */
    @NonNull
    Single<FirmwareParamsV1> getFirebaseRemoteVersions(@NonNull UserGroup userGroup);

    /**
     * Get formulae for calculating the charge rate when a car is charging
     *
     * @return Single which will produce the parameters of the formulae to calculate the charge rate.
     */
    @NonNull
    Single<FormulaeParamsV1> getChargeRateFormulae(@NonNull UserGroup userGroup);

    /**
     * Get CAC market specific parameters
     *
     * @return Single which will produce market specific params for CAC.
     */
    @NonNull
    Single<MarketToggleParameters> getCacParameters(@NonNull UserGroup userGroup);

    /**
     *
     * @return Params for FOH
     */
    @NonNull
    Single<MarketToggleParameters> getFOHParameters(@NonNull UserGroup userGroup);

    /**
     * Per-group parameters for ADTS personalisation.
     */
    @NonNull
    Single<MarketToggleParameters> getADTSPersonalisationParameters(@NonNull UserGroup userGroup);

    /**
     * Per-group parameters for adding a vehicle through ADTS. These are separate from the
     * personalisation parameters above.
     */
    @NonNull
    Single<MarketToggleParameters> getAdtsAddVehicleParameters(@NonNull UserGroup userGroup);

    /**
     * Per-group parameters for connected accounts.
     */
    @NonNull
    Single<MarketToggleParameters> getConnectedAccountsParameters(@NonNull UserGroup userGroup);

    /**
     * Get onboarding configuration for the given user group.
     *
     * @return Single which will provide the raw onboarding configuration
     */
    @NonNull
    Single<RawOnboardingConfiguration> getOnboardingConfiguration(@NonNull UserGroup userGroup);

    /**
     * Unlike every other method here, this answers synchronously with a non-null map of string
     * keys to string values instead of a Single.
     */
    @NonNull
    Map<String, String> getAllValues();

    /**
     * Market parameters for onboarding. These are distinct from getOnboardingConfiguration, which
     * yields the raw onboarding configuration.
     */
    @NonNull
    Single<MarketToggleParameters> getOnboardingParameters(@NonNull UserGroup userGroup);

    /**
     * Per-group parameters for proactive communication messages.
     */
    @NonNull
    Single<ProactiveMessage> getProactiveCommunicationParameters(@NonNull UserGroup userGroup);

    @NonNull
    Single<GuardianAlarmParameters> getGuardianAlarmParams(@NonNull UserGroup userGroup);

    /**
     * Per-group parameters for the send-to-car feature.
     */
    @NonNull
    Single<SendToCarParameters> getSendToCarParams(@NonNull UserGroup userGroup);

    @NonNull
    Single<MarketToggleParameters> getRemoveVehicleParameters(@NonNull UserGroup userGroup);

    @NonNull
    Single<MarketToggleParameters> getWauaParameters(@NonNull UserGroup userGroup);

    /**
     * Per-group socket connectivity settings. These are not wrapped in MarketToggleParameters.
     */
    @NonNull
    Single<SocketConnectivitySettings> getSocketConnectivitySettings(@NonNull UserGroup userGroup);
}
