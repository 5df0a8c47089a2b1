/*
 * Values emitted by VehicleViewStateChangesUseCase; IGNORE is dropped before reaching subscribers.
 */
package com.prireto.jaguar.usecase.remote;

public enum VehicleViewState {
    VEHICLE_NETWORK_ERROR,
    UNKNOWN_ERROR,
    VEHICLE_ASLEEP,
    BEING_DRIVEN,
    SERVICE_MODE,
    GUARDIAN_MODE,
    REMOTE_WARNINGS,
    PIN_ENTRY,
    IGNORE,
    REMOTE_FUNCTIONS
}
