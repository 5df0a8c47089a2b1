/*
 * Gson model of a service-mode setting whose value is a timestamp. isServiceModeEnabled parses
 * that timestamp and reports the mode as on while the time is still in the future.
 */
package com.prireto.jaguar.api.vehicle;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Keep
public class ServiceModeModel {

    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;
    @SerializedName("applied")
    private final boolean applied;

    public ServiceModeModel(String key, String value, boolean applied) {
        this.key = key;
        this.value = value;
        this.applied = applied;
    }

    public static ServiceModeModel createUnsetServiceMode() {
        // NOTE: Using a date in the past as the default value, so the service mode reads as disabled
        return new ServiceModeModel("protectionStrategy_transportMode", "2018-03-13T00:17:20+0000", false);
    }

    public String getValue() {
        return value;
    }

    public boolean isServiceModeEnabled() throws ParseException {
        Calendar currentTime = Calendar.getInstance();
        Calendar serviceModeTime = Calendar.getInstance();

        // Pattern Z expects a numeric offset such as +0000. A value that does not match makes
        // parse throw ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        serviceModeTime.setTime(format.parse(value));

        // The time must be strictly later than now, so a time equal to the current instant reads
        // as disabled. Both calendars compare instants, so the device time zone does not change
        // the result.
        return serviceModeTime.after(currentTime);
    }

}
