package com.prireto.jaguar.security;

/**
 * Simple interface for an error communication implementation.
 *
 */
public interface ErrorListener {

    /**
     * Called when an error occurs.
     *
     * @param ex the exception raised by the operation that caused an error.
     */
    void onError(Exception ex);

}
