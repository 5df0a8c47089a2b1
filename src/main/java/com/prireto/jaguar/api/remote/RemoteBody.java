/*
 * Request body that pairs an access token, via TokenBody, with any RemoteCommand's parameters,
 * converted by ServiceParameter.map into the list that Gson writes as "serviceParameters".
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class RemoteBody extends TokenBody {
    @SerializedName("serviceParameters") private final List<ServiceParameter> serviceParameters;

    public RemoteBody(String accessToken, RemoteCommand remoteCommand) {
        super(accessToken);
        this.serviceParameters = ServiceParameter.map(remoteCommand.getServiceCommand());
    }
}
