/*
 * Holds the current value of each feature toggle in a BehaviorSubject, which replays its latest
 * value to every new subscriber. Most toggles are persisted: their setters write to SecureStorage,
 * and at construction each key is read once and then watched through onKeyChanged, so any stored
 * change is read back into its subject. The remaining values (charge-rate formulae, remote
 * versions, connected accounts, guardian alarms, proactive message, socket settings and
 * login-without-vehicle) live only in memory and are pushed straight into their subjects.
 * Observers reach the subjects through the on...Changed methods, some filtered by
 * distinctUntilChanged and some wrapped by hide. clear removes every persisted key and pushes
 * default values back into most of the subjects.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class MutableFeatureToggleRepositoryImpl  implements FeatureToggleRepository, MutableFeatureToggleRepository {
    /**
     * Storage keys for the persisted toggles; each one is bound in loadAllToggles, written by its
     * setter and removed in clear, so a new key has to be added in all three places.
     */
    private static final String ONBOARDING_TOGGLE_KEY = ".onboarding_toggle_key";
    private static final String WAUA_TOGGLE_KEY = ".waua_toggle_key";
    private static final String CAC_TOGGLE_KEY = ".cac_toggle_key";
    private static final String REMOVE_VEHICLE_TOGGLE_KEY = ".remove_vehicle_toggle_key";
    private static final String ADTS_ADD_VEHICLE_TOGGLE_KEY = ".adts_add_vehicle_toggle_key";
    private static final String ADTS_PERSONALISATION_TOGGLE_KEY = ".adts_personalisation_toggle_key";
    private static final String AUTH_TOGGLE_KEY = ".auth_toggle_key";
    private static final String FOH_TOGGLE_KEY = ".foh_toggle_key";
    private static final String SEND_TO_CAR_TOGGLE_KEY = ".send_to_car_toggle_key";

    private static final String BIOMETRICS_FEATURE_TOGGLE_KEY = ".biometrics_feature_toggle_key";
    private static final String SECURE_MODE_FEATURE_TOGGLE_KEY = ".secure_mode_feature_toggle_key";
    private static final String JOURNEY_LOGGING_FEATURE_TOGGLE_KEY = ".journey_logging_feature_toggle_key";
    private static final String ECC_FEATURE_TOGGLE_KEY = ".ecc_feature_toggle_key";
    private static final String FEEDBACK_FEATURE_TOGGLE_KEY = ".feedback_feature_toggle_key";
    private static final String SCHEDULES_FEATURE_TOGGLE_KEY = ".schedules_feature_toggle_key";
    private static final String GUARDIAN_MODE_FEATURE_TOGGLE_KEY = ".guardian_mode_feature_toggle_key";
    private static final String GUARDIAN_MODE_USER_SETTINGS_TOGGLE_KEY = ".guardian_mode_user_settings_toggle_key";
    private static final String PASSWORD_COMPLEXITY_TOGGLE_KEY = ".password_complexity_toggle_key";

    /**
     * Shared instance handed out by getInstance and null until its first call; the injected
     * constructor never assigns it, so an injected repository is a different object from this one.
     */
    @Nullable
    private static MutableFeatureToggleRepositoryImpl instance;

    /**
     * In-memory only: never read from or written to storage, so each new instance starts from an
     * empty FormulaeChargeRateRule.
     */
    @NonNull
    private final BehaviorSubject<FormulaeChargeRateRule> chargeRateFormulae;

    @NonNull
    private final BehaviorSubject<Boolean> biometricsToggle;

    @NonNull
    private final BehaviorSubject<Boolean> secureModeToggle;

    @NonNull
    private final BehaviorSubject<Boolean> journeyLoggingToggle;

    @NonNull
    private final BehaviorSubject<Boolean> eccToggle;

    @NonNull
    private final BehaviorSubject<Boolean> feedbackToggle;

    @NonNull
    private final BehaviorSubject<Boolean> schedulesToggle;

    @NonNull
    private final BehaviorSubject<Boolean> guardianModeToggle;

    @NonNull
    private final BehaviorSubject<Boolean> guardianModeUserSettingsToggle;

    /**
     * Only values that pass isValid() reach this subject, because setGuardianAlarmsFeatureToggle
     * filters them.
     */
    @NonNull
    private final BehaviorSubject<GuardianAlarmParameters> guardianAlarmParameters;

    @NonNull
    private final BehaviorSubject<Boolean> authToggle;

    /**
     * Starts as an empty list and is replaced wholesale by setRemoteVersions.
     */
    @NonNull
    private final BehaviorSubject<List<FirmwareVersionNameAndValue>> remoteVersions;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> removeVehicleParameters;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> adtsAddVehicleParameters;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> adtsPersonalisationParameters;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> cacParameters;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> wauaParameters;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> onboardingParameters;

    @NonNull
    private final BehaviorSubject<SendToCarParameters> sendToCarParameters;

    /**
     * Set only through setConnectedAccountsParameters and not persisted, unlike the other
     * market-parameter subjects.
     */
    @NonNull
    private final BehaviorSubject<MarketToggleParameters> connectedAccountsParameters;

    @NonNull
    private final BehaviorSubject<ProactiveMessage> proactiveMessage;

    /**
     * In-memory boolean that starts false; it has no storage key.
     */
    @NonNull
    private final BehaviorSubject<Boolean> loginWithoutVehicleToggle;

    @NonNull
    private final BehaviorSubject<Boolean> passwordComplexityToggle;

    @NonNull
    private final BehaviorSubject<SocketConnectivitySettings> socketConnectivitySettings;

    @NonNull
    private final BehaviorSubject<MarketToggleParameters> fohParameters;

    /**
     * Backing store for the persisted toggles; its onKeyChanged streams drive the reloads that
     * update the subjects.
     */
    @NonNull
    private final SecureStorage secureStorage;

    /**
     * Scheduler injected under the name io; every onKeyChanged subscription is subscribed on it.
     */
    @NonNull
    private final Scheduler scheduler;

    /**
     * Every subject is created and both fields are assigned before loadAllToggles runs, because
     * the bind methods read secureStorage, use scheduler and push into the subjects; calling it
     * earlier would hit null fields.
     */
    @Inject
    public MutableFeatureToggleRepositoryImpl(@NonNull SecureStorage secureStorage,
                                              @Named("io") @NonNull Scheduler scheduler) {
        // Biometrics, secure mode and journey logging default to true and the other booleans to
        // false; clear pushes the same values, so the two lists must stay in step.
        biometricsToggle  = BehaviorSubject.createDefault(true);
        secureModeToggle  = BehaviorSubject.createDefault(true);
        journeyLoggingToggle = BehaviorSubject.createDefault(true);
        eccToggle = BehaviorSubject.createDefault(false);
        feedbackToggle = BehaviorSubject.createDefault(false);
        schedulesToggle = BehaviorSubject.createDefault(false);
        guardianModeToggle = BehaviorSubject.createDefault(false);
        guardianModeUserSettingsToggle = BehaviorSubject.createDefault(false);
        authToggle = BehaviorSubject.createDefault(false);
        guardianAlarmParameters = BehaviorSubject.createDefault(GuardianAlarmParameters.Companion.generateDefault());
        remoteVersions = BehaviorSubject.createDefault(new ArrayList<>());
        chargeRateFormulae = BehaviorSubject.createDefault(new FormulaeChargeRateRule());
        sendToCarParameters = BehaviorSubject.createDefault(SendToCarParameters.Companion.createInactive());
        connectedAccountsParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        proactiveMessage =  BehaviorSubject.createDefault(ProactiveMessage.Companion.createInactive());
        socketConnectivitySettings = BehaviorSubject.createDefault(SocketConnectivitySettings.Companion.createEmpty());
        adtsAddVehicleParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        removeVehicleParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        cacParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        wauaParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        onboardingParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        adtsPersonalisationParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        passwordComplexityToggle = BehaviorSubject.createDefault(false);
        fohParameters = BehaviorSubject.createDefault(MarketToggleParameters.Companion.generateInactive());
        loginWithoutVehicleToggle = BehaviorSubject.createDefault(false);
        this.secureStorage = secureStorage;
        this.scheduler = scheduler;
        // Reads the stored values synchronously, so a subscriber that arrives right after
        // construction sees the persisted values rather than the defaults; it then starts watching
        // each key.
        loadAllToggles();
    }

    /**
     * Key-change handler for boolean keys. The emitted value s is ignored and the key is read
     * again from storage, so the subject follows what storage holds. It declares Exception so that
     * it fits RxJava's Consumer lambda.
     */
    private void onBooleanToggleKeyChanged(final BehaviorSubject<Boolean> behaviorSubject,
                                           final String inputKey, final String s) throws Exception {
        loadBooleanToggle(behaviorSubject, inputKey);
    }

    /**
     * Same pattern for market-parameter keys: s is ignored and loadMarketParameters reads the key
     * again.
     */
    private void onParametersKeyChanged(BehaviorSubject<MarketToggleParameters> behaviorSubject,
                                        final String inputKey, final String s) throws Exception {
        loadMarketParameters(behaviorSubject, inputKey);
    }


    /**
     * Same pattern for the single send-to-car key.
     */
    private void onSendToCarKeyChanged(final String s) throws Exception {
        loadSendToCarParameters();
    }

    /**
     * When storage has no Boolean under the key, the subject keeps its current value and emits
     * nothing. For example, with nothing stored, biometricsToggle stays at its default of true.
     */
    private void loadBooleanToggle(final BehaviorSubject<Boolean> behaviorSubject, final String inputKey) {
        final Boolean toggle = secureStorage.get(inputKey, Boolean.class);
        if (toggle != null) {
            behaviorSubject.onNext(toggle);
        }
    }

    /**
     * Creates the shared instance lazily; the arguments are used only on the first call, and every
     * later call returns that instance whatever storage or scheduler it passes.
     */
    @NonNull
    public static MutableFeatureToggleRepositoryImpl getInstance(@NonNull SecureStorage secureStorage,
                                                                 @Named("io")
                                                                 @NonNull Scheduler scheduler) {
        if (instance == null) {
            instance = new MutableFeatureToggleRepositoryImpl(secureStorage, scheduler);
        }
        return instance;
    }

    /**
     * Unlike loadBooleanToggle, a missing value is not ignored: the subject receives a fresh
     * inactive object from generateInactive, so removing the key resets the subject.
     */
    private void loadMarketParameters(@NonNull BehaviorSubject<MarketToggleParameters> behaviorSubject,
                                      @NonNull String inputKey) {
        MarketToggleParameters parameters = secureStorage.get(inputKey, MarketToggleParameters.class);
        if (parameters != null) {
            behaviorSubject.onNext(parameters);
        } else {
            behaviorSubject.onNext(MarketToggleParameters.Companion.generateInactive());
        }
    }


    /**
     * Same fallback as loadMarketParameters, using createInactive for the send-to-car key.
     */
    private void loadSendToCarParameters() {
        SendToCarParameters parameters = secureStorage.get(SEND_TO_CAR_TOGGLE_KEY, SendToCarParameters.class);
        if (parameters != null) {
            sendToCarParameters.onNext(parameters);
        } else {
            sendToCarParameters.onNext(SendToCarParameters.Companion.createInactive());
        }
    }

    /**
     * Binds ten boolean keys, seven market-parameter keys and the send-to-car key; a key missing
     * from this list would be written by its setter but never read back into its subject.
     */
    private void loadAllToggles() {
        bindBooleanToggle(biometricsToggle, BIOMETRICS_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(secureModeToggle, SECURE_MODE_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(journeyLoggingToggle, JOURNEY_LOGGING_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(eccToggle, ECC_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(feedbackToggle, FEEDBACK_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(schedulesToggle, SCHEDULES_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(guardianModeToggle, GUARDIAN_MODE_FEATURE_TOGGLE_KEY);
        bindBooleanToggle(guardianModeUserSettingsToggle, GUARDIAN_MODE_USER_SETTINGS_TOGGLE_KEY);
        bindBooleanToggle(authToggle, AUTH_TOGGLE_KEY);
        bindBooleanToggle(passwordComplexityToggle,PASSWORD_COMPLEXITY_TOGGLE_KEY);

        bindMarketParameters(removeVehicleParameters, REMOVE_VEHICLE_TOGGLE_KEY);
        bindMarketParameters(adtsAddVehicleParameters, ADTS_ADD_VEHICLE_TOGGLE_KEY);
        bindMarketParameters(cacParameters, CAC_TOGGLE_KEY);
        bindMarketParameters(wauaParameters, WAUA_TOGGLE_KEY);
        bindMarketParameters(onboardingParameters, ONBOARDING_TOGGLE_KEY);
        bindMarketParameters(adtsPersonalisationParameters, ADTS_PERSONALISATION_TOGGLE_KEY);
        bindMarketParameters(fohParameters, FOH_TOGGLE_KEY);

        bindSendToCarParameters();
    }

    /**
     * Loads the current value first and subscribes afterwards, so the subject holds the stored
     * value even if the key never changes again.
     */
    private void bindBooleanToggle(final BehaviorSubject<Boolean> behaviorSubject, final String inputKey) {
        loadBooleanToggle(behaviorSubject, inputKey);
        // subscribeOn makes the subscription to the key-change stream on the io scheduler; each
        // emission triggers a full reload of the key.
        secureStorage.onKeyChanged(inputKey).subscribeOn(scheduler)
                .subscribe(s -> onBooleanToggleKeyChanged(behaviorSubject, inputKey, s));
    }

    /**
     * Same load-then-watch order for market parameters.
     */
    private void bindMarketParameters(@NonNull BehaviorSubject<MarketToggleParameters> behaviorSubject,
                                      @NonNull String inputKey) {
        loadMarketParameters(behaviorSubject, inputKey);
        secureStorage.onKeyChanged(inputKey).subscribeOn(scheduler)
                .subscribe(s -> onParametersKeyChanged(behaviorSubject, inputKey, s));
    }

    /**
     * Same load-then-watch order for the send-to-car key.
     */
    private void bindSendToCarParameters() {
        loadSendToCarParameters();
        secureStorage.onKeyChanged(SEND_TO_CAR_TOGGLE_KEY).subscribeOn(scheduler)
                .subscribe(s -> onSendToCarKeyChanged(s));
    }


    /**
     * Removes all eighteen persisted keys and then pushes the defaults directly. The direct pushes
     * are needed for the booleans, because a reload after removal finds null and emits nothing,
     * which would leave the old value in place.
     */
    @Override
    public void clear() {
        secureStorage.remove(BIOMETRICS_FEATURE_TOGGLE_KEY);
        secureStorage.remove(SECURE_MODE_FEATURE_TOGGLE_KEY);
        secureStorage.remove(JOURNEY_LOGGING_FEATURE_TOGGLE_KEY);
        secureStorage.remove(ECC_FEATURE_TOGGLE_KEY);
        secureStorage.remove(FEEDBACK_FEATURE_TOGGLE_KEY);
        secureStorage.remove(SCHEDULES_FEATURE_TOGGLE_KEY);
        secureStorage.remove(GUARDIAN_MODE_FEATURE_TOGGLE_KEY);
        secureStorage.remove(GUARDIAN_MODE_USER_SETTINGS_TOGGLE_KEY);
        secureStorage.remove(SEND_TO_CAR_TOGGLE_KEY);
        secureStorage.remove(REMOVE_VEHICLE_TOGGLE_KEY);
        secureStorage.remove(ADTS_ADD_VEHICLE_TOGGLE_KEY);
        secureStorage.remove(CAC_TOGGLE_KEY);
        secureStorage.remove(WAUA_TOGGLE_KEY);
        secureStorage.remove(ONBOARDING_TOGGLE_KEY);
        secureStorage.remove(ADTS_PERSONALISATION_TOGGLE_KEY);
        secureStorage.remove(AUTH_TOGGLE_KEY);
        secureStorage.remove(PASSWORD_COMPLEXITY_TOGGLE_KEY);
        secureStorage.remove(FOH_TOGGLE_KEY);


        biometricsToggle.onNext(true);
        secureModeToggle.onNext(true);
        journeyLoggingToggle.onNext(true);
        eccToggle.onNext(false);
        feedbackToggle.onNext(false);
        schedulesToggle.onNext(false);
        guardianModeToggle.onNext(false);
        guardianModeUserSettingsToggle.onNext(false);
        authToggle.onNext(false);
        passwordComplexityToggle.onNext(false);
        guardianAlarmParameters.onNext(GuardianAlarmParameters.Companion.generateDefault());
        sendToCarParameters.onNext(SendToCarParameters.Companion.createInactive());
        connectedAccountsParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        socketConnectivitySettings.onNext(SocketConnectivitySettings.Companion.createEmpty());
        adtsAddVehicleParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        removeVehicleParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        cacParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        wauaParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        onboardingParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        adtsPersonalisationParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        proactiveMessage.onNext(ProactiveMessage.Companion.createInactive());
        connectedAccountsParameters.onNext(MarketToggleParameters.Companion.generateInactive());
        fohParameters.onNext(MarketToggleParameters.Companion.generateInactive());
    }

    /**
     * hide() returns a view that cannot be cast back to the subject, so callers can only observe;
     * repeated values still pass through.
     */
    @NonNull
    @Override
    public Observable<MarketToggleParameters> onADTSPersonalisationFeatureToggleChanged() {
        return adtsPersonalisationParameters.hide();
    }


    @NonNull
    @Override
    public Observable<MarketToggleParameters> onAdtsAddVehicleFeatureToggleChanged() {
        return adtsAddVehicleParameters.hide();
    }

    /**
     * distinctUntilChanged drops consecutive equal values, so pushing true, true, false delivers
     * true, false; a new subscriber still receives the latest value first.
     */
    @NonNull
    @Override
    public Observable<Boolean> onAuthFeatureToggleChanged() {
        return authToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onBiometricFeatureToggleChanged() {
        return biometricsToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<MarketToggleParameters> onCacFeatureToggleChanged() {
        return cacParameters.hide();
    }

    @NonNull
    @Override
    public Observable<FormulaeChargeRateRule> onChargeRateFormulaeChanged() {
        return chargeRateFormulae.distinctUntilChanged();
    }

    /**
     * Returns the subject itself with no filtering, so every push, repeats included, reaches
     * subscribers.
     */
    @NonNull
    @Override
    public Observable<MarketToggleParameters> onConnectedAccountsFeatureToggleChanged() {
        return connectedAccountsParameters;
    }

    @NonNull
    @Override
    public Observable<Boolean> onECCFeatureToggleChanged() {
        return eccToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<MarketToggleParameters> onFOHFeatureToggleChanged() {
        return fohParameters.hide();
    }

    @NonNull
    @Override
    public Observable<Boolean> onFeedbackFeatureToggleChanged() {
        return feedbackToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<GuardianAlarmParameters> onGuardianAlarmsFeatureToggleChanged() {
        return guardianAlarmParameters;
    }

    @NonNull
    @Override
    public Observable<Boolean> onGuardianModeFeatureToggleChanged() {
        return guardianModeToggle;
    }

    @NonNull
    @Override
    public Observable<Boolean> onGuardianModeUserSettingsFeatureToggleChanged() {
        return guardianModeUserSettingsToggle;
    }

    @NonNull
    @Override
    public Observable<Boolean> onJourneyLoggingFeatureToggleChanged() {
        return journeyLoggingToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onLoginWithoutVehicleFeatureToggle() {
        return loginWithoutVehicleToggle;
    }

    @NonNull
    @Override
    public Observable<MarketToggleParameters> onOnboardingFeatureToggleChanged() {
        return onboardingParameters.hide();
    }

    /**
     * Filters repeats and then hides, so the stream neither repeats values nor exposes the
     * subject.
     */
    @NonNull
    @Override
    public Observable<Boolean> onPasswordComplexityToggleChanged() {
        return passwordComplexityToggle.distinctUntilChanged().hide();
    }

    @NonNull
    @Override
    public Observable<ProactiveMessage> onProactiveMessageFeatureToggleChanged() {
        return proactiveMessage.hide();
    }

    @NonNull
    @Override
    public Observable<List<FirmwareVersionNameAndValue>> onRemoteVersionsChanged() {
        return remoteVersions.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<MarketToggleParameters> onRemoveVehicleFeatureToggleChanged() {
        return removeVehicleParameters;
    }

    @NonNull
    @Override
    public Observable<Boolean> onSchedulesFeatureToggleChanged() {
        return schedulesToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onSecureModeFeatureToggleChanged() {
        return secureModeToggle.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<SendToCarParameters> onSendToCarFeatureToggleChanged() {
        return sendToCarParameters;
    }

    @NonNull
    @Override
    public Observable<SocketConnectivitySettings> onSocketConnectivitySettingsFeatureToggleChanged() {
        return socketConnectivitySettings.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<MarketToggleParameters> onWauaFeatureToggleChanged() {
        return wauaParameters.hide();
    }

    /**
     * Only writes to storage; the subject changes once storage reports the key change and the
     * handler set up in bindMarketParameters reads the key again.
     */
    @Override
    public void setADTSPersonalisationParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(ADTS_PERSONALISATION_TOGGLE_KEY, parameters);
    }

    @Override
    public void setAdtsAddVehicleParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(ADTS_ADD_VEHICLE_TOGGLE_KEY, parameters);
    }

    /**
     * Same path for booleans: put stores the value, and the key-change handler loads it into
     * authToggle.
     */
    @Override
    public void setAuthFeatureToggle(final boolean value) {
        secureStorage.put(AUTH_TOGGLE_KEY, value);
    }

    @Override
    public void setBiometricFeatureToggle(final boolean value) {
        secureStorage.put(BIOMETRICS_FEATURE_TOGGLE_KEY, value);
    }

    @Override
    public void setCacParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(CAC_TOGGLE_KEY, parameters);
    }

    /**
     * Pushes straight into the in-memory subject; nothing is stored, so the value does not outlive
     * this instance.
     */
    @Override
    public void setChargeRateFormulae(@NonNull FormulaeChargeRateRule formulae) {
        chargeRateFormulae.onNext(formulae);
    }

    @Override
    public void setConnectedAccountsParameters(@NonNull MarketToggleParameters parameters) {
        connectedAccountsParameters.onNext(parameters);
    }

    @Override
    public void setECCFeatureToggle(final boolean value) {
        secureStorage.put(ECC_FEATURE_TOGGLE_KEY,value);
    }

    @Override
    public void setFOHFeatureToggle(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(FOH_TOGGLE_KEY, parameters);
    }

    /**
     * Invalid parameters are dropped without an error, and subscribers keep the previous value.
     */
    @Override
    public void setGuardianAlarmsFeatureToggle(@NonNull GuardianAlarmParameters guardianAlarmParameters) {
        if (guardianAlarmParameters.isValid()) {
            this.guardianAlarmParameters.onNext(guardianAlarmParameters);
        }
    }

    @Override
    public void setGuardianModeFeatureToggle(final boolean value) {
        secureStorage.put(GUARDIAN_MODE_FEATURE_TOGGLE_KEY, value);
    }

    @Override
    public void setGuardianUserSettingsToggle(final boolean value) {
        secureStorage.put(GUARDIAN_MODE_USER_SETTINGS_TOGGLE_KEY, value);
    }


    @Override
    public void setJourneyLoggingFeatureToggle(final boolean value) {
        secureStorage.put(JOURNEY_LOGGING_FEATURE_TOGGLE_KEY, value);
    }

    /**
     * In-memory only, like setChargeRateFormulae; no storage key is involved.
     */
    @Override
    public void setLoginWithoutVehicleFeatureToggle(final boolean value) {
        loginWithoutVehicleToggle.onNext(value);
    }

    @Override
    public void setOnboardingParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(ONBOARDING_TOGGLE_KEY, parameters);
    }

    @Override
    public void setPasswordComplexityToggle(final boolean value) {
        secureStorage.put(PASSWORD_COMPLEXITY_TOGGLE_KEY,value);
    }

    @Override
    public void setProactiveCommunicationMessage(@NonNull ProactiveMessage value) {
        proactiveMessage.onNext(value);
    }

    /**
     * The list is emitted as given; onRemoteVersionsChanged compares lists with equals, so a list
     * equal to the previous one is not delivered again to existing subscribers.
     */
    @Override
    public void setRemoteVersions(@NonNull List<FirmwareVersionNameAndValue> remoteVersions) {
        this.remoteVersions.onNext(remoteVersions);
    }

    @Override
    public void setRemoveVehicleParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(REMOVE_VEHICLE_TOGGLE_KEY, parameters);
    }

    @Override
    public void setSchedulesFeatureToggle(final boolean value) {
        secureStorage.put(SCHEDULES_FEATURE_TOGGLE_KEY, value);
    }

    @Override
    public void setSecureModeFeatureToggle(final boolean value) {
        secureStorage.put(SECURE_MODE_FEATURE_TOGGLE_KEY, value);
    }

    /**
     * The stored value is read back by loadSendToCarParameters once the key change arrives.
     */
    @Override
    public void setSendToCarParameters(@NonNull SendToCarParameters parameters) {
        secureStorage.put(SEND_TO_CAR_TOGGLE_KEY, parameters);
    }

    @Override
    public void setShakeFeedbackFeatureToggle(final boolean value) {
        secureStorage.put(FEEDBACK_FEATURE_TOGGLE_KEY,  value);
    }

    @Override
    public void setSocketConnectionSettings(@NonNull SocketConnectivitySettings socketConnectivitySettings) {
        this.socketConnectivitySettings.onNext(socketConnectivitySettings);
    }

    @Override
    public void setWauaParameters(@NonNull MarketToggleParameters parameters) {
        secureStorage.put(WAUA_TOGGLE_KEY, parameters);
    }
}
