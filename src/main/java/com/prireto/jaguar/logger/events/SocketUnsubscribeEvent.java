/*
 * Log event for unsubscribing from a socket topic. As in the subscribe event, the constructor adds
 * a fixed suffix to the stored topic. The details, JSON, equality and hashing all use that
 * suffixed text.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@Keep
public class SocketUnsubscribeEvent implements LogEvent {

    @SerializedName("topic")
    private String topic;

    public SocketUnsubscribeEvent(String topic) {
        // A null topic becomes the text null followed by the suffix, so topic is never null after
        // construction.
        this.topic = topic + "REDACTED";
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return String.format(Locale.getDefault(), "Socket Unsubscribe from topic: %1$s", topic);
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_unsubscribe";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketUnsubscribeEvent that = (SocketUnsubscribeEvent) o;

        return topic != null ? topic.equals(that.topic) : that.topic == null;
    }

    @Override
    public int hashCode() {
        return topic != null ? topic.hashCode() : 0;
    }
}
