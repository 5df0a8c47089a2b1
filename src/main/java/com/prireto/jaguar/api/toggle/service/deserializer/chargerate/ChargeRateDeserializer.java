/*
 * Extracts the version "1" charge-rate rule from a feature-switch payload. deserialize finds the
 * object under the formula toggle's key, and parseFormulaeParams scans its versions array for the
 * first entry whose version string is "1". It then passes that entry's params charge-rate member
 * to Gson as a FormulaeChargeRateRule. A missing toggle key, a missing or empty versions array, or
 * the absence of a version "1" entry raises JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.chargerate;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.service.deserializer.CommonDeserializationConstants;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeParamsV1;

import java.lang.reflect.Type;

public class ChargeRateDeserializer implements JsonDeserializer<FormulaeParamsV1> {

    private static final FeatureToggle formulaToggle = FeatureToggle.FIRMWARE_REMOTE_FEATURE_FORMULA;

    @Override
    @NonNull
    public FormulaeParamsV1 deserialize(@NonNull JsonElement json, @NonNull Type typeOfT, @NonNull JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        // The root object holds one member per toggle; only the formula toggle's member is read
        // and any others are ignored.
        if (jsonObject.has(formulaToggle.getKey())) {
            final JsonObject singleVersionWithParameters = jsonObject.getAsJsonObject(formulaToggle.getKey());

            return parseFormulaeParams(singleVersionWithParameters, context);
        } else {
            throw new JsonParseException("Invalid type of switch toggle switchVersion");
        }
    }

    @NonNull
    private FormulaeParamsV1 parseFormulaeParams(@NonNull JsonObject singleVersionWithParameters, @NonNull JsonDeserializationContext context) {
        // getAsJsonArray returns null when the member is absent, which the check below turns into
        // a JsonParseException.
        final JsonArray versions = singleVersionWithParameters.getAsJsonArray(CommonDeserializationConstants.FEATURE_SWITCH_VERSIONS_ARRAY_KEY);
        if (versions == null)
            throw new JsonParseException("Json switchVersion doesn't have member: " + CommonDeserializationConstants.FEATURE_SWITCH_VERSIONS_ARRAY_KEY);
        if (versions.size() == 0)
            throw new JsonParseException("Model doesn't have switch version switchVersion");

        FormulaeParamsV1 formulaeParamsV1 = null;

        // Only the first entry with version "1" is used; later entries are ignored. The version is
        // compared as a string: a JSON number 1 gives "1" and matches, but 1.0 gives "1.0" and
        // does not.
        for (int version = 0; version < versions.size(); version++) {
            final JsonObject iVersionObject = versions.get(version).getAsJsonObject();
            if (iVersionObject.get(CommonDeserializationConstants.FEATURE_SWITCH_VERSION).getAsString().equals("1")) {
                final JsonObject iParamsJsonObjectVersion1 = iVersionObject.get(CommonDeserializationConstants.FEATURE_SWITCH_PARAMS).getAsJsonObject();
                final JsonElement chargeRate = iParamsJsonObjectVersion1.get(FormulaeParamsV1.CHARGE_RATE_KEY);

                // context.deserialize delegates to the calling Gson instance, so any adapter
                // registered there for FormulaeChargeRateRule is used.
                formulaeParamsV1 = new FormulaeParamsV1(context.deserialize(chargeRate, FormulaeChargeRateRule.class));
                break;
            }
        }

        // The result is still null only when the loop found no entry with version "1".
        if (formulaeParamsV1 == null) {
            throw new JsonParseException("Missing needed version of parameters");
        }

        return formulaeParamsV1;
    }
}
