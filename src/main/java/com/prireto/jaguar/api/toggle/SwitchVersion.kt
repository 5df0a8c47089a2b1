package com.prireto.jaguar.api.toggle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitchVersion(@SerializedName("feature-switch-versions") private val featureSwitchVersions: List<ParamSwitchVersion>?) {
    companion object {
        fun createEmpty() = SwitchVersion(emptyList())
    }

    // Falls back to an empty list when the field is null
    fun getFeatureSwitchVersions(): List<ParamSwitchVersion> {
        return featureSwitchVersions ?: listOf()
    }
}
