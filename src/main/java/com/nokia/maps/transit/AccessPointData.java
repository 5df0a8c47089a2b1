package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.AccessPoint;
import com.nokia.maps.ClassPreloader;
import com.nokia.maps.ObjectConverter;

import transitclient.model.AccessPointDto;
import transitclient.model.GeoPoint;

/**
 * Access point with its location, name and address.
 */
public class AccessPointData {

    private static ObjectConverter<AccessPoint, AccessPointData> accessPointConverter;

    private GeoCoordinate location;
    private String name;
    private String address;

    static {
        // Load the public API class.
        ClassPreloader.preload(AccessPoint.class);
    }

    /**
     * location is required: the DTO point is dereferenced directly. Any altitude on it is not
     * copied. Only latitude and longitude are kept.
     */
    protected AccessPointData(AccessPointDto accessPoint) {
        GeoPoint point = accessPoint.location;
        this.location = new GeoCoordinate(point.latitude, point.longitude);

        // Missing name or address becomes "", so equals() and hashCode() need no null checks.
        this.name = accessPoint.name.orElse("");
        this.address = accessPoint.address.orElse("");
    }

    /**
     * Returns the GeoCoordinates of the Access Point
     *
     * @return GeoCoordinate location
     */
    public GeoCoordinate getLocation() {
        return location;
    }

    /**
     * Returns the address related to the Access Point
     *
     * @return String address
     */
    public String getAddress() {
        return address;
    }

    /**
     * Returns the Name related to the Access Point
     *
     * @return String name
     */
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }

        if (o == null || AccessPointData.class != o.getClass()) { return false; }

        AccessPointData that = (AccessPointData) o;

        // Uses the same three fields as hashCode(). Change both together.
        return location.equals(that.location)
                && name.equals(that.name)
                && address.equals(that.address);
    }

    @Override
    public int hashCode() {
        int result = location.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + address.hashCode();
        return result;
    }

    public static void setAccessPointConverter(ObjectConverter<AccessPoint, AccessPointData> converter) {
        accessPointConverter = converter;
    }

    /**
     * Needs setAccessPointConverter to have run first for non-null input. Null maps to null.
     */
    static AccessPoint toAccessPoint(AccessPointData accessPointData) {
        return accessPointData != null ? accessPointConverter.convert(accessPointData) : null;
    }
}
