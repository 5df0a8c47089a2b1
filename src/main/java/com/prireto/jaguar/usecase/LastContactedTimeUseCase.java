/*
 * Publishes the active vehicle's last-updated time as one shared, replaying stream. The
 * constructor builds it eagerly, the getter hands out the current instance, and clear() swaps in a
 * fresh one.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.jakewharton.rx.ReplayingShare;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.Clearable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class LastContactedTimeUseCase implements Clearable {

  private final VehicleRepository vehicleRepository;
  private final Scheduler scheduler;

  private Observable<String> lastContactedTime;

  @Inject
  public LastContactedTimeUseCase(@NonNull VehicleRepository vehicleRepository,
      @Named("computation") @NonNull Scheduler scheduler) {
    this.vehicleRepository = vehicleRepository;
    this.scheduler = scheduler;
    this.lastContactedTime = buildLastContactedTime();
  }

  /**
   * switchMap drops the old VIN's timer when the active VIN changes. ReplayingShare keeps one
   * upstream subscription and gives late subscribers the last value at once.
   */
  @NonNull
  private Observable<String> buildLastContactedTime() {
    return vehicleRepository.onActiveVinChanged()
        .switchMap((String vin) -> fetchLastUpdatedTime(vin))
        .compose(ReplayingShare.instance());
  }

  // Re-emits the last updated time every 30 seconds
  private ObservableSource fetchLastUpdatedTime(String vin) throws Exception {
    // Example: if the time arrives at 5 s, combineLatest emits it at 5 s and again on the 30 s and
    // 60 s ticks.
    return Observable.combineLatest(
        Observable.interval(0L, 30L, TimeUnit.SECONDS, scheduler),
        vehicleRepository.onCurrentVehicleLastUpdatedTimeChanged(vin),
        (tick, lastUpdated) -> selectLastUpdatedTime(tick, lastUpdated));
  }

  /**
   * Old subscribers keep the previous stream, and only later getter calls see the new one.
   */
  @Override
  public void clear() {
    lastContactedTime = buildLastContactedTime();
  }

  @NonNull
  public Observable<String> onCurrentVehicleLastUpdatedTimeChanged() {
    return lastContactedTime;
  }

  private static String selectLastUpdatedTime(Long tick, String lastUpdated) throws Exception {
    return lastUpdated;
  }
}
