/*
 * Builds charge-now commands: startCharging sets CHARGE_NOW_SETTING to FORCE_ON, and stopCharging
 * sets it to FORCE_OFF. Each uses a fresh instance, so the map holds exactly that one entry.
 */
package com.prireto.jaguar.api.remote;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RemoteChargeCommand extends RemoteCommand {

    /**
     * Returns this for chaining; put replaces any value already stored under the key.
     */
    private RemoteChargeCommand putParameter(String key, String value) {
        this.serviceParameters.put(key, value);
        return this;
    }

    public static RemoteChargeCommand startCharging() {
        RemoteChargeCommand remoteChargeCommand = new RemoteChargeCommand();
        remoteChargeCommand.putParameter("CHARGE_NOW_SETTING", "FORCE_ON");
        return remoteChargeCommand;
    }

    public static RemoteChargeCommand stopCharging() {
        RemoteChargeCommand remoteChargeCommand = new RemoteChargeCommand();
        remoteChargeCommand.putParameter("CHARGE_NOW_SETTING", "FORCE_OFF");
        return remoteChargeCommand;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
