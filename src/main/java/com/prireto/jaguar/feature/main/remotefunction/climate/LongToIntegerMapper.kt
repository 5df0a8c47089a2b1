/*
 * Narrows the countdown's Long ticks to Int with toInt for the view.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import io.reactivex.functions.Function

internal object LongToIntegerMapper : Function<Long, Int> {

    override fun apply(t: Long): Int =
        t.toInt()
}
