/*
 * Turns a start date and two time offsets into a rounded Interval, then expands it into a nested
 * Schedule of day, hour and minute keys that a picker can walk by position. getTimeInterval rounds
 * the start up and the end down to the minute step. Schedule.fillDays steps from start to end
 * inclusive and files each time under a day key that begins at the interval's dayOffset.
 * Schedule12h regroups the same hours under AM and PM periods with clock hours, sharing each
 * hour's minute map. The index classes hold keys, not positions: getIndex finds the keys for a
 * time, the getIndexOf methods turn keys into positions, and getTime turns keys back into a
 * DateTime.
 */
package com.prireto.jaguar.widget.timepicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.TreeMap;

import org.joda.time.DateTime;

/**
 * Holds only static helpers and nested types; nothing here reads instance state of the outer
 * class.
 */
public abstract class CoreTimePicker {
    /**
     * Period keys for DayOfSchedule12; AM being 0 makes it sort before PM in a period map.
     */
    public static final int AM = 0;
    public static final int PM = 1;

    /**
     * The start and end offsets are seconds after startDate, cast to int. The start is rounded up
     * and the end rounded down to minuteStep. Example with step 15: startDate 09:00 and a start
     * offset of 70 minutes give 10:10, rounded to 10:15; an end offset of 180 minutes gives 12:00,
     * already on a step.
     */
    public static Interval getTimeInterval(@NonNull DateTime startDate, @NonNull TimeOffset start,
                                            @NonNull TimeOffset end, int minuteStep) {
        DateTime startTime = startDate.plusSeconds((int) start.durationSeconds());
        long millisBetween = roundMinutesUp(startTime, minuteStep).getMillis() - startDate.getMillis();
        // Only for a five-minute step: when the rounded start lies a minute or more after
        // startDate, the start first moves one minute on with seconds cleared, so a start already
        // on a step goes to the next one. Example: startDate 10:00 and offset 30 minutes give
        // 10:30, the gap is 30 minutes, so it becomes 10:31 and then rounds to 10:35; offset 0
        // leaves a gap of 0 and keeps 10:00.
        if(millisBetween >= 60*1000 && minuteStep == 5){
            startTime = startTime.plusMinutes(1).withSecondOfMinute(0);
        }
        startTime = roundMinutesUp(startTime, minuteStep);

        DateTime stopTime = startDate.plusSeconds((int) end.durationSeconds());
        // With untilEndOfDay the end becomes 23:59:59 of that day, which rounding down turns into
        // the last step of the day, 23:45 for a 15-minute step.
        if (end.untilEndOfDay()) {
            stopTime = stopTime.withTimeAtStartOfDay().plusDays(1).minusSeconds(1);
        }
        stopTime = roundMinutesDown(stopTime, minuteStep);

        // Both values are whole days since the epoch in each time's own zone, truncated from
        // local millis, and the second uses the rounded startTime. dayOffset is how many local
        // midnights the start offset and rounding crossed, clamped at zero, and it becomes the
        // key of the first day in Schedule.
        long startDateTimeAsDays = (long) ((startDate.getMillis() + startDate.getZone().getOffset(startDate)) / 1000.0 / 60.0 / 60.0 / 24.0);
        long stopDateTimeAsDays = (long) ((startTime.getMillis() + startTime.getZone().getOffset(startTime)) / 1000.0 / 60.0 / 60.0 / 24.0);

        int dayOffset = (int) Math.max(0, stopDateTimeAsDays - startDateTimeAsDays);

        // The interval keeps the step so Schedule strides by the same amount the ends were rounded
        // to.
        return new Interval(startTime, stopTime, dayOffset, minuteStep);
    }

