/*
 * Packs seven separately obtained unit settings into a single UnitsOfMeasurement value. It has the
 * shape of RxJava's seven-argument combining function, so operators that merge seven sources can
 * accept it directly.
 */
package com.prireto.jaguar.feature.more.preference;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEfficiency;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.UnitsOfMeasurement;
import com.prireto.jaguar.api.units.Volume;

import io.reactivex.functions.Function7;

public final class UnitsOfMeasurementCombiner implements Function7<Distance, Volume, Temperature, RawEfficiency, EnergyRegenerated, RawEnergyConsumption, RawChargeRateUnit, UnitsOfMeasurement> {

    /**
     * The combiner holds no state, so one shared instance serves every caller. The private
     * constructor prevents creating others.
     */
    public static final UnitsOfMeasurementCombiner INSTANCE = new UnitsOfMeasurementCombiner();

    private UnitsOfMeasurementCombiner() {
    }

    @Override
    public UnitsOfMeasurement apply(Distance distance, Volume volume, Temperature temperature, RawEfficiency rawEfficiency, EnergyRegenerated energyRegenerated, RawEnergyConsumption rawEnergyConsumption, RawChargeRateUnit rawChargeRateUnit) {
        // Passes each argument unchanged, in the order it arrives, to the UnitsOfMeasurement
        // constructor.
        return new UnitsOfMeasurement(distance, volume, temperature, rawEfficiency, energyRegenerated, rawEnergyConsumption, rawChargeRateUnit);
    }
}
