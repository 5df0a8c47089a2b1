/*
 * Turns the outcome of a remote vehicle command into an analytics Event. It picks the success or
 * failure event for the service and, for services with start and stop actions, for the action as
 * well. Services or actions without a mapping give null. When a start timestamp is known, the
 * elapsed time is stored on the chosen event as its value.
 */
package com.prireto.jaguar.api.remote

import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import javax.inject.Inject

class RemoteFunctionAnalyticsMapper @Inject constructor() {

  fun getEvent(serviceName: ServiceName, serviceAction: ServiceAction,
               isSuccessful: Boolean, startTimestamp: Long?, endTimestamp: Long): Event? {
    // Elapsed time is end minus start: a start of 1000 and an end of 1750 give 750. A null start
    // leaves it null, so no value is set.
    val elapsedTime = startTimestamp?.let { endTimestamp - it }
    // ECC, CP, SWU and CAC also depend on the action. Every other listed service maps on the
    // success flag alone, and unlisted services give null.
    return when (serviceName) {
      ServiceName.ECC -> getClimateEccEvent(serviceAction, isSuccessful, elapsedTime)
      ServiceName.REON -> selectEvent(Event.CLIMATE_ICE_START_SUCCESS, Event.CLIMATE_ICE_START_FAILED, isSuccessful, elapsedTime)
      ServiceName.REOFF -> selectEvent(Event.CLIMATE_ICE_STOP_SUCCESS, Event.CLIMATE_ICE_STOP_FAILED, isSuccessful, elapsedTime)
      ServiceName.RHON -> selectEvent(Event.CLIMATE_FFH_START_SUCCESS, Event.CLIMATE_FFH_START_FAILED, isSuccessful, elapsedTime)
      ServiceName.RHOFF -> selectEvent(Event.CLIMATE_FFH_STOP_SUCCESS, Event.CLIMATE_FFH_STOP_FAILED, isSuccessful, elapsedTime)
      ServiceName.RDL -> selectEvent(Event.DOOR_LOCK_START_SUCCESS, Event.DOOR_LOCK_START_FAILED, isSuccessful, elapsedTime)
      ServiceName.RDU -> selectEvent(Event.DOOR_UNLOCK_START_SUCCESS, Event.DOOR_UNLOCK_START_FAILED, isSuccessful, elapsedTime)
      ServiceName.HBLF -> selectEvent(Event.BEEP_AND_FLASH_SUCCESS, Event.BEEP_AND_FLASH_FAILED, isSuccessful, elapsedTime)
      ServiceName.CP -> getChargeEvent(serviceAction, isSuccessful, elapsedTime)
      ServiceName.ALOFF -> selectEvent(Event.ALARM_RESET_SUCCESS, Event.ALARM_RESET_FAILURE, isSuccessful, elapsedTime)
      ServiceName.SWU -> getWakeUpTimerEvent(serviceAction, isSuccessful, elapsedTime)
      ServiceName.CAC -> getCacEvent(serviceAction, isSuccessful, elapsedTime)
      else -> null
    }
  }

  /**
   * Only the start and stop climate EV actions are mapped, and any other action for ECC gives
   * null, the same pattern the charge, CAC and wake-up timer helpers below follow.
   */
  private fun getClimateEccEvent(action: ServiceAction, isSuccess: Boolean, elapsedTime: Long?) = when (action) {
    is ServiceAction.StartClimateEV -> selectEvent(Event.CLIMATE_ECC_START_SUCCESS, Event.CLIMATE_ECC_START_FAILED, isSuccess, elapsedTime)
    is ServiceAction.StopClimateEV -> selectEvent(Event.CLIMATE_ECC_STOP_SUCCESS, Event.CLIMATE_ECC_STOP_FAILED, isSuccess, elapsedTime)
    else -> null
  }

  private fun getChargeEvent(action: ServiceAction, isSuccess: Boolean, elapsedTime: Long?) = when (action) {
    is ServiceAction.StartCharging -> selectEvent(Event.CHARGE_START_SUCCESS, Event.CHARGE_START_FAILED, isSuccess, elapsedTime)
    is ServiceAction.StopCharging -> selectEvent(Event.CHARGE_STOP_SUCCESS, Event.CHARGE_STOP_FAILED, isSuccess, elapsedTime)
    else -> null
  }

  private fun getCacEvent(action: ServiceAction, isSuccess: Boolean, elapsedTime: Long?) = when (action) {
    is ServiceAction.StartCac -> selectEvent(Event.CAC_START_SUCCESS, Event.CAC_START_FAILURE, isSuccess, elapsedTime)
    is ServiceAction.StopCac -> selectEvent(Event.CAC_STOP_SUCCESS, Event.CAC_STOP_FAILURE, isSuccess, elapsedTime)
    else -> null
  }

  private fun getWakeUpTimerEvent(action: ServiceAction, isSuccess: Boolean, elapsedTime: Long?) = when (action) {
    is ServiceAction.EnableWakeUpTimer -> selectEvent(Event.WAKE_UP_TIMER_ON_SUCCESS, Event.WAKE_UP_TIMER_ON_FAILED, isSuccess, elapsedTime)
    is ServiceAction.DisableWakeUpTimer -> selectEvent(Event.WAKE_UP_TIMER_OFF_SUCCESS, Event.WAKE_UP_TIMER_OFF_FAILED, isSuccess, elapsedTime)
    else -> null
  }

  /**
   * setValue is called on the event object obtained from Event, not on a copy made here. With a
   * null elapsedTime, that object's existing value is left unchanged.
   */
  private fun selectEvent(trueCase: Event, falseCase: Event, isTrue: Boolean, elapsedTime: Long?): Event {
    val event = if (isTrue) trueCase else falseCase
    elapsedTime?.also { event.setValue(it) }
    return event
  }
}
