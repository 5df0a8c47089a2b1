/*
 * Parsed one-off schedule; execution is null when the key is absent.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class OneOffResponse(
    @SerializedName("execution")
    val execution: String?,
)
