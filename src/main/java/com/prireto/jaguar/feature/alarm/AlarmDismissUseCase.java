/*
 * Use case whose Single, when subscribed, records in AlarmRepository that the alarm was dismissed.
 */
package com.prireto.jaguar.feature.alarm;

import androidx.annotation.NonNull;

import com.prireto.jaguar.usecase.base.UseCaseSingle;

import io.reactivex.Single;

import javax.inject.Inject;

public class AlarmDismissUseCase extends UseCaseSingle<Object> {

    @NonNull
    private final AlarmRepository alarmRepository;

    @Inject
    public AlarmDismissUseCase(@NonNull AlarmRepository alarmRepository) {
        this.alarmRepository = alarmRepository;
    }

    private Object dismiss() throws Exception {
        alarmRepository.setAlarmDismissed(true);
        return new Object();
    }

    @NonNull
    @Override
    protected Single<Object> buildSingle() {
        // fromCallable defers the write until subscription, so each subscriber sets the flag
        // again, and an exception from the repository reaches onError.
        return Single.fromCallable(this::dismiss);
    }
}
