package com.prireto.jaguar.security;

import timber.log.Timber;

/**
 * This class provides common methods for logging errors and communicating them through
 * an error listener.
 */
public class ErrorHandler {

    /**
     * Stays null until setErrorListener is called, and errors reported before then are only
     * logged. Only one listener is held: a later call replaces it, and passing null stops
     * forwarding.
     */
    private ErrorListener errorListener;

    /**
     * Called to report an error: logs it and passes it on to the error listener, if one is set.
     *
     * @param error the Exception instance to report.
     */
    protected void reportError(Exception error) {
        Timber.e(error);
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Sets the error listener for this instance of ErrorHandler (or any of its child classes). The
     * callback will be used any time an error is reported via the reportError method.
     *
     * @param errorListener an ErrorListener instance that represents the callback applied when an
     *                      error is reported.
     */
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
