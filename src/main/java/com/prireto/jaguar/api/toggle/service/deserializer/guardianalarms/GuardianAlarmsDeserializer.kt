/*
 * Turns the guardian alarms feature toggle JSON into GuardianAlarmParameters. deserialize takes
 * the object stored under the toggle's key and hands it to parseParameters, which scans the
 * feature-switch-versions array for version "1" and binds that entry's params. A missing key, a
 * missing or empty array, or no version "1" entry each end in a JsonParseException.
 */
package com.prireto.jaguar.api.toggle.service.deserializer.guardianalarms

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.prireto.jaguar.api.toggle.FeatureToggle
import com.prireto.jaguar.api.toggle.params.GuardianAlarmParameters

import java.lang.reflect.Type

class GuardianAlarmsDeserializer : JsonDeserializer<GuardianAlarmParameters> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GuardianAlarmParameters {

        val jsonObject = json.asJsonObject
        if (!jsonObject.has(featureToggle.key))
            throw JsonParseException("Invalid type of switch toggle switchVersion")

        val guardianAlarmsJsonObject = jsonObject.getAsJsonObject(featureToggle.key)
        return parseParameters(guardianAlarmsJsonObject)
    }

    @Throws(JsonParseException::class)
    private fun parseParameters(jsonObject: JsonObject): GuardianAlarmParameters {

        jsonObject.getAsJsonArray("feature-switch-versions")?.let {
            if (it.size() == 0) throw JsonParseException("Model doesn't have switch version switchVersion")

            it.forEach {
                val jsonObject = it.asJsonObject
                // The first entry whose version is the string "1" wins, and the method returns at
                // once, so later entries are never read; an entry with version "2" is skipped.
                if (jsonObject["version"].asString == "1") {
                    val parameters = jsonObject.getAsJsonObject("params")
                    // A fresh default Gson binds the params object, so adapters registered on the
                    // calling Gson are not applied here.
                    return Gson().fromJson(parameters, GuardianAlarmParameters::class.java)
                }
            }
        } ?: throw JsonParseException("Json switchVersion doesn't have member: feature-switch-versions")

        throw JsonParseException("Missing needed version of parameters")
    }

    companion object {
        private val featureToggle = FeatureToggle.GUARDIAN_ALARMS_TYPE
    }
}
