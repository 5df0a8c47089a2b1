/*
 * Combines three inhibit streams into one verdict on whether a CAC start is inhibited.
 * combineLatest emits nothing until all three sources have emitted once, then recomputes on every
 * new value from any of them.
 */
package com.prireto.jaguar.usecase.cac

import com.prireto.jaguar.api.remote.cac.CacInhibited
import com.prireto.jaguar.api.remote.cac.CacInhibitedComponent
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacStartInhibitedUseCase @Inject constructor(
    private val cacStatusInhibited: CacStatusInhibitedUseCase,
    private val cacSecurityStatusInhibited: CacSecurityStatusInhibitedUseCase,
    private val cacRemoteFunctionInhibited: CacRemoteFunctionInhibitedUseCase
) : UseCaseObservable<CacInhibited>() {

    override fun buildObservable(): Observable<CacInhibited> {
        return Observable.combineLatest(
            cacStatusInhibited.execute(),
            cacSecurityStatusInhibited.execute(),
            cacRemoteFunctionInhibited.execute()
        ) { status, security, remoteFunction: CacInhibitedComponent ->
            when {
                // A remote-function inhibit wins over the other two and carries no reasons.
                remoteFunction is CacInhibitedComponent.Inhibited -> return@combineLatest CacInhibited.Inhibited()
                status !is CacInhibitedComponent.Inhibited 
                    && security !is CacInhibitedComponent.Inhibited  -> return@combineLatest CacInhibited.NotInhibited
                else -> return@combineLatest CacInhibited.Inhibited(
                    status.reason(),
                    security.reason()
                )
            }
        }
    }

    private fun CacInhibitedComponent.reason() : String? =
        (this as? CacInhibitedComponent.Inhibited)?.reason
    
}
