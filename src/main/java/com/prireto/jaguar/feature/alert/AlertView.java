/*
 * Contract for an alert view that reports being closed as Observable events.
 */
package com.prireto.jaguar.feature.alert;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public interface AlertView {

    @NonNull
    Observable<Object> onViewClosed();
}
