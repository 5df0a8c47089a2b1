package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the forgotten-password request: the e-mail address the reset link goes to.
 */
@Keep
public class ResetPasswordRequest {
    @SerializedName("email") private final String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
