/*
 * Lists the states an update check can report, with no codes attached.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
enum class AppUpdateAvailability constructor() {
    UNKNOWN,
    UPDATE_NOT_AVAILABLE,
    UPDATE_AVAILABLE,
    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}
