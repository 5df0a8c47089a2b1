/*
 * Energy consumption unit family without a distance unit, parsed from and written back to raw unit
 * strings.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;

public enum RawEnergyConsumption {
    DISTANCE_PER_KWH,
    KWH_PER_100_DISTANCE,
    WH_PER_DISTANCE;

    public static RawEnergyConsumption fromString(String unit) {
        // Checks run in the same order as EnergyConsumption.fromString, so both pick the same
        // family for any string.
        if (UnitsParser.isDistPerkWh(unit)) {
            return DISTANCE_PER_KWH;
        } else if (UnitsParser.isKWhPer100Dist(unit)) {
            return KWH_PER_100_DISTANCE;
        } else if (UnitsParser.isWhPerDist(unit)) {
            return WH_PER_DISTANCE;
        } else {
            //  default to DISTANCE_PER_KWH for unknown units
            return DISTANCE_PER_KWH;
        }
    }

    @NonNull
    public String toRaw() {
        // Each constant maps to its own fixed raw string.
        switch (this) {
            case KWH_PER_100_DISTANCE:
                return "kWhPer100Dist";
            case WH_PER_DISTANCE:
                return "WhPerDist";
            case DISTANCE_PER_KWH:
            default:
                return "DistPerkWh";
        }
    }
}
