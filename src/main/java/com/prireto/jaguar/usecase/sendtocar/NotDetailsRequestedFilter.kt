/*
 * Predicate that is true for every event except DetailsRequested, used when details end.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider.Event

internal object NotDetailsRequestedFilter : Function1<Event, Boolean> {
    override fun invoke(event: Event) = event !is Event.DetailsRequested
}
