/*
 * Builds FirmwareParamsV1 from the firmware remote-versions toggle in a feature-switch payload. It
 * follows the same walk as the charge-rate deserializer: find the toggle's object, read its
 * versions array and take the first entry whose version string is "1". From that entry's params it
 * reads the TU_STATUS_SW_VERSION_MAIN array and deserializes each element, in array order, into a
 * FirmwareVersionNameAndValue. A missing toggle key, a missing or empty versions array, or no
 * version "1" entry raises JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.remoteversions;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RemoteVersionsDeserializer implements JsonDeserializer<FirmwareParamsV1> {

    private static final FeatureToggle firmwareToggle = FeatureToggle.FIRMWARE_REMOTE_VERSIONS;

    @Override
    @NonNull
    public FirmwareParamsV1 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has(firmwareToggle.getKey())) {
            final JsonObject singleVersionWithParameters = jsonObject.getAsJsonObject(firmwareToggle.getKey());
            return parseFirmwareParams(singleVersionWithParameters, context);
        } else {
            throw new JsonParseException("Invalid type of switch toggle switchVersion");
        }
    }

    @NonNull
    private FirmwareParamsV1 parseFirmwareParams(JsonObject singleVersionWithParameters, JsonDeserializationContext context) {
        FirmwareParamsV1 firmwareParamsV1 = null;
        // The literal member names here and below hold the same values as
        // CommonDeserializationConstants, so a rename must be made in both places.
        final JsonArray versions = singleVersionWithParameters.getAsJsonArray("feature-switch-versions");
        if (versions == null)
            throw new JsonParseException("Json switchVersion doesn't have member: feature-switch-versions");
        if (versions.size() == 0)
            throw new JsonParseException("Model doesn't have switch version switchVersion");

        for (int version = 0; version < versions.size(); version++) {
            final JsonObject iVersionObject = versions.get(version).getAsJsonObject();
            // The version is compared as a string, so a JSON number 1 matches but 1.0 does not.
            if (iVersionObject.get("version").getAsString().equals("1")) {
                // The list is built fresh for the matching entry and attached to the result only
                // after every element has been deserialized.
                final List<FirmwareVersionNameAndValue> firmwareVersionNameAndValues = new ArrayList<>();
                final JsonObject iParamsJsonObjectVersion1 = iVersionObject.get("params").getAsJsonObject();
                final JsonArray statusMainVersions = iParamsJsonObjectVersion1.get("TU_STATUS_SW_VERSION_MAIN").getAsJsonArray();
                // An empty TU_STATUS_SW_VERSION_MAIN array yields a FirmwareParamsV1 with an empty
                // list rather than an exception.
                for (JsonElement jsonElement : statusMainVersions) {
                    // Each element goes through the calling Gson instance, so its registered
                    // adapters and field mappings decide how names and values are read.
                    FirmwareVersionNameAndValue firmwareVersionNameAndValue = context.deserialize(jsonElement, FirmwareVersionNameAndValue.class);
                    firmwareVersionNameAndValues.add(firmwareVersionNameAndValue);
                }
                firmwareParamsV1 = new FirmwareParamsV1(firmwareVersionNameAndValues);
                break;
            }
        }
        // The result is still null only when no entry had version "1".
        if (firmwareParamsV1 == null) throw new JsonParseException("Missing needed version of parameters");

        return firmwareParamsV1;
    }
}
