/*
 * Request body that adds the TokenBody token to a service-mode command and its end time, both
 * copied once at construction.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class ServiceModeBody extends TokenBody {

    @SerializedName("serviceCommand")
    private final String serviceCommand;
    @SerializedName("endTime")
    private final long endTime;

    public ServiceModeBody(String vinToken, ServiceMode serviceMode) {
        super(vinToken);
        this.serviceCommand = serviceMode.getServiceCommand();
        this.endTime = serviceMode.getEndTime();
    }

    public ServiceModeBody(String vinToken, long endTime) {
        super(vinToken);
        // Same string as the service-mode command in SecurityBody, so only the end time comes from
        // the caller.
        this.serviceCommand = "protectionStrategy_serviceMode";
        this.endTime = endTime;
    }
}
