/*
 * Coordinates schedule data for the active vehicle. onSchedulesChanged merges tariffs, the
 * eco-charge action, departure timers and the departure action into Schedules objects, and
 * updateSchedules asks both repositories to refresh for the current VIN. The refresh Completable
 * carries no data, because its results are discarded.
 */
package com.prireto.jaguar.feature.schedules.domain;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;
import com.prireto.jaguar.feature.schedules.data.TariffsRepository;
import com.prireto.jaguar.feature.schedules.domain.model.Schedules;
import com.prireto.jaguar.utils.RxHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SchedulesInteractor {
    private @NonNull final VehicleRepository vehicleRepository;
    private @NonNull final TariffsRepository tariffsRepository;
    private @NonNull final DepartureTimersRepository departureTimersRepository;

    @Inject
    public SchedulesInteractor(
            @NonNull final VehicleRepository vehicleRepository,
            @NonNull final DepartureTimersRepository departureTimersRepository,
            @NonNull final TariffsRepository tariffsRepository) {
        this.vehicleRepository = vehicleRepository;
        this.tariffsRepository = tariffsRepository;
        this.departureTimersRepository = departureTimersRepository;
    }

    @NonNull
    public Observable<Boolean> onDepartureTimersChanged() {
        return departureTimersRepository.onUpdateNotification();
    }

    /**
     * combineLatest emits nothing until each of the four streams has emitted once, then rebuilds
     * Schedules whenever any of them emits again.
     */
    @NonNull
    public Observable<Schedules> onSchedulesChanged() {
        return Observable.combineLatest(
                tariffsRepository.onTariffsChanged(),
                tariffsRepository.onEcoChargeActionChanged(),
                departureTimersRepository.onDeparturesChanged(),
                departureTimersRepository.onDepartureTimeActionChanged(),
                SchedulesInteractor::buildSchedules);
    }

    /**
     * Only the first active VIN is used; if that stream completes without one, firstOrError fails
     * with NoSuchElementException. The log message runs only on success.
     */
    @NonNull
    public Completable updateSchedules() {
        return vehicleRepository.onActiveVinChanged()
            .firstOrError()
            .flatMap(this::updateDeparturesAndTariffs)
            .ignoreElement()
            .doOnComplete(SchedulesInteractor::logSchedulesLoaded);
    }

    /**
     * Parameters follow the order of the combineLatest sources, while Schedules takes departures
     * before tariffs, so the arguments are reordered.
     */
    private static Schedules buildSchedules(List tariffs, ServiceAction ecoChargeServiceAction,
                List departureTimers, ServiceAction departureServiceAction) {
        return new Schedules(departureTimers, tariffs, ecoChargeServiceAction, departureServiceAction);
    }

    private static void logSchedulesLoaded() {
        Timber.d("Schedules were loaded!");
    }

    /**
     * Each update is retried through RxHelper.repeatOnError(3); if either one still fails, zip
     * disposes the other and the Single errors.
     */
    private SingleSource<Boolean> updateDeparturesAndTariffs(String activeVin) {
        return Single.zip(
            departureTimersRepository.updateDepartures(activeVin).retryWhen(RxHelper.repeatOnError(3)),
            tariffsRepository.updateTariffs(activeVin).retryWhen(RxHelper.repeatOnError(3)),
            (departures, tariffs) -> toTrue(departures, tariffs)
        );
    }

    /**
     * The value is never read, since updateSchedules drops it with ignoreElement; it only gives
     * zip something to emit.
     */
    private static Boolean toTrue(final List departures, final List tariffs) {
        return true;
    }
}
