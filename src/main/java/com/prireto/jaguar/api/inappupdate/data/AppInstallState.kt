/*
 * Holds a snapshot of an install's progress as a status plus two byte counts, with Gson keys fixed
 * by SerializedName and Java getter names fixed by JvmName.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AppInstallState(
        @SerializedName("installStatus")
        @get:JvmName("getInstallStatus")
        val installStatus: AppInstallStatus,
        @SerializedName("bytesDownloaded")
        @get:JvmName("getBytesDownloaded")
        val bytesDownloaded: Long,
        @SerializedName("totalBytesDownloaded")
        @get:JvmName("getTotalBytesDownloaded")
        val totalBytesDownloaded: Long) {

    companion object {

        @JvmStatic
        fun generateUnknownState(): AppInstallState {
            // Placeholder state: UNKNOWN status with both byte counts at zero.
            return AppInstallState(AppInstallStatus.UNKNOWN, 0L, 0L)
        }
    }
}
