/*
 * Builds a DieselExhaustFluidStatus from the core status list of a vehicle status response by
 * picking out the exhaust-fluid distance-to-service and refill-volume entries, then dividing the
 * volume by ten to get litres.
 */
package com.prireto.jaguar.api.vehicle.status.def;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import javax.inject.Inject;

public class DieselExhaustFluidMapper {

  @Inject public DieselExhaustFluidMapper() {}

  public DieselExhaustFluidStatus map(VehicleStatusResponse vehicleStatusResponse) {
    // These defaults stay when a key is absent: -1 km, and -10 tenths, which becomes -1.0 litre
    // after scaling, so both fail the validity checks.
    int distanceToServiceKm = -1;
    double volumeRefillLitres = -10;

    for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
      if (status.is("EXT_EXHAUST_FLUID_DISTANCE_TO_SERVICE_KM")) {
        // A value that is not a plain integer makes Integer.parseInt throw NumberFormatException
        // out of map; a later duplicate key overwrites an earlier one.
        distanceToServiceKm = Integer.parseInt(status.getValue());
      } else if (status.is("EXT_EXHAUST_FLUID_VOLUME_REFILL_LITRESX10")) {
        volumeRefillLitres = Double.parseDouble(status.getValue());
      }
    }

    // The refill volume is reported in tenths of a litre.
    return new DieselExhaustFluidStatus(distanceToServiceKm, (volumeRefillLitres / 10.0));
  }
}
