/*
 * Pairs a FingerprintResult with an optional message. isSuccess is true only for AUTHENTICATED, so
 * FAILED and HELP both count as not successful.
 */
package com.prireto.jaguar.feature.fingerprint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FingerprintAuthenticationResult {

    private final FingerprintResult result;
    private final String        message;

    public FingerprintAuthenticationResult(FingerprintResult result, String message) {
        this.result = result;
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public FingerprintResult getResult() {
        return result;
    }

    public boolean isSuccess() {
        return result == FingerprintResult.AUTHENTICATED;
    }


    @NonNull
    @Override
    public String toString() {
        // result.name() throws NullPointerException if the result was null, while a null message
        // simply prints as null.
        return "FingerprintResult {" +
                "result=" + result.name() + ", " +
                "message=" + message +
                "}";
    }
}
