/*
 * Turns a vehicle's Charge into display text and a RangeIcon, with only static methods and no
 * state. getChargeStatusFormatted maps the charging status string to a label from the
 * ResourceProvider, adds a time estimate while charging and uppercases labels for PHEV. The icon
 * methods decide from vehicle type, status and charging method; in getIcon and getUnknownRangeIcon
 * an ICE vehicle or a null Charge gets NOT_CONNECTED_ICE.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.feature.main.range.RangeIcon;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.TimeUtils;

public class ChargeFormatter {

    /**
     * Uses the default-locale toUpperCase, and passes null text through unchanged.
     */
    private static String uppercaseIfPhev(VehicleType vehicleType, String text) {
        if (VehicleType.PHEV == vehicleType && text != null) {
            return text.toUpperCase();
        }
        return text;
    }

    @Nullable
    public static String getChargeStatusFormatted(ResourceProvider resourceProvider, VehicleType vehicleType, Charge charge) {
        String chargingStatus = charge.getChargingStatus();
        switch (chargingStatus) {
            case "FULLYCHARGED":
            case "BULKCHARGED":
                return uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_charging_complete));
            case "INITIALIZATION":
                return uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_initializing));
            case "WAITINGTOCHARGE":
                return uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_waiting_to_charge));
            case "PAUSED":
                return uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_paused));
            case "CHARGING":
                Integer timeToFullCharge = charge.getMinutesToFullyCharged();
                // Only non-null, non-negative minutes get a time: 90 gives TimeUtils' text, a
                // space and the remaining label, with only the label uppercased for PHEV.
                if (timeToFullCharge != null && timeToFullCharge >= 0) {
                    return TimeUtils.formatTimeToFullyCharged(resourceProvider, timeToFullCharge)
                            + " " + uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_remaining));
                } else {
                    return uppercaseIfPhev(vehicleType, resourceProvider.getString(R.string.range_overview_no_time_remaining));
                }
        }
        return null;
    }

    public static RangeIcon getIcon(VehicleType vehicleType, Charge charge) {
        if (VehicleType.ICE != vehicleType && charge != null) {
            String chargingStatus = charge.getChargingStatus();
            switch (chargingStatus) {
                case "CHARGING":
                case "WAITINGTOCHARGE":
                case "INITIALIZATION":
                    return RangeIcon.CHARGING;
                case "FULLYCHARGED":
                case "BULKCHARGED":
                case "PAUSED":
                    return RangeIcon.CONNECTED;
                case "FAULT":
                case "UNKNOWN":
                    // FAULT and UNKNOWN count as connected only on a WIRED method; otherwise
                    // control falls through to the not-connected icon below.
                    if ("WIRED".equals(charge.getChargingMethod())) {
                        return RangeIcon.CONNECTED;
                    }
                // Any unlisted status shares this branch with NOTCONNECTED.
                default:
                case "NOTCONNECTED":
                    return getRangeNotConnectedIcon(vehicleType);
            }
        } else {
            return RangeIcon.NOT_CONNECTED_ICE;
        }
    }

    public static RangeIcon getRangeNotConnectedIcon(VehicleType type) {
        // Only BEV has its own icon; PHEV, ICE and other types share the ICE one.
        switch (type) {
            case BEV:
                return RangeIcon.NOT_CONNECTED_BEV;
            case ICE:
            case PHEV:
            default:
                return RangeIcon.NOT_CONNECTED_ICE;
        }
    }

    public static RangeIcon getUnknownRangeIcon(@Nullable Charge charge, VehicleType vehicleType) {
        // Same wired check as getIcon's FAULT/UNKNOWN case, but without looking at the charging
        // status.
        if (vehicleType != VehicleType.ICE && charge != null) {
            if ("WIRED".equals(charge.getChargingMethod())) {
                return RangeIcon.CONNECTED;
            } else {
                return RangeIcon.NOT_CONNECTED_UNKNOWN;
            }
        } else {
            return RangeIcon.NOT_CONNECTED_ICE;
        }
    }
}
