/*
 * Unchecked exception for an expired token, with an optional message.
 */
package com.here.ivi.scbe.exception;

public class ExpiredTokenException extends RuntimeException {

    public ExpiredTokenException() {
    }

    public ExpiredTokenException(String message) {
        super(message);
    }
}
