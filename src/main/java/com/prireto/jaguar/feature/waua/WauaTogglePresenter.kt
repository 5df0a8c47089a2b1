package com.prireto.jaguar.feature.waua

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase
import com.prireto.jaguar.usecase.ObserveValidPinUseCase
import com.prireto.jaguar.usecase.waua.DisableWauaUseCase
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Named
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * Drives the WAUA switch: turning it off goes through PIN entry before disabling, turning it on
 * enables directly, and the shown state follows the observed WAUA status.
 */
@PerViewScope
class WauaTogglePresenter @Inject constructor(private val analytics: Analytics,
                                              private val refreshWauaStatusUseCase: RefreshWauaStatusUseCase,
                                              private val observeWauaStatusUseCase: ObserveWauaStatusUseCase,
                                              private val enableWauaUseCase: EnableWauaUseCase,
                                              private val disableWauaUseCase: DisableWauaUseCase,
                                              private val observeValidPinUseCase: ObserveValidPinUseCase,
                                              private val checkHasValidPinUseCase: CheckHasValidPinUseCase,
                                              @param:Named("ui") private val uiScheduler: Scheduler) :
    BasePresenter<WauaTogglePresenter.View>() {

    /**
     * Only deals with `false` values of the switch.
     * Responsible for removing PinEntry
     */
    private fun View.disableWaua(): Disposable = onSwitchToggled()
        .filter(::isTurningOff)
        .observeOn(uiScheduler)
        .doOnNext(::trackDisableEvent)
        .flatMap(::checkValidPin)
        .observeOn(uiScheduler)
        .doOnNext { updatePinEntry(it) }
        .switchMap { requestPin(it) }
        .filter(::isPinNotEmpty)
        .observeOn(uiScheduler)
        .switchMapSingle { hidePinEntry(); disableWauaUseCase.execute() }
        .observeOn(uiScheduler)
        .subscribe({ onDisableResult(it) }, { onDisableError(it) })

    /**
     * An empty string is the back-press marker from awaitPinOrBack, so cancelling PIN entry stops
     * the chain here and nothing is disabled.
     */
    private fun isPinNotEmpty(it: String) = "" != it

    private fun View.onDisableResult(b: Boolean) {
        Timber.d("Requested to disable WAUA")
        if (!b) {
            // Disabling was not accepted, so show the switch as on again
            renderStatus(WauaStatus.ACTIVE)
        }
    }

    private fun View.onDisableError(e: Throwable) {
        Timber.e(e, "Failed to disable WAUA")
        renderStatus(WauaStatus.ACTIVE)
    }

    /**
     * disableWaua and enableWaua both receive every toggle; this filter and isEnableRequest split
     * them by direction.
     */
    private fun isTurningOff(value: Boolean): Boolean = !value
    private fun trackDisableEvent(b: Boolean) = analytics.trackEvent(Event.DISABLE_WAUA)
    private fun checkValidPin(value: Boolean) = checkHasValidPinUseCase.execute()
    private fun View.updatePinEntry(hasValidPin: Boolean) = if (hasValidPin) hidePinEntry() else showPinEntry()
    /**
     * disableWaua reaches this through switchMap, so a new off-toggle drops any PIN wait still
     * pending from an earlier one.
     */
    private fun View.requestPin(value: Boolean) = awaitPinOrBack()

    /**
     * flatMapSingle lets each on-toggle start its own request alongside earlier ones; the view
     * changes only when the status stream emits.
     */
    private fun View.enableWaua(): Disposable = onSwitchToggled()
        .filter(::isEnableRequest)
        .observeOn(uiScheduler)
        .doOnNext(::trackEnableEvent)
        .flatMapSingle(::enableWauaRequest)
        .observeOn(uiScheduler)
        .subscribe(::ignoreEnableResult, { Timber.e(it) })

    private fun isEnableRequest(value: Boolean): Boolean = value
    private fun trackEnableEvent(b: Boolean) = analytics.trackEvent(Event.ENABLE_WAUA)
    private fun enableWauaRequest(value: Boolean) = enableWauaUseCase.execute()

    private fun ignoreEnableResult(b: Boolean) {
        //Don't manually update the status here.
        //We'll wait for the observableWauaStatus to emit to change the view
    }

    /**
     * take(1) ends the wait at whichever comes first, so a later PIN or back press is not read as
     * another answer.
     */
    private fun View.awaitPinOrBack(): Observable<String> = Observable.merge(
        observeValidPinUseCase.execute(),
        onBackPressed().map { "" } // on back we immitate the case of user cancelling PIN entry (with empty string)
    ).take(1)

    /**
     * hideProgress runs first so an earlier UPDATING state is cleared before any other state
     * shows; UPDATING shows progress again right after.
     */
    private fun View.renderStatus(status: WauaStatus) {
        hideProgress()

        when (status) {
            WauaStatus.ACTIVE -> showWauaOn()
            WauaStatus.INACTIVE -> showWauaOff()
            WauaStatus.UNKNOWN -> showWauaUnknown()
            WauaStatus.UPDATING -> showProgress()
            else -> {
                //Do nothing.
            }
        }
    }

    /**
     * Only a SocketTimeoutException resubscribes, at once, with no delay or count limit; any
     * other error ends the stream.
     */
    private fun refreshStatus(): Disposable = refreshWauaStatusUseCase.execute()
        .retryWhen { it.retryOnTimeout() }
        .subscribe(::logStatusRefreshed, { Timber.e(it) })

    private fun Flowable<Throwable>.retryOnTimeout(): Publisher<*> = flatMap { if (isSocketTimeout(it)) Flowable.just(it) else Flowable.error<Throwable>(it) }
    private fun isSocketTimeout(value: Throwable) = value is SocketTimeoutException
    private fun logStatusRefreshed() = Timber.d("WAUA status refreshed")

    /**
     * A back press during PIN entry leaves the switch off while WAUA is unchanged; rendering the
     * observed status puts the switch back.
     */
    private fun View.resetSwitch(): Disposable = onBackPressed()
        .switchMap { observeWauaStatusUseCase.execute() }
        .observeOn(uiScheduler)
        .subscribe({ onResetStatus(it) }, { Timber.e(it) })

    private fun View.onResetStatus(status: WauaStatus) = renderStatus(status)

    private fun View.showWauaStatus(): Disposable = observeWauaStatusUseCase.execute()
        .observeOn(uiScheduler)
        .subscribe({ onStatusUpdate(it) }, { Timber.e(it) })

    private fun View.onStatusUpdate(status: WauaStatus) = renderStatus(status)

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The status stream is subscribed before the refresh starts, so a status emitted as a
        // result of the refresh reaches the view.
        disposeOnViewDetach(
            view.showWauaStatus(),
            view.enableWaua(),
            view.disableWaua(),
            refreshStatus(),
            view.resetSwitch()
        )
    }

    interface View {
        /**
         * Indicate to the **View** that it should hide contents and
         * show a progress indicator.
         */
        fun showProgress()

        /**
         * Indicate to the **View** that it should show contents again
         * and hide the progress indicator.
         */
        fun hideProgress()

        /**
         * Indicate to the **View** that is should behave as
         * **ACTIVE**
         */
        fun showWauaOn()

        /**
         * Indicate to the **View** that is should behave as
         * **INACTIVE**
         */
        fun showWauaOff()

        fun showWauaUnknown()

        /**
         * **View** is told to display PIN entry
         */
        fun showPinEntry()

        /**
         * **View** is told to hide PIN entry
         */
        fun hidePinEntry()

        /**
         * Subscribe to updates from the `true` vs `false` state of the WAUA toggle,
         * so that decisions can be made on the presentation layer
         * depending on the state of the toggle.
         */
        fun onSwitchToggled(): Observable<Boolean>

        /**
         * Subscribe to updates to information from when the user presses back so that the PIN
         * entry screen can be cancelled
         */
        fun onBackPressed(): Observable<Unit>
    }
}
