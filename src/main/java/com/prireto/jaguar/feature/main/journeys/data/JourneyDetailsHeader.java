/*
 * Marks the start of one day in the journey list. Its only state is the day timestamp, which
 * drives equals, hashCode and getJourneyDayTimestamp, and its row type is the header layout id.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import com.prireto.jaguar.R;

import java.util.Objects;

public class JourneyDetailsHeader implements JourneyDetailsListItem {

    private final long journeyDayTimestamp;

    /**
     * The mapper passes the start time, in epoch milliseconds, of the journey that opens the day.
     */
    public JourneyDetailsHeader(long journeyDayTimestamp) {
        this.journeyDayTimestamp = journeyDayTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final JourneyDetailsHeader that = (JourneyDetailsHeader) o;
        return journeyDayTimestamp == that.journeyDayTimestamp;
    }

    @Override
    public long getJourneyDayTimestamp() {
        return journeyDayTimestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(journeyDayTimestamp);
    }

    @Override
    public int getType() {
        return R.layout.journey_item_header;
    }
}
