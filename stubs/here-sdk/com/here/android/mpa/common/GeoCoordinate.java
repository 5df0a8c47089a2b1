// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.GeoCoordinate, which no
// reachable registry serves. A plain stand-in written from the callers: a WGS84 point with
// great-circle (haversine) distance and initial heading.
package com.here.android.mpa.common;

public class GeoCoordinate {

    /** Altitude of a coordinate made without one (the same value the SDK's GeoLocation uses). */
    public static final double UNKNOWN_ALTITUDE = 1.073741824E09;

    /** Mean earth radius in metres used for distances. */
    private static final double EARTH_RADIUS = 6371008.8;

    private double latitude;
    private double longitude;
    private double altitude;

    public GeoCoordinate(double latitude, double longitude) {
        this(latitude, longitude, UNKNOWN_ALTITUDE);
    }

    public GeoCoordinate(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public GeoCoordinate(GeoCoordinate other) {
        this(other.latitude, other.longitude, other.altitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    public double distanceTo(GeoCoordinate other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(Math.max(0.0, 1 - a)));
    }

    /**
     * Initial bearing from this point towards the other, in degrees clockwise from north, in
     * [0, 360).
     */
    public double getHeading(GeoCoordinate other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLon = Math.toRadians(other.longitude - longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double heading = Math.toDegrees(Math.atan2(y, x));
        heading = (heading + 360.0) % 360.0;
        return heading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoCoordinate)) return false;
        GeoCoordinate that = (GeoCoordinate) o;
        return Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0
                && Double.compare(altitude, that.altitude) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude);
        bits = 31 * bits + Double.doubleToLongBits(longitude);
        bits = 31 * bits + Double.doubleToLongBits(altitude);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return "GeoCoordinate(" + latitude + ", " + longitude + ")";
    }
}
