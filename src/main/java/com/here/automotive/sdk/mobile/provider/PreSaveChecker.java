package com.here.automotive.sdk.mobile.provider;

/**
 * A helper class for saving routes and places.
 */
public class PreSaveChecker {

    /**
     * Called before every route or place save. An exception here aborts that save.
     */
    static void checkRoute() throws IllegalArgumentException {
    }

    static void checkPlace() throws IllegalArgumentException {
    }
}
