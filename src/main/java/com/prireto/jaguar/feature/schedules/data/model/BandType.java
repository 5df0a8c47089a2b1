/*
 * Wire strings for a tariff zone's band; the source-retained annotation tags String values holding
 * one.
 */
package com.prireto.jaguar.feature.schedules.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface BandType {
    String PEAK = "PEAK";
    String OFF_PEAK = "OFFPEAK";
    String MID_PEAK = "MIDPEAK";
}
