/*
 * Pairs a provision configuration with a toggle status, so callers can ask whether a toggle is
 * mid-request and whether a mode itself is on. The requesting checks compare the status against
 * one specific constant each. The mode checks read the configuration. Both fields are final and
 * set once in the constructor.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;

/**
 * Combined class that represents a Provision with an associated Status
 */
public class ProvConfigurationWithStatus {

    @NonNull
    public final ProvisionConfiguration configuration;

    @NonNull
    public final ServiceToggleStatus status;

    public ProvConfigurationWithStatus(@NonNull ProvisionConfiguration configuration,
                                       @NonNull ServiceToggleStatus status) {
        this.configuration = configuration;
        this.status = status;
    }

    @NonNull
    public ProvisionConfiguration getConfiguration() {
        return configuration;
    }

    @NonNull
    public ServiceToggleStatus getStatus() {
        return status;
    }

    /**
     * Each requesting check compares against a single constant, so at most one of the three can
     * return true for an instance.
     */
    public boolean isJourneyPrivacyRequesting() {
        return status == ServiceToggleStatus.JOURNEY_PRIVACY_REQUESTING;
    }

    public boolean isServiceModeRequesting() {
        return status == ServiceToggleStatus.SERVICE_MODE_REQUESTING;
    }

    /**
     * Reads the configuration and not the status, so this result does not depend on whether a
     * request is pending.
     */
    public boolean isServiceModeToggleEnabled() { return configuration.isServiceModeOn(); }

    public boolean isTransportModeRequesting() {
        return status == ServiceToggleStatus.TRANSPORT_MODE_REQUESTING;
    }

    public boolean isTransportModeToggleEnabled() { return configuration.isTransportModeOn(); }
}
