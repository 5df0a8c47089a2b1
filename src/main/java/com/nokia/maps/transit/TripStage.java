/*
 * Copies a trip stage DTO's type and duration into a value object, mapping the WAIT, SETUP and
 * PARKING types onto the stage constants of the same name. Equality and hashing cover the stage
 * and the duration. toNativeStage wraps an instance through the converter installed with
 * setStageConverter.
 */
package com.nokia.maps.transit;

import com.nokia.maps.ClassPreloader;
import com.nokia.maps.ObjectConverter;

import transitclient.model.TripStageDto;

/**
 * Represents a stage in the trip: the type of the stage and its duration.
 */
public final class TripStage {

    private static ObjectConverter<com.here.android.mpa.urbanmobility.a_2, TripStage> stageConverter;

    private com.here.android.mpa.urbanmobility.a_2.b stage;

    private long duration;

    static {
        // Load the public API class.
        ClassPreloader.preload(com.here.android.mpa.urbanmobility.a_2.class);
    }

    public TripStage(TripStageDto source) {
        // Only WAIT, SETUP and PARKING assign a stage. Any other type leaves stage null, which
        // equals and hashCode accept.
        switch (source.type) {
            case WAIT:
                stage = com.here.android.mpa.urbanmobility.a_2.b.WAIT;
                break;
            case SETUP:
                stage = com.here.android.mpa.urbanmobility.a_2.b.SETUP;
                break;
            case PARKING:
                stage = com.here.android.mpa.urbanmobility.a_2.b.PARKING;
                break;
        }

        this.duration = source.duration;
    }

    public static void setStageConverter(ObjectConverter<com.here.android.mpa.urbanmobility.a_2, TripStage> converter) {
        TripStage.stageConverter = converter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        TripStage tripStage = (TripStage) o;

        // A null stage equals only another null stage, and durations must match exactly.
        return (stage == null ? tripStage.stage == null : stage.equals(tripStage.stage))
                && duration == tripStage.duration;
    }

    @Override
    public int hashCode() {
        int result = stage != null ? stage.hashCode() : 0;
        // Folds the long into an int by XORing its halves. A duration of 5 gives 5, and 2^32 gives
        // 1.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }

    static com.here.android.mpa.urbanmobility.a_2 toNativeStage(TripStage tripStage) {
        // Null input gives null. Any other input needs setStageConverter to have run first, or
        // convert is called on a null field.
        return tripStage != null
                ? stageConverter.convert(tripStage)
                : null;
    }
}
