// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.Address, which no reachable
// registry serves. A plain stand-in written from the callers: the parts of a postal address and
// its one-line text.
package com.here.android.mpa.search;

public class Address {

    private String houseNumber;
    private String street;
    private String postalCode;
    private String district;
    private String city;
    private String county;
    private String state;
    private String countryCode;
    private String countryName;
    private String text;

    Address() {
    }

    Address(String houseNumber, String street, String postalCode, String district, String city,
            String county, String state, String countryCode, String countryName) {
        this.houseNumber = houseNumber;
        this.street = street;
        this.postalCode = postalCode;
        this.district = district;
        this.city = city;
        this.county = county;
        this.state = state;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.text = join(join(houseNumber, " ", street), ", ", join(join(city, " ", postalCode), ", ", countryName));
    }

    static Address ofText(String text) {
        Address address = new Address();
        address.text = text;
        return address;
    }

    private static String join(String first, String separator, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + separator + second;
        }
        return hasFirst ? first : (hasSecond ? second : "");
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getState() {
        return state;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getText() {
        return text;
    }
}
