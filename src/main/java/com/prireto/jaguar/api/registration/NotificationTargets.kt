/*
 * Gson model for the registered targets read from the notificationTargets JSON key; the list may
 * be null.
 */
package com.prireto.jaguar.api.registration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationTargets(@SerializedName("notificationTargets") val registeredTargets: List<RegisteredTarget>?)
