/*
 * Runs the send-to-car screen by turning events from SendToCarEventProvider, the view's button and
 * drawer streams, and repository state into view calls on the bottom sheet, search, category and
 * location panels. Subscriptions follow two lifetimes: three are made on attach and last until
 * detach, and the rest are made on every show and disposed when the view will hide. On each show,
 * requestAutomotiveSdkInit initialises the SDKs, sets up sync and auth, raises onSdkReady and
 * usually runs an auto sync; subscribeSdkReady waits for that signal before syncing on vehicle
 * moves. Mutable flags and relays carry state between these streams and across hide/show cycles,
 * so changing one stream can affect the others.
 */
package com.prireto.jaguar.feature.main.sendtocar

import android.Manifest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException
import com.prireto.jaguar.api.location.LocationServicesStatusProvider
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.map.UserMapPosition
import com.prireto.jaguar.permission.Permission
import com.prireto.jaguar.permission.PermissionProvider
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase
import com.prireto.jaguar.usecase.sendtocar.AutoSyncUseCase
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase
import com.prireto.jaguar.usecase.sendtocar.GetUserIdUseCase
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase
import com.prireto.jaguar.utils.ApplicationMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * View calls are switched to uiScheduler in most handlers, while computationScheduler is used only
 * to time the settings success delay.
 */
