/*
 * Drives the home screen shown when there are no active vehicles. It decides between a greeting,
 * an inactive-vehicles list and offline errors, and it handles the add-vehicle button, the
 * vehicles-limit snackbar and a popup with pending-vehicle info. Streams subscribed in
 * onViewAttached live until detach, while those subscribed in onViewWillShow are rebuilt on every
 * show and disposed on hide. The async results of the inactive-list load and the vehicle-limit
 * check are stored in two behavior subjects and one relay, and the other streams combine these
 * with connectivity to redraw the view on the UI scheduler.
 */
package com.prireto.jaguar.feature.main.novehicles

import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.vehicleswitcher.PendingInfoPopupHolder
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.FirstNameUseCase
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityNoVehicleUseCase
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * One instance per view scope. The view is handed in on each lifecycle callback rather than
 * stored, and every subscription is tied to detach or will-hide disposal so none outlives the
 * view.
 */
@PerViewScope
class NoVehiclesHomePresenter @Inject constructor(private val router: RouterRepository,
                                                  private val firstNameUseCase: FirstNameUseCase,
                                                  private val adtsAddVehicleAvailabilityNoVehicleUseCase: AdtsAddVehicleAvailabilityNoVehicleUseCase,
                                                  private val vehiclesLimitUseCase: VehiclesLimitUseCase,
                                                  private val getInactiveVehiclesInfoListUseCase: GetInactiveVehiclesInfoListUseCase,
                                                  private val networkConnectionWatcher: NetworkConnectionWatcher,
                                                  private val environmentRepository: EnvironmentRepository,
                                                  private val analytics: Analytics,
                                                  @param:Named("ui") private val uiScheduler: Scheduler,
                                                  @param:Named("ui") private val computationScheduler: Scheduler) : BasePresenter<NoVehiclesHomePresenter.View>() {

    /**
     * Holds true when the last loaded inactive list was non-empty. It has no initial value, so
     * manageScreenViewState renders nothing until a load succeeds, because a failed load never
     * pushes here.
     */
    private val hasInactiveVehiclesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Fed only by observeVehiclesLimitCondition. Button state and limit snackbar stay unchanged
     * until the first value arrives.
     */
    private val vehiclesLimitReachedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Gates the pending-info popup. False means the list is loading or the view is hiding, and
     * true means it has loaded non-empty or failed. An empty list leaves it false, so pending
     * clicks are ignored.
     */
    private val inactiveListLoadedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private data class GreetingInfo(val stringId: Int, val userName: String)
    /**
     * greetingInfo is a var with a not-available default, because resolveScreenInfo overwrites it
     * once the real greeting resolves and the other branches keep the default.
     */
    private data class ScreenInfo(val isConnected: Boolean,
                                  val hasPendingVehicles: Boolean,
                                  var greetingInfo: GreetingInfo = GreetingInfo(
                                          stringId = R.string.adts_no_vehicle_home_screen_add_vehicle_not_available_welcome_body,
                                          userName = ""))

    /**
     * Click methods return streams that the presenter subscribes to. All show and hide calls are
     * made on uiScheduler.
     */
    interface View {

        fun showAddVehicle()

        fun hideAddVehicle()

        fun openAddVehicleScreen()

        fun showGreeting(@StringRes greetingsId: Int, firstName: String)

        fun hideGreeting()

        fun showNoInternetError()

        fun hideNoInternetError()

        fun showNoInternetSnackBar()

        fun hideNoInternetSnackBar()

        fun disableAddVehicleButton()

        fun enableAddVehicleButton()

        fun showVehiclesLimitSnackBar()

        fun hideVehiclesLimitSnackBar()

        fun showNoVhsSubscriptionDialog()

        fun hidePendingVehiclesList()

        fun showInactiveVehiclesList(inactiveVehiclesList: List<InactiveVehicleInfo>)

        fun onAddVehicleClicked(): Observable<Unit>

        fun onExpiredSubscriptionVehicleClicked(): Observable<Unit>

        fun onPendingVehicleClicked(): Observable<Unit>

        fun displayPendingInfoPopup(url: String)

        fun dismissPendingInfoPopup()
    }

    /**
     * Each availability value toggles the add-vehicle section: true shows it and false hides it.
     */
    private fun onAdtsFeatureAvailable(view: View) =
        adtsAddVehicleAvailabilityNoVehicleUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe({ if (it) view.showAddVehicle() else view.hideAddVehicle() },
                        Timber::e)

    /**
     * Tracks the number of inactive vehicles without a live VHS subscription on the no vehicle home screen.
     */
    private fun trackExpiredVehicleCount(list: List<InactiveVehicleInfo>) {
        // The shared Event constant is mutated before tracking. A list of 3 with one live
        // subscription sends a value of 2, and an empty list sends 0.
        val expiredVehicleCount = Event.ADTS_EXPIRED_VHS_VEHICLES_COUNT_NO_VEHICLES
        val expiredVehicles = list.filter { !it.hasLiveVhsSubscription }
        expiredVehicleCount.value = expiredVehicles.size.toLong()
        analytics.trackEvent(expiredVehicleCount)
    }

    /**
     * Each new portal URL restarts the popup chain. Each relay emission then restarts the click
     * stream with a fresh holder, so clicks made while the relay is false are dropped. Clicks made
     * after it turns true open the popup with the latest URL.
     */
    private fun observePortalUrl(view: View) =
            environmentRepository.onPortalUrlChanged()
                    .switchMap { pendingInfoStream(view, it) }
                    .switchMap { pendingVehicleClicks(view, it) }
                    .observeOn(uiScheduler)
                    .subscribe { showPendingInfoPopup(view, it) }

    private fun pendingInfoStream(view: View, url: String): Observable<PendingInfoPopupHolder> =
            inactiveListLoadedRelay
                    .observeOn(uiScheduler)
                    .doOnNext { if (!it) view.dismissPendingInfoPopup() } //close popup if vehicle list changed
                    .map { PendingInfoPopupHolder(it, url) }

    private fun pendingVehicleClicks(view: View, holder: PendingInfoPopupHolder): Observable<String> =
            view.onPendingVehicleClicked()
                    .throttleFirst(ONE_SECOND, TimeUnit.MILLISECONDS, computationScheduler)
                    .filter { holder.available }
                    .map { holder.url }

    private fun showPendingInfoPopup(view: View, s: String) {
        analytics.trackEvent(Event.ADTS_PENDING_VEHICLE_INFO_NO_VEHICLE)
        view.displayPendingInfoPopup(s)
    }

    /**
     * Picks the greeting text from ADTS availability and pairs it with the first name. A new
     * availability value yields another GreetingInfo.
     */
    private fun greetingStream(): Observable<GreetingInfo> =
            adtsAddVehicleAvailabilityNoVehicleUseCase.execute()
                    .map(::greetingTextId)
                    .flatMapSingle(::buildGreeting)

    /**
     * Example: true gives the add-vehicle-available body and false gives the not-available body,
     * the same text as ScreenInfo's default.
     */
    @StringRes
    private fun greetingTextId(isAdtsAvailable: Boolean) = if (isAdtsAvailable)
        R.string.adts_no_vehicle_home_screen_add_vehicle_available_welcome_body
    else
        R.string.adts_no_vehicle_home_screen_add_vehicle_not_available_welcome_body

    private fun buildGreeting(greetingId: Int): SingleSource<GreetingInfo> =
            firstNameUseCase.execute()
                    .map { createGreetingInfo(greetingId, it) }

    private fun createGreetingInfo(greetingId: Int, name: String) = GreetingInfo(greetingId, name)

    /* The list of inactive vehicles is loaded asynchronously, so its state is kept in subjects that the screen
    view state streams observe. This stream loads the list and updates that state */
    private fun observeInactiveVehicles(view: View): Disposable {
        // Reset before loading so any open pending popup is dismissed and clicks are ignored until
        // the new list settles.
        inactiveListLoadedRelay.accept(false)
        // doOnSuccess runs before the filter, so an empty list still reports false to the
        // screen-state stream. The filter then turns it into an empty result that reaches neither
        // handler.
        return getInactiveVehiclesInfoListUseCase.execute()
                .doOnSuccess(::updateHasInactiveVehicles)
                .filter(::hasAnyVehicles)
                .observeOn(uiScheduler)
                .subscribe({ onInactiveVehiclesLoaded(view, it) },
                        ::onInactiveVehiclesError)
    }

    private fun updateHasInactiveVehicles(list: List<InactiveVehicleInfo>) {
        hasInactiveVehiclesSubject.onNext(list.isNotEmpty())
    }

    private fun hasAnyVehicles(list: List<InactiveVehicleInfo>) = list.isNotEmpty()

    private fun onInactiveVehiclesLoaded(view: View, list: List<InactiveVehicleInfo>) {
        trackExpiredVehicleCount(list)

        // Set before the list is shown so pending clicks work as soon as rows appear.
        inactiveListLoadedRelay.accept(true)
        view.hideGreeting()
        view.showInactiveVehiclesList(list)
    }

    private fun onInactiveVehiclesError(e: Throwable?) {
        // Marked loaded on failure too, so pending clicks can still open the popup.
        // hasInactiveVehiclesSubject is not updated here.
        inactiveListLoadedRelay.accept(true)
        Timber.e(e)
    }

    /**
     * The button is disabled only when online and at the limit. Offline with the limit reached
     * still enables it, and the no-internet UI covers that case.
     */
    private fun bindAddVehicleButtonState(view: View) =
            Observable.combineLatest(
                    networkConnectionWatcher.onNetworkConnectionChanged(),
                    vehiclesLimitReachedSubject,
                    BiFunction(::isConnectedAndLimitReached))
                    .observeOn(uiScheduler)
                    .subscribe({ if (it) view.disableAddVehicleButton() else view.enableAddVehicleButton() },
                            Timber::e)

    private fun isConnectedAndLimitReached(isConnected: Boolean, isLimitReached: Boolean) =
            isConnected && isLimitReached

    /**
     * Combines connectivity with whether inactive vehicles exist and picks one of four layouts.
     * switchMap drops an in-flight greeting lookup when either input changes.
     */
    private fun manageScreenViewState(view: View) =
            Observable.combineLatest(
                            networkConnectionWatcher.onNetworkConnectionChanged(),
                            hasInactiveVehiclesSubject,
                            BiFunction(::combineScreenInfo))
                    .switchMap(::resolveScreenInfo)
                    .observeOn(uiScheduler)
                    .subscribe({
                        // With a pending list, going online only removes the offline snackbar, and
                        // the list itself is shown by onInactiveVehiclesLoaded. Going offline
                        // hides the greeting, the full-screen error and the limit snackbar behind
                        // the offline snackbar.
                        if (it.hasPendingVehicles) {
                            if (it.isConnected) {
                                view.hideNoInternetSnackBar()
                            } else {
                                view.showNoInternetSnackBar()
                                view.hideNoInternetError()
                                view.hideGreeting()
                                view.hideVehiclesLimitSnackBar()
                            }
                        } else {
                            // With no list, online shows the greeting and hides the list. Offline
                            // swaps the greeting for the full-screen error.
                            if (it.isConnected) {
                                view.hideNoInternetError()
                                view.showGreeting(it.greetingInfo.stringId, it.greetingInfo.userName)
                                view.hidePendingVehiclesList()
                            } else {
                                view.showNoInternetError()
                                view.hideNoInternetSnackBar()
                                view.hideGreeting()
                            }
                        }
                    }, Timber::e)

    private fun combineScreenInfo(isConnected: Boolean, hasPendingVehicles: Boolean) =
            ScreenInfo(isConnected, hasPendingVehicles)

    /**
     * Only the online, no-pending case fetches a greeting. The same ScreenInfo instance is mutated
     * and re-emitted for every greeting value, while the other cases pass through with the default
     * greeting.
     */
    private fun resolveScreenInfo(screenInfo: ScreenInfo): ObservableSource<ScreenInfo> =
            if (screenInfo.isConnected && !screenInfo.hasPendingVehicles)
                greetingStream().flatMap { greetingInfo ->
                    screenInfo.greetingInfo = greetingInfo
                    Observable.just(screenInfo)
                }
            else
                Observable.just(screenInfo)

    /**
     * Shows the limit snackbar only while online with the limit reached. For example, online with
     * false hides it, and offline with true also hides it.
     */
    private fun manageVehiclesLimitSnackBarVisibility(view: View) =
            Observable.combineLatest(
                    networkConnectionWatcher.onNetworkConnectionChanged(),
                    vehiclesLimitReachedSubject,
                    BiFunction(::combineConnectedAndLimitReached))
                    .observeOn(uiScheduler)
                    .subscribe({ if (it) view.showVehiclesLimitSnackBar() else view.hideVehiclesLimitSnackBar() },
                            Timber::e)

    private fun combineConnectedAndLimitReached(isConnected: Boolean, isLimitReached: Boolean) =
            isConnected && isLimitReached

    override fun onViewWillHide() {
        // The reset below makes pendingInfoStream dismiss any open popup as the view goes away.
        super.onViewWillHide()
        //Needed to hide pending vehicle info popup in case there is something appearing or disappearing in the list
        inactiveListLoadedRelay.accept(false)
    }

    /**
     * Throttled to one click per 500 ms on RxJava's default computation scheduler. Each click that
     * passes is tracked and opens the subscription dialog.
     */
    private fun observeExpiredSubscriptionClicks(view: View) =
            view.onExpiredSubscriptionVehicleClicked()
                    .throttleFirst(HALF_SECOND, TimeUnit.MILLISECONDS)
                    .observeOn(uiScheduler)
                    .subscribe(
                            {
                                analytics.trackEvent(Event.ADTS_EXPIRED_VHS_INFO_NO_VEHICLES)
                                view.showNoVhsSubscriptionDialog()
                            },
                            Timber::e)

    private fun observeVehiclesLimitCondition(view: View) =
            vehiclesLimitUseCase.execute()
                    .observeOn(uiScheduler)
                    .subscribe(
                            { isVehicleLimitReached ->
                                if (isVehicleLimitReached) {
                                    analytics.trackEvent(Event.ADTS_MAX_VEHICLES_REACHED)
                                    vehiclesLimitReachedSubject.onNext(true)
                                } else {
                                    vehiclesLimitReachedSubject.onNext(false)
                                }
                            },
                            Timber::e)

    /**
     * Tracking happens before the UI hop, once per throttled click. Taps within one second after
     * the first are dropped.
     */
    private fun onAddVehicleClicked(view: View) =
            view.onAddVehicleClicked()
                    .throttleFirst(ONE_SECOND, TimeUnit.MILLISECONDS)
                    .doOnNext { analytics.trackEvent(Event.ADTS_ADD_FIRST_VEHICLE) }
                    .observeOn(uiScheduler)
                    .subscribe({ view.openAddVehicleScreen() }, Timber::e)

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // These streams depend only on the view, not on visibility, so they stay active across
        // hide and show until detach.
        disposeOnViewDetach(
                observeVehiclesLimitCondition(view),
                onAddVehicleClicked(view),
                onAdtsFeatureAvailable(view),
                bindAddVehicleButtonState(view),
                observePortalUrl(view)
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // The navigation is reported on every show, not only the first.
        router.navigateTo(Screen.MAIN_WITHOUT_VEHICLES)

        // Rebuilt on each show, so the inactive list reloads and screen state is recomputed after
        // returning to the screen. observeInactiveVehicles resets the relay to false as soon as
        // its argument is evaluated.
        disposeOnViewWillHide(
                manageScreenViewState(view),
                observeInactiveVehicles(view),
                manageVehiclesLimitSnackBarVisibility(view),
                observeExpiredSubscriptionClicks(view)
        )
    }

    companion object {
        // Click throttle windows in milliseconds
        const val HALF_SECOND = 500L
        /**
         * Used for the add-vehicle and pending-vehicle click throttles. HALF_SECOND is used for
         * expired-subscription clicks.
         */
        const val ONE_SECOND = 1000L
    }
}
