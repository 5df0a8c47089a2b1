/*
 * Gson request body for authentication; one constructor sets only password, the other sets
 * password and authToken.
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AuthenticateRequest {

    @SuppressWarnings("unused")
    @SerializedName("pin")
    public String pin;

    @SuppressWarnings("unused")
    @SerializedName("password")
    public String password;

    @SuppressWarnings("unused")
    @SerializedName("answers")
    public String answers;

    @SuppressWarnings("unused")
    @SerializedName("authToken")
    public String authToken;

    public AuthenticateRequest(String password) {
        this.password = password;
    }

    /**
     * The code argument is stored and sent as authToken, not under a field of its own.
     */
    public AuthenticateRequest(String code, String password) {
        authToken = code;
        this.password = password;
    }
}
