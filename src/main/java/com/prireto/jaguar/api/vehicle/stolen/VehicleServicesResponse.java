/*
 * Gson response holding a list of service names under "services"; the list stays null when that
 * key is absent.
 */
package com.prireto.jaguar.api.vehicle.stolen;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class VehicleServicesResponse {

    @SerializedName("services")
    private List<String> services;

    public List<String> getServices() {
        return services;
    }
}
