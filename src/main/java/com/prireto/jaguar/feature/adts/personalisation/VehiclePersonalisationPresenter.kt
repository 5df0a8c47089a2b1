/*
 * Presenter for the vehicle personalisation screen. On every show it turns the view's click
 * streams, network state, journey logging availability and events, and the active vehicle's model
 * icon into calls on the View, and all of these subscriptions end when the view hides. Exiting
 * takes three steps: an exit click opens a dialog, cancel closes it, and confirm marks the
 * currently active VIN as personalised before closing the screen. The back press does not exit; it
 * is forwarded to the journey logging event provider, which drives the PIN entry UI through its
 * event stream.
 */
package com.prireto.jaguar.feature.adts.personalisation

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingEventProvider
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingAvailableUseCase
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class VehiclePersonalisationPresenter @Inject constructor(
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    private val eventProvider: JourneyLoggingEventProvider,
    private val journeyLoggingAvailableUseCase: JourneyLoggingAvailableUseCase,
    private val vehicleRepository: VehicleRepository,
    private val routerRepository: RouterRepository,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<VehiclePersonalisationPresenter.View>() {

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Each show builds a fresh set of subscriptions, and disposeOnViewWillHide releases them
        // on hide, so a show/hide/show cycle does not stack duplicate handlers.
        disposeOnViewWillHide(
            bindNetworkConnection(view),
            bindExitClick(view),
            bindVinChangeExit(view),
            bindNicknameClick(view),
            bindRegistrationClick(view),
            bindJourneyLoggingEvents(view),
            bindBackPress(view),
            bindJourneyLoggingAvailability(view),
            bindCancelExitClick(view),
            bindVehicleOutline(view)
        )

        // The router is told this screen is current only after every binding is in place.
        routerRepository.navigateTo(Screen.PERSONALISATION)
    }

    private fun bindCancelExitClick(view: View): Disposable {
        return view.onCancelExitClicked().subscribe { view.hideExitDialog() }
    }

    private fun bindVinChangeExit(view: View): Disposable {
        // switchMap re-subscribes to the confirm clicks for each new VIN, so a confirm marks
        // whichever VIN is active at click time. For example, if VIN A and then VIN B are emitted
        // before confirm, only B is marked. Confirm clicks before the first VIN emission are
        // ignored.
        return vehicleRepository.onActiveVinChanged()
            .switchMap { vin -> view.onConfirmExitClicked().map { vin } }
            .subscribe { vin ->
                vehicleRepository.setVehiclePersonalised(vin)
                // The view exits only after the personalised flag has been set.
                view.exit()
            }
    }

    private fun bindExitClick(view: View): Disposable {
        return view.onExitClicked().subscribe { view.showExitDialog() }
    }

    private fun bindJourneyLoggingAvailability(view: View): Disposable {
        // The availability check runs on the io scheduler and its result is applied on the ui
        // scheduler: true shows the journey logging entry and false hides it.
        return journeyLoggingAvailableUseCase.execute().subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { jlrLoggingAvailable ->
                if (jlrLoggingAvailable) view.showJourneyLogging() else view.hideJourneyLogging()
            }
    }

    private fun bindNetworkConnection(view: View): Disposable {
        return networkConnectionWatcher.onNetworkConnectionChanged().subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { online ->
                if (online) {
                    view.hideNoInternetError()
                } else {
                    // When going offline, the info popup is closed before the no-internet error is
                    // shown, so the two are never visible together.
                    view.hideJourneyLoggingInfoPopup()

                    view.showNoInternetError()
                }
            }
    }

    private fun bindVehicleOutline(view: View): Disposable {
        // Each VIN change drops the previous vehicle's attribute stream. The model icon arrives as
        // an Int resource, and only its delivery is moved to the ui scheduler, because there is no
        // subscribeOn here.
        return vehicleRepository.onActiveVinChanged()
            .switchMap(vehicleRepository::onVehicleAttributesChanged)
            .map { it.vehicleModel.icon }
            .observeOn(uiScheduler)
            .subscribe(view::displayVehicleOutline)
    }

    private fun bindNicknameClick(view: View): Disposable {
        return view.onNicknameClicked().subscribe { view.editNickname() }
    }

    private fun bindRegistrationClick(view: View): Disposable {
        return view.onRegistrationClicked().subscribe { view.editRegistration() }
    }

    private fun bindBackPress(view: View): Disposable {
        // Back is turned into an exit-PIN-entry request rather than a screen exit.
        return view.onBack().subscribe { eventProvider.exitPinEntry() }
    }

    private fun bindJourneyLoggingEvents(view: View): Disposable {
        // The when over event types drives the PIN entry overlay: show, hide and set its header
        // text from an Int resource.
        return eventProvider.onEvent().subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { event ->
                when (event) {
                    is JourneyLoggingEventProvider.Event.ShowPinEntry -> view.showPinEntry()
                    is JourneyLoggingEventProvider.Event.HidePinEntry -> view.hidePinEntry()
                    is JourneyLoggingEventProvider.Event.TextHeaderRequest -> view.setPinViewTextHeader(
                        event.text
                    )
                    // Leaving pin entry is handled where it was requested; nothing to show here.
                    is JourneyLoggingEventProvider.Event.OnExitPinEntry -> Unit
                }
            }
    }

    /**
     * Methods returning Observable<Unit> are user input streams the presenter subscribes to, and
     * the rest are display commands it calls on the ui scheduler or on the input's own thread.
     */
    interface View {
        fun exit()
        fun onBack(): Observable<Unit>
        fun onCancelExitClicked(): Observable<Unit>
        fun onConfirmExitClicked(): Observable<Unit>
        fun onExitClicked(): Observable<Unit>
        fun onNicknameClicked(): Observable<Unit>
        fun onRegistrationClicked(): Observable<Unit>
        fun setPinViewTextHeader(text: Int)
        fun showExitDialog()
        fun showPinEntry()
        fun showNoInternetError()

        fun hideExitDialog()
        fun hideNoInternetError()

        fun hidePinEntry()

        fun hideJourneyLogging()
        fun showJourneyLogging()
        fun hideJourneyLoggingInfoPopup()
        fun editNickname()
        fun editRegistration()
        fun displayVehicleOutline(outlineDrawable: Int)
    }
}
