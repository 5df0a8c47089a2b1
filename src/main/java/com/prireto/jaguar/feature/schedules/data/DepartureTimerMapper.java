/*
 * Converts server departure-timer settings into domain DepartureTimer objects, keeping only the
 * entries that map fully. map walks the server list and calls toDepartureTimer for each entry,
 * which uses toTimerType and toHourMinute. Any helper that returns null drops only that entry
 * instead of failing the whole list, so the output keeps the input order minus the rejected
 * entries.
 */
package com.prireto.jaguar.feature.schedules.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTime;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTimerResponse;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.DepartureTimerSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.RepeatSchedule;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.TimerTarget;
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.TimerType;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps departure timer settings from the server model to the domain model.
 */
@Singleton
public class DepartureTimerMapper {

    @Inject
    public DepartureTimerMapper() {
    }

    /**
     * Maps departure timer settings from the server to the domain model.
     * @param settings Setting data from the server.
     * @return List of valid timers, empty if no valid timers.
     */
    @NonNull
    public List<DepartureTimer> map(@NonNull DepartureTimerSettings settings) {
        // A null timer list from the server is treated as no timers, not as an error.
        List<DepartureTimerResponse> timerResponses = settings.getTimers();

        if (timerResponses == null) {
            return Collections.emptyList();
        }

        // Sized for the case where every entry is valid; rejected entries just leave the list
        // shorter.
        List<DepartureTimer> timers = new ArrayList<>(timerResponses.size());

        for (DepartureTimerResponse response : timerResponses) {
            DepartureTimer timer = toDepartureTimer(response);

            if (timer != null) {
                timers.add(timer);
            }
        }

        return timers;
    }

    /**
     * Returns null, dropping the entry, when the response, its type, its departure time or its
     * target is missing, or when there is neither a repeat-day bitmap nor a valid single day. The
     * index is copied as received, and duplicates are not checked here.
     */
    @Nullable
    private DepartureTimer toDepartureTimer(@Nullable DepartureTimerResponse response) {
        if (response == null) {
            return null;
        }

        int index = response.getTimerIndex();
        DepartureTimer.Type timerType = toTimerType(response.getTimerType());
        if (timerType == null) {
            return null;
        }

        HourMinute departureTime = toHourMinute(response.getDepartureTime());
        if (departureTime == null) {
            return null;
        }

        TimerTarget timerTarget = response.getTimerTarget();
        if (timerTarget == null) {
            return null;
        }

        // Stays 0 when the target has no repeat schedule; otherwise the server's bitmap is passed
        // on unchanged.
        int daysBitmap = 0;
        RepeatSchedule repeatSchedule = timerTarget.getRepeatSchedule();
        if (repeatSchedule != null) {
            daysBitmap = repeatSchedule.getCodeOfDays();
        }

        SingleDaySchedule singleDay = response.getTimerTarget().getSingleDay();

        // If days are empty and no valid single day return null
        if (DayOfSchedule.isNever(daysBitmap) && (singleDay == null || !singleDay.isValid())) {
            return null;
        }

        // singleDay is passed as received, even when null or invalid, as long as the repeat bitmap
        // carried the timer past the check above.
        return new DepartureTimer(
            index,
            timerType,
            departureTime,
            singleDay,
            daysBitmap
        );
    }

    @Nullable
    private HourMinute toHourMinute(@Nullable DepartureTime departureTime) {
        if (departureTime == null) {
            return null;
        }

        int hour = departureTime.getHour();
        int minute = departureTime.getMinute();

        return new HourMinute(hour, minute);
    }

    @Nullable
    private DepartureTimer.Type toTimerType(@Nullable TimerType type) {
        if (type == null) {
            return null;
        }

        // Keys must match exactly, including case, so an unlisted key such as "chargeonly" yields
        // null and drops the timer. A null key would throw NullPointerException from the string
        // switch.
        switch (type.getKey()) {
            case "CHARGEONLY":
                return DepartureTimer.Type.CHARGE_ONLY;

            case "PRECONDITIONONLY":
                return DepartureTimer.Type.PRECONDITION_ONLY;

            case "BOTHCHARGEANDPRECONDITION":
                return DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION;

            case "OFF":
                return DepartureTimer.Type.OFF;

            default:
                return null;
        }
    }
}
