// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.Place, which no reachable
// registry serves. A plain stand-in written from the callers: the details of a place from the
// stand-in's place data.
package com.here.android.mpa.search;

import java.util.List;

public class Place {

    private final String name;
    private final Location location;
    private final List<ContactDetail> contacts;
    private final List<ExtendedAttribute> extendedAttributes;

    Place(String name, Location location, List<ContactDetail> contacts, List<ExtendedAttribute> extendedAttributes) {
        this.name = name;
        this.location = location;
        this.contacts = contacts;
        this.extendedAttributes = extendedAttributes;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public List<ContactDetail> getContacts() {
        return contacts;
    }

    public List<ExtendedAttribute> getExtendedAttributes() {
        return extendedAttributes;
    }
}
