package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stored form of a place's coordinates: one row of the geo location table, linked to its place
 * through placeEntity (column placeEntity_pk). equals and hashCode compare the coordinates only.
 */
public class GeoLocationPersistable extends BaseModel implements Parcelable, PlaceEntity.Identifiable {

    public long pk;

    public double latitude;

    public double longitude;

    public double altitude;

    public PlaceEntity placeEntity;

    public GeoLocationPersistable() {
    }

    public GeoLocationPersistable(final double latitude, final double longitude, final double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    protected GeoLocationPersistable(final Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.altitude = in.readDouble();
    }

    /** A copy of the coordinates that is not stored yet and belongs to no place. */
    @NonNull
    public final GeoLocationPersistable duplicate() {
        return new GeoLocationPersistable(latitude, longitude, altitude);
    }

    @Override
    public final long getEntityId() {
        return placeEntity.localId;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public final double getAltitude() {
        return altitude;
    }

    public final void setAltitude(final double altitude) {
        this.altitude = altitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final GeoLocationPersistable that = (GeoLocationPersistable) o;

        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        return Double.compare(that.altitude, altitude) == 0;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(latitude);
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(altitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GeoLocationPersistable{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the coordinates; the row id and the owning place are not parcelled. */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.altitude);
    }

    public static final Parcelable.Creator<GeoLocationPersistable> CREATOR = new Parcelable.Creator<GeoLocationPersistable>() {
        @Override
        public GeoLocationPersistable createFromParcel(final Parcel source) {
            return new GeoLocationPersistable(source);
        }

        @Override
        public GeoLocationPersistable[] newArray(final int size) {
            return new GeoLocationPersistable[size];
        }
    };
}
