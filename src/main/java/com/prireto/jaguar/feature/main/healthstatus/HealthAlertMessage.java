/*
 * Maps each VehicleHealthAlert from the API to a severity level and a string resource for the home
 * page summary. The constant table is the only lookup: from scans it in declaration order and
 * returns the first constant whose alert field matches, or null when the alert has no entry.
 * HealthAlertLevel.getHealthAlertMaxPriority relies on that null to skip unmapped alerts when it
 * picks the highest level.
 */
package com.prireto.jaguar.feature.main.healthstatus;

import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;

/**
 * Constants are grouped by vehicle system, and several constants reuse one message string, so only
 * the level tells those entries apart.
 */
public enum HealthAlertMessage {
    /* Vehicle Health Alerts - High level alerts */

    // Exhaust Fluid High level alerts
    EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
            HealthAlertLevel.CRITICAL,
            R.string.health_exhaust_fluid_home_page_critical_level),
    EXHAUST_FLUID_NO_ENGINE_RESTART(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART,
            HealthAlertLevel.CRITICAL,
            R.string.health_exhaust_fluid_home_page_critical_level),
    /**
     * The incorrect-quality variant keeps the CRITICAL level but shows the quality-issue text
     * instead of the critical-level text shared by the two entries above.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.CRITICAL,
            R.string.health_exhaust_fluid_home_page_quality_issue),
    /**
     * This constant and the next four all show the same low-level string, so the home page text
     * does not distinguish these five warning conditions.
     */
    EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW(VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_low_level),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID(VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_low_level),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM(VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_low_level),
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_low_level),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_low_level),
    /**
     * This constant and the next three reuse the quality-issue string; only the WARNING level
     * separates them from the critical quality alert above.
     */
    EXHAUST_FLUID_INCORRECT_DEF_FLUID(VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue),
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY(VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue),
    EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM(VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue),

    // Particulate filter high level alerts
    PARTICULATE_FILTER_FULLY_BLOCKED(VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED,
            HealthAlertLevel.CRITICAL,
            R.string.health_overview_particulate_filter_critical),
    /**
     * A blocked filter is a warning, while the fully blocked case above is critical, and each has
     * its own string.
     */
    PARTICULATE_FILTER_BLOCKED(VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED,
            HealthAlertLevel.WARNING,
            R.string.health_overview_particulate_filter_warning),

    COOLANT_LEVEL(VehicleHealthAlert.COOLANT_LEVEL,
            HealthAlertLevel.CRITICAL,
            R.string.health_overview_coolant),
    /**
     * The constant name differs from the API value it holds (BRAKE_FLUID versus
     * BRAKE_FLUID_STATUS), so lookups must go through from, which compares the alert field, not
     * through constant names.
     */
    BRAKE_FLUID(VehicleHealthAlert.BRAKE_FLUID_STATUS,
            HealthAlertLevel.CRITICAL,
            R.string.health_overview_brake_fluid),
    BRAKE_PAD(VehicleHealthAlert.BRAKE_PAD_WEAR,
            HealthAlertLevel.WARNING,
            R.string.health_overview_brake_pad),
    /**
     * Oil has one critical tier (very low) and three warning cases below it, each with a distinct
     * string.
     */
    OIL_LEVEL_VERY_LOW(VehicleHealthAlert.OIL_LEVEL_VERY_LOW,
            HealthAlertLevel.CRITICAL,
            R.string.health_overview_oil_very_low),
    OIL_LEVEL_LOW(VehicleHealthAlert.OIL_LEVEL_LOW,
            HealthAlertLevel.WARNING,
            R.string.health_overview_oil_low),
    OIL_LEVEL_HIGH(VehicleHealthAlert.OIL_LEVEL_HIGH,
            HealthAlertLevel.WARNING,
            R.string.health_overview_oil_high),
    OIL_LEVEL_SENSOR_FAULT(VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT,
            HealthAlertLevel.WARNING,
            R.string.health_overview_oil_sensor_fault),
    TYRE_PRESSURE(VehicleHealthAlert.TYRE_PRESSURE,
            HealthAlertLevel.WARNING,
            R.string.health_overview_tyre_pressure),
    TYRE_PRESSURE_SENSOR(VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL,
            HealthAlertLevel.WARNING,
            R.string.health_overview_tyre_pressure_sensor),
    FUEL_LEVEL(VehicleHealthAlert.FUEL_LEVEL,
            HealthAlertLevel.WARNING,
            R.string.health_overview_fuel),
    DIST_TO_SERVICE_KM(VehicleHealthAlert.DIST_TO_SERVICE_KM,
            HealthAlertLevel.WARNING,
            R.string.health_overview_distance_to_service),
    /**
     * The zero-distance service alert gets its own constant so it can show its own string while
     * keeping the same WARNING level as the general service alert.
     */
    DIST_TO_SERVICE_KM_0(VehicleHealthAlert.DIST_TO_SERVICE_KM_0,
            HealthAlertLevel.WARNING,
            R.string.health_overview_distance_to_service_0),
    WASHER_FLUID_LEVEL(VehicleHealthAlert.WASHER_FLUID_LEVEL,
            HealthAlertLevel.WARNING,
            R.string.health_overview_washer),
    ENGINE_MALFUNCTION(VehicleHealthAlert.ENGINE_MALFUNCTION,
            HealthAlertLevel.WARNING,
            R.string.health_overview_engine_malfunction),

    /* Alerts - Battery & Charge */
    EV_CHARGE_FAULT(VehicleHealthAlert.EV_CHARGE_FAULT,
            HealthAlertLevel.CRITICAL,
            R.string.health_battery_home_page_battery_charging_fault),
    EV_CHARGE_INCOMPLETE(VehicleHealthAlert.EV_CHARGE_INCOMPLETE,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_charging_stopped_unexpectedly),
    EV_CHARGE_INTERRUPTED(VehicleHealthAlert.EV_CHARGE_INTERRUPTED,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_charging_cable_removed),
    EV_CANNOT_REACH_MAX_SOC(VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_charge_level_unable),
    /**
     * Low battery is CRITICAL for BEV but WARNING for PHEV, yet both show the same
     * charge-level-low string, so only the level, and with it the color from HealthAlertLevel,
     * differs.
     */
    BATTERY_LOW_BEV(VehicleHealthAlert.BATTERY_LOW_BEV,
            HealthAlertLevel.CRITICAL,
            R.string.health_battery_home_page_charge_level_low),
    BATTERY_LOW_PHEV(VehicleHealthAlert.BATTERY_LOW_PHEV,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_charge_level_low),
    BATTERY_STATUS_UNKNOWN(VehicleHealthAlert.BATTERY_STATUS_UNKNOWN,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_battery_status_unknown),
    CHARGING_STATUS_UNKNOWN(VehicleHealthAlert.CHARGING_STATUS_UNKNOWN,
            HealthAlertLevel.WARNING,
            R.string.health_battery_home_page_charging_status_unknown);

    /**
     * These are the final per-constant values set by the constructor; vehicleHealthAlert is the
     * key that from matches on.
     */
    private final VehicleHealthAlert vehicleHealthAlert;
    private final HealthAlertLevel alertLevel;
    @StringRes
    private final int messageId;

    HealthAlertMessage(VehicleHealthAlert vehicleHealthAlert, HealthAlertLevel alertLevel, @StringRes int messageId) {
        this.vehicleHealthAlert = vehicleHealthAlert;
        this.alertLevel = alertLevel;
        this.messageId = messageId;
    }

    /**
     * Performs a linear scan over values(), which copies the constant array on each call. A null
     * or unmapped alert matches no constant and falls through to null, so callers must null-check
     * the result.
     */
    public static HealthAlertMessage from(VehicleHealthAlert vehicleHealthAlert) {
        for (HealthAlertMessage healthAlertMessage : HealthAlertMessage.values()) {
            // An identity comparison is enough because both sides are enum constants.
            if (healthAlertMessage.getVehicleHealthAlert() == vehicleHealthAlert) {
                return healthAlertMessage;
            }
        }
        return null;
    }

    public HealthAlertLevel getAlertLevel() {
        return alertLevel;
    }

    /**
     * Returns a string resource id that must be resolved through Android resources; it is not the
     * display text itself.
     */
    @StringRes
    public int getMessageId() {
        return messageId;
    }

    public VehicleHealthAlert getVehicleHealthAlert() {
        return vehicleHealthAlert;
    }
}
