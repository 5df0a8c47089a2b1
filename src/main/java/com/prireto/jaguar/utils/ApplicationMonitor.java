/*
 * Tracks whether any activity of the application is in the foreground by counting resumes minus
 * pauses. It publishes true or false on a BehaviorSubject that starts at false. Each instance
 * registers itself for lifecycle callbacks in its constructor. A pause does not report background
 * at once: it waits one second and then, on the main thread, sends false only if the count is
 * still zero. This way, switching between activities produces no false followed by true.
 */
package com.prireto.jaguar.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public class ApplicationMonitor implements Application.ActivityLifecycleCallbacks {

    protected int activityCount;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.createDefault(false);

    public ApplicationMonitor(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        activityCount = 0;
    }

    // For app visibility
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Drops any pending background timer from an earlier pause, so a quick switch between
        // activities never reports background.
        disposables.clear();
        activityCount++;
        visibilitySubject.onNext(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        disposables.clear();
        activityCount--;
        // For example, activity A pauses (count goes from 1 to 0) and activity B resumes 200 ms
        // later (count goes from 0 to 1), which clears the timer, so no false is sent. If nothing
        // resumes within 1000 ms, the filter sees 0 and false is published.
        disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> hasNoActivities(aLong))
                .subscribe(aLong -> publishBackground(aLong)));
    }

    private boolean hasNoActivities(Long tick) throws Exception {
        return activityCount == 0;
    }

    private void publishBackground(Long aLong) throws Exception {
        visibilitySubject.onNext(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @NonNull
    public Observable<Boolean> onApplicationVisibilityChanged() {
        // distinctUntilChanged drops the repeated true sent on every resume, so subscribers see
        // only changes between foreground and background.
        return visibilitySubject.distinctUntilChanged();
    }
}
