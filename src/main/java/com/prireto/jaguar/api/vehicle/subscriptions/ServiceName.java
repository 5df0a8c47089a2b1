/*
 * Lists the vehicle services a subscription can include, and ties each one to the function name
 * string it uses. Both lookups compare a code with each constant's own name, ignoring case, and
 * scan in declaration order. They return UNKNOWN when nothing matches. The function name is never
 * used for matching.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public enum ServiceName {
    UNKNOWN(""),
    CP("chargeProfile"),
    VHS("healthstatus"),
    PROV("prov"),
    SWU("swu"),
    HBLF("honkBlink"),
    RDL("lock"),
    RDU("unlock"),
    REON("engineOn"),
    REOFF("engineOff"),
    RHON("heaterOn"),
    RHOFF("heaterOff"),
    ECC("preconditioning"),
    RISM("moveSeats"),
    ALOFF("alarmOff"),
    UPS("ups"),
    SVT("svt"),
    BCALL("bcall"),
    GM("guardianMode"),
    /**
     * Guardian Mode CC uses the same function name as Guardian Mode.
     */
    GMCC("guardianMode"),
    CAC("cabinAirCleaning"),
    WAUA("walkAwayUnlockAlert");

    @NonNull
    private final String functionName;

    ServiceName(@NonNull String functionName) {
        this.functionName = functionName;
    }

    /**
     * Matches the enum name, not the function name, so "rdl" or "RDL" gives RDL, while "lock"
     * gives UNKNOWN.
     */
    public static ServiceName from(@NonNull String serviceName) {
        for (ServiceName serviceNameEnum : ServiceName.values()) {
            if (serviceNameEnum.name().equalsIgnoreCase(serviceName)) {
                return serviceNameEnum;
            }
        }
        return UNKNOWN;
    }

    @NonNull
    public String getFunctionName() {
        return functionName;
    }

    /**
     * Fixed at 5 × 60 000 = 300 000 ms for every constant.
     */
    public long getTimeout() {
        return TimeUnit.MINUTES.toMillis(5);
    }

    @Deprecated
    public static ServiceName from(@NonNull ServiceType serviceType) {
        // Matches on the ServiceType's short code. JOURNEY_LOG's "JL" has no constant here, so it
        // maps to UNKNOWN.
        for (ServiceName serviceName : ServiceName.values()) {
            if (serviceName.name().equalsIgnoreCase(serviceType.getServiceName())) {
                return serviceName;
            }
        }
        return UNKNOWN;
    }
}
