package com.prireto.jaguar.feature.main.remotefunction.climate

import com.prireto.jaguar.api.remote.SelectClimateRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.climate.select.InProgressClimateUseCase
import com.prireto.jaguar.usecase.climate.select.SetClimatePanelVisibilityUseCase
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Drives the climate tab's arrow: it opens and closes the climate select panel when the selected
 * tab is tapped again, and shows whether the panel is open, closed or blocked by a climate in
 * progress. With a single visible climate there is nothing to select and the arrow is hidden.
 */
@PerViewScope
class ClimateTabViewPresenter @Inject constructor(
    private val visiblePhevClimatesUseCase: VisiblePhevClimatesUseCase,
    private val selectClimateRepository: SelectClimateRepository,
    private val setClimatePanelVisibilityUseCase: SetClimatePanelVisibilityUseCase,
    private val inProgressClimateUseCase: InProgressClimateUseCase,
    @Named("ui") private val scheduler: Scheduler
) : BasePresenter<ClimateTabViewPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        addDisposable(
            Observable.combineLatest(
                view.onTabSelected().startWith(false),
                selectClimateRepository.onClimatePanelVisibilityChanged(),
                inProgressClimateUseCase.execute(),
                visiblePhevClimatesUseCase.execute().map { it.size > 1 },
                Function4<Boolean, Boolean, Boolean, Boolean, ArrowState> { isSelected, isPanelVisible, isBlocked, hasChoice ->
                    toArrowState(isSelected, isPanelVisible, isBlocked, hasChoice)
                })
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribe({ view.setArrowState(it) }, { Timber.e(it) })
        )

        // Tapping the selected tab again toggles the panel.
        addDisposable(
            view.onTabReselected()
                .withLatestFrom(selectClimateRepository.onClimatePanelVisibilityChanged(),
                    io.reactivex.functions.BiFunction<Unit, Boolean, Boolean> { _, isVisible -> isVisible })
                .flatMapCompletable { isVisible -> setClimatePanelVisibilityUseCase.execute(!isVisible).onErrorComplete() }
                .subscribe({}, { Timber.e(it) })
        )

        // Leaving the tab closes the panel.
        addDisposable(
            view.onTabSelected()
                .filter { isSelected -> !isSelected }
                .flatMapCompletable { setClimatePanelVisibilityUseCase.execute(false).onErrorComplete() }
                .subscribe({}, { Timber.e(it) })
        )
    }

    private fun toArrowState(isSelected: Boolean, isPanelVisible: Boolean, isBlocked: Boolean, hasChoice: Boolean): ArrowState =
        when {
            !hasChoice -> ArrowState.HIDDEN
            isBlocked -> ArrowState.BLOCKED
            !isSelected -> ArrowState.DOWN_UNSELECTED
            isPanelVisible -> ArrowState.UP
            else -> ArrowState.DOWN_SELECTED
        }

    enum class ArrowState {
        UP,
        DOWN_SELECTED,
        DOWN_UNSELECTED,
        BLOCKED,
        HIDDEN
    }

    interface View {
        fun setArrowState(arrowState: ArrowState)
        fun onTabSelected(): PublishSubject<Boolean>
        fun onTabReselected(): PublishSubject<Unit>
    }
}
