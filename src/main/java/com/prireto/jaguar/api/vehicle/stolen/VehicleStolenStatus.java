/*
 * Holds one read-only stolen flag. Gson can fill it from the JSON key "stolen", and @Keep keeps it
 * from being shrunk away.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VehicleStolenStatus {

    @SerializedName("stolen")
    private boolean stolen;

    public VehicleStolenStatus(final boolean stolen) {
        this.stolen = stolen;
    }

    public boolean isStolen() {
        return stolen;
    }
}
