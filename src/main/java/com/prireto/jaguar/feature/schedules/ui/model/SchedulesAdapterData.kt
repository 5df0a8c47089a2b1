/*
 * Builds the list items for departure timers and eco charging from a Schedules object and the
 * pending set-timer action. The departures getter sorts the shared departureTimers list in place.
 * It then maps each stored timer to a DepartureTimerListItem whose flags come from comparing it
 * with schedules.scheduleAction and setDepartureTimerAction, and appends any timer being created.
 * ecoCharge yields at most one ChargePeriodListItem. isDueSoon reads the clock, so repeated reads
 * can differ.
 */
package com.prireto.jaguar.feature.schedules.ui.model

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.schedules.domain.model.ScheduleAction
import com.prireto.jaguar.feature.schedules.domain.model.Schedules
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import com.prireto.jaguar.feature.schedules.ui.list.listitem.ChargePeriodListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerListItem
import org.joda.time.DateTime
import org.joda.time.Minutes

data class SchedulesAdapterData(
    private val setDepartureTimerAction: SetDepartureTimerAction,
    private val schedules: Schedules,
    private val is24HourTimeFormat: Boolean,
    private val vehicleType: VehicleType,
    private val isPreconditioning: Boolean,
) {
    val scheduleAction: ScheduleAction get() = schedules.scheduleAction

    val departures: List<DepartureTimerListItem>
        get() {
            // The stored list is sorted in place; the lookups by position below rely on this order.
            schedules.departureTimers.sortBy { departure ->
                departure.time.minutesOfDay() + (departure.singleDay?.let {
                    // A single-day timer must carry day, month and year, or require throws
                    // IllegalArgumentException out of this getter.
                    require(it.day != null && it.month != null && it.year != null) {
                        "day, month and year must not be null"
                    }
                    // Every month counts as 31 days: year*535680 + month*44640 + day*1440 plus
                    // minutesOfDay, so 07:30 adds 450 and keys grow by date, then time; recurring
                    // timers add 0.
                    it.year!! * 12 * 31 * 24 * 60 + it.month!! * 31 * 24 * 60 + it.day!! * 24 * 60
                } ?: 0)
            }
            // sortBy is stable, so this pass orders by the number of day bits set, and timers with
            // equal counts keep the date-and-time order from the first pass; a one-day code sorts
            // before a five-day code.
            schedules.departureTimers.sortBy { Integer.bitCount(it.codeOfDays) }
            return schedules
                .departureTimers
                .filterNot {
                    // While a create action is pending, any stored timer whose index is 50 is left
                    // out.
                    it.index == 50 && schedules.scheduleAction is ScheduleAction.CreateDeparture
                }
                .mapIndexed { index, departureInList ->
                    val isUpdate = departureInList.isUpdate(index)
                    val isBeingUpdated = schedules.scheduleAction.isUpdate(departureInList)
                    // A timer under update shows the action's pending values instead of the stored
                    // ones.
                    val updateToApplyAction =
                        if (isBeingUpdated) (schedules.scheduleAction as ScheduleAction.UpdateDeparture).departureTimer else departureInList
                    // These casts run only after isUpdate is true, which by && already requires
                    // UpdateDeparture; this flag holds when the stored timer is off and the
                    // pending one is on, and it feeds isEnabling.
                    val isBeingEnabledToDisabled =
                        isUpdate && schedules.departureTimers[index].isOff && !(schedules.scheduleAction as ScheduleAction.UpdateDeparture).departureTimer.isOff
                    // Holds when the stored timer is on and the pending one is off, and feeds
                    // isDisabling.
                    val isBeingToggled = isUpdate && !schedules.departureTimers[index].isOff &&
                        (schedules.scheduleAction as ScheduleAction.UpdateDeparture).departureTimer.isOff
                    DepartureTimerListItem(
                        updateToApplyAction, is24HourTimeFormat, index == 0,
                        vehicleType,
                        isDeleting = isBeingUpdated &&
                            setDepartureTimerAction is SetDepartureTimerAction.Delete &&
                            setDepartureTimerAction.departureTimer.index == departureInList.index ||
                            schedules.scheduleAction.isDelete(departureInList),
                        isUpdating = isBeingUpdated,
                        isPreconditioning = departureInList.preconditionIsDueSoon(),
                        isEnabling = isBeingUpdated &&
                            setDepartureTimerAction is SetDepartureTimerAction.Enable &&
                            setDepartureTimerAction.departureTimer.index == departureInList.index ||
                            isBeingUpdated && isBeingEnabledToDisabled,
                        isDisabling = isBeingUpdated &&
                            setDepartureTimerAction is SetDepartureTimerAction.Disable &&
                            setDepartureTimerAction.departureTimer.index == departureInList.index ||
                            isBeingUpdated && isBeingToggled,
                    )
                }
                .toMutableList()
                .apply {
                    schedules.scheduleAction.let {
                        if (it is ScheduleAction.CreateDeparture)
                            // A timer being created is not in the stored list, so it is appended
                            // last and counts as first only when no stored item was produced.
                            this += DepartureTimerListItem(
                                it.departureTimer, is24HourTimeFormat, isEmpty(),
                                vehicleType, false, true,
                                false, false, false
                            )
                    }
                }.toList()
        }

    /**
     * A pending create-or-update eco charge wins and is flagged true. Otherwise only the first
     * stored charge period is shown, flagged false. With neither, the list is empty.
     */
    val ecoCharge
        get() = schedules.scheduleAction
            .let { scheduleAction ->
                (scheduleAction as? ScheduleAction.CreateOrUpdateEcoCharge)?.let { createEcoCharge ->
                    listOf(
                        ChargePeriodListItem(
                            createEcoCharge.startTime,
                            createEcoCharge.endTime,
                            is24HourTimeFormat,
                            true,
                        )
                    )
                } ?: schedules.chargePeriods.takeIf { it.isNotEmpty() }?.let {
                    listOf(
                        ChargePeriodListItem(
                            schedules.chargePeriods.first().startTime,
                            schedules.chargePeriods.first().endTime,
                            is24HourTimeFormat,
                            false
                        )
                    )
                } ?: emptyList()
            }

    /**
     * Uses position, not the receiver: true when the action is UpdateDeparture and the stored
     * timer at departureIndex has the action timer's index.
     */
    private fun DepartureTimer.isUpdate(departureIndex: Int): Boolean = scheduleAction is ScheduleAction.UpdateDeparture &&
        schedules.departureTimers[departureIndex].index ==
        (scheduleAction as ScheduleAction.UpdateDeparture).departureTimer.index

    /**
     * Short-circuits to false without reading the clock unless isPreconditioning is set.
     */
    private fun DepartureTimer.preconditionIsDueSoon(): Boolean = isPreconditioning && isDueSoon()

    private fun ScheduleAction?.isUpdate(departureTimer: DepartureTimer) =
        this is ScheduleAction.UpdateDeparture && this.index == departureTimer.index

    private fun ScheduleAction?.isDelete(departureTimer: DepartureTimer) =
        this is ScheduleAction.DeleteDeparture && this.index == departureTimer.index

    /**
     * Counts every stored timer, including any filtered out of departures, but not the appended
     * created timer.
     */
    val departuresSize: Int get() = schedules.departureTimers.size

    private fun DepartureTimer.isDueSoon(): Boolean {
        val now = DateTime.now()
        return singleDay?.let {
            // An invalid single day makes the whole function return false.
            if (!it.isValid()) return false
            val giveOrTake = Minutes.minutesBetween(
                now,
                DateTime()
                    .withYear(singleDay?.year ?: 1)
                    .withMonthOfYear(singleDay?.month ?: 1)
                    .withDayOfMonth(singleDay?.day ?: 1)
                    .withHourOfDay(time.hour)
                    .withMinuteOfHour(time.minute)
            ).minutes
            // Due soon means 0 to 30 minutes ahead, inclusive: now 07:10 with time 07:30 gives 20,
            // true; a time already past gives a negative count, false.
            giveOrTake in 0..30
        } ?: run {
            // Each day flag set in codeOfDays maps to Joda's ISO numbering, Monday 1 to Sunday 7,
            // which matches now.dayOfWeek.
            val dayOfWeek = DayOfSchedule.values()
                .filter { it.hasDay(codeOfDays) }.map {
                    when (it) {
                        DayOfSchedule.MONDAY -> 1
                        DayOfSchedule.TUESDAY -> 2
                        DayOfSchedule.WEDNESDAY -> 3
                        DayOfSchedule.THURSDAY -> 4
                        DayOfSchedule.FRIDAY -> 5
                        DayOfSchedule.SATURDAY -> 6
                        DayOfSchedule.SUNDAY -> 7
                    }
                }
            if (!dayOfWeek.contains(now.dayOfWeek)) return@run false
            val giveOrTake = Minutes.minutesBetween(
                now,
                DateTime()
                    .withDayOfMonth(now.dayOfMonth)
                    .withMonthOfYear(now.monthOfYear)
                    .withYear(now.year)
                    .withHourOfDay(time.hour)
                    .withMinuteOfHour(time.minute)
            ).minutes
            giveOrTake in 0..30
        }
    }
}
