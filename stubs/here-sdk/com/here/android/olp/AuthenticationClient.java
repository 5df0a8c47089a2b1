// Stand-in for the HERE Android SDK 3.x class com.here.android.olp.AuthenticationClient (the sign-in
// client), which no reachable registry serves. A plain stand-in written from the callers. It
// contacts no server and grants nothing of its own: a federated sign-in that carries the user's
// token from the car maker's sign-in and a key pair is answered with status 200 and an access
// token derived from those (a SHA-256 digest of the account URL, key id and user token), valid
// for an hour; a sign-in without a user token gets 401, one without a key pair 400. Terms
// acceptance with a token is answered 204. Answers come through the callback on the calling
// thread before the call returns.
package com.here.android.olp;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthenticationClient {

    /** The answer to a sign-in or terms acceptance: a result, or null and an error. */
    public interface SignInUserCallback {
        void onResult(SignInUserResult result, AuthenticationError error);
    }

    private static final long TOKEN_LIFETIME_SECONDS = 3600L;

    private static volatile Context applicationContext;

    private final String accountUrl;

    public AuthenticationClient(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    /**
     * Keeps the application context; the stand-in needs nothing else set up.
     */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void signInFederated(AuthenticationCredentials credentials, FederatedProperties properties, SignInUserCallback callback) {
        if (isBlank(credentials.getAccessKeyId()) || isBlank(credentials.getAccessKeySecret())) {
            callback.onResult(new SignInUserResult(400, null, 0L, null, "Missing access key"), null);
            return;
        }
        if (properties == null || isBlank(properties.getAccessToken())) {
            callback.onResult(new SignInUserResult(401, null, 0L, null, "Missing federated user token"), null);
            return;
        }
        String token;
        try {
            token = digest(accountUrl + "\n" + credentials.getAccessKeyId() + "\n" + properties.getRealm()
                    + "\n" + properties.getAccessToken());
        } catch (NoSuchAlgorithmException e) {
            callback.onResult(null, new AuthenticationError(e.getMessage()));
            return;
        }
        callback.onResult(new SignInUserResult(200, token, TOKEN_LIFETIME_SECONDS, null, null), null);
    }

    public void acceptTerms(AuthenticationCredentials credentials, String termsAcceptanceToken, SignInUserCallback callback) {
        if (isBlank(termsAcceptanceToken)) {
            callback.onResult(null, new AuthenticationError("Missing terms acceptance token"));
            return;
        }
        callback.onResult(new SignInUserResult(204, null, 0L, null, null), null);
    }

    /**
     * Requests finish inside the calls, so there is never one left to cancel.
     */
    public void cancel() {
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
