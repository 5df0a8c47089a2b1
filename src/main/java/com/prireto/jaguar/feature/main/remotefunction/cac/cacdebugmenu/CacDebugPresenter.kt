/*
 * Debug-menu presenter that, once a view attaches, subscribes to seven status streams from the CAC
 * use cases and to the view's two button streams. Each status stream is subscribed on the io
 * scheduler, turned into text or a flag, observed on the ui scheduler and pushed into one View
 * setter. Errors are only logged with Timber, and by RxJava rules an error also ends that stream,
 * so its row stops updating until the next attach. Button presses are throttled on the computation
 * scheduler, resolved to the current active VIN and sent to the vehicle repository as an
 * operating-state update.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.remote.cac.CacAirQuality
import com.prireto.jaguar.api.remote.cac.CacInhibited
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestErrorUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestStatusUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetCacServiceRequestWaitingStatusUseCase
import com.prireto.jaguar.usecase.cac.cacdebugmenu.GetUnmappedCacAirQualityDataUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Three schedulers are injected by name: io for use-case work, ui for touching the view, and
 * computation for timing the button throttle.
 */
class CacDebugPresenter @Inject constructor(
    private val cacStatusUseCase: GetCacStatusUseCase,
    private val unmappedAirQualityUseCase: GetUnmappedCacAirQualityDataUseCase,
    private val cacInhibitedUseCase: CacStartInhibitedUseCase,
    private val serviceRequestUseCase: GetCacServiceRequestUseCase,
    private val serviceRequestStatusUseCase: GetCacServiceRequestStatusUseCase,
    private val serviceRequestWaitingUseCase: GetCacServiceRequestWaitingStatusUseCase,
    private val serviceRequestErrorUseCase: GetCacServiceRequestErrorUseCase,
    private val vehicleRepository: VehicleRepository,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<CacDebugPresenter.View>() {

    /**
     * Calls the base class first, then builds every subscription against the view just attached.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // All nine subscriptions are registered in one call with disposeOnViewDetach. The button
        // streams read the view's click observables right here, so the view must be ready to
        // supply them by the time it calls onViewAttached.
        disposeOnViewDetach(
            subscribeCacStatus(view),
            subscribeAirQuality(view),
            subscribeCacInhibited(view),
            subscribeServiceRequest(view),
            subscribeServiceRequestState(view),
            subscribeServiceRequestWaiting(view),
            subscribeServiceRequestError(view),
            subscribeSetActivePressed(view),
            subscribeSetInactivePressed(view)
        )
    }

    /**
     * toString runs before observeOn, so the conversion happens off the main thread and only the
     * finished string reaches the ui scheduler.
     */
    private fun subscribeCacStatus(view: View) =
        cacStatusUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .map(CacStatus::toString)
            .observeOn(uiScheduler)
            .subscribe(
                view::setCurrentCacStatus,
                Timber::e
            )

    /**
     * Same pipeline as the CAC status, with the air-quality value shown through its toString.
     */
    private fun subscribeAirQuality(view: View) =
        unmappedAirQualityUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .map(CacAirQuality::toString)
            .observeOn(uiScheduler)
            .subscribe(
                view::setCurrentAirQualityData,
                Timber::e
            )

    /**
     * Unlike the two streams above, the string conversion here happens inside renderCacInhibited,
     * after the switch to the ui scheduler.
     */
    private fun subscribeCacInhibited(view: View) =
        cacInhibitedUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { cacInhibited -> renderCacInhibited(view, cacInhibited) },
                Timber::e
            )

    private fun renderCacInhibited(view: View, cacInhibited: CacInhibited) =
        view.setCacInhibitedStatus(cacInhibited.toString())

    /**
     * The error use case already emits strings, so nothing is mapped before they reach the view.
     */
    private fun subscribeServiceRequestError(view: View) =
        serviceRequestErrorUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { request -> renderServiceRequestError(view, request) },
                Timber::e
            )

    private fun renderServiceRequestError(view: View, status: String) =
        view.setCacServiceRequestErrorStatus(status)

    private fun subscribeServiceRequest(view: View) =
        serviceRequestUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { request -> renderServiceAction(view, request) },
                Timber::e
            )

    /**
     * StartCac and StopCac get fixed labels; every other ServiceAction falls to the else branch
     * and is shown through its toString.
     */
    private fun renderServiceAction(view: View, request: ServiceAction) {
        when (request) {
            is ServiceAction.StartCac -> view.setCacServiceRequestStart()
            is ServiceAction.StopCac -> view.setCacServiceRequestStop()
            else -> view.setOtherServiceRequest(request.toString())
        }
    }

    private fun subscribeServiceRequestState(view: View) =
        serviceRequestStatusUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { status -> renderServiceRequestState(view, status) },
                Timber::e
            )

    private fun renderServiceRequestState(view: View, status: ServiceState) =
        view.setCacServiceRequestStateStatus(status.toString())

    private fun subscribeServiceRequestWaiting(view: View) =
        serviceRequestWaitingUseCase
            .execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { waiting -> renderServiceRequestWaiting(view, waiting) },
                Timber::e
            )

    /**
     * true shows the waiting indicator and false hides it; the flag is passed through unchanged.
     */
    private fun renderServiceRequestWaiting(view: View, status: Boolean) =
        view.showCacServiceRequestStateWaitingStatus(status)

    /**
     * Throttling comes before switchMap, so only accepted presses re-subscribe to the active VIN.
     * Each accepted press takes only the first VIN that stream emits and gives it an ACTIVE
     * update.
     */
    private fun subscribeSetActivePressed(view: View) =
        view
            .onSetCacActivePressed()
            .compose(this::throttleRequests)
            .switchMap { vehicleRepository.onActiveVinChanged().take(1) }
            .observeOn(uiScheduler)
            .subscribe(
                { vin -> vehicleRepository.updateCacStatus(vin, CacStatus.CacOperatingState.ACTIVE) },
                Timber::e
            )

    /**
     * Same as the active case, but the VIN taken gets INACTIVE.
     */
    private fun subscribeSetInactivePressed(view: View) =
        view
            .onSetCacInActivePressed()
            .compose(this::throttleRequests)
            .switchMap { vehicleRepository.onActiveVinChanged().take(1) }
            .observeOn(uiScheduler)
            .subscribe(
                { vin -> vehicleRepository.updateCacStatus(vin, CacStatus.CacOperatingState.INACTIVE) },
                Timber::e
            )

    /**
     * throttleFirst lets the first press through and drops every press inside the next 500 ms,
     * timed on the computation scheduler. For example, presses at 0, 200 and 600 ms let through
     * the ones at 0 and 600, because 600 is past the window opened at 0.
     */
    private fun throttleRequests(observable: Observable<Unit>): Observable<Unit> =
        observable
            .throttleFirst(REQUEST_BUTTON_THROTTLE_MILLIS, TimeUnit.MILLISECONDS, computationScheduler)

    companion object {
        // Widened only so tests can read the throttle window; outside tests it is meant to be
        // treated as private.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val REQUEST_BUTTON_THROTTLE_MILLIS = 500L
    }

    /**
     * Contract the presenter drives. The set and show methods receive already-formatted values on
     * the ui scheduler. The two press methods supply click streams, which the presenter subscribes
     * to once per attach.
     */
    interface View {

        fun setCurrentAirQualityData(data: String)

        fun setCurrentCacStatus(status: String)

        fun setCacInhibitedStatus(status: String)

        fun setCacServiceRequestStart()

        fun setCacServiceRequestStop()

        fun setOtherServiceRequest(request: String)

        fun setCacServiceRequestStateStatus(status: String)

        fun setCacServiceRequestErrorStatus(status: String)

        fun showCacServiceRequestStateWaitingStatus(state: Boolean)

        fun onSetCacActivePressed(): Observable<Unit>

        fun onSetCacInActivePressed(): Observable<Unit>
    }
}
