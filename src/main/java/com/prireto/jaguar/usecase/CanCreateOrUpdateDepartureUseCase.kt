/*
 * Decides whether a departure timer action may be saved, and returns a Result code through an Rx
 * Single. buildObservable picks the checks for each action. validate runs the local checks first,
 * then reads the vehicle type, the PHEV tariff requirement and finally the stored departure list,
 * taking the first emission of each stream. Recurring timers are expanded into concrete weekday
 * times in the current week, and one-off timers resolve to a single date. Any two times less than
 * MAX_SECONDS_TO_OVERLAP apart count as a clash.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase
import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository
import com.prireto.jaguar.feature.schedules.data.TariffsRepository
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

@Singleton
class CanCreateOrUpdateDepartureUseCase @Inject constructor(
    private val departureTimersRepository: DepartureTimersRepository,
    private val vehicleRepository: VehicleRepository,
    private val tariffsRepository: TariffsRepository,
    private val vehicleTypeUseCase: VehicleTypeUseCase
) : UseCaseSingleWithParams<CanCreateOrUpdateDepartureUseCase.Result, SetDepartureTimerAction>() {

    /**
     * Outcomes in the order they are checked: past time, timer type not set, eco charge tariff
     * missing, unchanged timer, overlap, then OK.
     */
    enum class Result {
        OK,
        FAILED_TO_UPDATE_SET_NEW_TIME,
        FAILED_HAS_TIME_OVERLAP,
        FAILED_TIME_IN_THE_PAST,
        FAILED_TO_UPDATE_TIMER_TYPE_NOT_SET,
        FAILED_ECO_CHARGE_NOT_SET
    }

    /**
     * Compares two recurring timers by expanding both into the current week; they clash when any
     * pair of occurrences, one from each timer, falls within the window.
     */
    private fun areTimersOverlapping(item: DepartureTimer, item2: DepartureTimer): Boolean {
        val occurrences = toOccurrenceTimes(item, DateTime.now())
        val occurrences2 = toOccurrenceTimes(item2, DateTime.now())
        return occurrences.any { occurr1 -> occurrences2.any { occurr2 -> isWithinOverlapWindow(occurr2, occurr1) } }
    }

    /**
     * Expands the recurring timer into the week that contains time, so the one-off time is
     * compared only against the timer's occurrences in that calendar week.
     */
    private fun isTimeOverlappingTimer(time: DateTime, timer: DepartureTimer): Boolean {
        val occurrences = toOccurrenceTimes(timer, time)
        return occurrences.any { isWithinOverlapWindow(it, time) }
    }

    /**
     * The window is strict and seconds are truncated before comparing: 08:00 and 08:29 (1740 s)
     * overlap, while 08:00 and 08:30 (exactly 1800 s) do not.
     */
    private fun isWithinOverlapWindow(time1: DateTime, time2: DateTime): Boolean {
        val msDifference = Math.abs(time1.millis - time2.millis)
        val secondsDifference = msDifference / 1000
        return secondsDifference < MAX_SECONDS_TO_OVERLAP
    }

    /**
     * Picks the comparison by timer kind: recurring against recurring, one-off against recurring
     * in either order, or two one-off times compared directly.
     */
    private fun overlaps(item: DepartureTimer, item2: DepartureTimer): Boolean {
        return when {
            // A timer never clashes with the entry of the same index, so editing a timer is not
            // rejected for overlapping its own stored version.
            item.index == item2.index -> return false
            item2.singleDay == null -> {
                when (item.singleDay) {
                    null -> areTimersOverlapping(item, item2)
                    else -> isTimeOverlappingTimer(toTime(item), item2)
                }
            }
            item.singleDay == null -> {
                isTimeOverlappingTimer(toTime(item2), item)
            }
            else -> isWithinOverlapWindow(toTime(item2), toTime(item))
        }
    }

    /**
     * Only a PHEV timer that charges needs stored tariffs for the active VIN; every other
     * combination passes with true.
     */
    private fun checkChargePeriodRequired(timer: DepartureTimer, type: VehicleType): Single<Boolean> {
        return if (type == VehicleType.PHEV
            && (
                timer.type == DepartureTimer.Type.CHARGE_ONLY
                || timer.type == DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION
            )
       ) {
            // Takes the first active VIN and loads its tariffs, and an empty tariff list becomes
            // false, which validateAgainstSchedules maps to FAILED_ECO_CHARGE_NOT_SET.
            vehicleRepository.onActiveVinChanged().firstOrError()
                .flatMap(::fetchTariffs)
                .map(::hasTariffs)
        } else {
            Single.just(true)
        }
    }

    private fun fetchTariffs(vin: String) = tariffsRepository.getTariffs(vin)
    private fun hasTariffs(tariffs: List<*>) = tariffs.isNotEmpty()

    /**
     * True only when a stored timer with the same index is equal to the new one, which
     * resolveResult reports as an edit that changes nothing.
     */
    private fun isSameTimer(item2: DepartureTimer, item: DepartureTimer): Boolean {
        return when {
            item.index == item2.index -> item2 == item
            else -> false
        }
    }

    /**
     * Recurring timers are never in the past; a one-off timer is in the past when its resolved
     * date and time lie before now.
     */
    private fun isInPast(timer: DepartureTimer): Boolean {
        return when (timer.singleDay) {
            null -> false
            else -> toTime(timer).isBeforeNow
        }
    }

    /**
     * requiresEcoCharge is false only for Disable, so a switched-off timer is rejected when it is
     * created, enabled or edited. The vehicle and schedule lookups run only when both local checks
     * pass.
     */
    private fun validate(timer: DepartureTimer, requiresEcoCharge: Boolean): Single<Result> {
        return when {
            isInPast(timer) -> Single.just(Result.FAILED_TIME_IN_THE_PAST)
            timer.isOff && requiresEcoCharge -> Single.just(Result.FAILED_TO_UPDATE_TIMER_TYPE_NOT_SET)
            else -> vehicleTypeUseCase.execute()
                .firstOrError()
                .flatMap { type -> checkVehicleType(timer, type) }
                .flatMap { cp -> validateAgainstSchedules(timer, cp) }
        }
    }

    private fun checkVehicleType(timer: DepartureTimer, vehicleType: VehicleType) = checkChargePeriodRequired(timer, vehicleType)

    private fun validateAgainstSchedules(timer: DepartureTimer, chargePeriod: Boolean) = when (chargePeriod) {
        false -> Single.just(Result.FAILED_ECO_CHARGE_NOT_SET)
        else -> departureTimersRepository.onDeparturesChanged().firstOrError().map { listOfSchedules ->
            resolveResult(timer, listOfSchedules)
        }
    }

    /**
     * Both flags are computed over the whole list, but an unchanged timer takes precedence over an
     * overlap.
     */
    private fun resolveResult(timer: DepartureTimer, listOfSchedules: List<DepartureTimer>): Result {
        val isSameTimerSet = listOfSchedules.any { isSameTimer(timer, it) }
        val hasOverlap = listOfSchedules.any { overlaps(it, timer) }
        return when {
            isSameTimerSet -> Result.FAILED_TO_UPDATE_SET_NEW_TIME
            hasOverlap -> Result.FAILED_HAS_TIME_OVERLAP
            else -> Result.OK
        }
    }

    /**
     * Each day set in codeOfDays becomes fromDate moved to that weekday of the same Monday-based
     * week, at the timer's hour and minute, with seconds and millis kept from fromDate. For
     * example, a Monday and Friday timer at 07:15 with fromDate on a Wednesday gives that week's
     * Monday 07:15 and Friday 07:15, so an occurrence can lie before fromDate.
     */
    private fun toOccurrenceTimes(item: DepartureTimer, fromDate: DateTime): List<DateTime> {
        val daysCode = item.codeOfDays
        val days = DayOfSchedule.values().filter { it.hasDay(daysCode) }
            .map {
                when (it) {
                    DayOfSchedule.MONDAY -> DateTimeConstants.MONDAY
                    DayOfSchedule.TUESDAY -> DateTimeConstants.TUESDAY
                    DayOfSchedule.WEDNESDAY -> DateTimeConstants.WEDNESDAY
                    DayOfSchedule.THURSDAY -> DateTimeConstants.THURSDAY
                    DayOfSchedule.FRIDAY -> DateTimeConstants.FRIDAY
                    DayOfSchedule.SATURDAY -> DateTimeConstants.SATURDAY
                    DayOfSchedule.SUNDAY -> DateTimeConstants.SUNDAY
                }
            }
        return days.map { fromDate.withDayOfWeek(it).withHourOfDay(item.time.hour).withMinuteOfHour(item.time.minute) }
    }

    /**
     * Builds the one-off date from the schedule's year, month and day with the given hour and
     * minute, clearing seconds and millis.
     */
    private fun toDateTime(schedule: SingleDaySchedule, minute: HourMinute): DateTime {
        return DateTime.now()
            .withYear(schedule.year ?: 0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
            .withMonthOfYear(schedule.month ?: 0)
            .withDayOfMonth(schedule.day ?: 0)
            .withHourOfDay(minute.hour)
            .withMinuteOfHour(minute.minute)
    }

    /**
     * Recurring timers, and one-off timers whose date fails isValid, both resolve to today at the
     * timer's hour and minute with zero seconds.
     */
    private fun toTime(item: DepartureTimer): DateTime {
        return when (item.singleDay) {
            null ->
                DateTime.now()
                    .withHourOfDay(item.time.hour)
                    .withMinuteOfHour(item.time.minute)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
            else -> {
                if (item.singleDay.isValid()) {
                    toDateTime(item.singleDay, item.time)
                } else {
                    DateTime.now()
                        .withHourOfDay(item.time.hour)
                        .withMinuteOfHour(item.time.minute)
                        .withSecondOfMinute(0)
                        .withMillisOfSecond(0)
                }
            }
        }
    }

    /**
     * Delete always passes without any check.
     */
    override fun buildObservable(params: SetDepartureTimerAction): Single<Result> {
        return when (params) {
            is SetDepartureTimerAction.Create,
            is SetDepartureTimerAction.Enable,
            is SetDepartureTimerAction.Edit -> validate(params.departureTimer, true)
            is SetDepartureTimerAction.Disable -> validate(params.departureTimer, false)
            is SetDepartureTimerAction.Delete -> Single.just(Result.OK)
        }
    }

    companion object {
        /**
         * Thirty minutes expressed in seconds (1800).
         */
        const val MAX_SECONDS_TO_OVERLAP = 30 * 60L
    }
}
