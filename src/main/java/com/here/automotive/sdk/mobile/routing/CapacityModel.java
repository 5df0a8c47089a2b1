package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.here.android.mpa.routing.ConsumptionParameters;
import com.here.android.mpa.routing.DynamicPenalty;
import com.here.android.mpa.routing.Route;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.routing.model.ChargerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A data object which represents some of the capacity model parameters to be used along with its
 * default values. It is applied to calculate electric vehicle cost routes.
 *
 */
public final class CapacityModel {

    /**
     * Max and current default to the same value, so a default model starts full and passes the
     * check in build.
     */
    public final static int DEFAULT_MAX_CAPACITY = 80_000;

    public final static int DEFAULT_CURRENT_CAPACITY = 80_000;

    public final static float DEFAULT_MIN_CAPACITY_THRESHOLD_PERCENTAGE = 10.0f;

    public final static float DEFAULT_SEARCH_AREA_OFFSET_PERCENTAGE = 10.0f;

    public final static float DEFAULT_MIN_CHARGING_PERCENTAGE = 80.0f;

    public final static double DEFAULT_ASCENT_MULTIPLIER = 5.0d;

    public final static int DEFAULT_SPEED_TRESHOLD = 100;

    public final static double DEFAULT_DESCENT_MULTIPLIER = 0.8d;

    public final static double DEFAULT_ACCELERATOIN_MULTIPLIER = 0.0d;

    public final static double DEFAULT_DECELERATION_MULTIPLIER = 0.0d;

    public final static Route.TrafficPenaltyMode DEFAULT_TRAFFIC_MODE = Route.TrafficPenaltyMode.OPTIMAL;

    public final static double DEFAULT_AUXILIARY_CONSUMPTION = 0.3d;

    /**
     * Percentages here are fractions of maxCapacity from 0 to 1, unlike the 0–100 percentage
     * fields. The builder scales them into energy levels, e.g. 0.8 × 80_000 = 64_000.
     * Arrays.asList gives a fixed-size list, and every builder starts out holding this same list.
     */
    public final static List<ChargePercentageLevel> DEFAULT_POWER_PERCENTAGE_LEVELS =
            Arrays.asList(
                    new ChargePercentageLevel(0.0d, 140000),
                    new ChargePercentageLevel(0.8d, 100000),
                    new ChargePercentageLevel(0.96d, 50000),
                    new ChargePercentageLevel(0.98d, 0));

    /**
     * Pairs of speed in km/h and consumption per meter, ascending by speed. The list is read on
     * every CapacityModel construction, so changes to this mutable list reach all models built
     * afterwards.
     */
    public final static List<Pair<Integer, Double>> DEFAULT_TRAFFIC_SPEED_CONSUMPTION_MODEL = new ArrayList<Pair<Integer, Double>>() {
            {
                add(Pair.create(27, 0.388d));
                add(Pair.create(45, 0.223d));
                add(Pair.create(60, 0.186d));
                add(Pair.create(75, 0.157d));
                add(Pair.create(90, 0.182d));
                add(Pair.create(100, 0.174d));
                add(Pair.create(110, 0.201d));
                add(Pair.create(120, 0.217d));
                add(Pair.create(130, 0.233d));
                add(Pair.create(250, 0.274d));
            }
    };

    /**
     * Same layout as the traffic model; these become the plain speed parameters rather than the
     * traffic-speed parameters.
     */
    public final static List<Pair<Integer, Double>> DEFAULT_SPEED_CONSUMPTION_MODEL = new ArrayList<Pair<Integer, Double>>() {
        {
            add(Pair.create(27, 0.281d));
            add(Pair.create(45, 0.358d));
            add(Pair.create(60, 0.346d));
            add(Pair.create(75, 0.203d));
            add(Pair.create(90, 0.229d));
            add(Pair.create(100, 0.197d));
            add(Pair.create(110, 0.216d));
            add(Pair.create(120, 0.205d));
            add(Pair.create(130, 0.200d));
            add(Pair.create(250, 0.243d));
        }
    };

