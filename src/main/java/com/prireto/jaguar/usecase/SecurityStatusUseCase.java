/*
 * Exposes the active vehicle's security status, mapped out of each vehicle status update for the
 * current VIN.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityStatusUseCase {

  private final VehicleRepository vehicleRepository;

  @Inject
  public SecurityStatusUseCase(VehicleRepository vehicleRepository) {
    this.vehicleRepository = vehicleRepository;
  }

  /**
   * share() stops the upstream once the last subscriber leaves and restarts it on the next
   * subscription.
   */
  @NonNull
  private Observable<SecurityStatus> buildSecurityStatusObservable() {
    // switchMap drops the earlier VIN's status stream when the active VIN changes.
    return vehicleRepository.onActiveVinChanged()
        .switchMap(vehicleRepository::onVehicleStatusChanged)
        .map(VehicleStatus::getSecurityStatus)
        .share();
  }

  /**
   * Each call builds a new chain, so share() only merges subscribers of one returned instance. Two
   * calls mean two upstream subscriptions to the repository streams.
   */
  @NonNull
  public Observable<SecurityStatus> onSecurityStatusChanged() {
    return buildSecurityStatusObservable();
  }
}
