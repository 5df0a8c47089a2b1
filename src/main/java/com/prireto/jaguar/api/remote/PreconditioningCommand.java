/*
 * Builds the parameter map for climate preconditioning commands through chained putParameter calls
 * on a fresh instance. For example, startClimateWithTemperature(21) yields
 * TARGET_TEMPERATURE_CELSIUS "21" and PRECONDITIONING "START", while stopClimate yields only
 * PRECONDITIONING "STOP".
 */
package com.prireto.jaguar.api.remote;

public class PreconditioningCommand extends RemoteCommand {

    public static final String TARGET_TEMPERATURE_CELSIUS = "TARGET_TEMPERATURE_CELSIUS";

    /**
     * Returns this so calls can chain. put replaces the value of a key that is already present.
     */
    private PreconditioningCommand putParameter(String key, String value) {
        this.serviceParameters.put(key, value);
        return this;
    }

    static PreconditioningCommand startClimateWithTemperature(int targetTemperature) {
        PreconditioningCommand preconditioningCommand = new PreconditioningCommand();
        preconditioningCommand
                .putParameter(TARGET_TEMPERATURE_CELSIUS, Integer.toString(targetTemperature))
                .putParameter("PRECONDITIONING", "START");

        return preconditioningCommand;
    }

    @Deprecated
    public static PreconditioningCommand startClimate() {
        PreconditioningCommand preconditioningCommand = new PreconditioningCommand();
        preconditioningCommand
                .putParameter("PRECONDITIONING", "START");

        return preconditioningCommand;
    }

    public static PreconditioningCommand stopClimate() {
        PreconditioningCommand preconditioningCommand = new PreconditioningCommand();
        preconditioningCommand
                .putParameter("PRECONDITIONING", "STOP");

        return preconditioningCommand;
    }

    /**
     * Overwrites any earlier target temperature, since the map holds one value per key.
     */
    public void setTargetTemperature(int targetTemperature) {
        this.putParameter(TARGET_TEMPERATURE_CELSIUS, Integer.toString(targetTemperature));
    }
}
