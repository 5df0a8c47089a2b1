/*
 * Turns a vehicle status response into a list of VehicleAlert. Null entries and keys that match no
 * known alert type are dropped, and the result is sorted by alert type.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityStatusMapper {
  @Inject
  public SecurityStatusMapper() {
  }

  /**
   * Sorting uses the enum declaration order of VehicleAlertType, so reordering its constants
   * changes the list order.
   */
  private static int getAlertOrder(VehicleAlert alert) {
    return alert.getLinkedAlert().ordinal();
  }

  public List<VehicleAlert> map(@NonNull VehicleStatusResponse vehicleStatusResponse) {
    List<VehicleAlert> vehicleAlerts = new ArrayList<>();
    // A missing alert list gives an empty, modifiable list rather than null.
    if (vehicleStatusResponse.getVehicleAlertsResponses() == null) {
      return vehicleAlerts;
    }

    for (VehicleStatusResponse.VehicleAlertResponse response : vehicleStatusResponse.getVehicleAlertsResponses()) {
      if (response == null) {
        continue;
      }

      final VehicleAlert alert = VehicleAlert.from(response);
      if (alert == null) {
        continue;
      }
      vehicleAlerts.add(alert);
    }
    // List.sort is stable, so alerts of the same type keep their order from the response.
    vehicleAlerts.sort(Comparator.comparingInt(SecurityStatusMapper::getAlertOrder));
    return vehicleAlerts;
  }
}
