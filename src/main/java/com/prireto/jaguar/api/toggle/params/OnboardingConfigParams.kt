/*
 * Pairs one onboarding configuration version string with the raw configuration read from the
 * params key; after parsing, either may be null.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration

@Keep
data class OnboardingConfigParams(
    @SerializedName("version") val version: String?,
    @SerializedName("params") val configuration: RawOnboardingConfiguration?
)
