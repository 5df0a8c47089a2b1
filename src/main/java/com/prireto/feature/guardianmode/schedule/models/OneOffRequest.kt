/*
 * Gson request body holding the single execution time as a string.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class OneOffRequest(
    @SerializedName("execution")
    val execution: String,
)
