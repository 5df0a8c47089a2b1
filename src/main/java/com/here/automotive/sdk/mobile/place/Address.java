/*
 * Public address type with Parcelable support. Each instance wraps one AddressPersistable in the
 * value field of ValueHolder, and every getter and setter forwards to it. equals, hashCode and
 * toString also defer to that object. Parceling writes and reads only that one nested Parcelable.
 */
package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.AddressPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

public class Address extends ValueHolder<AddressPersistable> implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor, which reads what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        public Address createFromParcel(final Parcel parcel) {
            return new Address(parcel);
        }
        
        public Address[] newArray(final int size) {
            return new Address[size];
        }
    };
    
    public Address() {
        // Starts with a fresh, empty AddressPersistable, so the accessors can be used right away.
        this.value = new AddressPersistable();
    }
    
    protected Address(final Parcel parcel) {
        // Needs the class loader of AddressPersistable to unmarshal the nested object. If a null
        // was written, value ends up null.
        this.value = parcel.readParcelable(AddressPersistable.class.getClassLoader());
    }
    
    public Address(@NonNull final Address reference) {
        // The reference goes to checkNotNull before reference.value is read. The result is then
        // built as a new AddressPersistable from that value, not the reference's instance itself.
        ValueHolder.RouteTagHelper.checkNotNull("Reference must not be null", reference);
        this.value = new AddressPersistable(reference.value);
    }
    
    public Address(final AddressPersistable addressPersistable) {
        // Keeps the given instance itself, so setters on this Address change that object for
        // anyone else holding it. A null argument makes every getter and setter throw
        // NullPointerException. equals, hashCode and toString still handle a null value.
        this.value = addressPersistable;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean isEqual = true;
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Address.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final Address address = (Address)o;
        if (this.value != null) {
            isEqual = this.value.equals(address.value);
        }
        else if (address.value != null) {
            isEqual = false;
        }
        return isEqual;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Nullable
    public String getCity() {
        // Each getter returns the field of the wrapped AddressPersistable, which may be null.
        return this.value.getCity();
    }
    
    @Nullable
    public String getCountry() {
        return this.value.getCountry();
    }
    
    @Nullable
    public String getCountryCode() {
        return this.value.getCountryCode();
    }
    
    @Nullable
    public String getCounty() {
        return this.value.getCounty();
    }
    
    @Nullable
    public String getDistrict() {
        return this.value.getDistrict();
    }
    
    @Nullable
    public String getHouse() {
        return this.value.getHouse();
    }
    
    @Nullable
    public String getPostalCode() {
        return this.value.getPostalCode();
    }
    
    @Nullable
    public String getState() {
        return this.value.getState();
    }
    
    @Nullable
    public String getStreet() {
        return this.value.getStreet();
    }
    
    @Nullable
    public String getText() {
        return this.value.getText();
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        // Matches equals: both defer to value, and a null value hashes to 0, just as two null
        // values compare equal.
        if (this.value != null) {
            hashCode = this.value.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    
    public void setCity(@Nullable final String city) {
        // Each setter writes through to the wrapped AddressPersistable instead of keeping a field
        // here.
        this.value.setCity(city);
    }
    
    public void setCountry(@Nullable final String country) {
        this.value.setCountry(country);
    }
    
    public void setCountryCode(@Nullable final String countryCode) {
        this.value.setCountryCode(countryCode);
    }
    
    public void setCounty(@Nullable final String county) {
        this.value.setCounty(county);
    }
    
    public void setDistrict(@Nullable final String district) {
        this.value.setDistrict(district);
    }
    
    public void setHouse(@Nullable final String house) {
        this.value.setHouse(house);
    }
    
    public void setPostalCode(@Nullable final String postalCode) {
        this.value.setPostalCode(postalCode);
    }
    
    public void setState(@Nullable final String state) {
        this.value.setState(state);
    }
    
    public void setStreet(@Nullable final String street) {
        this.value.setStreet(street);
    }
    
    public void setText(@Nullable final String text) {
        this.value.setText(text);
    }
    
    @Override
    public String toString() {
        String string;
        if (this.value != null) {
            string = this.value.toString();
        }
        else {
            // With no wrapped value, toString returns null rather than a text.
            string = null;
        }
        return string;
    }
    
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Writes the nested object with flags 0, whatever the caller passed.
        parcel.writeParcelable(this.value, 0);
    }

    public static class Creator {}
}
