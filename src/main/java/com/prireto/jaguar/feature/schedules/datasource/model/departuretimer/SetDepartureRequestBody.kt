/*
 * Builds the JSON body for setting one departure timer: create turns a domain DepartureTimer into
 * a DepartureTimerSettings that holds a single timer entry, paired with the token. The timer type
 * is renamed to its API string and the time is split into hour and minute. The target is either a
 * single date or a weekly repeat.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer

@Keep
class SetDepartureRequestBody(
    @SerializedName("token")
    private val token: String,
    @SerializedName("departureTimerSetting")
    private val departureTimerSetting: DepartureTimerSettings
) {

    companion object {

        // Maps a timer type to the name the API expects.
        private fun toApiName(type: DepartureTimer.Type): String {
            // This when has no else branch, so adding a DepartureTimer.Type value stops
            // compilation until it gets an API name here.
            return when (type) {
                DepartureTimer.Type.OFF -> "OFF"
                DepartureTimer.Type.CHARGE_ONLY -> "CHARGEONLY"
                DepartureTimer.Type.PRECONDITION_ONLY -> "PRECONDITIONONLY"
                DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION -> "BOTHCHARGEANDPRECONDITION"
            }
        }

        fun create(
            token: String,
            departureTimer: DepartureTimer
        ): SetDepartureRequestBody {

            val type = TimerType(toApiName(departureTimer.type), true)
            val (hour, minute) = departureTimer.time

            // A single-date target is sent only when day, month and year are all non-null. If any
            // of them is missing, for example year null, the timer is sent as a repeat built from
            // codeOfDays.
            val departureTimerSettings = DepartureTimerSettings.single(
                DepartureTimerResponse.from(
                    departureTimer.index,
                    type,
                    DepartureTime(hour, minute),
                    if (departureTimer.singleDay?.day != null
                        && departureTimer.singleDay.month != null
                        && departureTimer.singleDay.year != null
                    ) {
                        TimerTarget.createSingle(
                            departureTimer.singleDay.day,
                            departureTimer.singleDay.month,
                            departureTimer.singleDay.year
                        )
                    } else {
                        TimerTarget.createRepeat(
                            departureTimer.codeOfDays
                        )
                    }
                )
            )

            return SetDepartureRequestBody(
                token = token,
                departureTimerSetting = departureTimerSettings
            )
        }
    }
}
