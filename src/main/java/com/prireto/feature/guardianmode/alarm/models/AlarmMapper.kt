/*
 * Translates between the alarm wire formats (DTOs, REST responses and socket messages) and the
 * GuardianModeAlarm domain model, and maps HTTP failure codes to GuardianModeError values. Date
 * strings go through the shared DateTimeMapper in both directions. Whether an alarm is active
 * comes either from the DTO's active flag or from a case-insensitive match of a status string
 * against ACTIVE_STATUS. Socket messages are decoded with the injected Gson and then follow the
 * same status path as REST responses.
 */
package com.prireto.feature.guardianmode.alarm.models

import com.google.gson.Gson
import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.socket.GuardianModeSocketMessage
import com.prireto.feature.guardianmode.utils.DateTimeMapper
import com.prireto.feature.guardianmode.utils.errorString
import org.joda.time.DateTime
import retrofit2.Response
import timber.log.Timber

class AlarmMapper(
    private val gson: Gson,
    private val dateTimeMapper: DateTimeMapper = DateTimeMapper()
) {
    /**
     * A null list gives an empty list rather than null, so callers can iterate without checks.
     */
    internal fun fromAlarmDtoList(dtoList: List<AlarmDto>?): List<GuardianModeAlarm> {
        return dtoList?.map { dto -> toAlarm(dto) } ?: emptyList()
    }

    /**
     * Only an explicit active = true gives Active; a null DTO or active = false gives Inactive,
     * and any end time is dropped.
     */
    internal fun fromAlarmDtoToStatus(alarmDto: AlarmDto?): GuardianModeAlarm.Status =
        if (alarmDto?.active == true) {
            GuardianModeAlarm.Status.Active(dateTimeMapper.parseServerDateTime(alarmDto.endTime))
        } else {
            GuardianModeAlarm.Status.Inactive
        }

    /**
     * Builds a DTO with no id for sending a bare status; an Active status with no end time gets a
     * null endTime.
     */
    internal fun toAlarmDto(alarmStatus: GuardianModeAlarm.Status): AlarmDto =
        if (alarmStatus is GuardianModeAlarm.Status.Active) {
            AlarmDto(
                id = null,
                active = true,
                endTime = alarmStatus.endTime?.let { dateTimeMapper.toServerDateTime(it) }
            )
        } else {
            AlarmDto(
                id = null,
                active = false,
                endTime = null
            )
        }

    internal fun toAlarmDtoList(alarms: List<GuardianModeAlarm>): List<AlarmDto> =
        alarms.map { alarm -> toAlarmDto(alarm) }

    /**
     * Any code not listed, including 5xx, becomes UnknownError carrying the response's error text.
     */
    internal fun toAlarmError(response: Response<*>): GuardianModeError =
        when (response.code()) {
            400 -> GuardianModeError.BadRequest(response.errorString())
            401 -> GuardianModeError.AuthenticationError
            404 -> GuardianModeError.AlarmNotFound
            409 -> GuardianModeError.AlarmAlreadyExists
            else -> GuardianModeError.UnknownError(response.errorString())
        }

    internal fun toAlarmList(alarms: List<AlarmResponse>?): List<GuardianModeAlarm> =
        alarms?.map { alarmResponse -> toAlarmFromResponse(alarmResponse) } ?: emptyList()

    /**
     * A null response, or any status other than ACTIVE in some letter case, gives Inactive.
     */
    internal fun toAlarmStatus(response: AlarmStatusResponse?): GuardianModeAlarm.Status =
        if (isActiveStatus(response?.status)) {
            GuardianModeAlarm.Status.Active(dateTimeMapper.parseServerDateTime(response?.endTime))
        } else {
            GuardianModeAlarm.Status.Inactive
        }

    /**
     * Messages of any other content type give null so callers can skip them; a matching message
     * always yields a status.
     */
    internal fun toAlarmStatusOrNull(message: GuardianModeSocketMessage): GuardianModeAlarm.Status? =
        if (message.contentType == "application/wirelesscar.GuardianStatus-v1+json") {
            val response = try {
                gson.fromJson(message.attachmentBody, AlarmStatusResponse::class.java)
            } catch (e: Exception) {
                Timber.e(e, "Unable to parse Alarm Status Socket Message")
                null
            }
            // An unparseable status message maps to an inactive status
            toAlarmStatus(response)
        } else {
            null
        }

    /**
     * The create-specific meanings of 400 and 409 are checked first and everything else falls back
     * to toAlarmError, so a 404 still becomes AlarmNotFound and a 401 AuthenticationError.
     */
    internal fun toCreateAlarmError(response: Response<*>): GuardianModeError =
        when (response.code()) {
            400 -> GuardianModeError.InvalidEndTime
            409 -> GuardianModeError.AlarmAlreadyActive
            else -> toAlarmError(response)
        }

    internal fun toTimestamp(dateTime: DateTime): String =
        dateTimeMapper.toServerDateTime(dateTime)

    /**
     * Unlike the status-only overload, this keeps the alarm's id.
     */
    internal fun toAlarmDto(alarm: GuardianModeAlarm): AlarmDto =
        if (alarm.status is GuardianModeAlarm.Status.Active) {
            AlarmDto(
                id = alarm.id,
                active = true,
                endTime = alarm.status.endTime?.let { dateTimeMapper.toServerDateTime(it) }
            )
        } else {
            AlarmDto(
                id = alarm.id,
                active = false,
                endTime = null
            )
        }

    /**
     * A DTO with no id gets a fixed placeholder id, so several such alarms end up sharing one id.
     */
    private fun toAlarm(dto: AlarmDto): GuardianModeAlarm {
        return GuardianModeAlarm(
            id = dto.id ?: "Unknown-Alarm-Id",
            status = fromAlarmDtoToStatus(dto)
        )
    }

    /**
     * The response's status and end time are wrapped in an AlarmStatusResponse, so list entries
     * use the same activity rule as status responses; created and startTime are ignored.
     */
    private fun toAlarmFromResponse(response: AlarmResponse): GuardianModeAlarm {
        return GuardianModeAlarm(
            id = response.id,
            status = AlarmStatusResponse(
                response.status,
                response.endTime
            ).let { status -> toAlarmStatus(status) }
        )
    }

    /**
     * Because ACTIVE_STATUS is non-null, a null status compares false, while "active" or "Active"
     * both count.
     */
    private fun isActiveStatus(status: String?): Boolean =
        status.equals(ACTIVE_STATUS, ignoreCase = true)
}
