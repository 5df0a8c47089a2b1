/*
 * Holds the sign-in fields that Gson writes out under the JSON keys username, password and
 * grant_type; only the first two have getters.
 */
package com.prireto.jaguar.api.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SignInCredentials {

    @SerializedName("username")
    private final String username;

    @SerializedName("password")
    private final String password;

    @SerializedName("grant_type")
    private final String grantType;

    public SignInCredentials(String username, String password) {
        this.username = username;
        this.password = password;
        // Fixed for every instance, so callers cannot choose another grant type.
        this.grantType = "password";
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }
}
