// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.ContactDetail, which no
// reachable registry serves. A plain stand-in written from the callers: one contact of a place
// (type "phone" or "website").
package com.here.android.mpa.search;

public class ContactDetail {

    private final String type;
    private final String value;

    ContactDetail(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
