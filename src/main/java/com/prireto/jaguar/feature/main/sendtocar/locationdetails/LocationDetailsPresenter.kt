/*
 * Drives a place details screen: it shows the place's address, name and favourite state, its route
 * distance and time, and its contact metadata, and lets the user send a route to the car, cancel
 * the active route, toggle the favourite, and call, copy or open the phone and web contacts. All
 * work is set up in onViewAttached as Rx subscriptions that are disposed when the view detaches.
 * Three streams tie the bindings together. actionInProgress holds back route status updates while
 * a send or cancel runs. failureRelay collects failures from the favourite, send and cancel
 * actions into one timed banner. metadataRelay passes the loaded metadata to every contact
 * binding, so those bindings must subscribe before loadMetadata emits.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails

import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCalculationException
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Scoped to one view. It changes the injected place in place, setting tags.isFavourite after a
 * toggle, and hands the same object to sendToCarEventProvider.
 */
@PerViewScope
class LocationDetailsPresenter @Inject constructor(
        @Named("location_details") private val locationDetails: JlrPlace,
        private val sendToCarEventProvider: SendToCarEventProvider,
        private val routeRepository: SendToCarRouteRepository,
        private val placeRepository: SendToCarPlaceRepository,
        private val userInfoRepository: UserInfoRepository,
        private val hereMapRepository: HereMapRepository,
        private val getRouteToPlaceUseCase: GetRouteToPlaceUseCase,
        private val sendRouteToCarUseCase: SendRouteToCarUseCase,
        private val toggleFavouriteUseCase: ToggleFavouriteUseCase,
        private val cancelRouteUseCase: CancelRouteUseCase,
        private val networkConnectionWatcher: NetworkConnectionWatcher,
        private val analytics: Analytics,
        private val resourceProvider: ResourceProvider,
        @Named("ui") private val uiScheduler: Scheduler,
        @Named("computation") private val computationScheduler: Scheduler
) : BasePresenter<LocationDetailsPresenter.View>() {
    /**
     * The Observable methods are user inputs; the rest are output commands.
     * onLocationPermissionChanged is subscribed by bindLocationPermission and bindRouteDetails,
     * and by bindSendToCar on every press.
     */
    interface View {
        fun showLocationAddress(address: String)
        fun showLocationName(name: String, active: Boolean = false)
        fun showSendToCarInProgress()
        fun showSendToCarSuccess()
        fun showSendToCarFailed()
        fun showSendToCarAvailable()
        fun showRouteCalculationFailed()
        fun showRouteCalculationFailedDueToOptions()
        fun showRouteCalculating()
        fun showFailureStatus(text: String)
        fun showFavouriteInProgress()
        fun showIsFavourite(isFavourite: Boolean)
        fun showRouteDetails(distance: Int, time: Int, unitsOfMeasurement: String)
        fun showRouteStatus()
        fun showRouteCancellationInProgress()
        fun showRouteCancellationAvailable()
        fun showCancelRouteButton()
        fun showSendAndFavouritesButtons()
        fun setFavouriteButtonEnabled(enabled: Boolean)
        fun setSendToCarButtonEnabled(enabled: Boolean)
        fun setCancelRouteButtonEnabled(enabled: Boolean)
        fun displayOpeningHours(openingHours: String)
        fun displayCategories(categoryNames: List<Int>)
        fun displayCategoryIcon(iconResID: Int)
        fun displayWebsite(website: String)
        fun displayPhoneNumber(phoneNumber: String)
        fun displayMetadataLoaded()
        fun onLocationPermissionChanged(): Observable<Boolean>
        fun onSendToCarButtonPressed(): Observable<Unit>
        fun onFavouriteButtonPressed(): Observable<Unit>
        fun onCancelRoutePressed(): Observable<Unit>
        fun onWebLinkCopyClicked(): Observable<Unit>
        fun copyText(label: String, text: String)
        fun launchWebIntent(webLink: String)
        fun launchPhoneIntent(phoneNumber: String)
        fun onPhoneCopyClicked(): Observable<Unit>
        fun onWebLinkClicked(): Observable<Unit>
        fun onPhoneClicked(): Observable<Unit>
    }

    /**
     * Each value is sent to failureRelay by one action and turned into banner text in
     * bindActionFailures.
     */
    private enum class FailureType {
        SET_ACTIVE_ROUTE,
        CANCEL_ACTIVE_ROUTE,
        FAVOURITE
    }

    companion object {
        /**
         * -1 marks a missing time. It is used in the placeholder route built after a failed
         * calculation, and when a route's time is null.
         */
        const val INVALID_TIME = -1
        const val INVALID_DISTANCE = -1
        /**
         * How long a route calculation error stays on screen before the placeholder route with -1
         * values is passed on to showRouteDetails.
         */
        const val ROUTE_ERROR_DISPLAY_TIME_MILLIS = 5000L
        /**
         * How long a send result or failure banner stays before the view is restored.
         */
        const val SEND_RESULT_DISPLAY_TIME_MILLIS = 2000L
        const val CLIPBOARD_LABEL_WEB = "WEB_LINK"
        const val CLIPBOARD_LABEL_PHONE = "PHONE_NUMBER"
        /**
         * Separator used to join the opening hours lines into one string.
         */
        const val NEW_LINE = "\n"
    }

    // True while a send or cancel action is running; route status updates wait for it to clear
    private val actionInProgress = BehaviorSubject.createDefault(false)
    /**
     * A PublishRelay does not replay, so only failures sent after bindActionFailures has
     * subscribed reach the banner.
     */
    private val failureRelay: PublishRelay<FailureType> = PublishRelay.create()
    /**
     * Carries the metadata and category list from loadMetadata to the display, call, copy and web
     * bindings.
     */
    private val metadataRelay: PublishRelay<Pair<JlrPlace.Metadata, List<SendToCarCategory>>> = PublishRelay.create()

    /**
     * The analytics event is chosen from the favourite state before the toggle. flatMapSingle lets
     * overlapping presses each run their own toggle.
     */
    private fun bindFavouriteButton(view: View) = view.onFavouriteButtonPressed()
            .observeOn(uiScheduler)
            .doOnNext {
                analytics.trackEvent(if (locationDetails.tags.isFavourite)
                    Event.SEND_TO_CAR_FAVOURITE_UNSET
                else Event.SEND_TO_CAR_FAVOURITE_SET)
                view.showFavouriteInProgress()
            }
            .flatMapSingle { toggleFavouriteUseCase.execute(locationDetails) }
            .observeOn(uiScheduler)
            .subscribe(
                    { result ->
                        locationDetails.tags.isFavourite = result.newFavouriteState
                        // Pushes the changed place to the event provider so other listeners see
                        // the new favourite state.
                        sendToCarEventProvider.updateDetails(locationDetails)
                        view.showIsFavourite(result.newFavouriteState)
                        // The result carries both the new state and an optional error. The state
                        // is applied either way, and the error only adds the failure banner.
                        if (result.error != null) {
                            failureRelay.accept(FailureType.FAVOURITE)
                        }
                    },
                    { e -> Timber.e(e, "STC - LocationDetails - Error with favourite action") }
            )

    /**
     * Turns the send, cancel and favourite buttons on and off with connectivity.
     */
    private fun bindNetworkState(view: View) = networkConnectionWatcher.onNetworkConnectionChanged()
            .observeOn(uiScheduler)
            .subscribe {
                view.setSendToCarButtonEnabled(it)
                view.setCancelRouteButtonEnabled(it)
                // Home and work places keep the favourite button disabled, as set in
                // onViewAttached, so a reconnect must not enable it.
                if (!locationDetails.tags.isHome && !locationDetails.tags.isWork) {
                    view.setFavouriteButtonEnabled(it)
                }
            }

    /**
     * For each distinct permission value, route(s) come from the use case. Routes not yet
     * calculated show a spinner and are calculated. switchMapSingle drops a pending calculation
     * when a newer route arrives. The result is then combined with the traffic setting and the
     * user's units, and a change to either re-emits the details without recalculating.
     */
    private fun bindRouteDetails(view: View) =
            view.onLocationPermissionChanged()
                    .distinctUntilChanged()
                    .flatMap { getRouteToPlaceUseCase.execute(GetRouteToPlaceUseCase.Params(locationDetails, it)) }
                    .observeOn(uiScheduler)
                    .doOnNext { route -> if (!route.isCalculated) view.showRouteCalculating() }
                    .switchMapSingle { route ->
                        (if (route.isCalculated) Single.just(route) else routeRepository.calculateRoute(route))
                                .observeOn(uiScheduler)
                                .doOnError {
                                    // A route that breaks the user's route options gets its own
                                    // message; any other failure gets the generic one.
                                    when (it) {
                                        is JlrCalculationException.ViolatesOptions -> view.showRouteCalculationFailedDueToOptions()
                                        else -> view.showRouteCalculationFailed()
                                    }
                                }
                                .onErrorResumeNext {
                                    // Example: the calculation fails, so the view shows the
                                    // failure at once, and 5000 ms later this placeholder flows on
                                    // and the view gets showRouteDetails(-1, -1, units). The flow
                                    // stays alive instead of ending.
                                    Single.just(JlrRoute(route.name, route.start, route.end, route.waypoints,
                                            false, INVALID_DISTANCE, INVALID_TIME, INVALID_TIME))
                                            .delay(ROUTE_ERROR_DISPLAY_TIME_MILLIS, TimeUnit.MILLISECONDS, computationScheduler)
                                }
                    }
                    .switchMap { route ->
                        hereMapRepository.onMapSettingsChanged()
                                .map { it.isTrafficEnabled }
                                .distinctUntilChanged()
                                .map { isTrafficEnabled ->
                                    Pair(
                                            route.length,
                                            if (isTrafficEnabled) route.timeIncludingTraffic else route.time
                                    )
                                }
                    }
                    .switchMap { (length, time) ->
                        userInfoRepository.onUserInfoChanged()
                                .map { Triple(length, time, it.userPreferences.unitsOfMeasurement) }
                    }
                    .switchMap {
                        // Null units turn into an error, which ends the whole route details
                        // subscription through the error handler below.
                        it.third?.let { units -> Observable.just(Triple(it.first, it.second, units)) }
                                ?: Observable.error(IllegalArgumentException("UserInfo units is null"))
                    }
                    .observeOn(uiScheduler)
                    .subscribe(
                            {
                                // A null length or time is shown as -1, the same as a failed
                                // calculation.
                                val length = it.first ?: INVALID_DISTANCE
                                val time = it.second ?: INVALID_TIME

                                view.showRouteDetails(
                                        length,
                                        time,
                                        it.third)
                            },
                            {
                                // Reached only when the stream ends with an error. After that, no
                                // further route details updates arrive until the view attaches
                                // again.
                                view.showRouteCalculationFailed()
                                Timber.e(it, "STC - LocationDetails - Error calculating route")
                            }
                    )

    /**
     * Phone clicks are ignored until metadata with a phone number arrives. switchMap makes later
     * metadata replace the number used by earlier clicks.
     */
    private fun bindPhoneCall(view: View) =
            metadataRelay
                    .map { it.first }
                    .filter { it.phoneContact != null }
                    .map { it.phoneContact!! }
                    .observeOn(uiScheduler)
                    .switchMap { phoneNumber ->
                        view.onPhoneClicked().map { phoneNumber }
                    }.subscribe {
                        view.launchPhoneIntent(it)
                    }

    /**
     * Same gating as bindPhoneCall, but the number is copied to the clipboard.
     */
    private fun bindPhoneCopy(view: View) =
            metadataRelay
                    .map { it.first }
                    .filter { it.phoneContact != null }
                    .map { it.phoneContact!! }
                    .observeOn(uiScheduler)
                    .switchMap { phoneNumber ->
                        view.onPhoneCopyClicked().map { phoneNumber }
                    }.subscribe {
                        view.copyText(CLIPBOARD_LABEL_PHONE, it)
                    }

    /**
     * actionInProgress is set first so that bindLocationPermission holds its route status until
     * the send finishes. Each press takes the next permission value and the first route for the
     * place. switchMapSingle drops a route lookup still pending when the user presses again.
     */
    private fun bindSendToCar(view: View) = view.onSendToCarButtonPressed()
            .observeOn(uiScheduler)
            .doOnNext {
                actionInProgress.onNext(true)
                view.showSendToCarInProgress()
                analytics.trackEvent(Event.SEND_TO_CAR_ACTIVE_ROUTE_SET)
            }
            .flatMapSingle { view.onLocationPermissionChanged().firstOrError() }
            .switchMapSingle { getRouteToPlaceUseCase.execute(GetRouteToPlaceUseCase.Params(locationDetails, it)).firstOrError() }
            .flatMapSingle {
                // On failure, onErrorReturnItem(false) keeps the press stream alive, and the
                // failure banner is raised. Success or failure is held on screen for 2000 ms by
                // the delay before the subscriber restores the button.
                sendRouteToCarUseCase.execute(SendRouteToCarUseCase.Params(it, true))
                        .observeOn(uiScheduler)
                        .doOnError {
                            view.showSendToCarFailed()
                            failureRelay.accept(FailureType.SET_ACTIVE_ROUTE)
                            analytics.trackEvent(Event.SEND_TO_CAR_SET_ACTIVE_ROUTE_FAIL)
                        }
                        .doOnSuccess {
                            view.showSendToCarSuccess()
                            analytics.trackEvent(Event.SEND_TO_CAR_SET_ACTIVE_ROUTE_SUCCESS)
                        }
                        .onErrorReturnItem(false)
                        .delay(SEND_RESULT_DISPLAY_TIME_MILLIS,
                                TimeUnit.MILLISECONDS,
                                computationScheduler)
            }
            .observeOn(uiScheduler)
            .subscribe(
                    {
                        // Clears the flag, which releases any route status waiting in
                        // bindLocationPermission.
                        actionInProgress.onNext(false)
                        view.showSendToCarAvailable()
                    },
                    {
                        Timber.e(it, "STC - LocationDetails - Error sending route")
                    }
            )

    /**
     * Copies the website to the clipboard on each copy click, once metadata with a website has
     * arrived.
     */
    private fun bindWebCopy(view: View) = metadataRelay
            .map { it.first }
            .filter { it.webContact != null }
            .map { it.webContact!! }
            .observeOn(uiScheduler)
            .switchMap { nav ->
                view.onWebLinkCopyClicked().map { nav }
            }.subscribe {
                view.copyText(CLIPBOARD_LABEL_WEB, it)
            }

    /**
     * Marks the metadata as loaded, then shows only the fields that are present. The icon comes
     * from the first category in the list.
     */
    private fun bindMetadataLoaded(view: View) = metadataRelay
            .observeOn(uiScheduler)
            .doOnError {
                view.displayMetadataLoaded()
            }
            .subscribe { (metadata, categories) ->
                view.displayMetadataLoaded()
                metadata.phoneContact?.let {
                    view.displayPhoneNumber(it)
                }
                metadata.webContact?.let {
                    view.displayWebsite(it)
                }
                metadata.openingHours?.let {
                    // Example: opening hours ["Mon 9-17", "Tue 9-17"] are shown as "Mon 9-17\nTue
                    // 9-17".
                    view.displayOpeningHours(it.joinToString(separator = NEW_LINE))
                }
                if (categories.isNotEmpty()) {
                    val categoriesName = categories.map { it.localisedName }
                    view.displayCategories(categoriesName)
                    view.displayCategoryIcon(categories.first().inputIcon)
                }
            }

    /**
     * Opens the website on each click, once metadata with a website has arrived.
     */
    private fun bindWebIntent(view: View) = metadataRelay
            .map { it.first }
            .filter { it.webContact != null }
            .map { it.webContact!! }
            .observeOn(uiScheduler)
            .switchMap { nav ->
                view.onWebLinkClicked().map { nav }
            }.subscribe {
                view.launchWebIntent(it)
            }

    /**
     * Uses metadata already on the place when there is some. Otherwise it requests it, turning
     * null metadata into an empty Metadata() and null categories into an empty list. The fetched
     * result is not stored back on the place.
     */
    private fun loadMetadata(): Single<Pair<JlrPlace.Metadata, List<SendToCarCategory>>> =
            if (locationDetails.metadata == null) placeRepository
                    .requestPlaceMetadata(locationDetails)
                    .map {
                        val metadata = it.metadata ?: JlrPlace.Metadata()
                        Pair(metadata, it.categories ?: listOf())
                    }
            else Single.just(Pair(locationDetails.metadata!!, locationDetails.categories ?: listOf()))

    /**
     * Shows the failure text, then restores the route status after 2000 ms. switchMapSingle
     * restarts the timer on each new failure, so two failures 1 s apart restore the status 2 s
     * after the second one.
     */
    private fun bindActionFailures(view: View) = failureRelay.map {
        when (it) {
            FailureType.SET_ACTIVE_ROUTE ->
                resourceProvider.getString(R.string.send_to_car_details_page_sent_to_car_failed)
            FailureType.FAVOURITE ->
                resourceProvider.getString(R.string.send_to_car_details_page_sent_to_car_failed)
            FailureType.CANCEL_ACTIVE_ROUTE ->
                resourceProvider.getString(R.string.send_to_car_details_page_sent_to_car_failed)
        }
    }
            .observeOn(uiScheduler)
            .doOnNext { view.showFailureStatus(it) }
            .switchMapSingle { Single.just(it).delay(SEND_RESULT_DISPLAY_TIME_MILLIS, TimeUnit.MILLISECONDS, computationScheduler) }
            .observeOn(uiScheduler)
            .subscribe { view.showRouteStatus() }

    /**
     * Each route update waits until actionInProgress is false. Because it is a BehaviorSubject, an
     * idle state passes at once. A newer route replaces an older one still waiting, so the final
     * state after a send or cancel matches the latest route.
     */
    private fun bindLocationPermission(view: View) =
            view.onLocationPermissionChanged()
                    .distinctUntilChanged()
                    .flatMap { getRouteToPlaceUseCase.execute(GetRouteToPlaceUseCase.Params(locationDetails, it)) }
                    .switchMapSingle { route -> actionInProgress.filter { inProgress -> !inProgress }.firstOrError().map { route } }
                    .observeOn(uiScheduler)
                    .subscribe(
                            {
                                // An active route to this place shows the cancel button; otherwise
                                // the send and favourite buttons are shown.
                                view.showLocationName(locationDetails.name, it.isActive)
                                if (it.isActive) view.showCancelRouteButton() else view.showSendAndFavouritesButtons()
                            },
                            {
                                // On error, the plain name is shown with the send and favourite
                                // buttons, and no further permission changes are handled.
                                view.showLocationName(locationDetails.name)
                                view.showRouteCalculationFailed()
                                view.showSendAndFavouritesButtons()
                                Timber.e(it, "STC - LocationDetails - Error getting route for")
                            }
                    )

    /**
     * Errors from the cancel use case are logged and mapped to false, so one failed cancel does
     * not end the press stream.
     */
    private fun bindCancelRoute(view: View) = view.onCancelRoutePressed()
            .observeOn(uiScheduler)
            .doOnNext {
                actionInProgress.onNext(true)
                view.showRouteCancellationInProgress()
                analytics.trackEvent(Event.SEND_TO_CAR_ACTIVE_ROUTE_UNSET)
            }
            .flatMapSingle {
                cancelRouteUseCase.execute()
                        .doOnError { e -> Timber.e(e, "STC - LocationDetails - Error cancelling route") }
                        .onErrorReturnItem(false)
            }
            .observeOn(uiScheduler)
            .subscribe(
                    {
                        // The flag is cleared before the buttons change so that
                        // bindLocationPermission can apply any route status it is holding.
                        actionInProgress.onNext(false)
                        view.showRouteCancellationAvailable()
                        // False means the cancel failed or threw; the failure banner is shown and
                        // the cancel button stays.
                        if (it) {
                            analytics.trackEvent(Event.SEND_TO_CAR_UNSET_ACTIVE_ROUTE_SUCCESS)
                            view.showSendAndFavouritesButtons()
                        } else {
                            failureRelay.accept(FailureType.CANCEL_ACTIVE_ROUTE)
                            analytics.trackEvent(Event.SEND_TO_CAR_UNSET_ACTIVE_ROUTE_FAIL)
                        }
                    },
                    {
                        analytics.trackEvent(Event.SEND_TO_CAR_UNSET_ACTIVE_ROUTE_FAIL)
                        Timber.e(it, "STC - LocationDetails - Error cancelling route")
                    }
            )

    /**
     * Pairs with detailsBegan in onViewAttached so the event provider knows the details screen has
     * closed.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        sendToCarEventProvider.detailsEnded()
    }

    /**
     * Tells the provider that details began, fills in the static fields, then subscribes every
     * binding for the view's lifetime.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        sendToCarEventProvider.detailsBegan(locationDetails)

        locationDetails.formattedAddress?.let { view.showLocationAddress(it) }
        locationDetails.tags.let {
            view.showIsFavourite(it.isFavourite)
            // Home and work places are always shown as favourites, and the favourite button is
            // disabled so they cannot be toggled.
            if (it.isWork || it.isHome) {
                view.showIsFavourite(true)
                view.setFavouriteButtonEnabled(false)
            }
        }

        // The arguments are evaluated in order, so every metadataRelay subscriber exists before
        // loadMetadata subscribes. A cached value emitted at once is therefore not lost by the
        // non-replaying relay.
        disposeOnViewDetach(bindLocationPermission(view),
                bindRouteDetails(view),
                bindSendToCar(view),
                bindFavouriteButton(view),
                bindCancelRoute(view),
                bindNetworkState(view),
                bindActionFailures(view),
                bindMetadataLoaded(view),
                bindPhoneCopy(view),
                bindWebCopy(view),
                bindWebIntent(view),
                bindPhoneCall(view),
                loadMetadata().doOnSuccess {
                    // The relay is fed from doOnSuccess, and each subscriber moves to the UI
                    // scheduler itself.
                    metadataRelay.accept(it)
                }.observeOn(uiScheduler).subscribe({}, {
                    // The view is still told that metadata loading has finished when loading
                    // fails, so no contact fields appear.
                    view.displayMetadataLoaded()
                    Timber.e(it, "STC - LocationDetails - Error loading place metadata")
                })
        )
    }
}