    public final static ChargingStationsForDistance DEFAULT_CHARGING_STATIONS_FOR_DISTANCE =
            new ChargingStationsForDistance(15, 1, 3_000);

    public final static double DEFAULT_EFFICIENCY_FACTOR = 1.0d;

    public final static int DEFAULT_SEARCH_RADIUS = 50_000;

    public static final float DEFAULT_MIN_CHARGING_STATION_ARRIVAL_CAPACITY = 2.0f;

    public final static int DEFAULT_NOT_BRANDED_PENALTY = 900; // seconds

    public final static int DEFAULT_CHARGING_DURATION_OFFSET = 300; // seconds

    /**
     * Each pair becomes one TrafficScale, first and second passed in that order.
     */
    public final static List<Pair<Double, Double>> DEFAULT_TRAFFIC_SCALES = new ArrayList<Pair<Double, Double>>(){
        {
            add(Pair.create(0.0, 0.0));
            add(Pair.create(0.3, 0.5));
            add(Pair.create(0.8, 0.95));
            add(Pair.create(1.0, 1.0));
        }
    };

    public final static double DEFAULT_AC_POWER_LIMIT = 11_000.0; // 11 kW
    public final static double DEFAULT_DC_POWER_LIMIT = Double.MAX_VALUE; // unlimited

    // =================================================================================================================
    public final static int DEFAULT_MAX_VOLTAGE = 800;
    public final static int DEFAULT_MAX_CURRENT = 300;

    // =================================================================================================================
    // these values can be changed according to EV manufacturer recommendations
    private int currentCapacity = DEFAULT_CURRENT_CAPACITY;

    private int maxCapacity = DEFAULT_MAX_CAPACITY;

    private float minCapacityThresholdPercentage = DEFAULT_MIN_CAPACITY_THRESHOLD_PERCENTAGE;

    /**
     * A percentage from 0 to 100, checked by its builder setter, not a fraction like the charge
     * levels.
     */
    private float minChargingStationArrivalCapacity = DEFAULT_MIN_CHARGING_STATION_ARRIVAL_CAPACITY;

    private float minChargingPercentage = DEFAULT_MIN_CHARGING_PERCENTAGE;

    private float searchAreaOffsetPercentage = DEFAULT_SEARCH_AREA_OFFSET_PERCENTAGE;

    private int searchRadius = DEFAULT_SEARCH_RADIUS;

    /*
     * Supported Ev connectors
     */
    private List<ChargerType.ConnectorType> acceptableConnectors;

    /**
     * Power and energy levels. This is some sort of interpretation of vehcle charging curve using
     * linear levels. Levels should be scaled to actual capacity of vehcile battery. if set to
     * {@code null} will be initialized using {@code powerPercentageLevels}
     */
    private List<ChargeLevel> powerEnergyLevels;


    private double efficiencyFactor;


    private int notBrandedPenalty;

    private int chargingDurationOffset;

    // The following values should be updated alongside actual EV specification sheet

    private ChargingStationsForDistance chargingStationsForDistance;

    private ConsumptionParameters consumptionParameters;

    private DynamicPenalty dynamicPenalty;

    private int maxVoltage;

    private int maxCurrent;

    /**
     * Private, so models come only from Builder, which fills powerEnergyLevels in build.
     * powerEnergyLevels stays null here until the builder sets it.
     */
    private CapacityModel() {
        // default constructor is not accessible
        initConsumptionParameters();
        // A fresh DynamicPenalty per model, so changing one model's penalty never touches another.
        dynamicPenalty = new DynamicPenalty();
        dynamicPenalty.setTrafficPenaltyMode(DEFAULT_TRAFFIC_MODE);
        // Shared default instance; its fields are final, so no model can change it.
        chargingStationsForDistance = DEFAULT_CHARGING_STATIONS_FOR_DISTANCE;
        efficiencyFactor = DEFAULT_EFFICIENCY_FACTOR;
        // All connector types are accepted by default. The copy into an ArrayList makes the list
        // resizable, unlike the one from Arrays.asList.
        acceptableConnectors = new ArrayList<>(Arrays.asList(ChargerType.ConnectorType.values()));
        notBrandedPenalty = DEFAULT_NOT_BRANDED_PENALTY;
        chargingDurationOffset = DEFAULT_CHARGING_DURATION_OFFSET;
        maxVoltage = DEFAULT_MAX_VOLTAGE;
        maxCurrent = DEFAULT_MAX_CURRENT;
    }

