// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.Category, which no reachable
// registry serves. A plain stand-in written from the callers: a place category by id.
package com.here.android.mpa.search;

public class Category {

    private final String id;

    Category(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
