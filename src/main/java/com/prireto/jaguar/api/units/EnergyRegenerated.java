/*
 * Converts energy given in kWh to Wh or kWh for display and maps between unit strings and
 * constants. fromString reads the raw unit, format checks the range, converts and rounds to one
 * decimal through Converter.journeyDetails, and toRaw returns the matching Unit string.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

import timber.log.Timber;

public enum EnergyRegenerated {
    WH(R.string.units_Energy_regenerated_Wh) {
        @Override
        public double convert(double kwh) {
            // 2.5 kWh becomes 2500 Wh and formats as "2500.0".
            return Converter.kwhToWh(kwh);
        }
    },
    KWH(R.string.units_Energy_regenerated_kWh) {
        @Override
        public double convert(double kwh) {
            return kwh;
        }
    };
    @StringRes
    private final int energyRegeneratedUnitId;


    public @interface Unit {
        String WH = "Wh";
        String KWH = "kWh";
    }

    abstract double convert(double kwh);

    public static EnergyRegenerated fromString(String unit) {
        if (UnitsParser.isEnergyRegeneratedWh(unit)) {
            return WH;
        } else if (UnitsParser.isEnergyRegeneratedKWh(unit)) {
            return KWH;
        } else {
            // Unrecognised strings log a warning and default to KWH.
            Timber.w("Unknown EnergyRegenerated format, set to KWH");
            return KWH;
        }
    }

    @Nullable
    public String format(Double kwh) {
        // The limit applies to the kWh input, so WH can print up to 9999900.0.
        if ( kwh == null || kwh < 0 || kwh > 9999.9) {
            return null;
        }
        try {
            return Converter.journeyDetails.format(convert(kwh));
        } catch (Exception e) {
            return null;
        }
    }

    @StringRes
    public int getEnergyRegeneratedUnitId() {
        return energyRegeneratedUnitId;
    }

    @NonNull
    public String toRaw() {
        switch (this) {
            case WH:
                return Unit.WH;
            case KWH:
            default:
                return Unit.KWH;
        }
    }

    EnergyRegenerated(@StringRes int energyRegeneratedUnitId){
        this.energyRegeneratedUnitId = energyRegeneratedUnitId;
    }
}