    /**
     * Speed parameters are written as speed:consumption; pairs, e.g. "27:0.281;45:0.358;" for the
     * defaults. Traffic-speed parameters and traffic scales are not included.
     */
    private static String describeConsumptionParameters(ConsumptionParameters consumptionParameters) {
        final List<ConsumptionParameters.ConsumptionForSpeed> speedParameters =
                consumptionParameters.getSpeedParameters();

        StringBuilder stringBuilder = new StringBuilder();
        for (ConsumptionParameters.ConsumptionForSpeed speedParameter : speedParameters) {
            stringBuilder.append(speedParameter.getSpeedInKmH())
                         .append(":")
                         .append(speedParameter.getConsumptionPerMeter())
                         .append(";");
        }
       return  "ConsumptionParameters{" +
               "accelerationMultiplier=" + consumptionParameters.getAccelerationMultiplier() +
               ", decelerationMultiplier=" + consumptionParameters.getDecelerationMultiplier() +
               ", ascentMultiplier=" + consumptionParameters.getAscentMultiplier() +
               ", descentMultiplier=" + consumptionParameters.getDescentMultiplier() +
               ", auxiliaryConsumption=" + consumptionParameters.getAuxiliaryConsumption() +
               ", trunTimeMultiplier=" + consumptionParameters.getTurnTimeMultiplier() +
               ", speedParameters=" + stringBuilder.toString() +
               '}';
    }

    /**
     * Builds the default ConsumptionParameters from the static tables. Each call creates new
     * objects, so models share consumption parameters only when the same instance is passed to the
     * builder.
     */
    private void initConsumptionParameters() {
        consumptionParameters = new ConsumptionParameters();

        List<ConsumptionParameters.ConsumptionForSpeed> trafficSpeedParameters= new ArrayList<>();
        for (Pair<Integer, Double> trafficSpeedConsumption : DEFAULT_TRAFFIC_SPEED_CONSUMPTION_MODEL) {
            trafficSpeedParameters.add(new ConsumptionParameters
                    .ConsumptionForSpeed(trafficSpeedConsumption.first, trafficSpeedConsumption.second));
        }
        consumptionParameters.setTrafficSpeedParameters(trafficSpeedParameters);

        List<ConsumptionParameters.ConsumptionForSpeed> speedParameters = new ArrayList<>();
        for (Pair<Integer, Double> speedConsumption : DEFAULT_SPEED_CONSUMPTION_MODEL) {
            speedParameters.add(new ConsumptionParameters
                    .ConsumptionForSpeed(speedConsumption.first, speedConsumption.second));
        }
        consumptionParameters.setSpeedParameters(speedParameters);

        consumptionParameters.setAscentMultiplier(CapacityModel.DEFAULT_ASCENT_MULTIPLIER);

        consumptionParameters.setDescentMultiplier(CapacityModel.DEFAULT_DESCENT_MULTIPLIER);

        consumptionParameters.setHighSpeedConsumptionEnabled(true);

        consumptionParameters.setHighSpeedConsumptionThresholdKmh(CapacityModel.DEFAULT_SPEED_TRESHOLD);


        final List<ConsumptionParameters.TrafficScale> trafficScale = new ArrayList<>();
        for (Pair<Double, Double> scale: CapacityModel.DEFAULT_TRAFFIC_SCALES) {
            trafficScale.add(new ConsumptionParameters.TrafficScale(scale.first, scale.second));
        }
        consumptionParameters.setTrafficScale(trafficScale);

        consumptionParameters.setAuxiliaryConsumption(DEFAULT_AUXILIARY_CONSUMPTION);
    }

