/*
 * A VehiclePosition with only a VIN set: every text field is empty and latitude and longitude are
 * zero.
 */
package com.prireto.jaguar.api.location.data;

public class NullVehiclePosition extends VehiclePosition {

  public NullVehiclePosition(final String vin) {
    super(vin, "", "", "", "", 0.0d, 0.0d);
  }
}