    /**
     * Moves forward to the next minute-of-hour that is a multiple of minuteStep, zeroing seconds
     * only when it moves; a time already on a step keeps its seconds. Example with step 15:
     * 10:07:40 has remainder 7, gains 8 minutes and becomes 10:15:00; 10:58 gains 2 and rolls into
     * 11:00. minuteStep must be non-zero, since the modulo by zero throws ArithmeticException.
     */
    public static DateTime roundMinutesUp(@NonNull DateTime dt, int minuteStep) {
        int mod = dt.getMinuteOfHour() % minuteStep;
        return mod > 0 ? dt.plusMinutes(minuteStep - mod).withSecondOfMinute(0) : dt;
    }

    /**
     * Subtracts the remainder instead of adding up to the step, so it never leaves the current
     * hour. Example with step 15: 10:07:40 loses 7 minutes and becomes 10:00:00; 10:45:20 is on a
     * step and keeps its seconds.
     */
    public static DateTime roundMinutesDown(@NonNull DateTime dt, int minuteStep) {
        int mod = dt.getMinuteOfHour() % minuteStep;
        return mod > 0 ? dt.minusMinutes(mod).withSecondOfMinute(0) : dt;
    }

    /**
     * The package-private fields are read directly by Schedule: dayOffset becomes the key of the
     * first DayOfSchedule and minuteStep is the stride of fillDays and the rounding step of
     * getIndex.
     */
    public static class Interval {
        final DateTime startTime;
        final DateTime endTime;
        final int dayOffset;
        final int minuteStep;

        Interval(DateTime startTime, DateTime endTime, int dayOffset, int minuteStep) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.dayOffset = dayOffset;
            this.minuteStep = minuteStep;
        }

        public DateTime getEndTime() {
            return endTime;
        }

