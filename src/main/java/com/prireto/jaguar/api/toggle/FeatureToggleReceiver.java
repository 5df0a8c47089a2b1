/*
 * Keeps the feature-toggle repository filled with remote configuration for the current user group.
 * Four trigger streams (sign-in, a change to the available filters, the app becoming visible, and
 * a remote-config push) each refresh remote data through the service, then resolve the user group.
 * A signed-in user gets the group matching their email address, and anyone else gets the generic
 * group. One shared group stream feeds many fetch pipelines that the constructor subscribes, and
 * each pipeline writes its result into the mutable repository. When a fetch fails for a specific
 * group, a matching fallback asks once more for the generic group, and a fetch that still fails is
 * logged and the pipeline is re-subscribed.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jakewharton.rx.ReplayingShare;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.cloudnotifications.RemoteConfigMessage;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters;
import com.prireto.jaguar.api.toggle.params.MarketToggleParameters;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.toggle.params.SendToCarParameters;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FeatureToggleReceiver {
    private final ApplicationMonitor applicationMonitor;
    private final AuthRepository authRepository;
    private final CloudNotifications cloudNotifications;
    private final FeatureToggleService featureToggleService;
    private final MutableFeatureToggleRepository toggleRepository;
    private final UserInfoRepository userInfoRepository;
    @NonNull
    private final AvailableFilterUseCase availableFilterUseCase;
    /**
     * Lazily built shared group stream; the constructor creates it through getUserGroupsObservable
     * before any other member can read it, so it is non-null afterwards.
     */
    private Observable<UserGroup> cachedGroups;

    /**
     * All work starts here: subscribing an Observer returns nothing, so each pipeline below stays
     * alive through the streams themselves and no field holds it.
     */
    @Inject
    public FeatureToggleReceiver(@NonNull ApplicationMonitor applicationMonitor,
                                 @NonNull FeatureToggleService featureToggleService,
                                 @NonNull AuthRepository authRepository,
                                 @NonNull UserInfoRepository userInfoRepository,
                                 @NonNull AvailableFilterUseCase availableFilterUseCase,
                                 @NonNull MutableFeatureToggleRepository toggleRepository,
                                 @Named("FCM_NOTIFICATIONS") CloudNotifications cloudNotifications,
                                 @Named("computation") @NonNull Scheduler computationScheduler) {

        this.featureToggleService = featureToggleService;
        this.authRepository = authRepository;
        this.userInfoRepository = userInfoRepository;
        this.availableFilterUseCase = availableFilterUseCase;
        this.toggleRepository = toggleRepository;
        this.applicationMonitor = applicationMonitor;
        this.cloudNotifications = cloudNotifications;

        // Thanks to ReplayingShare, every pipeline below shares one upstream subscription, so the
        // four triggers and fetchData run once per signal rather than once per pipeline, and a
        // late or re-subscribing pipeline first receives the most recent group.
        final Observable<UserGroup> userGroupsObservable = getUserGroupsObservable();

        // Pattern used by each pipeline: for every group emitted, run one fetch; an error left
        // over after the fallback is logged and ends the stream, and retryWhen re-subscribes to
        // the shared stream, which hands back the last group so that fetch is tried again.
        userGroupsObservable.flatMapSingle(this::fetchAdtsAddVehicle)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchRemoveVehicleParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        // updateToggles swallows its own errors and returns an Observable, so this pipeline uses
        // flatMap and needs no doOnError of its own.
        userGroupsObservable.flatMap(this::updateToggles)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchFirmwareVersions)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchChargeRateFormulae)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchGuardianAlarms)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchSendToCarParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchConnectedAccounts)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchProactiveMessage)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchSocketConnectivitySettings)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchCacParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchWauaParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchOnboardingParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchAdtsPersonalisation)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchAuthFlowToggle)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

        userGroupsObservable.flatMapSingle(this::fetchFohParameters)
                .doOnError(Timber::e)
                .retryWhen(RxHelper.retryWithDelay(3, TimeUnit.SECONDS, computationScheduler))
                .subscribe(RxHelper.skipObserver());

    }

    /**
     * Error-handler factories like this one capture the group in a closure, so the fallback knows
     * whether a generic retry is still possible.
     */
    @NonNull
    private Function<Throwable, SingleSource<SendToCarParameters>> sendToCarErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> sendToCarFallback(userGroup, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<SocketConnectivitySettings>> socketSettingsErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> socketSettingsFallback(userGroup, throwable);
    }

    /**
     * Storing happens in doOnSuccess after onErrorResumeNext, so a generic-group result obtained
     * by the fallback is stored just like a direct result.
     */
    private Single<MarketToggleParameters> fetchAdtsPersonalisation(@NonNull UserGroup userGroup) {
        return featureToggleService.getADTSPersonalisationParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.ADTS_PERSONALISATION))
                .doOnSuccess(toggleRepository::setADTSPersonalisationParameters);
    }

    @NonNull
    private Single<MarketToggleParameters> fetchAdtsAddVehicle(@NonNull UserGroup userGroup) {
        return featureToggleService.getAdtsAddVehicleParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.ADTS_ADD_VEHICLE))
                .doOnSuccess(toggleRepository::setAdtsAddVehicleParameters);
    }

    @NonNull
    private Single<Boolean> fetchAuthFlowToggle(@NonNull UserGroup userGroup) {
        // A plain on/off toggle is reduced to a Boolean against the current filters by
        // fetchFeatureToggle before it is stored.
        return fetchFeatureToggle(FeatureToggle.AUTH_FLOW, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setAuthFeatureToggle);
    }

    @NonNull
    private Single<Boolean> fetchBiometricsToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.BIOMETRICS, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setBiometricFeatureToggle);
    }

    private Single<MarketToggleParameters> fetchCacParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getCacParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.CAC))
                .doOnSuccess(toggleRepository::setCacParameters);
    }

    @NonNull
    private Single<FormulaeChargeRateRule> fetchChargeRateFormulae(@NonNull UserGroup userGroup) {
        // The map comes after the fallback, so both the specific and the generic FormulaeParamsV1
        // are unwrapped to their charge-rate rule before storing.
        return featureToggleService.getChargeRateFormulae(userGroup)
                .onErrorResumeNext(chargeRateErrorHandler(userGroup))
                .map(FormulaeParamsV1::getChargeRate)
                .doOnSuccess(toggleRepository::setChargeRateFormulae);
    }

    @NonNull
    private Single<MarketToggleParameters> fetchConnectedAccounts(@NonNull UserGroup userGroup) {
        return featureToggleService.getConnectedAccountsParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.CONNECTED_ACCOUNTS))
                .doOnSuccess(toggleRepository::setConnectedAccountsParameters);
    }

    @NonNull
    private Single<Boolean> fetchEccToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.ECC, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setECCFeatureToggle);
    }

    @NonNull
    private Single<MarketToggleParameters> fetchFohParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getFOHParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.FOH))
                .doOnSuccess(toggleRepository::setFOHFeatureToggle);
    }

    @NonNull
    private Single<GuardianAlarmParameters> fetchGuardianAlarms(@NonNull UserGroup userGroup) {
        // Generic fallback for this fetch goes through guardianAlarmFallback, which logs under
        // GUARDIAN_ALARMS_TYPE.
        return featureToggleService.getGuardianAlarmParams(userGroup)
                .onErrorResumeNext(guardianAlarmErrorHandler(userGroup))
                .doOnSuccess(toggleRepository::setGuardianAlarmsFeatureToggle);
    }

    @NonNull
    private Single<Boolean> fetchGuardianModeToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.GUARDIAN_MODE, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setGuardianModeFeatureToggle);
    }

    @NonNull
    private Single<Boolean> fetchGuardianUserSettingsToggle(@NonNull UserGroup userGroup) {
        // This toggle alone has an error side effect: if both the specific and the generic fetch
        // fail, the stored value is forced to false before the error reaches updateToggles.
        return fetchFeatureToggle(FeatureToggle.GUARDIAN_USER_SETTINGS, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setGuardianUserSettingsToggle)
                .doOnError(this::resetGuardianUserSettings);
    }

    @NonNull
    private Single<Boolean> fetchJourneyLoggingToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.JOURNEY_LOGGING, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setJourneyLoggingFeatureToggle);
    }

    @NonNull
    private Single<Boolean> fetchFeatureToggle(@NonNull FeatureToggle featureToggle,
                                               @NonNull UserGroup userGroup,
                                               @NonNull AvailableFilterUseCase availableFilterUseCase) {
        // combineLatest waits for both the toggle and at least one filter set, and firstOrError
        // then takes the first pair. For example, toggle T with filters F1 yields T.isActive(F1),
        // and later filter changes do not change this Single. If the filters never emit, the
        // result never arrives; if the filter stream completes without a value, firstOrError
        // signals an error.
        return Observable.combineLatest(
                featureToggleService
                        .getFeatureToggle(featureToggle, userGroup)
                        .onErrorResumeNext(featureToggleErrorHandler(featureToggle, userGroup))
                        .toObservable(),
                availableFilterUseCase.observeFilters(),
                (toggle, availableFilters) -> toggle.isActive(availableFilters)
        ).firstOrError();
    }

    private Single<MarketToggleParameters> fetchOnboardingParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getOnboardingParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.ONBOARDING))
                .doOnSuccess(toggleRepository::setOnboardingParameters);
    }

    /**
     * Signed-in users may map to a new group on each user-info change, because every emitted
     * contact email is looked up again in the same UserGroups. Signed-out users get a single
     * generic group.
     */
    private ObservableSource groupsForSignedIn(UserGroups userGroups, Boolean isSignedIn) throws Exception {
        if (isSignedIn) {
            return userInfoRepository.onUserInfoChanged()
                    .map(UserInfo::getContact)
                    .map(UserInfo.Contact::getEmailAddress)
                    .map(userGroups::getUserGroup);
        } else {
            return Observable.just(new UserGroup.Generic());
        }
    }

    @NonNull
    private Single<Boolean> fetchPasswordComplexityToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.PASSWORD_COMPLEXITY, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setPasswordComplexityToggle);
    }

    private ObservableSource groupsOnSignIn(UserGroups userGroups) throws Exception {
        // switchMap drops the previous user-info subscription whenever the sign-in state changes,
        // so a group is never resolved from a stale session.
        return authRepository.onSignedInChanged().switchMap(isSignedIn -> groupsForSignedIn(userGroups, isSignedIn));
    }

    @NonNull
    private Single<ProactiveMessage> fetchProactiveMessage(@NonNull UserGroup userGroup) {
        return featureToggleService.getProactiveCommunicationParameters(userGroup)
                .onErrorResumeNext(proactiveErrorHandler(userGroup))
                .doOnSuccess(toggleRepository::setProactiveCommunicationMessage);
    }

    /**
     * Shared fallback rule: a generic group has nothing to fall back to and rethrows, a specific
     * group retries once with a new generic group, and any other subtype rethrows. The generic
     * retry has no handler of its own, so its failure propagates unchanged.
     */
    private SingleSource featureToggleFallback(UserGroup userGroup, FeatureToggle featureToggle, Throwable throwable) throws Exception {
        logFetchFailure(userGroup, featureToggle, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getFeatureToggle(featureToggle, new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<List<FirmwareVersionNameAndValue>> fetchFirmwareVersions(@NonNull UserGroup userGroup) {
        // Remote versions are unwrapped to their list after the fallback, so a generic result also
        // reaches the repository as a plain list.
        return featureToggleService.getFirebaseRemoteVersions(userGroup)
                .onErrorResumeNext(firmwareVersionsErrorHandler(userGroup))
                .map(FirmwareParamsV1::getVersionsList)
                .doOnSuccess(toggleRepository::setRemoteVersions);
    }

    private SingleSource chargeRateFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        // Failures are logged under FIRMWARE_REMOTE_FEATURE_FORMULA, and the generic retry calls
        // getChargeRateFormulae.
        logFetchFailure(userGroup, FeatureToggle.FIRMWARE_REMOTE_FEATURE_FORMULA, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getChargeRateFormulae(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<MarketToggleParameters> fetchRemoveVehicleParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getRemoveVehicleParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.REMOVE_VEHICLE))
                .doOnSuccess(toggleRepository::setRemoveVehicleParameters);
    }

    private SingleSource guardianAlarmFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        logFetchFailure(userGroup, FeatureToggle.GUARDIAN_ALARMS_TYPE, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getGuardianAlarmParams(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<Boolean> fetchSchedulesToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.SCHEDULES, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setSchedulesFeatureToggle);
    }

    /**
     * Only six toggles have a generic retry here. ADTS_PERSONALISATION and ONBOARDING have no
     * case, so even for a specific group they reach the final error. For example, a specific-group
     * CAC failure becomes getCacParameters(Generic), while a specific-group ONBOARDING failure
     * ends in Single.error.
     */
    private SingleSource marketParamsFallback(UserGroup userGroup, FeatureToggle featureToggle, Throwable throwable) throws Exception {
        logFetchFailure(userGroup, featureToggle, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            switch (featureToggle) {
                case ADTS_ADD_VEHICLE:
                    return featureToggleService.getAdtsAddVehicleParameters(new UserGroup.Generic());
                case REMOVE_VEHICLE:
                    return featureToggleService.getRemoveVehicleParameters(new UserGroup.Generic());
                case CAC:
                    return featureToggleService.getCacParameters(new UserGroup.Generic());
                case CONNECTED_ACCOUNTS:
                    return featureToggleService.getConnectedAccountsParameters(new UserGroup.Generic());
                case WAUA:
                    return featureToggleService.getWauaParameters(new UserGroup.Generic());
                case FOH:
                    return featureToggleService.getFOHParameters(new UserGroup.Generic());
            }
        }
        return Single.error(throwable);
    }

    @NonNull
    private Single<Boolean> fetchSecureModeToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.SECURE_MODE, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setSecureModeFeatureToggle);
    }

    /**
     * Unlike the other fallbacks, this one logs with a fixed message and does not include the
     * group in the log line.
     */
    private SingleSource onboardingConfigFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        Timber.e(throwable, "could not fetch onboarding config");
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getOnboardingConfiguration(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<SendToCarParameters> fetchSendToCarParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getSendToCarParams(userGroup)
                .onErrorResumeNext(sendToCarErrorHandler(userGroup))
                .doOnSuccess(toggleRepository::setSendToCarParameters);
    }

    private SingleSource proactiveFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        logFetchFailure(userGroup, FeatureToggle.PROACTIVE_COMMUNICATION, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getProactiveCommunicationParameters(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<Boolean> fetchShakeFeedbackToggle(@NonNull UserGroup userGroup) {
        return fetchFeatureToggle(FeatureToggle.SHAKE_TO_FEEDBACK, userGroup, availableFilterUseCase)
                .doOnSuccess(toggleRepository::setShakeFeedbackFeatureToggle);
    }

    private SingleSource firmwareVersionsFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        // Logged as FIRMWARE_REMOTE_VERSIONS; the generic retry calls the same remote-versions
        // endpoint.
        logFetchFailure(userGroup, FeatureToggle.FIRMWARE_REMOTE_VERSIONS, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getFirebaseRemoteVersions(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Single<SocketConnectivitySettings> fetchSocketConnectivitySettings(@NonNull UserGroup userGroup) {
        return featureToggleService.getSocketConnectivitySettings(userGroup)
                .onErrorResumeNext(socketSettingsErrorHandler(userGroup))
                .doOnSuccess(toggleRepository::setSocketConnectionSettings);
    }

    private SingleSource sendToCarFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        // Same shape as the other fallbacks: logged as SEND_TO_CAR, with one generic retry for
        // specific groups only.
        logFetchFailure(userGroup, FeatureToggle.SEND_TO_CAR, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getSendToCarParams(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    @NonNull
    private Observable<Boolean> updateToggles(@NonNull UserGroup userGroup) {
        Timber.d("Update toggles: %s", userGroup);
        // Single.merge subscribes to all nine toggle fetches together and emits each Boolean as it
        // finishes, in completion order. The first error cancels the rest and is replaced by one
        // false. For example, if three fetches have stored their values and the fourth fails, the
        // stream emits those three values and then false, and the unfinished toggles keep their
        // earlier stored state.
        return Single.merge(
                Arrays.asList(
                        fetchBiometricsToggle(userGroup),
                        fetchSecureModeToggle(userGroup),
                        fetchJourneyLoggingToggle(userGroup),
                        fetchEccToggle(userGroup),
                        fetchShakeFeedbackToggle(userGroup),
                        fetchSchedulesToggle(userGroup),
                        fetchGuardianModeToggle(userGroup),
                        fetchPasswordComplexityToggle(userGroup),
                        fetchGuardianUserSettingsToggle(userGroup)
                )
        )
                .doOnError(Timber::e)
                .onErrorResumeNext(Flowable.just(false))
                .toObservable();
    }

    private SingleSource socketSettingsFallback(UserGroup userGroup, Throwable throwable) throws Exception {
        // Logged as SOCKET_CONNECTIVITY_SETTINGS; a specific group retries once with the generic
        // group.
        logFetchFailure(userGroup, FeatureToggle.SOCKET_CONNECTIVITY_SETTINGS, throwable);
        if (userGroup instanceof UserGroup.Generic) {
            return Single.error(throwable);
        } else if (userGroup instanceof UserGroup.Specific) {
            return featureToggleService.getSocketConnectivitySettings(new UserGroup.Generic());
        } else {
            return Single.error(throwable);
        }
    }

    private Single<MarketToggleParameters> fetchWauaParameters(@NonNull UserGroup userGroup) {
        return featureToggleService.getWauaParameters(userGroup)
                .onErrorResumeNext(marketParamsErrorHandler(userGroup, FeatureToggle.WAUA))
                .doOnSuccess(toggleRepository::setWauaParameters);
    }

    private SingleSource fetchOnboardingConfiguration(UserGroup userGroup) throws Exception {
        // Unlike the other fetches, this one stores nothing; its result is handed straight to
        // subscribers of onOnboardingConfigurationReceived.
        return featureToggleService.getOnboardingConfiguration(userGroup)
                .onErrorResumeNext(onboardingConfigErrorHandler(userGroup));
    }

    /**
     * Small static helpers down to logRemoteConfigError are method references used in
     * getUserGroupsObservable. The predicates pass true values through, and the mappers fix the
     * Boolean sent to fetchData: sign-in and push triggers map to true, filter and visibility
     * triggers map to false.
     */
    private static boolean isSignedIn(Boolean it) throws Exception {
        return it;
    }

    private static void logSignedInFetch(Boolean it) throws Exception {
        Timber.d("RemoteConfig: fetchData triggered [signed in]");
    }

    private static void logFirebaseFetch(RemoteConfigMessage it) throws Exception {
        Timber.d("RemoteConfig: fetchData triggered [Firebase]");
    }

    private static Boolean mapFirebaseMessage(RemoteConfigMessage it) throws Exception {
        return true;
    }

    /**
     * The trigger flag is ignored; every signal resolves the groups the same way once fetchData
     * has finished.
     */
    private SingleSource fetchUserGroupsOnSignal(Boolean it) throws Exception {
        return fetchUserGroups();
    }

    private static Boolean mapSignedInTrue(Boolean it) throws Exception {
        return true;
    }

    private static void logFilterFetch(AvailableFilters it) throws Exception {
        Timber.d("RemoteConfig: fetchData triggered [Filter]");
    }

    private static Boolean mapFilterFalse(AvailableFilters it) throws Exception {
        return false;
    }

    private static boolean isAppVisible(Boolean it) throws Exception {
        return it;
    }

    private static void logAppFetch(Boolean it) throws Exception {
        Timber.d("RemoteConfig: fetchData triggered [App]");
    }

    private static Boolean mapAppFalse(Boolean it) throws Exception {
        return false;
    }

    private static void logTopicSubscribed() throws Exception {
        Timber.d("RemoteConfig: subscribeToTopic was success");
    }

    private static void logRemoteConfigError(Throwable it) throws Exception {
        Timber.e(it, "RemoteConfig: onError");
    }

    private void resetGuardianUserSettings(Throwable it) throws Exception {
        // Only the stored value is reset here; as a doOnError side effect, the error still
        // propagates to the caller.
        toggleRepository.setGuardianUserSettingsToggle(false);
    }

    @NonNull
    private Single<UserGroup> fetchUserGroups() {
        // firstOrError keeps just the first group resolved after each trigger, so a later
        // user-info change alone does not emit a new group here until the next trigger.
        return featureToggleService.getUserGroups()
                .flatMapObservable(this::groupsOnSignIn)
                .firstOrError();
    }

    private void logFetchFailure(@NonNull UserGroup userGroup, @NonNull FeatureToggle feature, @NonNull Throwable throwable) {
        // Positional format arguments put the feature first and the group second, for example
        // "Failed fetch CAC [group]".
        Timber.e(throwable, "Failed fetch %1$s [%2$s]", feature, userGroup);
    }

    @NonNull
    private Function<Throwable, SingleSource<FeatureSwitchVersion>> featureToggleErrorHandler(@NonNull FeatureToggle featureToggle, @NonNull UserGroup userGroup) {
        return throwable -> featureToggleFallback(userGroup, featureToggle, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<FormulaeParamsV1>> chargeRateErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> chargeRateFallback(userGroup, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<GuardianAlarmParameters>> guardianAlarmErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> guardianAlarmFallback(userGroup, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<MarketToggleParameters>> marketParamsErrorHandler(@NonNull UserGroup userGroup, @NonNull FeatureToggle featureToggle) {
        return throwable -> marketParamsFallback(userGroup, featureToggle, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<RawOnboardingConfiguration>> onboardingConfigErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> onboardingConfigFallback(userGroup, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<ProactiveMessage>> proactiveErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> proactiveFallback(userGroup, throwable);
    }

    @NonNull
    private Function<Throwable, SingleSource<FirmwareParamsV1>> firmwareVersionsErrorHandler(@NonNull UserGroup userGroup) {
        return throwable -> firmwareVersionsFallback(userGroup, throwable);
    }

    /*
    When signed in, the user group is picked from the user groups by their email address; when not signed in
    it is the generic group.

    The data is fetched again on sign-in, on a change to the available filters, when the app becomes visible
    and on a remote config push, after which the user group is resolved and shared with all subscribers.
     */
    @NonNull
    @VisibleForTesting
    Observable<UserGroup> getUserGroupsObservable() {

        // The stream is built only on the first call; later calls and
        // onOnboardingConfigurationReceived reuse the same instance, so the triggers are not
        // subscribed twice.
        if (cachedGroups == null) {
            final Observable<Boolean> fromSignedIn =
                    authRepository.onSignedInChanged()
                            .filter(FeatureToggleReceiver::isSignedIn)
                            .doOnNext(FeatureToggleReceiver::logSignedInFetch)
                            .map(FeatureToggleReceiver::mapSignedInTrue);

            final Observable<Boolean> fromFilter =
                    availableFilterUseCase.observeFilters()
                            .distinctUntilChanged()
                            .doOnNext(FeatureToggleReceiver::logFilterFetch)
                            .map(FeatureToggleReceiver::mapFilterFalse);

            final Observable<Boolean> fromAppVisibility =
                    applicationMonitor.onApplicationVisibilityChanged()
                            .filter(FeatureToggleReceiver::isAppVisible)
                            .doOnNext(FeatureToggleReceiver::logAppFetch)
                            .map(FeatureToggleReceiver::mapAppFalse);

            // Topic subscription must complete before andThen starts listening for pushes. If it
            // fails, the error is logged and flows into the merged stream, ending the shared
            // stream until a pipeline re-subscribes.
            final Observable<Boolean> fromFirebase = cloudNotifications
                    .subscribeToTopic("PUSH_REMOTE_CONFIG")
                    .doOnComplete(FeatureToggleReceiver::logTopicSubscribed)
                    .andThen(cloudNotifications.onRemoteConfigUpdate())
                    .doOnError(FeatureToggleReceiver::logRemoteConfigError)
                    .doOnNext(FeatureToggleReceiver::logFirebaseFetch)
                    .map(FeatureToggleReceiver::mapFirebaseMessage);

            // flatMapSingle does not cancel earlier work, so triggers in quick succession each run
            // fetchData and each produce a group, and those groups may arrive out of order. For
            // example, sign-in feeds true to fetchData, then getUserGroups, then the email lookup,
            // and the resulting group reaches every pipeline.
            cachedGroups = Observable.merge(fromSignedIn, fromFilter, fromAppVisibility, fromFirebase)
                    .flatMapSingle(featureToggleService::fetchData)
                    .flatMapSingle(this::fetchUserGroupsOnSignal)
                    .compose(ReplayingShare.instance());
        }
        return cachedGroups;
    }

    @NonNull
    public Observable<RawOnboardingConfiguration> onOnboardingConfigurationReceived() {
        // switchMapSingle cancels an onboarding fetch still in flight when a newer group arrives,
        // and a new subscriber starts at once from the group replayed by ReplayingShare.
        return cachedGroups
                .switchMapSingle(this::fetchOnboardingConfiguration);
    }
}
