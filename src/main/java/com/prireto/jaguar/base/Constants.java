/*
 * Shared limits: a service timeout in minutes, still-working delays in seconds, and a low-battery
 * threshold.
 */
package com.prireto.jaguar.base;

public class Constants {

    public static final long SERVICE_TIMEOUT_MINUTES = 5;

    public static final int STILL_WORKING_LONG_DELAY_SEC = 75;

    public static final int STILL_WORKING_SHORT_DELAY_SEC = 45;

    public static final int BATTERY_LOW_LEVEL = 20;
}