    /**
     * @return The charging connector types accepted by the EV.
     */
    public final @NonNull List<ChargerType.ConnectorType> getAcceptableConnectors() {
        // Returns the model's own list; changes made by the caller alter the model.
        return acceptableConnectors;
    }

    /**
     * @return The additional duration in second considering charging queue.
     *  see {@link Builder#setСhargingDurationOffset(int)}
     */
    public final int getChargingDurationOffset() {
        return chargingDurationOffset;
    }

    /**
     * @return The limits on the number of charging stations to search below and above a distance
     * from the route.
     */
    public final ChargingStationsForDistance getChargingStationsForDistance() {
        return chargingStationsForDistance;
    }

    /**
     *
     * @return the ConsumptionParameters describing "consumption" attribute of electric vehicle
     */
    public final ConsumptionParameters getConsumptionParameters() {
        return consumptionParameters;
    }

    /**
     * @return The current actual EV electrical charge capacity in watts.
     */
    public final int getCurrentCapacity() {
        return currentCapacity;
    }

    /**
     * @return the a dynamic penalty used to calculate EV cost routes
     */
    public final DynamicPenalty getDynamicPenalty() {
        return dynamicPenalty;
    }

    /**
     * @return The efficiency factor of the EV.
     */
    public final double getEfficiencyFactor() {
        return efficiencyFactor;
    }

    /**
     * EV maximum battery capacity in watts.
     */
    public final int getMaxCapacity() {
        return maxCapacity;
    }

    public final int getMaxCurrent() {
        return maxCurrent;
    }

    public final int getMaxVoltage() {
        return maxVoltage;
    }

    /**
     * @return The minimum charging capacity threshold percentage of EV, default 10% is recommended.
     */
    public final float getMinCapacityThresholdPercentage() {
        return minCapacityThresholdPercentage;
    }

    /**
     * Same unit as maxCapacity; with the defaults, 80 × 80_000 / 100 = 64_000. Computed in float,
     * then widened to double.
     */
    public final double getMinChargingCapacity() {
        return minChargingPercentage * maxCapacity / 100;
    }

    /**
     * @return The minimum vehicle charging percentage, default 80% is recommended.
     */
    public final float getMinChargingPercentage() {
        return minChargingPercentage;
    }

    /**
     * @return The minimum capacity percentage on arrival at a charging station
     * @see Builder#setMinChargingStationArrivalCapacity(float)
     */
    public final float getMinChargingStationArrivalCapacity() {
        return minChargingStationArrivalCapacity;
    }

    /**
      * @return The penalty in seconds added to the normal charging time when a non-branded charging
      * station is used
      * @see Builder#setNonBrandedStationPenalty(int)
    */
    public final int getNotBrandedPenalty() {
        return notBrandedPenalty;
    }

    /**
     * Power and energy levels. This is some sort of interpretation of vehcle charging curve using
     * linear levels. Levels are already scaled to {@code maxCapacity}.
     *
     * @see Builder#setPowerEnergyLevels(List)
     */
    public final List<ChargeLevel> getPowerEnergyLevels() {
        return powerEnergyLevels;
    }

    /**
     * Power and capacity percentage levels. This is some sort of interpretation of vehcle charging
     * curve using linear levels.
     *
     * @see Builder#setPowerPercentageLevels(List)
     */
    public final List<ChargePercentageLevel> getPowerPercentageLevels() {
        // Converts stored energy levels back to fractions of maxCapacity, e.g. 64_000 / 80_000 =
        // 0.8, into a new list on each call. With maxCapacity 0 the double division yields
        // Infinity or NaN rather than throwing.
        List<ChargePercentageLevel> powerPercentageLevels = new ArrayList<>(powerEnergyLevels.size());
        for (ChargeLevel pe : powerEnergyLevels) {
            powerPercentageLevels.add(new ChargePercentageLevel(pe.energy / maxCapacity, pe.power));
        }
        return powerPercentageLevels;
    }

