/*
 * Gson request body with a required duration in seconds.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class GuardianModeRequest(
    @SerializedName("durationSeconds")
    val durationSeconds: Int,
)
