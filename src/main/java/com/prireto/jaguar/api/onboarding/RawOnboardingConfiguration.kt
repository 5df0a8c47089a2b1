/*
 * Holds the onboarding configuration as Gson reads it from JSON: a list of new features and a list
 * of guides, each guide with its own pages. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor, and keys absent from the JSON keep those defaults. Features and guides
 * share the same gating fields.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 from removing or renaming these classes and fields, which Gson finds by
 * reflection.
 */
@Keep
data class RawOnboardingConfiguration(
    @SerializedName("newFeatures")
    val rawNewFeatures: List<RawNewFeature> = emptyList(),
    @SerializedName("guides")
    val rawGuides: List<RawGuide> = emptyList(),
) {

    /**
     * Content stays a raw JsonObject, paired with its type string, rather than a typed class.
     */
    @Keep
    data class RawNewFeature(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("featureNameRes")
        val featureNameResource: String? = null,
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("englishOnly")
        val isEnglishOnly: Boolean = false,
        @SerializedName("androidVersions")
        val versions: List<String> = emptyList(),
        @SerializedName("requiredFeatures")
        val requiredFeatures: List<String> = emptyList(),
        @SerializedName("type")
        val contentType: String? = null,
        @SerializedName("content")
        val content: JsonObject? = null,
    )

    /**
     * A guide with no pages key keeps rawPages null, not an empty list.
     */
    @Keep
    data class RawGuide(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("featureNameRes")
        val featureNameResource: String? = null,
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("englishOnly")
        val isEnglishOnly: Boolean = false,
        @SerializedName("androidVersions")
        val versions: List<String> = emptyList(),
        @SerializedName("requiredFeatures")
        val requiredFeatures: List<String> = emptyList(),
        @SerializedName("pages")
        val rawPages: List<RawGuidePage>? = null,
        @SerializedName("futureFeature")
        val isFutureFeature: Boolean = false,
        @SerializedName("iconRes")
        val iconResource: String? = null,
    )

    /**
     * A page carries its own required features apart from those of its guide.
     */
    @Keep
    data class RawGuidePage(
        @SerializedName("type")
        val contentType: String? = null,
        @SerializedName("requiredFeatures")
        val requiredFeatures: List<String>? = emptyList(),
        @SerializedName("content")
        val content: JsonObject? = null,
    )
}
