/*
 * Base for remote commands, whose subclasses fill a string-to-string map that the body classes
 * convert into service parameters.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@Keep
public class RemoteCommand {

    @SerializedName("serviceParameters")
    protected final Map<String, String> serviceParameters;

    protected RemoteCommand() {
        this.serviceParameters = new HashMap<>();
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this command.
     */
    public Map<String, String> getServiceCommand() {
        return this.serviceParameters;
    }

    @NonNull
    @Override
    public String toString() {
        return "RemoteCommand{" +
                "serviceParameters=" + serviceParameters +
                '}';
    }
}
