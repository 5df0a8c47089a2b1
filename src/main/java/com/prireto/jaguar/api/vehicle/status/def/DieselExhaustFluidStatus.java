/*
 * Holds one diesel exhaust fluid reading, the distance to service in km and the refill volume in
 * litres, as immutable doubles serialized by Gson under those names, with range checks on each
 * value.
 */
package com.prireto.jaguar.api.vehicle.status.def;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DieselExhaustFluidStatus {

  /**
   * 0x1FF is 511 and 0xFFFF is 65535; both are inclusive upper bounds.
   */
  private static final int MAX_VOLUME = 0x1FF;
  private static final int MAX_DISTANCE = 0xFFFF;

  @SerializedName("distanceToServiceKm")
  private final double distanceToServiceKm;

  @SerializedName("volumeRefillLitres")
  private final double volumeRefillLitres;

  public DieselExhaustFluidStatus(int distanceToServiceKm, double volumeRefillLitres) {
    this.distanceToServiceKm = distanceToServiceKm;
    this.volumeRefillLitres = volumeRefillLitres;
  }

  public double getDistanceToServiceKm() {
    return distanceToServiceKm;
  }

  public double getVolumeRefillLitres() {
    return volumeRefillLitres;
  }

  /**
   * Zero and the mapper's -1 default both fail. For example, 12000 passes, and 70000 fails because
   * it is above 65535.
   */
  public boolean isDistanceValid() {
    return  distanceToServiceKm > 0d && distanceToServiceKm <= MAX_DISTANCE;
  }

  /**
   * True only when both values are in range, so a reading with a good distance but a missing
   * volume (-1.0) is invalid.
   */
  public boolean isValid() {
    return isDistanceValid() && isVolumeValid();
  }

  public boolean isVolumeValid() {
    return volumeRefillLitres > 0d && volumeRefillLitres <= MAX_VOLUME;
  }
}
