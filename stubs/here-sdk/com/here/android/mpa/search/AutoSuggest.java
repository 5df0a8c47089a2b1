// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.AutoSuggest, which no
// reachable registry serves. A plain stand-in written from the callers: a suggestion for typed
// text, with the matching part of the title in <b></b>.
package com.here.android.mpa.search;

public abstract class AutoSuggest {

    private final String title;
    private final String highlightedTitle;

    AutoSuggest(String title, String highlightedTitle) {
        this.title = title;
        this.highlightedTitle = highlightedTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getHighlightedTitle() {
        return highlightedTitle;
    }
}
