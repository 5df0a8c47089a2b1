/*
 * Holds a transport-mode command string and an end time for Gson serialization. The command is
 * fixed at construction while setEndTime can change the end time, and TransportModeBody copies
 * both values when it is built.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class TransportMode {

    @SerializedName("serviceCommand")
    private final String serviceCommand;
    /**
     * Not final so that setEndTime can replace it; a body already built from this object keeps the
     * old value.
     */
    @SerializedName("endTime")
    private long endTime;

    public TransportMode(@NonNull String serviceCommand, long endTime) {
        this.serviceCommand = serviceCommand;
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @NonNull
    public String getServiceCommand() {
        return serviceCommand;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "TransportMode{" +
                "serviceCommand='" + serviceCommand + '\'' +
                ", endTime=" + endTime +
                '}';
    }
}
