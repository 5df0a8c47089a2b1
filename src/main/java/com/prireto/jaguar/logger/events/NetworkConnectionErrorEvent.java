/*
 * Log event for a failed network call, recording where it happened as a Class.method string along
 * with the error text. The create factory takes the Throwable directly and keeps only its message.
 * Equality and hashing cover both fields.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

@Keep
public class NetworkConnectionErrorEvent implements NetworkEvent {

    @SerializedName("method")
    private String method;
    @SerializedName("error")
    private String error;

    public NetworkConnectionErrorEvent(String _class, String method, String errorMessage) {
        // Joins the two names with a dot, so "Api" and "login" give "Api.login"; through string
        // concatenation, null parts become the text null.
        this.method = _class + "." + method;
        this.error = errorMessage;
    }

    @NonNull
    public static NetworkConnectionErrorEvent create(@NonNull String _class, @NonNull String method, @NonNull Throwable errorMessage) {
        // getMessage may return null, and in that case error and the details are null.
        return new NetworkConnectionErrorEvent(_class, method, errorMessage.getMessage());
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return error;
    }

    @NonNull
    @Override
    public String getType() {
        return "network_error";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectionErrorEvent that = (NetworkConnectionErrorEvent) o;

        if (method != null ? !method.equals(that.method) : that.method != null) return false;
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode() {
        int result = method != null ? method.hashCode() : 0;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }
}
