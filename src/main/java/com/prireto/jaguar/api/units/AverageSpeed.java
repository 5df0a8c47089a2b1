/*
 * Picks a speed unit from a unit string and formats km/h values in that unit. getAverageSpeed maps
 * strings that UnitsParser judges metric to KPH and all others to MPH. format runs the constant's
 * convert and then rounds the result to one decimal through Converter.journeyDetails.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

public enum AverageSpeed {
    KPH(R.string.units_kph) {
        @Override
        public double convert(double d) {
            return Converter.roundKm(d);
        }
    },
    MPH(R.string.units_mph) {
        @Override
        public double convert(double d) {
            return Converter.kmhToMph(d);
        }
    };

    @StringRes
    private final int speedUnitId;

    public static AverageSpeed getAverageSpeed(String averageSpeedUnit) {
        if (UnitsParser.isMetricDistance(averageSpeedUnit)) {
            return KPH;
        } else {
            return MPH;
        }
    }

    /**
     * The input is in km/h; with KPH, 52.34 stays 52.34 after roundKm and journeyDetails turns it
     * into "52.3".
     */
    @NonNull
    public String format(double title) {
        return Converter.journeyDetails.format(convert(title));

    }

    @StringRes
    public int getSpeedUnitId() {
        return speedUnitId;
    }

    abstract double convert(double d);

    AverageSpeed(@StringRes int speedUnitId){
        this.speedUnitId = speedUnitId;
    }

}
