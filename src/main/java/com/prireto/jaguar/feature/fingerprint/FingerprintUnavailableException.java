/*
 * Checked exception whose message is passed unchanged to Exception.
 */
package com.prireto.jaguar.feature.fingerprint;

public class FingerprintUnavailableException extends Exception {
    public FingerprintUnavailableException(String message) {
        super(message);
    }
}
