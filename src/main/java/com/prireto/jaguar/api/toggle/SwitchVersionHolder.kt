/*
 * Gson model holding a FeatureToggle and FeatureSwitchVersion, declared non-null with no fallback.
 */
package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SwitchVersionHolder(
        @SerializedName("featureToggle")
        val featureToggle: FeatureToggle,
        @SerializedName("switchVersion")
        val switchVersion: FeatureSwitchVersion
)
