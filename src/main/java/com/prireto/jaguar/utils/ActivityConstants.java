package com.prireto.jaguar.utils;

/**
 * Throttle intervals, in milliseconds, for click and tab debouncing.
 */
public class ActivityConstants {

    // Limit the rate of views being clicked
    public static final long VIEW_CLICKS_INTERVAL = 1000; // 1 sec

    // Limit the rate of bottom tabs to be clicked
    public static final long TAB_CLICKS_INTERVAL = 300; // 0.3 sec

}
