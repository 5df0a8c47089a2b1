/*
 * Holds a socket subscription reply read by Gson. isSubscribed is true only when messageType
 * equals SubscriptionAccepted exactly, so a rejection, any other value or a missing type all give
 * false.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public
class ServiceMessageSubscriptionResult {

    private static final String SUBSCRIPTION_ACCEPTED = "SubscriptionAccepted";
    private static final String SUBSCRIPTION_REJECTED = "SubscriptionRejected";

    @SerializedName("messageType") private String messageType;
    @SerializedName("vin") private String vin;
    @SerializedName("errorMessage") private String errorMessage;

    public String getVin() {
        return vin;
    }

    public boolean isSubscribed() {
        return SUBSCRIPTION_ACCEPTED.equals(messageType);
    }
}
