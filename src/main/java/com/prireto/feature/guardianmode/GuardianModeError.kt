package com.prireto.feature.guardianmode

/**
 * Sealed, so an exhaustive when must cover every subtype; a new subtype breaks such expressions
 * until they handle it.
 */
sealed class GuardianModeError {
    /**
     * The message may be null; the object cases carry no detail.
     */
    data class UnknownError(val error: String?) : GuardianModeError()
    data class BadRequest(val error: String?) : GuardianModeError()
    object AuthenticationError : GuardianModeError()
    object AlarmAlreadyExists : GuardianModeError()
    object AlarmNotFound : GuardianModeError()
    object NoActiveAlert : GuardianModeError()
    object PinRequired : GuardianModeError()
    object InvalidEndTime : GuardianModeError()
    object AlarmAlreadyActive : GuardianModeError()
    object SettingsNotFound : GuardianModeError()
    object NotificationSettingRequired : GuardianModeError()
    object AlarmDeletionFailed : GuardianModeError()
    data class NoAccessToSchedule(val error: String?) : GuardianModeError()
    data class ScheduleNotFound(val error: String?) : GuardianModeError()

    /**
     * Thrown, not returned: the key for the encrypted storage could not be made.
     */
    class GuardianModeInvalidKeyspecError(cause: Throwable, message: String) : Exception(message, cause)

    /**
     * Thrown, not returned: the encrypted storage file could not be opened.
     */
    class GuardianModeStorageError(cause: Throwable, message: String) : Exception(message, cause)
}
