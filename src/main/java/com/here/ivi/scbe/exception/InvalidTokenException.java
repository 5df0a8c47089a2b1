/*
 * Unchecked exception for an invalid token, with an optional message.
 */
package com.here.ivi.scbe.exception;

public class InvalidTokenException extends RuntimeException {

    public InvalidTokenException() {
    }

    public InvalidTokenException(String message) {
        super(message);
    }
}
