/*
 * Converts an energy consumption figure given in km per kWh into one of six display units and
 * formats it to one decimal. fromString chooses the unit family from the raw string, then metric
 * or imperial distance. format checks the range, calls the constant's convert and rounds through
 * Converter.journeyDetails.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

import timber.log.Timber;

public enum EnergyConsumption {
    MILES_PER_KWH(R.string.units_energy_consumption_mi_kWh) {
        @Override
        public double convert(double kmPerkWh) {
            // kmToMiles divides by the km-to-miles rate, turning km per kWh into miles per kWh.
            return Converter.kmToMiles(kmPerkWh);
        }
    },
    KILOMETERS_PER_KWH(R.string.units_energy_consumption_km_kWh) {
        @Override
        public double convert(double kmPerkWh) {
            return kmPerkWh;
        }
    },
    KWH_PER_100_MILES(R.string.units_energy_consumption_kWh_100mi) {
        @Override
        public double convert(double kmPerkWh) {
            return Converter.kmPerKwhToKwhPer100Miles(kmPerkWh);
        }
    },
    KWH_PER_100_KILOMETERS(R.string.units_energy_consumption_kWh_100km) {
        @Override
        public double convert(double kmPerkWh) {
            // 4 km/kWh becomes 25 kWh per 100 km; 0 becomes 0 rather than throwing.
            return Converter.kmPerKwhToKwhPer100Km(kmPerkWh);
        }
    },
    WH_PER_MILE(R.string.units_energy_consumption_Wh_mi) {
        @Override
        public double convert(double kmPerkWh) {
            return Converter.kmPerKwhToWhPerMile(kmPerkWh);
        }
    },
    WH_PER_KILOMETER(R.string.units_energy_consumption_Wh_km) {
        @Override
        public double convert(double kmPerkWh) {
            return Converter.kmPerKwhToWhPerKm(kmPerkWh);
        }
    };

    @StringRes
    private final int energyConsumptionUnitId;

    abstract double convert(double kmPerkWh);

    public static EnergyConsumption fromString(String unit) {
        // The unit family is tested first, and only then metric versus not, with the same string
        // passed to both checks.
        if (UnitsParser.isDistPerkWh(unit)) {
            if (UnitsParser.isMetricDistance(unit)) {
                return KILOMETERS_PER_KWH;
            } else {
                return MILES_PER_KWH;
            }
        } else if (UnitsParser.isKWhPer100Dist(unit)) {
            if (UnitsParser.isMetricDistance(unit)) {
                return KWH_PER_100_KILOMETERS;
            } else {
                return KWH_PER_100_MILES;
            }
        } else if (UnitsParser.isWhPerDist(unit)) {
            if (UnitsParser.isMetricDistance(unit)) {
                return WH_PER_KILOMETER;
            } else {
                return WH_PER_MILE;
            }
        } else {
            // Unrecognised strings log a warning and fall back to KILOMETERS_PER_KWH rather than
            // failing.
            Timber.w("Unknown EnergyConsumption format, set to KILOMETERS_PER_KWH");
            return KILOMETERS_PER_KWH;
        }
    }

    @Nullable
    public String format(Double kmPerkWh) {
        // Only 0 to 9999.9 km/kWh is accepted; 0 formats as zero to one decimal.
        if ( kmPerkWh == null || kmPerkWh < 0 || kmPerkWh > 9999.9) {
            return null;
        }
        // NaN passes the range check, and for the BigDecimal-based units new BigDecimal(NaN)
        // throws NumberFormatException, which this catch turns into null.
        try {
            return Converter.journeyDetails.format(convert(kmPerkWh));
        } catch (Exception e) {
            return null;
        }
    }

    @StringRes
    public int getEnergyConsumptionUnitId() {
        return energyConsumptionUnitId;
    }

    EnergyConsumption(@StringRes int energyConsumptionUnitId){
        this.energyConsumptionUnitId = energyConsumptionUnitId;
    }
}
