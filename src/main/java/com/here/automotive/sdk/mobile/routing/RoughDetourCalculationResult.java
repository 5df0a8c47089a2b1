/*
 * Holds one station's rough detour estimate for ranking. getPenalty sums driving time, charging
 * time and queue penalty, and the comparator uses that sum after its DC-charger check. The station
 * and distance fields are package-visible, and the comparator reads station directly. Distance is
 * stored but plays no part in the penalty.
 */
package com.here.automotive.sdk.mobile.routing;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.concurrent.TimeUnit;

public class RoughDetourCalculationResult {
    final ChargingStation station;
    private double drivingTime;
    private double chargingTime;
    private double queuePenalty;
    final double distance;

    public RoughDetourCalculationResult(ChargingStation station, double drivingTime,
                                        double chargingTime, double distance, double queuePenalty) {
        this.station = station;
        this.drivingTime = drivingTime;
        this.chargingTime = chargingTime;
        this.distance = distance;
        this.queuePenalty = queuePenalty;
    }

    @NonNull
    private static String toMinutesText(double timeInMilliseconds) {
        // The value is read as milliseconds and truncated to whole minutes, so 150000 becomes
        // 2min.
        return TimeUnit.MILLISECONDS.toMinutes((long) timeInMilliseconds) + "min";
    }

    public double getPenalty() {
        return drivingTime + chargingTime + queuePenalty;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{chargingStation=")
                .append(station.getTitle()).append(", drivingTime=")
                .append(toMinutesText(drivingTime)).append(", chargingTime=")
                .append(toMinutesText(chargingTime)).append(", penalty=")
                .append(toMinutesText(queuePenalty)).append("}\n");
        return sb.toString();
    }
}
