/*
 * Alert status read by Gson; status is checked against ACTIVE ignoring case, and timestamps stay
 * strings until parsed.
 */
package com.prireto.feature.guardianmode.alert.models

import com.google.gson.annotations.SerializedName

data class AlertStatusResponse(
        @SerializedName("status")
        val status: String?,
        @SerializedName("violation")
        val violation: String?,
        @SerializedName("created")
        val created: String?
    )
