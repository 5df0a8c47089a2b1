package com.prireto.jaguar.feature.schedules.domain.model.departuretimer;

/**
 * List of days of week used for group of departure timers
 */
public enum DayOfSchedule {
    /**
     * Each code is 1 << dayOfWeek, so bit 0 is never used and the seven days together sum to 254.
     */
    MONDAY(2, 1),
    TUESDAY(4, 2),
    WEDNESDAY(8, 3),
    THURSDAY(16, 4),
    FRIDAY(32, 5),
    SATURDAY(64, 6),
    SUNDAY(128, 7);

    private final int codeOfDay;
    private final int dayOfWeek;

    /**
     * @param codeOfDay bit flag of the day, 2^dayOfWeek (monday = 2)
     * @param dayOfWeek ordinal in weekUI, starting with monday = 1
     */
    DayOfSchedule(int codeOfDay, int dayOfWeek) {
        this.codeOfDay = codeOfDay;
        this.dayOfWeek = dayOfWeek;
    }

    public int getCodeOfDay() {
        return codeOfDay;
    }

    /**
     * to check for particular day is set from the summed up days
     * @param days a Departure Timer's summed up data for days of week
     * @return true if represented day is in days
     */
    public boolean hasDay(int days) {
        // Tests a single bit. For days = 6 (MONDAY 2 + TUESDAY 4), MONDAY and TUESDAY match and
        // WEDNESDAY (8) does not.
        return (days & codeOfDay) == codeOfDay;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * @param days of Departure Timer with bitwise sum of days
     * @return true for days not larger than 0 or not smaller than 256 = 2^8
     */
    public static boolean isNever(int days) {
        // Zero, negatives and any value of 256 or more count as never, even when day bits are also
        // set; 258, for example, is never.
        return (days <= 0 || days >= 256);
    }

    /**
     * everyday is 2(=MONDAY)+4+8+16+32+64+128 = 254
     *
     * @param days of Departure Timer with bitwise sum of days
     * @return true if all week is set
     */
    public static boolean isEveryday(int days) {
        return days == 254;
    }

}
