/*
 * Log event for a socket connecting, holding a connection type that can be read through its getter
 * but does not appear in the details. Every instance equals every other, and the hash comes from
 * the fixed type string, so the connection type plays no part in either.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocketConnectedEvent implements LogEvent {

    @NonNull
    private String connectionType;

    public SocketConnectedEvent(@NonNull String connectionType) {
        this.connectionType = connectionType;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return "Socket Connected";
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_connected";
    }

    @NonNull
    public String getConnectionType() {
        return this.connectionType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SocketConnectedEvent;
    }

    @Override
    public int hashCode() {
        return getType().hashCode();
    }

}
