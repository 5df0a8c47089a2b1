package com.here.automotive.sdk.mobile.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents authentication / authorization access token for
 * service usage.
 */
@Deprecated
public final class AuthToken implements Parcelable {
    private String accessToken;
    private String userId;

    /**
     * Constructs the AuthToken by given parameters.
     *
     * @param userId user identification.
     * @param accessToken access token for the services.
     */
    @Deprecated
    public AuthToken(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    /**
     * Equal when both accessToken and userId are equal, with null matching only null. Because
     * getClass is compared, a subclass instance never equals this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AuthToken authToken = (AuthToken) o;

        if (accessToken != null ? !accessToken.equals(authToken.accessToken) : authToken.accessToken != null) {
            return false;
        }

        return userId != null ? userId.equals(authToken.userId) : authToken.userId == null;
    }

    /**
     * Returns the access token associated with this instance.
     *
     * @return the access token.
     */
    @Deprecated
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the user Id associated with this instance.
     * @return the user Id.
     */
    @Deprecated
    public String getUserId() {
        return userId;
    }

    /**
     * Hashes the same two fields as equals, so equal tokens hash alike. A null field contributes
     * 0.
     */
    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthToken{" +
                "accessToken='" + accessToken + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because neither field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: accessToken first, then
        // userId. Changing one side alone swaps the two values on unparcelling.
        dest.writeString(this.accessToken);
        dest.writeString(this.userId);
    }

    @Deprecated
    protected AuthToken(Parcel in) {
        this.accessToken = in.readString();
        this.userId = in.readString();
    }

    /**
     * The platform uses this to rebuild tokens from a Parcel; it calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AuthToken> CREATOR = new Parcelable.Creator<AuthToken>() {
        @Override
        public AuthToken createFromParcel(Parcel source) {
            return new AuthToken(source);
        }

        @Override
        public AuthToken[] newArray(int size) {
            return new AuthToken[size];
        }
    };
}
