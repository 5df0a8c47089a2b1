/*
 * Feeds the climate view from two reactive sources. Panel visibility comes from the repository and
 * is subscribed when the view attaches. The selected climate type comes from the use case and is
 * subscribed each time the view is about to show. Both streams are observed on the ui scheduler,
 * so the View callbacks run there, and each subscription is registered with a BasePresenter helper
 * for disposal.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class PhevClimateViewPresenter @Inject constructor(
    private val selectClimateRepository: SelectClimateRepository,
    private val selectClimateUseCase: SelectClimateUseCase,
    @Named("ui") private val uiScheduler: Scheduler
) :
    BasePresenter<PhevClimateViewPresenter.View>() {

    // region Override

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // An error is only logged. Under RxJava an error also ends this subscription, so later
        // visibility changes are no longer applied.
        addDisposable(
            selectClimateRepository.onClimatePanelVisibilityChanged()
                .observeOn(uiScheduler)
                .subscribe(
                    { isVisible -> applyPanelVisibility(view, isVisible) },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // This runs on every show, so each show runs the use case again and may push the same type
        // again. In that case addClimateView keeps the existing layout.
        addViewDisposable(
            selectClimateUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe(
                    { climateType -> applyClimateView(view, climateType) },
                    { throwable -> Timber.e(throwable) }
                )
        )
    }

    // endregion

    // region Helper functions

    private fun applyPanelVisibility(view: View, isVisible: Boolean) {
        view.setPanelVisibility(isVisible)
    }

    private fun applyClimateView(view: View, climateType: ClimateType) {
        view.addClimateView(climateType)
    }

    // endregion

    // region View

    interface View {

        fun addClimateView(climateType: ClimateType)
        fun setPanelVisibility(isVisible: Boolean)

    }

    // endregion

}
