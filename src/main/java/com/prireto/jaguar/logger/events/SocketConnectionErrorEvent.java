/*
 * Log event for a socket connection error, holding free-form text that is returned as the details
 * and decides equality and hashing. Two events with equal text compare equal, as do two with null
 * text, and a null text hashes to 0.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocketConnectionErrorEvent implements LogEvent {

    private String details;

    public SocketConnectionErrorEvent(String s) {
        this.details = s;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return details;
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_connection_error";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocketConnectionErrorEvent that = (SocketConnectionErrorEvent) o;

        return details != null ? details.equals(that.details) : that.details == null;
    }

    @Override
    public int hashCode() {
        return details != null ? details.hashCode() : 0;
    }
}
