/*
 * Supplies the Guardian Mode feature with a fixed program type and the user-facing texts it asks
 * for by Strings case, all as literal English strings chosen in one when. Plain cases map to
 * constant text. Cases that carry data interpolate their time, date, or start and end fields into
 * a template. Labels, schedule summaries and notification texts therefore all come from getString.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.bridging.Strings
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject

class GuardianModeResourceProvider @Inject constructor(private val resourceProvider: ResourceProvider):
    GuardianModeResource {
    /**
     * Returns the same literal on every read; it does not depend on the injected resourceProvider.
     */
    override val programType: String
        get() = "landroverprogram"

    override fun getString(string: Strings): String {
        return when (string) {
            // The when is the return value and has no else branch, so it must cover each Strings
            // case. Adding a case to Strings stops compilation until a text is added here. Cases
            // tested with "is" carry fields that are formatted; the others are matched by
            // equality.
            Strings.GuardianModeTitle -> "Guardian Mode"
            Strings.GuardianModeSecuritySubtitle -> "Monitors your parked vehicle and alerts you if something is wrong."
            Strings.GuardianModeSecurityCellOn -> "On"
            Strings.GuardianModeSecurityCellOff -> "Off"
            is Strings.GuardianModeSecurityResumesToday -> "Resumes Today, ${string.time}"
            is Strings.GuardianModeSecurityResumesTomorrow -> "Resumes Tomorrow, ${string.time}"
            is Strings.GuardianModeSecurityResumesDateTime -> "Resumes ${string.date}, ${string.time}"
            is Strings.GuardianModeSecurityOnUntil -> "On Until ${string.date}, ${string.time}"
            // Onboard
            Strings.GuardianModeOnboardPrimary -> "Set up a schedule to monitor your car at times when it's usually parked. Get notified if any unexpected event occurs."
            Strings.GuardianModeOnboardSecondary -> "Guardian Mode checks if your vehicle has been unlocked, has been started, or if the doors are opened."
            Strings.GuardianModeOnboardSet -> "Set A Schedule"
            Strings.GuardianModeOnboardSkip -> "Skip"
            // New Schedule
            Strings.GuardianModeNewSchedule -> "New Schedule"
            Strings.GuardianModeNewScheduleTitle -> "When would you like your schedule to be active?"
            Strings.GuardianModeNewScheduleStartAt -> "Starts at"
            Strings.GuardianModeNewScheduleEndAt -> "End at"
            Strings.GuardianModeNewScheduleDaysActive -> "Days active"
            // The one-letter day labels repeat (T for Tuesday and Thursday, S for Saturday and
            // Sunday), so the text alone cannot identify the day; only the Strings case can.
            Strings.GuardianModeNewScheduleMonday -> "M"
            Strings.GuardianModeNewScheduleTuesday -> "T"
            Strings.GuardianModeNewScheduleWednesday -> "W"
            Strings.GuardianModeNewScheduleThursday -> "T"
            Strings.GuardianModeNewScheduleFriday -> "F"
            Strings.GuardianModeNewScheduleSaturday -> "S"
            Strings.GuardianModeNewScheduleSunday -> "S"
            Strings.GuardianModeScheduleSet -> "Set Schedule"
            Strings.GuardianModeStatus -> "Guardian Mode Status"
            Strings.GuardianModeStatusOn -> "On"
            Strings.GuardianModeStatusOff -> "Off"
            is Strings.GuardianModeScheduleResumesDateTime -> "Schedule resumes ${string.time}, ${string.date}"
            is Strings.GuardianModeScheduleResumesTomorrow -> "Schedule resumes Tomorrow ${string.time}"
            is Strings.GuardianModeScheduleResumesToday -> "Schedule resumes Today ${string.time}"
            // ActiveUntil is only a label. Its value text comes from ActiveDateTime, which puts
            // time before date like the Schedule resumes entries, whereas the Security resume and
            // On Until texts put date first.
            Strings.GuardianModeActiveUntil -> "Active Until"
            is Strings.GuardianModeActiveDateTime -> "${string.time}, ${string.date}"
            Strings.GuardianModeTurnOnNow -> "Turn on Now"
            Strings.GuardianModeScheduleCustomSchedules -> "Custom Schedules"
            is Strings.GuardianModeScheduleTimeRange -> "${string.startTime} - ${string.endTime}"
            // Day-set labels and three-letter day names, separate from the one-letter New Schedule
            // labels. The time range entry above joins its fields with a spaced hyphen: a start of
            // 22:00 and an end of 06:00 give 22:00 - 06:00.
            Strings.GuardianModeScheduleEveryday -> "Everyday"
            Strings.GuardianModeScheduleWeekday -> "Weekday"
            Strings.GuardianModeScheduleWeekend -> "Weekend"
            Strings.GuardianModeScheduleMondayShort -> "Mon"
            Strings.GuardianModeScheduleTuesdayShort -> "Tue"
            Strings.GuardianModeScheduleWednesdayShort -> "Wed"
            Strings.GuardianModeScheduleThursdayShort -> "Thu"
            Strings.GuardianModeScheduleFridayShort -> "Fri"
            Strings.GuardianModeScheduleSaturdayShort -> "Sat"
            Strings.GuardianModeScheduleSundayShort -> "Sun"
            // Notification
            Strings.GuardianModeNotificationOnTitle -> "Guardian Mode is on"
            is Strings.GuardianModeNotificationOnDetailToday -> "Your car is being monitored until\nToday, ${string.time}"
            is Strings.GuardianModeNotificationOnDetailTomorrow -> "Your car is being monitored until\nTomorrow, ${string.time}"
            is Strings.GuardianModeNotificationOnDetailDateTime -> "Your car is being monitored until\n${string.time}, ${string.date}"
            // The OnDetail texts above embed a newline, so the until part starts a second line,
            // e.g. Today, 07:30. The error title and detail here are fixed and take no time.
            Strings.GuardianModeNotificationErrorTitle -> "Guardian Mode was unable to turn on"
            Strings.GuardianModeNotificationErrorDetail -> "Please try re-enabling it in the app."
            // Outcome texts for saving a schedule; both are plain strings with no fields.
            Strings.GuardianModeNotificationScheduleSet -> "Schedule has been set"
            Strings.GuardianModeNotificationScheduleErrorSet -> "Schedule has not been set"
        }
    }
}
