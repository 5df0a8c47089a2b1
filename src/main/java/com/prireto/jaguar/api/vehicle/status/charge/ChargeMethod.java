/*
 * String constants for the charging method, kept as source-only annotation members. WIRED and
 * NOTCONNECTED equal the raw feed values.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChargeMethod {
    String WIRED = "WIRED";
    String NOT_CONNECTED = "NOTCONNECTED";
    String UNKNOWN = "UNKNOWN";

}
