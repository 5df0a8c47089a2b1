package com.prireto.jaguar.application.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public interface RxActivityLifecycleCallbacks {
    /**
     * Will call onNext when activity change happened. The wrapped Activity will be null or an instance of Activity
     * depending on current application state.
     *
     * @return observable that emits a wrapper of the current Activity. The wrapped Activity is null when no activity
     * is started or resumed.
     */
    @NonNull
    Observable<ActivityWrapper> onActivityChanged();

    /**
     * The returned callbacks must be registered with the Application, or onActivityChanged() never
     * emits.
     */
    @NonNull
    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();
}
