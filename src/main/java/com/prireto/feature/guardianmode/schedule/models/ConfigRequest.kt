/*
 * Gson request body that wraps an optional guardian mode for sending.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class ConfigRequest(
    @SerializedName("guardianMode")
    val guardianMode: GuardianModeRequest?,
)
