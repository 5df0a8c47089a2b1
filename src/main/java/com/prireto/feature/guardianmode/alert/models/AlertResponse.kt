/*
 * Alert body read by Gson, holding the violation and created timestamps as raw, nullable strings.
 */
package com.prireto.feature.guardianmode.alert.models

import com.google.gson.annotations.SerializedName

data class AlertResponse(
        @SerializedName("violation")
        val violation: String?,
        @SerializedName("created")
        val created: String?)
