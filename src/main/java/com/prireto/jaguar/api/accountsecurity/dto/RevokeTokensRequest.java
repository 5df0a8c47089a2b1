/*
 * Request body that sends a list of tokens under the JSON key "code".
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RevokeTokensRequest {
    @SerializedName("code")
    public final List<String> tokens;

    public RevokeTokensRequest(List<String> tokens) {
        // Copying the list keeps later changes to the caller's list out of the request.
        this.tokens = new ArrayList<>(tokens);
    }
}
