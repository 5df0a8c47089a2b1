/*
 * Names the Converter that Distance uses to round and format a value.
 */
package com.prireto.jaguar.api.units;

public enum  FormattingRule {
    JOURNEY_DETAILS,
    EXHAUST_FLUID,
    SERVICE_DISTANCE,
    SEND_TO_CAR,
}
