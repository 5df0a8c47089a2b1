/*
 * Gson response body whose JSON "token" value is read into accessToken.
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class VerifyPasswordResponse {
   @Expose
   @SerializedName("token")
   public String accessToken;

}
