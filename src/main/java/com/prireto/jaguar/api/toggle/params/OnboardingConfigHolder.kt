/*
 * Wraps the onboarding_configuration JSON object, and getSwitchVersion substitutes an empty
 * default OnboardingSwitchVersion when that key is absent or null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingConfigHolder (
    @SerializedName("onboarding_configuration") private val switchVersion: OnboardingSwitchVersion?
) {
    fun getSwitchVersion(): OnboardingSwitchVersion = switchVersion ?: OnboardingSwitchVersion.createDefault()
}
