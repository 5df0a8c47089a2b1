package com.prireto.jaguar.api.remote

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimate
import com.prireto.jaguar.repository.Clearable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectClimateRepository @Inject constructor() : Clearable {

  /**
   * BehaviorSubject hands the latest value to each new subscriber, starting from None and false.
   */
  private val selectedItemSubject = BehaviorSubject.createDefault<SelectClimate>(SelectClimate.None)
  private val climatePanelVisibility = BehaviorSubject.createDefault(false)

  /**
   * Returns an observable that emits [true] when the climate panel is visible and false otherwise.
   */
  fun onClimatePanelVisibilityChanged(): Observable<Boolean> = climatePanelVisibility.distinctUntilChanged()

  /**
   * Returns an observable that emits the selected climate (or None if there is no selection.)
   */
  fun onSelectedClimateChanged(): Observable<SelectClimate> = selectedItemSubject.distinctUntilChanged()

  /**
   * Returns an observable that emits the selected climate type (nothing while there is no selection.)
   */
  fun onSelectedClimateTypeChanged(): Observable<ClimateType> = onSelectedClimateChanged()
      .switchMap { mapToClimateTypeSource(it) }

  /**
   * Selects the climate item of the given type.
   */
  fun selectClimateItem(climateType: ClimateType) {
    selectedItemSubject.onNext(SelectClimate.Climate(climateType))
  }

  /**
   * Emits [true] if the climate panel is visible, [false] otherwise.
   */
  fun setClimatePanelVisibility(isVisible: Boolean) {
    climatePanelVisibility.onNext(isVisible)
  }

  /**
   * Switching to never() on None means the type stream goes silent instead of erroring or
   * completing. Because of switchMap, the previous type is dropped and not emitted again.
   */
  private fun mapToClimateTypeSource(it: SelectClimate): ObservableSource<ClimateType> = if (it is SelectClimate.Climate) {
    Observable.just(it.climateType)
  } else {
    Observable.never()
  }

  /**
   * Restores the initial values, so subscribers see None and a hidden panel. The type stream then
   * emits nothing until something is selected again.
   */
  override fun clear() {
    selectedItemSubject.onNext(SelectClimate.None)
    climatePanelVisibility.onNext(false)
  }
}
