/*
 * Converts guardian-mode alert data between the GuardianModeAlert model and server forms: REST
 * responses, socket messages and flat DTOs. One DateTimeMapper parses and formats every timestamp.
 * Socket bodies are parsed with Gson into AlertStatusResponse and then share the REST status
 * mapping, while failed HTTP responses become GuardianModeError values.
 */
package com.prireto.feature.guardianmode.alert.models

import com.google.gson.Gson
import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.socket.GuardianModeSocketMessage
import com.prireto.feature.guardianmode.utils.DateTimeMapper
import com.prireto.feature.guardianmode.utils.errorString
import java.net.HttpURLConnection
import org.joda.time.DateTime
import retrofit2.Response
import timber.log.Timber

class AlertMapper(private val gson: Gson, private val dateTimeMapper: DateTimeMapper = DateTimeMapper()) {
    internal fun fromAlertStatusDto(alert: AlertStatusDto?): GuardianModeAlert {
        // A null DTO or a null active flag both map to Inactive.
        val active = when (alert?.active) {
            true -> GuardianModeAlert.Status.Active
            else -> GuardianModeAlert.Status.Inactive
        }
        // Created is parsed only when present; violation gets the same guard through let.
        val created = if (alert != null && alert.created != null) {
            dateTimeMapper.parseServerDateTime(alert.created)
        } else null
        val violation = alert?.violation?.let { dateTimeMapper.parseServerDateTime(it) }
        return GuardianModeAlert(
            active,
            created = created,
            violation = violation
        )
    }

    /**
     * Maps 400, 401 and 404 to specific errors; 400 and any other code carry the response's error
     * string.
     */
    internal fun toAlertError(response: Response<*>) = when (response.code()) {
        HttpURLConnection.HTTP_BAD_REQUEST -> GuardianModeError.BadRequest(response.errorString())
        HttpURLConnection.HTTP_UNAUTHORIZED -> GuardianModeError.AuthenticationError
        HttpURLConnection.HTTP_NOT_FOUND -> GuardianModeError.NoActiveAlert
        else -> GuardianModeError.UnknownError(response.errorString())
    }

    internal fun toAlertStatus(response: AlertStatusResponse?): GuardianModeAlert {
        // The match ignores case, so "active" counts; a null response or status gives false and
        // thus Inactive.
        val isActive = response?.status.equals("ACTIVE", ignoreCase = true)
        val status = if (isActive) GuardianModeAlert.Status.Active else GuardianModeAlert.Status.Inactive
        return GuardianModeAlert(
            status,
            dateTimeMapper.parseServerDateTime(response?.violation),
            dateTimeMapper.parseServerDateTime(response?.created)
        )
    }

    /**
     * Reverse of fromAlertStatusDto; absent timestamps stay null.
     */
    internal fun toAlertStatusDto(alert: GuardianModeAlert) = AlertStatusDto(
        alert.isActive(),
        alert.created?.let { dateTimeMapper.toServerDateTime(it) },
        alert.violation?.let { dateTimeMapper.toServerDateTime(it) }
    )

    internal fun toAlertStatusOrNull(message: GuardianModeSocketMessage): GuardianModeAlert? {
        // Only these two content types are mapped; any other message yields null.
        return when (message.contentType) {
            "application/wirelesscar.GuardianAlert-v1+json", "application/wirelesscar.GuardianAlertStatus-v1+json" -> {
                toAlertStatus(
                    try {
                        gson.fromJson(message.attachmentBody, AlertStatusResponse::class.java)
                    } catch (e: Exception) {
                        // A body that fails to parse is logged and passed on as null, so the
                        // caller gets an Inactive alert, not null.
                        Timber.e(e, "Unable to parse Alert Status Socket Message")
                        null
                    }
                )
            }
            else -> null
        }
    }

    /**
     * Only HTTP 200 means Active with parsed timestamps; 204, for example, gives Inactive with
     * none.
     */
    internal fun toAlertStatus(responseCode: Int, response: AlertResponse?) = when {
        responseCode == HttpURLConnection.HTTP_OK -> GuardianModeAlert(GuardianModeAlert.Status.Active, dateTimeMapper.parseServerDateTime(response?.violation), dateTimeMapper.parseServerDateTime(response?.created))
        else -> GuardianModeAlert(GuardianModeAlert.Status.Inactive)
    }

}
