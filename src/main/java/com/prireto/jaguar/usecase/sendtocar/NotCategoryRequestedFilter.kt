/*
 * Predicate that is true for every event except CategoryRequested, used when a category ends.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event

internal object NotCategoryRequestedFilter : Function1<Event, Boolean> {
    override fun invoke(event: Event) = event !is Event.CategoryRequested
}
