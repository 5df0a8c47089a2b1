/*
 * Log event for one message arriving on a socket, holding its destination and a timestamp kept as
 * text. The details show only the destination. Equality, hashing and toString use both fields, so
 * two messages to one destination at different times stay distinct.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Objects;

@Keep
public class SocketMessageReceivedEvent implements LogEvent {

    @SerializedName("destination")
    private String destination;

    /**
     * The JSON key is timestamp even though the field name differs, and the value is stored
     * exactly as given, with no parsing.
     */
    @SerializedName("timestamp")
    private String timestampInMillis;

    public SocketMessageReceivedEvent(@NonNull String destination, @NonNull String timestampInMillis) {
        this.destination = destination;
        this.timestampInMillis = timestampInMillis;
    }

    @NonNull
    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Socket Message Received, destination: %1$s", destination);
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_message_received";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SocketMessageReceivedEvent that = (SocketMessageReceivedEvent) o;
        if (!Objects.equals(destination, that.destination)) return false;
        return Objects.equals(timestampInMillis, that.timestampInMillis);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the destination hash plus the timestamp hash, with null counting as 0,
        // which matches the Objects.equals checks in equals.
        int result = destination != null ? destination.hashCode() : 0;
        result = 31 * result + (timestampInMillis != null ? timestampInMillis.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "SocketMessageReceivedEvent{" +
                "destination='" + destination + '\'' +
                ", timestampInMillis='" + timestampInMillis + '\'' +
                '}';
    }
}
