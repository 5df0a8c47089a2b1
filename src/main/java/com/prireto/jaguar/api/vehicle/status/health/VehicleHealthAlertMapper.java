/*
 * Turns the alert list of a vehicle status response into a set of VehicleHealthAlert values. map
 * resets four per-call flags and reads the core status for the exhaust-fluid and
 * particulate-filter warning keys. It then sends each active alert through mapAlert, which
 * dispatches on the alert key, and for oil level, exhaust fluid and particulate filter, on its
 * value too. Exhaust-fluid and particulate-filter alerts are kept only when the matching warning
 * key is present. A normal entry is added when a key is present but no alert of that kind arrived.
 * The flags carry state from map into mapAlert within one call.
 */
package com.prireto.jaguar.api.vehicle.status.health;

import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehicleHealthAlertMapper {

  /**
   * Set by mapAlert whenever an EXHAUST_FLUID alert is seen, even if it maps to null, and read by
   * map to decide whether to add the normal entry.
   */
  private boolean exhaustFluidAlertFound;
  /**
   * True when any core status has the key EXT_EXHAUST_FLUID_WARN. The status value itself is not
   * read.
   */
  private boolean exhaustFluidWarning;
  /**
   * Same pair of flags as above, for PARTICULATE_FILTER alerts and the EXT_PARTICULATE_FILTER_WARN
   * key.
   */
  private boolean particulateFilterAlertFound;
  private boolean particulateFilterWarning;

  @Inject
  public VehicleHealthAlertMapper() {}

  /**
   * Linear scan calling key.equals on each status key, so a status with a null key simply does not
   * match, and a null list gives false.
   */
  private boolean containsStatusKey(List<VehicleStatusResponse.Status> statuses, String key) {
    if (statuses != null) {
      for (VehicleStatusResponse.Status status : statuses) {
        if (key.equals(status.getKey())) {
          return true;
        }
      }
    }
    return false;
  }

  @Nullable
  private VehicleHealthAlert mapChargeAlert(VehicleStatusResponse.VehicleAlertResponse response) {
    // Only reached from mapAlert with a key already among these six, so the key picks the matching
    // constant directly.
    switch (response.getKey().toUpperCase()) {
      case "EV_CHARGE_INCOMPLETE":
        return VehicleHealthAlert.EV_CHARGE_INCOMPLETE;
      case "EV_CHARGE_INTERRUPTED":
        return VehicleHealthAlert.EV_CHARGE_INTERRUPTED;
      case "EV_BULK_CHARGE_COMPLETE":
        return VehicleHealthAlert.EV_BULK_CHARGE_COMPLETE;
      case "EV_CANNOT_REACH_MAX_SOC":
        return VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC;
      case "EV_CANNOT_REACH_FULL_CHARGE":
        return VehicleHealthAlert.EV_CANNOT_REACH_FULL_CHARGE;
      case "EV_CHARGE_COMPLETE":
        return VehicleHealthAlert.EV_CHARGE_COMPLETE;
      default:
        return null;
    }
  }

  private VehicleHealthAlert mapExhaustFluidAlert(
      VehicleStatusResponse.VehicleAlertResponse response) {
    // Dispatches on the alert's value, not its key, after upper-casing it, so "normal" and
    // "NORMAL" both match. An unknown value gives null, which map drops.
    switch (response.getValue().toUpperCase()) {
      case "NORMAL":
        return VehicleHealthAlert.EXHAUST_FLUID_NORMAL;
      case "INCORRECT_DEF_FLUID":
        return VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID;
      case "NO_ENGINE_RESTART_SOON_FILL_DEF_TANK":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK;
      case "FILL_DIESEL_EXHAUST_FLUID":
        return VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID;
      case "NO_ENGINE_RESTART_IN_KM":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM;
      case "NO_ENGINE_RESTART":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART;
      case "DEF_MALFUNCTION_NO_RESTART_IN_KM":
        return VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM;
      case "NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY;
      case "NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY;
      case "NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY;
      case "NO_ENGINE_RESTART_FILL_DEF_TANK":
        return VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK;
      case "DIESEL_EXHAUST_FLUID_LOW":
        return VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW;
      case "FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM":
        return VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM;
      default:
        return null;
    }
  }

  private VehicleHealthAlert mapOilLevelAlert(VehicleStatusResponse.VehicleAlertResponse response) {
    // HIGH and VERY_HIGH both collapse to OIL_LEVEL_HIGH. For example, the value "very_high"
    // upper-cases to VERY_HIGH and yields OIL_LEVEL_HIGH.
    switch (response.getValue().toUpperCase()) {
      case "VERY_LOW":
        return VehicleHealthAlert.OIL_LEVEL_VERY_LOW;
      case "SENSOR_FAULT":
        return VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT;
      case "LOW":
        return VehicleHealthAlert.OIL_LEVEL_LOW;
      case "HIGH":
      case "VERY_HIGH":
        return VehicleHealthAlert.OIL_LEVEL_HIGH;
      default:
        return null;
    }
  }

  private VehicleHealthAlert mapParticulateFilterAlert(
      VehicleStatusResponse.VehicleAlertResponse response) {
    // CLEAR maps to the normal constant, so an explicit clear reading appears in the result just
    // as the default added by map would.
    switch (response.getValue().toUpperCase()) {
      case "CLEAR":
        return VehicleHealthAlert.PARTICULATE_FILTER_NORMAL;
      case "BLOCKED":
        return VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED;
      case "FULLYBLOCKED":
        return VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED;
      default:
        return null;
    }
  }

  @Nullable
  private VehicleHealthAlert mapAlert(VehicleStatusResponse.VehicleAlertResponse response) {
    // The found flag is set before the warning check. With the warning key present, an
    // unrecognised value still yields null but blocks the normal entry map would otherwise add.
    switch (response.getKey().toUpperCase()) {
      case "EXHAUST_FLUID":
        exhaustFluidAlertFound = true;
        return exhaustFluidWarning ? mapExhaustFluidAlert(response) : null;
      case "OIL_LEVEL":
        return mapOilLevelAlert(response);
      case "PARTICULATE_FILTER":
        particulateFilterAlertFound = true;
        return particulateFilterWarning ? mapParticulateFilterAlert(response) : null;
      // The four per-wheel keys and the general key all collapse to TYRE_PRESSURE. Because the
      // result is a set, several low tyres give one entry.
      case "TYRE_PRESSURE_FL":
      case "TYRE_PRESSURE_FR":
      case "TYRE_PRESSURE_RL":
      case "TYRE_PRESSURE_RR":
      case "TYRE_PRESSURE":
        return VehicleHealthAlert.TYRE_PRESSURE;
      case "TYRE_PRESS_SENSOR_FAIL":
        return VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL;
      case "EV_CHARGE_INCOMPLETE":
      case "EV_CHARGE_INTERRUPTED":
      case "EV_BULK_CHARGE_COMPLETE":
      case "EV_CANNOT_REACH_MAX_SOC":
      case "EV_CANNOT_REACH_FULL_CHARGE":
      case "EV_CHARGE_COMPLETE":
        return mapChargeAlert(response);
      case "BRAKE_FLUID_STATUS":
        return VehicleHealthAlert.BRAKE_FLUID_STATUS;
      case "FUEL_LEVEL":
        return VehicleHealthAlert.FUEL_LEVEL;
      case "WASHER_FLUID_LEVEL":
        return VehicleHealthAlert.WASHER_FLUID_LEVEL;
      case "COOLANT_LEVEL":
        return VehicleHealthAlert.COOLANT_LEVEL;
      case "ENGINE_MALFUNCTION":
        return VehicleHealthAlert.ENGINE_MALFUNCTION;
      case "BRAKE_PAD_WEAR":
        return VehicleHealthAlert.BRAKE_PAD_WEAR;
      default:
        return null;
    }
  }

  public Set<VehicleHealthAlert> map(VehicleStatusResponse vehicleStatusResponse) {
    // A HashSet, so duplicate alerts collapse into one and the result has no order.
    Set<VehicleHealthAlert> alerts = new HashSet<>();

    // Reset at the start of each call, because this instance keeps the flags from the previous
    // call.
    exhaustFluidAlertFound = false;
    exhaustFluidWarning =
        containsStatusKey(vehicleStatusResponse.getCoreStatus(), "EXT_EXHAUST_FLUID_WARN");

    particulateFilterAlertFound = false;
    particulateFilterWarning =
        containsStatusKey(vehicleStatusResponse.getCoreStatus(), "EXT_PARTICULATE_FILTER_WARN");

    if (vehicleStatusResponse.getVehicleAlertsResponses() != null) {
      for (VehicleStatusResponse.VehicleAlertResponse response :
          vehicleStatusResponse.getVehicleAlertsResponses()) {

        // Null entries and inactive alerts are skipped before mapAlert, so they never set a found
        // flag.
        if (response == null || !response.isActive()) {
          continue;
        }

        VehicleHealthAlert alert = mapAlert(response);
        if (alert != null) {
          alerts.add(alert);
        }
      }
    }

    // For example, with the warning key present and no EXHAUST_FLUID alert, EXHAUST_FLUID_NORMAL
    // is added. With the warning key absent, nothing is added.
    if (!exhaustFluidAlertFound && exhaustFluidWarning) {
      alerts.add(VehicleHealthAlert.EXHAUST_FLUID_NORMAL);
    }

    if (!particulateFilterAlertFound && particulateFilterWarning) {
      alerts.add(VehicleHealthAlert.PARTICULATE_FILTER_NORMAL);
    }

    return alerts;
  }
}
