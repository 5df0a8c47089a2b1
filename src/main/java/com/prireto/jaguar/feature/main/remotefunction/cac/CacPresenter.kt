/*
 * Drives the CAC screen by turning use-case streams into calls on the View. On attach it
 * subscribes to about a dozen streams, most running on the io scheduler and delivering on the ui
 * scheduler, and ties every subscription to view detach. Start and stop presses are throttled,
 * tracked in analytics and passed to the base presenter's performInteraction. The base class asks
 * for the actual start or stop through onActionRequested, and reports request progress back
 * through observeState. Last-cycle and air-quality timestamps are re-rendered whenever the date
 * format information changes. An error in any stream is logged with Timber and ends only that
 * stream.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.cac.CacAirQuality
import com.prireto.jaguar.api.remote.cac.CacCycleProgress
import com.prireto.jaguar.api.remote.cac.CacInhibited
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQuality
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.RemoteFunctionState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.cac.CacActiveUseCase
import com.prireto.jaguar.usecase.cac.CacAirQualityUseCase
import com.prireto.jaguar.usecase.cac.CacCycleProgressUseCase
import com.prireto.jaguar.usecase.cac.CacFailureAnalyticsUseCase
import com.prireto.jaguar.usecase.cac.CacNotActiveUseCase
import com.prireto.jaguar.usecase.cac.CacStartInhibitedUseCase
import com.prireto.jaguar.usecase.cac.CacStopInhibitedUseCase
import com.prireto.jaguar.usecase.cac.GetCacCycleDurationWhileInactiveUseCase
import com.prireto.jaguar.usecase.cac.GetCacLastCycleTimeUseCase
import com.prireto.jaguar.usecase.cac.GetCacOffBoardAirQualityUseCase
import com.prireto.jaguar.usecase.cac.GetCacStatusUseCase
import com.prireto.jaguar.usecase.cac.StartCacUseCase
import com.prireto.jaguar.usecase.cac.StopCacUseCase
import com.prireto.jaguar.utils.DateFormatProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * cacRepository is not stored as a field; it only goes to the base presenter together with
 * ServiceName.CAC. The three named schedulers split work: io for use-case subscriptions,
 * computation for the button throttle timer and ui for every View call.
 */
