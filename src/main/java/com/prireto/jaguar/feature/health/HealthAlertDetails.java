/*
 * Maps each VehicleHealthAlert to the data needed to show it: a severity level, a sort number, a
 * drawable id, and title, subtitle and description string ids. Each enum constant passes its
 * values to the constructor once, which stores them in final fields read through plain getters.
 * from() looks up the constant for an incoming alert by scanning every entry. getComparator()
 * ranks the constants it returns by level and then by that sort number. Only resource ids are held
 * here; no text or image is loaded.
 */
package com.prireto.jaguar.feature.health;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;

import java.util.Comparator;

/**
 * Assigns all data associated with an alert (title, description, icon, etc.).
 */
public enum HealthAlertDetails {
    // <editor-fold desc="Diesel Exhaust Fluid">
    EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
            HealthAlertLevel.CRITICAL,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_title,
            R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_description
    ),
    /**
     * Shares the CRITICAL level and order 0 with the entry above, so the comparator returns 0 for
     * the pair and their relative position after sorting depends on the sort used. The same tie
     * holds among all CRITICAL entries with order 0, including EV_CHARGE_FAULT further down.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART,
            HealthAlertLevel.CRITICAL,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_title,
            R.string.health_exhaust_fluid_no_engine_restart_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_description
    ),
    /**
     * Last of the CRITICAL exhaust fluid entries. The next ones drop to WARNING but keep order 0,
     * so within WARNING they tie with each other and sort ahead of every WARNING entry with a
     * larger order.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.CRITICAL,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_title,
            R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_description
    ),
    /**
     * Every exhaust fluid entry uses the same drawable, so only the title, subtitle and
     * description ids tell these rows apart.
     */
    EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW(
            VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_title,
            R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_subtitle,
            R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_description
    ),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID(
            VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_title,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_subtitle,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_description
    ),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_title,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_subtitle,
            R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_description
    ),
    /**
     * The _IN_KM variant is WARNING while the plain NO_ENGINE_RESTART entry is CRITICAL; with
     * equal order numbers, only the level separates them when sorting.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_title,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_description
    ),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_title,
            R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_description
    ),
    EXHAUST_FLUID_INCORRECT_DEF_FLUID(
            VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_incorrect_def_fluid_title,
            R.string.health_exhaust_fluid_incorrect_def_fluid_subtitle,
            R.string.health_exhaust_fluid_incorrect_def_fluid_description
    ),
    /**
     * Like the other WARNING exhaust fluid rows, this ties at order 0. Its place among them after
     * sorting is not fixed by the comparator.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_title,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_description
    ),
    /**
     * The constant name differs from the alert it maps (EXHAUST_FLUID_NORMAL), so this entry is
     * reached through from() with the alert, not through valueOf() with the alert's name. It is
     * one of three NORMAL entries.
     */
    EXHAUST_FLUID_NO_ISSUES(
            VehicleHealthAlert.EXHAUST_FLUID_NORMAL,
            HealthAlertLevel.NORMAL,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_issues_title,
            R.string.health_exhaust_fluid_no_issues_subtitle,
            R.string.health_exhaust_fluid_no_issues_description
    ),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_title,
            R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_subtitle,
            R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_description
    ),
    /**
     * Last exhaust fluid entry. Declaration order matters to from() only as search order, since
     * each entry names a different VehicleHealthAlert constant.
     */
    EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM,
            HealthAlertLevel.WARNING,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_title,
            R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_subtitle,
            R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_description
    ),
    // </editor-fold> Diesel Exhaust Fluid

    // <editor-fold desc="Diesel Particulate Filter">
    PARTICULATE_FILTER_FULLYBLOCKED(
            VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED,
            HealthAlertLevel.CRITICAL,
            1,
            R.drawable.ic_health_diesel_particulate_filter,
            R.string.health_particulate_filter_fullyblocked_title,
            R.string.health_particulate_filter_fullyblocked_subtitle,
            R.string.health_particulate_filter_fullyblocked_description
    ),
    /**
     * All particulate filter entries use order 1, so BLOCKED and FULLYBLOCKED are sorted apart
     * only by their different levels.
     */
    PARTICULATE_FILTER_BLOCKED(
            VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED,
            HealthAlertLevel.WARNING,
            1,
            R.drawable.ic_health_diesel_particulate_filter,
            R.string.health_particulate_filter_blocked_title,
            R.string.health_particulate_filter_blocked_subtitle,
            R.string.health_particulate_filter_blocked_description
    ),
    /**
     * Its string ids use a health_diesel_particulate_filter_ prefix, unlike the
     * health_particulate_filter_ ids of the two entries above.
     */
    PARTICULATE_FILTER_NORMAL(
            VehicleHealthAlert.PARTICULATE_FILTER_NORMAL,
            HealthAlertLevel.NORMAL,
            1,
            R.drawable.ic_health_diesel_particulate_filter,
            R.string.health_diesel_particulate_filter_no_issues_title,
            R.string.health_diesel_particulate_filter_no_issues_subtitle,
            R.string.health_diesel_particulate_filter_no_issues_description
    ),
    // </editor-fold> Diesel Particulate Filter

    // <editor-fold desc="Coolant Level">
    COOLANT_LEVEL(
            VehicleHealthAlert.COOLANT_LEVEL,
            HealthAlertLevel.CRITICAL,
            2,
            R.drawable.ic_health_coolant,
            R.string.health_coolant_level_title,
            R.string.health_coolant_level_subtitle,
            R.string.health_coolant_level_description
    ),
    // </editor-fold> Coolant Level

    // <editor-fold desc="Brake Fluid Status">
    BRAKE_FLUID_STATUS(
            VehicleHealthAlert.BRAKE_FLUID_STATUS,
            HealthAlertLevel.CRITICAL,
            3,
            R.drawable.ic_health_brake_fluid,
            R.string.health_brake_fluid_status_title,
            R.string.health_brake_fluid_status_subtitle,
            R.string.health_brake_fluid_status_description
    ),
    // </editor-fold> Brake Fluid Status

    // <editor-fold desc="Brake Pad Wear">
    BRAKE_PAD_WEAR(
            VehicleHealthAlert.BRAKE_PAD_WEAR,
            HealthAlertLevel.WARNING,
            4,
            R.drawable.ic_health_brake_pad_wear,
            R.string.health_brake_pad_wear_title,
            R.string.health_brake_pad_wear_subtitle,
            R.string.health_brake_pad_wear_description
    ),
    // </editor-fold> Brake Pad Wear

    // <editor-fold desc="Oil Level">
    OIL_LEVEL_VERY_LOW(
            VehicleHealthAlert.OIL_LEVEL_VERY_LOW,
            HealthAlertLevel.CRITICAL,
            4,
            R.drawable.ic_health_oil_level,
            R.string.health_oil_level_very_low_title,
            R.string.health_oil_level_very_low_subtitle,
            R.string.health_oil_level_very_low_description
    ),
    /**
     * Order 6 within WARNING equals EV_CHARGE_INCOMPLETE's as well as the other oil warnings', and
     * those pairs compare as 0. OIL_LEVEL_VERY_LOW above has order 4 but is CRITICAL, so level
     * alone separates it from these.
     */
    OIL_LEVEL_LOW(
            VehicleHealthAlert.OIL_LEVEL_LOW,
            HealthAlertLevel.WARNING,
            6,
            R.drawable.ic_health_oil_level,
            R.string.health_oil_level_low_title,
            R.string.health_oil_level_low_subtitle,
            R.string.health_oil_level_low_description
    ),
    OIL_LEVEL_HIGH(
            VehicleHealthAlert.OIL_LEVEL_HIGH,
            HealthAlertLevel.WARNING,
            6,
            R.drawable.ic_health_oil_level,
            R.string.health_oil_level_high_title,
            R.string.health_oil_level_high_subtitle,
            R.string.health_oil_level_high_description
    ),
    /**
     * Sensor fault keeps the oil level drawable and WARNING level, making three WARNING oil
     * entries at order 6 that the comparator leaves unordered among themselves.
     */
    OIL_LEVEL_SENSOR_FAULT(
            VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT,
            HealthAlertLevel.WARNING,
            6,
            R.drawable.ic_health_oil_level,
            R.string.health_oil_level_sensor_fault_title,
            R.string.health_oil_level_sensor_fault_subtitle,
            R.string.health_oil_level_sensor_fault_description
    ),
    // </editor-fold> Oil Level

    // <editor-fold desc="Tyre Pressure">
    TYRE_PRESSURE(
            VehicleHealthAlert.TYRE_PRESSURE,
            HealthAlertLevel.WARNING,
            2,
            R.drawable.ic_health_tyre_pressure,
            R.string.health_tyre_pressure_title,
            R.string.health_tyre_pressure_subtitle,
            R.string.health_tyre_pressure_description
    ),
    /**
     * This entry uses the ic_health_tyre drawable and order 3, unlike TYRE_PRESSURE. Comparing
     * TYRE_PRESSURE with this entry, the levels are equal and Integer.compare(2, 3) returns -1, so
     * TYRE_PRESSURE sorts first.
     */
    TYRE_PRESS_SENSOR_FAIL(
            VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL,
            HealthAlertLevel.WARNING,
            3,
            R.drawable.ic_health_tyre,
            R.string.health_tyre_pressure_sensor_fail_title,
            R.string.health_tyre_pressure_sensor_fail_subtitle,
            R.string.health_tyre_pressure_sensor_fail_description
    ),
    // </editor-fold> Tyre Pressure

    // <editor-fold desc="Fuel Level">
    FUEL_LEVEL(
            VehicleHealthAlert.FUEL_LEVEL,
            HealthAlertLevel.WARNING,
            7,
            R.drawable.ic_ev_range,
            R.string.health_fuel_level_title,
            R.string.health_fuel_level_subtitle,
            R.string.health_fuel_level_description
    ),
    // </editor-fold> Fuel Level

    // <editor-fold desc="Service">
    DIST_TO_SERVICE_KM(
            VehicleHealthAlert.DIST_TO_SERVICE_KM,
            HealthAlertLevel.WARNING,
            8,
            R.drawable.ic_health_service,
            R.string.health_dist_to_service_km_title,
            R.string.health_dist_to_service_km_subtitle,
            R.string.health_dist_to_service_km_description
    ),
    /**
     * Reuses DIST_TO_SERVICE_KM's title id, so both service warnings show the same title and
     * differ only in subtitle and description.
     */
    DIST_TO_SERVICE_KM_0(
            VehicleHealthAlert.DIST_TO_SERVICE_KM_0,
            HealthAlertLevel.WARNING,
            8,
            R.drawable.ic_health_service,
            R.string.health_dist_to_service_km_title,
            R.string.health_dist_to_service_km_0_subtitle,
            R.string.health_dist_to_service_km_0_description
    ),
    // </editor-fold>

    // <editor-fold desc="Washer Fluid Level">
    WASHER_FLUID_LEVEL(
            VehicleHealthAlert.WASHER_FLUID_LEVEL,
            HealthAlertLevel.WARNING,
            9,
            R.drawable.ic_health_washer,
            R.string.health_washer_fluid_level_title,
            R.string.health_washer_fluid_level_subtitle,
            R.string.health_washer_fluid_level_description
    ),
    // </editor-fold>

    // <editor-fold desc="Engine Malfunction">
    ENGINE_MALFUNCTION(
            VehicleHealthAlert.ENGINE_MALFUNCTION,
            HealthAlertLevel.WARNING,
            5,
            R.drawable.ic_health_engine,
            R.string.health_engine_malfunction_title,
            R.string.health_engine_malfunction_subtitle,
            R.string.health_engine_malfunction_description
    ),
    // </editor-fold>

    // <editor-fold desc="EV_CHARGE_FAULT">
    EV_CHARGE_FAULT(
            VehicleHealthAlert.EV_CHARGE_FAULT,
            HealthAlertLevel.CRITICAL,
            0,
            R.drawable.ic_health_battery_charge_fault,
            R.string.health_battery_charging_fault_title,
            R.string.health_battery_charging_fault_subtitle,
            R.string.health_battery_charging_fault_description
    ),
    // </editor-fold>

    // <editor-fold desc="CHARGE_INCOMPLETE">
    EV_CHARGE_INCOMPLETE(
            VehicleHealthAlert.EV_CHARGE_INCOMPLETE,
            HealthAlertLevel.WARNING,
            6,
            R.drawable.ic_health_battery_charge_incomplete,
            R.string.health_battery_charging_stopped_unexpectedly_title,
            R.string.health_battery_charging_stopped_unexpectedly_subtitle,
            R.string.health_battery_charging_stopped_unexpectedly_description
    ),
    // </editor-fold>

    // <editor-fold desc="EV_CHARGE_INTERRUPTED">
    EV_CHARGE_INTERRUPTED(
            VehicleHealthAlert.EV_CHARGE_INTERRUPTED,
            HealthAlertLevel.WARNING,
            16,
            R.drawable.ic_health_battery_charge_interrupted,
            R.string.health_battery_charging_cable_removed_title,
            R.string.health_battery_charging_cable_removed_subtitle,
            R.string.health_battery_charging_cable_removed_description
    ),
    // </editor-fold>

    // <editor-fold desc="EV_CANNOT_REACH_MAX_SOC">
    EV_CANNOT_REACH_MAX_SOC(
            VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC,
            HealthAlertLevel.WARNING,
            19,
            R.drawable.ic_health_battery_cannot_reach_max_soc,
            R.string.health_battery_charge_level_unable_title,
            R.string.health_battery_charge_level_unable_subtitle,
            R.string.health_battery_charge_level_unable_description
    ),
    // </editor-fold>

    // <editor-fold desc="BATTERY_LOW">
    BATTERY_LOW_BEV(
            VehicleHealthAlert.BATTERY_LOW_BEV,
            HealthAlertLevel.CRITICAL,
            5,
            R.drawable.ic_health_battery_low_bev,
            R.string.health_battery_charge_level_low_title,
            R.string.health_battery_charge_level_low_subtitle,
            R.string.health_battery_charge_level_low_description
    ),
    /**
     * Shares all three string ids with BATTERY_LOW_BEV but has its own drawable and the WARNING
     * level instead of CRITICAL. The same text appears with a different icon and is sorted under a
     * different level.
     */
    BATTERY_LOW_PHEV(
            VehicleHealthAlert.BATTERY_LOW_PHEV,
            HealthAlertLevel.WARNING,
            5,
            R.drawable.ic_health_battery_low_phev,
            R.string.health_battery_charge_level_low_title,
            R.string.health_battery_charge_level_low_subtitle,
            R.string.health_battery_charge_level_low_description
    ),
    // </editor-fold>

    // <editor-fold desc="BATTERY_STATUS_UNKNOWN">
    BATTERY_STATUS_UNKNOWN(
            VehicleHealthAlert.BATTERY_STATUS_UNKNOWN,
            HealthAlertLevel.WARNING,
            18,
            R.drawable.ic_health_battery_status_unknown,
            R.string.health_battery_battery_status_unknown_title,
            R.string.health_battery_battery_status_unknown_subtitle,
            R.string.health_battery_battery_status_unknown_description
    ),
    // </editor-fold>

    // <editor-fold desc="CHARGING_STATUS_UNKNOWN">
    CHARGING_STATUS_UNKNOWN(
            VehicleHealthAlert.CHARGING_STATUS_UNKNOWN,
            HealthAlertLevel.WARNING,
            17,
            R.drawable.ic_health_charge_status_unknown,
            R.string.health_battery_charging_status_unknown_title,
            R.string.health_battery_charging_status_unknown_subtitle,
            R.string.health_battery_charging_status_unknown_description
    ),
    // </editor-fold>

    // <editor-fold desc="Service">
    DISTANCE_TO_SERVICE_NO_ISSUES(
            VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL,
            HealthAlertLevel.NORMAL,
            2,
            R.drawable.ic_health_service,
            R.string.health_service_no_issues_title,
            R.string.health_service_no_issues_subtitle,
            R.string.health_service_no_issues_description
    );
    // </editor-fold> Service

    private final VehicleHealthAlert vehicleHealthAlert;
    /**
     * Severity; its getOrder() value is the first key compared by getComparator().
     */
    private final HealthAlertLevel alertLevel;
    /**
     * Secondary sort key, compared in ascending order and only when two entries have the same
     * level. Values are not unique (several entries share 0, 4, 5 or 6) and range from 0 to 19 in
     * the entries above.
     */
    private final int order;
    /**
     * Drawable resource id. Several entries share one, such as every exhaust fluid row.
     */
    @DrawableRes
    private final int iconId;
    @StringRes
    private final int titleId;
    @StringRes
    private final int subtitleId;
    /**
     * Every entry above passes exactly one description id, so this array has length one. The
     * varargs constructor would also accept several ids, or none.
     */
    @StringRes
    private final int[] descriptionIds;

    /**
     * Runs once per constant when the enum class initializes. Passing no description ids gives an
     * empty array, not null.
     */
    HealthAlertDetails(
            VehicleHealthAlert vehicleHealthAlert,
            HealthAlertLevel alertLevel,
            int order,
            @DrawableRes int iconId,
            @StringRes int titleId,
            @StringRes int subtitleId,
            @StringRes int... descriptionIds) {
        // Each field is final and assigned only here, so an entry's data stays fixed for the life
        // of the process.
        this.vehicleHealthAlert = vehicleHealthAlert;
        this.alertLevel = alertLevel;
        this.order = order;
        this.iconId = iconId;
        this.titleId = titleId;
        this.subtitleId = subtitleId;
        // Stores the varargs array without copying it.
        this.descriptionIds = descriptionIds;
    }

    /**
     * Returns details for an alert.
     * @param alert
     *         The alert to find details for.
     * @return Alert details, or null if no entry matches the alert.
     */
    @Nullable
    public static HealthAlertDetails from(VehicleHealthAlert alert) {
        // Scans in declaration order. values() returns a new copy of the constant array on every
        // call, so each lookup allocates, and its cost grows with the number of entries.
        for (HealthAlertDetails details : values()) {
            // Compares by reference with ==, so the argument must be the same instance the entry
            // holds. The first match is returned.
            if (details.getVehicleHealthAlert() == alert) { return details; }
        }
        // Reached when no entry maps the given alert. A null argument also ends here without an
        // exception, as no entry is built with null, so callers must handle a null result.
        return null;
    }

    /**
     * Returns a comparator comparing alert data.
     * <ul>
     *     <li>First by severity (see {@link #getAlertLevel()})</li>
     *     <li>Then by order</li>
     * </ul>
     * @return Compare By Severity.
     */
    @NonNull
    public static Comparator<HealthAlertDetails> getComparator() {
        // Creates a new lambda per call. It reads only final fields, so one instance can be kept
        // and reused. For example, BRAKE_PAD_WEAR (WARNING, 4) against FUEL_LEVEL (WARNING, 7):
        // the levels compare equal, then Integer.compare(4, 7) returns -1, so BRAKE_PAD_WEAR sorts
        // first.
        return (details1, details2) -> {
            int compareResult;

            // Compare by alert level first
            compareResult = Integer.compare(
                    details1.getAlertLevel().getOrder(),
                    details2.getAlertLevel().getOrder()
            );
            // A level difference decides the result here, so the order number never overrides
            // severity. EV_CHARGE_FAULT (CRITICAL, 0) and EV_CANNOT_REACH_MAX_SOC (WARNING, 19)
            // are ranked by their levels' getOrder() values alone. Integer.compare is used instead
            // of subtraction, so extreme values cannot overflow.
            if (compareResult != 0) { return compareResult; }

            // Then compare by order
            return Integer.compare(
                    details1.getOrder(),
                    details2.getOrder()
            );
        };
    }

    /**
     * Used by the comparator as the primary key.
     */
    public HealthAlertLevel getAlertLevel() {
        return this.alertLevel;
    }

    @StringRes
    public int[] getDescriptionIds() {
        // Returns the stored array itself, not a copy, so writing into it changes the ids that
        // every later caller sees for this constant. Treat it as read-only.
        return this.descriptionIds;
    }

    @DrawableRes
    public int getIconId() {
        // FUEL_LEVEL returns ic_ev_range; every other entry uses an ic_health_ drawable.
        return this.iconId;
    }

    /**
     * Within one alert level, a lower value sorts earlier under getComparator().
     */
    public int getOrder() {
        return this.order;
    }

    @StringRes
    public int getSubtitleId() {
        // BATTERY_LOW_BEV and BATTERY_LOW_PHEV return the same id here.
        return this.subtitleId;
    }

    @StringRes
    public int getTitleId() {
        // DIST_TO_SERVICE_KM and DIST_TO_SERVICE_KM_0 return the same id here.
        return this.titleId;
    }

    /**
     * from() matches its argument against this value to find the entry.
     */
    public VehicleHealthAlert getVehicleHealthAlert() {
        return this.vehicleHealthAlert;
    }
}
