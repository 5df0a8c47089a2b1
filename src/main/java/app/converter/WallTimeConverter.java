/*
 * Stores a WallTime as an integer count of seconds since midnight and splits that count back into
 * hours, minutes and seconds.
 */
package app.converter;

import com.here.automotive.sdk.mobile.place.WallTime;
import com.raizlabs.android.dbflow.annotation.TypeConverter;

import java.util.concurrent.TimeUnit;

@TypeConverter
public final class WallTimeConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<Integer, WallTime> {
    public static WallTime toWallTime(Integer data) {
        // For example, 45296 gives 56 seconds, 754 % 60 = 34 minutes and 12 % 24 = 12 hours, so
        // 12:34:56. Counts of 86400 or more wrap into the same day.
        int seconds = data % 60;
        int minutes = (int) TimeUnit.SECONDS.toMinutes(data) % 60;
        int hours = (int) TimeUnit.SECONDS.toHours(data) % 24;
        return new WallTime(hours, minutes, seconds);
    }

    @Override
    public final Integer getDBValue(WallTime model) {
        // This reverses toWallTime: 12:34:56 gives 56 + 2040 + 43200 = 45296.
        return model.getSecond() + (int) TimeUnit.MINUTES.toSeconds(model.getMinute())
                + (int) TimeUnit.HOURS.toSeconds(model.getHour());
    }

    @Override
    public final WallTime getModelValue(Integer data) {
        return toWallTime(data);
    }
}
