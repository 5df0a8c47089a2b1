// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.search.AutoSuggestPlace, which no
// reachable registry serves. A plain stand-in written from the callers: a place suggested for
// typed text.
package com.here.android.mpa.search;

public class AutoSuggestPlace extends AutoSuggest {

    AutoSuggestPlace(String title, String highlightedTitle) {
        super(title, highlightedTitle);
    }
}