    /**
     * @return The minimum searched area roughly defined for road network offset percentage, default
     * 10% is recommended. For instance,
     *        if the EV is located at position X and it currently has 30% of battery left, then it
     *        will be casted a search for charging stations in a range that will be limited for its
     *        current position X; 20% left at the bottom (10% of the battery, that is not allowed to
     *        be entered) and 40% of charge left up to the top value (50% of the battery)
     */
    public final float getSearchAreaOffsetPercentage() {
        return searchAreaOffsetPercentage;
    }

    @Deprecated
    public final int getSearchRadius() {
        return searchRadius;
    }

    /**
     * Unlike build, this does not check the value against maxCapacity.
     */
    public final void setCurrentCapacity(int currentCapacity) {
        this.currentCapacity = currentCapacity;
    }

    public final void setEfficiencyFactor(double efficiencyFactor) {
        this.efficiencyFactor = efficiencyFactor;
    }

    @Override
    public final String toString() {
        return "CapacityModel{" +
                "currentCapacity=" + currentCapacity +
                ", maxCapacity=" + maxCapacity +
                ", minCapacityThresholdPercentage=" + minCapacityThresholdPercentage +
                ", minChargingPercentage=" + minChargingPercentage +
                ", searchAreaOffsetPercentage=" + searchAreaOffsetPercentage +
                ", consumptionParameters=" + describeConsumptionParameters(consumptionParameters) +
                ", dynamicPenalty=" + dynamicPenalty +
                ", searchRadius=" + searchRadius +
                ", chargingStationsForDistance=" + chargingStationsForDistance +
                '}';
    }

    /**
     * @see #getChargingStationsForDistance()
     */
    public static class ChargingStationsForDistance {

        public final int stationLimitBelowDistance;

        public final int stationLimitAboveDistance;

        public final int distanceInKm;

        public ChargingStationsForDistance (int stationLimitBelowDistance, int stationLimitAboveDistance,
                final int distanceInKm) {
            this.stationLimitBelowDistance = stationLimitBelowDistance;
            this.stationLimitAboveDistance = stationLimitAboveDistance;
            this.distanceInKm = distanceInKm;
        }
    }

    /**
     * A builder class to create a {@link CapacityModel}.
     * Provides chainable methods to set the objects parameters and a {@link Builder#build()}
     * method to create a new {@link CapacityModel} instance.
     */
    public final static class Builder {
        /**
         * The builder's only model instance. build returns this object itself, so setters called
         * after build still change the returned model, and a second build returns the same object.
         */
        private CapacityModel model;

        /**
         * Kept so setMaxCapacity can rescale the charging curve; starts as the shared default
         * list.
         */
        private List<ChargePercentageLevel> powerPercentageLevels = DEFAULT_POWER_PERCENTAGE_LEVELS;

        public Builder() {
            this.model = new CapacityModel();
        }

        /**
         * Rebuilds energy levels from the percentage levels at the current maxCapacity, discarding
         * any set through setPowerEnergyLevels. E.g. with maxCapacity 60_000 the default 0.96
         * level becomes 57_600.
         */
        private void buildPowerEnergyLevels() {
            model.powerEnergyLevels = new ArrayList<>(powerPercentageLevels.size());
            for (ChargePercentageLevel pp : powerPercentageLevels) {
                ChargeLevel pe = new ChargeLevel(pp.percentage * model.maxCapacity, pp.power);
                model.powerEnergyLevels.add(pe);
            }
        }

        /**
         * Creates an immutable {@link CapacityModel} object.
         *
         * @return A {@link CapacityModel} instance.
         * @throws IllegalStateException If {@code currentCapacity} exceeds {@code maxCapacity}.
         */
        public final CapacityModel build() throws IllegalStateException {

            // Equal values pass; only current above max is rejected.
            if (model.currentCapacity > model.maxCapacity) {
                throw new IllegalStateException("Current capacity cannot exceed maximum capacity");
            }

            // Levels are still null only if no setter built them; they are then derived at the
            // final maxCapacity.
            if ((model.powerEnergyLevels == null)) {
                buildPowerEnergyLevels();
            }

            return model;
        }

