/*
 * Plain value holder for a subscribe or unsubscribe outcome, with its kind, topic and success
 * flag. The Boolean argument is unboxed into a primitive, so passing null throws.
 */
package com.prireto.jaguar.logger.events;

public class SocketSubscription {

    public enum Type {
        SOCKET_SUBSCRIBED,
        SOCKET_UNSUBSCRIBED
    }

    private Type eventType;
    private String topic;
    private boolean success;

    public SocketSubscription(Type eventType, String topic, Boolean success) {
        this.eventType = eventType;
        this.topic = topic;
        this.success = success;
    }

    public Type getEventType() {
        return eventType;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isSuccess() {
        return success;
    }
}
