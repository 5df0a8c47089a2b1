package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.reactivex.Observable;

import javax.inject.Singleton;

@Singleton
public interface NetworkConnectionWatcher {

    /**
     * @return observable emitted when the network connection has changed
     */
    @NonNull
    Observable<Boolean> onNetworkConnectionChanged();

    /**
     * inform when the type connection has changed
     */
    @NonNull
    Observable<ConnectionType> onNetworkConnectionTypeChanged();

    /**
     * Inform when the connection is untrusted
     */
    @NonNull
    Observable<Boolean> onUntrustedNetwork();

    /**
     * @return true if we have access to a network, false if not
     */
    boolean hasInternetAccess();


    /**
     * Current connection type; never null, as the annotation states.
     */
    @NonNull
    ConnectionType getConnectionType();

    /**
     * @return the associated enum Connectivity
     */
    @NonNull
    Connectivity getConnectivity();

    /**
     * Lets tests set the untrusted-network flag directly.
     */
    @VisibleForTesting
    void setUntrustedNetwork(boolean untrusted);

}
