/*
 * Log event for a network connection coming up, holding the network type and a socket connection
 * state captured as text. Equality and hashing look only at the network type, so two events with
 * the same type but different socket states compare equal.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Keep
public class NetworkConnectedEvent implements LogEvent {

    @SerializedName("type")
    private String type;
    private String socketConnectionState;

    /**
     * The Boolean is turned into "true" or "false" through toString, and a null state throws here.
     */
    public NetworkConnectedEvent(String type, @NonNull Boolean state) {
        this.type = type;
        this.socketConnectionState = state.toString();
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Network Connected (%1$s)", type);
    }

    @NonNull
    @Override
    public String getType() {
        return "network_connected";
    }

    public String getNetworkType() {
        return type;
    }

    public String getSocketConnectionState() {
        return socketConnectionState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkConnectedEvent that = (NetworkConnectedEvent) o;

        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
