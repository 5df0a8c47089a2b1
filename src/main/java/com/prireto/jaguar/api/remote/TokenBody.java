package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying a token (the PIN or service token of a remote command); the command
 * bodies extend it with their own fields.
 */
@Keep
public class TokenBody {
    @SerializedName("token") private final String token;

    public TokenBody(String token) {
        this.token = token;
    }
}
