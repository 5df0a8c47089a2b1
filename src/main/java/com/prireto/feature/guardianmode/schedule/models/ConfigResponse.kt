/*
 * Gson-parsed wrapper whose guardianMode is null when that key is absent.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("guardianMode")
    val guardianMode: GuardianModeResponse?,
)
