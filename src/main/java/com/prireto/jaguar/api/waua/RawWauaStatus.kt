/*
 * Gson body carrying one WAUA status string, sent to the service and read back from it.
 */
package com.prireto.jaguar.api.waua

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RawWauaStatus(
    @SerializedName("status")
    val status: String?
)
