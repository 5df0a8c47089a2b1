/*
 * Turns fused location provider updates into an RxJava stream of JlrLocation values. Each
 * subscription to getDeviceLocation builds its own EmitterLocationCallback, registers it for
 * high-accuracy updates at a 5000 ms interval, and installs a cancellable that unregisters that
 * callback and detaches its emitter when the subscriber disposes. Subscriptions share nothing
 * except the injected Context.
 */
package com.prireto.jaguar.api.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FusedDeviceLocationProvider implements DeviceLocationProvider{

    private final Context context;

    @Inject
    FusedDeviceLocationProvider(@NonNull Context context){
        this.context = context;
    }

    @Override
    @NonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    public Observable<JlrLocation> getDeviceLocation(){

        // Observable.create defers requestUpdates until subscription, so no location request is
        // made while nobody is subscribed, and each new subscriber triggers a separate
        // registration.
        return Observable.create(this::requestUpdates);
    }

    private void requestUpdates(ObservableEmitter<JlrLocation> emitter) throws Exception {

        EmitterLocationCallback locationCallback = new EmitterLocationCallback(emitter);

        LocationServices.getFusedLocationProviderClient(context)
            .requestLocationUpdates(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(5000),
                locationCallback,
                null);

        // Runs on dispose; without it the callback would stay registered and keep receiving
        // updates after the subscriber is gone.
        emitter.setCancellable(() -> removeUpdates(locationCallback));
    }

    private void removeUpdates(EmitterLocationCallback locationCallback) throws Exception {

        LocationServices.getFusedLocationProviderClient(context)
            .removeLocationUpdates(locationCallback);

        // With the emitter cleared, a result delivered after removal fails the null check in
        // onLocationResult instead of reaching a disposed emitter.
        locationCallback.setEmitter(null);
    }

    private static class EmitterLocationCallback extends LocationCallback {

        @Nullable
        private ObservableEmitter<JlrLocation> emitter;

        public EmitterLocationCallback(@Nullable ObservableEmitter<JlrLocation> emitter) { this.emitter = emitter; }

        public void setEmitter(@Nullable ObservableEmitter<JlrLocation> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {

            if(locationResult == null)
                return;

            // Only the first location in a result is forwarded; any others in the same batch are
            // ignored.
            Location location = locationResult.getLocations().get(0);
            if(location != null && emitter != null && !emitter.isDisposed()){

                emitter.onNext(new JlrLocation(location));
            }
        }

    }
}
