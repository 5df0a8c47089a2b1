/*
 * Raw Gson form of a target, with its type kept as a string.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class TargetResponse(

  @SerializedName("id") val id: String?,
  @SerializedName("type") val type: String?,
)
