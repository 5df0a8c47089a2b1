/*
 * Represents a service-mode end time, where epoch millisecond 0 means off and any other instant
 * means on until that time. getDateTime shifts the value to the default zone, and getEndTime
 * returns epoch milliseconds.
 */
package com.prireto.jaguar.api.remote;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ServiceModeTime {

    public static final long DATE_SERVICE_MODE_OFF = 0;

    private DateTime dateTime;

    public ServiceModeTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static ServiceModeTime toggleOff() {
        return new ServiceModeTime(new DateTime(DATE_SERVICE_MODE_OFF));
    }

    public static ServiceModeTime toggleOn(DateTime dateTime) {
        return new ServiceModeTime(dateTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServiceModeTime that = (ServiceModeTime) o;
        // Joda DateTime equality compares both the instant and the chronology, so the same instant
        // in two zones is not equal.
        return dateTime.equals(that.dateTime);
    }

    public DateTime getDateTime() {
        return dateTime.withZone(DateTimeZone.getDefault());
    }

    public long getEndTime() {
        // Changing the zone keeps the instant, so this equals dateTime.getMillis() whatever zone
        // the value was built with.
        return dateTime.withZone(DateTimeZone.UTC).getMillis();
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateTime);
    }

    public boolean isToggledOff() {
        // A toggleOn with a date exactly at epoch 0 also reads as off, and any other value, even
        // one before 1970, reads as on.
        return dateTime.getMillis() == DATE_SERVICE_MODE_OFF;
    }

    public boolean isToggledOn() {
        return dateTime.getMillis() != DATE_SERVICE_MODE_OFF;
    }

    @Override
    public String toString() {
        return "ServiceModeTime{" +
                "dateTime=" + dateTime +
                '}';
    }
}
