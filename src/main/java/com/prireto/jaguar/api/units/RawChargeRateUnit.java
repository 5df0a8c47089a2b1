/*
 * Charge rate categories that carry no distance unit of their own.
 */
package com.prireto.jaguar.api.units;

public enum RawChargeRateUnit {
    PERCENT_PER_HOUR,
    DISTANCE_PER_HOUR;
}
