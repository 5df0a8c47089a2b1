/*
 * Turns a VehicleStatusResponse into a list of CoreVehicleAlert objects. map walks the response's
 * alert entries and resolves each one, except door and window alerts, against the key/value core
 * statuses. It then appends one door or window alert for each matching positional key found by
 * collectPositionAlerts. In most cases a matching key with a recognised open value raises the
 * alert, a recognised closed value leaves it at CLOSE, and any other value marks it UNKNOWN. The
 * mapper keeps no state between calls.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse.Status;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse.VehicleAlertResponse;
import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.RoofTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps Security VehicleStatusResponse to Core objects.
 *
 */

@Singleton
public class CoreSecurityStatusMapper {

    @Inject
    public CoreSecurityStatusMapper() {
        super();
    }

    /**
     * Makes one alert per door or window position key, in the order the keys appear in the core
     * status list, and ignores all other keys. Keys are upper-cased first, so matching ignores
     * case. For example, key door_rear_left_position with value OPEN yields DOOR_OPEN, REAR_LEFT,
     * OPEN and the response's last-updated time.
     */
    private List<CoreVehicleAlert> collectPositionAlerts(VehicleStatusResponse response) {
        List<CoreVehicleAlert> coreVehicleAlerts = new ArrayList<>();

        for (VehicleStatusResponse.Status status : response.getCoreStatus()) {
            switch (status.getKey().toUpperCase()) {
                case "DOOR_FRONT_LEFT_POSITION":
                case "DOOR_FRONT_RIGHT_POSITION":
                case "DOOR_REAR_LEFT_POSITION":
                case "DOOR_REAR_RIGHT_POSITION":
                    coreVehicleAlerts.add(
                            CoreVehicleAlert.from(
                                    VehicleAlertType.DOOR_OPEN,
                                    toPosition(status.getKey().toUpperCase()),
                                    toAlertStatus(status.getValue()),
                                    response.getLastUpdatedTime()
                            )
                    );
                    break;

                case "WINDOW_FRONT_LEFT_STATUS":
                case "WINDOW_FRONT_RIGHT_STATUS":
                case "WINDOW_REAR_LEFT_STATUS":
                case "WINDOW_REAR_RIGHT_STATUS":
                    coreVehicleAlerts.add(CoreVehicleAlert.from(
                            VehicleAlertType.WINDOW_OPEN,
                            toPosition(status.getKey().toUpperCase()),
                            toAlertStatus(status.getValue()),
                            response.getLastUpdatedTime()
                    ));
                    break;

                default:
                    break;
            }

        }
        return coreVehicleAlerts;
    }

