/*
 * Turns one raw units string into a set of unit choices, one per measured quantity, by passing the
 * same string to each unit type's fromString, while the charge-rate unit is supplied separately.
 * The fields are fixed at construction and drive equality, hashing, the raw string sent back out
 * and the lookup of concrete energy consumption units, which combine a consumption kind with the
 * chosen distance unit. A second constructor takes each unit directly without parsing.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Units Of Measurement
 *
 * Creates and provides units of measurement values from a string.
 */

public class UnitsOfMeasurement {
    public final Distance distance;
    public final Volume volume;
    public final Temperature temperature;
    public final RawEfficiency efficiency;
    public final EnergyRegenerated energyRegenerated;
    public final RawEnergyConsumption energyConsumption;
    /**
     * Not parsed from the raw string and left out of getUnitsOfMeasurement, but still compared in
     * equals and hashCode.
     */
    public final RawChargeRateUnit rawChargeRateUnit;

    /**
     * Creates a {@link UnitsOfMeasurement} object configured with the correct units
     * @param unitsOfMeasurementRawString - a string representing units of measurement
     */

    public UnitsOfMeasurement(@NonNull String unitsOfMeasurementRawString, RawChargeRateUnit rawChargeRateUnit) {
        // Each parser reads the whole string, so one string feeds every field; for temperature,
        // any mention of Celsius, metric or imperial gives CELSIUS, otherwise FAHRENHEIT.
        distance = Distance.fromString(unitsOfMeasurementRawString);
        volume = Volume.fromString(unitsOfMeasurementRawString);
        temperature = Temperature.fromString(unitsOfMeasurementRawString);
        efficiency = RawEfficiency.fromString(unitsOfMeasurementRawString);
        energyRegenerated = EnergyRegenerated.fromString(unitsOfMeasurementRawString);
        energyConsumption = RawEnergyConsumption.fromString(unitsOfMeasurementRawString);
        this.rawChargeRateUnit = rawChargeRateUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // UnitsOfMeasurement.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UnitsOfMeasurement other = (UnitsOfMeasurement)(obj);

        // Identity comparison on all seven fields, matching the same seven that hashCode combines.
        return distance == other.distance
                && volume == other.volume
                && temperature == other.temperature
                && efficiency == other.efficiency
                && energyRegenerated == other.energyRegenerated
                && energyConsumption == other.energyConsumption
                && rawChargeRateUnit == other.rawChargeRateUnit;
    }

    /**
     * Resolves a consumption kind into a concrete unit using this object's distance, for example
     * WH_PER_DISTANCE with MILES gives WH_PER_MILE. If the distance is neither KM nor MILES, the
     * inner switch falls to break and the method returns KILOMETERS_PER_KWH, the same default used
     * for any other kind.
     */
    @NonNull
    public EnergyConsumption getEnergyConsumption(@NonNull RawEnergyConsumption rawEnergyConsumption) {
        switch (rawEnergyConsumption) {
            case DISTANCE_PER_KWH:
                switch(distance) {
                    case KM: return EnergyConsumption.KILOMETERS_PER_KWH;
                    case MILES: return EnergyConsumption.MILES_PER_KWH;
                }
                break;
            case KWH_PER_100_DISTANCE:
                switch(distance) {
                    case KM: return EnergyConsumption.KWH_PER_100_KILOMETERS;
                    case MILES: return EnergyConsumption.KWH_PER_100_MILES;
                }
                break;
            case WH_PER_DISTANCE:
                switch(distance) {
                    case KM: return EnergyConsumption.WH_PER_KILOMETER;
                    case MILES: return EnergyConsumption.WH_PER_MILE;
                }
                break;
        }
        return EnergyConsumption.KILOMETERS_PER_KWH;
    }

    /**
     * Builds one pair per consumption kind, in declaration order, each resolved against the
     * current distance, so with MILES the kWh-per-100 entry holds KWH_PER_100_MILES.
     */
    @NonNull
    public List<EnergyConsumptionPair> getEnergyConsumptionPairs() {
        List<EnergyConsumptionPair> list = new ArrayList<>(RawEnergyConsumption.values().length);
        for (RawEnergyConsumption rawEnergyConsumption : RawEnergyConsumption.values()) {
            list.add(new EnergyConsumptionPair(rawEnergyConsumption, getEnergyConsumption(rawEnergyConsumption)));
        }
        return list;
    }

    /**
     * Joins the raw forms with single spaces, the separator UnitsParser splits on; energy
     * consumption comes before energy regenerated here, unlike the field order, and the
     * charge-rate unit is left out.
     */
    @NonNull
    public String getUnitsOfMeasurement(){
        return distance.toRaw() + " " +
                volume.toRaw() + " " +
                temperature.toRaw() + " " +
                efficiency.toRaw() + " " +
                energyConsumption.toRaw() + " " +
                energyRegenerated.toRaw();
    }

    @Override
    public int hashCode() {
        return Objects.hash(distance, volume, temperature, efficiency,
                energyRegenerated, energyConsumption, rawChargeRateUnit);
    }

    @Override
    public String toString() {
        return "UnitsOfMeasurement{" +
                "distance=" + distance +
                ", volume=" + volume +
                ", temperature=" + temperature +
                ", efficiency=" + efficiency +
                ", energyRegenerated=" + energyRegenerated +
                ", energyConsumption=" + energyConsumption +
                ", rawChargeRateUnit=" + rawChargeRateUnit +
                '}';
    }

    /**
     * Stores the given units as they are, with no parsing or defaulting.
     */
    public UnitsOfMeasurement(Distance distance, Volume volume, Temperature temperature, RawEfficiency efficiency,
                              EnergyRegenerated energyRegenerated, RawEnergyConsumption energyConsumption,
                              RawChargeRateUnit rawChargeRateUnit) {
        this.distance = distance;
        this.volume = volume;
        this.temperature = temperature;
        this.efficiency = efficiency;
        this.energyRegenerated = energyRegenerated;
        this.energyConsumption = energyConsumption;
        this.rawChargeRateUnit = rawChargeRateUnit;
    }

    /**
     * Couples a consumption kind with the unit it resolves to for a given distance.
     */
    public static class EnergyConsumptionPair {
        @NonNull public final RawEnergyConsumption key;
        @NonNull public final EnergyConsumption value;

        public EnergyConsumptionPair(@NonNull RawEnergyConsumption key, @NonNull EnergyConsumption value) {
            this.key = key;
            this.value = value;
        }
    }
}
