/*
 * Maps fuel efficiency, taken by convert in litres per 100 km, to a display unit chosen from
 * volume and efficiency unit strings. MAX_VALUE gives the display cap in each unit,
 * MAX_VALUE(double) tests whether a converted value is past it, and MAX_VALUE_STRING gives the
 * text to show instead. getEfficiency picks the constant.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.ecom.Market;

public enum Efficiency {

    KM_PER_LITER(R.string.units_kpl) {
        @Override
        public double MAX_VALUE() {
            return 90D;
        }
        @Override
        public boolean MAX_VALUE(double efficiencyValue) {
            // Values above 90 km/l count as past the cap and show as "90+".
            return efficiencyValue > MAX_VALUE();
        }
        @NonNull
        @Override
        public String MAX_VALUE_STRING() {
            return "90+";
        }
        @Override
        public double convert(double lp100km) {
            // Zero or negative input gives 0; 5 L/100 km gives 20 km/l.
            return Converter.lp100kmToKmPerLiter(lp100km);
        }
    },
    LITER_PER_100_KM(R.string.units_lp100km) {
        @Override
        public double MAX_VALUE() {
            return 1.13;
        }
        @Override
        public boolean MAX_VALUE(double efficiencyValue) {
            // The test is inverted here: values under 1.13 count as past the cap.
            return efficiencyValue < MAX_VALUE();
        }
        @NonNull
        @Override
        public String MAX_VALUE_STRING() {
            // journeyDetails rounds 1.13 through Math.round(11.3) = 11 to 1.1, so this yields
            // "<1.1" in a dot-decimal locale.
            return "<" + Converter.journeyDetails.format(MAX_VALUE());
        }
        @Override
        public double convert(double lp100km) {
            return Converter.roundLp100km(lp100km);
        }
    },
    MILE_PER_UK_GALLON(R.string.units_mpg) {
        @Override
        public double MAX_VALUE() {
            return 250D;
        }
        @Override
        public boolean MAX_VALUE(double efficiencyValue) {
            return efficiencyValue > MAX_VALUE();
        }
        @NonNull
        @Override
        public String MAX_VALUE_STRING() {
            return "250+";
        }
        @Override
        public double convert(double lp100km) {
            // The conversion rate is divided by litres per 100 km and truncated to 4 decimals;
            // zero or negative input gives 0.
            return Converter.lp100kmToMpgUk(lp100km);
        }
    },
    /**
     * Shares the mpg label with MILE_PER_UK_GALLON; only the conversion rate differs.
     */
    MILE_PER_US_GALLON(R.string.units_mpg) {
        @Override
        public double MAX_VALUE() {
            return 250D;
        }
        @Override
        public boolean MAX_VALUE(double efficiencyValue) {
            return efficiencyValue > MAX_VALUE();
        }
        @NonNull
        @Override
        public String MAX_VALUE_STRING() {
            return "250+";
        }
        @Override
        public double convert(double lp100km) {
            return Converter.lp100kmToMpgUs(lp100km);
        }
    };

    @StringRes
    private final int efficiencyUnitId;

    @NonNull
    public abstract String MAX_VALUE_STRING();

    public abstract double MAX_VALUE();

    public abstract boolean MAX_VALUE(double efficiencyValue);

    public abstract double convert(double lp100km);

    public static Efficiency getEfficiency(@Nullable String volumeUnit, @Nullable String efficiencyUnit) {
        // Metric volume yields km/l or L/100 km depending on Market's check of efficiencyUnit,
        // imperial volume yields UK mpg, and any other value falls to US mpg.
        if (UnitsParser.isMetricVolumeUnit(volumeUnit)) {
            if (Market.Companion.isEfficiencyKmPerLiter(efficiencyUnit)) {
                return KM_PER_LITER;
            } else {
                return LITER_PER_100_KM;
            }
        } else if (UnitsParser.isImperialVolumeUnit(volumeUnit)) {
            return MILE_PER_UK_GALLON;
        } else {
            return MILE_PER_US_GALLON;
        }
    }

    @NonNull
    public String asString(double lp100km) {
        return Converter.journeyDetails.format(lp100km);
    }

    @StringRes
    public int getEfficiencyUnitId() {
        return efficiencyUnitId;
    }

    Efficiency(@StringRes int efficiencyUnitId){
        this.efficiencyUnitId = efficiencyUnitId;
    }
}
