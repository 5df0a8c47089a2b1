/*
 * Log event for a socket disconnecting, holding a connection type available through its getter.
 * Every instance equals every other and all share the class's hash code, so the connection type
 * plays no part in equality.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocketDisconnectedEvent implements LogEvent {

    @NonNull
    private String connectionType;

    public SocketDisconnectedEvent(@NonNull String connectionType) {
        this.connectionType = connectionType;
    }

    @Nullable
    @Override
    public String getEventDetails() {
        return "Socket Disconnected";
    }

    @NonNull
    @Override
    public String getType() {
        return "socket_disconnected";
    }

    @NonNull
    public String getConnectionType() {
        return this.connectionType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SocketDisconnectedEvent;
    }

    @Override
    public int hashCode() {
        return SocketDisconnectedEvent.class.hashCode();
    }
}
