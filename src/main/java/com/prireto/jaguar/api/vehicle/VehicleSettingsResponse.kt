/*
 * Gson-bound setting entry; absent JSON fields keep the defaults null, 0 and false, and @Keep
 * preserves the class through shrinking.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VehicleSettingsResponse (
    @SerializedName(value = "key")
    private var key: String? = null,

    @SerializedName(value = "value")
    private val value: Int = 0,

    @SerializedName(value = "applied")
    private var applied: Boolean = false
)
