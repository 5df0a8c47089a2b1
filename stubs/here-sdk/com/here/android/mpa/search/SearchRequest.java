// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.SearchRequest, which no
// reachable registry serves. A plain stand-in written from the callers: a text search; a place
// matches when every word of the text is part of its name or its category id (ignoring case), and
// it has the postal code of the address filter, when one is set.
package com.here.android.mpa.search;

import java.util.Locale;

public class SearchRequest extends DiscoveryRequest {

    private final String query;
    private AddressFilter addressFilter;

    public SearchRequest(String query) {
        this.query = query == null ? "" : query;
    }

    public SearchRequest setAddressFilter(AddressFilter filter) {
        addressFilter = filter;
        return this;
    }

    @Override
    boolean matches(PlacesData.Entry entry) {
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return false;
        }
        String name = entry.name == null ? "" : entry.name.toLowerCase(Locale.ROOT);
        String category = entry.category == null ? "" : entry.category.replace('-', ' ').toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!name.contains(word) && !category.contains(word)) {
                return false;
            }
        }
        return addressFilter == null || addressFilter.accepts(entry.address);
    }

    @Override
    DiscoveryRequest copy() {
        return new SearchRequest(query).setAddressFilter(addressFilter);
    }
}
