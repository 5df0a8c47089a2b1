/*
 * Connectivity states emitted by ApplicationConnectivityStatusUseCase: no network, reconnecting,
 * or connected.
 */
package com.prireto.jaguar.usecase;

public enum ApplicationConnectivityStatus {
    NO_INTERNET, RECONNECTING, CONNECTED
}
