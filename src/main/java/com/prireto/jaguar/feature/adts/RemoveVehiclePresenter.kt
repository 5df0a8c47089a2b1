/*
 * Drives the remove-vehicle web flow. On each show it follows connectivity, toggles the view's
 * no-internet banner, and while online resolves the web view language and then the remove-vehicle
 * URL for the stored VIN. The try-again button pushes into a subject that restarts that chain, and
 * close clicks ask the view to confirm exit. setVin must run before an online emission reaches the
 * URL request. When the view hides, the time since the URL was last shown is reported to
 * analytics.
 */
package com.prireto.jaguar.feature.adts

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.TrustedNetworkBasePresenter
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.adts.RemoveVehicleParams
import com.prireto.jaguar.usecase.adts.RemoveVehicleUrlUseCase
import com.prireto.jaguar.usecase.adts.ResolveWebviewLanguageUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit
import org.joda.time.Duration
import org.joda.time.Instant
import timber.log.Timber

@PerViewScope
class RemoveVehiclePresenter @Inject constructor(
    private val removeVehicleUrlUseCase: RemoveVehicleUrlUseCase,
    private val resolveWebviewLanguageUseCase: ResolveWebviewLanguageUseCase,
    private val router: RouterRepository,
    private val analytics: Analytics,
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    @Named("ui") private val uiScheduler: Scheduler
) : TrustedNetworkBasePresenter<RemoveVehiclePresenter.View>(networkConnectionWatcher, uiScheduler) {

    companion object {
        private const val BUTTON_THROTTLE_TIME_MILLIS = 500L
    }

    interface View : TrustedNetworkBasePresenter.View {
        fun onTryAgainClicked(): Observable<Unit>

        fun onCloseClicked(): Observable<Unit>

        fun showNoInternetError()

        fun hideNoInternetError()

        fun showRemoveVehicleView(url: String)

        fun showConfirmExitDialog()
    }

    /**
     * Seeded with Unit, so the connectivity chain starts as soon as it is subscribed. Each later
     * onNext from try-again makes switchMap drop the old watcher subscription and subscribe again.
     */
    private val networkChangeSubject = BehaviorSubject.createDefault(Unit)

    private lateinit var vin: String

    fun setVin(vin: String) {
        this.vin = vin
    }

    /**
     * Set each time a URL is handed to the view, so the tracked duration counts from the most
     * recent load. It stays null until a URL has been shown.
     */
    private var flowStartTime: Instant? = null

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        router.navigateTo(Screen.REMOVE_VEHICLE)

        // observeOn(uiScheduler) comes after switchMap, so try-again pushes made on another thread
        // and watcher emissions are both handled on the UI thread from this point on.
        networkChangeSubject.hide()
            .switchMap { networkConnectionWatcher.onNetworkConnectionChanged() }
            .observeOn(uiScheduler)
            .doAfterNext { isOnline -> updateNoInternetError(view, isOnline) }
            .filter { isOnline -> isOnline == true }
            .flatMapMaybe { isOnline ->
                resolveWebviewLanguageUseCase.execute()
                    .flatMap { language -> removeVehicleUrlUseCase.execute(RemoveVehicleParams(vin, language)) }
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe(
                { url -> showRemoveVehicleUrl(view, url) },
                { Timber.e(it) }
            ).withViewLifetime()

        // throttleFirst keeps the first click and drops any others within 500 ms, so a fast double
        // tap restarts the chain only once.
        view.onTryAgainClicked()
            .throttleFirst(BUTTON_THROTTLE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .subscribe(
                { networkChangeSubject.onNext(it) },
                { Timber.e(it) }
            ).withViewLifetime()

        view.onCloseClicked()
            .throttleFirst(BUTTON_THROTTLE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribe(
                { view.showConfirmExitDialog() },
                { Timber.e(it) }
            )
            .withViewLifetime()
    }

    /**
     * Registers this subscription to be disposed when the view hides.
     */
    private fun Disposable.withViewLifetime() = addViewDisposable(this)

    private fun showRemoveVehicleUrl(view: View, url: String) {
        view.showRemoveVehicleView(url)
        flowStartTime = Instant.now()
    }

    private fun updateNoInternetError(view: View, isOnline: Boolean) {
        if (isOnline) {
            view.hideNoInternetError()
        } else {
            view.showNoInternetError()
        }
    }

    override fun onViewWillHide() {
        super.onViewWillHide()
        trackFlowDuration()
    }

    /**
     * standardSeconds truncates to whole seconds. For example, a URL shown 90.7 s before hiding is
     * reported as 90. If no URL was ever shown, 0 is sent.
     */
    private fun trackFlowDuration() {
        val flowDuration = flowStartTime?.let { Duration(it, Instant.now()) } ?: Duration.ZERO

        val event = Event.REMOVE_VEHICLE_FLOW_VIEW
        event.setValue(flowDuration.standardSeconds)
        analytics.trackEvent(event)
    }
}
