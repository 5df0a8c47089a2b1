/*
 * Request body that adds the TokenBody token to a transport-mode command and its end time, both
 * copied once at construction.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class TransportModeBody extends TokenBody {

    @SerializedName("serviceCommand")
    private final String serviceCommand;
    @SerializedName("endTime")
    private final long endTime;

    public TransportModeBody(String vinToken, TransportMode transportMode) {
        super(vinToken);
        this.serviceCommand = transportMode.getServiceCommand();
        this.endTime = transportMode.getEndTime();
    }

    public TransportModeBody(String vinToken, long endTime) {
        super(vinToken);
        // Same string as the transport-mode command in SecurityBody, so only the end time comes
        // from the caller.
        this.serviceCommand = "protectionStrategy_transportMode";
        this.endTime = endTime;
    }
}
