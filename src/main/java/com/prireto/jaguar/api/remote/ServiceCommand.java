/*
 * Holds a single command string that Gson writes under the serviceCommand key; toString prints the
 * string in quotes after the class name.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class ServiceCommand {

    @SerializedName("serviceCommand")
    private final String serviceCommand;

    public ServiceCommand(@NonNull String serviceCommand) {
        this.serviceCommand = serviceCommand;
    }

    @NonNull
    public String getServiceCommand() {
        return serviceCommand;
    }

    @Override
    public String toString() {
        return "ServiceCommand{" +
                "serviceCommand='" + serviceCommand + '\'' +
                '}';
    }
}
