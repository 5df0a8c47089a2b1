/*
 * Converts guardian-mode schedules between the server's response and request models and the app's
 * models, and turns failed HTTP responses into GuardianModeError values. Incoming data passes
 * through toSchedules or toSchedule, which fill gaps with defaults (minimum duration, the api's
 * active vin, a CAR target, the default name) and drop entries lacking a non-blank id or a usable
 * timing. Outgoing data passes through toScheduleRequest or toSchedulesResponse, which copy values
 * back without clamping. The api is read only for its activeVin fallback.
 */
package com.prireto.feature.guardianmode.schedule.models

import com.prireto.feature.guardianmode.GuardianModeError
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.utils.DateTimeMapper
import com.prireto.feature.guardianmode.utils.errorString
import retrofit2.Response

/**
 * Duration bounds in seconds for incoming guardian-mode durations; MIN_DURATION also stands in for
 * a missing interval duration.
 */
private const val MIN_DURATION = 600
private const val MAX_DURATION = 2592000

class ScheduleMapper(
  private val api: GuardianModeApi,
  private val dateTimeMapper: DateTimeMapper = DateTimeMapper()
) {

  /**
   * A missing guardianMode becomes GuardianModeResponse(0), which clamps to 600, so a mapped
   * Config always holds a guardian mode.
   */
  private fun mapConfigResponse(response: ConfigResponse): Config = response
    .run { Config(toGuardianMode(guardianMode ?: GuardianModeResponse(0))) }

  /**
   * A null guardian mode stays null in the response.
   */
  private fun toConfigResponse(config: Config): ConfigResponse = ConfigResponse(toGuardianModeResponse(config.guardianMode))

  // Clamps the duration into the allowed range; a missing duration falls back to the minimum.
  private fun toGuardianMode(response: GuardianModeResponse): GuardianMode = response
    .run {
      GuardianMode(
        when {
          // Example: null or 300 becomes 600, 5000 stays 5000, and anything above MAX_DURATION
          // becomes MAX_DURATION.
          durationSeconds == null || durationSeconds < MIN_DURATION -> MIN_DURATION
          durationSeconds > MAX_DURATION -> MAX_DURATION
          else -> durationSeconds
        }
      )
    }

  private fun toGuardianModeResponse(mode: GuardianMode?): GuardianModeResponse? = mode?.run {
    GuardianModeResponse(durationSeconds)
  }

  private fun toScheduleResponse(schedule: Schedule): ScheduleResponse = ScheduleResponse(
    toConfigResponse(schedule.config),
    schedule.enabled,
    schedule.id,
    schedule.name,
    toTargetResponse(schedule.target),
    toTimingResponse(schedule.timing)
  )

  /**
   * A missing id falls back to the api's active vin; a missing type falls back to CAR's type
   * value, and valueOf looks up the enum constant by name, throwing IllegalArgumentException when
   * no constant matches.
   */
  private fun toTarget(response: TargetResponse) = Target(
    response.id ?: api.activeVin,
    TargetType.valueOf(response.type ?: TargetType.CAR.type) // how do we best handle this cast
  )

  /**
   * Writes the enum constant name as the type, the form valueOf reads back.
   */
  private fun toTargetResponse(target: Target?): TargetResponse? = target?.run {
    TargetResponse(id, type.name)
  }

  /**
   * The first non-null variant wins in the order oneOff, interval, weekly; with none set, or a
   * null response, the result is null, which makes toSchedule drop the schedule.
   */
  private fun toTiming(response: TimingResponse?): Timing? = response?.run {
    when {
      oneOff != null -> {
        Timing.OneOff(
          dateTimeMapper.parseServerDateTime(oneOff.execution)
        )
      }
      // The interval duration defaults to MIN_DURATION but, unlike guardian mode, is not clamped.
      interval != null -> {
        Timing.Interval(
          durationSeconds = interval.durationSeconds ?: MIN_DURATION,
          firstExecution = dateTimeMapper.parseServerDateTime(interval.firstExecution),
          previousExecution = dateTimeMapper.parseServerDateTime(interval.previousExecution),
          timezone = dateTimeMapper.parseServerDateTimeZone(interval.timezoneId)
        )
      }
      weekly != null -> {
        Timing.Weekly(
          daysOfWeek = dateTimeMapper.parseServerDaysOfWeek(weekly.daysOfWeek),
          time = dateTimeMapper.parseServerTime(weekly.time),
          timezone = dateTimeMapper.parseServerDateTimeZone(weekly.timezoneId)
        )
      }
      else -> null
    }
  }

  /**
   * Sets exactly one of the three sub-requests; a missing execution, first execution or timezone
   * is sent as an empty string, while previousExecution may stay null.
   */
  private fun toTimingRequest(timing: Timing) = when (timing) {
    is Timing.OneOff -> TimingRequest(
      interval = null,
      oneOff = OneOffRequest(timing.execution?.run { dateTimeMapper.toServerDateTime(this) ?: "" } ?: ""),
      weekly = null
    )
    is Timing.Interval -> TimingRequest(
      interval = IntervalRequest(
        durationSeconds = timing.durationSeconds,
        firstExecution = timing.firstExecution?.run { dateTimeMapper.toServerDateTime(this) } ?: "",
        previousExecution = timing.previousExecution?.run { dateTimeMapper.toServerDateTime(this) },
        timezoneId = dateTimeMapper.toServerDateTimeZone(timing.timezone) ?: ""
      ),
      oneOff = null,
      weekly = null
    )
    is Timing.Weekly -> TimingRequest(
      interval = null,
      oneOff = null,
      weekly = WeeklyRequest(
        daysOfWeek = dateTimeMapper.toServerDaysOfWeek(timing.daysOfWeek),
        time = dateTimeMapper.toServerTime(timing.time),
        timezoneId = dateTimeMapper.toServerDateTimeZone(timing.timezone) ?: ""
      )
    )
  }

  /**
   * Mirrors toTimingRequest but leaves unmapped values null and the other timing kinds at their
   * constructor defaults.
   */
  private fun toTimingResponse(timing: Timing) = when (timing) {
    is Timing.OneOff -> TimingResponse(
      oneOff = OneOffResponse(timing.execution?.run { dateTimeMapper.toServerDateTime(this) })
    )
    is Timing.Interval -> TimingResponse(
      interval = IntervalResponse(
        durationSeconds = timing.durationSeconds,
        firstExecution = timing.firstExecution?.run { dateTimeMapper.toServerDateTime(this) },
        previousExecution = timing.previousExecution?.run { dateTimeMapper.toServerDateTime(this) },
        timezoneId = dateTimeMapper.toServerDateTimeZone(timing.timezone)
      )
    )
    is Timing.Weekly -> TimingResponse(
      weekly = WeeklyResponse(
        daysOfWeek = dateTimeMapper.toServerDaysOfWeek(timing.daysOfWeek),
        time = dateTimeMapper.toServerTime(timing.time),
        timezoneId = dateTimeMapper.toServerDateTimeZone(timing.timezone)
      )
    )
  }

  /**
   * A null, missing or blank id yields null. enabled is true only when the server sent true. The
   * return null inside the let leaves the whole function, so an unmappable timing discards the
   * schedule rather than building a partial one.
   */
  internal fun toSchedule(scheduleResponse: ScheduleResponse?): Schedule? = scheduleResponse?.run {
    id?.takeIf { it.isNotBlank() }?.let { id ->
      Schedule(
        config = config?.run(::mapConfigResponse) ?: ConfigResponse(null).run(::mapConfigResponse),
        enabled = enabled == true,
        id = id,
        name = name ?: DEFAULT_SCHEDULE_NAME,
        target = target?.run(::toTarget) ?: TargetResponse(null, null).run(::toTarget),
        timing = timing.run(::toTiming) ?: return null
      )
    }
  }

  /**
   * Only 400, 403 and 404 get their own errors; every other code, such as 500, becomes
   * UnknownError, each carrying the response's error string.
   */
  internal fun toScheduleOperationError(response: Response<*>): GuardianModeError = when (response.code()) {
    400 -> GuardianModeError.BadRequest(response.errorString())
    403 -> GuardianModeError.NoAccessToSchedule(response.errorString())
    404 -> GuardianModeError.ScheduleNotFound(response.errorString())
    else -> GuardianModeError.UnknownError(response.errorString())
  }

  /**
   * The request carries no id or target, and the guardian-mode duration is sent as stored, without
   * clamping.
   */
  internal fun toScheduleRequest(schedule: Schedule): ScheduleRequest = ScheduleRequest(
    config = ConfigRequest(guardianMode = schedule.config.guardianMode?.run { GuardianModeRequest(durationSeconds) }),
    enabled = schedule.enabled,
    name = schedule.name,
    timing = schedule.timing.run(::toTimingRequest)
  )

  /**
   * A null response or data list gives an empty list, and entries that toSchedule rejects are
   * skipped.
   */
  internal fun toSchedules(response: SchedulesResponse?): List<Schedule> = response?.data?.mapNotNull { toSchedule(it) }
    ?: emptyList()

  /**
   * Unlike single-schedule errors, only 400 is distinguished here.
   */
  internal fun toSchedulesError(response: Response<*>): GuardianModeError = when (response.code()) {
    400 -> GuardianModeError.BadRequest(response.errorString())
    else -> GuardianModeError.UnknownError(response.errorString())
  }

  /**
   * Targets and timings are converted back to response form; a null target stays null.
   */
  internal fun toSchedulesResponse(schedules: List<Schedule>): SchedulesResponse = SchedulesResponse(schedules.map(::toScheduleResponse))

  /**
   * Only a 201 status yields a schedule; any other code, 200 included, gives null even when a body
   * is present.
   */
  internal fun toSchedule(responseCode: Int, response: ScheduleResponse?): Schedule? = when (responseCode) {
    201 -> response.run(::toSchedule)
    else -> null
  }
}
