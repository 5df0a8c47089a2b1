// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.DiscoveryResultPage, which no
// reachable registry serves. A plain stand-in written from the callers: one page of results and
// the request for the next page (null on the last page).
package com.here.android.mpa.search;

import java.util.Collections;
import java.util.List;

public class DiscoveryResultPage {

    private final List<DiscoveryResult> items;
    private final DiscoveryRequest nextPageRequest;

    DiscoveryResultPage(List<DiscoveryResult> items, DiscoveryRequest nextPageRequest) {
        this.items = Collections.unmodifiableList(items);
        this.nextPageRequest = nextPageRequest;
    }

    public List<DiscoveryResult> getItems() {
        return items;
    }

    public DiscoveryRequest getNextPageRequest() {
        return nextPageRequest;
    }
}
