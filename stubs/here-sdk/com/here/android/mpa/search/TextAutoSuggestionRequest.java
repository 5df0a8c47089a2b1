// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.TextAutoSuggestionRequest,
// which no reachable registry serves. A plain stand-in written from the callers: suggests the
// places of the stand-in's place data whose name contains the text (ignoring case), nearest to the
// search centre first, at most ten, answered on the calling thread before execute returns.
package com.here.android.mpa.search;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextAutoSuggestionRequest {

    private static final int MAX_SUGGESTIONS = 10;

    private final String text;
    private GeoCoordinate searchCenter;
    private volatile boolean cancelled;

    public TextAutoSuggestionRequest(String text) {
        this.text = text == null ? "" : text;
    }

    public TextAutoSuggestionRequest setSearchCenter(GeoCoordinate center) {
        searchCenter = center;
        return this;
    }

    public void execute(ResultListener<List<AutoSuggest>> listener) {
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
        String needle = text.trim().toLowerCase(Locale.ROOT);
        List<PlacesData.Entry> found = new ArrayList<>();
        if (!needle.isEmpty()) {
            for (PlacesData.Entry entry : all) {
                if (entry.name != null && entry.name.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(entry);
                }
            }
        }
        final GeoCoordinate center = searchCenter;
        if (center != null) {
            java.util.Collections.sort(found, (a, b) ->
                    Double.compare(center.distanceTo(a.position), center.distanceTo(b.position)));
        }
        List<AutoSuggest> suggestions = new ArrayList<>();
        for (int i = 0; i < found.size() && i < MAX_SUGGESTIONS; i++) {
            PlacesData.Entry entry = found.get(i);
            int start = entry.name.toLowerCase(Locale.ROOT).indexOf(needle);
            int end = start + needle.length();
            String highlighted = entry.name.substring(0, start) + "<b>" + entry.name.substring(start, end) + "</b>"
                    + entry.name.substring(end);
            suggestions.add(new AutoSuggestPlace(entry.name, highlighted));
        }
        listener.onCompleted(suggestions, ErrorCode.NONE);
    }

    public void cancel() {
        cancelled = true;
    }
}
