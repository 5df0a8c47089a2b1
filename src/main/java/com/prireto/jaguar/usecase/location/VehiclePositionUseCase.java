/*
 * Relays the position stream of whichever vehicle is currently active. It switch-maps the
 * active-VIN stream onto the location repository's position stream for that VIN, requests nothing
 * itself, and only forwards what the repository emits.
 */
package com.prireto.jaguar.usecase.location;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.base.UseCaseObservable;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehiclePositionUseCase extends UseCaseObservable<VehiclePosition> {

  private final LocationRepository locationRepository;
  private final VehicleRepository vehicleRepository;

  @Inject
  public VehiclePositionUseCase(
      @NonNull final LocationRepository locationRepository,
      @NonNull final VehicleRepository vehicleRepository) {
    this.locationRepository = locationRepository;
    this.vehicleRepository = vehicleRepository;
  }

  /**
   * Emits nothing until the first active VIN arrives.
   */
  @NonNull
  @Override
  protected Observable<VehiclePosition> buildObservable() {
    // switchMap drops the position stream of the earlier active VIN after a switch.
    return vehicleRepository.onActiveVinChanged()
        .switchMap(locationRepository::onVehiclePositionChanged);
  }
}