class CacPresenter @Inject constructor(
    cacRepository: CacRepository,
    private val cacStatusUseCase: GetCacStatusUseCase,
    private val cacLastCycleTimeUseCase: GetCacLastCycleTimeUseCase,
    private val cacCycleDurationWhileInactiveUseCase: GetCacCycleDurationWhileInactiveUseCase,
    private val cacStartInhibitedUseCase: CacStartInhibitedUseCase,
    private val cacStopInhibitedUseCase: CacStopInhibitedUseCase,
    private val startCacUseCase: StartCacUseCase,
    private val stopCacUseCase: StopCacUseCase,
    private val cacCycleProgressUseCase: CacCycleProgressUseCase,
    private val cacActiveUseCase: CacActiveUseCase,
    private val cacNotActiveUseCase: CacNotActiveUseCase,
    private val cacAirQualityUseCase: CacAirQualityUseCase,
    private val cacFailureAnalyticsUseCase: CacFailureAnalyticsUseCase,
    private val getCacOffBoardAirQualityUseCase: GetCacOffBoardAirQualityUseCase,
    private val cacAirQualityStringMapper: CacAirQualityStringMapper,
    private val cacErrorMapper: CacErrorMapper,
    private val cacTimestampMapper: CacTimestampMapper,
    private val resourceProvider: ResourceProvider,
    private val dateFormatProvider: DateFormatProvider,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler,
    private val analytics: Analytics
) : BaseRemotePresenter<CacPresenter.View, CacStatus>(cacRepository, ServiceName.CAC) {

    /**
     * Rendering contract the presenter drives. Every show, hide and set call is made on the ui
     * scheduler, and all strings arrive already formatted.
     */
    interface View {
        /**
         * Emits one Unit per tap. The presenter throttles these, so a burst of taps can give just
         * one start request.
         */
        fun onStartCacPressed() : Observable<Unit>
        fun onStopCacPressed() : Observable<Unit>
        fun showCacActive()
        /**
         * Values come unchanged from CacCycleProgress.Valid, so any range check belongs to the
         * producer of that value.
         */
        fun showCycleProgress(percentage: Int, minutesRemaining: Int)
        fun showCycleProgressUnknown()
        /**
         * Band and measurement strings come from CacAirQualityStringMapper. The timestamp is
         * either formatted or the raw timestamp when parsing failed.
         */
        fun showAirQuality(
            internalQuality: String,
            externalQuality: String,
            internalBand: String,
            externalBand: String,
            timestamp: String
        )
        fun showAirQualityIssue(failure: String)
        fun hideAirQuality()
        fun showOffBoardAirQualityData(
            pmValue: String,
            aqiValue: String
        )
        fun showOffBoardAirQualityStatus(airQualityStatus: String)
        fun hideOffBoardAirQualityData()
        fun setStartButtonInhibited(inhibited: Boolean)
        fun showInhibitedReason(reason: String)
        fun hideInhibitedReason()
        fun showSecondaryInhibitedReason(reason: String)
        fun hideSecondaryInhibitedReason()
        fun setStopButtonInhibited(inhibited: Boolean)
        fun showRequesting()
        fun showAccepted()
        fun showDelayed()
        fun showDelivered()
        fun showSuccess()
        fun showFailure(reason: String)
        fun showLongDelayed()
        fun setLastCycleTime(lastCycleTimestamp: String)
        fun setCycleDuration(duration: Int)
    }

    companion object {
        /**
         * Window for throttleFirst on both buttons, and visible to tests so they can advance a
         * test scheduler by exactly this amount.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val REQUEST_BUTTON_THROTTLE_MILLIS: Long = 500
    }

    /**
     * Status stream the base presenter uses as its model. It is subscribed on the io scheduler so
     * the use case does not run on the caller's thread.
     */
    override fun createModelSource(): Observable<CacStatus> =
        cacStatusUseCase.execute().subscribeOn(ioScheduler)

    /**
     * super.onViewAttached runs before any subscription starts. The thirteen disposables passed
     * below are all released together when the view detaches, so a new attach makes fresh
     * subscriptions and does not duplicate old ones.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            subscribeLastCycleTime(view),
            subscribeCycleDuration(view),
            subscribeStartInhibited(view),
            subscribeFeatureStates(view),
            subscribeStartPresses(view),
            subscribeStopPresses(view),
            subscribeStopInhibited(view),
            subscribeCycleProgress(view),
            subscribeActiveStatus(view),
            subscribeNotActiveStatus(view),
            subscribeAirQuality(view),
            trackCacFailures(),
            subscribeOffBoardAirQuality(view)
        )
    }

    /**
     * switchMap drops the previous format subscription whenever a new last-cycle value arrives.
     * Each later date-format change re-emits the latest value only, which map then turns into
     * display text.
     */
    private fun subscribeLastCycleTime(view: View): Disposable {
        return cacLastCycleTimeUseCase.execute()
            .subscribeOn(ioScheduler)
            .switchMap { observeLastCycleTimeWithFormat(this, it) }
            .map { mapLastCycleTimeText(this, it) }
            .observeOn(uiScheduler)
            .subscribe(view::setLastCycleTime, Timber::e)
    }

    /**
     * Cycle duration goes to the view unchanged; there is no formatting step.
     */
    private fun subscribeCycleDuration(view: View): Disposable {
        return cacCycleDurationWhileInactiveUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(view::setCycleDuration, Timber::e)
    }

    private fun subscribeStartInhibited(view: View): Disposable {
        return cacStartInhibitedUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ showStartInhibitedState(view, it) }, Timber::e)
    }

    /**
     * There is no subscribeOn here, so the work runs wherever observeState emits. The filter lets
     * through only start and stop actions, so updates for other actions are never shown on this
     * screen.
     */
    private fun subscribeFeatureStates(view: View): Disposable {
        return observeState(ServiceName.CAC)
            .filter { isCacServiceAction(it) }
            .observeOn(uiScheduler)
            .subscribe({ showFeatureState(view, this, it) }, Timber::e)
    }

    /**
     * compose puts the throttle before observeOn. Dropped taps are discarded on the computation
     * scheduler, and only the taps that pass reach the ui thread.
     */
    private fun subscribeStartPresses(view: View): Disposable {
        return view.onStartCacPressed()
            .compose { throttleButtonPresses(it) }
            .observeOn(uiScheduler)
            .subscribe({ onStartPressed(this, it) }, Timber::e)
    }

    private fun subscribeStopPresses(view: View): Disposable {
        return view.onStopCacPressed()
            .compose { throttleButtonPresses(it) }
            .observeOn(uiScheduler)
            .subscribe({ onStopPressed(this, it) }, Timber::e)
    }

    /**
     * Stop inhibition only toggles the button. Unlike the start path, reasons are not shown.
     */
    private fun subscribeStopInhibited(view: View): Disposable {
        return cacStopInhibitedUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ setStopButtonInhibitedState(view, it) }, Timber::e)
    }

    private fun subscribeCycleProgress(view: View): Disposable {
        return cacCycleProgressUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ showCycleProgressState(view, it) }, Timber::e)
    }

    private fun subscribeActiveStatus(view: View): Disposable {
        return cacActiveUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ showActiveState(view, it) }, Timber::e)
    }

    /**
     * This uses the not-active stream only as a trigger to hide the in-cabin air quality. The
     * emitted status is ignored.
     */
    private fun subscribeNotActiveStatus(view: View): Disposable {
        return cacNotActiveUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ hideAirQualityState(view, it) }, Timber::e)
    }

    /**
     * switchMap pairs each air-quality reading with the current and future date formats. A newer
     * reading cancels the older reading's pairing, so stale data is not re-rendered after a format
     * change.
     */
    private fun subscribeAirQuality(view: View): Disposable {
        return cacAirQualityUseCase.execute()
            .subscribeOn(ioScheduler)
            .switchMap { observeAirQualityWithFormat(this, it) }
            .observeOn(uiScheduler)
            .subscribe({ renderAirQuality(this, view, it) }, Timber::e)
    }

    /**
     * Subscribed only for its side effects inside the use case. The empty onNext and the missing
     * observeOn mean no View call is made.
     */
    private fun trackCacFailures(): Disposable {
        return cacFailureAnalyticsUseCase.execute()
            .subscribeOn(ioScheduler)
            .subscribe({}, Timber::e)
    }

    private fun subscribeOffBoardAirQuality(view: View): Disposable {
        return getCacOffBoardAirQualityUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ showOffBoardAirQuality(view, this, it) }, Timber::e)
    }

    /**
     * Only StartCac and StopCac start work here. Any other action is logged as an error and does
     * nothing else.
     */
    override fun onActionRequested(serviceName: ServiceName, serviceAction: ServiceAction) {
        when (serviceAction) {
            is ServiceAction.StartCac -> startCacUseCase.execute()
            is ServiceAction.StopCac -> stopCacUseCase.execute()
            else -> Timber.e("Unknown service action in CAC presenter: $serviceAction")
        }
    }

    /**
     * throttleFirst passes the first tap and drops every tap within the next 500 ms. For example,
     * taps at 0, 200 and 600 ms let through the taps at 0 and 600.
     */
    private fun throttleButtonPresses(observable: Observable<Unit>) =
        observable.throttleFirst(
            REQUEST_BUTTON_THROTTLE_MILLIS,
            TimeUnit.MILLISECONDS,
            computationScheduler
        )

    /**
     * Each emission of the date-format stream is paired with the same lastCycleTime captured here,
     * so only the formatting can change between emissions.
     */
    private fun observeLastCycleTimeWithFormat(
        presenter: CacPresenter,
        lastCycleTime: GetCacLastCycleTimeUseCase.CacLastCycleTime
    ): Observable<Pair<GetCacLastCycleTimeUseCase.CacLastCycleTime, DateFormatProvider.DateFormatInformation>> {
        return presenter.dateFormatProvider.onDateFormatInformationChanged()
            .map { pairLastCycleTimeWithFormat(lastCycleTime, it) }
    }

    private fun pairLastCycleTimeWithFormat(
        lastCycleTime: GetCacLastCycleTimeUseCase.CacLastCycleTime,
        information: DateFormatProvider.DateFormatInformation
    )
            : Pair<GetCacLastCycleTimeUseCase.CacLastCycleTime, DateFormatProvider.DateFormatInformation>
    {
        return Pair(lastCycleTime, information)
    }

    /**
     * The when is an expression with no else branch, so Valid and Invalid must cover every
     * CacLastCycleTime. A Valid time is formatted with the current format information; an Invalid
     * one shows the shared invalid-data string.
     */
    private fun mapLastCycleTimeText(
        presenter: CacPresenter,
        pair: Pair<GetCacLastCycleTimeUseCase.CacLastCycleTime, DateFormatProvider.DateFormatInformation>
    )
            : String
    {
        val (lastCycleTime, dateFormatInformation) = pair
        return when (lastCycleTime) {
            is GetCacLastCycleTimeUseCase.CacLastCycleTime.Valid -> presenter.cacTimestampMapper.mapTimestamp(
                lastCycleTime.time,
                dateFormatInformation
            )
            is GetCacLastCycleTimeUseCase.CacLastCycleTime.Invalid -> presenter.resourceProvider.getString(
                R.string.cac_prototype_invalid_data
            )
        }
    }

    /**
     * Both branches always set both reason labels and the start button, so a previous state never
     * leaves a stale label behind.
     */
    private fun showInhibitedState(view: View, inhibited: CacInhibited) {
        when (inhibited) {
            is CacInhibited.Inhibited -> {
                // A null primary reason hides the label instead of showing an empty one; the
                // secondary reason follows the same rule.
                inhibited.primaryReason?.let(view::showInhibitedReason)
                    ?: view.hideInhibitedReason()

                inhibited.secondaryReason?.let(view::showSecondaryInhibitedReason)
                    ?: view.hideSecondaryInhibitedReason()

                view.setStartButtonInhibited(true)
            }
            CacInhibited.NotInhibited -> {
                view.hideInhibitedReason()
                view.hideSecondaryInhibitedReason()
                view.setStartButtonInhibited(false)
            }
        }
    }

    /**
     * Start inhibition uses the full display with reasons. Stop inhibition goes through
     * setStopButtonInhibitedState, which sets only the button.
     */
    private fun showStartInhibitedState(view: View, inhibited: CacInhibited) =
        showInhibitedState(view, inhibited)

    /**
     * The analytics event is sent before the interaction is handed to the base presenter, so the
     * tap is counted whether or not the request later succeeds. The Unit argument is ignored.
     */
    private fun onStartPressed(presenter: CacPresenter, unit: Unit) {
        presenter.analytics.trackEvent(Event.CAC_START)
        presenter.performInteraction(
            UserInteraction.ANIMATION_COMPLETE, ServiceName.CAC, ServiceAction.startCac()
        )
    }

    /**
     * Matches on the type of the service action, so any other action type returns false and is
     * filtered out.
     */
    private fun isCacServiceAction(state: RemoteFunctionState): Boolean {
        return when (state.remoteFunction.serviceAction) {
            is ServiceAction.StartCac -> true
            is ServiceAction.StopCac -> true
            else -> false
        }
    }

    /**
     * Each FeatureState listed maps to one View call; any other state is only logged at debug
     * level and leaves the view unchanged.
     */
    private fun showFeatureState(view: View, presenter: CacPresenter, state: RemoteFunctionState) {
        when (state.featureState) {
            FeatureState.REQUESTING -> view.showRequesting()
            FeatureState.ACCEPTED -> view.showAccepted()
            FeatureState.DELIVERED -> view.showDelivered()
            FeatureState.DELAYED -> view.showDelayed()
            FeatureState.LONG_DELAYED -> view.showLongDelayed()
            FeatureState.SUCCESS -> view.showSuccess()
            FeatureState.FAIL -> {
                // cacErrorMapper turns the throwable attached to the failed remote function into
                // the failure text.
                view.showFailure(presenter.cacErrorMapper.map(state.remoteFunction.throwable))
            }
            else -> Timber.d("Unmapped CAC Feature State: ${state.featureState.name}")
        }
    }

    private fun setStopButtonInhibitedState(view: View, inhibited: CacInhibited) {
        // Any Inhibited value disables stop, whatever its reasons; NotInhibited enables it.
        view.setStopButtonInhibited(inhibited is CacInhibited.Inhibited)
    }

    private fun onStopPressed(presenter: CacPresenter, unit: Unit) {
        presenter.analytics.trackEvent(Event.CAC_STOP)
        presenter.performInteraction(
            UserInteraction.ANIMATION_COMPLETE, ServiceName.CAC, ServiceAction.stopCac()
        )
    }

    private fun showCycleProgressState(view: View, progress: CacCycleProgress) {
        when (progress) {
            is CacCycleProgress.Valid -> view.showCycleProgress(
                percentage = progress.percentComplete,
                minutesRemaining = progress.minutesRemaining
            )
            is CacCycleProgress.Invalid -> view.showCycleProgressUnknown()
        }
    }

    /**
     * Entering the active state always hides the off-board data. The status argument itself is not
     * read.
     */
    private fun showActiveState(view: View, status: CacStatus) {
        view.showCacActive()
        view.hideOffBoardAirQualityData()
    }

    private fun hideAirQualityState(view: View, status: CacStatus) {
        view.hideAirQuality()
    }

    private fun observeAirQualityWithFormat(
        presenter: CacPresenter,
        airQualityData: CacAirQuality
    ): Observable<Pair<CacAirQuality, DateFormatProvider.DateFormatInformation>> {
        return presenter.dateFormatProvider.onDateFormatInformationChanged()
            .map { pairAirQualityWithFormat(airQualityData, it) }
    }

    private fun pairAirQualityWithFormat(
        airQualityData: CacAirQuality,
        information: DateFormatProvider.DateFormatInformation
    )
            : Pair<CacAirQuality, DateFormatProvider.DateFormatInformation>
    {
        return Pair(airQualityData, information)
    }

    private fun renderAirQuality(
        presenter: CacPresenter,
        view: View,
        pair: Pair<CacAirQuality, DateFormatProvider.DateFormatInformation>
    ) {
        val (airQuality, dateFormatInformation) = pair
        when (airQuality) {
            is CacAirQuality.Data -> {
                // When parsedTimestamp is null, the raw timestamp string is shown as it is,
                // without the date format.
                val timestamp = airQuality.parsedTimestamp?.let {
                    presenter.cacTimestampMapper.mapTimestamp(it, dateFormatInformation)
                } ?: airQuality.rawTimestamp

                // The with block makes mapMeasurement and mapBand resolve on the air-quality
                // string mapper.
                with(presenter.cacAirQualityStringMapper) {
                    view.showAirQuality(
                        internalQuality = mapMeasurement(airQuality.internalPm25Measurement),
                        externalQuality = mapMeasurement(airQuality.externalPm25Measurement),
                        internalBand = mapBand(airQuality.internalAirQualityBand),
                        externalBand = mapBand(airQuality.externalAirQualityBand),
                        timestamp = timestamp
                    )
                }
            }
            else -> {
                // Every CacAirQuality that is not Data goes to mapIssue, which gives the single
                // issue string shown in place of the readings.
                val failureString = presenter.cacAirQualityStringMapper.mapIssue(airQuality)
                view.showAirQualityIssue(failureString)
            }
        }
    }

    private fun showOffBoardAirQuality(
        view: View,
        presenter: CacPresenter,
        quality: CacOffBoardAirQuality
    ) {
        // Each missing field falls back to the invalid-data text on its own. For example,
        // pm25Measurement 12 with a null aqiMeasurement shows "12" and the invalid-data text.
        val invalidDataText = presenter.resourceProvider.getString(R.string.cac_prototype_invalid_data)
        val pmValue = quality.pm25Measurement?.toString() ?: invalidDataText
        val aqiValue = quality.aqiMeasurement?.toString() ?: invalidDataText
        view.showOffBoardAirQualityData(pmValue, aqiValue)

        // The status line is set separately from the values and gets the same fallback when
        // airQualityStatus is null.
        view.showOffBoardAirQualityStatus(quality.airQualityStatus ?: invalidDataText)
    }
}
