package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stored form of one category of a place (id, name and icon URL): a row of the place category
 * table, linked to its place through placeEntity (column placeEntityId_pk). equals and hashCode
 * compare id, name and icon URL only.
 */
public class PlaceCategoryPersistable extends BaseModel implements Parcelable, PlaceEntity.Identifiable {

    public int localId;

    public PlaceEntity placeEntity;

    private String id;

    private String name;

    private String iconUrl;

    public PlaceCategoryPersistable() {
    }

    /** Copies id, name and icon URL; the copy has no row id and no owning place. */
    public PlaceCategoryPersistable(@NonNull final PlaceCategoryPersistable reference) {
        this.id = reference.id;
        this.name = reference.name;
        this.iconUrl = reference.iconUrl;
    }

    protected PlaceCategoryPersistable(final Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    @NonNull
    public final PlaceCategoryPersistable duplicate() {
        return new PlaceCategoryPersistable(this);
    }

    @Override
    public final long getEntityId() {
        return placeEntity.localId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceCategoryPersistable that = (PlaceCategoryPersistable) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return iconUrl != null ? iconUrl.equals(that.iconUrl) : that.iconUrl == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceCategoryPersistable{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }

    public static final Parcelable.Creator<PlaceCategoryPersistable> CREATOR = new Parcelable.Creator<PlaceCategoryPersistable>() {
        @Override
        public PlaceCategoryPersistable createFromParcel(final Parcel source) {
            return new PlaceCategoryPersistable(source);
        }

        @Override
        public PlaceCategoryPersistable[] newArray(final int size) {
            return new PlaceCategoryPersistable[size];
        }
    };
}
