// Stand-in for the HERE Android SDK 3.x class com.here.android.olp.AuthenticationError, which no
// reachable registry serves. A plain stand-in written from the callers: why a request got no
// result.
package com.here.android.olp;

public class AuthenticationError {

    private final String message;

    AuthenticationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
