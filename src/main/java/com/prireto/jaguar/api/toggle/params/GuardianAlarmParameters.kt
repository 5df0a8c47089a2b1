/*
 * Gson parses two optional flags, and isValid reports whether both arrived, while generateDefault
 * supplies fixed values otherwise.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GuardianAlarmParameters(
    @SerializedName(value = "mvp")
    val mvp: Boolean?,
    @SerializedName(value = "schedules")
    val schedules: Boolean?
) {
    companion object {
        /**
         * The fallback enables mvp and disables schedules.
         */
        fun generateDefault(): GuardianAlarmParameters = GuardianAlarmParameters(
            mvp = true,
            schedules = false
        )
    }

    /**
     * JSON carrying only "mvp" leaves schedules null, so this returns false, and callers can then
     * choose generateDefault().
     */
    fun isValid(): Boolean {
        return mvp != null && schedules != null
    }
}
