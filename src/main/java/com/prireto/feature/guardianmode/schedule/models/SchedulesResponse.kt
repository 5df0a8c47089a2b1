/*
 * Gson wrapper whose "data" array holds the schedules, or null if that key is absent.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class SchedulesResponse(
  @SerializedName("data") val data: List<ScheduleResponse>?,
)
