/*
 * Base unchecked exception for SCBE errors, optionally wrapping a cause.
 */
package com.here.ivi.scbe.exception;

public class ScbeException extends RuntimeException {

    public ScbeException(String message) {
        super(message);
    }

    public ScbeException(String message, Throwable e) {
        super(message, e);
    }
}
