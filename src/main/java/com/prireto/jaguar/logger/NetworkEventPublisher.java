package com.prireto.jaguar.logger;

import androidx.annotation.NonNull;

import com.prireto.jaguar.logger.events.NetworkEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Responsible for publishing network events
 */
@Singleton
public class NetworkEventPublisher {

    /**
     * A PublishSubject keeps no history, so an event published with no subscriber is dropped. This
     * includes events published before startLoggingNetworkEvents() subscribes.
     */
    private final PublishSubject<NetworkEvent> events;

    @Inject
    public NetworkEventPublisher() {
        events = PublishSubject.create();
    }

    /**
     * Observe NetworkEvents
     *
     * @return Observable for NetworkEvents
     */
    @NonNull
    public Observable<NetworkEvent> observeNetworkEvents() {
        return events;
    }

    /**
     * Publish a network event
     *
     * @param networkEvent event to post
     */
    public void publishNetworkEvent(NetworkEvent networkEvent) {
        // Delivered synchronously, on the caller's thread, to the current subscribers.
        events.onNext(networkEvent);
    }

}
