/*
 * Holds one client login session: the token set, username, device ID, an optional notification
 * token, a creation time and an invalidated flag. Fields are final, so the static invalidate
 * helpers return new copies with the flag set, and the access or refresh variants also swap the
 * matching token for a placeholder through AuthTokens. isValid combines that flag with an expiry
 * check that adds the tokens' expires-in seconds to the creation time.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Represents a client authentication, made of its tokens, the username,
 * a device ID and an optional notification token.
 */
@Keep
public class Auth {

    @SerializedName("authTokens")
    private final AuthTokens authTokens;
    @SerializedName("username")
    private final String username;
    @SerializedName("deviceId")
    private final String deviceId;
    /**
     * Milliseconds since the epoch when this object was built; the expiry window is counted from
     * here.
     */
    @SerializedName("timestamp")
    private final long timestamp;
    @SerializedName("invalidated")
    private final boolean invalidated;
    @SerializedName("notification_token")
    private final String notificationToken;

    public Auth(AuthTokens tokens, String username, String deviceId) {
        this(tokens, username, deviceId, false, null);
    }

    public Auth(AuthTokens tokens, String username, String deviceId, String notificationToken) {
        this(tokens, username, deviceId, false, notificationToken);
    }

    private Auth(AuthTokens tokens, String username, String deviceId, boolean invalidated, String notificationToken) {
        this.authTokens = tokens;
        this.username = username;
        this.deviceId = deviceId;
        // Each constructor call stamps the current time, so the invalidate copies get a new
        // timestamp rather than keeping the original's.
        this.timestamp = System.currentTimeMillis();
        this.invalidated = invalidated;
        this.notificationToken = notificationToken;
    }

    /**
     * @return True when the authentication is expired.
     */
    private boolean hasExpired() {
        // expiresIn is in seconds; for example 3600 becomes 3,600,000 ms, and a session built at
        // time T counts as expired from T + 3,600,000 onward, that instant included.
        long expiryDuration = TimeUnit.SECONDS.toMillis(this.authTokens.getExpiresIn());
        long tokenExpiryTime = this.timestamp + expiryDuration;
        return tokenExpiryTime <= System.currentTimeMillis();
    }

    /**
     * Keeps the tokens unchanged and only marks the copy invalid, so isValid returns false
     * whatever the expiry.
     */
    public static Auth invalidate(Auth auth) {
        return new Auth(auth.authTokens, auth.username, auth.deviceId, true, auth.notificationToken);
    }

    public static Auth invalidateAccess(Auth auth) {
        AuthTokens invalidTokens = AuthTokens.invalidateAccess(auth.authTokens);
        return new Auth(invalidTokens, auth.username, auth.deviceId, true, auth.notificationToken);
    }

    public static Auth invalidateRefresh(Auth auth) {
        AuthTokens invalidTokens = AuthTokens.invalidateRefresh(auth.authTokens);
        return new Auth(invalidTokens, auth.username, auth.deviceId, true, auth.notificationToken);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Auth)) return false;

        Auth auth = (Auth) o;

        // Equality compares timestamp, flag, tokens, device ID and username; the notification
        // token plays no part, and hashCode uses the same five fields so equal objects hash alike.
        if (timestamp != auth.timestamp) return false;
        if (invalidated != auth.invalidated) return false;
        if (!Objects.equals(authTokens, auth.authTokens)) return false;
        if (!Objects.equals(deviceId, auth.deviceId)) return false;
        return Objects.equals(username, auth.username);
    }

    public String getAccessToken() {
        return this.authTokens.getAccessToken();
    }

    public AuthTokens getAuthTokens() {
        return this.authTokens;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getNotificationToken() {
        return this.notificationToken;
    }

    /**
     * Returns a fixed value that depends on no field.
     */
    public String getProgramType() {
        return "landroverprogram";
    }

    public String getRefreshToken() {
        return this.authTokens.getRefreshToken();
    }

    public String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        int result = authTokens != null ? authTokens.hashCode() : 0;
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        // XOR with the top 32 bits folds the long into an int so both halves affect the hash.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (invalidated ? 1 : 0);
        return result;
    }

    /**
     * @return True when the authentication is not invalidated and not expired.
     */
    public boolean isValid() {
        return !this.invalidated && !this.hasExpired();
    }
}
