package com.prireto.jaguar.feature.main.remotefunction.lock;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.Observable;

/**
 * Contract between the lock button and the lock presenter. The two streams report drag
 * interactions, and the show methods set the button state that gets rendered. The errorRes
 * arguments name a string resource for the failure.
 */
public interface LockUnlockButtonViewModel {

    /**
     * Bind to user interaction with the lock button
     *
     * @return Observable stream of the user trying to lock the vehicle
     */
    @NonNull
    Observable<RemoteButtonInteraction> onLockInteraction();

    /**
     * Bind to user interaction with the unlock button
     *
     * @return Observable stream of the user trying to unlock the vehicle
     */
    @NonNull
    Observable<RemoteButtonInteraction> onUnlockInteraction();

    /**
     * Called before the lock button goes into a locked state
     */
    void showLocked();

    /**
     * Called before the lock button goes into a locking state
     */
    void showLocking();

    /**
     * Called before the lock button goes into a locking success state
     */
    void showLockSuccess();

    /**
     * Called before the lock button goes into a locking error state
     */
    void showLockError(@StringRes int errorRes);

    /**
     * Called before the lock button goes into a unlocked state
     */
    void showUnlocked();

    /**
     * Called before the lock button goes into a unlocking state
     */
    void showUnlocking();

    /**
     * Called before the lock button goes into a unlocking success state
     */
    void showUnlockSuccess();

    /**
     * Called before the lock button goes into a unlocking error state
     */
    void showUnlockError(@StringRes int errorRes);
}
