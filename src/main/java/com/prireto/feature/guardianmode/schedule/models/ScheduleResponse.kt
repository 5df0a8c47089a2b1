/*
 * Gson model of one schedule as read from JSON. Every field is nullable because Gson can leave
 * absent keys as null.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class ScheduleResponse(

  @SerializedName("config") val config: ConfigResponse?,
  @SerializedName("enabled") val enabled: Boolean?,
  @SerializedName("id") val id: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("target") val target: TargetResponse?,
  @SerializedName("timing") val timing: TimingResponse?,
)
