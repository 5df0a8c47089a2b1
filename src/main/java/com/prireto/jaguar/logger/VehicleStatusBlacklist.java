package com.prireto.jaguar.logger;

/**
 * Identifies any VehicleStatus properties that are blacklisted from logging.
 */
public enum VehicleStatusBlacklist {
    /**
     * Only this one property is listed; other VehicleStatus properties are not blocked by this
     * enum.
     */
    TU_STATUS_IMEI,
}