    /**
     * Starts from a CLOSE alert of the linked type and scans every core status. The switch depends
     * only on the linked type, so each pass just checks whether this status carries the key for
     * that type. The break statements inside the cases leave the switch, not the loop, so scanning
     * continues after a match. A linked type with no case, such as ENGINE_ON, comes back unchanged
     * as CLOSE.
     */
    private CoreVehicleAlert resolveAlert(
            @NonNull VehicleAlert vehicleAlert,
            @NonNull VehicleStatusResponse vehicleStatusResponse,
            @NonNull RoofTypes roofType
    ) {

        CoreVehicleAlert alert = new CoreVehicleAlert(vehicleAlert.getLinkedAlert(), AlertStatus.CLOSE);

        for (Status status : vehicleStatusResponse.getCoreStatus()) {

            switch (vehicleAlert.getLinkedAlert()) {

                case BONNET_OPEN:
                    // OPEN raises the alert, CLOSED leaves it alone, and any other value marks it
                    // UNKNOWN. Nothing here resets the status, so a later CLOSED entry for the
                    // same key does not undo an earlier OPEN or UNKNOWN.
                    if (status.getKey().equalsIgnoreCase(DOOR_ENGINE_HOOD_POSITION)) {
                        if (status.getValue().equalsIgnoreCase(OPEN_STATUS)) {
                            alert.setAlert();
                            break;
                        } else if (status.getValue().equalsIgnoreCase(CLOSED_STATUS)) {
                            break;
                        } else {
                            alert.setUnknown();
                            break;
                        }
                    }
                    break;

                case VEHICLE_UNLOCKED:
                    // Reads the opposite way to the other cases: TRUE keeps CLOSE and FALSE raises
                    // the alert.
                    if (status.getKey().equalsIgnoreCase(IS_ALL_DOORS_LOCKED)) {
                        if (status.getValue().equalsIgnoreCase(TRUE)) {
                            break;
                        } else if (status.getValue().equalsIgnoreCase(FALSE)) {
                            alert.setAlert();
                            break;
                        } else {
                            alert.setUnknown();
                            break;
                        }
                    }
                    break;

                case BOOT_OPEN:
                    if (status.getKey().equalsIgnoreCase(DOOR_BOOT_POSITION)) {
                        if (status.getValue().equalsIgnoreCase(OPEN_STATUS)) {
                            alert.setAlert();
                            break;
                        } else if (status.getValue().equalsIgnoreCase(CLOSED_STATUS)) {
                            break;
                        } else {
                            alert.setUnknown();
                            break;
                        }
                    }
                    break;

                // The alert object is replaced rather than updated here, so the result can change
                // type. ALARM_OFF gives ALARM_UNARMED as OPEN, ALARM_TRIGGER gives VEHICLE_ALARM
                // as OPEN, and ALARM_ARMED keeps the CLOSE alert of the requested type. Any other
                // value marks the current alert UNKNOWN.
                case ALARM_UNARMED:
                case VEHICLE_ALARM:
                    if (status.getKey().equalsIgnoreCase(THEFT_ALARM_STATUS)) {
                        if (status.getValue().equalsIgnoreCase(ALARM_OFF)) {
                            alert = new CoreVehicleAlert(VehicleAlertType.ALARM_UNARMED, AlertStatus.OPEN);
                            alert.setAlert();
                            break;
                        } else if (status.getValue().equalsIgnoreCase(ALARM_ARMED)) {
                            break;
                        } else if (status.getValue().equalsIgnoreCase(ALARM_TRIGGER)) {
                            alert = new CoreVehicleAlert(VehicleAlertType.VEHICLE_ALARM, AlertStatus.OPEN);
                            alert.setAlert();
                            break;
                        } else {
                            alert.setUnknown();
                            break;
                        }
                    }
                    break;

                case SUNROOF_OPEN:
                    if (status.getKey().equalsIgnoreCase(IS_SUNROOF_OPEN)) {
                        if (status.getValue().equalsIgnoreCase(TRUE)) {
                            alert.setAlert();
                            break;
                        } else if (status.getValue().equalsIgnoreCase(FALSE)) {
                            break;
                        } else {
                            alert.setUnknown();
                            break;
                        }
                    }
                    break;

                case ROOF_OPEN:
                    // Cabriolets read IS_CAB_OPEN and keep the ROOF_OPEN type; any other roof type
                    // reads IS_SUNROOF_OPEN instead and reports the result as SUNROOF_OPEN.
                    if (roofType == RoofTypes.CABRIOLET) {
                        if (status.getKey().equalsIgnoreCase(IS_CAB_OPEN)) {
                            if (status.getValue().equalsIgnoreCase(TRUE)) {
                                alert.setAlert();
                                break;
                            } else if (status.getValue().equalsIgnoreCase(FALSE)) {
                                break;
                            } else {
                                alert.setUnknown();
                                break;
                            }
                        }
                    } else {
                        if (status.getKey().equalsIgnoreCase(IS_SUNROOF_OPEN)) {
                            // A fresh CLOSE alert is made for each matching key, so with this roof
                            // type only the last IS_SUNROOF_OPEN entry counts.
                            alert = new CoreVehicleAlert(VehicleAlertType.SUNROOF_OPEN, AlertStatus.CLOSE);
                            if (status.getValue().equalsIgnoreCase(TRUE)) {
                                alert.setAlert();
                                break;
                            } else if (status.getValue().equalsIgnoreCase(FALSE)) {
                                break;
                            } else {
                                alert.setUnknown();
                                break;
                            }
                        }
                    }
                    break;

                default:
                    break;

            }
        }
        return alert;
    }

    /**
     * Values are compared ignoring case, so lower-case payloads match these too.
     */
    private static final String OPEN_STATUS = "OPEN";
    private static final String CLOSED_STATUS = "CLOSED";
    private static final String TRUE = "TRUE";
    private static final String FALSE = "FALSE";
    private static final String ALARM_OFF = "ALARM_OFF";
    private static final String ALARM_ARMED = "ALARM_ARMED";
    private static final String ALARM_TRIGGER = "ALARM_TRIGGER";
    private static final String DOOR_ENGINE_HOOD_POSITION = "DOOR_ENGINE_HOOD_POSITION";
    private static final String DOOR_BOOT_POSITION = "DOOR_BOOT_POSITION";
    private static final String THEFT_ALARM_STATUS = "THEFT_ALARM_STATUS";
    private static final String IS_SUNROOF_OPEN = "IS_SUNROOF_OPEN";
    private static final String IS_CAB_OPEN = "IS_CAB_OPEN";
    /**
     * Key looked up for VEHICLE_UNLOCKED.
     */
    private static final String IS_ALL_DOORS_LOCKED = "DOOR_IS_ALL_DOORS_LOCKED";

