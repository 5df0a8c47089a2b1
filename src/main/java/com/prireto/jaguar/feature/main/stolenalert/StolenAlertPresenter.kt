/*
 * Drives the stolen-vehicle alert screen by wiring view click streams and repository streams into
 * view updates, analytics events and outgoing dial or portal intents. Call availability comes from
 * combining the assistance payload's stolen tracking number with the contact-info error stream.
 * That one availability value gates two mutually exclusive actions: dialling the tracking centre
 * when true, and opening the portal when false. onViewWillShow records the screen with the router,
 * then starts all four subscriptions and hands each to addViewDisposable.
 */
package com.prireto.jaguar.feature.main.stolenalert

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.AssistanceRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class StolenAlertPresenter @Inject constructor(
    private val assistanceRepository: AssistanceRepository,
    private val environmentRepository: EnvironmentRepository,
    private val vehicleRepository: VehicleRepository,
    private val routerRepository: RouterRepository,
    private val analytics: Analytics,
    @Named("ui") private val uiScheduler: Scheduler)
    : BasePresenter<StolenAlertPresenter.View>() {

    /**
     * A click is dropped until availability has emitted at least once, because withLatestFrom
     * drops until then. It is also dropped while availability is false. A passing click takes the
     * latest stolen tracking number, or "" if the payload has none, logs the analytics event and
     * dials it.
     */
    private fun subscribeTrackingCentreButton(view: View) =
            view.onTrackingCentreButtonClicked()!!.withLatestFrom(
                    trackingCentreCallAvailable(),
                    BiFunction { _: Unit, isAvailable: Boolean ->
                        isAvailable
                    })
                    .filter { it }
                    .withLatestFrom(assistanceRepository.onAssistanceChanged()
                    .map { assistancePayload -> assistancePayload.getStolenTrackingNumber()?.number ?: "" },
                            BiFunction { _: Boolean, number: String -> number })
                    .observeOn(uiScheduler)
                    .subscribe { number ->
                        analytics.trackEvent(Event.SVT_TRACKING_CENTRE_CALL_BUTTON_CLICK)
                        view.launchDialIntent(number) }

    /**
     * The registration and VIN are paired, then shown together. Any error is only logged, and that
     * ends the subscription.
     */
    private fun observeVehicleDetails(view: View) = vehicleRepository
            .getVehicleAttributes()
            .observeOn(uiScheduler)
            .map { Pair(it.registrationNumber, it.vin) }
            .observeOn(uiScheduler)
            .subscribe({ (registrationNumber, vin) ->
                view.displayRegistration(registrationNumber)
                view.displayVin(vin) }) { t -> Timber.e(t, "Error getting vehicle attributes") }

    /**
     * True sends the ENABLE event and false the DISABLE event, and the same value is passed on to
     * the view.
     */
    private fun subscribeTrackingCentreCallAvailability(view: View) =
            trackingCentreCallAvailable()
                    .observeOn(uiScheduler)
                    .subscribe { hideTrackingCentreCallButton ->
                        analytics.trackEvent(if(hideTrackingCentreCallButton) Event.SVT_TRACKING_CENTRE_CALL_BUTTON_ENABLE else Event.SVT_TRACKING_CENTRE_CALL_BUTTON_DISABLE)
                        view.displayTrackingCentreCallEnabled(hideTrackingCentreCallButton)
                    }

    /**
     * Emits nothing until both sources have emitted once. It is true only when a tracking number
     * exists and the latest contact-info error value is false. For example, (true, false) gives
     * true and (true, true) gives false. Each call builds a separate combined stream.
     */
    private fun trackingCentreCallAvailable(): Observable<Boolean> {
            return Observable.combineLatest(assistanceRepository.onAssistanceChanged().map {
                assistancePayload -> assistancePayload.hasStolenTrackingNumber()
            }
            ,assistanceRepository.onContactInfoError() ,
            BiFunction { a: Boolean, b: Boolean
                ->
                a && !b
            })
    }
        /**
         * This is the complement of the call button, so it acts only while availability is false.
         * A click before any portal URL has been emitted is dropped.
         */
        private fun subscribePortalLink(view:View)
                = view.onPortalLinkClicked()!!.withLatestFrom(
                trackingCentreCallAvailable(),
                BiFunction {_: Unit,  isAvailable: Boolean ->isAvailable})
                .filter { !it }
                .withLatestFrom(environmentRepository.onPortalUrlChanged(),
                            BiFunction { _: Boolean, url: String -> url })
                .observeOn(uiScheduler)
                    .subscribe {
                        analytics.trackEvent(Event.SVT_PORTAL_THEFT_LINK_OPENED)
                        view.launchPortalIntent(it) }


    /**
     * The view streams are read here, so onTrackingCentreButtonClicked and onPortalLinkClicked
     * must already return non-null.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        routerRepository.navigateTo(Screen.STOLEN)
        addViewDisposable(subscribeTrackingCentreCallAvailability(view))
        addViewDisposable(subscribeTrackingCentreButton(view))
        addViewDisposable(subscribePortalLink(view))
        addViewDisposable(observeVehicleDetails(view))
    }

    /**
     * All render calls arrive on uiScheduler.
     */
    interface View {
        fun launchDialIntent(trackingCentreNumber: String)
        fun launchPortalIntent(portalURL: String)
        /**
         * A null return makes the presenter throw when it subscribes.
         */
        fun onTrackingCentreButtonClicked(): Observable<Unit>?
        fun onPortalLinkClicked(): Observable<Unit>?

        fun displayTrackingCentreCallEnabled(enable: Boolean)
        fun displayRegistration(registration: String?)
        fun displayVin(vin: String)
    }
}
