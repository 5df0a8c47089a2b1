// Stand-in for the HERE Android SDK 3.x class com.here.android.olp.SignInUserResult, which no reachable
// registry serves. A plain stand-in written from the callers: the HTTP-like status of a sign-in
// (or terms acceptance) and, on success, the access token and its lifetime in seconds.
package com.here.android.olp;

public class SignInUserResult {

    private final int status;
    private final String accessToken;
    private final long expiresIn;
    private final String termAcceptanceToken;
    private final String errorMessage;

    SignInUserResult(int status, String accessToken, long expiresIn, String termAcceptanceToken, String errorMessage) {
        this.status = status;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.termAcceptanceToken = termAcceptanceToken;
        this.errorMessage = errorMessage;
    }

    public int getStatus() {
        return status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTermAcceptanceToken() {
        return termAcceptanceToken;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
