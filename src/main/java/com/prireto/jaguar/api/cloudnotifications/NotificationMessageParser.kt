/*
 * Converts raw push payload strings into message objects with Gson. parse handles the legacy flat
 * alarm format, parsePayload the nested pushDetails format, and parseDynamicSecret the appDetails
 * secret format. Each returns null when Gson yields null, as it does for null input. Each also
 * catches any Throwable from parsing or mapping and returns null instead of throwing.
 */
package com.prireto.jaguar.api.cloudnotifications

import com.google.gson.Gson
import com.prireto.jaguar.api.cloudnotifications.fcm.AlarmDataMessage
import com.prireto.jaguar.api.cloudnotifications.fcm.PushDataPayload
import com.prireto.jaguar.api.cloudnotifications.fcm.SecretDataMessage
import javax.inject.Inject
import timber.log.Timber

class NotificationMessageParser @Inject constructor(private val gson: Gson) {

    fun parse(message: String?): NotificationMessage? {
        return try {
            // The legacy format has no title, so titleLocalisationKey keeps its null default, and
            // locKey becomes the body key.
            gson.fromJson(message, AlarmDataMessage::class.java)?.run {
                NotificationMessage(bodyLocalisationKey = locKey, vin = vin, service = service)
            }
        } catch (t: Throwable) {
            Timber.e(t, "Can't parse a legacy remote message payload: %s", message)
            null
        }
    }

    fun parsePayload(payload: String?): NotificationMessage? {
        return try {
            // Fields are read from the nested pushDetails object, and serviceType maps to service.
            gson.fromJson(payload, PushDataPayload::class.java)?.run {
                with(pushDetails) {
                    NotificationMessage(
                            titleLocalisationKey = titleLocalisationKey,
                            bodyLocalisationKey = bodyLocalisationKey,
                            service = serviceType,
                            vin = this.vin)

                }
            }
        } catch (t: Throwable) {
            Timber.e(t, "Can't parse a remote message payload: %s", payload)
            null
        }
    }

    /**
     * Reads the secret, version and timestamp from appDetails. Any failure is logged without the
     * payload and returns null.
     */
    fun parseDynamicSecret(payload: String?): DynamicSecretMessage? {
        return try {
            // The secret sits one level deeper, under appDetails.params.
            gson.fromJson(payload, SecretDataMessage::class.java)?.run {
                with(appDetails) {
                    DynamicSecretMessage(
                            service = serviceType,
                            secret = this.params.secret,
                            version = this.version,
                            eventTimestamp = eventTimestamp
                    )
                }
            }
        } catch (t: Throwable) {
            Timber.e(t, "Can't parse a dynamic secret message payload")
            null
        }

    }
}
