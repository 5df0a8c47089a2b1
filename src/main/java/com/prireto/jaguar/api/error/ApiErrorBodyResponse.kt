/*
 * Gson target for a JSON error body; either field is null when absent.
 */
package com.prireto.jaguar.api.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ApiErrorBodyResponse(
    @SerializedName("errorLabel") val label: String?,
    @SerializedName("errorDescription") val description: String?
)
