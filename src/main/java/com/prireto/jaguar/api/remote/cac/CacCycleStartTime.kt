/*
 * Cycle start time, either Invalid or a valid Joda DateTime.
 */
package com.prireto.jaguar.api.remote.cac

import org.joda.time.DateTime

sealed class CacCycleStartTime {
    object Invalid : CacCycleStartTime()
    data class Valid(
        val time: DateTime
    ) : CacCycleStartTime()
}
