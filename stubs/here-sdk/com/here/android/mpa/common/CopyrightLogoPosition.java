// Stand-in for the HERE Android SDK 3.x enum com.here.android.mpa.common.CopyrightLogoPosition,
// which no reachable registry serves. A plain stand-in written from the callers.
package com.here.android.mpa.common;

public enum CopyrightLogoPosition {
    TOP_LEFT,
    TOP_RIGHT
}
