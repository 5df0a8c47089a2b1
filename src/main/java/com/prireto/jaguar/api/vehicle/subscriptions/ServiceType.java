/*
 * Maps each remote vehicle operation to a short service code and a function name, and, for some
 * operations, to a command payload object. The static from(ServiceName, ServiceAction) picks a
 * constant by looking at the concrete action class. For PROV enable actions, it first writes the
 * requested end time into that constant's payload. Because enum constants are singletons, any
 * payload change through tillTime, setPayload or setTargetTemperature is shared by every caller
 * that holds that constant. The next such call overwrites it. from(String) goes the other way,
 * from a short code to the first constant declared with it.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.remote.PreconditioningCommand;
import com.prireto.jaguar.api.remote.RemoteChargeCommand;
import com.prireto.jaguar.api.remote.RemoteCommand;
import com.prireto.jaguar.api.remote.RemoteSeatCommand;
import com.prireto.jaguar.api.remote.ServiceCommand;
import com.prireto.jaguar.api.remote.ServiceMode;
import com.prireto.jaguar.api.remote.TransportMode;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

@Deprecated
public enum ServiceType {
    VEHICLE_HEALTH_SERVICE("VHS", "healthstatus"),
    REMOTE_PRECONDITIONING("ECC", "preconditioning"),
    /**
     * The stop and start climate constants each carry their own PreconditioningCommand, with a
     * 90-second timeout.
     */
    REMOTE_ECC_STOP_CLIMATE("ECC", "preconditioning", PreconditioningCommand.stopClimate(), 90),
    /**
     * The only constant whose override stores the temperature; it casts the payload to
     * PreconditioningCommand.
     */
    REMOTE_ECC_START_CLIMATE("ECC", "preconditioning", PreconditioningCommand.startClimate(), 90) {
        @Override
        public void setTargetTemperature(int targetTemperature) {
            ((PreconditioningCommand)payload).setTargetTemperature(targetTemperature);
        }
    },
    REMOTE_DOOR_LOCK("RDL", "lock"),
    REMOTE_DOOR_UNLOCK("RDU", "unlock"),
    REMOTE_ENGINE_ON("REON", "engineOn", 90L),
    REMOTE_ENGINE_OFF("REOFF", "engineOff", 90L),
    REMOTE_HEATER_ON("RHON", "heaterOn", 60L),
    REMOTE_HEATER_OFF("RHOFF", "heaterOff"),
    REMOTE_BEEP_AND_FLASH("HBLF", "honkBlink"),
    REMOTE_CHARGE("CP", "chargeProfile"),
    REMOTE_CHARGE_DELETE_TIMER("CP", "chargeProfile"),
    REMOTE_CHARGE_SET_DEPARTURE("CP", "chargeProfile"),
    REMOTE_SET_ECO_CHARGE("CP", "chargeProfile"),
    /**
     * 5 * 60 gives a 300-second timeout, which is stored as 300 000 ms.
     */
    REMOTE_CHARGE_START("CP", "chargeProfile", RemoteChargeCommand.startCharging(), 5 * 60),
    REMOTE_CHARGE_STOP("CP", "chargeProfile", RemoteChargeCommand.stopCharging(), 5 * 60),
    REMOTE_SEAT_MOVEMENT("RISM", "moveSeats"),
    REMOTE_SEAT_FOLD("RISM", "moveSeats", RemoteSeatCommand.foldAll(), 5 * 60),
    REMOTE_SEAT_UNFOLD("RISM", "moveSeats", RemoteSeatCommand.unfoldAll(), 5 * 60),
    JOURNEY_LOG("JL", ""),
    PROVISIONING("PROV", ""),
    PROVISIONING_SEND_SETTINGS("PROV", "prov", new ServiceCommand("provisioning")),
    ALARM_OFF("ALOFF", "alarmOff"),
    STOLEN_VEHICLE_TRACKING("SVT", "svt"),
    BREAKDOWN_ASSISTANCE("BCALL", "bcall"),
    JOURNEY_PRIVACY_ON("PROV", "prov", new ServiceCommand("privacySwitch_on")),
    JOURNEY_PRIVACY_OFF("PROV", "prov", new ServiceCommand("privacySwitch_off")),
    /**
     * getTime reads back the end time last written by tillTime. Before any write, it returns the
     * initial 0L.
     */
    SERVICE_MODE_ON("PROV", "prov", new ServiceMode("protectionStrategy_serviceMode", 0L), 2 * 60) {
        @Override
        public long getTime() {
            return ((ServiceMode)payload).getEndTime();
        }
        @Override
        public void tillTime(long millis) {
            ((ServiceMode)payload).setEndTime(millis);
        }
    },
    /**
     * tillTime ignores its argument and stamps the current time as the end time. getTime is not
     * overridden here, so it returns 0.
     */
    SERVICE_MODE_OFF("PROV", "prov", new ServiceMode("protectionStrategy_serviceMode", 1_000_000_000_000L), 2 * 60) {
        @Override
        public void tillTime(long millis) {
            ((ServiceMode)payload).setEndTime(DateTime.now().getMillis());
        }
    },
    /**
     * Same pattern as SERVICE_MODE_ON, but backed by a TransportMode payload.
     */
    TRANSPORT_MODE_ON("PROV", "prov", new TransportMode("protectionStrategy_transportMode", 0L), 2 * 60) {
        @Override
        public long getTime() {
            return ((TransportMode)payload).getEndTime();
        }
        @Override
        public void tillTime(long millis) {
            ((TransportMode)payload).setEndTime(millis);
        }
    },
    /**
     * Same as SERVICE_MODE_OFF: any millis passed in is replaced with DateTime.now().
     */
    TRANSPORT_MODE_OFF("PROV", "prov", new TransportMode("protectionStrategy_transportMode", 1_000_000_000_000L), 2 * 60) {
        @Override
        public void tillTime(long millis) {
            ((TransportMode)payload).setEndTime(DateTime.now().getMillis());
        }
    },
    WAKE_UP_TIMER_ON("SWU", "swu"),
    WAKE_UP_TIMER_OFF("SWU", "swu"),
    GUARDIAN_MODE("GM", "guardianMode"),
    GUARDIAN_MODE_CC("GMCC", "guardianMode"),
    CAC("CAC", "cabinAirCleaning"),
    WAUA("WAUA", "walkAwayUnlockAlert"),
    UNKNOWN("", "");

    /**
     * The short code that from(String) and ServiceName.from(ServiceType) match against. Several
     * constants share one code, for example CP, PROV and RISM.
     */
    private final String serviceName;
    private final String functionName;
    /**
     * Always stored in milliseconds. Constructors without a seconds value use 60 s, which becomes
     * 60 000 ms.
     */
    private final long timeout;

    /**
     * Protected so that the constant bodies can cast it to their concrete command type. It is the
     * empty string for constants built without a command.
     */
    protected Object payload;

    /**
     * Base form: empty-string payload and a 60-second timeout.
     */
    ServiceType(String serviceName, String functionName) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.timeout = TimeUnit.SECONDS.toMillis(60);
        this.payload = "";
    }

    /**
     * The seconds are converted to milliseconds, so 90L becomes 90 000.
     */
    ServiceType(String serviceName, String functionName, long timeoutSeconds) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.timeout = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        this.payload = "";
    }

    ServiceType(String serviceName, String functionName, ServiceCommand command) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = command;
        this.timeout = TimeUnit.SECONDS.toMillis(60);
    }

    ServiceType(String serviceName, String functionName, ServiceMode mode) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = mode;
        this.timeout = TimeUnit.SECONDS.toMillis(60);
    }

    ServiceType(String serviceName, String functionName, RemoteCommand command) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = command;
        this.timeout = TimeUnit.SECONDS.toMillis(60);
    }

    /**
     * Used by the charge, seat and climate constants that carry a RemoteCommand payload and their
     * own timeout.
     */
    ServiceType(String serviceName, String functionName, RemoteCommand command, int timeoutSeconds) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = command;
        this.timeout = TimeUnit.SECONDS.toMillis(timeoutSeconds);
    }

    ServiceType(String serviceName, String functionName, ServiceMode mode, int timeoutSeconds) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = mode;
        this.timeout = TimeUnit.SECONDS.toMillis(timeoutSeconds);
    }

    ServiceType(String serviceName, String functionName, TransportMode mode, int timeoutSeconds) {
        this.serviceName = serviceName;
        this.functionName = functionName;
        this.payload = mode;
        this.timeout = TimeUnit.SECONDS.toMillis(timeoutSeconds);
    }

    @Deprecated
    public static ServiceType from(@NonNull ServiceName serviceName, @NonNull ServiceAction action) {
        // Each case returns a constant, so no case falls through. ServiceName values with no case
        // of their own, such as UPS, reach default and give UNKNOWN.
        switch (serviceName) {
            case UNKNOWN:
                return UNKNOWN;
            case CP:
                // Checks run in order and the first matching action class wins. Any other action
                // falls back to the generic REMOTE_CHARGE.
                if (action instanceof ServiceAction.StartCharging) {
                    return ServiceType.REMOTE_CHARGE_START;
                } else if (action instanceof ServiceAction.StopCharging) {
                    return ServiceType.REMOTE_CHARGE_STOP;
                } else if (action instanceof ServiceAction.DeleteDepartureTimer) {
                    return ServiceType.REMOTE_CHARGE_DELETE_TIMER;
                } else if (action instanceof ServiceAction.SetEcoCharge) {
                    return ServiceType.REMOTE_SET_ECO_CHARGE;
                } else if (action instanceof ServiceAction.SetDepartureTimer) {
                    return ServiceType.REMOTE_CHARGE_SET_DEPARTURE;
                } else {
                    return ServiceType.REMOTE_CHARGE;
                }
            case VHS:
                return VEHICLE_HEALTH_SERVICE;
            case PROV:
                if (action instanceof ServiceAction.EnableServiceMode) {
                    final ServiceType serviceModeOn = SERVICE_MODE_ON;
                    // Mutates the shared SERVICE_MODE_ON payload before returning it. A later call
                    // with a different date changes the end time seen through every reference to
                    // this constant.
                    serviceModeOn.tillTime(((ServiceAction.EnableServiceMode) action).date.getMillis());
                    return serviceModeOn;
                } else if (action instanceof ServiceAction.DisableServiceMode) {
                    return SERVICE_MODE_OFF;
                } else if (action instanceof ServiceAction.EnableTransportMode) {
                    final ServiceType transportModeOn = TRANSPORT_MODE_ON;
                    transportModeOn.tillTime(((ServiceAction.EnableTransportMode) action).date.getMillis());
                    return transportModeOn;
                } else if (action instanceof ServiceAction.DisableTransportMode) {
                    return TRANSPORT_MODE_OFF;
                } else if (action instanceof ServiceAction.EnablePrivacy) {
                    return JOURNEY_PRIVACY_ON;
                } else if (action instanceof ServiceAction.DisablePrivacy) {
                    return JOURNEY_PRIVACY_OFF;
                } else if (action instanceof ServiceAction.SetTargetTemperature) {
                    // A SetTargetTemperature action under PROV selects PROVISIONING_SEND_SETTINGS.
                    // Unmatched PROV actions give PROVISIONING.
                    return PROVISIONING_SEND_SETTINGS;
                } else {
                    return PROVISIONING;
                }
            case SWU:
                // Every action other than EnableWakeUpTimer, including unrelated ones, gives
                // WAKE_UP_TIMER_OFF.
                if (action instanceof ServiceAction.EnableWakeUpTimer) {
                    return WAKE_UP_TIMER_ON;
                } else {
                    return WAKE_UP_TIMER_OFF;
                }
            case HBLF:
                return REMOTE_BEEP_AND_FLASH;
            case RDL:
                return REMOTE_DOOR_LOCK;
            case RDU:
                return REMOTE_DOOR_UNLOCK;
            case REON:
                return REMOTE_ENGINE_ON;
            case REOFF:
                return REMOTE_ENGINE_OFF;
            case RHON:
                return REMOTE_HEATER_ON;
            case RHOFF:
                return REMOTE_HEATER_OFF;
            case ECC:
                // Only the two EV climate action classes select a payload-bearing constant.
                // Anything else gives REMOTE_PRECONDITIONING.
                if (action instanceof ServiceAction.StartClimateEV) {
                    return REMOTE_ECC_START_CLIMATE;
                } else if (action instanceof ServiceAction.StopClimateEV) {
                    return REMOTE_ECC_STOP_CLIMATE;
                } else {
                    return REMOTE_PRECONDITIONING;
                }
            case RISM:
                if (action instanceof ServiceAction.Fold) {
                    return REMOTE_SEAT_FOLD;
                } else if (action instanceof ServiceAction.Unfold) {
                    return REMOTE_SEAT_UNFOLD;
                } else {
                    return REMOTE_SEAT_MOVEMENT;
                }
            case SVT:
                return STOLEN_VEHICLE_TRACKING;
            case BCALL:
                return BREAKDOWN_ASSISTANCE;
            case ALOFF:
                return ALARM_OFF;
            case GM:
                return GUARDIAN_MODE;
            case GMCC:
                return GUARDIAN_MODE_CC;
            case CAC:
                return CAC;
            case WAUA:
                return WAUA;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the first declared constant with a matching code, ignoring case. For example, "CP"
     * gives REMOTE_CHARGE, "ECC" gives REMOTE_PRECONDITIONING, and "PROV" gives PROVISIONING.
     */
    public static ServiceType from(String serviceName) {
        for (ServiceType serviceType : ServiceType.values()) {
            if (serviceType.getServiceName().equalsIgnoreCase(serviceName)) {
                return serviceType;
            }
        }
        return UNKNOWN;
    }

    public String getFunctionName() {
        return functionName;
    }

    public Object getPayload() {
        return payload;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Returns a fixed 300 000 ms for every constant, whatever the constant's own timeout field
     * holds.
     */
    public long getTimeout() {
        return TimeUnit.MINUTES.toMillis(5);
    }

    /**
     * Defaults to 0. Only SERVICE_MODE_ON and TRANSPORT_MODE_ON override it to read their
     * payload's end time.
     */
    public long getTime() {
        return 0;
    }

    /**
     * No-op by default. The service and transport mode constants override it to set their
     * payload's end time.
     */
    public void tillTime(long millis) {

    }

    /**
     * Replaces the payload of this shared constant for every holder of it.
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * Delegates to REMOTE_ECC_START_CLIMATE's override, so calling it on any constant sets the
     * start-climate command's temperature.
     */
    public void setTargetTemperature(int targetTemperature) {
        REMOTE_ECC_START_CLIMATE.setTargetTemperature(targetTemperature);
    }

    /**
     * Shows the short code, payload and timeout in milliseconds; the function name is not
     * included.
     */
    @Override
    public String toString() {
        return "ServiceType{" +
                "serviceName='" + serviceName + '\'' +
                ", payload=" + payload +
                ", timeout=" + timeout +
                '}';
    }

}
