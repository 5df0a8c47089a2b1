/*
 * Applies a new route type and route options. It first gathers the active route near the best
 * available location, the current options and the current route type, then marks an update as in
 * progress and stores the new values. Next it either sends the updated active route to the car or,
 * if there is none, runs a sync; if that step fails, the old options and route type are put back
 * before the error continues. The outcome is tracked and reported to the repository. After a
 * success, the cached route settings are refreshed. The chain is cached and subscribed as soon as
 * it is built, so it runs without a caller subscribing, and later subscribers share its one
 * outcome.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteOptions
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRouteType
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider
import com.prireto.jaguar.usecase.base.UseCaseCompletableWithParam
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Named

class ApplyRouteSettingsUseCase @Inject constructor(
    private val routeRepository: SendToCarRouteRepository,
    private val syncUseCase: SyncUseCase,
    private val sendRouteToCarUseCase: SendRouteToCarUseCase,
    private val sendToCarLocationProvider: SendToCarLocationProvider,
    private val analytics: Analytics,
    @Named("computation") private val computationScheduler: Scheduler
) : UseCaseCompletableWithParam<ApplyRouteSettingsUseCase.Params>() {
    /**
     * Holds the eager subscription started for each chain built by buildCompletable.
     */
    private val disposables = CompositeDisposable()

    data class Params(
        val routeType: JlrRouteType,
        val options: JlrRouteOptions,
        val hasLocationPermission: Boolean
    )

    /**
     * The zip waits for all three values. firstOrError takes only the current route type from the
     * change stream so that the zip can finish. If any of the three fails, the in-progress flag is
     * never set.
     */
    override fun buildCompletable(param: Params) = Singles.zip(
        getActiveRouteForLocation(param.hasLocationPermission),
        routeRepository.getRouteOptions(),
        routeRepository.onRouteTypeChanged().firstOrError()
    )
        .doOnSuccess { (_, _, _) -> routeRepository.setRouteOptionsUpdateInProgress() }
        .flatMapCompletable { (activeRoute, oldRouteOptions, oldRouteType) ->
            routeRepository.setRouteOptions(param.options)
                .doOnComplete { routeRepository.setRouteType(param.routeType) }
                .andThen(Completable.defer {
                    // On failure the previous options and route type are restored
                    (activeRoute.value?.copy(settings = JlrRoute.RouteSettings(param.routeType, param.options))
                        ?.let { sendRouteToCarUseCase.execute(SendRouteToCarUseCase.Params(it, false)).ignoreElement() }
                        ?: syncUseCase.execute().ignoreElement())
                        .onErrorResumeNext { error ->
                            routeRepository.setRouteOptions(oldRouteOptions)
                                .andThen(Completable.defer { Completable.error(error) })
                        }
                        .doOnError { routeRepository.setRouteType(oldRouteType) }
                })
        }
        .doOnComplete {
            // This is reached only when storing the options and then sending or syncing all
            // complete; only then does andThen go on to refresh the cached settings.
            analytics.trackEvent(Event.SEND_TO_CAR_SET_ROUTE_SETTINGS_SUCCESS)
            routeRepository.setRouteOptionsUpdateSuccessful()
        }
        .doOnError {
            // This is reached from a zip failure, a failed setRouteOptions, or a send or sync
            // failure after the rollback has run; the cached settings are not refreshed in these
            // cases.
            analytics.trackEvent(Event.SEND_TO_CAR_SET_ROUTE_SETTINGS_FAIL)
            routeRepository.setRouteOptionsUpdateFailed()
        }
        .observeOn(computationScheduler)
        .andThen(Completable.defer { routeRepository.updateCachedRouteSettings() })
        .cache()
        .also { disposables.add(it.subscribe()) }

    /**
     * The permission flag decides which location can be used. The active route comes back wrapped,
     * and a null value sends buildCompletable down the sync path.
     */
    private fun getActiveRouteForLocation(hasLocationPermission: Boolean) =
        sendToCarLocationProvider.getBestAvailableLocation(hasLocationPermission)
            .flatMap { routeRepository.getActiveRoute(it) }
}
