/*
 * Shows a climate target temperature and lets the user step it up or down. Use-case streams are
 * chosen by whether the selected climate is BEV or PHEV, and each default temperature they yield
 * is paired with user info. That default is copied into a second subject, which the view renders
 * and which the increase and decrease buttons rewrite, so each new default replaces any local
 * stepping. Five subscriptions start when the view is about to show, while a separate fetch chain,
 * started on attach, triggers loading for non-EV climates.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature

import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.TargetTemperatureFormatter
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.feature.main.remotefunction.climate.decrease
import com.prireto.jaguar.feature.main.remotefunction.climate.increase
import com.prireto.jaguar.feature.main.remotefunction.climate.isMax
import com.prireto.jaguar.feature.main.remotefunction.climate.isMin
import com.prireto.jaguar.feature.main.remotefunction.climate.EvTemperature
import com.prireto.jaguar.feature.main.remotefunction.climate.mapDefaultTemperature
import com.prireto.jaguar.usecase.climate.EvTargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.FetchTargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.TargetTemperatureUseCase
import com.prireto.jaguar.usecase.climate.select.SelectClimateUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class ClimateTargetTemperaturePresenter @Inject constructor(
        private val vehicleRepository: VehicleRepository,
        private val targetTemperatureUseCase: TargetTemperatureUseCase,
        private val evTargetTemperatureUseCase: EvTargetTemperatureUseCase,
        private val fetchTargetTemperatureUseCase: FetchTargetTemperatureUseCase,
        private val userInfoRepository: UserInfoRepository,
        private val selectClimateUseCase: SelectClimateUseCase,
        @Named("computation") private val computationScheduler: Scheduler,
        @Named("ui") private val uiScheduler: Scheduler,
        private val targetTemperatureFormatter: TargetTemperatureFormatter
) : BasePresenter<ClimateTargetTemperaturePresenter.View>() {

    /**
     * Value currently displayed, including local steps. Increase and decrease read it and need it
     * to already hold a value.
     */
    private val temperatureAndUserInfoSubject = BehaviorSubject.create<TemperatureAndUserInfo>()
    /**
     * Latest temperature from the use cases, kept so the display can fall back to it when the
     * render subscription is disposed.
     */
    private val defaultTemperatureAndUserInfoSubject = BehaviorSubject.create<TemperatureAndUserInfo>()

    interface View {

        fun onTemperatureIncrease(): Observable<Any>

        fun onTemperatureDecrease(): Observable<Any>

        fun showTemperature(temperature: Temperature, formattedTemperature: String)

        fun showMaxTemperature(temperature: Temperature, formattedTemperature: String)

        fun showMinTemperature(temperature: Temperature, formattedTemperature: String)

        fun showButtons()

        fun hideButtons()

    }

    /**
     * True only for BEV_CLIMATE and PHEV_CLIMATE; every other climate type takes the non-EV path.
     */
    private fun ClimateType.isEvClimate() = this == ClimateType.BEV_CLIMATE || this == ClimateType.PHEV_CLIMATE

    private fun View.renderTemperature(temperatureAndUserInfo: TemperatureAndUserInfo) {
        val temperature = temperatureAndUserInfo.temperature
        val userInfo = temperatureAndUserInfo.userInfo

        val formattedTemperature = targetTemperatureFormatter.format(temperature, userInfo.userPreferences)

        // Max is checked first, so a temperature for which both isMax and isMin hold is shown as
        // max.
        when {
            temperature.isMax() -> showMaxTemperature(temperature, formattedTemperature)
            temperature.isMin() -> showMinTemperature(temperature, formattedTemperature)
            else -> showTemperature(temperature, formattedTemperature)
        }
    }

    /**
     * Forwards each default into the displayed subject, so a fresh value from the use cases
     * overwrites any value the user stepped to.
     */
    private fun bindDefaultTemperature(): Disposable = defaultTemperatureAndUserInfoSubject
            .observeOn(uiScheduler)
            .subscribe { temperatureAndUserInfoSubject.onNext(it) }

    /**
     * The selection is deduplicated and then debounced for 300 ms, so switching climates twice
     * within 300 ms passes only the second choice. takeWhile completes the chain at the first EV
     * climate, which ends fetching for the rest of this subscription. Results are discarded and
     * only errors are logged.
     */
    private fun fetchDefaultTemperatureOnClimateChange(): Disposable = selectClimateUseCase.execute()
            .distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS, computationScheduler)
            .takeWhile { !it.isEvClimate() }
            .switchMap {
                // switchMap drops an in-flight fetch when the active VIN changes and fetches again
                // for the new VIN.
                vehicleRepository.onActiveVinChanged()
                        .switchMapSingle(fetchTargetTemperatureUseCase::execute)
            }
            .subscribe({}, { e -> Timber.e(e, "Error fetching temperature") })

    /**
     * Picks the EV or regular temperature stream for each debounced selection and switches away
     * from the old stream on every change. withLatestFrom emits nothing until user info has
     * emitted at least once, then pairs each temperature with the newest user info.
     */
    private fun observeTargetTemperature(): Disposable = selectClimateUseCase.execute()
            .distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS, computationScheduler)
            .map { it.isEvClimate() }
            .switchMap { isEVClimate ->
                if (isEVClimate) evTargetTemperatureUseCase.execute().map(EvTemperature::mapDefaultTemperature)
                else targetTemperatureUseCase.execute()
            }
            .withLatestFrom(userInfoRepository.onUserInfoChanged(), BiFunction { temp: Temperature, info: UserInfo ->
                TemperatureAndUserInfo(temp, info)
            })
            .observeOn(uiScheduler)
            .subscribe { defaultTemperatureAndUserInfoSubject.onNext(it) }

    /**
     * Renders every displayed value. On dispose it redraws the latest default, if there is one, so
     * locally stepped values are not left on screen.
     */
    private fun View.bindTemperatureView(): Disposable = temperatureAndUserInfoSubject.observeOn(uiScheduler)
            .doOnDispose {
                if (defaultTemperatureAndUserInfoSubject.value != null) {
                    renderTemperature(defaultTemperatureAndUserInfoSubject.value!!)
                }
            }
            .subscribe { renderTemperature(it) }

    /**
     * Each decrease event from the view steps the displayed value down once.
     */
    private fun View.bindDecreaseButton(): Disposable = onTemperatureDecrease().subscribe { decreaseTemperature() }

    private fun View.bindIncreaseButton(): Disposable = onTemperatureIncrease().subscribe { increaseTemperature() }

    /**
     * Builds a new pair with the stepped temperature and the same user info, then publishes it,
     * which re-renders through bindTemperatureView. Throws if no value has arrived yet or if
     * decrease() yields null.
     */
    fun decreaseTemperature() {
        temperatureAndUserInfoSubject.value!!.run { TemperatureAndUserInfo(temperature.decrease()!!, userInfo) }
                .let(temperatureAndUserInfoSubject::onNext)
    }

    /**
     * Works like decreaseTemperature, but steps up with increase().
     */
    fun increaseTemperature() {
        temperatureAndUserInfoSubject.value!!.run { TemperatureAndUserInfo(temperature.increase()!!, userInfo) }
                .let(temperatureAndUserInfoSubject::onNext)
    }

    /**
     * The fetch chain is registered through addDisposable at attach time, apart from the show-time
     * subscriptions below.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        addDisposable(fetchDefaultTemperatureOnClimateChange())
    }

    /**
     * The forwarding and render chains subscribe before the source chain. Because both subjects
     * are BehaviorSubjects, the latest values still reach subscribers that arrive later.
     */
    override fun onViewWillShow(view: View): Unit = with(view) {
        super.onViewWillShow(view)
        disposeOnViewWillHide(
                bindDefaultTemperature(),
                bindTemperatureView(),
                observeTargetTemperature(),
                bindIncreaseButton(),
                bindDecreaseButton()
        )
    }

    /**
     * Pairs a temperature with the user info whose preferences are needed to format it.
     */
    private class TemperatureAndUserInfo(val temperature: Temperature, val userInfo: UserInfo)

    companion object
}
