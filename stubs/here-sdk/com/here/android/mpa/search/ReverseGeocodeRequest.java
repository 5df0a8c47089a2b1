// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.ReverseGeocodeRequest, which
// no reachable registry serves. A plain stand-in written from the callers: answers a Location at
// the coordinates it was asked for. Its address is that of a place of the stand-in's place data
// within 50 m, else an address whose text is the coordinates. Answered on the calling thread
// before execute returns.
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.List;
import java.util.Locale;

public class ReverseGeocodeRequest {

    private static final double NEARBY_METRES = 50.0;

    private final GeoCoordinate coordinate;
    private volatile boolean cancelled;

    public ReverseGeocodeRequest(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public void execute(ResultListener<Location> listener) {
        if (cancelled) {
            listener.onCompleted(null, ErrorCode.CANCELLED);
            return;
        }
        Address address = null;
        try {
            List<PlacesData.Entry> all = PlacesData.entries();
            double best = NEARBY_METRES;
            for (PlacesData.Entry entry : all) {
                double distance = coordinate.distanceTo(entry.position);
                if (distance <= best && entry.address != null) {
                    best = distance;
                    address = entry.address;
                }
            }
        } catch (Exception e) {
            listener.onCompleted(null, ErrorCode.UNKNOWN);
            return;
        }
        if (address == null) {
            address = Address.ofText(String.format(Locale.US, "%.5f, %.5f",
                    coordinate.getLatitude(), coordinate.getLongitude()));
        }
        listener.onCompleted(new Location(new GeoCoordinate(coordinate.getLatitude(), coordinate.getLongitude()), address),
                ErrorCode.NONE);
    }

    public void cancel() {
        cancelled = true;
    }
}