class SendToCarPresenter @Inject constructor(
    private val sendToCarEventProvider: SendToCarEventProvider,
    private val syncRepository: SendToCarSyncRepository,
    private val routeRepository: SendToCarRouteRepository,
    private val sendToCarAuthManager: SendToCarAuthManager,
    private val permissionProvider: PermissionProvider,
    private val combinedSearchHereAvailabilityUseCase: CombinedSearchHereAvailabilityUseCase,
    private val vehiclePositionUseCase: VehiclePositionUseCase,
    private val updateVehiclePositionUseCase: UpdateVehiclePositionUseCase,
    private val updateCachedRouteOptionsUseCase: UpdateCachedRouteOptionsUseCase,
    private val syncUseCase: SyncUseCase,
    private val autoSyncUseCase: AutoSyncUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val locationServicesStatusProvider: LocationServicesStatusProvider,
    private val environmentRepository: EnvironmentRepository,
    private val router: RouterRepository,
    private val analytics: Analytics,
    private val applicationMonitor: ApplicationMonitor,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler
) : BasePresenter<SendToCarPresenter.View>() {
    companion object {
        /**
         * Sets how long the settings button shows success: SUCCESS shows it at once, and normal
         * follows 1_500 ms later on computationScheduler.
         */
        const val SETTINGS_SUCCESS_DURATION_MILLIS = 1_500L
    }

    /**
     * Methods that return Observable, Single or Completable are inputs the presenter subscribes
     * to; the rest are display commands it calls in response.
     */
    interface View {
        fun showRecentsAndFavourites()
        fun showBottomSheetHalfWay()
        fun showBottomSheetExpanded()
        fun hideBottomSheet()
        fun showSearch(text: String? = null)
        fun showCategoryList()
        fun showCategory(category: SendToCarCategory, categoryContext: CategoryContext)
        fun onSearchHereButtonPressed(): Observable<Unit>
        fun showSearchHereButton(show: Boolean)
        fun showLocationDetails(location: JlrPlace)
        /**
         * Completes when the auth SDK is ready; completion flips authSdkInitRelay so later shows
         * on the same attached view skip this call.
         */
        fun initHereAuthSdk(): Completable
        /**
         * Receives the active environment type from EnvironmentRepository; completion flips
         * automotiveSdkInitRelay so later shows skip re-initialising.
         */
        fun initAutomotiveSdk(environmentType: String): Completable
        fun showLocationServicesDisabled(show: Boolean)
        fun showLocationPermissionNotAvailable(show: Boolean)
        fun launchSettingsActivity()
        fun onSettingsButtonPressed(): Observable<Unit>
        fun onDrawerStateChanged(): Observable<Int>
        fun notifyDeviceLocationPermissionAvailable(available: Boolean)
        fun showSettingsButtonUpdating()
        fun showSettingsButtonSuccess()
        fun showSettingsButtonNormal()
        /**
         * Emits the user's answer; only true lets subscribeReAuth hide the banner and sync.
         */
        fun showReAuthDialog(): Single<Boolean>
        fun onReAuthBannerPressed(): Observable<Unit>
        fun showReAuthBanner()
        fun hideReAuthBanner()
    }

    /**
     * Becomes true the first time a prompt is issued and is never reset, so later checks report
     * the permission as missing instead of prompting again.
     */
    private var permissionRequested = false
    /**
     * True from a settings button press until the next setup chain consumes it or the app becomes
     * invisible; while true, setup skips the auto sync once.
     */
    private var settingsLaunched = false
    /**
     * Limits the recents panel and half-way sheet to the first show, so coming back to the screen
     * keeps whichever panel was open.
     */
    private var firstShow = true

    /**
     * Set true by SearchBegan and false by SearchEnded, SearchSubmitted and DetailsRequested;
     * subscribeDrawerState reads it to decide whether dragging the sheet down should bring back
     * recents.
     */
    private val bottomSheetExpandedSubject: BehaviorSubject<Boolean> =
            BehaviorSubject.createDefault(false)

    /**
     * Starts false and is reset to false on detach, so a newly attached view goes through SDK
     * initialisation again.
     */
    private val automotiveSdkInitRelay: BehaviorRelay<Boolean> =
            BehaviorRelay.createDefault(false)

    private val authSdkInitRelay: BehaviorRelay<Boolean> =
            BehaviorRelay.createDefault(false)

    /**
     * True only after the whole setup chain completes; lowered on setup failure and on will-hide.
     * Because it replays its latest value, subscribeSdkReady acts on the current state as soon as
     * it subscribes.
     */
    private val onSdkReady: BehaviorSubject<Boolean> =
            BehaviorSubject.createDefault(false)

    /**
     * Has no initial value, so a search-here press waits until the availability stream has emitted
     * at least once.
     */
    private val searchHereContextRelay: BehaviorRelay<SearchHereAvailability.SearchHereContext> =
            BehaviorRelay.create()

    /**
     * Filled only by UserMovedMap events; until the user moves the map, a search-here press has no
     * position and waits.
     */
    private val userMapPositionRelay: BehaviorRelay<UserMapPosition> =
            BehaviorRelay.create()

    /**
     * Stops sync and clears both init flags so the next attach re-runs SDK initialisation from
     * scratch.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        syncRepository.stop()
        automotiveSdkInitRelay.accept(false)
        authSdkInitRelay.accept(false)
    }

    override fun onViewWillHide() {
        super.onViewWillHide()
        // Without this, the replayed true would restart position-driven syncing on the next show
        // before setup had completed again.
        onSdkReady.onNext(false)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // These three stay active while the view is hidden: route cache invalidation, background
        // detection and search-here availability.
        disposeOnViewDetach(
            subscribeVehiclePositionChanges(),
            subscribeApplicationVisibility(),
            subscribeSearchHereAvailability(view)
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        router.navigateTo(Screen.SEND_TO_CAR)

        // Runs once per presenter instance, even when the view is detached and reattached.
        if (firstShow) {
            view.showRecentsAndFavourites()
            view.showBottomSheetHalfWay()

            firstShow = false
        }

        // subscribeSdkReady subscribes after setup has started, but onSdkReady replays, so it
        // still sees the true that setup raises asynchronously.
        disposeOnViewWillHide(
            requestAutomotiveSdkInit(view),
            subscribeSearchRequested(view),
            subscribeSearchBegan(view),
            subscribeSearchEnded(view),
            subscribeSearchSubmitted(view),
            subscribeDetailsRequested(view),
            subscribeCategoryRequested(view),
            subscribeCategoryListRequested(view),
            subscribeCategoryListExited(view),
            subscribeDrawerState(view),
            subscribeVehiclePositionUpdates(),
            subscribeLocationPermission(view),
            subscribeLocationServices(view),
            subscribeMapFailed(view),
            subscribeReAuth(view),
            subscribeCategoryListExited(view),
            subscribeSdkReady(),
            subscribeSettingsButton(view),
            subscribeRouteOptionsUpdate(view),
            subscribeSearchHerePressed(view),
            subscribeMapLocationChanged(),
            subscribeRouteCacheUpdate()
        )
    }

    /**
     * Errors are only logged; the stream is not retried, so updates stop until the next show
     * resubscribes.
     */
    private fun subscribeRouteCacheUpdate(): Disposable {
        return updateCachedRouteOptionsUseCase
            .execute()
            .subscribe(
                {},
                { e -> Timber.e(e, "STC - Failed to update route cache on sync") }
            )
    }

    /**
     * Initialises the relevant SDKs and triggers all subsequent setup such as syncing the user's data
     * and subscribing to location updates and auto sync events.
     */
    private fun requestAutomotiveSdkInit(view: View): Disposable {
        // Each step begins only after the previous one completes: automotive SDK, user id, sync
        // setup with that id, auth SDK, auth manager setup (deferred so it is called only at that
        // point), ready signal, then auto sync.
        return ensureAutomotiveSdkInitialised(view)
            .andThen(getUserIdUseCase.execute())
            .flatMapCompletable { syncRepository.setup(it) }
            .andThen(ensureAuthSdkInitialised(view))
            .andThen(Completable.defer { sendToCarAuthManager.setup() })
            .doOnComplete { onSdkReady.onNext(true) }
            .andThen(Single.defer {
                // After a settings visit the auto sync is skipped and the flag cleared on
                // subscribe. Example: press settings, flag true, view hides, returns, chain
                // reaches here, skips autoSyncUseCase, flag false.
                if (!settingsLaunched)
                    autoSyncUseCase.execute()
                else
                    Single.just(true)
                            .doOnSubscribe { settingsLaunched = false }
            })
            .subscribe({
                // Do Nothing
            }, {
                // A failure at any step lowers readiness so position-driven sync stays off;
                // nothing retries until the next show builds the chain again.
                onSdkReady.onNext(false)
                Timber.e(it, "STC - Setup & Auto Sync Failed")
            })
    }

    private fun ensureAutomotiveSdkInitialised(view: View): Completable {
        // The relay always holds a value, so firstOrError reads the current flag immediately
        // instead of waiting.
        return automotiveSdkInitRelay
            .firstOrError()
            .flatMapCompletable {
                if (it) {
                    Completable.complete()
                } else {
                    view.initAutomotiveSdk(environmentRepository.getActiveEnvironmentType())
                        .doOnComplete { automotiveSdkInitRelay.accept(true) }
                }
            }
    }

    private fun subscribeApplicationVisibility(): Disposable {
        return applicationMonitor
            .onApplicationVisibilityChanged()
            .filter { !it }
            .subscribe { settingsLaunched = false }
    }

    private fun ensureAuthSdkInitialised(view: View): Completable {
        return authSdkInitRelay
            .firstOrError()
            .flatMapCompletable {
                if (it) {
                    Completable.complete()
                } else {
                    view.initHereAuthSdk()
                        .doOnComplete { authSdkInitRelay.accept(true) }
                }
            }
    }

    /**
     * Once the SDK's are initialised and everything setup, listen for vehicle position updates and
     * trigger a sync every time the position changes.
     */
    private fun subscribeSdkReady(): Disposable {
        // Each true restarts the position stream. Positions are compared by latitude and
        // longitude, and skip(1) drops the position current at start. Example: A, A, B gives A, B,
        // then B, so one sync. switchMapSingle drops a running sync when a newer move arrives;
        // retry resubscribes after any error, and the replayed value restarts it.
        return onSdkReady
            .filter { it }
            .switchMap {
                vehiclePositionUseCase
                    .execute()
                    .distinctUntilChanged { old, new ->
                        old.isSamePosition(new)
                    }
                    .skip(1)
            }
            .switchMapSingle { syncUseCase.execute() }
            .retry()
            .subscribe()
    }

    /**
     * Reflects the route options update state on the settings button.
     */
    private fun subscribeRouteOptionsUpdate(view: View): Disposable {
        // Repeated identical states are ignored, and switchMap lets a newer state cancel a pending
        // success delay.
        return routeRepository
            .onRouteOptionsUpdateStateChanged()
            .distinctUntilChanged()
            .observeOn(uiScheduler)
            .switchMap {
                when (it!!) {
                    // Shows success at once and emits false after the delay, which then shows
                    // normal and resets the state.
                    SendToCarRouteRepository.RouteOptionsUpdateState.SUCCESS -> {
                        Observable.just(false)
                            .doOnNext { view.showSettingsButtonSuccess() }
                            .delay(SETTINGS_SUCCESS_DURATION_MILLIS,
                                TimeUnit.MILLISECONDS,
                                computationScheduler)
                            .observeOn(uiScheduler)
                    }
                    SendToCarRouteRepository.RouteOptionsUpdateState.IN_PROGRESS -> Observable.just(true)
                    else -> Observable.just(false)
                }

            }
            .subscribe {
                // true means IN_PROGRESS; every other outcome shows normal and resets the
                // repository state.
                if (it) {
                    view.showSettingsButtonUpdating()
                } else {
                    view.showSettingsButtonNormal()
                    routeRepository.resetRouteOptionsUpdateState()
                }
            }
    }

    private fun subscribeSettingsButton(view: View): Disposable {
        return view
            .onSettingsButtonPressed()
            .observeOn(uiScheduler)
            .subscribe {
                // Set before launching so the setup chain on return skips the auto sync.
                settingsLaunched = true
                analytics.trackEvent(Event.SEND_TO_CAR_SETTINGS)
                view.launchSettingsActivity()
            }
    }

    private fun subscribeSearchHerePressed(view: View): Disposable {
        return view
            .onSearchHereButtonPressed()
            .switchMapSingle {
                // Pairs the latest search context with the last map position. If either relay is
                // still empty it waits, and a newer press replaces the waiting one.
                Singles.zip(
                    searchHereContextRelay.firstOrError(),
                    userMapPositionRelay.firstOrError()
                )
            }
            .observeOn(uiScheduler)
            .subscribe {
                // The button is hidden as soon as the search is dispatched.
                view.showSearchHereButton(false)
                analytics.trackEvent(Event.SEND_TO_CAR_SEARCH_HERE_PRESSED)

                sendToCarEventProvider.searchHereRequested(
                    it.first,
                    it.second
                )
            }
    }

    private fun subscribeLocationPermission(view: View): Disposable {
        return permissionProvider
            .hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .flatMap {
                // Granted gives true. Not granted and never asked triggers the prompt. Not granted
                // after asking gives false without prompting.
                when {
                    it -> Single.just(Permission(Manifest.permission.ACCESS_FINE_LOCATION, true))
                    !permissionRequested -> requestLocationPermission()
                    else -> Single.just(Permission(Manifest.permission.ACCESS_FINE_LOCATION, false))
                }
            }
            .map { it.granted }
            .toObservable()
            .observeOn(uiScheduler)
            .subscribe {
                // The same flag drives both calls in opposite forms: the unavailable panel shows
                // when permission is missing.
                view.showLocationPermissionNotAvailable(!it)
                view.notifyDeviceLocationPermissionAvailable(it)
            }
    }

    private fun subscribeLocationServices(view: View): Disposable {
        return locationServicesStatusProvider
            .onLocationServicesStatusChanged()
            .observeOn(uiScheduler)
            .subscribe {
                // The provider emits true when services are on, so the value is inverted to show
                // the disabled panel.
                view.showLocationServicesDisabled(!it)
            }
    }

    private fun subscribeVehiclePositionUpdates(): Disposable {
        return updateVehiclePositionUseCase
            .execute()
            .subscribe()
    }

    private fun subscribeMapFailed(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it == SendToCarEventProvider.Event.MapFailed }
            .observeOn(uiScheduler)
            .subscribe {
                // A map failure hides the bottom sheet entirely.
                view.hideBottomSheet()
            }
    }

    private fun subscribeReAuth(view: View): Disposable {
        // Two triggers: banner taps, any number of times, and the first CvpAuthInvalidException
        // from the auth manager. firstOrError limits that source to one emission per subscription,
        // and retry renews it.
        return Observable
            .merge(
                view.onReAuthBannerPressed(),
                sendToCarAuthManager
                    .onAuthError()
                    .filter { it is CvpAuthInvalidException }
                    .firstOrError()
                    .toObservable()
            )
            .observeOn(uiScheduler)
            .doOnNext {
                // The banner is shown for both triggers, so declining the dialog leaves it visible
                // for another attempt.
                view.showReAuthBanner()
                analytics.trackEvent(Event.SEND_TO_CAR_AUTH_REQUIRED)
            }
            .switchMapSingle { view.showReAuthDialog() }
            .filter { it }
            .observeOn(uiScheduler)
            .doOnNext { view.hideReAuthBanner() }
            .flatMapSingle { syncUseCase.execute() }
            .observeOn(uiScheduler)
            .doOnError {
                // A failed sync brings the banner back, and retry resubscribes the whole merge so
                // both triggers are live again.
                view.showReAuthBanner()
                Timber.e(it, "STC - Re-Auth Failed")
            }
            .retry()
            .subscribe()
    }

    private fun subscribeDrawerState(view: View): Disposable {
        return view
            .onDrawerStateChanged()
            .withLatestFrom(bottomSheetExpandedSubject, BiFunction { state: Int, expanded: Boolean ->
                state to expanded
            })
            .observeOn(uiScheduler)
            .subscribe {
                val (state, expanded) = it
                // Recents come back only when the sheet settles half-expanded or collapsed after a
                // search had expanded it.
                if (state == BottomSheetBehavior.STATE_HALF_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (expanded) {
                        view.showRecentsAndFavourites()
                    }
                }
            }
    }

    private fun subscribeDetailsRequested(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.DetailsRequested }
            .map { (it as SendToCarEventProvider.Event.DetailsRequested).place }
            .observeOn(uiScheduler)
            .subscribe {
                // Clears the expanded flag first so a later drag does not replace these details
                // with recents.
                bottomSheetExpandedSubject.onNext(false)
                view.showBottomSheetHalfWay()
                // The view receives the result of createNewInstance rather than the place carried
                // by the event.
                view.showLocationDetails(it.createNewInstance())
            }
    }

    private fun subscribeSearchSubmitted(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.SearchSubmitted }
            .observeOn(uiScheduler)
            .subscribe {
                view.showBottomSheetHalfWay()
                bottomSheetExpandedSubject.onNext(false)
            }
    }

    private fun subscribeSearchRequested(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.SearchRequested }
            .observeOn(uiScheduler)
            .subscribe {
                // text may be null, matching showSearch's default.
                view.showSearch((it as SendToCarEventProvider.Event.SearchRequested).text)
                view.showBottomSheetExpanded()
            }
    }

    private fun subscribeCategoryRequested(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.CategoryRequested }
            .map { it as SendToCarEventProvider.Event.CategoryRequested }
            .observeOn(uiScheduler)
            .subscribe {
                // Categories are shown with the sheet half-way so the map stays visible.
                view.showBottomSheetHalfWay()
                view.showCategory(it.category, it.context)
            }
    }

    private fun subscribeCategoryListRequested(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.CategoryListRequested }
            .observeOn(uiScheduler)
            .subscribe {
                // The category list opens with the sheet fully expanded.
                view.showCategoryList()
                view.showBottomSheetExpanded()
            }
    }

    private fun subscribeCategoryListExited(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.CategoryListExited }
            .observeOn(uiScheduler)
            .subscribe {
                // Leaving the category list returns the sheet to half-way.
                view.showBottomSheetHalfWay()
            }
    }

    private fun subscribeSearchBegan(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.SearchBegan }
            .observeOn(uiScheduler)
            .subscribe {
                // Marks the sheet as expanded by search so subscribeDrawerState can restore
                // recents later.
                view.showBottomSheetExpanded()
                bottomSheetExpandedSubject.onNext(true)
            }
    }

    private fun subscribeSearchEnded(view: View): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.SearchEnded }
            .observeOn(uiScheduler)
            .subscribe {
                // The sheet returns to half-way and the search-expanded flag is cleared.
                view.showBottomSheetHalfWay()
                bottomSheetExpandedSubject.onNext(false)
            }
    }

    /**
     * No switch to uiScheduler is needed because only a relay is written.
     */
    private fun subscribeMapLocationChanged(): Disposable {
        return sendToCarEventProvider
            .onEvent()
            .filter { it is SendToCarEventProvider.Event.UserMovedMap }
            .map { it as SendToCarEventProvider.Event.UserMovedMap }
            .subscribe { userMapPositionRelay.accept(it.position) }
    }

    /**
     * Invalidates the route cache whenever the vehicle position changes.
     */
    private fun subscribeVehiclePositionChanges(): Disposable {
        // Unlike subscribeSdkReady there is no skip, so the first position received also
        // invalidates the cache.
        return vehiclePositionUseCase
            .execute()
            .distinctUntilChanged { old, new -> old.isSamePosition(new) }
            .subscribe { routeRepository.invalidateRouteCache() }
    }

    private fun subscribeSearchHereAvailability(view: View): Disposable {
        return combinedSearchHereAvailabilityUseCase
            .execute()
            .doOnNext { searchHereContextRelay.accept(it.context) }
            .observeOn(uiScheduler)
            .subscribe { view.showSearchHereButton(it.available) }
    }

    // <editor-fold desc="Helper Methods">
    private fun requestLocationPermission(): Single<Permission> {
        // The flag is set when this method is called, before the prompt result arrives, so even a
        // failed prompt is not repeated.
        permissionRequested = true
        return Single.just(Unit)
            .compose(permissionProvider.ensure(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Exact double comparison on latitude and longitude only; any tiny change, such as 51.5 to
     * 51.50001, counts as a move, and other fields are ignored.
     */
    private infix fun VehiclePosition.isSamePosition(other: VehiclePosition): Boolean {
        return latitude == other.latitude &&
            longitude == other.longitude
    }
    // </editor-fold>
}
