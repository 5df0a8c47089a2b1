/*
 * Lets callers get computation, io and ui schedulers through one replaceable interface.
 */
package com.prireto.cloudfeedback.data.datasource.schedule

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
