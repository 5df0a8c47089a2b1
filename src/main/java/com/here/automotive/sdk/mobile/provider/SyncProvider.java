package com.here.automotive.sdk.mobile.provider;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

import java.io.IOException;


import app.data.tag.AutomotiveSessionManager;

/**
 * A provider class for handling synchronization of data between the device and the backend.
 * <p>
 * Synchronization can be triggered manually with {@link #synchronize(String accessToken)}.
 * </p>
 * The manual synchronization requires the passing of an access token.
 */
public final class SyncProvider {

    private SyncProvider() {
    }

    /**
     * Manually synchronize database values with the automotive cloud.
     *
     * @param accessToken Access token is required to enable communication with automotive cloud.
     *
     * @throws IOException if an I/O error occurs during the synchronization
     */
    public synchronized static void synchronize(@NonNull final String accessToken) throws IOException {
        // The method is synchronized on SyncProvider.class, so concurrent manual syncs run one
        // after another.
        ValueHolder.RouteTagHelper.checkNotNull("An access token is required", accessToken);
        // Fails before the store is touched when the session is not ready. The token null check
        // runs first.
        ValueHolder.RouteTagHelper.checkState("AutomotiveSdk must be connected first", AutomotiveSessionManager.getInstance().isReady());
        AutomotiveSessionManager.getInstance().getStore().restore(accessToken);
    }
}