        /**
         * Sets the EV possible charging connectors if known.
         *
         * @param acceptableConnectors List of supported charging connector.
         */
        public final Builder setAcceptableConnectors(@NonNull List<ChargerType.ConnectorType> acceptableConnectors) {
            // Copied so later changes to the caller's list do not reach the model.
            model.acceptableConnectors = new ArrayList<>(acceptableConnectors);
            return this;
        }

        /**
         * Sets the {@link ChargingStationsForDistance} object.
         *
         * @param chargingStationsForDistance A {@link ChargingStationsForDistance} instance used to calculate
         *                                    the maximum number of searched stations for a route.
         */
        public final Builder setChargingStationsForDistance(@NonNull ChargingStationsForDistance
                                                                                        chargingStationsForDistance) {
            ValueHolder.RouteTagHelper.checkNotNull("chargingStationsForDistance cannot be null",
                    chargingStationsForDistance);
            model.chargingStationsForDistance = chargingStationsForDistance;
            return this;
        }

        /**
         * Sets  the {@link ConsumptionParameters} object.
         *
         * @param consumptionParameters A {@link ConsumptionParameters} instance.
         */
        public final Builder setConsumptionParameters(ConsumptionParameters consumptionParameters) {
            // Replaces the whole object, so none of the defaults from initConsumptionParameters
            // carry over.
            model.consumptionParameters = consumptionParameters;
            return this;
        }

        /**
         * Sets The current actual EV electrical charge capacity in watts. Default value: 80000W.
         *
         * @param currentCapacity A {@code int} value
         */
        public final Builder setCurrentCapacity(int currentCapacity) {
            model.currentCapacity = currentCapacity;
            return this;
        }

        /**
         * Sets a dynamic penalty used to calculate EV cost routes.
         *
         * @param dynamicPenalty A {@link DynamicPenalty} instance.
         */
        public final Builder setDynamicPenalty(DynamicPenalty dynamicPenalty) {
            // Replaces the default penalty, including its OPTIMAL traffic mode.
            model.dynamicPenalty = dynamicPenalty;
            return this;
        }

        /**
         * Sets a charging efficiency factor, i.e. percentage of energy that is actually stored into
         * the battery during charging process. Defaults to 1.0 == 100% efficiency.
         *
         * @param efficiencyFactor A {@code double} value.
         */
        public final Builder setEfficiencyFactor(double efficiencyFactor) {
            model.efficiencyFactor = efficiencyFactor;
            return this;
        }

        /**
         * Sets the maximum battery capacity of EV in watts. Power-energy-levels will scale
         * accordingly. Default value: 80000W.
         *
         * @param maxCapacity A {@code int} value.
         */
        public final Builder setMaxCapacity(int maxCapacity) {
            // Order matters: this rescales from the percentage levels, so setPowerEnergyLevels
            // must come after setMaxCapacity, or its levels are overwritten.
            model.maxCapacity = maxCapacity;
            buildPowerEnergyLevels();
            return this;
        }

        public final Builder setMaxVoltage(int maxVoltage) {
            model.maxVoltage = maxVoltage;
            return this;
        }

        /**
         * Sets the minimum battery threshold percentage of EV capacity. For instance, a value of
         * 20(%) results in root waypoints on charging stations with at least 20% of capacity, while
         * the minimum charging stop values will be defined by setMinChargingPercentage(float) method.
         *
         * @param percentage A {@code float} value.
         *
         * @throws IllegalArgumentException if {@code percentage} is negative or exceeds 100
         */
        public final Builder setMinCapacityThresholdPercentage(float percentage) {
            // Both bounds are inclusive: 0 and 100 are accepted.
            ValueHolder.RouteTagHelper.checkArgument("Threshold percentage cannot be a negative number",
                    percentage >= 0.0f);
            ValueHolder.RouteTagHelper.checkArgument("Threshold cannot exceed maximum capacity",
                    percentage <= 100.0f);
            model.minCapacityThresholdPercentage = percentage;
            return this;
        }

