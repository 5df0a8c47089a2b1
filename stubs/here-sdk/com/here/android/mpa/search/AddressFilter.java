// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.AddressFilter, which no
// reachable registry serves. A plain stand-in written from the callers: limits a SearchRequest to
// places with a postal code.
package com.here.android.mpa.search;

public class AddressFilter {

    private String zipCode;

    public AddressFilter() {
    }

    public AddressFilter setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    /**
     * True when no postal code is set, or the address has the same one (ignoring case and
     * spaces).
     */
    boolean accepts(Address address) {
        if (zipCode == null || zipCode.trim().isEmpty()) {
            return true;
        }
        return address != null && address.getPostalCode() != null
                && normalise(address.getPostalCode()).equals(normalise(zipCode));
    }

    private static String normalise(String code) {
        return code.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
    }
}
