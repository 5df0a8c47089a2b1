/*
 * Links the climate panel view to the climate use cases and analytics. On attach it wires three
 * streams: hide requests set the panel's visibility to false, picked ClimateTypes are tracked and
 * then stored as the selection, and the current selection joined with the visible climates becomes
 * the checked list the view shows. Any error is logged with Timber, which also ends that stream,
 * so later events on it are not handled.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase
import com.prireto.jaguar.usecase.climate.select.SetSelectedClimateUseCase
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class SelectClimatePanelPresenter @Inject constructor(
    private val setClimatePanelVisibilityUseCase: SetClimatePanelVisibilityUseCase,
    private val selectClimateUseCase: SelectClimateUseCase,
    private val setSelectedClimateUseCase: SetSelectedClimateUseCase,
    private val visibleClimatesUseCase: VisibleClimatesUseCase,
    private val analytics: Analytics,
    @Named("ui")
    private val uiScheduler: Scheduler
) : BasePresenter<SelectClimatePanelPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // Each hide event runs the visibility use case with false; one failing completable ends
        // this subscription.
        addDisposable(view.onHideClimatePanel()
            .flatMapCompletable {
                setClimatePanelVisibilityUseCase.execute(false)
            }
            .observeOn(uiScheduler)
            .subscribe(
                { },
                { Timber.e(it) }
            )
        )

        addDisposable(view.onSelectClimate()
            .doOnNext {
                // BEV and PHEV both count as ECC views; any other type is stored without tracking.
                when (it) {
                    ClimateType.FFH_CLIMATE -> analytics.trackEvent(Event.CLIMATE_OPTIONS_VIEW_FFH)
                    ClimateType.ICE_CLIMATE -> analytics.trackEvent(Event.CLIMATE_OPTIONS_VIEW_ICE)
                    ClimateType.BEV_CLIMATE, ClimateType.PHEV_CLIMATE -> analytics.trackEvent(
                        Event.CLIMATE_OPTIONS_VIEW_ECC
                    )
                    else -> {
                        // nothing to track
                    }
                }
            }
            .flatMapCompletable {
                // Tracking happens before the selection is stored, so the event is recorded even
                // if storing fails.
                setSelectedClimateUseCase.execute(it)
            }
            .observeOn(uiScheduler)
            .subscribe(
                { },
                { Timber.e(it) }
            )
        )

        // Emits once both use cases have emitted, then again whenever either does. Example: with
        // PHEV_CLIMATE selected and visible items whose types are ICE_CLIMATE and PHEV_CLIMATE,
        // the view gets checked flags false and true.
        addDisposable(
            Observables.combineLatest(
                selectClimateUseCase.execute(),
                visibleClimatesUseCase.execute()
            ) { currentSelectedClimateType: ClimateType, climateType: List<SelectableClimateType> ->
                climateType.map { PhevClimateItemAndChecked(it, (currentSelectedClimateType == it.climateType)) }
            }
                .observeOn(uiScheduler)
                .subscribe(
                    { view.showAvailableClimates(it) },
                    { Timber.e(it) }
                )
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Tracks the options-view event; the streams above are wired on attach instead.
        analytics.trackEvent(Event.CLIMATE_OPTIONS_VIEW_OPTIONS)
    }

    /**
     * The panel view renders the checked list and exposes its hide and selection taps as streams.
     */
    interface View {
        fun showAvailableClimates(availableClimates: List<PhevClimateItemAndChecked>)

        fun onHideClimatePanel(): Observable<Unit>

        fun onSelectClimate(): Observable<ClimateType>
    }
}
