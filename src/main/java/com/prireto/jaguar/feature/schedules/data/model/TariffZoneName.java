/*
 * Wire strings naming tariff zones A through E; the source-retained annotation tags String values
 * that must hold one of these names.
 */
package com.prireto.jaguar.feature.schedules.data.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface TariffZoneName {
    String TARIFF_ZONE_A = "TARIFF_ZONE_A";
    String TARIFF_ZONE_B = "TARIFF_ZONE_B";
    String TARIFF_ZONE_C = "TARIFF_ZONE_C";
    String TARIFF_ZONE_D = "TARIFF_ZONE_D";
    String TARIFF_ZONE_E = "TARIFF_ZONE_E";
}
