/*
 * Tracks the phone's network state and publishes it as a ConnectionType stream. The network
 * callbacks registered in the constructor, and each call to hasInternetAccess, recompute the type
 * from ConnectivityManager. They push it into a behavior relay that starts as DISCONNECTED, and
 * the observable methods read from that relay and drop repeated values. A separate subject
 * starting at false carries an untrusted-network flag, which only setUntrustedNetwork changes.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class PhoneConnectionWatcher implements NetworkConnectionWatcher {

    /**
     * Holds the latest computed type, and a new subscriber receives the current value at once.
     */
    private final BehaviorRelay<ConnectionType> connectionRelay = BehaviorRelay.createDefault(ConnectionType.DISCONNECTED);
    private final BehaviorSubject<Boolean> untrustedNetworkSubject = BehaviorSubject.createDefault(false);
    private final ConnectivityManager connectivityManager;

    public PhoneConnectionWatcher(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registering here also runs an initial update, so the relay reflects the current state
        // before any callback arrives.
        registerNetworkCallback();
    }

    /**
     * Returns the legacy ConnectivityManager type constant of the active network. When no active
     * network is reported, it falls back to the first connected network from getAllNetworks, and
     * it returns -1 when none is connected.
     */
    private int getActiveNetworkType() {
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return networkInfo.getType();
                }
            }
            return -1;
        } else {
            return activeNetworkInfo.getType();
        }
    }

    /**
     * A NullPointerException from getNetworkInfo leads to one more attempt, and if that also
     * throws, null is returned. Both callers here treat null as not connected.
     */
    private NetworkInfo getNetworkInfo(Network network) {
        try {
            return connectivityManager.getNetworkInfo(network);
        } catch (NullPointerException e) {
            try {
                return connectivityManager.getNetworkInfo(network);
            } catch (NullPointerException e2) {
                //do nothing
            }
        }
        return null;
    }

    private void registerNetworkCallback() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // Each callback recomputes the type from all networks rather than from the network
                // passed in. So losing one network while another stays connected still yields a
                // connected type.
                updateConnectionType();
                Timber.d("onAvailable: %s", network);
            }

            @Override
            public void onLost(@NonNull Network network) {
                updateConnectionType();
                Timber.d("onLost: %s", network);
            }

            @Override
            public void onUnavailable() {
                updateConnectionType();
                Timber.d("onUnavailable");
            }
        };
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        updateConnectionType();
    }

    private boolean hasConnectedNetwork() {
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    private static Boolean isConnectedType(ConnectionType type) throws Exception {
        return type != ConnectionType.DISCONNECTED;
    }

    private static void logConnectionStatus(Boolean connected) throws Exception {
        Timber.d("Connection status changed: [%s]", connected);
    }

    private void updateConnectionType() {
        connectionRelay.accept(getConnectionType());
    }

    @NonNull
    @Override
    public ConnectionType getConnectionType() {
        // The connected check runs first. The active type can still come back as -1 if networks
        // change between the two queries, and -1 maps to DISCONNECTED. For example, TYPE_WIMAX
        // gives MOBILE, while a connected ethernet network gives UNKNOWN.
        if (hasConnectedNetwork()) {
            int activeNetworkType = getActiveNetworkType();

            switch (activeNetworkType) {
                case ConnectivityManager.TYPE_WIFI:
                    return ConnectionType.WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_WIMAX:
                    return ConnectionType.MOBILE;
                case -1:
                    return ConnectionType.DISCONNECTED;
                default:
                    return ConnectionType.UNKNOWN;
            }
        } else {
            return ConnectionType.DISCONNECTED;
        }
    }

    @NonNull
    @Override
    public Connectivity getConnectivity() {
        return Connectivity.ofActiveNetwork(connectivityManager);
    }

    @Override
    public boolean hasInternetAccess() {
        // Recomputes before reading, so the answer reflects the current state rather than the last
        // callback. The relay is created with a default value, so hasValue holds.
        updateConnectionType();
        return connectionRelay.hasValue() && connectionRelay.getValue() != ConnectionType.DISCONNECTED;
    }

    @NonNull
    @Override
    public Observable<Boolean> onNetworkConnectionChanged() {
        // A switch from Wi-Fi to mobile emits nothing here, because both map to true and
        // distinctUntilChanged drops the repeat. Only a change to or from DISCONNECTED passes
        // through.
        return onNetworkConnectionTypeChanged()
            .map(PhoneConnectionWatcher::isConnectedType)
            .distinctUntilChanged()
            .doOnNext(PhoneConnectionWatcher::logConnectionStatus);
    }

    @NonNull
    @Override
    public Observable<ConnectionType> onNetworkConnectionTypeChanged() {
        return connectionRelay.distinctUntilChanged();
    }

    @NonNull
    @Override
    public Observable<Boolean> onUntrustedNetwork() {
        return untrustedNetworkSubject;
    }

    @VisibleForTesting
    @Override
    public void setUntrustedNetwork(boolean isUntrustedNetwork) {
        // The subject starts at false, so getValue is non-null. Emitting only on change means
        // subscribers never see the same flag twice in a row.
        if (untrustedNetworkSubject.getValue() != isUntrustedNetwork) {
            untrustedNetworkSubject.onNext(isUntrustedNetwork);
        }
    }

}
