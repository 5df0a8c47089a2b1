/*
 * Holds a service-mode command string and an end time for Gson serialization. The command is fixed
 * at construction, while setEndTime can change the end time later, and ServiceModeBody copies both
 * values when it is built.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
@Deprecated
public class ServiceMode {

    @SerializedName("serviceCommand")
    private final String serviceCommand;
    @SerializedName("endTime")
    private long endTime;

    public ServiceMode(@NonNull String serviceCommand, long endTime) {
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
        return "ServiceMode{" +
                "serviceCommand='" + serviceCommand + '\'' +
                ", endTime=" + endTime +
                '}';
    }
}
