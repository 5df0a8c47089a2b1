package com.prireto.jaguar.feature.pin;

public enum BiometricSensorState {

    /** Biometrics feature not available because device doesn't support it. */
    NOT_SUPPORTED,

    NOT_BLOCKED,

    /** Biometrics feature ready to be used, pending at least one fingerprint to be activated. */
    NO_FINGERPRINTS,

    /** Biometrics feature ready to be used and has at least one fingerprint active. */
    READY;

    /**
     * Only READY counts as enabled. NO_FINGERPRINTS and every other state return false.
     */
    public boolean isEnabled() {
        return this == READY;
    }
}
