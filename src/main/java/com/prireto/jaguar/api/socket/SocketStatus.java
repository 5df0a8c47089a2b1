/*
 * Holds the socket's connected flag together with the time of its last change, as the value kept
 * by SocketServiceImpl's status subject. A status read from storage is always disconnected, and
 * equality compares both fields, so a repeated flag with a new time still counts as a change.
 */
package com.prireto.jaguar.api.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Socket status
 */
public class SocketStatus {
    private final long timestamp;
    /**
     * Defaults to false so the timestamp-only constructor always yields a disconnected status.
     */
    private boolean connected = false;

    private SocketStatus(long timestamp) {
        this.timestamp = timestamp;
    }

    private SocketStatus(boolean connected, long timestamp) {
        this.connected = connected;
        this.timestamp = timestamp;
    }

    @NonNull
    static SocketStatus disconnected(final long timestamp) {
        return new SocketStatus(false, timestamp);
    }

    @NonNull
    static SocketStatus fromStoredTimestamp(@Nullable final Long timestamp) {
        // A missing stored value becomes 0.
        return new SocketStatus(timestamp != null ? timestamp : 0);
    }

    @NonNull
    public static SocketStatus onConnected(final long timestamp) {
        return new SocketStatus(true, timestamp);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SocketStatus)) return false;
        final SocketStatus other = (SocketStatus) o;
        if (timestamp != other.timestamp) return false;
        return connected == other.connected;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (connected ? 1 : 0);
        return result;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Elapsed time since the timestamp: a timestamp of 1000 read at 4000 returns 3000.
     */
    public long getMillis() {
        return System.currentTimeMillis() - timestamp;
    }

}
