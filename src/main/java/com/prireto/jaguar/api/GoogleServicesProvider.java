/*
 * Reports Google Play services availability for the injected context as the GoogleApiAvailability
 * status code, which is ConnectionResult.SUCCESS when the services are usable.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleServicesProvider {

    private final Context context;
    private final GoogleApiAvailability googleApiAvailability;

    @Inject
    GoogleServicesProvider(@NonNull final Context context, @NonNull GoogleApiAvailability googleApiAvailability) {
        this.context = context;
        this.googleApiAvailability = googleApiAvailability;
    }

    /**
     * Queries afresh on every call; the result is not cached.
     */
    public int getGoogleServicesStatus() {
        return googleApiAvailability.isGooglePlayServicesAvailable(context);
    }
}
