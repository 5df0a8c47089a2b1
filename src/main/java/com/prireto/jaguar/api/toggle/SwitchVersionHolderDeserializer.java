/*
 * Gson deserializer that turns a JSON object keyed by a feature-toggle name into a
 * SwitchVersionHolder, which pairs that toggle with its first switch version. deserialize checks
 * the FeatureToggle keys in declared order and hands the first match to parseSwitchVersionHolder,
 * which reads the feature-switch-versions array. A missing known key, a missing array or an empty
 * array each end in a JsonParseException.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SwitchVersionHolderDeserializer implements JsonDeserializer<SwitchVersionHolder> {

    @NonNull
    private SwitchVersionHolder parseSwitchVersionHolder(@NonNull FeatureToggle toggle, @NonNull JsonObject json, @NonNull JsonDeserializationContext context) throws JsonParseException {
        JsonArray jsonSwitchVersions = json.getAsJsonArray("feature-switch-versions");
        if (jsonSwitchVersions == null) {
            throw new JsonParseException("Json switchVersion doesn't have member: feature-switch-versions");
        }
        List<SwitchVersionHolder> versions = new ArrayList<>();
        // Every element is deserialized and wrapped, but only the first is returned; for an array
        // [a, b] the result wraps a.
        for (int i = 0; i < jsonSwitchVersions.size(); i++) {
            FeatureSwitchVersion v = context.deserialize(jsonSwitchVersions.get(i), FeatureSwitchVersion.class);
            versions.add(new SwitchVersionHolder(toggle, v));
        }
        if (versions.isEmpty()) {
            throw new JsonParseException("Model doesn't have switch version switchVersion");
        }
        return versions.get(0);
    }

    @Override
    public SwitchVersionHolder deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonSwitchVersion = json.getAsJsonObject();
        // The first declared toggle present in the object wins, and any other toggle keys in the
        // same object are ignored.
        for (FeatureToggle toggle: FeatureToggle.values()) {
            if (jsonSwitchVersion.has(toggle.getKey())) {
                JsonObject jsonToggle = jsonSwitchVersion.getAsJsonObject(toggle.getKey());
                return parseSwitchVersionHolder(toggle, jsonToggle, context);
            }
        }
        throw new JsonParseException("Invalid type of switch toggle switchVersion");
    }
}
