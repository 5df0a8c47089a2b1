// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.GeoBoundingBox, which no
// reachable registry serves. A plain stand-in written from the callers: a latitude/longitude box
// given by its top-left (north-west) and bottom-right (south-east) corners; sizes are in metres.
package com.here.android.mpa.common;

public final class GeoBoundingBox {

    private static final double METRES_PER_DEGREE_LATITUDE = 6371008.8 * Math.PI / 180.0;

    private double top;
    private double left;
    private double bottom;
    private double right;

    /**
     * A box from two opposite corners; the corners are sorted, so any two opposite corners give
     * the same box.
     */
    public GeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        this.top = Math.max(topLeft.getLatitude(), bottomRight.getLatitude());
        this.bottom = Math.min(topLeft.getLatitude(), bottomRight.getLatitude());
        this.left = Math.min(topLeft.getLongitude(), bottomRight.getLongitude());
        this.right = Math.max(topLeft.getLongitude(), bottomRight.getLongitude());
    }

    /**
     * A box centred on the point, width and height in metres.
     */
    public GeoBoundingBox(GeoCoordinate center, float width, float height) {
        double halfLat = height / 2.0 / METRES_PER_DEGREE_LATITUDE;
        double halfLon = width / 2.0 / metresPerDegreeLongitude(center.getLatitude());
        this.top = clampLatitude(center.getLatitude() + halfLat);
        this.bottom = clampLatitude(center.getLatitude() - halfLat);
        this.left = center.getLongitude() - halfLon;
        this.right = center.getLongitude() + halfLon;
    }

    public GeoCoordinate getTopLeft() {
        return new GeoCoordinate(top, left);
    }

    public GeoCoordinate getBottomRight() {
        return new GeoCoordinate(bottom, right);
    }

    public GeoCoordinate getCenter() {
        return new GeoCoordinate((top + bottom) / 2.0, (left + right) / 2.0);
    }

    /**
     * Grows the box by the given width and height in metres, half on each side.
     */
    public void expand(float width, float height) {
        double centerLatitude = (top + bottom) / 2.0;
        double halfLat = height / 2.0 / METRES_PER_DEGREE_LATITUDE;
        double halfLon = width / 2.0 / metresPerDegreeLongitude(centerLatitude);
        top = clampLatitude(top + halfLat);
        bottom = clampLatitude(bottom - halfLat);
        left -= halfLon;
        right += halfLon;
    }

    /**
     * True when the box is a single point.
     */
    public boolean isEmpty() {
        return top == bottom && left == right;
    }

    private static double metresPerDegreeLongitude(double latitude) {
        double perDegree = METRES_PER_DEGREE_LATITUDE * Math.cos(Math.toRadians(latitude));
        return Math.max(perDegree, 1.0);
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-90.0, Math.min(90.0, latitude));
    }

    @Override
    public String toString() {
        return "GeoBoundingBox(" + getTopLeft() + ", " + getBottomRight() + ")";
    }
}
