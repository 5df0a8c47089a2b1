/*
 * Gson-mapped alert payload that getAlert turns into a GuardianAlert, collapsing any incomplete
 * payload to Inactive.
 */
package com.prireto.jaguar.api.guardianmode

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GuardianAlertResponse(
    @SerializedName("status") private val status: Status? = null,
    @SerializedName("created") private val created: String? = null,
    @SerializedName("violation") private val violation: String? = null
) {
    fun getAlert(): GuardianAlert {
        // A null status still counts as not INACTIVE, so a payload with both strings and no status
        // yields Active.
        return if (status != Status.INACTIVE && created != null && violation != null) {
            GuardianAlert.Active(created, violation)
        } else {
            GuardianAlert.Inactive
        }
    }
}
