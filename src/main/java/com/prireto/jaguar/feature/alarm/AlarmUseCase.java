/*
 * Emits whether the alarm popup should show for the active vehicle. The result is true only while
 * the alarm sounds, the user has not dismissed it, and no alarm-off (ALOFF) request is in
 * progress. buildObservable switches to a fresh state stream each time the active VIN changes.
 * Each state stream merges the dismissed flag, the VIN's alarming flag and ALOFF progress into an
 * AlarmState, drops repeats, logs the state and maps it to a boolean.
 */
package com.prireto.jaguar.feature.alarm;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.usecase.base.UseCaseObservable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Provides data about vehicle alarms.
 */
@Singleton
public class AlarmUseCase extends UseCaseObservable<Boolean> {

    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final VehicleSecurityRepository vehicleSecurityRepository;
    @NonNull
    private final AlarmRepository alarmRepository;

    @Inject
    public AlarmUseCase(@NonNull final VehicleRepository vehicleRepository, @NonNull final VehicleSecurityRepository vehicleSecurityRepository, @NonNull final AlarmRepository alarmRepository) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.alarmRepository = alarmRepository;
    }

    /**
     * True while the ALOFF remote feature reports its service state as in progress.
     */
    private static Boolean isResetInProgress(final RemoteFunction it) throws Exception {
        return it.getServiceState().isInProgress();
    }

    private Observable<Boolean> observeResetInProgress() {
        return vehicleSecurityRepository.onRemoteFeatureStateChanged(ServiceName.ALOFF)
                .map(AlarmUseCase::isResetInProgress);
    }

    private static Boolean isAlarming(final VehicleStatus it) throws Exception {
        return it.getSecurityStatus().isAlarming();
    }

    /**
     * distinctUntilChanged keeps status updates that leave the alarming flag unchanged from
     * re-emitting.
     */
    private Observable<Boolean> observeAlarming(@NonNull final String vin) {
        return vehicleRepository.onVehicleStatusChanged(vin)
                .map(AlarmUseCase::isAlarming)
                .distinctUntilChanged();
    }

    private static void logState(final AlarmState alarmState) throws Exception {
        Timber.d("[AlertPopUp] " + alarmState.toString());
    }

    private static Boolean isAlarmActive(final AlarmState alarmState) throws Exception {
        // Worked example: dismissed=false, alarming=true, reset=false gives true; setting either
        // dismissed or reset to true gives false.
        return !alarmState.alarmDismissed && alarmState.isAlarming && !alarmState.resetInProgress;
    }

    private ObservableSource buildStateStream(final String vinValue) throws Exception {
        // combineLatest emits nothing until all three sources have emitted once; after that, each
        // new value from any source builds a new AlarmState. distinctUntilChanged compares with
        // AlarmState.equals. The mapped booleans can still repeat: (true,true,false) followed by
        // (true,false,false) emits false twice.
        return Observable
                .combineLatest(alarmRepository.getAlarmDismissed(), observeAlarming(vinValue), observeResetInProgress(), AlarmState::new)
                .distinctUntilChanged()
                .doOnNext(AlarmUseCase::logState)
                .map(AlarmUseCase::isAlarmActive);
    }

    @Override
    @NonNull
    protected Observable<Boolean> buildObservable() {
        // switchMap disposes the previous vehicle's state stream when a new VIN arrives, so only
        // the current vehicle's flags are combined.
        return vehicleRepository.onActiveVinChanged().switchMap(this::buildStateStream);
    }

    /**
     * Value holder for the three flags; equals and hashCode cover all three, which is what lets
     * distinctUntilChanged drop identical states.
     */
    private static class AlarmState {
        final boolean alarmDismissed;
        final boolean isAlarming;
        final boolean resetInProgress;

        AlarmState(boolean alarmDismissed, boolean isAlarming, boolean resetInProgress) {
            this.alarmDismissed = alarmDismissed;
            this.isAlarming = isAlarming;
            this.resetInProgress = resetInProgress;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // The getClass comparison means only exact AlarmState instances can be equal.
            if (o == null || AlarmState.class != o.getClass()) {
                return false;
            }
            final AlarmState that = (AlarmState) o;
            return alarmDismissed == that.alarmDismissed && isAlarming == that.isAlarming && resetInProgress == that.resetInProgress;
        }

        @Override
        public int hashCode() {
            return Objects.hash(alarmDismissed, isAlarming, resetInProgress);
        }

        @Override
        public String toString() {
            // This text is what logState writes after the "[AlertPopUp]" prefix.
            return "Data{" + "alarmDismissed=" + alarmDismissed + ", isAlarming=" + isAlarming + ", resetInProgress=" + resetInProgress + '}';
        }
    }
}
