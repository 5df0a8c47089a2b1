/*
 * Supplies the trip id it was constructed with as a long, qualified by the name held in
 * JOURNEY_ID.
 */
package com.prireto.jaguar.feature.main.journeys;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class JourneysDetailsModule {

    public static final String JOURNEY_ID = "journeyId";
    private final long tripId;

    public JourneysDetailsModule(long tripId) {
        this.tripId = tripId;
    }

    @Provides
    @Named(JOURNEY_ID)
    public long provideTripId() {
        return tripId;
    }
}
