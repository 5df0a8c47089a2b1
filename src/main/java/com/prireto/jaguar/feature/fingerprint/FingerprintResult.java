/*
 * Three outcomes of a fingerprint attempt, of which only AUTHENTICATED counts as success in
 * FingerprintAuthenticationResult.
 */
package com.prireto.jaguar.feature.fingerprint;

public enum FingerprintResult {
    FAILED,
    HELP,
    AUTHENTICATED
}
