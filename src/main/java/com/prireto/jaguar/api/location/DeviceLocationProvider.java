package com.prireto.jaguar.api.location;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * Implemented by both FusedDeviceLocationProvider and HereDeviceLocationProvider; both emit
 * JlrLocation values.
 */
public interface DeviceLocationProvider {

    /**
     * Get an observable stream of the device's location info
     *
     * This will only fire the location requests after subscription
     *
     * @return An infinite stream of user location data
     */
    @NonNull
    Observable<JlrLocation> getDeviceLocation();
}
