package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/** A view that can trigger a remote function. */
public interface RemoteFunctionView {
    /** Emits when the remote function is triggered. */
    @NonNull
    Observable<Object> onRemoteFunctionTriggered();
}
