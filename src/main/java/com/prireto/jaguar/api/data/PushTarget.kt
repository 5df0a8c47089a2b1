/*
 * Gson body that names where pushes go: a notification token, a service name and an app
 * identifier.
 */
package com.prireto.jaguar.api.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PushTarget(
        @SerializedName("notification_token") val notificationToken: String,
        @SerializedName("service") val service: String,
        @SerializedName("app_identifier") val appIdentifier: String) {

    companion object {
        const val SERVICE_TYPE = "FCM"
    }

    /**
     * This two-argument form, overloaded for Java callers, sets the service to FCM.
     */
    @JvmOverloads
    constructor(notificationToken: String, appIdentifier: String) :
            this(notificationToken = notificationToken, service = SERVICE_TYPE, appIdentifier = appIdentifier)
}
