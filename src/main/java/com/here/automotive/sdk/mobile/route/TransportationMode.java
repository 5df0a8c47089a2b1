package com.here.automotive.sdk.mobile.route;

/**
 * How a route segment is travelled. Stored by name() in the route segment table and read back
 * with valueOf, so constants must not be renamed.
 */
public enum TransportationMode {
    CAR,
    PUBLIC_TRANSPORT,
    PEDESTRIAN
}
