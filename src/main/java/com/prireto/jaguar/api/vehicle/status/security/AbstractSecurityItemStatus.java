/*
 * Base class for security item statuses, each holding one fixed VehicleAlertType and a mutable
 * AlertStatus that starts as CLOSE and can be raised to OPEN or UNKNOWN. The from factory picks a
 * subclass by alert type. The colour, status text and style getters switch on the current status,
 * and ask the subclass only for its open and closed string ids. Equality and hash code depend on
 * the concrete class and the alert type, never on the status.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public abstract class AbstractSecurityItemStatus implements SecurityItemStatus {

    protected AlertStatus alertStatus = AlertStatus.CLOSE;
    private final VehicleAlertType alertType;

    protected AbstractSecurityItemStatus(VehicleAlertType alertType) {
        this.alertType = alertType;
    }

    /**
     * Returns a new object on every call; types without a case, such as ALARM_UNARMED or
     * VEHICLE_UNLOCKED, fall through to UnknownItemStatus.
     */
    public static SecurityItemStatus from(VehicleAlertType vehicleAlert) {
        SecurityItemStatus securityItemStatus;

        switch (vehicleAlert) {
            case DOOR_OPEN:
                securityItemStatus = new DoorItemStatus();
                break;
            case WINDOW_OPEN:
                securityItemStatus = new WindowItemStatus();
                break;
            case BOOT_OPEN:
                securityItemStatus = new BootItemStatus();
                break;
            case BONNET_OPEN:
                securityItemStatus = new BonnetItemStatus();
                break;
            case ROOF_OPEN:
                securityItemStatus = new RoofItemStatus();
                break;
            case SUNROOF_OPEN:
                securityItemStatus = new SunRoofItemStatus();
                break;
            case ENGINE_ON:
                securityItemStatus = new EngineItemState(VehicleAlertType.ENGINE_ON);
                break;
            default:
                securityItemStatus = new UnknownItemStatus(vehicleAlert);
        }
        return securityItemStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof VehicleAlert) {
            return (o == alertType);
        }
        // Statuses of two different subclasses are never equal, even when they carry the same
        // alert type.
        if (getClass() != o.getClass()) {
            return false;
        }

        AbstractSecurityItemStatus that = (AbstractSecurityItemStatus) o;

        if (alertType != that.alertType) {
            return false;
        }

        return true;
    }

    public VehicleAlertType getAlert() {
        return alertType;
    }

    public AlertStatus getAlertStatus() {
        return alertStatus;
    }

    @Override
    public int getColorResId() {
        // OPEN gives the orange alert colour, UNKNOWN its own colour, and CLOSE falls to the
        // default description colour.
        switch (alertStatus) {
            case OPEN:
                return R.color.alert_orange;
            case UNKNOWN:
                return R.color.security_status_unknown;
            default:
                return R.color.security_status_description_color;
        }
    }

    @Override
    public int getStatusResId() {
        switch (alertStatus) {
            case OPEN:
                return getOpenStatusResId();
            case CLOSE:
                return getClosedStatusResId();
            case UNKNOWN:
                return getDashResId();
        }
        // Not reached for any of the three constants; Java still requires a return after a switch
        // statement.
        return getClosedStatusResId();
    }

    @Override
    public int getStyleResId() {
        switch (alertStatus) {
            case OPEN:
                return R.style.SecurityStatusDetailsStatusAlertText;
            default:
                return R.style.SecurityStatusDetailsStatusNormalText;
        }
    }

    @Override
    public int hashCode() {
        return (alertType.hashCode());
    }

    /**
     * Nothing in this class turns the status back to CLOSE once it has been raised.
     */
    @Override
    public void setAlert() {
        alertStatus = AlertStatus.OPEN;
    }

    @Override
    public void setUnknown() {
        alertStatus = AlertStatus.UNKNOWN;
    }

    private int getDashResId() {
        return R.string.mdash;
    }

    /**
     * Package-private, so subclasses that supply the open and closed strings must sit in this
     * package.
     */
    abstract int getOpenStatusResId();

    abstract int getClosedStatusResId();

    @Override
    public int getIconColorResId() {
        // Returns -1 for every status here; AlarmItemStatus returns a colour id instead while it
        // is OPEN.
        return -1;
    }

    public enum AlertStatus {
        OPEN,
        CLOSE,
        UNKNOWN
    }

}
