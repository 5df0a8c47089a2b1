/*
 * Turns a VehicleStatusResponse's list of EV key/value entries into a Charge. It also derives
 * battery health alerts from a Charge and a Range. map goes through each entry, matches its key
 * against the EV_* constants, and normalizes status and method strings through the private lookup
 * switches. Number fields are parsed directly. Bad numbers are logged and skipped, so the Charge
 * keeps its default for that field.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.range.Range;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class ChargeMapper {
    /**
     * Keys compared with Status.is while mapping. map reads only the first six.
     */
    public static final String EV_CHARGING_STATUS = "EV_CHARGING_STATUS";
    public static final String EV_CHARGING_METHOD = "EV_CHARGING_METHOD";
    public static final String EV_MINUTES_TO_FULLY_CHARGED = "EV_MINUTES_TO_FULLY_CHARGED";
    public static final String EV_CHARGING_RATE_SOC_PER_HOUR = "EV_CHARGING_RATE_SOC_PER_HOUR";
    public static final String EV_CHARGING_RATE_MILES_PER_HOUR =
            "EV_CHARGING_RATE_MILES_PER_HOUR";
    public static final String EV_CHARGING_RATE_KM_PER_HOUR = "EV_CHARGING_RATE_KM_PER_HOUR";
    public static final String EV_STATE_OF_CHARGE = "EV_STATE_OF_CHARGE";
    public static final String EV_PERMANENT_MAX_SOC_CHARGE_SETTING_CHOICE =
            "EV_PERMANENT_MAX_SOC_CHARGE_SETTING_CHOICE";
    public static final String EV_ONE_OFF_MAX_SOC_CHARGE_SETTING_CHOICE =
            "EV_ONE_OFF_MAX_SOC_CHARGE_SETTING_CHOICE";
    public static final String EV_PERMANENT_MAX_SOC_VALUE = "EV_PERMANENT_MAX_SOC_VALUE";
    public static final String EV_ONE_OFF_MAX_VALUE = "EV_ONE_OFF_MAX_VALUE";
    public static final String EV_CHARGING_MODE_CHOICE = "EV_CHARGING_MODE_CHOICE";

    @Inject
    public ChargeMapper() {

    }

    /**
     * Whitelist lookup that matches case exactly. Each recognized raw string maps to the
     * ChargeState constant with the same text. Null, "charging" or any other unlisted string
     * becomes UNKNOWN.
     */
    @NonNull
    private String mapChargingStatus(@Nullable String chargingStatus) {
        if (chargingStatus == null) return ChargeState.UNKNOWN;
        switch (chargingStatus) {
            case "BULKCHARGED":
                return ChargeState.BULK_CHARGED;
            case "CHARGING":
                return ChargeState.CHARGING;
            case "FAULT":
                return ChargeState.FAULT;
            case "FULLYCHARGED":
                return ChargeState.FULLY_CHARGED;
            case "INITIALIZATION":
                return ChargeState.INITIALIZATION;
            case "NOTCONNECTED":
                return ChargeState.NOT_CONNECTED;
            case "PAUSED":
                return ChargeState.PAUSED;
            case "WAITINGTOCHARGE":
                return ChargeState.WAITING_TO_CHARGE;
            case "No Message":
                return ChargeState.NO_MESSAGE;
            default:
                return ChargeState.UNKNOWN;
        }
    }

    /**
     * Only "NOTCONNECTED" and "WIRED" pass through unchanged. Null or any other text becomes
     * UNKNOWN.
     */
    @NonNull
    private String mapChargingMethod(@Nullable String chargingMethod) {
        if (chargingMethod == null) return ChargeMethod.UNKNOWN;
        switch (chargingMethod) {
            case "NOTCONNECTED":
                return ChargeMethod.NOT_CONNECTED;
            case "WIRED":
                return ChargeMethod.WIRED;
            default:
                return ChargeMethod.UNKNOWN;
        }
    }

    /**
     * Builds a fresh set on each call. UNKNOWN and FAULT status alerts exclude each other because
     * the status can equal only one. A battery level that is null or outside 0 to 100, for example
     * 101, gives BATTERY_STATUS_UNKNOWN. Otherwise a level of 20 or less gives BATTERY_LOW unless
     * the charge is CHARGING. For example, 15 with PAUSED alerts, but 15 with CHARGING does not.
     */
    public Set<VehicleHealthAlert> generateBatteryAlerts(Charge charge, Range range) {
        Set<VehicleHealthAlert> alerts = new HashSet<>();
        if (ChargeState.UNKNOWN.equals(charge.getChargingStatus())) {
            alerts.add(VehicleHealthAlert.CHARGING_STATUS_UNKNOWN);
        }
        if (ChargeState.FAULT.equals(charge.getChargingStatus())) {
            alerts.add(VehicleHealthAlert.EV_CHARGE_FAULT);
        }
        Integer batteryLevel = range.getBatteryLevel();
        if (batteryLevel == null || batteryLevel < 0 || batteryLevel > 100) {
            alerts.add(VehicleHealthAlert.BATTERY_STATUS_UNKNOWN);
        } else if (batteryLevel <= 20 && !ChargeState.CHARGING.equals(charge.getChargingStatus())) {
            alerts.add(VehicleHealthAlert.BATTERY_LOW);
        }
        return alerts;
    }

    /**
     * A null list gives a Charge holding only defaults. Blank or null values are skipped, so
     * defaults survive. Later entries with the same key overwrite earlier ones.
     */
    public Charge map(VehicleStatusResponse response) {
        Charge charge = new Charge();
        if (response.getEvStatus() != null) {
            for (VehicleStatusResponse.Status status : response.getEvStatus()) {
                // The trim here only checks for blank values. The parsers get the untrimmed text,
                // so " 30" throws and is logged.
                if (status.getValue() != null && !status.getValue().trim().isEmpty()) {
                    try {
                        if (status.is(EV_CHARGING_STATUS)) {
                            charge.setChargingStatus(mapChargingStatus(status.getValue()));
                        }
                        if (status.is(EV_CHARGING_METHOD)) {
                            charge.setChargingMethod(mapChargingMethod(status.getValue()));
                        }
                        if (status.is(EV_MINUTES_TO_FULLY_CHARGED)) {
                            charge.setMinutesToFullyCharged(Integer.parseInt(status.getValue()));
                        }
                        if (status.is(EV_CHARGING_RATE_SOC_PER_HOUR)) {
                            charge.setChargingRateSocPerHour(Double.parseDouble((status.getValue())));
                        }
                        if (status.is(EV_CHARGING_RATE_MILES_PER_HOUR)) {
                            charge.setChargingRateMilesPerHour(Integer.parseInt(status.getValue()));
                        }
                        if (status.is(EV_CHARGING_RATE_KM_PER_HOUR)) {
                            charge.setChargingRateKmPerHour(Integer.parseInt(status.getValue()));
                        }
                    } catch (final NumberFormatException nfe) {
                        // Logs the failure and moves on to the next entry. The field stays as it
                        // was before this entry.
                        Timber.w("Incorrect numeric value for %s:%s", status.getKey(), status.getValue());
                    }
                }
            }
        }
        return charge;
    }
}
