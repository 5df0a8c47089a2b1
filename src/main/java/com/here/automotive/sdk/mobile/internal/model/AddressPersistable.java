package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stored form of a place's address: one row of the `address` table, linked to its place through
 * placeEntity (column placeEntity_pk). All parts are optional strings. equals and hashCode
 * compare the address parts only, not the row id or the owning place.
 */
public class AddressPersistable extends BaseModel implements Parcelable, PlaceEntity.Identifiable {

    public int localId;

    public PlaceEntity placeEntity;
    private String city;
    private String country;
    private String countryCode;
    private String postalCode;
    private String county;
    private String state;
    private String district;
    private String street;
    private String house;
    private String text;

    public AddressPersistable() {
    }

    /** Copies the address parts; the copy has no row id and no owning place. */
    public AddressPersistable(@NonNull final AddressPersistable reference) {
        this.city = reference.city;
        this.country = reference.country;
        this.countryCode = reference.countryCode;
        this.postalCode = reference.postalCode;
        this.county = reference.county;
        this.state = reference.state;
        this.district = reference.district;
        this.street = reference.street;
        this.house = reference.house;
        this.text = reference.text;
    }

    protected AddressPersistable(final Parcel in) {
        this.city = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
        this.postalCode = in.readString();
        this.county = in.readString();
        this.state = in.readString();
        this.district = in.readString();
        this.street = in.readString();
        this.house = in.readString();
        this.text = in.readString();
    }

    @Override
    public final long getEntityId() {
        return placeEntity.localId;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(final String city) {
        this.city = city;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(final String country) {
        this.country = country;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public final String getCounty() {
        return county;
    }

    public final void setCounty(final String county) {
        this.county = county;
    }

    public final String getState() {
        return state;
    }

    public final void setState(final String state) {
        this.state = state;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(final String district) {
        this.district = district;
    }

    public final String getStreet() {
        return street;
    }

    public final void setStreet(final String street) {
        this.street = street;
    }

    public final String getHouse() {
        return house;
    }

    public final void setHouse(final String house) {
        this.house = house;
    }

    public final String getText() {
        return text;
    }

    public final void setText(final String text) {
        this.text = text;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AddressPersistable that = (AddressPersistable) o;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (country != null ? !country.equals(that.country) : that.country != null) return false;
        if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null) return false;
        if (postalCode != null ? !postalCode.equals(that.postalCode) : that.postalCode != null) return false;
        if (county != null ? !county.equals(that.county) : that.county != null) return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if (district != null ? !district.equals(that.district) : that.district != null) return false;
        if (street != null ? !street.equals(that.street) : that.street != null) return false;
        if (house != null ? !house.equals(that.house) : that.house != null) return false;
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        int result = city != null ? city.hashCode() : 0;
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (county != null ? county.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (district != null ? district.hashCode() : 0);
        result = 31 * result + (street != null ? street.hashCode() : 0);
        result = 31 * result + (house != null ? house.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddressPersistable{" +
                "city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", county='" + county + '\'' +
                ", state='" + state + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", house='" + house + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the address parts; the row id and the owning place are not parcelled. */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        dest.writeString(this.postalCode);
        dest.writeString(this.county);
        dest.writeString(this.state);
        dest.writeString(this.district);
        dest.writeString(this.street);
        dest.writeString(this.house);
        dest.writeString(this.text);
    }

    public static final Parcelable.Creator<AddressPersistable> CREATOR = new Parcelable.Creator<AddressPersistable>() {
        @Override
        public AddressPersistable createFromParcel(final Parcel source) {
            return new AddressPersistable(source);
        }

        @Override
        public AddressPersistable[] newArray(final int size) {
            return new AddressPersistable[size];
        }
    };
}
