package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.automotive.sdk.mobile.internal.model.GeoLocationPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

/**
 * Replacement for GeoCoordinate, holding latitude, longitude and altitude.
 */
public class GeoLocation extends ValueHolder<GeoLocationPersistable> implements Parcelable, Cloneable {

    /**
     * Constant denoting a coordinate with unknown altitude.
     */
    public static final double UNKNOWN_ALTITUDE = 1.073741824E09;

    /**
     * Creates a GeoLocation with the provided latitude, longitude, and altitude.
     * @param latitude Latitude value in decimal degrees.
     * @param longitude Longitude value in decimal degrees.
     * @param altitude The altitude in meters above the WGS84 reference ellipsoid.
     */
    public GeoLocation(double latitude, double longitude, double altitude) {
        value = new GeoLocationPersistable(latitude, longitude, altitude);
    }

    /**
     * Creates a clone of the provided GeoLocation.
     * @param geoLocation A valid GeoLocation.
     */
    public GeoLocation(GeoLocation geoLocation) {
        // Builds a new persistable from the three values, so the copy does not wrap the source's
        // persistable. A null argument fails on the first getter call.
        this(geoLocation.getLatitude(), geoLocation.getLongitude(), geoLocation.getAltitude());
    }

    /**
     * Creates a clone of the provided GeoCoordinate.
     * @param geoCoordinate A valid GeoCoordinate.
     */
    public GeoLocation(GeoCoordinate geoCoordinate) {
        // GeoCoordinate's altitude is passed through unchanged, including any unknown-altitude
        // value it holds.
        this(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), geoCoordinate.getAltitude());
    }

    /**
     * Creates a GeoLocation with the provided latitude and longitude. Altitude provided is
     * UNKNOWN_ALTITUDE.
     * @param latitude Latitude value in decimal degrees.
     * @param longitude Longitude value in decimal degrees.
     */
    public GeoLocation(double latitude, double longitude) {
        // Callers test for a missing altitude by comparing getAltitude() with UNKNOWN_ALTITUDE.
        this(latitude, longitude, UNKNOWN_ALTITUDE);
    }

    /**
     * Convert this GeoLocation to GeoCoordinate.
     */
    @NonNull
    public GeoCoordinate toGeoCoordinate() {
        return new GeoCoordinate(getLatitude(), getLongitude(), getAltitude());
    }

    /**
     * Gets the value of the latitude field.
     */
    public double getLatitude() {
        return value.getLatitude();
    }

    /**
     * Sets the value of the latitude field.
     */
    public void setLatitude(double value) {
        // Setters write through to the wrapped persistable. Any holder of that same persistable,
        // such as one passed to fromPersistable, sees the change.
        this.value.setLatitude(value);
    }

    /**
     * Gets the value of the longitude field.
     */
    public double getLongitude() {
        return value.getLongitude();
    }

    /**
     * Sets the value of the longitude field.
     */
    public void setLongitude(double value) {
        this.value.setLongitude(value);
    }

    /**
     * Gets the value of the altitude field.
     */
    public double getAltitude() {
        return value.getAltitude();
    }

    /**
     * Sets the value of the altitude field.
     */
    public void setAltitude(double value) {
        this.value.setAltitude(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass check keeps a subclass instance from ever equalling a GeoLocation.
        if (obj == null || getClass() != obj.getClass()) return false;

        final GeoLocation that = (GeoLocation) obj;
        // Equality and hashCode depend only on the wrapped persistable.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds a single Parcelable, which the Parcel constructor reads back.
        dest.writeParcelable(value, 0);
    }

    private GeoLocation(GeoLocationPersistable value) {
        this.value = value;
    }

    protected GeoLocation(Parcel in) {
        value = in.readParcelable(GeoLocationPersistable.class.getClassLoader());
    }

    public static final Parcelable.Creator<GeoLocation> CREATOR =
            new Parcelable.Creator<GeoLocation>() {
                @Override
                public GeoLocation createFromParcel(Parcel in) {
                    return new GeoLocation(in);
                }

                @Override
                public GeoLocation[] newArray(int size) {
                    return new GeoLocation[size];
                }
            };

    @Override
    public GeoLocation clone() {
        // Wraps the result of duplicate() rather than this.value.
        return new GeoLocation(value.duplicate());
    }

    public static class Creator {
        /**
         * Wraps the given persistable without copying it, so the caller and the new GeoLocation
         * share it.
         */
        protected static GeoLocation fromPersistable(GeoLocationPersistable value) {
            return new GeoLocation(value);
        }
    }
}
