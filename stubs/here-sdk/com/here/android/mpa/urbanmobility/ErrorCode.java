// Stand-in for the HERE Android SDK 3.x enum com.here.android.mpa.urbanmobility.ErrorCode, which no
// reachable registry serves. A plain stand-in written from the one caller (the charging route
// calculator's public transport branch); INVALID_PARAMETERS is what the stand-in router reports
// for a plan with fewer than two waypoints.
package com.here.android.mpa.urbanmobility;

public enum ErrorCode {
    NONE,
    NETWORK_COMMUNICATION,
    SERVICE_UNAVAILABLE,
    VIOLATES_OPTIONS,
    OPERATION_NOT_ALLOWED,
    INVALID_PARAMETERS
}
