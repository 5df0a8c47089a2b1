/*
 * Holds the feature_toggle_onboarding value, and getSwitchVersion returns
 * SwitchVersion.createDefault() when the JSON leaves that value missing or null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingParameterHolder(
    @SerializedName("feature_toggle_onboarding") private val switchVersion: SwitchVersion?
    ) {

    fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
