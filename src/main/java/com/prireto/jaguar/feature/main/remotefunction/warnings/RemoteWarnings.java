/*
 * Stores warnings per vehicle, mapping each VIN to its list, and Gson serializes the map under the
 * annotated key.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class RemoteWarnings {
    @SerializedName("remoteWarningsMap")
    private Map<String, List<RemoteWarning>> remoteWarningsMap = new HashMap<>();

    /**
     * Never returns null: an unknown VIN gets an empty list inserted first, so additions to the
     * returned list stay in this map.
     */
    public List<RemoteWarning> get(final String vin) {
        if (!remoteWarningsMap.containsKey(vin)) {
            remoteWarningsMap.put(vin, new ArrayList<>());
        }

        return remoteWarningsMap.get(vin);
    }

    /**
     * Replaces any list already held for this VIN.
     */
    public void put(final String vin, final List<RemoteWarning> warnings) {
        remoteWarningsMap.put(vin, warnings);
    }
}
