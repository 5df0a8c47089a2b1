package com.here.automotive.sdk.mobile.common;

import java.util.EnumSet;

public final class Enums {

    /**
     * @param set1 the first enumset to compare
     * @param set2 the second enumset to compare
     * @param <T> the enum type
     * @return true if the two enumsets are disjunct, i.e. if none of the same enum constants are present in both enumsets; false otherwise
     */
    public static <T extends Enum<T>> boolean exclusivelyDisjunct(EnumSet<T> set1, EnumSet<T> set2) {
        // Returns true when set1 is empty. Stops at the first constant found in both sets.
        for (T category : set1) {
            if (set2.contains(category)) {
                return false;
            }
        }
        return true;
    }
}
