/*
 * Flips a place's favourite flag in the place repository, then syncs. If either step fails, the
 * flag is set back and the failure comes out as a result that carries the error, not as an error
 * signal. Analytics records success or failure for each direction. The chain is cached and
 * subscribed at once, so it runs even if the caller never subscribes.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ToggleFavouriteUseCase @Inject constructor(
    private val placeRepository: SendToCarPlaceRepository,
    private val syncUseCase: SyncUseCase,
    private val analytics: Analytics
) : UseCaseSingleWithParams<ToggleFavouriteUseCase.ToggleFavouriteResult, JlrPlace>() {

    /**
     * Tracks the eager subscriptions started in buildObservable. Each entry is removed once the
     * cached Single emits, which it always does after onErrorReturn.
     */
    private val disposables = CompositeDisposable()

    override fun buildObservable(params: JlrPlace): Single<ToggleFavouriteResult>
    {
        val results = if (params.tags.isFavourite)
        {
            placeRepository.removeFavourite(params)
        } else
        {
            placeRepository.addFavourite(params)
        }.andThen(Completable.defer { syncUseCase.execute().ignoreElement() })
            .onErrorResumeNext {
                // Undoes the change made above, keyed on the original flag, then re-emits the
                // original error so the failure path below still runs.
                if (params.tags.isFavourite)
                {
                    placeRepository.addFavourite(params)
                } else
                {
                    placeRepository.removeFavourite(params)
                }.andThen(Completable.defer { Completable.error(it) })
            }
            .andThen(Single.just(ToggleFavouriteResult(newFavouriteState = !params.tags.isFavourite)))
            .doOnError {
                if (params.tags.isFavourite)
                {
                    analytics.trackEvent(Event.SEND_TO_CAR_UNSET_FAVOURITE_FAIL)
                } else
                {
                    analytics.trackEvent(Event.SEND_TO_CAR_SET_FAVOURITE_FAIL)
                }
                Timber.e(it, "STC - Unable to toggle favourite state")
            }
            .doOnSuccess {
                if (params.tags.isFavourite)
                {
                    analytics.trackEvent(Event.SEND_TO_CAR_UNSET_FAVOURITE_SUCCESS)
                } else
                {
                    analytics.trackEvent(Event.SEND_TO_CAR_SET_FAVOURITE_SUCCESS)
                }
            }
            .onErrorReturn { ex -> ToggleFavouriteResult(newFavouriteState = params.tags.isFavourite, error = ex) }
            .cache()
        // Thanks to cache(), both subscribes share one run of the chain.
        val subscription = results.subscribe()
        if (!subscription.isDisposed) disposables.add(subscription)
        results.subscribe { _ -> disposables.delete(subscription) }
        return results
    }

    data class ToggleFavouriteResult(val newFavouriteState: Boolean, val error: Throwable? = null)
}
