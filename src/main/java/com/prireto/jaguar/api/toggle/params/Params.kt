/*
 * Holds socket settings read from a toggle: the maximum retry count, the throttle and the
 * heartbeat, each null when the JSON omits it.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Params(
    @SerializedName("socket_max_retry") val socketMaxEntry: Int?,
    @SerializedName("socket_throttle") val socketThrottle: Int?,
    @SerializedName("socket_heartbeat") val socketHeartbeat: String?
    ) {

    companion object {
        /**
         * Fills every field with a zero or empty value rather than null, for callers that need a
         * value.
         */
        fun createEmpty(): Params {
            return Params(
                socketMaxEntry = 0,
                socketThrottle = 0,
                socketHeartbeat = ""
            )
        }
    }
}
