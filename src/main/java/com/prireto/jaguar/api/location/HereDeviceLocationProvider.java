/*
 * Wraps the HERE PositioningManager in one shared RxJava stream of JlrLocation values.
 * getDeviceLocation lazily builds a single observable shared through ReplayingShare, so later
 * subscribers get the last location at once and all share one listener registration. Subscribing
 * starts positioning with GPS and network and adds a listener that emits the latitude and
 * longitude of each non-null position. When the shared upstream is disposed, the cancellable
 * removes the listener and stops the manager. The positioningManager and replayingObservable
 * fields are the state these calls share.
 */
package com.prireto.jaguar.api.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.PositioningManager;
import com.jakewharton.rx.ReplayingShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HereDeviceLocationProvider implements DeviceLocationProvider {

    @Nullable
    private Observable<JlrLocation> replayingObservable;

    @Nullable
    private PositioningManager positioningManager;

    @Inject
    HereDeviceLocationProvider() {

    }

    @NonNull
    private Observable<JlrLocation> createLocationStream() {

        return Observable.create(this::registerListener);
    }

    private void registerListener(ObservableEmitter<JlrLocation> emitter) throws Exception {

        // Start the positioning manager as required
        if (positioningManager == null || !positioningManager.isActive()) {
            // Covers first use, when the manager has not been fetched yet, and a manager left
            // stopped by an earlier unregisterListener.
            startPositioning();
        }

        PositioningManager.OnPositionChangedListener locationListener =
            new PositioningManager.OnPositionChangedListener() {

                @Override
                public void onPositionUpdated(PositioningManager.LocationMethod method,
                    GeoPosition loc, boolean mapMatched) {

                    if (loc != null) {
                        //On message received, create new JlrLocation object and pass on emitter
                        emitter.onNext(new JlrLocation(

                            loc.getCoordinate().getLatitude(),
                            loc.getCoordinate().getLongitude()));
                    }
                }

                @Override
                public void onPositionFixChanged(PositioningManager.LocationMethod method,
                    PositioningManager.LocationStatus status) {
                }
            };

        // Register listener with positioning manager
        positioningManager.addListener(new WeakReference<>(locationListener));

        emitter.setCancellable(() -> unregisterListener(locationListener));
    }

    /**
     * Reached only through the cancellable, when the shared upstream is disposed; stopping here
     * turns positioning off once the stream has no subscribers.
     */
    private void unregisterListener(PositioningManager.OnPositionChangedListener locationListener)
        throws Exception {

        // Remove listener
        positioningManager.removeListener(locationListener);

        // Shutdown positioning
        stopPositioning();
    }

    private void startPositioning() {

        if (positioningManager == null) {

            positioningManager = PositioningManager.getInstance();
        }

        positioningManager.start(PositioningManager.LocationMethod.GPS_NETWORK);
    }

    private void stopPositioning() {

        if (positioningManager != null) {

            positioningManager.stop();
        }
    }

    @Override
    public @NonNull
    Observable<JlrLocation> getDeviceLocation() {

        // Built once and then reused, so every caller gets the same shared stream and the same
        // replayed last value.
        if (replayingObservable == null) {

            replayingObservable = createLocationStream().compose(ReplayingShare.instance());
        }

        return replayingObservable;
    }
}
