/*
 * Flattens an ordered list of journeys into list rows. A header is inserted before each journey
 * that starts a new calendar day, followed by a formatted item for every journey. The first
 * journey gets a header when activeDayTimestamp is 0, or when the journey falls on a different day
 * from it. Each later journey is compared only with the one before it, so headers come out once
 * per day only when the input is grouped by day.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JourneyDetailsListMapper {

    @Inject
    public JourneyDetailsListMapper() {
    }

    /**
     * True only at index 0. It then depends on the reference: a zero reference always yields a
     * header, and a nonzero reference on the same day as the journey suppresses it.
     */
    private boolean isFirstInDay(final long referenceTimestamp,
                                 final int indexInList,
                                 @NonNull final Journey journey) {
        return indexInList == 0 && (referenceTimestamp == 0 || isDifferentDay(referenceTimestamp, journey));
    }

    /**
     * Reads the journey's start time without a null check, so every journey given to map needs a
     * start time.
     */
    private boolean isDifferentDay(final long referenceTimestamp, final Journey journey) {
        return !TimeUtils.isTheSameDay(referenceTimestamp, journey.getJourneyDetails().getStartTime().getTime());
    }

    /**
     * Index 0 has no predecessor, so it is excluded here and handled by isFirstInDay instead.
     */
    private boolean isNewDayAt(@NonNull final List<Journey> journeys,
                               final int index,
                               @NonNull final Journey journey) {
        return index != 0 &&
                isDifferentDay(journeys.get(index - 1).getJourneyDetails().getStartTime()
                        .getTime(), journey);
    }

    public List<JourneyDetailsListItem> map(@NonNull final List<Journey> journeys,
                                            final long activeDayTimestamp,
                                            @Nullable final String selectedDistanceUnit,
                                            @Nullable final String selectedEfficiency) {
        final List<JourneyDetailsListItem> items = new ArrayList<>();

        for (int index = 0; index < journeys.size(); index++) {
            final Journey journey = journeys.get(index);

            if (isFirstInDay(activeDayTimestamp, index, journey) || isNewDayAt(journeys, index, journey)) {
                final Date startTime = journey.getJourneyDetails().getStartTime();
                // The header takes the exact start time of the journey that opens the day, not the
                // midnight of that day.
                final JourneyDetailsHeader header = new JourneyDetailsHeader(startTime.getTime());
                items.add(header);
            }

            // Every item starts with swipe state NONE and uses the same unit settings.
            final JourneyDetailsItem item = JourneyDetailsItem.format(journey.getId(),
                    journey.getJourneyDetails(),
                    selectedDistanceUnit,
                    JourneyDetailsItem.SwipeState.NONE,
                    selectedEfficiency);
            items.add(item);
        }

        return items;
    }
}
