/*
 * Log event for a socket topic subscription attempt and whether it succeeded. A fixed suffix is
 * appended to the topic at construction. That suffixed text is what the details, equality,
 * hashing, toString and JSON all see.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Keep
public class SocketSubscribeEvent implements LogEvent {

    @SerializedName("topic")
    private String topic;
    @SerializedName("success")
    private Boolean success;

    public SocketSubscribeEvent(String topic, Boolean success) {
        // Concatenation never yields null, so topic is non-null even for a null argument, which
        // becomes the text null plus the suffix.
        this.topic = topic + "REDACTED";
        this.success = success;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        // %2$b prints true or false, and prints false for a null success.
        return String.format(Locale.getDefault(), "Socket Subscribed to topic: %1$s, successful: %2$b", this.topic, this.success);
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_subscribe";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketSubscribeEvent that = (SocketSubscribeEvent) o;

        if (topic != null ? !topic.equals(that.topic) : that.topic != null) return false;
        return success != null ? success.equals(that.success) : that.success == null;
    }

    @Override
    public int hashCode() {
        int result = topic != null ? topic.hashCode() : 0;
        result = 31 * result + (success != null ? success.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SocketSubscribeEvent{" +
                "topic='" + topic + '\'' +
                ", success=" + success +
                '}';
    }
}
