/*
 * Keeps the current navigation target: navigateTo logs a Screen and pushes it into a
 * BehaviorSubject, which onScreenChanged exposes to subscribers.
 */
package com.prireto.jaguar.router;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class RouterRepository {

    private final BehaviorSubject<Screen> screenSubject = BehaviorSubject.create();

    public void navigateTo(@NonNull Screen screen) {
        Timber.d("navigateTo: %s", screen);
        screenSubject.onNext(screen);
    }

    public Observable<Screen> onScreenChanged() {
        // New subscribers first get the latest screen, if any, and an equal screen sent twice in a
        // row reaches them once.
        return screenSubject.distinctUntilChanged();
    }

}
