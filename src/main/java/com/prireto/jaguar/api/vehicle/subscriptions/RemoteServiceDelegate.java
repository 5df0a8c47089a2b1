package com.prireto.jaguar.api.vehicle.subscriptions;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless. Both overloads map a service to a timeout in milliseconds.
 */
@Singleton
public class RemoteServiceDelegate {

    @Inject
    public RemoteServiceDelegate() {
    }

    /**
     * Suggested timeout values.
     *
     * @deprecated use {@link RemoteServiceDelegate#getTimeout(ServiceName)} instead
     * @param type of service to apply timeout
     *
     * @return time (millis) that it could take to execute the command
     */
    @Deprecated
    public long getTimeout(@NonNull final ServiceType type) {
        // A null type throws NullPointerException at the switch. Types not listed, including any
        // added later, get five minutes, 300000 ms.
        switch (type) {
            case REMOTE_BEEP_AND_FLASH: return TimeUnit.SECONDS.toMillis(90);
            case REMOTE_DOOR_LOCK: return TimeUnit.SECONDS.toMillis(90);
            case REMOTE_DOOR_UNLOCK: return TimeUnit.SECONDS.toMillis(90);
            case REMOTE_ENGINE_ON: return TimeUnit.SECONDS.toMillis(110);
            case REMOTE_ENGINE_OFF: return TimeUnit.SECONDS.toMillis(110);
            case REMOTE_HEATER_ON: return TimeUnit.SECONDS.toMillis(120);
            case REMOTE_HEATER_OFF: return TimeUnit.SECONDS.toMillis(120);
            case VEHICLE_HEALTH_SERVICE: return TimeUnit.SECONDS.toMillis(30);
            default: return TimeUnit.MINUTES.toMillis(5);
        }
    }

    /**
     * Suggested timeout values.
     *
     * @param name of service to apply timeout
     *
     * @return time (millis) that it could take to execute the command
     */
    public long getTimeout(@NonNull final ServiceName name) {
        // A null name throws NullPointerException at the switch. Unlisted names fall back to
        // 300000 ms.
        switch (name) {
            // CAC has no counterpart in the ServiceType overload. It gets the longest explicit
            // timeout, 180 s = 180000 ms.
            case CAC: return TimeUnit.SECONDS.toMillis(180);
            case HBLF: return TimeUnit.SECONDS.toMillis(90);
            case RDL: return TimeUnit.SECONDS.toMillis(90);
            case RDU: return TimeUnit.SECONDS.toMillis(90);
            case REON: return TimeUnit.SECONDS.toMillis(110);
            case REOFF: return TimeUnit.SECONDS.toMillis(110);
            case RHON: return TimeUnit.SECONDS.toMillis(120);
            case RHOFF: return TimeUnit.SECONDS.toMillis(120);
            case VHS: return TimeUnit.SECONDS.toMillis(30);
            default: return TimeUnit.MINUTES.toMillis(5);
        }
    }
}
