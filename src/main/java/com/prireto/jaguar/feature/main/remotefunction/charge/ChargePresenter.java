/*
 * Drives the remote charging screen. It turns the active vehicle's charge status and the charge
 * rate into ChargeSnapshot values for the view, and turns the view's start and stop taps into
 * remote charging requests. createModelSource moves to a new combined status-and-rate stream
 * whenever the active VIN changes. onViewWillShow subscribes the view to that model, to button
 * input and to two filtered streams of the CP remote-function state. Start and stop progress share
 * one state stream but are split by the action type inside each state, so each is drawn by its own
 * switch, and every view update is observed on the injected UI scheduler.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.ChargeRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRate;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.usecase.ChargeRateUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

@PerViewScope
public class ChargePresenter extends BaseRemotePresenter<ChargePresenter.View, ChargePresenter.ChargeSnapshot> {

    // ~ Enums -----------------------------------------------------------------------------

    public enum VehicleChargeState {
        /**
         * NONE is the fallback for any charging method or status string the mappers don't
         * recognise, and ChargeView.showIdle leaves the screen unchanged for it.
         */
        NONE,
        CHARGING,
        INITIALISING,
        AVAILABLE_PAUSED,
        AVAILABLE_WAITING,
        CABLE_DISCONNECTED,
        CABLE_STATE_UNKNOWN,
        CHARGING_FAULT,
        CHARGING_STATUS_UNKNOWN,
        FULLY_CHARGED
    }

    // ~ Dependencies ----------------------------------------------------------------------

    private final @NonNull VehicleRepository vehicleRepository;
    /**
     * Receives the start and stop commands in onActionRequested and is also handed to the base
     * presenter in the constructor.
     */
    private final @NonNull ChargeRepository chargeRepository;
    /**
     * Supplies the charge-rate stream that observeChargeSnapshot combines with each vehicle's
     * charge status.
     */
    private final @NonNull ChargeRateUseCase chargeRateUseCase;
    /**
     * Every subscription made in onViewWillShow observes on this scheduler, so each call into the
     * view runs on it.
     */
    private final @NonNull Scheduler uiScheduler;

    // ~ Nested classes --------------------------------------------------------------------

    static class ChargeSnapshot {
        /**
         * Fields are package-private so ChargeView reads them directly; minutesToFullyCharged is
         * null in the idle snapshot and is otherwise copied as-is from the Charge, so it may be
         * null there too.
         */
        @NonNull VehicleChargeState chargeState;
        @NonNull ChargeRate chargeRate;
        @Nullable Integer minutesToFullyCharged;

        /**
         * Snapshot shown after a stop succeeds: AVAILABLE_PAUSED with a zero miles-per-hour rate
         * and no minutes. ChargeView.showIdle handles AVAILABLE_PAUSED without reading the rate or
         * minutes, so these values are not displayed.
         */
        @NonNull
        private static ChargeSnapshot idleSnapshot() {
            return new ChargeSnapshot(VehicleChargeState.AVAILABLE_PAUSED,
                    new ChargeRate(0.0, ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR), null);
        }

        /**
         * The state is derived from the Charge's method and status strings, while the rate comes
         * from the separate rate stream that combineLatest pairs with it.
         */
        private ChargeSnapshot(@NonNull Charge charge, @NonNull ChargeRate chargeRate) {
            this.chargeState = mapChargeState(charge.getChargingMethod(), charge.getChargingStatus());
            this.chargeRate = chargeRate;
            this.minutesToFullyCharged = charge.getMinutesToFullyCharged();
        }

        private ChargeSnapshot(@NonNull VehicleChargeState chargeState, @NonNull ChargeRate chargeRate, @Nullable Integer minutesToFullyCharged) {
            this.chargeState = chargeState;
            this.chargeRate = chargeRate;
            this.minutesToFullyCharged = minutesToFullyCharged;

        }

        /**
         * The charging method decides first: NOTCONNECTED and UNKNOWN map straight to cable states
         * whatever the status says, only WIRED looks at the status, and any other method string
         * keeps NONE. For example method WIRED with status BULKCHARGED gives FULLY_CHARGED, while
         * method NOTCONNECTED with status CHARGING gives CABLE_DISCONNECTED. A null method would
         * make the string switch throw a NullPointerException.
         */
        @NonNull
        private static VehicleChargeState mapChargeState(@NonNull String chargingMethod, @NonNull String chargingStatus) {
            VehicleChargeState chargeState = VehicleChargeState.NONE;

            switch (chargingMethod) {
                case "NOTCONNECTED":
                    chargeState = VehicleChargeState.CABLE_DISCONNECTED;
                    break;
                case "WIRED":
                    // Only show charging states when the user has their charging cable connected.
                    chargeState = mapChargingState(chargingStatus);
                    break;
                case "UNKNOWN":
                    chargeState = VehicleChargeState.CABLE_STATE_UNKNOWN;
                    break;
            }

            return chargeState;
        }

        /**
         * Maps the status reported while the cable is wired. FULLYCHARGED and BULKCHARGED both
         * become FULLY_CHARGED, and any unlisted status, including one that differs only in letter
         * case, falls back to NONE because string switches match exactly.
         */
        @NonNull
        private static VehicleChargeState mapChargingState(@NonNull String chargingState) {
            switch (chargingState) {
                case "INITIALIZATION":
                    return VehicleChargeState.INITIALISING;
                case "CHARGING":
                    return VehicleChargeState.CHARGING;
                case "PAUSED":
                    return VehicleChargeState.AVAILABLE_PAUSED;
                case "WAITINGTOCHARGE":
                    return VehicleChargeState.AVAILABLE_WAITING;
                case "NOTCONNECTED":
                    return VehicleChargeState.CABLE_DISCONNECTED;
                case "UNKNOWN":
                    return VehicleChargeState.CHARGING_STATUS_UNKNOWN;
                case "FAULT":
                    return VehicleChargeState.CHARGING_FAULT;
                case "FULLYCHARGED":
                case "BULKCHARGED":
                    return VehicleChargeState.FULLY_CHARGED;
                default:
                    return VehicleChargeState.NONE;
            }
        }
    }



    // ~ Constructor -----------------------------------------------------------------------

    @Inject
    public ChargePresenter(@NonNull VehicleRepository vehicleRepository,
                           @NonNull ChargeRepository chargeRepository,
                           @NonNull ChargeRateUseCase chargeRateUseCase,
                           @Named("ui") @NonNull Scheduler uiScheduler) {
        // Hands the charge repository and the CP service name to the base presenter;
        // onViewWillShow watches the state of that same service name.
        super(chargeRepository, ServiceName.CP);

        this.vehicleRepository = vehicleRepository;
        this.chargeRepository = chargeRepository;
        this.chargeRateUseCase = chargeRateUseCase;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Sends the repository command that matches the action. Any action other than StartCharging or
     * StopCharging is ignored, and serviceName is not checked.
     */
    @Override
    protected void onActionRequested(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {
        if (action instanceof ServiceAction.StartCharging) {
            chargeRepository.startEvCharging();
        } else if (action instanceof ServiceAction.StopCharging) {
            chargeRepository.stopEvCharging();
        }
    }

    // ~ BasePresenter -----------------------------------------------------------------

    @Override
    @NonNull
    protected Observable<ChargeSnapshot> createModelSource() {
        // Each VIN emitted starts a snapshot stream for that vehicle, and switchMap drops the
        // previous vehicle's stream.
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::observeChargeSnapshot);
    }

    /**
     * Adds nothing to the base behaviour; this presenter makes its subscriptions in onViewWillShow
     * instead.
     */
    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
    }

    @Override
    public void onViewWillShow(@NonNull final View view) {
        super.onViewWillShow(view);

        // Every snapshot from the model goes to showIdle, whatever its charge state. An error is
        // only logged, and under RxJava rules it also ends this subscription.
        addViewDisposable(observeModel()
                .observeOn(uiScheduler)
                .subscribe(view::showIdle, e -> Timber.e(e)));

        // Charge-button events are reduced to their UserInteraction and fed to performInteraction
        // together with a start-charging action.
        addViewDisposable(view.onChargeInteraction()
                .map(ChargePresenter::extractUserInteraction)
                .observeOn(uiScheduler)
                .subscribe(this::startChargingFromInteraction, e -> Timber.e(e)));

        // Each tap that survives the throttle becomes a stop-charging request. throttleFirst lets
        // the first tap of a burst through at once rather than waiting for the second to end.
        addViewDisposable(view.onStopCharge()
                // Ignore repeated stop taps within one second.
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(uiScheduler)
                .subscribe(this::stopChargingFromInteraction, err -> Timber.e(err)));

        // Start progress: CP states are kept only when their remote function carries a
        // StartCharging action, then reduced to the FeatureState that renderStartState switches
        // on.
        addViewDisposable(
                observeState(ServiceName.CP)
                        .filter(startChargingFilter())
                        .map(ChargePresenter::extractStartFeatureState)
                        .observeOn(uiScheduler)
                        .subscribe(state -> renderStartState(view, state)));

        // Stop progress reads the same CP state stream but keeps only states whose action is
        // StopCharging, so stop updates reach renderStopState instead of the start renderer.
        addViewDisposable(
                observeState(ServiceName.CP)
                    .filter(stopChargingFilter())
                    .map(ChargePresenter::extractStopFeatureState)
                    .observeOn(uiScheduler)
                    .subscribe(state -> renderStopState(view, state)));
    }

    // ~ Public -------------------------------------------------------------------

    public interface View extends ChargeButtonViewModel {
        /**
         * Besides these members, the view inherits ChargeButtonViewModel's methods, which the
         * render methods call for the requesting, success and failure steps.
         */
        @NonNull Observable<Unit> onStopCharge();
        void showPreparing();
        /**
         * Called with each model snapshot and, after a successful stop, with the idle snapshot.
         */
        void showIdle(@NonNull ChargeSnapshot snapshot);
        /**
         * id is the description string shown while a request is delayed, one resource for DELAYED
         * and another for LONG_DELAYED.
         */
        void showStartingStillWorking(@StringRes int id);
        void showStoppingStillWorking(@StringRes int id);
    }

    // ~ Private helpers -------------------------------------------------------------------

    private void startChargingFromInteraction(UserInteraction interaction) throws Exception {
        // Passes the button's interaction with the CP start-charging action to the base
        // performInteraction.
        performInteraction(interaction, ServiceName.CP, ServiceAction.startCharging());
    }

    private void stopChargingFromInteraction(Unit ignored) throws Exception {
        // A stop tap carries no interaction of its own, so it is always reported as
        // ANIMATION_COMPLETE with the stop-charging action.
        performInteraction(UserInteraction.ANIMATION_COMPLETE, ServiceName.CP, ServiceAction.stopCharging());
    }

    @NonNull
    private static Predicate<RemoteFunctionState> startChargingFilter() {
        // These predicates wrap the static action checks so they can be handed to filter in
        // onViewWillShow.
        return functionState -> isStartChargingState(functionState);
    }

    @NonNull
    private static Predicate<RemoteFunctionState> stopChargingFilter() {
        return functionState -> isStopChargingState(functionState);
    }

    // ~ Private model observation -----------------------------------------------------------------

    private ObservableSource observeChargeSnapshot(String vin) throws Exception {
        // combineLatest emits nothing until both the vehicle's charge status and the charge rate
        // have emitted once. After that, a new value from either side is paired with the latest
        // from the other, so a rate change alone yields a fresh snapshot built from the last
        // Charge.
        return Observable.combineLatest(
                vehicleRepository.onVehicleStatusChanged(vin)
                        .map(VehicleStatus::getCharge),
                chargeRateUseCase.execute(),
                ChargePresenter::combineChargeSnapshot);
    }

    /**
     * Adapts the snapshot constructor to the two-argument combiner that combineLatest expects.
     */
    private static ChargeSnapshot combineChargeSnapshot(Charge charge, ChargeRate chargeRate) throws Exception {
        return new ChargeSnapshot(charge, chargeRate);
    }

    // ~ Rendering remote function start state -----------------------------------------------------
    private static boolean isStartChargingState(RemoteFunctionState functionState) throws Exception {
        // Keys only on the action type inside the state's remote function; the feature state
        // itself is not looked at here.
        return functionState.remoteFunction.getServiceAction() instanceof ServiceAction.StartCharging;
    }

    private static boolean isStopChargingState(RemoteFunctionState functionState) throws Exception {
        return functionState.remoteFunction.getServiceAction() instanceof ServiceAction.StopCharging;
    }

    private static UserInteraction extractUserInteraction(ChargeButtonInteraction interaction) throws Exception {
        return interaction.interaction;
    }

    private static FeatureState extractStartFeatureState(RemoteFunctionState remoteFunctionState) throws Exception {
        return remoteFunctionState.featureState;
    }

    private static void renderStartState(@NonNull View view, FeatureState remoteState) throws Exception {
        // REQUESTING, ACCEPTED and DELIVERED share one requesting display. DELAYED and
        // LONG_DELAYED show the same still-working screen with different descriptions. FAIL shows
        // the failure's display string, and any other state leaves the view as it is.
        switch (remoteState) {
            case PREPARING:
                view.showPreparing();
                break;
            case REQUESTING:
            case ACCEPTED:
            case DELIVERED:
                view.startChargingRequesting();
                break;
            case DELAYED:
                view.showStartingStillWorking(R.string.remote_charging_info);
                break;
            case LONG_DELAYED:
                view.showStartingStillWorking(R.string.remote_charging_info_progress_long);
                break;
            case SUCCESS:
                view.startChargingSuccess();
                break;
            case FAIL:
                view.startChargingFailed(remoteState.getFailure().displayStringRes);
                break;
            default:
                break;
        }
    }


    // ~ Rendering remote function stop state -----------------------------------------------------

    private static FeatureState extractStopFeatureState(RemoteFunctionState remoteFunctionState) throws Exception {
        return remoteFunctionState.featureState;
    }

    private static void renderStopState(@NonNull View view, FeatureState remoteState) throws Exception {
        // Mirrors renderStartState with the stop-side methods, except that SUCCESS redraws the
        // view from the idle snapshot, which ChargeView.showIdle draws as the paused layout,
        // instead of calling a stop-success method.
        switch (remoteState) {
            case PREPARING:
                view.showPreparing();
                break;
            case REQUESTING:
            case ACCEPTED:
            case DELIVERED:
                view.stopChargingRequesting();
                break;
            case DELAYED:
                view.showStoppingStillWorking(R.string.remote_charging_info);
                break;
            case LONG_DELAYED:
                view.showStoppingStillWorking(R.string.remote_charging_info_progress_long);
                break;
            case SUCCESS:
                view.showIdle(ChargeSnapshot.idleSnapshot());
                break;
            case FAIL:
                view.stopChargingFailed(remoteState.getFailure().displayStringRes);
                break;
            default:
                break;
        }
    }
}
