/*
 * Checked exception that carries only a message, passed to Exception.
 */
package com.prireto.jaguar.api.remote;

public class RemoteFunctionException extends Exception {

    public RemoteFunctionException(String message) {
        super(message);
    }
}
