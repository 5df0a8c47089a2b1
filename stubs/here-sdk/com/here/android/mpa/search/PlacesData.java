// Part of the stand-in for the HERE Android SDK 3.x search (com.here.android.mpa.search), which no
// reachable registry serves. A plain stand-in written from the callers: the places that the
// stand-in searches answer from, read once from the class-path resource
// com/here/android/mpa/search/places.json (a JSON object whose "places" array lists the places).
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PlacesData {

    static final String RESOURCE = "places.json";

    /** One place of the data file. */
    static final class Entry {
        final String id;
        final String name;
        final String category;
        final GeoCoordinate position;
        final Address address;
        final String phone;
        final String website;
        final List<String> openingHours;

        Entry(JSONObject json) throws JSONException {
            id = json.getString("id");
            name = json.getString("name");
            category = json.optString("category", null);
            position = new GeoCoordinate(json.getDouble("latitude"), json.getDouble("longitude"));
            JSONObject a = json.optJSONObject("address");
            address = a == null ? null : new Address(
                    a.optString("houseNumber", null), a.optString("street", null), a.optString("postalCode", null),
                    a.optString("district", null), a.optString("city", null), a.optString("county", null),
                    a.optString("state", null), a.optString("countryCode", null), a.optString("countryName", null));
            phone = json.optString("phone", null);
            website = json.optString("website", null);
            List<String> hours = new ArrayList<>();
            JSONArray h = json.optJSONArray("openingHours");
            if (h != null) {
                for (int i = 0; i < h.length(); i++) {
                    hours.add(h.getString(i));
                }
            }
            openingHours = Collections.unmodifiableList(hours);
        }

        Place toPlace() {
            List<ContactDetail> contacts = new ArrayList<>();
            if (phone != null) {
                contacts.add(new ContactDetail("phone", phone));
            }
            if (website != null) {
                contacts.add(new ContactDetail("website", website));
            }
            List<ExtendedAttribute> attributes = new ArrayList<>();
            if (!openingHours.isEmpty()) {
                attributes.add(new ExtendedAttribute("openingHours", android.text.TextUtils.join("<br/>", openingHours)));
            }
            Address placeAddress = address != null ? address : Address.ofText(name);
            return new Place(name, new Location(position, placeAddress), contacts, attributes);
        }
    }

    private static List<Entry> entries;

    private PlacesData() {
    }

    static synchronized List<Entry> entries() throws IOException, JSONException {
        if (entries == null) {
            InputStream in = PlacesData.class.getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IOException("Place data not on the class path: " + RESOURCE);
            }
            String text;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
            JSONArray array = new JSONObject(text).getJSONArray("places");
            List<Entry> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(new Entry(array.getJSONObject(i)));
            }
            entries = Collections.unmodifiableList(list);
        }
        return entries;
    }
}
