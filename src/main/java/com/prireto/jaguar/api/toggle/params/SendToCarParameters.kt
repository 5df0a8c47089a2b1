/*
 * Carries an enabled flag plus market and capability lists for sending to a car.
 */
package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendToCarParameters(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("markets") val markets: List<String>? = emptyList(),
    @SerializedName("capabilities") val capabilities: List<String>? = emptyList()
) {
    companion object {
        /**
         * createEmpty and createInactive differ only in enabled, which is true here and false in
         * createInactive; both start with empty lists.
         */
        fun createEmpty() = SendToCarParameters(enabled = true, markets = emptyList(), capabilities = emptyList())
        fun createInactive() = SendToCarParameters(enabled = false, markets = emptyList(), capabilities = emptyList())
    }
}
