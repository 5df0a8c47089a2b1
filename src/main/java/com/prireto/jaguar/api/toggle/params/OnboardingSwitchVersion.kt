/*
 * Lists the versioned onboarding configurations found under feature-switch-versions, and the
 * getter turns a missing list into an empty one.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingSwitchVersion(
    @SerializedName("feature-switch-versions") private val featureSwitchVersions: List<OnboardingConfigParams>?
    ) {

    fun getFeatureSwitchVersions(): List<OnboardingConfigParams> = featureSwitchVersions ?: emptyList()

    companion object {
        // OnboardingConfigHolder uses this when its key is absent, which gives an instance with no
        // versions.
        fun createDefault(): OnboardingSwitchVersion {
            return OnboardingSwitchVersion(
                featureSwitchVersions = emptyList()
            )
        }
    }
}