        /**
         * Sets the minimum vehicle charging percentage. Defines to which state of charge the EV should
         * be charged when approaching a charging location.
         *
         * @param percentage A {@code float} value.
         * @return A  {@link CapacityModel.Builder} to which this method was called.
         * @throws IllegalArgumentException if {@code percentage} is negative or exceeds 100
         */
        public final Builder setMinChargingPercentage(float percentage) {
            ValueHolder.RouteTagHelper.checkArgument("Minimum charging percentage cannot be a negative number",
                    percentage >= 0.0f);
            ValueHolder.RouteTagHelper.checkArgument("Threshold cannot exceed maximum capacity",
                    percentage <= 100.0f);

            model.minChargingPercentage = percentage;
            return this;
        }

        /**
         * Sets the percentage for the current Electric Vehicle in order for them to be able to be
         * to be considered an acceptable Charging Station to EV.
         *
         * @param minChargingStationArrivalCapacity A {@code float} value.
         */
        public final Builder setMinChargingStationArrivalCapacity(float minChargingStationArrivalCapacity) {
            ValueHolder.RouteTagHelper.checkArgument("Threshold percentage cannot be a negative number",
                    minChargingStationArrivalCapacity >= 0.0f);
            ValueHolder.RouteTagHelper.checkArgument("Threshold cannot exceed maximum capacity",
                    minChargingStationArrivalCapacity <= 100.0f);
            model.minChargingStationArrivalCapacity = minChargingStationArrivalCapacity;
            return this;
        }

        /**
         * Sets the penalty in seconds added to the normal charging time when a non-branded charging
         * station is used. Defaults to 900 seconds.
         *
         * @param nonBrandedStationPenalty A penalty in seconds.
         */
        public final Builder setNonBrandedStationPenalty(int nonBrandedStationPenalty) {
            model.notBrandedPenalty = nonBrandedStationPenalty;
            return this;
        }

        /**
         * Sets the power and energy levels. Must be list of ascending sorting according to
         * {@link ChargeLevel#energy} levels. Levels are already scaled to {@code maxCapacity}.
         *
         * @param powerEnergyLevels A list of {@link ChargeLevel} values.
         * @throws IllegalArgumentException If {@code powerEnergyLevels.size() < 2} or
         * list is not ascending sorted on energy.
         */
        public final Builder setPowerEnergyLevels(List<ChargeLevel> powerEnergyLevels) {
            // The size is checked before the zero level is added, so a single level is rejected
            // even if it is above zero.
            if (powerEnergyLevels.size() < 2)
                throw new IllegalArgumentException("Power energy levels should contain at least two intervals");
            for (int i = 1; i < powerEnergyLevels.size(); i++) {
                // Strictly ascending: equal energies are rejected as well as descending ones.
                if (powerEnergyLevels.get(i - 1).energy >= powerEnergyLevels.get(i).energy)
                    throw new IllegalArgumentException("List of power and energy levels must be ascending sorted by energy");
            }
            // Copies the list but not the ChargeLevel objects, whose fields stay public and
            // mutable. These levels are not tied to maxCapacity; a later setMaxCapacity or
            // setPowerPercentageLevels replaces them.
            model.powerEnergyLevels = new ArrayList<>(powerEnergyLevels);

            // insert first level with 0 energy if missing
            if (model.powerEnergyLevels.get(0).energy > 0) {
                // The curve must start at zero energy. The added level reuses the first level's
                // power, e.g. [(10_000, 120_000), ...] becomes [(0, 120_000), (10_000, 120_000),
                // ...].
                ChargeLevel zero = new ChargeLevel(0, model.powerEnergyLevels.get(0).power);
                model.powerEnergyLevels.add(0, zero);
            }

            return this;
        }

