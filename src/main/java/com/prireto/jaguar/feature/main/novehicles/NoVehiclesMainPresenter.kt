/*
 * Runs the main screen that shows until the user has a usable vehicle, and switches the view to
 * normal mode once one appears. Subscriptions are grouped by lifecycle. Auth-type updates and the
 * dynamic secret start on attach and are disposed on detach. Home clicks, More clicks and the
 * vehicle refresh start on each show and are disposed on hide. Every stream logs its errors
 * through Timber and does nothing else with them.
 */
package com.prireto.jaguar.feature.main.novehicles

import com.prireto.jaguar.api.cloudnotifications.DynamicSecretUseCase
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.TrustedNetworkBasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.usecase.AuthTypeChangedUseCase
import com.prireto.jaguar.usecase.adts.RefreshVehiclesListUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class NoVehiclesMainPresenter @Inject constructor(
    private val refreshVehiclesListUseCase: RefreshVehiclesListUseCase,
    networkConnectionWatcher: NetworkConnectionWatcher,
    @param:Named("ui") val uiScheduler: Scheduler,
    @param:Named("io") val ioScheduler: Scheduler,
    private val authTypeChangedUseCase: AuthTypeChangedUseCase,
    private val dynamicSecretUseCase: DynamicSecretUseCase
) : TrustedNetworkBasePresenter<NoVehiclesMainPresenter.View>(networkConnectionWatcher, uiScheduler) {

    /**
     * These two streams stay alive while the view is attached, including while it is hidden, so a
     * security prompt can still be requested while the screen is not showing.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            subscribeAuthTypeUpdates(view),
            subscribeDynamicSecret(view)
        )
    }

    /**
     * Clicks and the refresh are subscribed again on every show and dropped on hide. Because of
     * this, hidden screens do not react, and repeated show/hide cycles never stack duplicate
     * handlers.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        disposeOnViewWillHide(
            subscribeHomeClicks(view),
            subscribeMoreClicks(view),
            subscribeVehiclesRefresh(view)
        )
    }

    /**
     * Work runs on the io scheduler and results are observed on ui, because
     * showSecurityEnhancement touches the view. After an error the stream ends, so no further
     * prompts arrive until the next attach.
     */
    private fun subscribeAuthTypeUpdates(view: View): Disposable {
        return authTypeChangedUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    view.showSecurityEnhancement()
                },
                {
                    Timber.e(it)
                }
            )
    }

    /**
     * Subscribed only for the side effects of execute(); no values or errors are handled here.
     * Disposal on detach ends it.
     */
    private fun subscribeDynamicSecret(view: View): Disposable =
        dynamicSecretUseCase
            .execute()
            .subscribeOn(uiScheduler).subscribe()

    private fun subscribeHomeClicks(view: View): Disposable {
        return view.onHomeClicked()
            .observeOn(uiScheduler)
            .subscribe({
                view.showHome()
            }, {
                Timber.e(it)
            })
    }

    private fun subscribeMoreClicks(view: View): Disposable {
        return view.onMoreClicked()
            .observeOn(uiScheduler)
            .subscribe({
                view.showMore()
            }, {
                Timber.e(it)
            })
    }

    /**
     * Transitions to normal mode once the refreshed list contains a provisioned vehicle
     * with a live VHS subscription.
     */
    private fun subscribeVehiclesRefresh(view: View): Disposable {
        // Each emitted list is reduced to vehicles that are both COMPLETED and have a live VHS
        // subscription. Empty results are dropped, so nothing happens until a qualifying vehicle
        // exists.
        return refreshVehiclesListUseCase
            .execute()
            .map { vehicles ->
                vehicles.filter {
                    // Example: for three vehicles where only one is COMPLETED with a live
                    // subscription, the filtered list has size 1, which passes isNotEmpty and
                    // triggers one transition.
                    it.provisioningState == ProvisioningState.COMPLETED && it.hasLiveVhsSubscription
                }
            }
            .filter { it.isNotEmpty() }
            .subscribe({
                view.transitionToNormalMode()
            }, {
                Timber.e(it)
            })
    }

    /**
     * Views supply the click streams and perform the navigation and transitions the presenter asks
     * for.
     */
    interface View : TrustedNetworkBasePresenter.View {
        fun onHomeClicked(): Observable<Unit>
        fun onMoreClicked(): Observable<Unit>
        fun showHome()
        fun showMore()
        fun showSecurityEnhancement()
        fun transitionToNormalMode()
    }
}
