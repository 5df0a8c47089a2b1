/*
 * Drives a bottom bar by merging five reactive inputs into a BarState and rendering it on the
 * View: active services, vehicle type, the active vehicle's model, stolen or alert status, and a
 * send-to-car access flag. onViewWillShow builds that pipeline. BarInputsCombiner packs the latest
 * values, resolveState picks one of three modes, distinctUntilChanged drops repeats by
 * BarState.equals, and renderState calls the matching View methods on the injected ui scheduler.
 * onViewAttached separately listens for triggered alerts and asks the view to select the alerted
 * bar.
 */
package com.prireto.jaguar.feature.main.bottombar;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.versionnumber.StolenAlertedHolder;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.AlertStatusUseCase;
import com.prireto.jaguar.usecase.AlertTriggeredUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

@PerViewScope
public class BottomBarPresenter extends BasePresenter<BottomBarPresenter.View> {
    /**
     * Only bar-state rendering is moved onto this scheduler, and the alert-triggered subscription
     * does not use it.
     */
    @NonNull private final Scheduler scheduler;
    @NonNull private final VehicleRepository vehicleRepository;
    @NonNull private final ActiveServicesUseCase activeServicesUseCase;
    @NonNull private final AlertStatusUseCase alertStatusUseCase;
    @NonNull private final AlertTriggeredUseCase alertTriggeredUseCase;
    @NonNull private final SendToCarCapabilityUseCase sendToCarCapabilityUseCase;
    @NonNull private final VehicleTypeUseCase vehicleTypeUseCase;

    @Inject
    public BottomBarPresenter(@NonNull VehicleRepository vehicleRepository,
                              @NonNull ActiveServicesUseCase activeServicesUseCase,
                              @NonNull AlertStatusUseCase alertStatusUseCase,
                              @NonNull AlertTriggeredUseCase alertTriggeredUseCase,
                              @NonNull SendToCarCapabilityUseCase sendToCarCapabilityUseCase,
                              @Named("ui") @NonNull Scheduler scheduler,
                              @NonNull VehicleTypeUseCase vehicleTypeUseCase) {
        this.scheduler = scheduler;
        this.activeServicesUseCase = activeServicesUseCase;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.alertStatusUseCase = alertStatusUseCase;
        this.alertTriggeredUseCase = alertTriggeredUseCase;
        this.sendToCarCapabilityUseCase = sendToCarCapabilityUseCase;
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * This is the value that distinctUntilChanged compares. In AlertedMode, equals ignores the
     * access flag, which matches renderState, because its AlertedMode branch never reads the flag,
     * so a flag change alone causes no redraw there.
     */
    private static class BarState {
        @NonNull private final BarMode mode;
        private final boolean accessFlag;

        BarState(@NonNull BarMode mode, boolean accessFlag) {
            this.mode = mode;
            this.accessFlag = accessFlag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BarState)) return false;
            BarState other = (BarState) o;
            // Example: (AlertedMode, true) equals (AlertedMode, false), but
            // (NormalModeWithRemoteFunctions, true) differs from (NormalModeWithRemoteFunctions,
            // false).
            return mode == other.mode && (mode == BarMode.AlertedMode || accessFlag == other.accessFlag);
        }

