/*
 * Keeps one shared flag for whether the alarm has been dismissed; it starts as false, and clear
 * resets it to false.
 */
package com.prireto.jaguar.feature.alarm;

import androidx.annotation.NonNull;

import com.prireto.jaguar.repository.Clearable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepository implements Clearable {

    private BehaviorSubject<Boolean> alarmDismissedSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    @Inject
    public AlarmRepository() {
    }

    @Override
    public void clear() {
        setAlarmDismissed(false);
    }

    @NonNull
    public Observable<Boolean> getAlarmDismissed() {
        // Each subscriber gets the current value at once and then only changes, so setting true
        // twice in a row emits true only once.
        return alarmDismissedSubject.distinctUntilChanged();
    }

    public void setAlarmDismissed(boolean alarmDismissed) {
        alarmDismissedSubject.onNext(alarmDismissed);
    }

}
