package com.here.automotive.sdk.mobile.route;

/**
 * Whether a route's scheduled time is the time to leave or the time to arrive. Parcels carry the
 * ordinal and the database the name, so the order and names must stay as they are.
 */
public enum ScheduledTimeType {
    DEPARTURE,
    ARRIVAL
}
