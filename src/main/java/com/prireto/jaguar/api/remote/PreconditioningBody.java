/*
 * Request body that pairs an access token, via TokenBody, with a PreconditioningCommand's
 * parameter map, converted by ServiceParameter.map and serialized by Gson under
 * "serviceParameters".
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PreconditioningBody extends TokenBody {
    @SerializedName("serviceParameters") private final List<ServiceParameter> serviceParameters;

    public PreconditioningBody(String accessToken, PreconditioningCommand preconditioningCommand) {
        super(accessToken);
        this.serviceParameters = ServiceParameter.map(preconditioningCommand.getServiceCommand());
    }
}
