/*
 * Turns accelerometer shake detection into a shared Observable. ShakeObservable starts a
 * ShakeDetector when subscribed and emits a plain object for each shake. The watcher debounces
 * those emissions, subscribes on the computation scheduler, delivers on the UI scheduler, and
 * stops the detector when the shared stream is disposed.
 */
package com.prireto.jaguar.utils;

import android.content.Context;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.squareup.seismic.ShakeDetector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ShakeDetectionWatcher {

    private final ShakeObservable shakeObservable;
    private final Scheduler uiScheduler;
    private final Scheduler computationScheduler;

    @Inject
    public ShakeDetectionWatcher(ShakeObservable shakeObservable, @Named("ui") Scheduler uiScheduler, @Named("computation") Scheduler computationScheduler) {
        this.shakeObservable = shakeObservable;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
    }

    /**
     * Debounce collapses shakes less than 300 ms apart into one emission, sent after a 300 ms
     * quiet period. With share, all subscribers use one detector, and the dispose hook sits above
     * share, so it fires only when the last subscriber leaves.
     */
    public Observable<Object> onShakeDetected() {
        return Observable.create(shakeObservable)
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(computationScheduler)
            .observeOn(uiScheduler)
            .doOnDispose(shakeObservable::stopDetector)
            .share(); // multicast
    }

    @Singleton
    static class ShakeObservable implements ObservableOnSubscribe<Object> {

        private final SensorManager sensorManager;
        /**
         * Holds the detector from the most recent subscription, and is null until the first one.
         */
        private ShakeDetector shakeDetector;

        @Inject
        ShakeObservable(@NonNull Context context) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        void stopDetector() {
            if (shakeDetector == null) {
                return;
            }

            shakeDetector.stop();
        }

        private static void emitShake(ObservableEmitter emitter) {
            emitter.onNext(new Object());
        }

        @Override
        public void subscribe(@NonNull ObservableEmitter<Object> emitter) {
            try {
                // Skips starting a detector if the subscriber disposed before subscribe ran.
                if (emitter.isDisposed()) {
                    return;
                }

                ShakeDetector detector = new ShakeDetector(() -> {
                    emitShake(emitter);
                });
                shakeDetector = detector;
                detector.start(sensorManager);
                // Stopping on cancel covers disposal of this emitter even when stopDetector does
                // not run.
                emitter.setCancellable(detector::stop);
            } catch (Exception e) {
                // A failure while creating or starting the detector is delivered as an error
                // instead of being thrown.
                emitter.onError(e);
            }
        }
    }
}
