/*
 * Orders detour candidates so that stations with at least one DC charger sort before stations
 * without one; the penalty from getPenalty only orders candidates within the same group, lowest
 * first.
 */
package com.here.automotive.sdk.mobile.routing;

import com.here.automotive.sdk.mobile.routing.model.ChargerType;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.Comparator;

public class ChargingStationsComparator implements Comparator<RoughDetourCalculationResult> {

    private static boolean hasDcCharger(ChargingStation station) {
        // A station with no charger list counts as having no DC charger.
        if (station.getChargerTypes() == null) {
            return false;
        }
        for (ChargerType chargerType : station.getChargerTypes()) {
            if (chargerType.getCurrentType().equals(ChargerType.CurrentType.DC)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int compare(RoughDetourCalculationResult first, RoughDetourCalculationResult second) {
        // Example: a DC station with penalty 500 sorts before a non-DC station with penalty 100,
        // because the DC check runs before the penalty is compared.
        if (hasDcCharger(first.station) && !hasDcCharger(second.station)) {
            return -1;
        } else if (hasDcCharger(second.station) && !hasDcCharger(first.station)) {
            return 1;
        } else {
            return Double.compare(first.getPenalty(), second.getPenalty());
        }
    }
}
