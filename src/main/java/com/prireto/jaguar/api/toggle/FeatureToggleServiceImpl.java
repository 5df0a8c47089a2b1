/*
 * Reads feature toggles and per-market parameter sets from Firebase Remote Config and turns each
 * raw string into a typed value for the rest of the app. Most public getters follow one path
 * inside a Single: build a key from the user group's name and a toggle key, read the string from
 * the shared remote-config instance, parse it with Gson, then log the result. fetchData pulls and
 * activates new values, which the getters then read. configureRemoteConfig sets the minimum fetch
 * interval and then reloads the XML defaults. Several parsers keep only the first entry of the
 * parsed switch-version list and fall back to an inactive or empty value when that list is empty
 * or Gson throws.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.toggle.params.AdtsAddVehicleParameterHolder;
import com.prireto.jaguar.api.toggle.params.AdtsPersonalisationParameterHolder;
import com.prireto.jaguar.api.toggle.params.CacParameterHolder;
import com.prireto.jaguar.api.toggle.params.ConnectedAccountsParameterHolder;
import com.prireto.jaguar.api.toggle.params.FOHParameterHolder;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.OnboardingConfigHolder;
import com.prireto.jaguar.api.toggle.params.OnboardingConfigParams;
import com.prireto.jaguar.api.toggle.params.OnboardingParameterHolder;
import com.prireto.jaguar.api.toggle.params.ProactiveCommunicationParameterHolder;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.RemoveVehicleParameterHolder;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettingsHolder;
import com.prireto.jaguar.api.toggle.params.SwitchVersionParams;
import com.prireto.jaguar.api.toggle.params.WauaParameterHolder;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.events.RemoteConfigFetchEvent;
import com.prireto.jaguar.logger.events.RemoteConfigGetValueEvent;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FeatureToggleServiceImpl implements FeatureToggleService {

    /**
     * Receives structured events: each fetch outcome with a snapshot of all values, and each
     * SwitchVersionHolder resolved by getFeatureToggle.
     */
    private final DebugLogger logger;
    /**
     * Parses every JSON toggle value into the holder and parameter types used below.
     */
    private final Gson gson;
    /**
     * Every read, fetch and settings change in this class goes through this one object, so
     * changing its settings affects all getters at once.
     */
    private final FirebaseRemoteConfig remoteConfig;
    /**
     * Injected under the name "io"; most getters and fetchData subscribe on it, so the
     * remote-config read and JSON parse run off the caller's thread.
     */
    private final Scheduler scheduler;

    @Inject
    public FeatureToggleServiceImpl(
            @NonNull final Gson gson,
            @NonNull final DebugLogger logger,
            @NonNull @Named("io") final Scheduler scheduler
    ) {
        // getInstance returns the default Firebase app's instance, so any other code that uses it
        // shares these settings and values.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        this.gson = gson;
        this.logger = logger;
        this.scheduler = scheduler;
        // The constructor starts with the 24-hour minimum fetch interval, so unforced fetches are
        // throttled. A forced fetch lowers it to zero until that fetch succeeds.
        configureRemoteConfig(false);
    }

    @Override
    @NonNull
    public Single<Boolean> fetchData(final boolean forceFetch) {
        Timber.d("Fetch data ...");
        // The zero-interval settings are requested as soon as fetchData is called, while the fetch
        // itself starts only when the returned Single is subscribed.
        if (forceFetch) {
            configureRemoteConfig(true);
        }
        // Single.create hands the emitter to fetchAndActivateConfig, and onFetchComplete completes
        // it later from the task's completion listener.
        return Single
                .<Boolean>create(emitter -> fetchAndActivateConfig(forceFetch, emitter))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<UserGroups> getUserGroups() {
        return Single
                .fromCallable(this::readOverrideUserGroupsString)
                .map(this::parseOverrideUserGroups)
                .map(OverrideUserGroups::getUserGroups)
                .onErrorResumeNext(FeatureToggleServiceImpl::emptyUserGroupsOnError)
                .doOnSuccess(FeatureToggleServiceImpl::logUserGroups)
                .subscribeOn(scheduler);
    }

    @Nullable
    private SwitchVersionHolder parseSwitchVersionHolder(@NonNull final FeatureToggle featureToggle, @Nullable final String value) {
        if (value == null) {
            return null;
        }

        // This check runs before the true/false shortcuts, so a SCHEDULES value that is literally
        // "true" still goes to Gson rather than becoming an active version.
        if (featureToggle == FeatureToggle.SCHEDULES) {
            return gson.fromJson(value, SwitchVersionHolder.class);
        }

        // The comparison ignores case. For example, "TRUE" or "True" gives an active switch
        // version with version string "1", and "false" gives a non-active one with the same
        // version.
        if (value.toLowerCase().equals("true")) {
            return new SwitchVersionHolder(featureToggle, FeatureSwitchVersion.active("1"));
        }

        if (value.toLowerCase().equals("false")) {
            return new SwitchVersionHolder(featureToggle, FeatureSwitchVersion.nonActive("1"));
        }

        // Any other text must be a JSON SwitchVersionHolder; a malformed value makes Gson throw,
        // which fails the getFeatureToggle Single.
        return gson.fromJson(value, SwitchVersionHolder.class);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getWauaParameters(@NonNull final UserGroup userGroup) {
        // The key is the group's name followed by the WAUA toggle key. The same pattern is used by
        // every getter that calls buildToggleKey.
        final String key = buildToggleKey(FeatureToggle.WAUA, userGroup);

        return Single
                .fromCallable(() -> readWauaString(key))
                .map(this::parseWauaParameters)
                .doOnSuccess(params -> logWauaParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getADTSPersonalisationParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.ADTS_PERSONALISATION, userGroup);

        return Single
                .fromCallable(() -> readAdtsPersonalisationString(key))
                .map(this::parseAdtsPersonalisationParameters)
                .doOnSuccess(params -> logAdtsPersonalisationParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<SendToCarParameters> getSendToCarParams(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.SEND_TO_CAR, userGroup);

        // parseSendToCarParameters has no try/catch, so malformed JSON for this key arrives at the
        // subscriber as an error rather than as inactive parameters.
        return Single
                .fromCallable(() -> readSendToCarString(key))
                .map(this::parseSendToCarParameters)
                .doOnSuccess(params -> logSendToCarParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getOnboardingParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.ONBOARDING, userGroup);

        // Parse failures and an empty switch-version list both give
        // MarketToggleParameters.generateInactive(), so subscribers get a value in those cases.
        return Single
                .fromCallable(() -> readOnboardingString(key))
                .map(this::parseOnboardingParameters)
                .doOnSuccess(params -> logOnboardingParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<RawOnboardingConfiguration> getOnboardingConfiguration(@NonNull final UserGroup userGroup) {
        // This key uses the literal suffix "onboarding_configuration" after the group name instead
        // of a FeatureToggle key. The chain has no subscribeOn, so it runs on whichever thread
        // subscribes.
        final String key = String.format("%s%s", userGroup.getName(), "onboarding_configuration");

        return Single
                .fromCallable(() -> readOnboardingConfigString(key))
                .map(this::parseOnboardingConfiguration)
                .doOnSuccess(onboardingConfig -> logOnboardingConfiguration(key, onboardingConfig));
    }

    @Override
    @NonNull
    public Single<FormulaeParamsV1> getChargeRateFormulae(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.FIRMWARE_REMOTE_FEATURE_FORMULA, userGroup);

        // parseFormulaeParameters parses straight into FormulaeParamsV1 without a fallback, so
        // JSON errors reach the subscriber.
        return Single
                .fromCallable(() -> readFormulaeString(key))
                .map(this::parseFormulaeParameters)
                .doOnSuccess(formulaeParams -> logFormulaeParameters(key, formulaeParams))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getFOHParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.FOH, userGroup);

        // Same chain as the other market-toggle getters, reading the FOH toggle for the given
        // group.
        return Single
                .fromCallable(() -> readFohString(key))
                .map(this::parseFohParameters)
                .doOnSuccess(params -> logFohParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getAdtsAddVehicleParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.ADTS_ADD_VEHICLE, userGroup);

        // There is no subscribeOn here, so the read and parse run on the subscribing thread.
        return Single
                .fromCallable(() -> readAdtsAddVehicleString(key))
                .map(this::parseAdtsAddVehicleParameters)
                .doOnSuccess(params -> logAdtsAddVehicleParameters(key, params));
    }

    @Override
    @NonNull
    public Single<FeatureSwitchVersion> getFeatureToggle(@NonNull final FeatureToggle featureToggle, @NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(featureToggle, userGroup);

        return Single
                .fromCallable(() -> readGenericToggleString(key))
                .map(value -> resolveSwitchVersion(featureToggle, value))
                .doOnSuccess(this::logSwitchVersionHolderEvent)
                .map(SwitchVersionHolder::getSwitchVersion)
                .doOnSuccess(version -> logFeatureSwitchVersion(key, version))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<FirmwareParamsV1> getFirebaseRemoteVersions(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.FIRMWARE_REMOTE_VERSIONS, userGroup);

        // Firmware version parameters are parsed without a fallback; Gson exceptions propagate to
        // the subscriber.
        return Single
                .fromCallable(() -> readFirmwareVersionsString(key))
                .map(this::parseFirmwareParams)
                .doOnSuccess(params -> logFirmwareParams(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<SocketConnectivitySettings> getSocketConnectivitySettings(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.SOCKET_CONNECTIVITY_SETTINGS, userGroup);

        return Single
                .fromCallable(() -> readSocketConnectivityString(key))
                .map(this::parseSocketConnectivitySettings)
                .doOnSuccess(settings -> logSocketConnectivitySettings(key, settings))
                .doOnError(FeatureToggleServiceImpl::logSocketConnectivityError);
    }

    @Override
    @NonNull
    public Single<ProactiveMessage> getProactiveCommunicationParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.PROACTIVE_COMMUNICATION, userGroup);

        // Only the first proactive message in the holder is returned; an unparsable or empty value
        // gives ProactiveMessage.createInactive().
        return Single
                .fromCallable(() -> readProactiveCommunicationString(key))
                .map(this::parseProactiveMessage)
                .doOnSuccess(params -> logProactiveMessage(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getRemoveVehicleParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.REMOVE_VEHICLE, userGroup);

        // There is no subscribeOn here, so the read and parse run on the subscribing thread.
        return Single
                .fromCallable(() -> readRemoveVehicleString(key))
                .map(this::parseRemoveVehicleParameters)
                .doOnSuccess(params -> logRemoveVehicleParameters(key, params));
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getConnectedAccountsParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.CONNECTED_ACCOUNTS, userGroup);

        // Falls back to inactive parameters when parsing fails or the switch-version list is
        // empty.
        return Single
                .fromCallable(() -> readConnectedAccountsString(key))
                .map(this::parseConnectedAccountsParameters)
                .doOnSuccess(params -> logConnectedAccountsParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<MarketToggleParameters> getCacParameters(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.CAC, userGroup);

        // Same chain as the other market-toggle getters, reading the CAC toggle for the given
        // group.
        return Single
                .fromCallable(() -> readCacString(key))
                .map(this::parseCacParameters)
                .doOnSuccess(params -> logCacParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Single<GuardianAlarmParameters> getGuardianAlarmParams(@NonNull final UserGroup userGroup) {
        final String key = buildToggleKey(FeatureToggle.GUARDIAN_ALARMS_TYPE, userGroup);

        // GuardianAlarmParameters are parsed without a fallback, so JSON errors surface to the
        // subscriber.
        return Single
                .fromCallable(() -> readGuardianAlarmString(key))
                .map(this::parseGuardianAlarmParams)
                .doOnSuccess(params -> logGuardianAlarmParameters(key, params))
                .subscribeOn(scheduler);
    }

    @Override
    @NonNull
    public Map<String, String> getAllValues() {
        Map<String, String> data = new HashMap<>();
        try {
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry :
                    remoteConfig.getAll().entrySet()) {
                // If one value cannot be read as a string, its toString form is stored instead, so
                // one bad entry does not drop the rest.
                try {
                    data.put(entry.getKey(), entry.getValue().asString());
                } catch (Throwable t) {
                    data.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Throwable t) {
            // If getAll itself fails, the map keeps any entries collected so far plus an "error"
            // entry; a config key that is also named "error" would be overwritten by it.
            data.put("error", t.toString());
        }
        return data;
    }

    /**
     * Delegates to parseSwitchVersionHolder; its throws clause lets it be used inside the RxJava
     * map of getFeatureToggle.
     */
    private SwitchVersionHolder resolveSwitchVersion(
            FeatureToggle featureToggle,
            String value
    ) throws Exception {
        return parseSwitchVersionHolder(featureToggle, value);
    }

    /**
     * Returns whatever remote config holds for the key after the last activation, or the loaded
     * XML default.
     */
    private String readGenericToggleString(String key) throws Exception {
        return remoteConfig.getString(key);
    }


    /**
     * Records the resolved holder in the debug logger as a get-value event.
     */
    private void logSwitchVersionHolderEvent(SwitchVersionHolder switchVersionHolder) throws Exception {
        logger.addLogEvent(new RemoteConfigGetValueEvent(switchVersionHolder));
    }

    private static void logFeatureSwitchVersion(String key, FeatureSwitchVersion featureSwitchVersion) throws Exception {
        Timber.d("[" + key + "] " + featureSwitchVersion);
    }

    /**
     * Applies the minimum fetch interval and then reloads defaults from
     * R.xml.remote_config_defaults. It is called at construction, before a forced fetch and after
     * a forced fetch succeeds, so defaults are reloaded each time.
     */
    private void configureRemoteConfig(final boolean forceFetch) {
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds(forceFetch))
                .build();

        // The returned task is not awaited: callers continue while the settings and defaults are
        // still being applied. continueWithTask runs the next step once the settings task
        // finishes, whether it succeeded or failed.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
                .continueWithTask(this::setDefaultsOnComplete);
    }

    /**
     * The settings task's outcome is ignored, so defaults are requested even if applying the
     * settings failed.
     */
    private Task setDefaultsOnComplete(Task _ignored) throws Exception {
        return remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * A forced fetch uses 0 seconds, so the next fetch is not throttled. Otherwise it uses 86400
     * seconds, which is 24 × 60 × 60.
     */
    private long fetchIntervalSeconds(final boolean forceFetch) {
        if (forceFetch) {
            return 0;
        } else {
            return 86400;
        }
    }

    @NonNull
    private String readFirmwareVersionsString(final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    /**
     * No try/catch, so a JSON syntax error propagates as the Single's error.
     */
    private FirmwareParamsV1 parseFirmwareParams(final String value) throws Exception {
        return gson.fromJson(value, FirmwareParamsV1.class);
    }

    private static void logFirmwareParams(String key, FirmwareParamsV1 params) throws Exception {
        Timber.d("[" + key + "] " + params);
    }

    @NonNull
    private String readGuardianAlarmString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    /**
     * Parses the alarm-type parameters directly, with no fallback.
     */
    private GuardianAlarmParameters parseGuardianAlarmParams(String params) throws Exception {
        return gson.fromJson(params, GuardianAlarmParameters.class);
    }

    private static void logGuardianAlarmParameters(String logPrefix, GuardianAlarmParameters params) throws Exception {
        Timber.d("[" + logPrefix + "] " + params);
    }

    @NonNull
    private String readWauaString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private String readAdtsPersonalisationString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    /**
     * Only the Gson call is inside the try. A JSON syntax error is logged and turned into inactive
     * parameters, and anything after the parse runs outside that guard.
     */
    @NonNull
    private MarketToggleParameters parseWauaParameters(@NonNull final String params) throws Exception {
        WauaParameterHolder holder;

        try {
            holder = gson.fromJson(params, WauaParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse Waua parameters");
            return MarketToggleParameters.Companion.generateInactive();
        }

        // Only the first switch version counts. For example, a list of two entries A and B returns
        // A's params and ignores B.
        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return MarketToggleParameters.Companion.generateInactive();
        } else {
            return switchVersionParams.get(0).getParams();
        }
    }

    private static void logWauaParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        // Uses Timber's format-argument form, so the string is built only if a tree handles the
        // message.
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private MarketToggleParameters parseAdtsPersonalisationParameters(@NonNull final String params) throws Exception {
        AdtsPersonalisationParameterHolder holder;
        try {
            holder = gson.fromJson(params, AdtsPersonalisationParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse ADTS Personalisation toggle parameters");
            return MarketToggleParameters.Companion.generateInactive();
        }

        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return MarketToggleParameters.Companion.generateInactive();
        } else {
            return switchVersionParams.get(0).getParams();
        }
    }

    private static void logAdtsPersonalisationParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    /**
     * SendToCarParameterHolder and SendToCarSwitchVersionParams come from this package. Unlike the
     * market parsers there is no try/catch here, so Gson errors propagate.
     */
    private SendToCarParameters parseSendToCarParameters(final String params) throws Exception {
        final SendToCarParameterHolder holder = gson.fromJson(params, SendToCarParameterHolder.class);
        final List<SendToCarSwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        // A non-empty list returns the first entry's params; an empty list gives
        // SendToCarParameters.createInactive().
        if (switchVersionParams.size() > 0) {
            return switchVersionParams.get(0).getParams();
        } else {
            return SendToCarParameters.Companion.createInactive();
        }
    }

    @NonNull
    private MarketToggleParameters parseOnboardingParameters(@NonNull final String params) throws Exception {
        OnboardingParameterHolder holder;

        try {
            holder = gson.fromJson(params, OnboardingParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse Onboarding parameters");
            return MarketToggleParameters.Companion.generateInactive();
        }

        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return MarketToggleParameters.Companion.generateInactive();
        } else {
            return switchVersionParams.get(0).getParams();
        }
    }

    @NonNull
    private static void logOnboardingParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }


    @NonNull
    private RawOnboardingConfiguration parseOnboardingConfiguration(@NonNull final String params) throws Exception {
        OnboardingConfigHolder holder;
        try {
            holder = gson.fromJson(params, OnboardingConfigHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse onboarding Configuration");
            return new RawOnboardingConfiguration();
        }

        final List<OnboardingConfigParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return new RawOnboardingConfiguration();
        } else {
            // Each entry wraps a whole configuration, and only the first entry's configuration is
            // returned.
            return switchVersionParams.get(0).getConfiguration();
        }
    }

    @NonNull
    private static void logOnboardingConfiguration(String logPrefix, RawOnboardingConfiguration params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private String readOnboardingConfigString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private String readOnboardingString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    /**
     * Logs by string concatenation, so the message is built even when no Timber tree is planted.
     */
    private static void logSendToCarParameters(String prefix, final SendToCarParameters parameters) throws Exception {
        Timber.d("[" + prefix + "] " + parameters);
    }

    private String readSendToCarString(final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    /**
     * Parses the charge-rate formulae JSON directly into FormulaeParamsV1, with no fallback.
     */
    private FormulaeParamsV1 parseFormulaeParameters(@NonNull final String params) throws Exception {
        return gson.fromJson(params, FormulaeParamsV1.class);
    }

    @NonNull
    private String readFormulaeString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    private static void logFormulaeParameters(String logPrefix, FormulaeParamsV1 params) throws Exception {
        Timber.d("[" + logPrefix + "] " + params);
    }

    /**
     * Returns the first settings entry. It gives createEmpty() when Gson throws, when the holder
     * is null, or when the list is empty, so it has a value for each of these inputs.
     */
    private SocketConnectivitySettings parseSocketConnectivitySettings(@NonNull final String params) throws Exception {
        SocketConnectivitySettingsHolder holder;

        try {
            holder = gson.fromJson(params, SocketConnectivitySettingsHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse socket connectivity settings");
            return SocketConnectivitySettings.Companion.createEmpty();
        }

        // Gson returns null for blank input, and this check turns that case into empty settings.
        if (holder == null) {
            return SocketConnectivitySettings.Companion.createEmpty();
        }

        // getFeatureSwitchVersionsOrEmpty lets a holder without switch versions reach the
        // empty-list check below.
        final List<SocketConnectivitySettings> switchVersionParams = holder
                .getFeatureSwitchVersionsOrEmpty()
                .getSocketConnectivitySettings();

        if (switchVersionParams.isEmpty()) {
            return SocketConnectivitySettings.Companion.createEmpty();
        }

        return switchVersionParams.get(0);
    }

    @NonNull
    private String readSocketConnectivityString(@NonNull final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    private static void logSocketConnectivitySettings(@NonNull final String key, @NonNull final SocketConnectivitySettings settings) throws Exception {
        Timber.d("[%1$s] %2$s", key, settings);
    }

    /**
     * Used by the doOnError step of getSocketConnectivitySettings; it logs but does not swallow
     * the error.
     */
    private static void logSocketConnectivityError(final Throwable throwable) throws Exception {
        Timber.e(throwable, "Failed to retrieve socket connectivity settings");
    }

    /**
     * Returns the first resolved proactive message. A Gson failure, a null holder or an empty
     * message list each give createInactive().
     */
    private ProactiveMessage parseProactiveMessage(String params) throws Exception {
        ProactiveCommunicationParameterHolder holder;
        try {
            holder = gson.fromJson(params, ProactiveCommunicationParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse proactive communication params");
            return ProactiveMessage.Companion.createInactive();
        }

        // The null check covers blank input, for which Gson yields null instead of throwing.
        if (holder != null) {
            List<ProactiveMessage> messages = holder.resolveProactiveMessages().getMessages();
            if (messages.size() > 0) {
                return messages.get(0);
            }
        }

        return ProactiveMessage.Companion.createInactive();
    }

    private static void logProactiveMessage(String key, ProactiveMessage params) throws Exception {
        Timber.d("[%1$s] %2$s", key, params);
    }

    private String readProactiveCommunicationString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private MarketToggleParameters parseRemoveVehicleParameters(final String params) throws Exception {
        RemoveVehicleParameterHolder holder;

        try {
            holder = gson.fromJson(params, RemoveVehicleParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse connected account params");
            return MarketToggleParameters.Companion.generateInactive();
        }
        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.size() > 0) {
            return switchVersionParams.get(0).getParams();
        } else {
            return MarketToggleParameters.Companion.generateInactive();
        }
    }

    @NonNull
    private static void logRemoveVehicleParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private String readRemoveVehicleString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private MarketToggleParameters parseAdtsAddVehicleParameters(final String params) throws Exception {
        AdtsAddVehicleParameterHolder holder;

        try {
            holder = gson.fromJson(params, AdtsAddVehicleParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse connected account params");
            return MarketToggleParameters.Companion.generateInactive();
        }
        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.size() > 0) {
            return switchVersionParams.get(0).getParams();
        } else {
            return MarketToggleParameters.Companion.generateInactive();
        }
    }

    private static void logAdtsAddVehicleParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    private String readAdtsAddVehicleString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private MarketToggleParameters parseConnectedAccountsParameters(final String params) throws Exception {
        ConnectedAccountsParameterHolder holder;

        try {
            holder = gson.fromJson(params, ConnectedAccountsParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse connected account params");
            return MarketToggleParameters.Companion.generateInactive();
        }
        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.size() > 0) {
            return switchVersionParams.get(0).getParams();
        } else {
            return MarketToggleParameters.Companion.generateInactive();
        }
    }

    private static void logConnectedAccountsParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private String readConnectedAccountsString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private MarketToggleParameters parseCacParameters(final String params) throws Exception {
        CacParameterHolder holder;

        try {
            holder = gson.fromJson(params, CacParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse CAC parameters");
            return MarketToggleParameters.Companion.generateInactive();
        }

        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return MarketToggleParameters.Companion.generateInactive();
        } else {
            return switchVersionParams.get(0).getParams();
        }
    }

    private static void logCacParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private String readCacString(final String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private MarketToggleParameters parseFohParameters(final String params) throws Exception {
        FOHParameterHolder holder;

        try {
            holder = gson.fromJson(params, FOHParameterHolder.class);
        } catch (Exception e) {
            Timber.e(e, "Failed to parse FOH parameters");
            return MarketToggleParameters.Companion.generateInactive();
        }

        final List<SwitchVersionParams> switchVersionParams = holder.getSwitchVersion().getFeatureSwitchVersions();

        if (switchVersionParams.isEmpty()) {
            return MarketToggleParameters.Companion.generateInactive();
        } else {
            return switchVersionParams.get(0).getParams();
        }
    }

    private static void logFohParameters(String logPrefix, MarketToggleParameters params) throws Exception {
        Timber.d("[%1$s] %2$s", logPrefix, params);
    }

    @NonNull
    private String readFohString(String key) throws Exception {
        return remoteConfig.getString(key);
    }

    @NonNull
    private String buildToggleKey(@NonNull FeatureToggle featureToggle, @NonNull UserGroup userGroup) {
        return String.format("%s%s", userGroup.getName(), featureToggle.getKey());
    }

    /**
     * Used by getUserGroups for any throwable, so a parse error and a read error both produce the
     * same empty result.
     */
    private static SingleSource<UserGroups> emptyUserGroupsOnError(Throwable throwable) throws Exception {
        return Single.just(UserGroups.empty());
    }

    private void fetchAndActivateConfig(
            boolean forceFetch,
            SingleEmitter<Boolean> emitter
    ) throws Exception {
        // Starts the fetch on the subscribing scheduler. Tasks invoke a listener added without an
        // executor on the main thread, so onFetchComplete runs there.
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(forceFetch, emitter, task));
    }

    /**
     * Logs the outcome together with a full value snapshot, then emits the task's success flag. It
     * does not emit whether values changed.
     */
    private void onFetchComplete(boolean forceFetch, SingleEmitter<Boolean> emitter, Task<Boolean> task) {
        boolean success = task.isSuccessful();
        if (success) {
            // Only a successful forced fetch puts the 24-hour interval back; after a failed forced
            // fetch the interval stays at zero.
            if (forceFetch) {
                configureRemoteConfig(false);
            }
            // The result is a nullable Boolean, and this guard avoids unboxing null. For example,
            // a successful fetch that activated nothing logs false but still emits true.
            boolean isUpdated = task.getResult() != null && task.getResult();
            logger.addLogEvent(RemoteConfigFetchEvent.success(isUpdated, getAllValues()));
            Timber.d("Config params updated: %s", isUpdated);
        } else {
            logger.addLogEvent(RemoteConfigFetchEvent.failed(getAllValues()));
        }

        // After the subscriber has disposed there is no one to deliver to, so the result is
        // dropped.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(success);
        }
    }


    private static void logUserGroups(UserGroups userGroups) throws Exception {
        Timber.d("{override_user_groups:" + userGroups + "}");
    }

    @NonNull
    private String readOverrideUserGroupsString() throws Exception {
        // This key is fixed and is not prefixed with a user-group name.
        return remoteConfig.getString("override_user_groups");
    }

    private OverrideUserGroups parseOverrideUserGroups(String userGroupsString) throws Exception {
        // Can return null or throw. getUserGroups turns both cases into empty groups through
        // onErrorResumeNext.
        return gson.fromJson(userGroupsString, OverrideUserGroups.class);
    }
}
