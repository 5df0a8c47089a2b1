/*
 * Wraps a broadcast receiver registration as an Observable of received Intents. Subscribing
 * registers a fresh receiver with the filter, each matching broadcast is emitted, and disposing
 * unregisters that receiver.
 */
package com.prireto.jaguar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

public final class RxBroadcastReceiver implements ObservableOnSubscribe<Intent> {

    private final Context context;
    private final IntentFilter intentFilter;

    public RxBroadcastReceiver(Context context, IntentFilter intentFilter) {
        this.context = context;
        this.intentFilter = intentFilter;
    }

    private void unregister(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public static Observable<Intent> create(Context context, IntentFilter intentFilter) {
        // Observable.create calls subscribe once per subscriber, so every subscriber gets its own
        // receiver registration.
        return Observable.create(new RxBroadcastReceiver(context, intentFilter));
    }

    @Override
    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                emitter.onNext(intent);
            }
        };

        // No handler is passed, so onReceive, and therefore onNext, runs on the main thread. The
        // stream never completes on its own and ends only through disposal.
        context.registerReceiver(receiver, intentFilter);
        // Unregistering is tied to disposal, so the receiver lives exactly as long as the
        // subscription.
        emitter.setDisposable(Disposables.fromRunnable(() -> unregister(receiver)));
    }
}
