package com.here.automotive.sdk.mobile.place;

import com.here.automotive.sdk.mobile.internal.model.Identifier;

/**
 * Identifies the categories a {@link Place} can be tagged with.
 * <p>
 * Values can be used with {@link Place#hasTag(PlaceIdentifier)}.
 */
public enum PlaceIdentifier implements Identifier {
    /**
     * Favorite places.
     */
    FAVORITE("Favorite places"),
    /**
     * Recent places.
     */
    RECENT("Recent destinations"),
    /**
     * Home places.
     */
    HOME("Home places"),
    /**
     * Work places.
     */
    WORK("Work places"),
    /**
     * Received places.
     */
    RECEIVED_DESTINATION("Received places"),
    /**
     * Personal charging station.
     */
    PERSONAL_CHARGING_STATION("Personal charging station");

    /**
     * Display text that doubles as the persisted key. fromId must map every value back, so
     * changing a string here means changing its case there too.
     */
    private String id;

    PlaceIdentifier(String id) {
        this.id = id;
    }

    /**
     * Gets {@link PlaceIdentifier} instance based on {@link #getId()} value.
     *
     * @param id {@link #getId()} value
     *
     * @return PlaceIdentifier instance
     *
     * @throws IllegalArgumentException if none of the values matches provided id.
     */
    public static PlaceIdentifier fromId(final String id) {
        // A null id throws NullPointerException from the string switch, not
        // IllegalArgumentException. Matching is exact and case-sensitive.
        switch (id) {
        case "Favorite places":
            return FAVORITE;
        case "Recent destinations":
            return RECENT;
        case "Home places":
            return HOME;
        case "Work places":
            return WORK;
        case "Received places":
            return RECEIVED_DESTINATION;
        case "Personal charging station":
            return PERSONAL_CHARGING_STATION;
        default:
            throw new IllegalArgumentException("Unexpected category: " + id);
        }
    }

    public final String getId() {
        return id;
    }
}
