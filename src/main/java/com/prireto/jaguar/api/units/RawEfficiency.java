/*
 * Efficiency unit category, read from and written back to raw unit strings.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;

public enum RawEfficiency {
    VOL_PER_DIST,
    DIST_PER_VOL;

    /**
     * Any string UnitsParser does not see as distance per volume maps to VOL_PER_DIST.
     */
    public static RawEfficiency fromString(String unit) {
        return UnitsParser.isDistancePerVolume(unit) ? DIST_PER_VOL : VOL_PER_DIST;
    }

    @NonNull
    public String toRaw() {
        switch (this) {
            case DIST_PER_VOL:
                return "DistPerVol";
            case VOL_PER_DIST:
            default:
                return "VolPerDist";
        }
    }
}
