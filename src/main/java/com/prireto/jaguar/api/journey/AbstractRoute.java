/*
 * Holds a drawn route as one polyline plus start and end markers, generic over the map library's
 * types; only getters are exposed.
 */
package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.feature.main.journeys.map.AbstractMapPresenter;

public class AbstractRoute<Polyline, Marker> {

    private Polyline polyline;

    private Marker startPoint;

    private Marker endPoint;

    /**
     * Start and end are copied out of points here, so later changes to points are not seen by this
     * route.
     */
    public AbstractRoute(Polyline polyline, AbstractMapPresenter.AbstractGeoPoints<Marker> points) {
        this.polyline = polyline;
        this.startPoint = points.start;
        this.endPoint = points.end;
    }

    public Marker getEndPoint() {
        return endPoint;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public Marker getStartPoint() {
        return startPoint;
    }

    @Override
    public String toString() {
        return (
            "AbstractRoute{"
                + "polyline="
                + polyline
                + ", startPoint="
                + startPoint
                + ", endPoint="
                + endPoint
                + '}'
        );
    }
}
