/*
 * Log event for the network going down. It carries no data, so every instance equals every other
 * and all share the class's hash code.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetworkDisconnectedEvent implements LogEvent {

    @Nullable
    @Override
    public String getEventDetails() {
        return "Network Disconnected";
    }

    @NonNull
    @Override
    public String getType() {
        return "network_disconnected";
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also accepts subclasses.
        return obj instanceof NetworkDisconnectedEvent;
    }

    @Override
    public int hashCode() {
        return NetworkDisconnectedEvent.class.hashCode();
    }
}
