/*
 * Builds the request body for registering a device by copying the access token, authorization
 * token and expiry out of an AuthTokens and pairing them with a device ID; the refresh token and
 * token type are not carried over.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Represents needed data to register a device.
 */
@Keep
public class RegisterDeviceCredentials {

    @SerializedName("deviceID")
    private final String deviceId;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("authorization_token")
    private final String authorizationToken;
    @SerializedName("expires_in")
    private final long expiresIn;

    public RegisterDeviceCredentials(AuthTokens tokens, String deviceId) {
        this.deviceId = deviceId;
        this.accessToken = tokens.getAccessToken();
        this.authorizationToken = tokens.getAuthorizationToken();
        this.expiresIn = tokens.getExpiresIn();
    }
}
