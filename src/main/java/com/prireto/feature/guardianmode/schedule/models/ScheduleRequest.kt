/*
 * Outgoing schedule body built by the mapper; Gson keys equal the property names, and it carries
 * no id or target.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.google.gson.annotations.SerializedName

data class ScheduleRequest(
  @SerializedName("config") val config: ConfigRequest,
  @SerializedName("enabled") val enabled: Boolean,
  @SerializedName("name") val name: String,
  @SerializedName("timing") val timing: TimingRequest
)
