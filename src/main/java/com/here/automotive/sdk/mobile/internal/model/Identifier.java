package com.here.automotive.sdk.mobile.internal.model;

/**
 * Names a predefined tag (category) of places or routes. Each identifier has a stable string id
 * that is also the name of its category.
 */
public interface Identifier {

    String getId();

    /**
     * Ordering values of the predefined categories. An INDEX is the category's list order and a
     * PRIORITY its delete order, both as {@link TagModel.SortType} ids: 0 by updated timestamp,
     * 1 by creation time, 2 by rank, 3 by location custom title, 4 by route custom title, 5 by
     * last usage timestamp.
     */
    final class TagConstants {
        public static final int PLACE_HOME_INDEX = 0;
        public static final int PLACE_HOME_PRIORITY = 0;
        public static final int PLACE_WORK_INDEX = 0;
        public static final int PLACE_WORK_PRIORITY = 0;
        public static final int PLACE_FAVORITE_INDEX = 3;
        public static final int PLACE_FAVORITE_PRIORITY = 1;
        public static final int PLACE_RECENT_INDEX = 5;
        public static final int PLACE_RECENT_PRIORITY = 5;
        public static final int PLACE_RECEIVED_DESTINATION_INDEX = 1;
        public static final int PLACE_RECEIVED_DESTINATION_PRIORITY = 1;
        public static final int CHARGING_STATION_INDEX = 3;
        public static final int CHARGING_STATION_PRIORITY = 1;
        public static final int ROUTE_ACTIVE_INDEX = 0;
        public static final int ROUTE_ACTIVE_PRIORITY = 0;
        public static final int ROUTE_SHARED_INDEX = 4;
        public static final int ROUTE_SHARED_PRIORITY = 1;
        public static final int ROUTE_DEFAULT_INDEX = 0;
        public static final int ROUTE_DEFAULT_PRIORITY = 0;

        private TagConstants() {
        }
    }
}
