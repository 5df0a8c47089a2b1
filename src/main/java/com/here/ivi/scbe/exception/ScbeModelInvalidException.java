/*
 * ScbeException whose message is a fixed prefix joined to the entity text.
 */
package com.here.ivi.scbe.exception;

public class ScbeModelInvalidException extends ScbeException {
    public ScbeModelInvalidException(String entity) {
        super("SCBE model is invalid:" + entity);
    }
}
