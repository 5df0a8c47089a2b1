/*
 * Lists the alert types the app understands. Each has the wire name matched by VehicleAlert.from
 * and a kind: whole-vehicle state (lock and alarm) or a single item (doors, windows, roof and so
 * on).
 */
package com.prireto.jaguar.api.vehicle.status.security;

public enum VehicleAlertType {

  /**
   * Declaration order is also the sort order of mapped alerts, because SecurityStatusMapper sorts
   * by ordinal.
   */
  VEHICLE_UNLOCKED("VEHICLE_UNLOCKED", Type.VEHICLE_STATE),
  ALARM_UNARMED("ALARM_UNARMED", Type.VEHICLE_STATE),
  DOOR_OPEN("DOOR_OPEN", Type.VEHICLE_ITEM),
  WINDOW_OPEN("WINDOW_OPEN", Type.VEHICLE_ITEM),
  ROOF_OPEN("ROOF_OPEN", Type.VEHICLE_ITEM),
  BOOT_OPEN("BOOT_OPEN", Type.VEHICLE_ITEM),
  BONNET_OPEN("BONNET_OPEN", Type.VEHICLE_ITEM),
  SUNROOF_OPEN("SUNROOF_OPEN", Type.VEHICLE_ITEM),
  ENGINE_ON("ENGINE_ON", Type.VEHICLE_ITEM),
  VEHICLE_ALARM("VEHICLE_ALARM", Type.VEHICLE_STATE);

  private final String name;
  private final Type type;

  VehicleAlertType(String name, Type type) {
    this.name = name;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public Type getType() {
    return type;
  }

  /**
   * SecurityStatus.isAlertOn returns false for state types, so those are only read through
   * isAlertActive.
   */
  public boolean isVehicleStateAlert() {
    return type == Type.VEHICLE_STATE;
  }

  public enum Type {
    VEHICLE_STATE,
    VEHICLE_ITEM
  }
}