    /**
     * OPEN or FALSE give OPEN, CLOSED or TRUE give CLOSE, and anything else gives UNKNOWN. A null
     * value throws a NullPointerException from equalsIgnoreCase.
     */
    private AlertStatus toAlertStatus(String value) {
        if (value.equalsIgnoreCase(OPEN_STATUS) || value.equalsIgnoreCase(FALSE)) {
            return AlertStatus.OPEN;
        } else if (value.equalsIgnoreCase(CLOSED_STATUS) || value.equalsIgnoreCase(TRUE)) {
            return AlertStatus.CLOSE;
        } else {
            return AlertStatus.UNKNOWN;
        }
    }

    /**
     * Orders by the declaration position of each linked alert type; for example, the first
     * declared type against the third gives -2.
     */
    private static int compareAlerts(VehicleAlert alert1, VehicleAlert alert2) {
        int position1 = alert1.getLinkedAlert().ordinal();
        int position2 = alert2.getLinkedAlert().ordinal();
        return position1 - position2;
    }

    /**
     * Returns null for any key outside the eight door and window keys. collectPositionAlerts
     * passes only matched keys, so the alerts it builds always carry a position.
     */
    private CoreVehicleAlert.Position toPosition(String status) {
        switch (status.toUpperCase()) {
            case "DOOR_FRONT_LEFT_POSITION":
            case "WINDOW_FRONT_LEFT_STATUS":
                return CoreVehicleAlert.Position.FRONT_LEFT;

            case "DOOR_FRONT_RIGHT_POSITION":
            case "WINDOW_FRONT_RIGHT_STATUS":
                return CoreVehicleAlert.Position.FRONT_RIGHT;

            case "DOOR_REAR_LEFT_POSITION":
            case "WINDOW_REAR_LEFT_STATUS":
                return CoreVehicleAlert.Position.REAR_LEFT;

            case "DOOR_REAR_RIGHT_POSITION":
            case "WINDOW_REAR_RIGHT_STATUS":
                return CoreVehicleAlert.Position.REAR_RIGHT;

            default:
                return null;
        }
    }

    /**
     * Returns an empty list when the alert list is null, and then no position alerts are produced
     * either. Otherwise the result holds the resolved alerts in response order, each stamped with
     * the response's last-updated time, followed by the position alerts.
     */
    public List<CoreVehicleAlert> map(@NonNull VehicleStatusResponse vehicleStatusResponse, @NonNull RoofTypes roofType) {
        List<VehicleAlert> vehicleAlerts = new ArrayList<>();
        List<CoreVehicleAlert> coreVehicleAlerts = new ArrayList<>();

        if (vehicleStatusResponse.getVehicleAlertsResponses() == null) {
            // No alerts - return empty list
            return coreVehicleAlerts;
        }

        for (VehicleAlertResponse response : vehicleStatusResponse.getVehicleAlertsResponses()) {

            // Null entries, and entries for which VehicleAlert.from returns null, are skipped
            // without adding anything.
            if (response == null) {
                continue;
            }

            VehicleAlert alert = VehicleAlert.from(response);
            if (alert == null) {
                continue;
            }

            // Door and window alerts come per position from collectPositionAlerts. Without this
            // skip, resolveAlert would also return a CLOSE alert with no position for them, since
            // neither type has a case there.
            if (alert.getLinkedAlert() == VehicleAlertType.DOOR_OPEN
                    || alert.getLinkedAlert() == VehicleAlertType.WINDOW_OPEN) {
                continue;
            }

            CoreVehicleAlert coreVehicleAlert = resolveAlert(alert, vehicleStatusResponse, roofType);
            // The time is set after resolving because resolveAlert may swap in a new alert object.
            coreVehicleAlert.setLastUpdatedTime(vehicleStatusResponse.getLastUpdatedTime());
            coreVehicleAlerts.add(coreVehicleAlert);
        }

        coreVehicleAlerts.addAll(collectPositionAlerts(vehicleStatusResponse));

        Collections.sort(vehicleAlerts, (vehicleAlert1, vehicleAlert2) -> compareAlerts(vehicleAlert1, vehicleAlert2));
        return coreVehicleAlerts;
    }


}
