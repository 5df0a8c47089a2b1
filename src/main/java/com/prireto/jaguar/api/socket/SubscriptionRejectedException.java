package com.prireto.jaguar.api.socket;

/**
 * Subscription rejected exception
 */
public class SubscriptionRejectedException extends Exception {

    /**
     * Create a new instance of subscription rejected exception
     *
     * @param message message associated with this exception
     */
    public SubscriptionRejectedException(String message) {
        // checkSubscribed passes the rejected VIN as the message.
        super(message);
    }
}
