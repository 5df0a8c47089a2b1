// Stand-in for the HERE Android SDK 3.x enum com.here.android.mpa.search.ErrorCode, which no reachable
// registry serves. A plain stand-in written from the callers; UNKNOWN is what the stand-in reports
// when its place data cannot be read.
package com.here.android.mpa.search;

public enum ErrorCode {
    NONE,
    CANCELLED,
    UNKNOWN
}
