/*
 * Finds charging stations near a coordinate through the HERE SDK explore search and turns its
 * asynchronous callback into a blocking call. getStations builds an explore request filtered to
 * the EV charging category within the radius and starts it. It then waits on a latch that the
 * result listener counts down after copying each place result into the shared list. Lookup by id
 * is not supported and always throws.
 */
package com.here.automotive.sdk.mobile.routing;

import android.util.Log;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.CategoryFilter;
import com.here.android.mpa.search.DiscoveryResult;
import com.here.android.mpa.search.DiscoveryResultPage;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ExploreRequest;
import com.here.android.mpa.search.PlaceLink;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.RichTextFormatting;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class HereChargingStationProvider implements ChargingStationProvider {

    private static final String TAG = HereChargingStationProvider.class.getSimpleName();

    @Override
    public final ChargingStation getStationById(String id) {
        throw new UnsupportedOperationException("HERE SDK cannot search by id");
    }

    @Override
    public final List<ChargingStation> getStations(double latitude, double longitude, long radius) {
        GeoCoordinate geoCoordinate = new GeoCoordinate(latitude, longitude);
        final List<ChargingStation> chargingStations = new ArrayList<>();
        ExploreRequest evCharingStationExploreRequest = new ExploreRequest();
        CategoryFilter filter = new CategoryFilter();
        filter.add("ev-charging-station");
        evCharingStationExploreRequest.setCategoryFilter(filter);
        // The radius is narrowed from long to int for the SDK.
        evCharingStationExploreRequest.setSearchArea(geoCoordinate, (int)radius);
        evCharingStationExploreRequest.setRichTextFormatting(RichTextFormatting.PLAIN);
        // The listener counts the latch down on every completion, whether or not the search
        // succeeded, so an error yields an empty list. The countDown before await also makes the
        // listener's additions visible to the waiting thread.
        final CountDownLatch latch = new CountDownLatch(1);
        evCharingStationExploreRequest.execute(new ResultListener() {
            @Override
            public final void onCompleted(Object data, ErrorCode error) {
                DiscoveryResultPage evChargingStations = (DiscoveryResultPage)data;
                if (error == ErrorCode.NONE && evChargingStations != null && evChargingStations.getItems() != null) {
                    for (int i = 0; i < evChargingStations.getItems().size(); i++) {
                        DiscoveryResult discoveryResult = evChargingStations.getItems().get(i);
                        // Only PLACE results are converted and other result types are skipped.
                        // Only id, title and coordinates are filled, so charger types and branding
                        // keep ChargingStation's defaults.
                        if (discoveryResult.getResultType() == DiscoveryResult.ResultType.PLACE) {
                            PlaceLink placeLink = (PlaceLink)discoveryResult;
                            ChargingStation chargingStation = new ChargingStation();
                            chargingStation.setId(placeLink.getId());
                            chargingStation.setTitle(placeLink.getTitle());
                            chargingStation.setLatitude(placeLink.getPosition().getLatitude());
                            chargingStation.setLongitude(placeLink.getPosition().getLongitude());
                            chargingStations.add(chargingStation);
                        }
                    }
                }
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            Log.d(TAG, "Failed to get charging stations ", e);
            // Restores the interrupt flag so callers can still see it, and returns a new empty
            // list rather than whatever the listener has added so far.
            Thread.currentThread().interrupt();
            return new ArrayList<>();
        }
        return chargingStations;
    }
}
