/*
 * Parsed duration in seconds; it is nullable, so an absent JSON key shows up as null.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class GuardianModeResponse(
    @SerializedName("durationSeconds")
    val durationSeconds: Int?,
)
