/*
 * Supplies the current time as an ISO-8601 string in UTC and turns such a string back into whole
 * minutes elapsed. It holds no state, and its empty injectable constructor lets the injector
 * create it freely.
 */
package com.prireto.jaguar.feature.main;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.format.ISODateTimeFormat;

public class Clock {

    @Inject
    public Clock() {
    }

    public String getTimestamp() {
        return new DateTime(DateTimeZone.UTC).toString(ISODateTimeFormat.dateTimeNoMillis());
    }

    // Minutes elapsed since the given ISO timestamp; timestamps in the future count as 0.
    public int minutesAgo(String timestamp) {
        DateTime created = DateTime.parse(timestamp);
        DateTime now = DateTime.now(created.getZone());

        if (created.isAfter(now)) {
            return 0;
        }

        long duration = new Interval(created, now).toDurationMillis();
        // Truncates rather than rounds, so 119 seconds gives 1 minute and 59 seconds gives 0.
        return (int) TimeUnit.MILLISECONDS.toMinutes(duration);
    }

}
