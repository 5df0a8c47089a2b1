/*
 * Bundles the result of an update check: availability, install status, an optional staleness
 * value, and whether each update type may start. The two type flags stay private and are read only
 * through isUpdateTypeAllowed.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
class AppUpdateDetails(
    @get:JvmName("getUpdateAvailabilityStatus")
    val updateAvailabilityStatus: AppUpdateAvailability,
    @get:JvmName("getAppInstallStatus")
    val appInstallStatus: AppInstallStatus,
    val appStaleness: Int?,
    private val flexibleUpdateAvailable: Boolean,
    private val immediateUpdateAvailable: Boolean
) {

    companion object {

        @JvmStatic
        fun generateDefaultUpdateDetails(): AppUpdateDetails {
            // The default has no staleness (null) and permits neither update type.
            return AppUpdateDetails(AppUpdateAvailability.UNKNOWN, AppInstallStatus.UNKNOWN, null, false, false)
        }
    }

    fun isUpdateTypeAllowed(updateType: UpdateType): Boolean {
        // UNKNOWN falls to the else branch, so it is never allowed.
        return when (updateType) {
            UpdateType.FLEXIBLE -> flexibleUpdateAvailable
            UpdateType.IMMEDIATE -> immediateUpdateAvailable
            else -> false
        }
    }
}
