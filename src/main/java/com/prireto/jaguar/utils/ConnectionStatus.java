/*
 * Immutable snapshot of four connection flags: network, socket, manual refresh and notification
 * subscription.
 */
package com.prireto.jaguar.utils;

public class ConnectionStatus {

    /**
     * The flags are boxed Booleans, so any of them may be null; toString prints a null flag as
     * "null".
     */
    public final Boolean networkConnected;
    public final Boolean socketConnected;
    public final Boolean manualRefreshInProgress;

    public final Boolean notificationsSubscribed;

    public ConnectionStatus(Boolean networkConnected, Boolean socketConnected, Boolean manualRefreshInProgress, Boolean notificationsSubscribed) {
        this.networkConnected = networkConnected;
        this.socketConnected = socketConnected;
        this.manualRefreshInProgress = manualRefreshInProgress;

        this.notificationsSubscribed = notificationsSubscribed;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{" +
                "networkConnected=" + networkConnected +
                ", socketConnected=" + socketConnected +
                ", manualRefreshInProgress=" + manualRefreshInProgress +
                '}';
    }
}
