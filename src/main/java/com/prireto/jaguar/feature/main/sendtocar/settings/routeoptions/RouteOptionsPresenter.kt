package com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions

import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteOptions
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Shows the stored route options as "avoid" check boxes and stores every change the user makes.
 * The view's boxes mean "avoid"; the options mean "allow", so each value is inverted.
 */
@PerViewScope
class RouteOptionsPresenter @Inject constructor(
    private val sendToCarRouteRepository: SendToCarRouteRepository,
    private val getRouteOptionsUseCase: GetRouteOptionsUseCase,
    @Named("ui") private val scheduler: Scheduler
) : BasePresenter<RouteOptionsPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        addDisposable(
            getRouteOptionsUseCase.execute()
                .take(1)
                .observeOn(scheduler)
                .doOnNext { showRouteOptions(view, it) }
                .switchMap { stored -> onRouteOptionsChanged(view).skipWhile { it == stored } }
                .flatMapCompletable { sendToCarRouteRepository.setRouteOptions(it).doOnError { e -> Timber.e(e) }.onErrorComplete() }
                .subscribe({}, { Timber.e(it) })
        )
    }

    private fun showRouteOptions(view: View, options: JlrRouteOptions) {
        view.setAvoidMotorways(!options.allowMotorways)
        view.setAvoidTollRoads(!options.allowTollRoads)
        view.setAvoidFerries(!options.allowFerries)
        view.setAvoidTunnels(!options.allowTunnels)
        view.setAvoidUnpavedRoads(!options.allowUnpavedRoads)
        view.setAvoidMotorRailTrains(!options.allowMotorRailTrains)
        view.setAvoidCarPool(!options.allowCarPool)
    }

    private fun onRouteOptionsChanged(view: View): Observable<JlrRouteOptions> =
        Observable.combineLatest(
            listOf(
                view.onAvoidMotorwaysChanged(),
                view.onAvoidTollRoadsChanged(),
                view.onAvoidFerriesChanged(),
                view.onAvoidTunnelsChanged(),
                view.onAvoidUnpavedRoadsChanged(),
                view.onAvoidMotorRailTrainsChanged(),
                view.onAvoidCarPoolChanged()
            )
        ) { avoid ->
            JlrRouteOptions(
                allowMotorways = !(avoid[0] as Boolean),
                allowTollRoads = !(avoid[1] as Boolean),
                allowFerries = !(avoid[2] as Boolean),
                allowTunnels = !(avoid[3] as Boolean),
                allowUnpavedRoads = !(avoid[4] as Boolean),
                allowMotorRailTrains = !(avoid[5] as Boolean),
                allowCarPool = !(avoid[6] as Boolean)
            )
        }.distinctUntilChanged()

    interface View {
        fun onAvoidCarPoolChanged(): Observable<Boolean>
        fun onAvoidFerriesChanged(): Observable<Boolean>
        fun onAvoidMotorRailTrainsChanged(): Observable<Boolean>
        fun onAvoidMotorwaysChanged(): Observable<Boolean>
        fun onAvoidTollRoadsChanged(): Observable<Boolean>
        fun onAvoidTunnelsChanged(): Observable<Boolean>
        fun onAvoidUnpavedRoadsChanged(): Observable<Boolean>
        fun setAvoidCarPool(avoid: Boolean)
        fun setAvoidFerries(avoid: Boolean)
        fun setAvoidMotorRailTrains(avoid: Boolean)
        fun setAvoidMotorways(avoid: Boolean)
        fun setAvoidTollRoads(avoid: Boolean)
        fun setAvoidTunnels(avoid: Boolean)
        fun setAvoidUnpavedRoads(avoid: Boolean)
    }
}
