/*
 * Presenter for the send-to-car settings screen. It mirrors the persisted map settings and route
 * type into the view, keeps the user's pending choices, and enables the save button only while
 * something differs from what is stored. On save it stores the map settings, applies route type
 * and options when they changed, and closes the view. The pending route type lives in
 * routeTypeRelay, which the selection binding writes and the change checks and apply pipeline
 * read. onViewAttached must run first: it resets pending route options and then starts every
 * subscription, all released when the view detaches.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings

import android.Manifest
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.here.HereMapSettings
import com.prireto.jaguar.api.here.HereMapStyle
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository.RouteOptionsChangeHolder
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository.RouteOptionsUpdateState
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteOptions
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteType
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.permission.PermissionProvider
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.sendtocar.ApplyRouteSettingsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class SendToCarSettingsPresenter @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val hereMapRepository: HereMapRepository,
    private val permissionProvider: PermissionProvider,
    private val applyRouteSettingsUseCase: ApplyRouteSettingsUseCase,
    private val getRouteOptionsUseCase: GetRouteOptionsUseCase,
    private val analytics: Analytics,
    private val router: RouterRepository,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<SendToCarSettingsPresenter.View>() {

    /**
     * Pending route type picked in the view. It has no value until the view reports a selection,
     * so the combineLatest and zip consumers below stay silent until then. BehaviorRelay replays
     * the latest type to each new subscriber, which is how a save press reads the current choice.
     */
    private val routeTypeRelay = BehaviorRelay.create<JlrRouteType>()

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        router.navigateTo(Screen.SEND_TO_CAR_SETTINGS)

        // This runs before the bindings below subscribe to the repository's pending-options
        // stream.
        routeRepository.setPendingRouteOptionsUnchanged()

        // onSavePressed is subscribed three separate times here: once to store map settings, once
        // to close the view, and once to apply route settings.
        disposeOnViewDetach(
            bindMapSettings(view),
            bindRouteTypeDropdown(view),
            bindRouteTypeChanged(view),
            bindRouteTypeSelection(view),
            bindSettingsChanged(view),
            bindSaveClose(view),
            bindSavePressed(view),
            bindApplyRouteSettings(view),
            bindRouteOptionsPressed(view),
            observeRouteOptionsUpdateState(view)
        )
    }


    /**
     * While an update is IN_PROGRESS the selector is collapsed and both controls show as updating.
     * Any other state makes them available again.
     */
    private fun observeRouteOptionsUpdateState(view: View): Disposable {
        return routeRepository.onRouteOptionsUpdateStateChanged()
            .observeOn(uiScheduler)
            .subscribe { routeOptionsUpdateState ->
                when (routeOptionsUpdateState) {
                    RouteOptionsUpdateState.IN_PROGRESS -> {
                        view.collapseRouteTypeSelector()
                        view.showRouteTypeUpdating()
                        view.showRouteOptionsUpdating()
                    } else -> {
                        view.showRouteTypeAvailable()
                        view.showRouteOptionsAvailable()
                    }
                }
            }
    }

    /**
     * Only true events count, so deselection reports are ignored. The relay is written in doOnNext
     * before observeOn, so the change checks see the new type without waiting for the UI thread.
     */
    private fun bindRouteTypeSelection(view: View): Disposable {
        return Observable.merge(
            view.onFastestRouteTypeSelected().filter { it }.map { JlrRouteType.FASTEST },
            view.onShortestRouteTypeSelected().filter { it }.map { JlrRouteType.SHORTEST },
            view.onBalancedRouteTypeSelected().filter { it }.map { JlrRouteType.BALANCED }
        )
            .doOnNext { selectedRouteType ->
                routeTypeRelay.accept(selectedRouteType)
            }
            .observeOn(uiScheduler)
            .subscribe { selectedRouteType ->
                when(selectedRouteType) {
                    JlrRouteType.FASTEST -> view.showFastestRouteType()
                    JlrRouteType.SHORTEST -> view.showShortestRouteType()
                    JlrRouteType.BALANCED -> view.showBalancedRouteType()
                }
            }
    }

    /**
     * Presses arriving during an options update are dropped. scan toggles the expanded flag and
     * emits its seed on subscribe. Trace: attach gives false (collapse), the first press gives
     * true (expand), and the second gives false (collapse).
     */
    private fun bindRouteTypeDropdown(view: View): Disposable {
        return view.onRouteTypeDropdownPressed()
            .compose {
                awaitRouteOptionsIdle(it)
            }.scan(false) { isExpanded, _ ->
                !isExpanded
            }
            .observeOn(uiScheduler)
            .subscribe { isExpanded ->
                if (isExpanded) {
                    view.expandRouteTypeSelector()
                } else {
                    view.collapseRouteTypeSelector()
                }
            }
    }

    /**
     * Applies the stored route type to the view. It updates both the shown label and the selected
     * option, so the view matches storage.
     */
    private fun bindRouteTypeChanged(view: View): Disposable {
        return routeRepository.onRouteTypeChanged()
            .observeOn(uiScheduler)
            .subscribe { persistedRouteType ->
                when (persistedRouteType) {
                    JlrRouteType.FASTEST -> {
                        view.showFastestRouteType()
                        view.selectFastestRouteType()
                    }
                    JlrRouteType.SHORTEST -> {
                        view.showShortestRouteType()
                        view.selectShortestRouteType()
                    }
                    JlrRouteType.BALANCED -> {
                        view.showBalancedRouteType()
                        view.selectBalancedRouteType()
                    }
                }
            }
    }

    /**
     * Each press builds a fresh combination of the view's map style and traffic streams and takes
     * the first value. That first value only appears once both streams have produced one.
     * switchMapSingle drops an unfinished read if save is pressed again.
     */
    private fun bindSavePressed(view: View): Disposable {
        return view.onSavePressed()
            .switchMapSingle { observeMapSettings(view).firstOrError() }
            .observeOn(uiScheduler)
            .subscribe { mapSettings ->
                hereMapRepository.setMapSettings(mapSettings)

                // Two events are sent per save: one for the map style and one for the traffic
                // flag.
                analytics.trackEvent(
                    when (mapSettings.style) {
                        HereMapStyle.NORMAL -> {
                            Event.SEND_TO_CAR_NORMAL_MAP
                        }
                        HereMapStyle.SATELLITE -> {
                            Event.SEND_TO_CAR_SATELLITE_MAP
                        }
                    })

                analytics.trackEvent(
                    if (mapSettings.isTrafficEnabled) Event.SEND_TO_CAR_TRAFFIC_ENABLE
                    else Event.SEND_TO_CAR_TRAFFIC_DISABLE
                )
            }
    }

    /**
     * Closes on every save press. It does not wait for the store or apply subscriptions.
     */
    private fun bindSaveClose(view: View): Disposable {
        return view.onSavePressed()
            .subscribe {
                view.close()
            }
    }

    /**
     * On save, this pairs the first route-type and options change flags and continues only if
     * either is true. It then reads the pending type and options, checks fine location permission,
     * logs analytics, and runs the apply use case. Each switchMap step drops the work from an
     * earlier press that is still running.
     */
    private fun bindApplyRouteSettings(view: View): Disposable {
        return view.onSavePressed()
            .switchMapSingle {
                Observables.zip(
                    observeRouteTypeChanged(),
                    observeRouteOptionsChanged()
                )
                    .firstOrError()
            }
            .map { (isRouteTypeChanged, isRouteOptionsChanged) ->
                // check if route type or options are changed
                isRouteTypeChanged || isRouteOptionsChanged
            }
            .filter { it }
            .switchMapSingle {
                // The relay replays the current pending type. zip pairs it with the first pending
                // options value.
                Observables.zip(
                    routeTypeRelay,
                    observePendingRouteOptions()
                )
                    .firstOrError()
            }
            .switchMapSingle { (routeType, routeOptions) ->
                permissionProvider.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .map { isGranted ->
                        Triple(routeType, routeOptions, isGranted)
                    }
            }
            .doOnNext { (routeType, routeOptions, _) ->
                analytics.trackEvent(routeType.toRouteTypeEvent())
                // Adds one analytics event per route feature being avoided.
                routeOptions.collectAvoidanceEvents().forEach {
                    analytics.trackEvent(it)
                }
            }
            .switchMapCompletable {(routeType, routeOptions, isGranted) ->
                applyRouteSettingsUseCase.execute(ApplyRouteSettingsUseCase.Params(routeType, routeOptions, isGranted))
            }
            .subscribe({}) {
                // An error ends this subscription, so later saves during the same attachment no
                // longer apply route settings.
                Timber.e(it,"STC - Settings - Applying route settings failed")
            }
    }

    // Emits only states other than IN_PROGRESS, one per upstream event
    private fun awaitRouteOptionsIdle(observable: Observable<*>): Observable<RouteOptionsUpdateState> {
        // Each upstream event takes one fresh state. Events that find an update IN_PROGRESS are
        // dropped rather than delayed.
        return observable
            .flatMapSingle { routeRepository.onRouteOptionsUpdateStateChanged().firstOrError() }
            .filter { it != RouteOptionsUpdateState.IN_PROGRESS }
    }

    /**
     * Emits true while the settings built from the view controls differ from the stored ones,
     * compared with HereMapSettings equality. It emits nothing until both sides have produced a
     * value.
     */
    private fun observeMapSettingsChanged(view: View): Observable<Boolean> {
        val mapSettingsChangedCombiner = { persistedMapSettings: HereMapSettings, pendingMapSettings: HereMapSettings ->
            persistedMapSettings != pendingMapSettings }
        return Observables.combineLatest(
            hereMapRepository.onMapSettingsChanged(),
            observeMapSettings(view),
            mapSettingsChangedCombiner
        )
    }

    /**
     * skip(1) discards the first combined result once all three sources have emitted. The button
     * state is then only set by later changes. Example: stored and pending values are equal at
     * first, and the resulting false is skipped.
     */
    private fun bindSettingsChanged(view: View): Disposable {
        return Observables.combineLatest(
            observeMapSettingsChanged(view),
            observeRouteTypeChanged(),
            observeRouteOptionsChanged()
        ) { isMapSettingsChanged, isRouteTypeChanged, isRouteOptionsChanged ->
            isMapSettingsChanged || isRouteTypeChanged || isRouteOptionsChanged
        }
            .skip(1)
            .observeOn(uiScheduler)
            .subscribe { isChanged ->
                if (isChanged) view.enableSaveButton() else view.disableSaveButton()
            }
    }

    /**
     * Turns the repository's holder into a flag: Changed gives true and NoChange gives false.
     */
    private fun observeRouteOptionsChanged(): Observable<Boolean> {
        return routeRepository.onPendingRouteOptionsChanged()
            .map {
                when (it) {
                    is RouteOptionsChangeHolder.Changed -> true
                    is RouteOptionsChangeHolder.NoChange -> false
                }
            }
    }

    /**
     * Emits true when the pending type differs from the stored one. Nothing is emitted until both
     * the repository and the relay have a value.
     */
    private fun observeRouteTypeChanged(): Observable<Boolean> {
        return Observables.combineLatest(
            routeRepository.onRouteTypeChanged(),
            routeTypeRelay
        ) { persistedRouteType, pendingRouteType ->
            persistedRouteType != pendingRouteType
        }
    }

    /**
     * Builds new settings whenever either the style or the traffic flag changes.
     */
    private fun observeMapSettings(view: View): Observable<HereMapSettings> {
        return Observables.combineLatest(
            observeMapStyle(view),
            view.onTrafficEnabledChanged()
        ) { mapStyle, isTrafficEnabled ->
            HereMapSettings(mapStyle, isTrafficEnabled)
        }
    }

    /**
     * Only true selection events produce a style.
     */
    private fun observeMapStyle(view: View): Observable<HereMapStyle> {
        return Observable.merge(
            view.onNormalMapStyleSelected().filter { it }.map { HereMapStyle.NORMAL },
            view.onSatelliteMapStyleSelected().filter { it }.map { HereMapStyle.SATELLITE }
        )
    }

    /**
     * Changed supplies the user's edited options directly. NoChange loads the current options
     * through the use case, taking only the first result. switchMap abandons a running load when
     * the holder changes.
     */
    private fun observePendingRouteOptions(): Observable<JlrRouteOptions> =
        routeRepository.onPendingRouteOptionsChanged()
            .switchMap {
                when (it) {
                    is RouteOptionsChangeHolder.NoChange -> {
                        getRouteOptionsUseCase.execute()
                            .observeOn(uiScheduler)
                            .take(1)
                    }

                    is RouteOptionsChangeHolder.Changed -> {
                        Observable.just(it.options)
                    }
                }
            }

    /**
     * Adds one event per disallowed feature, in the fixed order below. Example: if ferries and
     * toll roads are disallowed, the list is toll roads, then ferries. If everything is allowed,
     * the list is empty.
     */
    private fun JlrRouteOptions.collectAvoidanceEvents(): List<Event> =
        mutableListOf<Event>().also { events ->
            if (!allowMotorways) {
                events.add(Event.SEND_TO_CAR_AVOID_MOTORWAYS)
            }
            if (!allowTollRoads) {
                events.add(Event.SEND_TO_CAR_AVOID_TOLL_ROADS)
            }
            if (!allowFerries) {
                events.add(Event.SEND_TO_CAR_AVOID_FERRIES)
            }
            if (!allowTunnels) {
                events.add(Event.SEND_TO_CAR_AVOID_TUNNELS)
            }
            if (!allowUnpavedRoads) {
                events.add(Event.SEND_TO_CAR_AVOID_UNPAVED_ROADS)
            }
            if (!allowMotorRailTrains) {
                events.add(Event.SEND_TO_CAR_AVOID_MOTOR_RAIL)
            }
            if (!allowCarPool) {
                events.add(Event.SEND_TO_CAR_AVOID_CAR_POOL)
            }
        }

    /**
     * Maps each route type to its analytics event. The when covers every JlrRouteType value it is
     * given.
     */
    private fun JlrRouteType.toRouteTypeEvent(): Event =
        when (this) {
            JlrRouteType.FASTEST -> Event.SEND_TO_CAR_FASTEST_ROUTE
            JlrRouteType.SHORTEST -> Event.SEND_TO_CAR_SHORTEST_ROUTE
            JlrRouteType.BALANCED -> Event.SEND_TO_CAR_BALANCED_ROUTE
        }

    /**
     * Shows the stored map style and traffic state in the view whenever the repository reports new
     * settings.
     */
    private fun bindMapSettings(view: View): Disposable {
        return hereMapRepository.onMapSettingsChanged()
            .observeOn(uiScheduler)
            .subscribe { mapSettings ->
                when (mapSettings.style) {
                    HereMapStyle.NORMAL -> view.showMapStyleNormal()
                    HereMapStyle.SATELLITE -> view.showMapStyleSatellite()
                }

                if (mapSettings.isTrafficEnabled) {
                    view.showTrafficEnabled()
                } else {
                    view.showTrafficDisabled()
                }
            }
    }

    /**
     * Ignores presses made during an options update. Unlike most bindings here it has no
     * observeOn(uiScheduler), so it runs on whatever thread the update-state stream emits on.
     */
    private fun bindRouteOptionsPressed(view: View): Disposable {
        return view.onRouteOptionsPressed()
            .compose { awaitRouteOptionsIdle(it) }
            .subscribe {
                analytics.trackEvent(Event.SEND_TO_CAR_SELECT_ROUTE_SETTINGS)
                view.showRouteOptionsSelector()
            }
    }

    /**
     * Contract the presenter drives. Boolean selection streams may emit false, which the presenter
     * ignores. The show/select/enable methods are called from the subscriptions above.
     */
    interface View {
        fun onSavePressed(): Observable<Any>
        fun close()
        
        fun onNormalMapStyleSelected(): Observable<Boolean>
        fun onSatelliteMapStyleSelected(): Observable<Boolean>
        fun onFastestRouteTypeSelected(): Observable<Boolean>
        fun onShortestRouteTypeSelected(): Observable<Boolean>
        fun onBalancedRouteTypeSelected(): Observable<Boolean>
        fun onRouteTypeDropdownPressed(): Observable<Unit>
        fun onTrafficEnabledChanged(): Observable<Boolean>
        fun onRouteOptionsPressed(): Observable<Unit>
        fun selectFastestRouteType()
        fun selectShortestRouteType()
        fun selectBalancedRouteType()
        fun showMapStyleNormal()
        fun showMapStyleSatellite()
        fun showFastestRouteType()
        fun showShortestRouteType()
        fun showBalancedRouteType()
        fun expandRouteTypeSelector()
        fun collapseRouteTypeSelector()
        fun showTrafficEnabled()
        fun showTrafficDisabled()
        fun enableSaveButton()
        fun disableSaveButton()
        fun showRouteOptionsSelector()
        fun showRouteTypeUpdating()
        fun showRouteTypeAvailable()
        fun showRouteOptionsUpdating()
        fun showRouteOptionsAvailable()
    }
}
