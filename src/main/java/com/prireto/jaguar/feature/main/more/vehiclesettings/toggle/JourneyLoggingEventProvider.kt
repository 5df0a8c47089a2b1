/*
 * Relays PIN-entry screen requests as events through one PublishSubject, and the class is a
 * singleton, so a request posted through any injected instance reaches every current subscriber of
 * onEvent.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JourneyLoggingEventProvider @Inject constructor() {

    /**
     * A PublishSubject keeps nothing, so a subscriber receives only events posted after it
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<Event>()

    fun requestPinEntryShown() {
        eventSubject.onNext(Event.ShowPinEntry)
    }

    fun requestPinEntryHidden() {
        eventSubject.onNext(Event.HidePinEntry)
    }

    fun exitPinEntry() {
        eventSubject.onNext(Event.OnExitPinEntry)
    }

    fun onEvent(): Observable<Event> {
        return eventSubject
    }

    fun requestHeaderText(text: Int) {
        eventSubject.onNext(Event.TextHeaderRequest(text))
    }

    sealed class Event {
        object ShowPinEntry : Event()
        object HidePinEntry : Event()
        object OnExitPinEntry : Event()
        data class TextHeaderRequest (val text: Int): Event()
    }
}
