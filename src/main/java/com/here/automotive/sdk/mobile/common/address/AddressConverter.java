/*
 * Copies nine address fields of a mobile platform search address into the SDK's own Address. Each
 * null or empty value becomes an empty string, so an address built here never holds null in these
 * fields.
 */
package com.here.automotive.sdk.mobile.common.address;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Address;

public final class AddressConverter {
    @NonNull
    public static Address fromMpaAddress(@NonNull com.here.android.mpa.search.Address mpaAddress){
        // The guard runs before any getter is called on the input address.
        ValueHolder.RouteTagHelper.checkNotNull("address must not be null", mpaAddress);
        Address address = new Address();
        address.setHouse(TextUtils.isEmpty(mpaAddress.getHouseNumber()) ? "" : mpaAddress.getHouseNumber());
        address.setStreet(TextUtils.isEmpty(mpaAddress.getStreet()) ? "" : mpaAddress.getStreet());
        address.setPostalCode(TextUtils.isEmpty(mpaAddress.getPostalCode()) ? "" : mpaAddress.getPostalCode());
        address.setDistrict(TextUtils.isEmpty(mpaAddress.getDistrict()) ? "" : mpaAddress.getDistrict());
        address.setCity(TextUtils.isEmpty(mpaAddress.getCity()) ? "" : mpaAddress.getCity());
        address.setCountryCode(TextUtils.isEmpty(mpaAddress.getCountryCode()) ? "" : mpaAddress.getCountryCode());
        // The country name, not the code, goes to setCountry; the country code has its own field
        // above.
        address.setCountry(TextUtils.isEmpty(mpaAddress.getCountryName()) ? "" : mpaAddress.getCountryName());
        address.setState(TextUtils.isEmpty(mpaAddress.getState()) ? "" : mpaAddress.getState());
        // The test is written negated here but behaves like the lines above: a null or empty
        // county gives "".
        address.setCounty(!TextUtils.isEmpty(mpaAddress.getCounty()) ? mpaAddress.getCounty() : "");

        return address;
    }
}