        /**
         * Sets the power and capacity percentage levels. Must be list of ascending sorting according to
         * {@link ChargePercentageLevel#percentage} levels.
         *
         * @param powerPercentageLevels A list of {@link ChargePercentageLevel} values.
         * @throws IllegalArgumentException If {@code powerPercentageLevels.size() < 2} or
         * list is not ascending sorted on percentages.
         */
        public final Builder setPowerPercentageLevels(List<ChargePercentageLevel> powerPercentageLevels) {
            if (powerPercentageLevels.size() < 2)
                throw new IllegalArgumentException("Power percentage levels should contain at least two intervals");
            for (int i = 1; i < powerPercentageLevels.size(); i++) {
                if (powerPercentageLevels.get(i - 1).percentage >= powerPercentageLevels.get(i).percentage)
                    throw new IllegalArgumentException("List of power and percentage levels must be ascending sorted by percentage");
            }
            // Copy first so inserting the zero level never modifies the caller's list.
            powerPercentageLevels = new ArrayList<>(powerPercentageLevels);

            // insert first level with 0 percentage if missing
            if (powerPercentageLevels.get(0).percentage > 0) {
                // Same zero-start rule as for energy levels: e.g. a first level of 0.1 at 120_000
                // gains (0, 120_000) in front.
                powerPercentageLevels.add(0, new ChargePercentageLevel(0, powerPercentageLevels.get(0).power));
            }
            this.powerPercentageLevels = powerPercentageLevels;
            // Energy levels follow at once, scaled by the maxCapacity set so far; a later
            // setMaxCapacity rescales them again.
            buildPowerEnergyLevels();
            return this;
        }

        /**
         * Sets the minimum search area size for road network offset percentage. For instance, if the
         * EV is located at position X and it currently has 30% of battery left, then it will be
         * casted a search for charging stations in a range that will be limited for its current position X;
         * 20% left at the bottom (10% of the battery, that is not allowed to be entered) and 40%
         * of charge left up to the top value (50% of the battery).
         *
         * @param percentage
         * @throws IllegalArgumentException if {@code percentage} is negative or exceeds 100
         */
        public final Builder setSearchAreaOffsetPercentage(float percentage) {
            ValueHolder.RouteTagHelper.checkArgument("Search area offset percentage cannot be a negative number",
                    percentage >= 0.0f);
            ValueHolder.RouteTagHelper.checkArgument("Search area offset cannot exceed maximum capacity",
                    percentage <= 100.0f);
            model.searchAreaOffsetPercentage = percentage;
            return this;
        }

        /**
         * Sets the search radius for each station search.
         *
         * @param searchRadius An {@code int} value.
         * @throws IllegalArgumentException if {@code searchRadius} is negative
         */
        @Deprecated
        public final Builder setSearchRadius(int searchRadius) {
            // Only negatives are rejected; zero is accepted.
            ValueHolder.RouteTagHelper.checkArgument("Search radius cannot be a negative number",
                    searchRadius >= 0);
            model.searchRadius = searchRadius;

            return this;
        }

        /**
         * Sets the duration additional offset is seconds to be added to stopover duration.
         *
         * @param chargingDurationOffset an {@code int} value.
         */
        public final Builder setСhargingDurationOffset(int chargingDurationOffset) {

            // No range check; negative offsets are stored as given.
            model.chargingDurationOffset = chargingDurationOffset;

            return this;
        }
    }

    /**
     * A container describing one effective charge level interval.
     */
    public final static class ChargeLevel {

        /**
         * Absolute energy in the same unit as maxCapacity, not a fraction.
         */
        public double energy;

        public double power;


        public ChargeLevel(double energy, double power) {
            this.energy = energy;
            this.power = power;
        }
    }


    /**
     * A container describing one charge percentage level interval.
     */
    public final static class ChargePercentageLevel {

        /**
         * Fraction of maxCapacity from 0 to 1, not 0–100; the builder multiplies it by
         * maxCapacity.
         */
        public double percentage;

        public double power;


        public ChargePercentageLevel(double percentage, double power) {
            this.percentage = percentage;
            this.power = power;
        }
    }
}
