/*
 * Identifies what a PIN entry is requested for.
 */
package com.prireto.jaguar.feature.pin;

public enum PinTarget {

    REMOTE_FEATURES, TRANSPORT_MODE, SERVICE_MODE, BIOMETRIC

}
