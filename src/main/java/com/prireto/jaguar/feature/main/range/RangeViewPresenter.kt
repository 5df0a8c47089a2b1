/*
 * Feeds RangeView while it is shown, drawing on two streams: range details mapped for the view,
 * and whether EV preconditioning is in progress. Both streams are observed on the ui scheduler and
 * registered with addViewDisposable. Each range update rebuilds the click handling: it drops the
 * previous click subscription and subscribes again only when the details ask for a chevron. Errors
 * from any stream are only logged, so the view keeps its last state.
 */
package com.prireto.jaguar.feature.main.range

import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsForRangeView
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase
import com.prireto.jaguar.usecase.RangeDetailsUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class RangeViewPresenter @Inject constructor(private val preconditioningInProgressUseCase: EvPreconditioningInProgressUseCase,
                                             @Named("ui")
                                             private val uiScheduler: Scheduler,
                                             private val rangeDetailsUseCase: RangeDetailsUseCase,
                                             private val mapper: RangeDetailsMapper)
    : BasePresenter<RangeViewPresenter.View>() {

    /**
     * Holds the live click subscription, so each range update can dispose it first; otherwise
     * repeated updates would stack subscriptions and open the detail screen once per update.
     */
    private var rangeClickDisposable: Disposable? = null

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        addViewDisposable(
                rangeDetailsUseCase.execute()
                        .map(mapper::map)
                        .observeOn(uiScheduler)

                        .subscribe({ rangeDetails ->
                            bindRangeDetails(view, rangeDetails)
                        }, this@RangeViewPresenter::logRangeDetailsError
                        )
        )
        // The work happens in doOnNext, so the subscriber's own onNext is empty and only errors
        // are handled.
        addViewDisposable(
                preconditioningInProgressUseCase.execute()
                        .observeOn(uiScheduler)
                        .doOnNext { isInProgress -> notifyPreconditioningState(view, isInProgress) }
                        .subscribe({}, { throwable -> Timber.e(throwable) }))
    }

    private fun notifyPreconditioningState(view: View, isPreconditioningInProgress: Boolean) {
        view.preconditioningStateChanged(isPreconditioningInProgress)
    }

    private fun bindRangeDetails(view: View, rangeDetails: RangeDetailsForRangeView) {
        view.setRange(rangeDetails)
        // Disposing before the chevron check also covers the chevron-off case, where clicks then
        // do nothing.
        rangeClickDisposable?.dispose()
        if (rangeDetails.isRangeChevron) {
            view.showRangeChevron()
            addViewDisposable(
                    view.onRangeViewClicked()
                            .observeOn(uiScheduler)
                            .subscribe({ view.goToRangeDetail() }, this::logClickError)
                            .also { rangeClickDisposable = it }
            )
        } else view.hideRangeChevron()
    }

    private fun logClickError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun logRangeDetailsError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * The contract RangeView implements; the presenter drives the view only through these calls.
     */
    interface View {

        fun onRangeViewClicked(): Observable<Unit>

        fun setRange(rangeDetails: RangeDetailsForRangeView)

        fun hideRangeChevron()

        fun showRangeChevron()

        fun goToRangeDetail()

        fun preconditioningStateChanged(isPreconditioningInProgress: Boolean)
    }

}
