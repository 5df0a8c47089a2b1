/*
 * Lists the health alerts a vehicle can report and sorts them into static EnumSets, so each
 * constant can say whether it applies to a vehicle type. isValidForVehicleType switches on the
 * type and delegates to the ICE, PHEV or BEV check. Each of those checks first accepts the common
 * set. Only the ICE check also accepts every exhaust-fluid and particulate-filter alert. The
 * normal set picks out the all-clear member of the service-distance, exhaust-fluid and
 * particulate-filter groups.
 */
package com.prireto.jaguar.api.vehicle.status.health;

import com.prireto.jaguar.api.vehicle.VehicleType;

import java.util.EnumSet;

public enum VehicleHealthAlert {
  COOLANT_LEVEL,
  BRAKE_FLUID_STATUS,
  BRAKE_PAD_WEAR,
  OIL_LEVEL_LOW,
  OIL_LEVEL_HIGH,
  OIL_LEVEL_VERY_LOW,
  OIL_LEVEL_SENSOR_FAULT,
  TYRE_PRESSURE,
  TYRE_PRESS_SENSOR_FAIL,
  FUEL_LEVEL,
  DIST_TO_SERVICE_KM,
  DIST_TO_SERVICE_KM_0,
  DIST_TO_SERVICE_KM_NORMAL,
  WASHER_FLUID_LEVEL,
  ENGINE_MALFUNCTION,
  EXHAUST_FLUID_NORMAL,
  EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
  EXHAUST_FLUID_NO_ENGINE_RESTART,
  EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
  EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
  EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
  EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
  EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
  EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
  EXHAUST_FLUID_INCORRECT_DEF_FLUID,
  EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
  EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
  EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM,
  PARTICULATE_FILTER_FULLYBLOCKED,
  PARTICULATE_FILTER_BLOCKED,
  PARTICULATE_FILTER_NORMAL,
  /**
   * None of the static sets below holds this constant, the other four charge results after it, the
   * two unknown-status members or EXHAUST_FLUID_LOW's siblings outside dieselExhaustFluidAlerts.
   * For those set-free constants, isValidForVehicleType returns false for every type.
   */
  EV_CHARGE_FAULT,
  EV_CHARGE_INCOMPLETE,
  EV_CHARGE_COMPLETE,
  EV_CHARGE_INTERRUPTED,
  EV_BULK_CHARGE_COMPLETE,
  EV_CANNOT_REACH_MAX_SOC,
  EV_CANNOT_REACH_FULL_CHARGE,
  BATTERY_LOW,
  BATTERY_LOW_BEV,
  BATTERY_LOW_PHEV,
  BATTERY_STATUS_UNKNOWN,
  CHARGING_STATUS_UNKNOWN;

  /**
   * Every member also belongs to a group set below, so isNormal tells the all-clear value of a
   * group apart from its warnings.
   */
  private static EnumSet<VehicleHealthAlert> normalAlerts =
      EnumSet.of(EXHAUST_FLUID_NORMAL, PARTICULATE_FILTER_NORMAL, DIST_TO_SERVICE_KM_NORMAL);

  /**
   * Includes EXHAUST_FLUID_NORMAL, so isDEF is true for the all-clear value as well as for the
   * warnings.
   */
  private static EnumSet<VehicleHealthAlert> dieselExhaustFluidAlerts =
      EnumSet.of(
          EXHAUST_FLUID_NORMAL,
          EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
          EXHAUST_FLUID_NO_ENGINE_RESTART,
          EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
          EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
          EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
          EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
          EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
          EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
          EXHAUST_FLUID_INCORRECT_DEF_FLUID,
          EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
          EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
          EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM);

  private static EnumSet<VehicleHealthAlert> dieselParticulateFilterAlerts =
      EnumSet.of(PARTICULATE_FILTER_FULLYBLOCKED, PARTICULATE_FILTER_BLOCKED, PARTICULATE_FILTER_NORMAL);

  /**
   * Alerts in this set pass the per-type check for ICE, PHEV and BEV alike.
   */
  private static EnumSet<VehicleHealthAlert> commonAlerts =
      EnumSet.of(
          TYRE_PRESSURE,
          TYRE_PRESS_SENSOR_FAIL,
          BRAKE_FLUID_STATUS,
          WASHER_FLUID_LEVEL,
          DIST_TO_SERVICE_KM,
          DIST_TO_SERVICE_KM_0,
          DIST_TO_SERVICE_KM_NORMAL,
          BRAKE_PAD_WEAR);

  private static EnumSet<VehicleHealthAlert> iceAlerts =
      EnumSet.of(
          COOLANT_LEVEL,
          ENGINE_MALFUNCTION,
          OIL_LEVEL_LOW,
          OIL_LEVEL_HIGH,
          OIL_LEVEL_VERY_LOW,
          OIL_LEVEL_SENSOR_FAULT,
          FUEL_LEVEL);

  /**
   * Repeats the ICE engine alerts and adds the battery and charge-fault alerts, but leaves out the
   * exhaust-fluid and particulate-filter sets, which only the ICE check accepts.
   */
  private static EnumSet<VehicleHealthAlert> phevAlerts =
      EnumSet.of(
          COOLANT_LEVEL,
          ENGINE_MALFUNCTION,
          OIL_LEVEL_LOW,
          OIL_LEVEL_HIGH,
          OIL_LEVEL_VERY_LOW,
          OIL_LEVEL_SENSOR_FAULT,
          FUEL_LEVEL,
          BATTERY_LOW,
          BATTERY_LOW_PHEV,
          EV_CHARGE_FAULT);

  private static EnumSet<VehicleHealthAlert> bevAlerts =
      EnumSet.of(BATTERY_LOW, BATTERY_LOW_BEV, EV_CHARGE_FAULT);

  public boolean isAlertValidForAny() {
    return commonAlerts.contains(this);
  }

  public boolean isAlertValidForBEV() {
    return isAlertValidForAny() || bevAlerts.contains(this);
  }

  public boolean isAlertValidForICE() {
    // For example, PARTICULATE_FILTER_BLOCKED is not in iceAlerts but passes here through isDPF,
    // while the PHEV and BEV checks return false for it.
    return isAlertValidForAny() || isDEF() || isDPF() || iceAlerts.contains(this);
  }

  public boolean isAlertValidForPHEV() {
    return isAlertValidForAny() || phevAlerts.contains(this);
  }

  public boolean isDEF() {
    return dieselExhaustFluidAlerts.contains(this);
  }

  public boolean isDPF() {
    return dieselParticulateFilterAlerts.contains(this);
  }

  public boolean isNormal() {
    return normalAlerts.contains(this);
  }

  /**
   * A null vehicleType throws NullPointerException at the switch. Any type other than ICE, PHEV or
   * BEV gets false.
   */
  public boolean isValidForVehicleType(VehicleType vehicleType){
    switch(vehicleType) {
      case ICE:
        return isAlertValidForICE();
      case PHEV:
        return isAlertValidForPHEV();
      case BEV:
        return isAlertValidForBEV();
      default:
        return false;
    }
  }
}
