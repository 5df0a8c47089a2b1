// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.ExtendedAttribute, which no
// reachable registry serves. A plain stand-in written from the callers: an extra text of a place
// by id (the stand-in has "openingHours", lines joined with "<br/>").
package com.here.android.mpa.search;

public class ExtendedAttribute {

    private final String id;
    private final String text;

    ExtendedAttribute(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
