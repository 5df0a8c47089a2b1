/*
 * Estimates, in milliseconds, how long a vehicle must charge at a charging station, using the
 * single CapacityModel given to the constructor. Each public entry point converts a Place to a
 * ChargingStation where needed. A station counted as personal that has no valid charger gets the
 * fixed default time from PlaceUtils. Any other station goes through selectCharger, and then
 * chargeTimeMillis integrates time over the model's power/energy levels, up to either a
 * caller-supplied target or the minimum charging capacity from ChargingRoutes.
 */
package app.charging;

import android.util.Log;

import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceUtils;
import com.here.automotive.sdk.mobile.routing.CapacityModel;
import com.here.automotive.sdk.mobile.routing.model.ChargerType;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeTimeEstimator {

    private static String TAG = "a";

    private CapacityModel capacityModel;

    public ChargeTimeEstimator(CapacityModel capacityModel) {
        this.capacityModel = capacityModel;
    }

    /**
     * Charges from the arrival capacity up to ChargingRoutes.minChargingCapacity, by way of
     * estimateChargeTimeAtStation.
     */
    public final long estimateChargeTime(double arrivalCapacity, Place place) {
        ChargingStation chargingStation = PlaceUtils.chargingStationFromPlace(place);
        return estimateChargeTimeAtStation(arrivalCapacity, chargingStation);
    }

    /**
     * Charges from currentCapacity up to an explicit targetCapacity, and returns 0 when current is
     * already at or above target; an IllegalStateException from selectCharger propagates to the
     * caller.
     */
    public final long estimateChargeTimeRange(double currentCapacity, Place place, double targetCapacity) {

        ChargingStation chargingStation = PlaceUtils.chargingStationFromPlace(place);

        // The personal-station default applies only when no charger is valid; a personal station
        // with a valid charger is estimated normally.
        if (!hasValidChargers(chargingStation) && PlaceUtils.isPersonalChargingStation(chargingStation)) {
            return PlaceUtils.getPersonalStationDefaultChargingTime();
        }
        ChargerType selectedCharger = selectCharger(chargingStation, capacityModel);
        return chargeTimeMillis(currentCapacity, selectedCharger, targetCapacity);
    }

    public final long estimateChargeTimeAtStation(double arrivalCapacity, ChargingStation chargingStation) {
        if (!hasValidChargers(chargingStation) && PlaceUtils.isPersonalChargingStation(chargingStation)) {
            return PlaceUtils.getPersonalStationDefaultChargingTime();
        }
        ChargerType selectedCharger = selectCharger(chargingStation, capacityModel);
        double minChargingCapacity = ChargingRoutes.minChargingCapacity(capacityModel);
        return chargeTimeMillis(arrivalCapacity, selectedCharger, minChargingCapacity);
    }

    /**
     * Walks consecutive pairs of charge levels as linear pieces of a power curve, times the part
     * of each piece that overlaps [currentCapacity, targetCapacity] at a representative power
     * scaled by the efficiency factor, sums the hours and rounds the result up to whole
     * milliseconds.
     */
    private long chargeTimeMillis(double currentCapacity, ChargerType charger, double targetCapacity) {
        double hours = 0;
        double efficiencyFactor = capacityModel.getEfficiencyFactor();

        List<CapacityModel.ChargeLevel> powerEnergyLevels = capacityModel.getPowerEnergyLevels();

        // With currentCapacity at or above targetCapacity the loop never runs, hours stays 0 and
        // the result is 0.
        if (currentCapacity < targetCapacity) {

            if (!charger.isValid()) {
                Log.e(TAG, "This should never happen");
                return 0L;
            }
            double chargerPower = charger.getPower();

            int powerEnergyLevelsSize = powerEnergyLevels.size();

            // Caps both level powers of every piece: AC chargers are limited to 11000, and DC
            // chargers to their own power.
            double maxVehicleCharge = effectivePower(charger);
            for (int i = 1; i < powerEnergyLevelsSize; ++i) {
                CapacityModel.ChargeLevel leftLimit = powerEnergyLevels.get(i - 1);
                CapacityModel.ChargeLevel rightLimit = powerEnergyLevels.get(i);
                double leftEnergy = leftLimit.energy;
                double rightEnergy = rightLimit.energy;
                double leftPower = Math.min(leftLimit.power, maxVehicleCharge);
                double rightPower = Math.min(rightLimit.power, maxVehicleCharge);

                // Only pieces that overlap the requested range count, clipped to it; e.g. levels
                // at 0, 20000 and 40000 with current 10000 and target 30000 give 10000..20000 and
                // 20000..30000.
                if (currentCapacity < rightEnergy && targetCapacity > leftEnergy) {
                    double leftX = Math.max(currentCapacity, leftEnergy);
                    double rightX = Math.min(rightEnergy, targetCapacity);

                    // When the charger power lies strictly between the two level powers, the piece
                    // is split at middleX and each part is timed with its own power: the charger's
                    // up to middleX, then the mean of the curve from there to the right level.
                    double chargePower = Math.min(chargerPower, maxVehicleCharge);
                    if (chargePower < leftLimit.power && chargePower > rightPower) {
                        // middleX comes from ChargingRoutes.intersectX, using the two uncapped
                        // level points and the capped charger power.
                        double middleX = ChargingRoutes.intersectX(leftLimit.energy, leftLimit.power, rightLimit.energy, rightLimit.power, chargePower);
                        hours += (middleX - leftX) / (chargePower * efficiencyFactor);
                        hours += (rightX - middleX) / (((rightPower + chargePower) / 2) * efficiencyFactor);
                    } else {
                        double power;
                        // A charger stronger than the capped left power uses the mean of the
                        // capped curve; e.g. DC 100000 against levels at 50000 and 30000 uses
                        // 40000, so 10000 of energy at efficiency 1 takes 0.25 hours.
                        if (chargerPower > leftPower) {
                            power = (leftPower + rightPower) / 2;
                        } else if (chargerPower < rightPower) {
                            power = chargerPower;
                        } else {
                            power = Math.min(leftPower, chargerPower);
                        }
                        hours += (rightX - leftX) / (power * efficiencyFactor);
                    }
                }
            }
        }

        // For example, 0.25 hours becomes 900000 ms, and any fraction of a millisecond rounds up.
        return (long) Math.ceil(hours * TimeUnit.HOURS.toMillis(1));
    }

    /**
     * Ranks a copy of the station's chargers, so the station's own list keeps its order. With no
     * connector restriction it takes the best-ranked valid charger, or the best-ranked charger if
     * none is valid. With a restriction, connectors are tried in the model's order, so that order
     * outranks power; if nothing matches, it throws IllegalStateException, which RouteRecalculator
     * turns into a routing failure.
     */
    private ChargerType selectCharger(ChargingStation station, CapacityModel capacityModel) {

        List<ChargerType> chargerTypes = new ArrayList<ChargerType>(station.getChargerTypes());
        final List<ChargerType.ConnectorType> acceptableConnectors = capacityModel.getAcceptableConnectors();

        Collections.sort(chargerTypes, new Comparator<ChargerType>() {

            @Override
            public int compare(ChargerType a, ChargerType b) {
                // DC before AC
                if (a.getCurrentType().equals(ChargerType.CurrentType.DC) && b.getCurrentType().equals(ChargerType.CurrentType.AC))
                    return -1;
                if (a.getCurrentType().equals(ChargerType.CurrentType.AC) && b.getCurrentType().equals(ChargerType.CurrentType.DC))
                    return 1;

                // then by effective power, highest first
                return Double.compare(effectivePower(b), effectivePower(a));
            }
        });

        if (acceptableConnectors.isEmpty()) {
            // No connector restriction, so take the best-ranked valid charger, or the best-ranked
            // charger when none is valid.
            for (ChargerType chargerType : chargerTypes) {
                if (chargerType.isValid()) {
                    return chargerType;
                }
            }
            return chargerTypes.get(0);
        } else {
            // An earlier acceptable connector wins over a faster charger with a later one.
            for (ChargerType.ConnectorType con : acceptableConnectors) {
                for (ChargerType chargerType : chargerTypes) {
                    // return the first charger that has the acceptable connector
                    if (chargerType.isValid() && chargerType.getConnectorType() != null && chargerType.getConnectorType().equals(con)) {
                        return chargerType;
                    }
                }
            }
        }
        // Station doesn't have an acceptable connector.
        throw new IllegalStateException("Charging station doesn't have acceptable connectors");
    }

    /**
     * A null or empty charger list counts as having no valid charger.
     */
    private static boolean hasValidChargers(ChargingStation chargingStation) {

        if ((chargingStation.getChargerTypes() == null) || (chargingStation.getChargerTypes().isEmpty())) {
            return false;
        }

        for (ChargerType chargerType : chargingStation.getChargerTypes()) {
            if (chargerType.isValid()) {
                return true;
            }
        }

        return false;
    }

    /**
     * AC power is capped at 11000 and DC is used as is; any other or null current type counts as
     * unlimited, which puts it at the top of the power ranking.
     */
    private static double effectivePower(ChargerType c) {
        if (ChargerType.CurrentType.AC.equals(c.getCurrentType())) {
            return Math.min(c.getPower(), 11000.0);
        } else if (ChargerType.CurrentType.DC.equals(c.getCurrentType())) {
            return Math.min(c.getPower(), Double.MAX_VALUE);
        }
        return Double.MAX_VALUE;
    }

}