        public DateTime getStartTime() {
            return startTime;
        }
    }

    /**
     * One hour key with its picked minutes; minutesOfHour maps each minute to itself, so keys
     * equal values and the TreeMap keeps them ascending. equals and hashCode use only hour, so two
     * hours with different minutes compare equal.
     */
    public static class HourOfDay {
        public int hour;
        public TreeMap<Integer, Integer> minutesOfHour;

        public HourOfDay(int hour) {
            this.hour = hour;
            this.minutesOfHour = new TreeMap<>();
        }

        /**
         * Stores the given map itself; Schedule12h relies on this so a 12-hour HourOfDay shares
         * its minutes with the 24-hour one.
         */
        public HourOfDay(int hour, TreeMap<Integer, Integer> minutes) {
            this.hour = hour;
            this.minutesOfHour = minutes;
        }

        /**
         * Returns the minute at a position in ascending order, copying all keys into a list on
         * each call. A position past the end gives the first minute, and an empty map makes
         * firstKey throw NoSuchElementException.
         */
        Integer getMinuteByIndex(int index) {
            if (minutesOfHour.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(minutesOfHour.keySet());
                return list.get(index);
            } else {
                return minutesOfHour.firstKey();
            }
        }

        /**
         * Adding the same minute twice overwrites one entry, so duplicates collapse.
         */
        public void addMinuteOfHour(int minute) {
            this.minutesOfHour.put(minute, minute);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            return (obj instanceof HourOfDay && ((HourOfDay) obj).hour == hour);
        }

        /**
         * first and last give the lowest and highest minute, or null when none are stored.
         */
        @Nullable
        public Integer first() {
            return (minutesOfHour.isEmpty()) ? null : minutesOfHour.firstEntry().getValue();
        }

        @Override
        public int hashCode() {
            return hour;
        }

        @Nullable
        public Integer last() {
            return (minutesOfHour.isEmpty()) ? null : minutesOfHour.lastEntry().getValue();
        }
    }

    /**
     * One AM or PM half of a day holding clock hours; the comparator puts 12 first, so hours
     * iterate 12, 1, 2 up to 11, and first() returns 12 when present.
     */
    public static class PeriodOfDay {
        public int period;
        TreeMap<Integer, HourOfDay> hoursOfDay;

        public PeriodOfDay(int period) {
            this.period = period;
            this.hoursOfDay = new TreeMap<>((a, b) -> compareHours(a, b));
        }

        // 12 sorts before every other hour of the period
        private static int compareHours(Integer a, Integer b) {
            return Integer.valueOf(a == 12 ? -1 : a).compareTo(b == 12 ? -1 : b);
        }

        public void addHourOfDay(HourOfDay hourOfDay) {
            this.hoursOfDay.put(hourOfDay.hour, hourOfDay);
        }

        /**
         * Positions follow that clock order, so index 0 is hour 12 when it exists; an out-of-range
         * index gives the first hour.
         */
        HourOfDay getHourByIndex(int index) {
            Integer key;
            if (hoursOfDay.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(hoursOfDay.keySet());
                key =  list.get(index);
            } else {
                key = hoursOfDay.firstKey();
            }
            return hoursOfDay.get(key);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            return (obj instanceof PeriodOfDay && ((PeriodOfDay) obj).period == period);
        }

        @Nullable
        public HourOfDay first() {
            return (hoursOfDay.isEmpty()) ? null : hoursOfDay.firstEntry().getValue();
        }

        @Override
        public int hashCode() {
            return period;
        }

        @Nullable
        public HourOfDay last() {
            return (hoursOfDay.isEmpty()) ? null : hoursOfDay.lastEntry().getValue();
        }
    }

    /**
     * One day of 24-hour keys, 0 to 23, in ascending order; day is this day's key in
     * Schedule.days, and equality and hash use only that key.
     */
    public static class DayOfSchedule {
        public int day;
        public TreeMap<Integer, HourOfDay> hoursOfDay;

        public DayOfSchedule(int day) {
            this.day = day;
            this.hoursOfDay = new TreeMap<>();
        }

        HourOfDay getHourByIndex(int index) {
            Integer key;
            if (hoursOfDay.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(hoursOfDay.keySet());
                key = list.get(index);
            } else {
                key = hoursOfDay.firstKey();
            }
            return hoursOfDay.get(key);
        }

        public void addHourOfDay(HourOfDay hourOfDay) {
            this.hoursOfDay.put(hourOfDay.hour, hourOfDay);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            return (obj instanceof DayOfSchedule && ((DayOfSchedule) obj).day == day);
        }

        @Nullable
        public HourOfDay first() {
            return hoursOfDay.isEmpty() ? null : hoursOfDay.firstEntry().getValue();
        }

        @Override
        public int hashCode() {
            return day;
        }

        @Nullable
        public HourOfDay last() {
            return hoursOfDay.isEmpty() ? null : hoursOfDay.lastEntry().getValue();
        }
    }

    /**
     * 12-hour form of DayOfSchedule keyed by AM or PM; it holds only periods in which the day has
     * hours, so a day starting after noon has no AM entry.
     */
    public static class DayOfSchedule12 {
        int day;
        public TreeMap<Integer, PeriodOfDay> periodsOfDay;

        public DayOfSchedule12(int day) {
            this.day = day;
            this.periodsOfDay = new TreeMap<>();
        }

        public void addPeriodOfDay(PeriodOfDay periodOfDay) {
            this.periodsOfDay.put(periodOfDay.period, periodOfDay);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            return (obj instanceof DayOfSchedule12 && ((DayOfSchedule12) obj).day == day);
        }

        @Nullable
        public PeriodOfDay first() {
            return (periodsOfDay.isEmpty()) ? null : periodsOfDay.firstEntry().getValue();
        }

        /**
         * Returns a period key rather than the PeriodOfDay; an out-of-range position gives the
         * first key, which is AM whenever AM exists.
         */
        public int getKeyOfPeriodByIndex(int index) {
            int key;
            if (periodsOfDay.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(periodsOfDay.keySet());
                key = list.get(index);
            } else {
                key = periodsOfDay.firstKey();
            }
            return key;
        }

        @Override
        public int hashCode() {
            return day;
        }

        @Nullable
        public PeriodOfDay last() {
            return (periodsOfDay.isEmpty()) ? null : periodsOfDay.lastEntry().getValue();
        }
    }

    /**
     * Built once from an Interval in the constructor; day keys run consecutively upward from the
     * interval's dayOffset.
     */
    public static class Schedule {
        public TreeMap<Integer, DayOfSchedule> days;
        private final Interval interval;

        public Schedule(Interval interval) {
            days = new TreeMap<>();
            this.interval = interval;
            fillDays(interval);
        }

        /**
         * Walks from the interval start in minuteStep strides, opening a new DayOfSchedule when
         * the day of month changes and a new HourOfDay when the hour changes. Example with step 10
         * from 10:50 to 11:10 on one day: 10:50 goes under hour 10, 11:00 opens hour 11 and 11:10
         * joins it, giving day dayOffset with hour 10 holding 50 and hour 11 holding 0 and 10.
         */
        private void fillDays(Interval interval) {
            DateTime intervalStart = interval.getStartTime();

            int keyOfDay = interval.dayOffset;
            int currentDay = intervalStart.getDayOfMonth();
            int currentHour = intervalStart.getHourOfDay();

            // The first day and hour are created with no minutes; the first loop pass sees the
            // same day and hour and adds the start minute to them. If the start is a minute or
            // more after the end, the loop never runs and this hour stays empty.
            DayOfSchedule dayOfSchedule = new DayOfSchedule(keyOfDay);
            HourOfDay hourOfDay = new HourOfDay(currentHour);
            dayOfSchedule.addHourOfDay(hourOfDay);
            days.put(keyOfDay, dayOfSchedule);

            // One minute is added so the isBefore test still includes the end time itself.
            DateTime end = interval.getEndTime().plusMinutes(1);
            int minuteStep = interval.minuteStep;

            while (intervalStart.isBefore(end)) {
                int day = intervalStart.getDayOfMonth();
                int hour = intervalStart.getHourOfDay();
                int minute = intervalStart.getMinuteOfHour();
                // Any change of day of month counts as a new day, so the key grows by one per
                // calendar day crossed.
                if (day != currentDay) {
                    keyOfDay++;

                    dayOfSchedule = new DayOfSchedule(keyOfDay);
                    hourOfDay = new HourOfDay(hour);
                    hourOfDay.addMinuteOfHour(minute);
                    dayOfSchedule.addHourOfDay(hourOfDay);
                    days.put(keyOfDay, dayOfSchedule);

                    currentDay = day;
                } else {
                    // Same day but a new hour gets a fresh HourOfDay seeded with this minute;
                    // otherwise the minute joins the current hour.
                    if (hour != currentHour) {
                        hourOfDay = new HourOfDay(hour);
                        hourOfDay.addMinuteOfHour(minute);
                        dayOfSchedule.addHourOfDay(hourOfDay);
                    } else {
                        hourOfDay.addMinuteOfHour(minute);
                    }
                }
                // Updated on every pass, including after a day change, so the next time compares
                // against the hour just filed.
                currentHour = hour;

                intervalStart = intervalStart.plusMinutes(minuteStep);
            }
        }

        /**
         * Maps a picker position to a day key; a position past the end gives the first key.
         */
        Integer getDayKeyByIndex(int index) {
            if (days.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(days.keySet());
                return list.get(index);
            } else {
                return days.firstKey();
            }
        }

        @Nullable
        public DayOfSchedule first() {
            return days.isEmpty() ? null : days.firstEntry().getValue();
        }

        /**
         * Picks the interval start when value is earlier, otherwise value rounded up to the step,
         * and finds its day, hour and minute keys; a key not in the schedule falls back to the
         * first entry at that level. Example with step 15, a start of 09:00 today, a first day key
         * of 0 and value 10:07 today: 10:07 rounds to 10:15, giving day 0, hour 10, minute 15.
         */
        public ScheduleIndex getIndex(@NonNull DateTime value, @NonNull Interval interval, @NonNull DateTime now) {
            ScheduleIndex scheduleIndex = new ScheduleIndex();

            DateTime indexedDateTime;
            if (interval.startTime.isAfter(value)) {
                indexedDateTime = interval.startTime;
            } else {
                indexedDateTime = roundMinutesUp(value, interval.minuteStep);
            }

            // If the chosen time is earlier than value, the index keeps all keys at zero.
            if (indexedDateTime.isBefore(value))
                return scheduleIndex;

            // The day key is the count of whole standard days from now's midnight to the chosen
            // time's midnight; Joda's Interval throws IllegalArgumentException when the chosen day
            // is before today.
            int indexedDay = (int) new org.joda.time.Interval(
                    now.withTimeAtStartOfDay(),
                    indexedDateTime.withTimeAtStartOfDay()
            ).toDuration().getStandardDays();
            // fillDays counts keys from startDate's day through dayOffset while this key counts
            // from today, so the two line up when startDate falls on today; a key with no day in
            // the schedule uses the first day.
            DayOfSchedule dayschedule = days.get(indexedDay);
            if (dayschedule == null) {
                dayschedule = days.firstEntry().getValue();
            }
            scheduleIndex.keyOfDay = dayschedule.day;

            HourOfDay hour = dayschedule.hoursOfDay.get(indexedDateTime.getHourOfDay());
            if (hour == null) {
                hour = dayschedule.hoursOfDay.firstEntry().getValue();
            }
            scheduleIndex.keyOfHour = hour.hour;
            // Since each minute maps to itself, the value found is the minute key.
            Integer mod = hour.minutesOfHour.get(indexedDateTime.getMinuteOfHour());
            scheduleIndex.keyOfMinute = mod == null ? hour.minutesOfHour.firstKey() : mod;
            return scheduleIndex;
        }

        /**
         * Turns a key into a position by counting keys in ascending order; the Integer key is
         * unboxed, so the comparison is by value. A key that is absent returns the map's size, one
         * past the last position.
         */
        public int getIndexOfDay(ScheduleIndex param) {
            int i = 0;
            for (Integer key : days.keySet()) {
                if (key == param.keyOfDay)
                    return i;
                i++;
            }
            return i;
        }

        /**
         * Same position search over the hour map the caller passes in.
         */
        public int getIndexOfHour(TreeMap<Integer, HourOfDay> hours, ScheduleIndex param) {
            int i = 0;
            for (Integer key : hours.keySet()) {
                if (key == param.keyOfHour)
                    return i;
                i++;
            }
            return i;
        }

        /**
         * Same position search over a minute map.
         */
        public int getIndexOfMinute(TreeMap<Integer, Integer> minutes, ScheduleIndex param) {
            int i = 0;
            for (Integer key : minutes.keySet()) {
                if (key == param.keyOfMinute)
                    return i;
                i++;
            }
            return i;
        }

        public Interval getInterval() {
            return interval;
        }

        /**
         * Rebuilds a time on top of previousDate: seconds set to zero, then minute and hour set,
         * then the day key added as days. Example: previousDate at 08:33:12 with day 1, hour 10,
         * minute 15 gives 10:15:00 on the next day. Each key must exist at its level, since a
         * missing day or hour gives null and the next lookup throws NullPointerException.
         */
        public DateTime getTime(ScheduleIndex param, DateTime previousDate) {
            DayOfSchedule day = days.get(param.keyOfDay);
            HourOfDay hour = day.hoursOfDay.get(param.keyOfHour);
            Integer minute = hour.minutesOfHour.get(param.keyOfMinute);
            return previousDate.withSecondOfMinute(0)
                    .withMinuteOfHour(minute)
                    .withHourOfDay(hour.hour)
                    .plusDays(day.day);
        }

        @Nullable
        public DayOfSchedule last() {
            return (days.isEmpty()) ? null : days.lastEntry().getValue();
        }
    }

    /**
     * Regroups a Schedule into AM and PM with clock hours: 0 becomes AM 12, 1 to 11 stay AM, 12 is
     * PM 12, and 13 to 23 become PM 1 to 11. Day keys are copied unchanged and each new HourOfDay
     * shares the minute map of its 24-hour source.
     */
    public static class Schedule12h {
        public TreeMap<Integer, DayOfSchedule12> days;
        private final Schedule schedule;

        public Schedule12h(Schedule schedule) {
            days = new TreeMap<>();
            this.schedule = schedule;
            //convert
            for (Integer dayKey : schedule.days.keySet()) {
                DayOfSchedule dayOfSchedule = schedule.days.get(dayKey);
                DayOfSchedule12 newDayOfSchedule = new DayOfSchedule12(dayKey);
                days.put(dayKey, newDayOfSchedule);

                for (Integer hourKey : dayOfSchedule.hoursOfDay.keySet()) {
                    HourOfDay hourOfDay = dayOfSchedule.hoursOfDay.get(hourKey);
                    int periodKey = hourKey < 12 ? AM : PM;
                    int hourKey12;
                    if (hourKey < 12) {
                        hourKey12 = hourKey == 0 ? 12 : hourKey;
                    } else {
                        hourKey12 = hourKey == 12 ? 12 : hourKey - 12;
                    }

                    PeriodOfDay periodOfDay = newDayOfSchedule.periodsOfDay.get(periodKey);
                    if (periodOfDay == null) {
                        periodOfDay = new PeriodOfDay(periodKey);
                        newDayOfSchedule.addPeriodOfDay(periodOfDay);
                    }

                    HourOfDay newHourOfDay = new HourOfDay(hourKey12, hourOfDay.minutesOfHour);
                    periodOfDay.addHourOfDay(newHourOfDay);
                }
            }
        }

        Integer getDayKeyByIndex(int index) {
            if (days.size() > index) {
                ArrayList<Integer> list = new ArrayList<Integer>(days.keySet());
                return list.get(index);
            } else {
                return days.firstKey();
            }
        }

        @Nullable
        public DayOfSchedule12 first() {
            return days.isEmpty() ? null : days.firstEntry().getValue();
        }

        /**
         * Delegates to Schedule.getIndex with the current time, converts the 24-hour key to a
         * period and clock hour, then checks each key against this view. Example: hour 0 becomes
         * AM 12 and hour 13 becomes PM 1.
         */
        public ScheduleIndex12h getIndex(@NonNull DateTime value, @NonNull Interval interval) {
            ScheduleIndex scheduleIndex = schedule.getIndex(value, interval, DateTime.now());

            ScheduleIndex12h scheduleIndex12h = new ScheduleIndex12h();
            int keyOfHour = scheduleIndex.keyOfHour;
            int periodKey = keyOfHour < 12 ? AM : PM;
            keyOfHour = keyOfHour < 12 ? (keyOfHour == 0 ? 12 : keyOfHour) :
                    (keyOfHour == 12 ? 12 : (keyOfHour - 12));

            // On fallback the first key is written, so the index names an entry that exists in
            // this view.
            DayOfSchedule12 dayOfSchedule12 = days.get(scheduleIndex.keyOfDay);
            if(dayOfSchedule12 == null) {
                dayOfSchedule12 = days.firstEntry().getValue();
                scheduleIndex12h.keyOfDay = days.firstKey();
            } else {
                scheduleIndex12h.keyOfDay = scheduleIndex.keyOfDay;
            }

            PeriodOfDay periodOfDay = dayOfSchedule12.periodsOfDay.get(periodKey);
            if (periodOfDay == null) {
                periodOfDay = dayOfSchedule12.periodsOfDay.firstEntry().getValue();
                scheduleIndex12h.keyOfPeriod = dayOfSchedule12.periodsOfDay.firstKey();
            }else{
                scheduleIndex12h.keyOfPeriod = periodKey;
            }

            HourOfDay hour = periodOfDay.hoursOfDay.get(keyOfHour);
            if(hour == null){
                hour = periodOfDay.hoursOfDay.firstEntry().getValue();
                scheduleIndex12h.keyOfHour = periodOfDay.hoursOfDay.firstKey();
            }else{
                scheduleIndex12h.keyOfHour = keyOfHour;
            }

            // The minute is looked up in the hour actually chosen, which after an hour fallback
            // may lack it and then yields that hour's first minute.
            Integer mod = hour.minutesOfHour.get(scheduleIndex.keyOfMinute);
            if (mod == null) {
                scheduleIndex12h.keyOfMinute = hour.minutesOfHour.firstKey();
            }else{
                scheduleIndex12h.keyOfMinute = scheduleIndex.keyOfMinute;
            }

            return scheduleIndex12h;
        }

        /**
         * Position searches as in Schedule, each returning the map's size when the key is absent.
         */
        public int getIndexOfDay(ScheduleIndex12h param) {
            int i = 0;
            for (Integer key : days.keySet()) {
                if (key == param.keyOfDay)
                    return i;
                i++;
            }
            return i;
        }

        /**
         * Positions follow the PeriodOfDay order, so hour 12 is position 0 when present.
         */
        public int getIndexOfHour(TreeMap<Integer, HourOfDay> hours, ScheduleIndex12h param) {
            int i = 0;
            for (Integer key : hours.keySet()) {
                if (key == param.keyOfHour)
                    return i;
                i++;
            }
            return i;
        }

        public int getIndexOfMinute(TreeMap<Integer, Integer> minutes, ScheduleIndex12h param) {
            int i = 0;
            for (Integer key : minutes.keySet()) {
                if (key == param.keyOfMinute)
                    return i;
                i++;
            }
            return i;
        }

        /**
         * AM sorts before PM, so AM is position 0 when present.
         */
        public int getIndexOfPeriod(TreeMap<Integer, PeriodOfDay> periods, ScheduleIndex12h param) {
            int i = 0;
            for (Integer key : periods.keySet()) {
                if (key == param.keyOfPeriod)
                    return i;
                i++;
            }
            return i;
        }

        public Interval getInterval() {
            return schedule.getInterval();
        }

        /**
         * Clock hour and period go back to 24-hour form before the time is built: AM 12 gives 0,
         * PM 12 gives 12, PM 3 gives 15. Seconds are zeroed and the day key is added as days to
         * previousDate.
         */
        public DateTime getTime(ScheduleIndex12h param, DateTime previousDate) {
            DayOfSchedule12 dayOfSchedule12 = days.get(param.keyOfDay);
            PeriodOfDay periodOfDay = dayOfSchedule12.periodsOfDay.get(param.keyOfPeriod);
            HourOfDay hour = periodOfDay.hoursOfDay.get(param.keyOfHour);

            int hour24 = periodOfDay.period == AM ?
                    (hour.hour == 12 ? 0 : hour.hour) :
                    ((hour.hour == 12 ? 0 : hour.hour) + 12);
            Integer minute = hour.minutesOfHour.get(param.keyOfMinute);
            return previousDate.withSecondOfMinute(0)
                    .withMinuteOfHour(minute)
                    .withHourOfDay(hour24)
                    .plusDays(dayOfSchedule12.day);
        }

        @Nullable
        public DayOfSchedule12 last() {
            return (days.isEmpty()) ? null : days.lastEntry().getValue();
        }

        /**
         * Schedule and the day objects do not override toString, so those parts print as default
         * object strings.
         */
        @Override
        public String toString() {
            return "Schedule12h{"+
                    "days="+days+
                    ", schedule="+schedule+
                    '}';
        }
    }

    /**
     * Holds keys, not positions: a day key from Schedule.days, a 24-hour hour and a minute value,
     * all zero when new.
     */
    public static class ScheduleIndex {
        public int keyOfDay;
        public int keyOfHour;
        public int keyOfMinute;

        public ScheduleIndex() {
            keyOfDay = keyOfHour = keyOfMinute = 0;
        }

        /**
         * Returns keyOfDay when the map contains it and 0 otherwise, scanning the keys linearly.
         */
        public int getDayValue(@NonNull TreeMap<Integer, DayOfSchedule> days) {
            for (Integer key : days.keySet()) {
                if (key == keyOfDay)
                    return key;
            }
            return 0;
        }

        /**
         * Same membership test for the hour key.
         */
        public int getHourValue(@NonNull TreeMap<Integer, HourOfDay> hours) {
            for (Integer key : hours.keySet()) {
                if (key == keyOfHour)
                    return key;
            }
            return 0;
        }

        public int getKeyOfDay() {
            return keyOfDay;
        }

        public int getKeyOfHour() {
            return keyOfHour;
        }

        public int getKeyOfMinute() {
            return keyOfMinute;
        }

        /**
         * Same membership test for the minute key.
         */
        public int getMinuteValue(@NonNull TreeMap<Integer, Integer> minutes) {
            for (Integer key : minutes.keySet()) {
                if (key == keyOfMinute)
                    return key;
            }
            return 0;
        }
    }

    /**
     * Keys for the 12-hour view; keyOfPeriod is AM or PM and keyOfHour is a clock hour from 1 to
     * 12.
     */
    public static class ScheduleIndex12h {
        int keyOfDay;
        int keyOfPeriod;
        int keyOfHour;
        int keyOfMinute;

        public ScheduleIndex12h() {
            keyOfDay = keyOfPeriod = keyOfHour = keyOfMinute = 0;
        }

        /**
         * Points at the earliest entry at each level: the first day, its first period, which is AM
         * when present, that period's first hour, which is 12 when present, then that hour's first
         * minute. Any empty level makes firstKey throw NoSuchElementException.
         */
        public ScheduleIndex12h(@NonNull Schedule12h schedule12h) {
            keyOfDay = schedule12h.days.firstKey();
            DayOfSchedule12 dayOfSchedule12 = schedule12h.days.get(keyOfDay);
            keyOfPeriod = dayOfSchedule12.periodsOfDay.firstKey();
            PeriodOfDay periodOfDay = dayOfSchedule12.periodsOfDay.get(keyOfPeriod);
            keyOfHour = periodOfDay.hoursOfDay.firstKey();
            HourOfDay hourOfDay = periodOfDay.hoursOfDay.get(keyOfHour);
            keyOfMinute = hourOfDay.minutesOfHour.firstKey();
        }

        public int getDayValue(TreeMap<Integer, DayOfSchedule12> days) {
            for (Integer key : days.keySet()) {
                if (key == keyOfDay)
                    return key;
            }
            return 0;
        }

        public int getHourValue(TreeMap<Integer, HourOfDay> hours) {
            for (Integer key : hours.keySet()) {
                if (key == keyOfHour)
                    return key;
            }
            return 0;
        }

        public int getKeyOfDay() {
            return keyOfDay;
        }

        public int getKeyOfHour() {
            return keyOfHour;
        }

        public int getKeyOfMinute() {
            return keyOfMinute;
        }

        public int getMinuteValue(TreeMap<Integer, Integer> minutes) {
            for (Integer key : minutes.keySet()) {
                if (key == keyOfMinute)
                    return key;
            }
            return 0;
        }

        /**
         * Returns keyOfPeriod when present, else 0, which is also the AM key.
         */
        public int getPeriodValue(TreeMap<Integer, PeriodOfDay> periods) {
            for (Integer key : periods.keySet()) {
                if (key == keyOfPeriod)
                    return key;
            }
            return 0;
        }

        @Override
        public String toString() {
            return "{"+
                    "keyOfDay="+keyOfDay+
                    ", keyOfPeriod="+keyOfPeriod+
                    ", keyOfHour="+keyOfHour+
                    ", keyOfMinute="+keyOfMinute+
                    '}';
        }
    }
}
