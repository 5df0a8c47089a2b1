/*
 * String constants for charging status, matching the exact raw strings ChargeMapper accepts.
 * NO_MESSAGE is the only one with a space and lowercase letters. UNKNOWN is the Charge default and
 * the fallback for unmatched input.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChargeState {
    String BULK_CHARGED = "BULKCHARGED";
    String CHARGING = "CHARGING";
    String FAULT = "FAULT";
    String FULLY_CHARGED = "FULLYCHARGED";
    String INITIALIZATION = "INITIALIZATION";
    String NOT_CONNECTED = "NOTCONNECTED";
    String NO_MESSAGE = "No Message";
    String PAUSED = "PAUSED";
    String UNKNOWN = "UNKNOWN";
    String WAITING_TO_CHARGE = "WAITINGTOCHARGE";

}
