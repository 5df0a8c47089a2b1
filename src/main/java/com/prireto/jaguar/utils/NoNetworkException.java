/*
 * IOException for a missing network connection; the no-argument constructor supplies a default
 * message.
 */
package com.prireto.jaguar.utils;

import java.io.IOException;

public class NoNetworkException extends IOException {

    public NoNetworkException(String message) {
        super(message);
    }

    public NoNetworkException() {
        this("Network not available");
    }
}
