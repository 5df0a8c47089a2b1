/*
 * Gson-serialized PIN change request: newPin is written as the JSON field pin, next to token, and
 * @Keep keeps the class through shrinking.
 */
package com.prireto.jaguar.api.pin.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChangePinRequest {

    @SerializedName("pin")
    public String newPin;

    @SerializedName("token")
    public String token;

    public ChangePinRequest(String newPin, String token) {
        this.newPin = newPin;
        this.token = token;
    }
}
