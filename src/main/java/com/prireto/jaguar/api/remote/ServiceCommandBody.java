/*
 * Combines the token from TokenBody with the command string copied out of a ServiceCommand, so
 * Gson sends them as one body.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class ServiceCommandBody extends TokenBody {

    @SerializedName("serviceCommand")
    private final String serviceCommand;

    /**
     * A null serviceCommand throws NullPointerException here, because its getter is called at
     * once.
     */
    public ServiceCommandBody(String vinToken, ServiceCommand serviceCommand) {
        super(vinToken);
        this.serviceCommand = serviceCommand.getServiceCommand();
    }
}