        @Override
        public int hashCode() {
            // Hashes only the mode, so states that equals treats as equal, including alerted
            // states with different flags, always share a hash code.
            return mode.hashCode();
        }
    }

    /**
     * Snapshot of one combined emission. The constructor reads the StolenAlertedHolder once into
     * the stolen and guardianAlerted flags rather than keeping the holder.
     */
    static class BarInputs {
        final Set<ServiceName> serviceNames;
        final boolean stolen;
        final VehicleType vehicleType;
        final VehicleModel vehicleModel;
        final boolean guardianAlerted;
        final boolean accessFlag;

        BarInputs(Set<ServiceName> serviceNames, VehicleType vehicleType, VehicleModel vehicleModel, StolenAlertedHolder stolenAlertedHolder, boolean accessFlag) {
            this.serviceNames = serviceNames;
            this.stolen = stolenAlertedHolder.getStolen();
            this.vehicleType = vehicleType;
            this.vehicleModel = vehicleModel;
            this.guardianAlerted = stolenAlertedHolder.getGuardianAlerted();
            this.accessFlag = accessFlag;
        }
    }

    private enum BarMode {
        AlertedMode, NormalModeWithRemoteFunctions, NormalModeWithoutRemoteFunctions
    }

    /**
     * Wraps resolveState as an RxJava Function so the pipeline can pass it to map.
     */
    private static Function<BarInputs, BarState> stateMapper() {
        return barInputs -> resolveState(barInputs);
    }

    /**
     * Either alert flag takes priority, and after that remote-function support chooses between the
     * two normal modes. Example: stolen=false and guardianAlerted=true gives AlertedMode without
     * calling ServicesUtil, while both false with supported remote functions gives
     * NormalModeWithRemoteFunctions. The access flag passes through unchanged.
     */
    private static BarState resolveState(BarInputs barInputs) throws Exception {
        BarMode barMode;

        if (barInputs.stolen || barInputs.guardianAlerted) {
            barMode = BarMode.AlertedMode;
        } else if (ServicesUtil.areRemoteFunctionsSupported(barInputs.serviceNames, barInputs.vehicleModel, barInputs.vehicleType)) {
            barMode = BarMode.NormalModeWithRemoteFunctions;
        } else {
            barMode = BarMode.NormalModeWithoutRemoteFunctions;
        }
        return new BarState(barMode, barInputs.accessFlag);
    }

    /**
     * Alerted mode shows only the alerted layout. Both normal modes first pass the access flag to
     * showNormalMode and then show or hide the remote-functions entry. The switch has no default,
     * so a new BarMode value would render nothing.
     */
    private static void renderState(View view, BarState barState) throws Exception {
        switch (barState.mode) {
            case AlertedMode:
                view.showAlertedMode();
                break;
            case NormalModeWithRemoteFunctions:
                view.showNormalMode(barState.accessFlag);
                view.showAccessToRemoteFunctions();
                break;
            case NormalModeWithoutRemoteFunctions:
                view.showNormalMode(barState.accessFlag);
                view.hideAccessToRemoteFunctions();
                break;
        }
    }

    /**
     * Maps each attribute update for the given VIN to its vehicle model. It is called under
     * switchMap, so when the active VIN changes, the previous vehicle's stream is dropped.
     */
    private ObservableSource<VehicleModel> observeVehicleModel(String vin) throws Exception {
        return vehicleRepository.onVehicleAttributesChanged(vin).map(VehicleAttributes::getVehicleModel);
    }

    /**
     * The emitted value is ignored, and every emission simply selects the alerted bar.
     */
    private static void selectAlertedBar(View view, Boolean alertedState) throws Exception {
        view.setAlertedBarSelected();
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // Subscribed through addDisposable when the view is attached. No observeOn is applied, so
        // setAlertedBarSelected runs on whatever thread alertTriggeredUseCase emits on.
        addDisposable(alertTriggeredUseCase.execute().subscribe(alertTriggered -> selectAlertedBar(view, alertTriggered)));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // combineLatest emits nothing until all five sources have emitted once, and after that it
        // re-emits on any change. The source order must match BarInputsCombiner's parameter order.
        // distinctUntilChanged runs before observeOn, so only changed states reach the ui
        // scheduler.
        addViewDisposable(Observable.combineLatest(
                activeServicesUseCase.execute(),
                vehicleTypeUseCase.execute(),
                vehicleRepository.onActiveVinChanged().switchMap(this::observeVehicleModel),
                alertStatusUseCase.execute(),
                sendToCarCapabilityUseCase.execute(),
                BarInputsCombiner.INSTANCE)
                .map(stateMapper())
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe(barState -> renderState(view, barState)));
    }

    /**
     * For each state, renderState calls either showAlertedMode alone, or showNormalMode followed
     * by exactly one of the show or hide calls for remote functions.
     */
    public interface View {
        void showAlertedMode();

        void showNormalMode(boolean sendToCarAccess);

        void showAccessToRemoteFunctions();

        void hideAccessToRemoteFunctions();

        void setAlertedBarSelected();
    }
}
