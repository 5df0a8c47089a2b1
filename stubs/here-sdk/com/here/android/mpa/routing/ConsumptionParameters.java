// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.routing.ConsumptionParameters,
// which no reachable registry serves. A plain stand-in written from the callers: the electric
// vehicle's consumption model (energy per metre by speed, multipliers, auxiliary consumption).
package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionParameters {

    /** Energy per metre at a speed in km/h. */
    public static final class ConsumptionForSpeed {

        private final int speedInKmH;
        private final double consumptionPerMeter;

        public ConsumptionForSpeed(int speedInKmH, double consumptionPerMeter) {
            this.speedInKmH = speedInKmH;
            this.consumptionPerMeter = consumptionPerMeter;
        }

        public int getSpeedInKmH() {
            return speedInKmH;
        }

        public double getConsumptionPerMeter() {
            return consumptionPerMeter;
        }
    }

    /** A traffic coefficient and its ratio. */
    public static final class TrafficScale {

        private final double coefficient;
        private final double ratio;

        public TrafficScale(double coefficient, double ratio) {
            this.coefficient = coefficient;
            this.ratio = ratio;
        }

        public double getCoefficient() {
            return coefficient;
        }

        public double getRatio() {
            return ratio;
        }
    }

    private List<ConsumptionForSpeed> speedParameters = new ArrayList<>();
    private List<ConsumptionForSpeed> trafficSpeedParameters = new ArrayList<>();
    private List<TrafficScale> trafficScales = new ArrayList<>();
    private double ascentMultiplier;
    private double descentMultiplier;
    private double accelerationMultiplier;
    private double decelerationMultiplier;
    private double turnTimeMultiplier;
    private double auxiliaryConsumption;
    private boolean highSpeedConsumptionEnabled;
    private int highSpeedConsumptionThresholdKmh;

    public ConsumptionParameters() {
    }

    public List<ConsumptionForSpeed> getSpeedParameters() {
        return speedParameters;
    }

    public void setSpeedParameters(List<ConsumptionForSpeed> speedParameters) {
        this.speedParameters = speedParameters;
    }

    public List<ConsumptionForSpeed> getTrafficSpeedParameters() {
        return trafficSpeedParameters;
    }

    public void setTrafficSpeedParameters(List<ConsumptionForSpeed> trafficSpeedParameters) {
        this.trafficSpeedParameters = trafficSpeedParameters;
    }

    public List<TrafficScale> getTrafficScales() {
        return trafficScales;
    }

    public void setTrafficScale(List<TrafficScale> trafficScales) {
        this.trafficScales = trafficScales;
    }

    public double getAscentMultiplier() {
        return ascentMultiplier;
    }

    public void setAscentMultiplier(double ascentMultiplier) {
        this.ascentMultiplier = ascentMultiplier;
    }

    public double getDescentMultiplier() {
        return descentMultiplier;
    }

    public void setDescentMultiplier(double descentMultiplier) {
        this.descentMultiplier = descentMultiplier;
    }

    public double getAccelerationMultiplier() {
        return accelerationMultiplier;
    }

    public double getDecelerationMultiplier() {
        return decelerationMultiplier;
    }

    public double getTurnTimeMultiplier() {
        return turnTimeMultiplier;
    }

    /**
     * The constant consumption of the vehicle's other systems, per second of travel (Wh/s).
     */
    public double getAuxiliaryConsumption() {
        return auxiliaryConsumption;
    }

    public void setAuxiliaryConsumption(double auxiliaryConsumption) {
        this.auxiliaryConsumption = auxiliaryConsumption;
    }

    public void setHighSpeedConsumptionEnabled(boolean enabled) {
        highSpeedConsumptionEnabled = enabled;
    }

    public void setHighSpeedConsumptionThresholdKmh(int thresholdKmh) {
        highSpeedConsumptionThresholdKmh = thresholdKmh;
    }
}
