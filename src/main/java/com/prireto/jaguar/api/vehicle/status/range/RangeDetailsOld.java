/*
 * Immutable holder pairing a Range with a vehicle type, a distance-units string and a charge
 * state. It checks validity by deciding metric versus imperial from the units string and
 * delegating to Range.isValid.
 */
package com.prireto.jaguar.api.vehicle.status.range;

import com.prireto.jaguar.api.units.UnitsParser;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;

public class RangeDetailsOld {

    private final Range range;
    private final String unitsOfMeasurements;
    private final VehicleType vehicleType;
    private final Charge charge;

    public RangeDetailsOld(Range range, VehicleType vehicleType, String unitsOfMeasurements, Charge charge) {
        this.range = range;
        this.unitsOfMeasurements = unitsOfMeasurements;
        this.vehicleType = vehicleType;
        this.charge = charge;
    }

    public Charge getCharge() {
        return charge;
    }

    public Range getRange() {
        return range;
    }

    public String getUnitsOfMeasurements() {
        return unitsOfMeasurements;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    /**
     * range must be non-null here; whether the units are metric is worked out afresh on every
     * call.
     */
    public boolean isValid() {
        boolean isUnitsOfMeasurementsMetric = UnitsParser.isMetricDistance(unitsOfMeasurements);
        return range.isValid(vehicleType, isUnitsOfMeasurementsMetric);
    }

    /**
     * Only the fuel level percent stands in for the range, and charge is left out of the text.
     */
    @Override
    public String toString() {
        return "RangeDetails{" +
                "range=" + range.getFuelLevelPercent() +
                ", unitsOfMeasurements='" + unitsOfMeasurements + '\'' +
                ", vehicleType=" + vehicleType +
                '}';
    }
}
