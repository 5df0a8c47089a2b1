/*
 * Checked exception with a fixed message: the CharSequence is turned into a String at
 * construction, so a null argument throws NullPointerException there.
 */
package com.prireto.jaguar.feature.fingerprint;

public class FingerprintAuthenticationException extends Exception {
    private final String message;

    public FingerprintAuthenticationException(CharSequence message) {
        this.message = message.toString();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
