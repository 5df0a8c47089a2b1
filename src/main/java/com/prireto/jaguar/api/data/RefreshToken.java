package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Represents data needed to send a refresh token request call.
 */
@Keep
public class RefreshToken {

    @SerializedName("refresh_token")
    private final String token;
    @SerializedName("grant_type")
    private final String grantType;

    public RefreshToken(String token) {
        this.token = token;
        // grant_type is always "refresh_token". Only the token varies between requests.
        this.grantType = "refresh_token";
    }
}
