/*
 * Holds the token set a server returns, mapped field by field from JSON names such as access_token
 * and expires_in. The two static helpers copy every field but overwrite either the access or the
 * refresh token with a fixed placeholder string, which Auth uses when it invalidates a session.
 * equals and hashCode cover all five fields.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Represents all the authentication tokens received.
 *
 * @see Auth
 */
@Keep
public class AuthTokens {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("authorization_token")
    private String authorizationToken;
    /**
     * Lifetime in seconds; Auth converts it to milliseconds and adds it to its own creation time.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;

    public AuthTokens(
            String accessToken,
            String authorizationToken,
            long expiresIn,
            String refreshToken,
            String tokenType) {
        this.accessToken = accessToken;
        this.authorizationToken = authorizationToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }

    public static AuthTokens invalidateAccess(AuthTokens tokens) {
        // Returns a new object rather than changing the argument, so any other holder of the
        // original still sees the old access token.
        return new AuthTokens("I_AM_NOW_INVALID", tokens.authorizationToken, tokens.expiresIn, tokens.refreshToken, tokens.tokenType);
    }

    public static AuthTokens invalidateRefresh(AuthTokens tokens) {
        return new AuthTokens(tokens.accessToken, tokens.authorizationToken, tokens.expiresIn, "I_AM_NOW_INVALID", tokens.tokenType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthTokens)) return false;

        AuthTokens that = (AuthTokens) o;

        // Objects.equals lets a null token match only another null.
        if (expiresIn != that.expiresIn) return false;
        if (!Objects.equals(accessToken, that.accessToken)) return false;
        if (!Objects.equals(authorizationToken, that.authorizationToken))
            return false;
        if (!Objects.equals(refreshToken, that.refreshToken)) return false;
        return Objects.equals(tokenType, that.tokenType);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAuthorizationToken() {
        return this.authorizationToken;
    }

    public long getExpiresIn() {
        return this.expiresIn;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (authorizationToken != null ? authorizationToken.hashCode() : 0);
        // Same long-to-int fold as in Auth: XOR with the value shifted right by 32 bits.
        result = 31 * result + (int) (expiresIn ^ (expiresIn >>> 32));
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = 31 * result + (tokenType != null ? tokenType.hashCode() : 0);
        return result;
    }
}
