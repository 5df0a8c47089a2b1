/*
 * Names each piece of guardian mode text as a subtype of one sealed class, so text is referred to
 * by type rather than by a raw string. Fixed texts are singleton objects. Texts that embed values
 * are data classes whose fields hold the time and date already rendered as strings, because
 * nothing here formats them. Since the class is sealed, every exhaustive when over Strings must
 * gain a branch whenever a subtype is added.
 */
package com.prireto.feature.guardianmode.bridging

sealed class Strings {
    object GuardianModeTitle : Strings()

    // Security Status section
    object GuardianModeSecuritySubtitle : Strings()
    object GuardianModeSecurityCellOn : Strings()
    object GuardianModeSecurityCellOff : Strings()
    /**
     * Data class equality compares fields, so two instances with the same time string are equal,
     * while each object has exactly one instance.
     */
    data class GuardianModeSecurityResumesToday(val time: String) : Strings()
    data class GuardianModeSecurityResumesTomorrow(val time: String) : Strings()
    /**
     * The time comes before the date here, but the schedule and active variants below take the
     * date first, so positional arguments must follow each constructor's own order.
     */
    data class GuardianModeSecurityResumesDateTime(val time: String, val date: String) : Strings()
    data class GuardianModeSecurityOnUntil(val time: String, val date: String) : Strings()

    // Onboard section
    object GuardianModeOnboardPrimary : Strings()
    object GuardianModeOnboardSecondary : Strings()
    object GuardianModeOnboardSet : Strings()
    object GuardianModeOnboardSkip : Strings()
    object GuardianModeNewSchedule : Strings()

    // New schedule strings
    object GuardianModeNewScheduleTitle : Strings()
    object GuardianModeNewScheduleStartAt : Strings()
    object GuardianModeNewScheduleEndAt : Strings()
    object GuardianModeNewScheduleDaysActive : Strings()
    object GuardianModeNewScheduleMonday : Strings()
    object GuardianModeNewScheduleTuesday : Strings()
    object GuardianModeNewScheduleWednesday : Strings()
    object GuardianModeNewScheduleThursday : Strings()
    object GuardianModeNewScheduleFriday : Strings()
    object GuardianModeNewScheduleSaturday : Strings()
    object GuardianModeNewScheduleSunday : Strings()
    object GuardianModeScheduleSet : Strings()

    // Status and active schedule strings
    object GuardianModeStatus : Strings()
    object GuardianModeStatusOn : Strings()
    object GuardianModeStatusOff : Strings()
    /**
     * The date comes first here, the reverse of GuardianModeSecurityResumesDateTime, so named
     * arguments keep the two from being swapped.
     */
    data class GuardianModeScheduleResumesDateTime(val date: String, val time: String) :
        Strings()
    data class GuardianModeScheduleResumesTomorrow(val time: String) : Strings()
    data class GuardianModeScheduleResumesToday(val time: String) : Strings()
    object GuardianModeActiveUntil : Strings()
    data class GuardianModeActiveDateTime(val date: String, val time: String) : Strings()
    object GuardianModeTurnOnNow : Strings()

    // Custom schedules
    object GuardianModeScheduleCustomSchedules : Strings()
    /**
     * Both ends are passed as preformatted strings, and nothing here checks that the start comes
     * before the end.
     */
    data class GuardianModeScheduleTimeRange(val startTime: String, val endTime: String) : Strings()
    object GuardianModeScheduleEveryday : Strings()
    object GuardianModeScheduleWeekday : Strings()
    object GuardianModeScheduleWeekend : Strings()
    object GuardianModeScheduleMondayShort : Strings()
    object GuardianModeScheduleTuesdayShort : Strings()
    object GuardianModeScheduleWednesdayShort : Strings()
    object GuardianModeScheduleThursdayShort : Strings()
    object GuardianModeScheduleFridayShort : Strings()
    object GuardianModeScheduleSaturdayShort : Strings()
    object GuardianModeScheduleSundayShort : Strings()

    // Notifications
    object GuardianModeNotificationOnTitle : Strings()
    data class GuardianModeNotificationOnDetailToday(val time: String) : Strings()
    data class GuardianModeNotificationOnDetailTomorrow(val time: String) : Strings()
    /**
     * The time comes before the date, matching the security variant rather than the schedule one.
     */
    data class GuardianModeNotificationOnDetailDateTime(val time: String, val date: String) :
        Strings()
    object GuardianModeNotificationErrorTitle : Strings()
    object GuardianModeNotificationErrorDetail : Strings()
    object GuardianModeNotificationScheduleSet : Strings()
    object GuardianModeNotificationScheduleErrorSet : Strings()

}
