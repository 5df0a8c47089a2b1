/*
 * Request body for the trip export call; Gson writes the ID list under the JSON key "id".
 */
package com.prireto.jaguar.api.journey;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep public class JourneyIDs {
    @SerializedName("id") private final List<Long> ids;

    public JourneyIDs(List<Long> ids) {
        this.ids = ids;
    }
}
