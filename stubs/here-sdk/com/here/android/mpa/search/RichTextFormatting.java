// Stand-in for the HERE Android SDK 3.x enum com.here.android.mpa.search.RichTextFormatting, which no
// reachable registry serves. A plain stand-in written from the callers (the stand-in's texts are
// always plain).
package com.here.android.mpa.search;

public enum RichTextFormatting {
    PLAIN
}
