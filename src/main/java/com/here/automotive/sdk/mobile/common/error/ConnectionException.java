/*
 * Checked exception for connection problems; the three constructors mirror Exception's message,
 * message-plus-cause and cause-only forms.
 */
package com.here.automotive.sdk.mobile.common.error;

public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }
}
