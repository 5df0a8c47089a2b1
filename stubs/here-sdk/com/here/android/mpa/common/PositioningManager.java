// Stand-in for the HERE Android SDK 3.x class com.here.android.mpa.common.PositioningManager, which
// no reachable registry serves. A plain stand-in written from the callers: positions come from the
// host's android.location.LocationManager (its last known location when started, then its updates),
// and are reported to the listeners on the main looper.
package com.here.android.mpa.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PositioningManager {

    public enum LocationMethod {
        NONE,
        GPS,
        NETWORK,
        GPS_NETWORK
    }

    public enum LocationStatus {
        AVAILABLE,
        OUT_OF_SERVICE,
        TEMPORARILY_UNAVAILABLE
    }

    public interface OnPositionChangedListener {

        void onPositionUpdated(LocationMethod method, GeoPosition position, boolean isMapMatched);

        void onPositionFixChanged(LocationMethod method, LocationStatus status);
    }

    private static PositioningManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<OnPositionChangedListener>> listeners = new ArrayList<>();
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationManager locationManager;
    private LocationMethod method = LocationMethod.NONE;
    private GeoPosition position;
    private boolean active;

    private PositioningManager() {
    }

    public static synchronized PositioningManager getInstance() {
        if (instance == null) {
            instance = new PositioningManager();
        }
        return instance;
    }

    /**
     * Starts listening to the providers of the method that the device has. The last known location
     * of those providers (the most recent one) becomes the current position. Returns false when no
     * location service can be reached.
     */
    public synchronized boolean start(LocationMethod method) {
        Context context = findContext();
        if (context == null) {
            return false;
        }
        if (active) {
            stopUpdates();
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        this.method = method;
        Location best = null;
        for (String provider : providersFor(method)) {
            if (!locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for this provider, or the provider is gone: skip it.
            }
        }
        active = true;
        if (best != null) {
            onLocation(best);
        }
        return true;
    }

    public synchronized void stop() {
        stopUpdates();
        active = false;
        method = LocationMethod.NONE;
    }

    /**
     * The latest position, or null before the first fix.
     */
    public synchronized GeoPosition getPosition() {
        return position;
    }

    public synchronized boolean isActive() {
        return active;
    }

    /**
     * The listener also gets the current position at once (on the main looper) when positioning
     * is active and has one.
     */
    public synchronized void addListener(WeakReference<OnPositionChangedListener> listener) {
        listeners.add(listener);
        final GeoPosition current = position;
        final LocationMethod currentMethod = method;
        if (active && current != null) {
            mainHandler.post(() -> {
                OnPositionChangedListener target = listener.get();
                if (target != null && isRegistered(target)) {
                    target.onPositionUpdated(currentMethod, current, false);
                }
            });
        }
    }

    public synchronized void removeListener(OnPositionChangedListener listener) {
        for (Iterator<WeakReference<OnPositionChangedListener>> it = listeners.iterator(); it.hasNext(); ) {
            OnPositionChangedListener registered = it.next().get();
            if (registered == null || registered == listener) {
                it.remove();
            }
        }
    }

    private synchronized boolean isRegistered(OnPositionChangedListener listener) {
        for (WeakReference<OnPositionChangedListener> reference : listeners) {
            if (reference.get() == listener) {
                return true;
            }
        }
        return false;
    }

    private void onLocation(Location location) {
        final GeoPosition newPosition = GeoPosition.fromLocation(location);
        final LocationMethod currentMethod;
        final List<OnPositionChangedListener> targets = new ArrayList<>();
        synchronized (this) {
            if (!active) {
                return;
            }
            position = newPosition;
            currentMethod = methodOf(location);
            for (WeakReference<OnPositionChangedListener> reference : listeners) {
                OnPositionChangedListener listener = reference.get();
                if (listener != null) {
                    targets.add(listener);
                }
            }
        }
        mainHandler.post(() -> {
            for (OnPositionChangedListener listener : targets) {
                if (isRegistered(listener)) {
                    listener.onPositionUpdated(currentMethod, newPosition, false);
                }
            }
        });
    }

    private LocationMethod methodOf(Location location) {
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            return LocationMethod.GPS;
        }
        if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
            return LocationMethod.NETWORK;
        }
        return method;
    }

    private void stopUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private static List<String> providersFor(LocationMethod method) {
        List<String> providers = new ArrayList<>();
        if (method == LocationMethod.GPS || method == LocationMethod.GPS_NETWORK) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (method == LocationMethod.NETWORK || method == LocationMethod.GPS_NETWORK) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    /**
     * The running application, else the context given to MapEngine.init.
     */
    private static Context findContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Fall back to the map engine's context.
        }
        return MapEngine.getInstance().getContext();
    }
}
