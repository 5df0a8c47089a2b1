package com.prireto.jaguar.feature.schedules.ui.model

/**
 * This sealed class represents the view model's state that determines what to render at a given time.
 */
internal sealed class DepartureTimerSetViewState {
    object SetNewTimeToApply: DepartureTimerSetViewState()
    object TimeInThePast: DepartureTimerSetViewState()
    object ChargePeriodNotSet: DepartureTimerSetViewState()
    object TimerTypeNotSet: DepartureTimerSetViewState()
    /**
     * The only state that carries data; the others are singleton objects compared by identity.
     */
    data class ApplyChanges(val setDepartureTimerAction: SetDepartureTimerAction): DepartureTimerSetViewState()
    object ScheduleConflicts: DepartureTimerSetViewState()
}
