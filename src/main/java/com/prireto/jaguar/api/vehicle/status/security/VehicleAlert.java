/*
 * Holds one alert as received in a vehicle status response: its type, whether it is active (OPEN
 * or CLOSE), and its raw update time. Status and time can be changed after creation.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;

public class VehicleAlert {

  private final VehicleAlertType linkedAlert;
  private String lastUpdatedTime;
  private AbstractSecurityItemStatus.AlertStatus alertStatus;

  public VehicleAlert(VehicleAlertType linkedAlert, AbstractSecurityItemStatus.AlertStatus alertStatus, String lastUpdatedTime) {
    this.linkedAlert = linkedAlert;
    this.alertStatus = alertStatus;
    this.lastUpdatedTime = lastUpdatedTime;
  }

  /**
   * Compares the response key with every type's name, ignoring case. For example, an active
   * "door_open" becomes DOOR_OPEN with status OPEN. An unknown or null key gives null, which
   * SecurityStatusMapper skips.
   */
  public static VehicleAlert from(VehicleStatusResponse.VehicleAlertResponse response) {
    for (VehicleAlertType alertType : VehicleAlertType.values()) {
      if (alertType.getName().equalsIgnoreCase(response.getKey())) {
        final AbstractSecurityItemStatus.AlertStatus alertStatus = response.isActive() ? AbstractSecurityItemStatus.AlertStatus.OPEN : AbstractSecurityItemStatus.AlertStatus.CLOSE;
        return new VehicleAlert(alertType, alertStatus, response.getLastUpdatedTime());
      }
    }
    return null;
  }

  public AbstractSecurityItemStatus.AlertStatus getAlertStatus() {
    return alertStatus;
  }

  public String getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  public VehicleAlertType getLinkedAlert() {
    return linkedAlert;
  }

  public String getName() {
    return linkedAlert.getName();
  }

  /**
   * True for VEHICLE_UNLOCKED, ALARM_UNARMED and VEHICLE_ALARM, which are the constants declared
   * as VEHICLE_STATE.
   */
  public boolean isVehicleStateAlert() {
    return linkedAlert.getType() == VehicleAlertType.Type.VEHICLE_STATE;
  }

  public void setAlertStatus(AbstractSecurityItemStatus.AlertStatus alertStatus) {
    this.alertStatus = alertStatus;
  }

  public void setLastUpdatedTime(String lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
  }
}
