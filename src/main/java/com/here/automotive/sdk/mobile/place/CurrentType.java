package com.here.automotive.sdk.mobile.place;

/**
 * Kind of current a charging point supplies. Parcels carry the ordinal and the cloud model the
 * name, so the order and names must stay as they are.
 */
public enum CurrentType {
    UNKNOWN,
    AC,
    DC
}
