/*
 * Decides whether a CAC stop is inhibited from the latest status and the remote-function inhibit.
 * Both sources must emit once before anything is produced. After that, each update from either one
 * recomputes the verdict.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacInhibited
import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacOperatingState
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacStopInhibitedUseCase @Inject constructor(
    private val cacStatus : GetCacStatusUseCase,
    private val remoteFunctionInhibited: CacRemoteFunctionInhibitedUseCase
) : UseCaseObservable<CacInhibited>() {

    override fun buildObservable(): Observable<CacInhibited> {
        return Observable.combineLatest(cacStatus.execute(), remoteFunctionInhibited.execute(),
            BiFunction { activeInhibited: CacStatus, remoteFunction: CacInhibitedComponent ->
                when {
                    // A remote-function inhibit blocks the stop whatever the operating state.
                    remoteFunction is CacInhibitedComponent.Inhibited -> return@BiFunction CacInhibited.Inhibited()
                    else -> return@BiFunction when (activeInhibited.operatingState) {
                        CacOperatingState.ACTIVE,
                        CacOperatingState.UNKNOWN -> CacInhibited.NotInhibited
                        // Only an inactive state blocks the stop, and an unknown state is let
                        // through.
                        CacOperatingState.INACTIVE -> CacInhibited.Inhibited()
                    }
                }
            })
    }
}
