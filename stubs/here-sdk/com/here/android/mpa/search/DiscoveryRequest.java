// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.DiscoveryRequest, which no
// reachable registry serves. A plain stand-in written from the callers: a paged place search over
// the stand-in's place data (see PlacesData). Places inside the search area (when one is set) that
// the request matches are sorted by distance from the search centre (else from the area's centre)
// and answered a page at a time, on the calling thread before execute returns.
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

public abstract class DiscoveryRequest {

    private static final int DEFAULT_COLLECTION_SIZE = 20;

    private GeoCoordinate searchCenter;
    private GeoCoordinate areaCenter;
    private int areaRadius = -1;
    private int collectionSize = DEFAULT_COLLECTION_SIZE;
    private RichTextFormatting richTextFormatting = RichTextFormatting.PLAIN;
    private int offset;
    private volatile boolean cancelled;

    DiscoveryRequest() {
    }

    /** Whether the place answers this request (before the area filter). */
    abstract boolean matches(PlacesData.Entry entry);

    /** A request like this one, without paging state. */
    abstract DiscoveryRequest copy();

    public DiscoveryRequest setSearchCenter(GeoCoordinate center) {
        searchCenter = center;
        return this;
    }

    /**
     * Limits results to the circle with this centre and radius in metres.
     */
    public DiscoveryRequest setSearchArea(GeoCoordinate center, int radius) {
        areaCenter = center;
        areaRadius = radius;
        return this;
    }

    public DiscoveryRequest setCollectionSize(int size) {
        collectionSize = size > 0 ? size : DEFAULT_COLLECTION_SIZE;
        return this;
    }

    public DiscoveryRequest setRichTextFormatting(RichTextFormatting formatting) {
        richTextFormatting = formatting;
        return this;
    }

    public void execute(ResultListener<DiscoveryResultPage> listener) {
        if (cancelled) {
            listener.onCompleted(null, ErrorCode.CANCELLED);
            return;
        }
        List<PlacesData.Entry> all;
        try {
            all = PlacesData.entries();
        } catch (Exception e) {
            listener.onCompleted(null, ErrorCode.UNKNOWN);
            return;
        }
        final GeoCoordinate reference = searchCenter != null ? searchCenter : areaCenter;
        List<PlacesData.Entry> found = new ArrayList<>();
        for (PlacesData.Entry entry : all) {
            if (!matches(entry)) {
                continue;
            }
            if (areaCenter != null && areaRadius >= 0 && areaCenter.distanceTo(entry.position) > areaRadius) {
                continue;
            }
            found.add(entry);
        }
        if (reference != null) {
            java.util.Collections.sort(found, (a, b) ->
                    Double.compare(reference.distanceTo(a.position), reference.distanceTo(b.position)));
        }
        int end = Math.min(found.size(), offset + collectionSize);
        List<DiscoveryResult> items = new ArrayList<>();
        for (int i = offset; i < end; i++) {
            PlacesData.Entry entry = found.get(i);
            items.add(new PlaceLink(entry, reference == null ? 0.0 : reference.distanceTo(entry.position)));
        }
        DiscoveryRequest next = null;
        if (end < found.size()) {
            next = copy();
            next.searchCenter = searchCenter;
            next.areaCenter = areaCenter;
            next.areaRadius = areaRadius;
            next.collectionSize = collectionSize;
            next.richTextFormatting = richTextFormatting;
            next.offset = end;
        }
        listener.onCompleted(new DiscoveryResultPage(items, next), ErrorCode.NONE);
    }

    public void cancel() {
        cancelled = true;
    }
}
