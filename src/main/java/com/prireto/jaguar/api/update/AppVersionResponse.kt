/*
 * Gson-read reply to a version check; state is null when the JSON omits it.
 */
package com.prireto.jaguar.api.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppVersionResponse (
    @SerializedName(value = "state")
    val state: String? = null
)
