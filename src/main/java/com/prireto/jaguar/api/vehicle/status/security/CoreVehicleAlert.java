/*
 * Data object for one resolved alert: its type, status, optional position and the response's
 * last-updated time as a string. Everything except the type can be changed after construction.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus;

public class CoreVehicleAlert {

    public enum Position {
        FRONT_LEFT,
        FRONT_RIGHT,
        REAR_LEFT,
        REAR_RIGHT;

        /**
         * True for both front positions and false for both rear ones.
         */
        public boolean isFront() {
            return (this == FRONT_RIGHT || this == FRONT_LEFT);
        }
    }

    private String lastUpdatedTime;
    private VehicleAlertType linkedAlert;
    /**
     * Null unless set by the four-argument from or by setPosition; in the mapper that happens only
     * for door and window alerts.
     */
    private Position position;
    private AlertStatus alertStatus;

    public CoreVehicleAlert(VehicleAlertType alert, AlertStatus status) {
        this.linkedAlert = alert;
        this.alertStatus = status;
    }

    /**
     * Copies only the type and status; position and time stay null.
     */
    public static CoreVehicleAlert from(VehicleAlert alert) {
        return new CoreVehicleAlert(alert.getLinkedAlert(), alert.getAlertStatus());
    }

    public static CoreVehicleAlert from(VehicleAlertType linkedAlert, Position position, AlertStatus status, String lastUpdatedTime) {
        CoreVehicleAlert alert = new CoreVehicleAlert(linkedAlert, status);
        alert.setPosition(position);
        alert.setAlertStatus(status);
        alert.setLastUpdatedTime(lastUpdatedTime);
        return alert;
    }

    public AlertStatus getAlertStatus() {
        return alertStatus;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public VehicleAlertType getLinkedAlert() {
        return linkedAlert;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * Only OPEN counts here; UNKNOWN is reported through isUnknown instead.
     */
    public boolean isAlert() {
        return (alertStatus == AlertStatus.OPEN);
    }

    public boolean isUnknown() {
        return alertStatus == AlertStatus.UNKNOWN;
    }

    public void setAlert() {
        alertStatus = AlertStatus.OPEN;
    }

    public void setAlertStatus(AlertStatus alertStatus) {
        this.alertStatus = alertStatus;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * Like setAlert, this overwrites whatever status was there; setAlertStatus is the only way
     * back to CLOSE.
     */
    public void setUnknown() {
        alertStatus = AlertStatus.UNKNOWN;
    }
}
