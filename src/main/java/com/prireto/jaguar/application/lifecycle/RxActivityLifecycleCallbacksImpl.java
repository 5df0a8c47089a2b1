/*
 * Tracks the lifecycle state of each live activity and publishes which one counts as current. Each
 * callback records a state in the map, and most then recompute the choice and push a wrapper into
 * a BehaviorSubject, so a new subscriber at once gets the last published value. A resumed activity
 * wins over a started one; when neither exists an empty wrapper is published, so subscribers see
 * no activity instead of a stale one.
 */
package com.prireto.jaguar.application.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks, RxActivityLifecycleCallbacks {

    @NonNull
    private final BehaviorSubject<ActivityWrapper> activitySubject = BehaviorSubject.create();

    /**
     * Keys are removed on destroy, so the map holds only activities between create and destroy;
     * the concurrent map lets callbacks write while a scan is running.
     */
    private Map<Activity, ActivityState> activityStates = new ConcurrentHashMap<>();

    /**
     * Scans for a RESUME entry first, then for a START entry; with several matches, the last one
     * in the map's unspecified iteration order wins. Example: with A paused and B started, B is
     * published; once B is stopped too, nothing is resumed or started, so the empty wrapper goes
     * out.
     */
    private synchronized void updateCurrentActivity() {
        Activity activity = null;
        for (Map.Entry<Activity, ActivityState> entry : activityStates.entrySet()) {
            if (entry.getValue() == ActivityState.RESUME) {
                activity = entry.getKey();
            }
        }
        if (activity != null) {
            activitySubject.onNext(new ActivityHolder(activity));
            return;
        }
        for (Map.Entry<Activity, ActivityState> entry : activityStates.entrySet()) {
            if (entry.getValue() == ActivityState.START) {
                activity = entry.getKey();
            }
        }

        if (activity != null) {
            activitySubject.onNext(new ActivityHolder(activity));
            return;

        }
        activitySubject.onNext(new EmptyActivityWrapper());
    }

    @NonNull
    @Override
    public Observable<ActivityWrapper> onActivityChanged() {
        return activitySubject;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A newly created activity is recorded as started without publishing; it becomes current
        // only when a later start or resume callback republishes.
        activityStates.put(activity, ActivityState.START);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStates.remove(activity);
        updateCurrentActivity();

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //no_op
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause changes the stored state but publishes nothing. A paused activity stays the
        // published one until the next start, resume, stop or destroy.
        activityStates.put(activity, ActivityState.PAUSE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityStates.put(activity, ActivityState.RESUME);
        updateCurrentActivity();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityStates.put(activity, ActivityState.START);
        updateCurrentActivity();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityStates.put(activity, ActivityState.STOP);
        updateCurrentActivity();
    }


    @NonNull
    @Override
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return this;
    }

    private static class EmptyActivityWrapper implements ActivityWrapper {
        @Nullable
        @Override
        public Activity getActivity() {
            return null;
        }

        /**
         * All empty wrappers compare equal and share one hash, so two empty publications count as
         * the same value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof EmptyActivityWrapper;
        }

        @Override
        public int hashCode() {
            return 0;
        }
    }

    private static class ActivityHolder implements ActivityWrapper {

        @NonNull
        private final Activity activity;

        private ActivityHolder(@NonNull Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public Activity getActivity() {
            return activity;
        }

        /**
         * Two holders are equal when they wrap equal activities, so publishing the same activity
         * again compares equal to the previous value.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivityHolder)) return false;

            ActivityHolder that = (ActivityHolder) o;

            return activity.equals(that.activity);
        }

        @Override
        public int hashCode() {
            return activity.hashCode();
        }
    }

    private enum ActivityState {
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY
    }
}
