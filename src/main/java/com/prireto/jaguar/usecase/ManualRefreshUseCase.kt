/*
 * Merges the manual refresh state from MinDataRepository with the in-progress flag of vehicle
 * health status requests into one RefreshStatus stream. combineLatest emits nothing until both
 * sources have emitted, then recomputes on every change. ReplayingShare shares one upstream
 * subscription and replays the latest status to new subscribers.
 */
package com.prireto.jaguar.usecase

import com.jakewharton.rx.ReplayingShare
import com.prireto.jaguar.api.MinDataRepository
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ManualRefreshUseCase @Inject 
constructor(private val vhsRepository: VehicleHealthStatusRemoteFunctionRepository,
            private val minDataRepository: MinDataRepository
) : UseCaseObservable<ManualRefreshUseCase.RefreshStatus>() {

    override fun buildObservable(): Observable<RefreshStatus> = Observables.combineLatest(
            minDataRepository.onManualRefreshInProgress(),
            vhsRepository.onVHSRequestStatusChanged().map(RemoteFunction::isInProgress)) { isStatusRefreshing, isVHSInProgress ->
                when {
                    // A user-started refresh that is still running passes through unchanged and
                    // outranks any VHS request.
                    isStatusRefreshing.isRefreshingByUser -> isStatusRefreshing
                    // A refresh not started by the user, or a running VHS request, counts as a background refresh
                    isStatusRefreshing.isRefreshing || isVHSInProgress && !isStatusRefreshing.isInitiatedByUser -> RefreshStatus.REFRESHING_NOT_BY_USER_INSTANCE
                    else -> RefreshStatus.DEFAULT_INSTANCE
                }
            }.compose(ReplayingShare.instance())

    // The setters return new copies and leave this instance unchanged.
    data class RefreshStatus(val isInitiatedByUser: Boolean, val isRefreshing: Boolean) {
        // Computed once at construction.
        val isRefreshingByUser = isInitiatedByUser && isRefreshing

        fun setIsInitiatedByUser(isInitiatedByUser: Boolean): RefreshStatus {
            return RefreshStatus(isInitiatedByUser, isRefreshing)
        }

        fun setIsRefreshing(isRefreshing: Boolean): RefreshStatus {
            return RefreshStatus(isInitiatedByUser, isRefreshing);
        }

        companion object {
            @JvmField
            val DEFAULT_INSTANCE = RefreshStatus(false, false)
            @JvmField
            val REFRESHING_NOT_BY_USER_INSTANCE = RefreshStatus(false, true)
        }
    }
}
