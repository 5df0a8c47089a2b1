/*
 * Pairs each openable part's vehicle alert type with the string resource that names it.
 * SecurityStatusView reads getDescription from these constants to build its one-, two- or
 * many-open summaries.
 */
package com.prireto.jaguar.feature.main.security;

import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;

/**
 * Extended vehicle alerts enum with message description for Security Status section.
 */

public enum SecurityStatusItemAlertMessage {
    DOOR(VehicleAlertType.DOOR_OPEN, R.string.security_overview_door),
    WINDOW(VehicleAlertType.WINDOW_OPEN, R.string.security_overview_window),
    ROOF(VehicleAlertType.ROOF_OPEN, R.string.security_overview_roof),
    BOOT(VehicleAlertType.BOOT_OPEN, R.string.security_overview_boot),
    BONNET(VehicleAlertType.BONNET_OPEN, R.string.security_overview_bonnet),
    SUN_ROOF(VehicleAlertType.SUNROOF_OPEN, R.string.security_overview_sun_roof),
    ;

    private final VehicleAlertType vehicleAlert;
    private final @StringRes
    int description;

    /**
     * Both values are fixed per constant. New parts go above the lone semicolon that closes the
     * constant list.
     */
    SecurityStatusItemAlertMessage(VehicleAlertType vehicleAlert, @StringRes int description) {
        this.vehicleAlert = vehicleAlert;
        this.description = description;
    }

    @StringRes
    public int getDescription() {
        return description;
    }

    public VehicleAlertType getVehicleAlertItem() {
        return vehicleAlert;
    }
}
