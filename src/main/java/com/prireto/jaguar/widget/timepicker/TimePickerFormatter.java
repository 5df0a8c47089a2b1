/*
 * Turns the hour and minute tables of a time picker into arrays of display strings, and names a
 * day relative to a date. Digit and date formatting is delegated to the injected
 * JlrDateTimeFormatter. Both array methods size the result to the map and fill it in ascending key
 * order, since a TreeMap iterates its keys sorted.
 */
package com.prireto.jaguar.widget.timepicker;

import androidx.annotation.NonNull;

import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import java.util.Iterator;
import java.util.TreeMap;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class TimePickerFormatter {
    @NonNull
    private final JlrDateTimeFormatter dateTimeFormatter;
    @NonNull private final ResourceProvider resourceProvider;

    @Inject
    public TimePickerFormatter(@NonNull JlrDateTimeFormatter dateTimeFormatter,
                               @NonNull ResourceProvider resourceProvider) {
        this.dateTimeFormatter = dateTimeFormatter;
        this.resourceProvider = resourceProvider;
    }

    @NonNull
    public String[] formatHours(@NonNull TreeMap<Integer, CoreTimePicker.HourOfDay> hours) {
        String[] formattedHours = new String[hours.size()];
        int index = 0;
        Iterator<Integer> iterator = hours.keySet().iterator();
        while (iterator.hasNext()) {
            // Only the keys are formatted; the HourOfDay values are not read.
            formattedHours[index++] = dateTimeFormatter.formatDigits(iterator.next());
        }

        return formattedHours;
    }

    @NonNull
    public String[] formatMinutes(@NonNull TreeMap<Integer, Integer> minutes) {
        String[] formattedMinutes = new String[minutes.size()];
        int index = 0;
        Iterator<Integer> iterator = minutes.keySet().iterator();
        while (iterator.hasNext()) {
            // Here the values, not the keys, are shown. A null value is skipped and leaves a null
            // at the end, e.g. {0→0, 1→null, 2→30} yields [formatted 0, formatted 30, null].
            Integer minute = minutes.get(iterator.next());

            if (minute != null) {
                formattedMinutes[index++] = dateTimeFormatter.formatDigits(minute);
            }
        }

        return formattedMinutes;
    }

    @NonNull
    public String getDisplayDay(@NonNull DateTime currentDate, int offset) {
        // Adds offset days to the date before formatting; a negative offset goes back.
        return dateTimeFormatter.relativeMediumDate(currentDate.plusDays(offset));
    }
}
