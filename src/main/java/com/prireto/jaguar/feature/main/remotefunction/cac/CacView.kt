/*
 * Shows the remote CAC screen as the passive view for CacPresenter: the presenter takes start and
 * stop clicks as observables and sends back texts, button states and panel choices through the
 * View methods. Dagger fills presenter during construction, but binding is created only in
 * onViewAttached, so every method that touches binding must run after attach. Lifecycle callbacks
 * go straight to the presenter. Two view flippers choose the panel shown: upper for last cycle
 * time or active notice, lower for duration or progress.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.RemoteCacBinding
import io.reactivex.Observable
import javax.inject.Inject

class CacView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayoutViewController(context, attrs), CacPresenter.View {

    @Inject lateinit var presenter: CacPresenter
    lateinit var binding: RemoteCacBinding

    /**
     * Injection runs in the constructor, so presenter is set before any lifecycle callback; the
     * component is built from the application component reached through the context.
     */
    init {
        DaggerCacComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Each call returns a new click stream of the start button that emits Unit per click; whoever
     * subscribes must dispose of it.
     */
    override fun onStartCacPressed(): Observable<Unit> {
        return binding.cacButtonStart.clicks()
    }

    override fun onStopCacPressed(): Observable<Unit> {
        return binding.cacButtonStop.clicks()
    }

    /**
     * Inhibited is the inverse of enabled: passing true disables the start button, false enables
     * it.
     */
    override fun setStartButtonInhibited(inhibited: Boolean) {
        binding.cacButtonStart.isEnabled = !inhibited
    }

    override fun setStopButtonInhibited(inhibited: Boolean) {
        binding.cacButtonStop.isEnabled = !inhibited
    }

    /**
     * Binding is created before the presenter hears of the attach, because the presenter may at
     * once call view methods or subscribe to click streams that read binding.
     */
    override fun onViewAttached() {
        binding = RemoteCacBinding.bind(this)
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    /**
     * Child 1 of the upper flipper is the active notice; setLastCycleTime switches back to child
     * 0.
     */
    override fun showCacActive() {
        binding.cacViewFlipperUpper.displayedChild = 1
    }

    /**
     * Fills the duration text and shows lower child 0, hiding any progress text shown on child 1.
     */
    override fun setCycleDuration(duration: Int) {
        with(binding) {
            cacTextViewCycleDuration.text = resources.getString(R.string.cac_prototype_cycle_duration, duration)
            cacViewFlipperLower.displayedChild = 0
        }
    }

    override fun setLastCycleTime(lastCycleTimestamp: String) {
        with(binding) {
            cacTextViewLastCycle.text = resources.getString(R.string.cac_prototype_last_cycle_run_time, lastCycleTimestamp)
            cacViewFlipperUpper.displayedChild = 0
        }
    }

    override fun showCycleProgress(percentage: Int, minutesRemaining: Int) {
        // The receiver is the progress text view, so the flipper is reached through binding; for
        // example 40 and 12 fill the format as 40 percent and 12 minutes before child 1 is shown.
        with(binding.cacTextViewCycleProgress) {
            text = resources.getString(R.string.cac_prototype_cycle_progress, percentage, minutesRemaining)
            binding.cacViewFlipperLower.displayedChild = 1
        }
    }

    override fun showCycleProgressUnknown() {
        with(binding.cacTextViewCycleProgress) {
            text = resources.getString(R.string.cac_prototype_cycle_progress_unknown)
            binding.cacViewFlipperLower.displayedChild = 1
        }
    }

    /**
     * Primary and secondary reasons share one format string and differ only in the text view they
     * fill and show.
     */
    override fun showInhibitedReason(reason: String) {
        with(binding.cacTextViewInhibitReason) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_prototype_inhibited, reason)
        }
    }

    override fun hideInhibitedReason() {
        binding.cacTextViewInhibitReason.visibility = View.GONE
    }

    override fun showSecondaryInhibitedReason(reason: String) {
        with(binding.cacTextViewSecondaryInhibitReason) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_prototype_inhibited, reason)
        }
    }

    override fun hideSecondaryInhibitedReason() {
        binding.cacTextViewSecondaryInhibitReason.visibility = View.GONE
    }

    override fun showAirQuality(
        internalQuality: String,
        externalQuality: String,
        internalBand: String,
        externalBand: String,
        timestamp: String
    ) {
        with(binding.cacTextViewAirQuality) {
            text = resources.getString(R.string.cac_prototype_air_quality_data,
                internalQuality, externalQuality,
                internalBand, externalBand, timestamp)
            visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same view as showAirQuality, so the failure text replaces any data shown there.
     */
    override fun showAirQualityIssue(failure: String) {
        with(binding.cacTextViewAirQuality) {
            text = resources.getString(R.string.cac_prototype_air_quality_failure, failure)
            visibility = View.VISIBLE
        }
    }

    override fun hideAirQuality() {
        binding.cacTextViewAirQuality.visibility = View.GONE
    }

    override fun showOffBoardAirQualityData(pmValue: String, aqiValue: String) {
        with(binding.cacTextViewOffBoardAirQuality) {
            text = resources.getString(R.string.cac_prototype_offboard_air_quality, pmValue, aqiValue)
            visibility = View.VISIBLE
        }
    }

    /**
     * Status has its own view and can show beside the data; hideOffBoardAirQualityData hides both.
     */
    override fun showOffBoardAirQualityStatus(airQualityStatus: String) {
        with(binding.cacTextViewOffBoardAirQualityStatus) {
            text = resources.getString(R.string.cac_prototype_air_quality_failure, airQualityStatus)
            visibility = View.VISIBLE
        }
    }

    override fun hideOffBoardAirQualityData() {
        binding.cacTextViewOffBoardAirQuality.visibility = View.GONE
        binding.cacTextViewOffBoardAirQualityStatus.visibility = View.GONE
    }

    /**
     * Shared by the request state methods: one status view is made visible and its text replaced,
     * so only the latest state shows.
     */
    private fun setRequestStatus(@StringRes status: Int) {
        with(binding.cacTextViewRequestStatus) {
            visibility = View.VISIBLE
            text = resources.getString(status)
        }
    }

    override fun showRequesting() {
        setRequestStatus(R.string.cac_prototype_requesting)
    }

    override fun showAccepted() {
        setRequestStatus(R.string.cac_prototype_accepted)
    }

    override fun showDelayed() {
        setRequestStatus(R.string.cac_prototype_delayed)
    }

    override fun showDelivered() {
        setRequestStatus(R.string.cac_prototype_delivered)
    }

    override fun showLongDelayed() {
        setRequestStatus(R.string.cac_prototype_long_delayed)
    }

    override fun showSuccess() {
        setRequestStatus(R.string.cac_prototype_success)
    }

    /**
     * Writes the same status view as setRequestStatus, but with a formatted reason.
     */
    override fun showFailure(reason: String) {
        with(binding.cacTextViewRequestStatus) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.cac_prototype_failure, reason)
        }
    }

    companion object
}
