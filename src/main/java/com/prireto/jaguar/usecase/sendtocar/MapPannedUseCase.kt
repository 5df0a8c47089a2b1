/*
 * Emits whether the user has moved the send-to-car map since its last reset. The stream starts
 * with false, then emits true for each UserMovedMap event and false for each MapPositionReset
 * event; other events are ignored. Repeated values are not filtered out, so two moves give true
 * twice.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.usecase.base.UseCaseObservable

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapPannedUseCase @Inject constructor(
    private val eventProvider: SendToCarEventProvider
) : UseCaseObservable<Boolean>() {

    override fun buildObservable(): Observable<Boolean> =
        Observable.merge(userMapMoves(), mapPositionResets())
            .startWith(false)

    private fun mapPositionResets(): Observable<Boolean> =
        eventProvider.onEvent()
            .filter(this::isMapPositionReset)
            .map(this::toFalse)

    private fun isMapPositionReset(event: SendToCarEventProvider.Event) =
        event is SendToCarEventProvider.Event.MapPositionReset

    private fun toFalse(event: SendToCarEventProvider.Event) = false


    private fun userMapMoves() =
        eventProvider.onEvent()
            .filter(this::isUserMovedMap)
            .map(this::toTrue)

    private fun isUserMovedMap(event: SendToCarEventProvider.Event) =
        event is SendToCarEventProvider.Event.UserMovedMap

    private fun toTrue(event: SendToCarEventProvider.Event) = true
}
