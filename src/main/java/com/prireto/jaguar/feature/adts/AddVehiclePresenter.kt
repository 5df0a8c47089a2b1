/*
 * Loads a web-based add-vehicle page when the view shows: it waits for network connectivity,
 * resolves a language, fetches a URL and passes it to the view, reloading when the user taps try
 * again. Exit-dialog confirm and cancel taps are sent to analytics, tagged by the start activity
 * the view reports. Each hide reports the seconds since the last page load. The URL use case is
 * unblocked on attach, and blocked on hide and after each delivered URL.
 */
package com.prireto.jaguar.feature.adts

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.TrustedNetworkBasePresenter
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.adts.AddVehicleUrlUseCase
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.Duration
import org.joda.time.Instant
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class AddVehiclePresenter @Inject constructor(
        private val addVehicleUrlUseCase: AddVehicleUrlUseCase,
        private val resolveWebviewLanguageUseCase: ResolveWebviewLanguageUseCase,
        private val router: RouterRepository,
        private val analytics: Analytics,
        private val networkConnectionWatcher: NetworkConnectionWatcher,
        @Named("ui") private val uiScheduler: Scheduler)
    : TrustedNetworkBasePresenter<AddVehiclePresenter.View>(networkConnectionWatcher, uiScheduler) {

    // Emits whenever the add-vehicle page should be (re)loaded
    private val showSignal = BehaviorSubject.createDefault(Unit)
    // Emits when the view is about to hide, to report the time spent in the flow
    private val hideSignal = PublishSubject.create<Unit>()
    /**
     * Stays null until a URL is delivered, so a hide before any page loads reports zero seconds.
     */
    private var addVehicleStartTime: Instant? = null

    /**
     * Holds the latest value from the view's onVinCache. Only this class can write it, and hiding
     * the view does not clear it.
     */
    var cachedVin: String? = null
        private set

    override fun onViewWillHide() {
        super.onViewWillHide()
        // Triggers the time report in bindViewEvent, but only after onStartActivitySet has
        // emitted, because combineLatest waits for both sources.
        hideSignal.onNext(Unit)
        addVehicleUrlUseCase.blockURL()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        addVehicleUrlUseCase.unblockURL()
        // Registered with addDisposable rather than addViewDisposable, so this report outlives
        // each show/hide cycle.
        addDisposable(view.bindViewEvent())
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        router.navigateTo(Screen.ADD_VEHICLE)

        // showSignal starts holding Unit, so each show loads at once. switchMap drops the previous
        // connectivity stream whenever a retry re-emits.
        showSignal.hide()
                .switchMap { networkConnectionWatcher.onNetworkConnectionChanged() }
                .observeOn(uiScheduler)
                .doAfterNext {
                    // Runs on uiScheduler for both states. Only true values continue to the fetch.
                    when (it) {
                        true -> view.hideNoInternetError()
                        false -> view.showNoInternetError()
                    }
                }
                .filter { it }
                .flatMapMaybe {
                    // Errors are logged and turned into completion so a failed fetch does not end
                    // the outer chain. The next connectivity change or retry tries again.
                    resolveWebviewLanguageUseCase.execute()
                            .flatMap { language -> addVehicleUrlUseCase.execute(language) }
                            .toMaybe()
                            .doOnError { Timber.e(it) }
                            .onErrorComplete()
                }
                .subscribe(
                        {
                            addVehicleUrlUseCase.blockURL()
                            view.showAddVehicleView(it)
                            // Resets on every load. For example, a load at 10 s and a hide at 75 s
                            // report 65.
                            addVehicleStartTime = Instant.now()
                        },
                        { Timber.e(it) })
                .addViewDisposable()


        // Taps within 500 ms of an accepted tap are dropped, so a double tap reloads once.
        view.onTryAgainClicked()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(showSignal::onNext)
                .addViewDisposable()

        view.bindExitDialog().addViewDisposable()
        view.bindConfirmExit().addViewDisposable()
        view.bindCancelExit().addViewDisposable()

        view.onVinCache().subscribe { cachedVin = it }.addViewDisposable()
    }

    /**
     * Registers this subscription to be disposed when the view hides.
     */
    @JvmName("addViewDisposableOf")
    private fun Disposable.addViewDisposable() = addViewDisposable(this)

    /**
     * This only opens the dialog. Analytics is sent on confirm or cancel.
     */
    private fun View.bindExitDialog(): Disposable =
        onExitClicked().subscribe { displayExitWebViewDialog() }

    /**
     * switchMap tags each confirm tap with the latest start activity. Taps before
     * onStartActivitySet emits are ignored.
     */
    private fun View.bindConfirmExit(): Disposable =
        onStartActivitySet()
                .switchMap { startActivity -> onConfirmExitClicked().map { startActivity } }
                .observeOn(uiScheduler)
                .subscribe { startActivity ->
                    val event = if (startActivity == StartActivity.NO_VEHICLES) {
                        Event.ADTS_WEBVIEW_CONFIRM_EXIT_NO_VEHICLES
                    } else {
                        Event.ADTS_WEBVIEW_CONFIRM_EXIT
                    }
                    analytics.trackEvent(event)
                    // Runs after tracking, so the event is recorded before the view closes.
                    close()
                }

    /**
     * Same tagging as bindConfirmExit, but with no observeOn, so tracking runs on the thread the
     * cancel stream emits on.
     */
    private fun View.bindCancelExit(): Disposable =
        onStartActivitySet()
                .switchMap { startActivity -> onCancelExitClicked().map { startActivity } }
                .subscribe { startActivity ->
                    val event = if (startActivity == StartActivity.NO_VEHICLES) {
                        Event.ADTS_WEBVIEW_CANCEL_EXIT_NO_VEHICLES
                    } else {
                        Event.ADTS_WEBVIEW_CANCEL_EXIT
                    }
                    analytics.trackEvent(event)
                }

    private fun View.bindViewEvent(): Disposable =
        Observables.combineLatest(onStartActivitySet(), hideSignal)
            .observeOn(uiScheduler)
            .subscribe { (startActivity) ->
                val event = when (startActivity) {
                    StartActivity.NO_VEHICLES -> Event.ADTS_ADD_VEHICLE_FLOW_VIEW_NO_VEHICLES
                    StartActivity.VEHICLE_SWITCHER -> Event.ADTS_ADD_VEHICLE_FLOW_VIEW
                }
                val addVehicleDuration = addVehicleStartTime?.let { Duration(it, Instant.now()) }
                // standardSeconds truncates, so 65.9 s becomes 65.
                event.value = (addVehicleDuration ?: Duration.ZERO).standardSeconds
                analytics.trackEvent(event)
            }


    interface View : TrustedNetworkBasePresenter.View {

        fun showAddVehicleView(url: String)

        fun close()

        fun displayExitWebViewDialog()

        fun onTryAgainClicked(): Observable<Unit>

        fun showNoInternetError()

        fun hideNoInternetError()

        fun onVinCache(): Observable<String>

        fun onStartActivitySet(): Observable<StartActivity>

        fun onExitClicked(): Observable<Unit>

        fun onCancelExitClicked(): Observable<Unit>

        fun onConfirmExitClicked(): Observable<Unit>

    }

    enum class StartActivity {
        NO_VEHICLES,
        VEHICLE_SWITCHER;

        companion object {
            /**
             * Returns null for null or unknown names. The match is exact and case-sensitive, so
             * "no_vehicles" gives null.
             */
            fun safeFromString(type: String?) = values().firstOrNull { it.name == type }
        }
    }

    companion object
}
