/*
 * Holds the start time, end time and minimum and maximum intervals of a repeating departure,
 * copied from optional frequency data with -1 marking a missing value, and converts itself to the
 * public DepartureFrequency through a static factory set by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.urbanmobility.DepartureFrequency;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;

import transit.client.sdk.api.request.model.FrequencyData;

public class DepartureFrequencyImpl {

    private int startTime;
    private int minInterval;
    private int maxInterval;
    private int endTime;

    private static Converter<DepartureFrequency, DepartureFrequencyImpl> factory;

    static {
        ClassInitializer.initialize(DepartureFrequency.class);
    }

    protected DepartureFrequencyImpl(FrequencyData frequencyData) {
        // Each field falls back to -1 when its optional is empty, so the getters never fail but
        // callers must treat -1 as absent.
        minInterval = frequencyData.minInterval.orElse(-1);
        maxInterval = frequencyData.maxInterval.orElse(-1);
        startTime = frequencyData.startTime.orElse(-1);
        endTime = frequencyData.endTime.orElse(-1);
    }

    public int getStartTime() {
        return startTime;
    }

    public int getMinInterval() {
        return minInterval;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getMaxInterval() {
        return maxInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || DepartureFrequencyImpl.class != obj.getClass())
            return false;
        DepartureFrequencyImpl that = (DepartureFrequencyImpl) obj;
        return minInterval == that.minInterval
                && maxInterval == that.maxInterval
                && startTime == that.startTime
                && endTime == that.endTime;
    }

    @Override
    public int hashCode() {
        // Example: minInterval 5, maxInterval 10, and start and end both absent (-1) give 5, then
        // 165, then 5114, then 158533.
        int result = minInterval;
        result = 31 * result + maxInterval;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        return result;
    }

    static DepartureFrequency toDepartureFrequency(DepartureFrequencyImpl impl) {
        // A null input returns null; a non-null input needs factory to have been set.
        return impl != null ? factory.convert(impl) : null;
    }

    public static void setFactory(Converter<DepartureFrequency, DepartureFrequencyImpl> factory) {
        DepartureFrequencyImpl.factory = factory;
    }
}
