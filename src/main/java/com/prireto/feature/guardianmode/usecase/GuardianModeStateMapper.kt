/*
 * Converts an alarm status into the guardian mode state shown to the user. Only an active alarm
 * becomes OnUntil, with its end time formatted into a readable time and date; every other status
 * maps to None.
 */
package com.prireto.feature.guardianmode.usecase

import com.prireto.feature.guardianmode.alarm.models.GuardianModeAlarm
import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.bridging.Strings
import com.prireto.feature.guardianmode.utils.DateTimeMapper
import org.joda.time.DateTime

class GuardianModeStateMapper(
    private val resource: GuardianModeResource,
    private val dateTimeMapper: DateTimeMapper = DateTimeMapper()
) {
    private fun formatOnUntil(time: DateTime?): String? {
        // A null end time still gives OnUntil, with a null status, rather than None.
        if (time == null) return null
        return resource.getString(
            Strings.GuardianModeSecurityOnUntil(
                dateTimeMapper.toReadableTime(time),
                dateTimeMapper.toReadableDate(time)
            )
        )
    }

    fun toGuardianModeState(alarmState: GuardianModeAlarm.Status): GuardianModeState =
        if (alarmState is GuardianModeAlarm.Status.Active) {
            GuardianModeState.OnUntil(formatOnUntil(alarmState.endTime))
        } else {
            GuardianModeState.None
        }
}
