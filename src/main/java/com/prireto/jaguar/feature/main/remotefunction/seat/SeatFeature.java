/*
 * Pairs a remote seat feature state with the seat status it was combined with; this is the value
 * handed to the seat view.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.status.seat.VehicleSeatState;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionPresenter;

public class SeatFeature {

  RemoteFunctionPresenter.FeatureState featureState;
  SeatsStatus seatsStatus;

  SeatFeature(RemoteFunctionPresenter.FeatureState featureState, SeatsStatus seatsStatus) {
    this.featureState = featureState;
    this.seatsStatus = seatsStatus;
  }

  public VehicleSeatState getVehicleSeatState() {
    return seatsStatus.getVehicleSeatState();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SeatFeature that = (SeatFeature) o;

    // Both fields are compared by identity. Two SeatFeatures built from equal but separate
    // SeatsStatus objects are therefore unequal.
    if (featureState != that.featureState) return false;
    return seatsStatus == that.seatsStatus;
  }

  @Override public int hashCode() {
    // A null field hashes as 0. The two field hashes are combined with a multiplier of 31.
    int result = featureState != null ? featureState.hashCode() : 0;
    result = 31 * result + (seatsStatus != null ? seatsStatus.hashCode() : 0);
    return result;
  }
}
