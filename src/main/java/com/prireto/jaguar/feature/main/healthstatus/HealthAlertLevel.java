/*
 * Ranks health alerts into four severity levels, each with a color resource and a sort order in
 * which 0 (CRITICAL) is the most severe. HealthAlertMessage assigns these levels to individual
 * vehicle alerts.
 */
package com.prireto.jaguar.feature.main.healthstatus;

import androidx.annotation.ColorRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;

import java.util.Set;

public enum HealthAlertLevel {
    CRITICAL(R.color.alert_red, 0),
    WARNING(R.color.alert_orange, 1),
    INFO(R.color.black_transparent_50, 2),
    NORMAL(R.color.alert_green, 3);

    private final int order;
    @ColorRes
    private final int color;

    HealthAlertLevel(@ColorRes int color, int order) {
        this.order = order;
        this.color = color;
    }

    /**
     * Returns CRITICAL at the first alert that HealthAlertMessage.from maps to a CRITICAL message
     * and skips alerts with no mapping. An empty set or one with no critical match yields WARNING,
     * so INFO and NORMAL are never returned.
     */
    public static HealthAlertLevel getHealthAlertMaxPriority(Set<VehicleHealthAlert> alerts) {
        for (VehicleHealthAlert alert : alerts) {
            HealthAlertMessage healthAlertMessage = HealthAlertMessage.from(alert);
            if (healthAlertMessage != null && healthAlertMessage.getAlertLevel() == CRITICAL) {
                return CRITICAL;
            }
        }
        return WARNING;
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    public int getOrder() {
        return order;
    }
}
