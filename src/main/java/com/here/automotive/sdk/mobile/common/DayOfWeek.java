package com.here.automotive.sdk.mobile.common;

import java.util.EnumSet;

/**
 * Day of the week.
 */
public enum DayOfWeek {
    /**
     * intValue runs from 0 for Sunday to 6 for Saturday, in declaration order, so it equals
     * ordinal().
     */
    SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6);

    /**
     * The two sets are disjoint and together cover all seven days.
     */
    public static final EnumSet<DayOfWeek> WEEK_DAYS = EnumSet.of(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY);
    public static final EnumSet<DayOfWeek> WEEKEND = EnumSet.of(SATURDAY, SUNDAY);

    private int intValue;

    DayOfWeek(int value) {
        this.intValue = value;
    }

    /**
     * Converts set of days to a reverse-bitset string. The string always consists
     * of all 7 days, written right to left: position 0 is Saturday and
     * position 6 is Sunday.
     *
     * @param daysSet the collection of days to convert
     * @return the corresponding bit-set string in reverse order, representing
     *         the collection passed in
     */
    public static String toRtlBitsetString(EnumSet<DayOfWeek> daysSet) {
        // Example: {MONDAY, FRIDAY} gives "0100010", with Saturday first and Sunday last.
        final StringBuilder result = new StringBuilder(7);
        result.append(daysSet.contains(SATURDAY) ? "1" : "0");
        result.append(daysSet.contains(FRIDAY) ? "1" : "0");
        result.append(daysSet.contains(THURSDAY) ? "1" : "0");
        result.append(daysSet.contains(WEDNESDAY) ? "1" : "0");
        result.append(daysSet.contains(TUESDAY) ? "1" : "0");
        result.append(daysSet.contains(MONDAY) ? "1" : "0");
        result.append(daysSet.contains(SUNDAY) ? "1" : "0");
        return result.toString();
    }

    /**
     * Converts reverse-bitset string to standard set of days
     *
     * @param bitsetString the string containing the bitset
     * @return the corresponding set of days contained in the enumset returned
     * @throws IllegalArgumentException
     *             if the string is shorter than 7 characters
     */
    public static EnumSet<DayOfWeek> fromRtlBitsetString(String bitsetString) throws IllegalArgumentException {
        final EnumSet<DayOfWeek> result = EnumSet.noneOf(DayOfWeek.class);
        if (bitsetString.length() < 7) {
            throw new IllegalArgumentException("DayOfWeek bitset string is too short");
        }
        // Only the first 7 characters are read, and any character other than '1' means the day is
        // absent. A null string throws NullPointerException at length(). Ordinals equal intValue,
        // so values()[6 - i] picks the day at that position.
        for (int i = 0; i < 7; ++i) {
            if (bitsetString.charAt(i) == '1') {
                result.add(values()[6 - i]); // 6 - i charAt positioned from the
                                             // right-to-left
            }
        }
        return result;
    }

    /**
     * @return the internal value to be used for converting the DayOfWeek enum
     *         into a value.
     */
    public int getIntValue() {
        return intValue;
    }
}
