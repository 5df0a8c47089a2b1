// Stand-in for the HERE Android SDK 3.x type com.here.android.mpa.common.GeneralCommunicationError,
// which no reachable registry serves. A plain stand-in written from the callers: the app only names
// it in type aliases, so it has no values.
package com.here.android.mpa.common;

public enum GeneralCommunicationError {
}
