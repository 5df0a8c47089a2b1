/*
 * Key and value pair that Gson writes as key and value fields; map turns each entry of a string
 * map into one pair, in the map's iteration order.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class ServiceParameter {

    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;

    public ServiceParameter(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    public static List<ServiceParameter> map(Map<String, String> parameters) {
        List<ServiceParameter> serviceParameters = new ArrayList<>();
        // An empty map gives an empty list, and null keys or values pass through because @NonNull
        // is not checked at runtime.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            serviceParameters.add(new ServiceParameter(entry.getKey(), entry.getValue()));
        }
        return serviceParameters;
    }
}
