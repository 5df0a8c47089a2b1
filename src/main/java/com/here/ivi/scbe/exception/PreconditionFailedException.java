/*
 * ScbeException subtype for a failed precondition, carrying only a message.
 */
package com.here.ivi.scbe.exception;

public class PreconditionFailedException extends ScbeException {

    public PreconditionFailedException(String message) {
        super(message);
    }
}
