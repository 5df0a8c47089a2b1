/*
 * Drives the settings screen from network connectivity and the repository's load state, combined
 * with combineLatest so nothing happens until both have emitted. Each combined state is rendered
 * on the ui scheduler and then handled on the io scheduler. There, a connected state that is not
 * yet loaded triggers the settings load, and a successful load enables value updates in the
 * repository after 500 ms. A second stream shows a dialog whenever the repository reports a failed
 * update. closingScreen turns those repository flags back off when the screen is left.
 */
package com.prireto.jaguar.feature.ev.notification.presentation

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository
import com.prireto.jaguar.feature.ev.notification.domain.DataLoadedState
import com.prireto.jaguar.feature.ev.notification.domain.FAILED
import com.prireto.jaguar.feature.ev.notification.domain.GetNotificationSettingsUseCase
import com.prireto.jaguar.feature.ev.notification.domain.NOT_LOADED
import com.prireto.jaguar.feature.ev.notification.domain.SUCCESS
import com.prireto.jaguar.feature.ev.notification.ui.view.HasConnectionAndDataLoaded
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class EvNotificationsSettingsPresenter
@Inject
constructor(private val networkConnectionWatcher: NetworkConnectionWatcher,
            private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
            private val settingsRepository: EvNotificationSettingsRepository,
            private val analytics: Analytics,
            @Named("ui") private val uiScheduler: Scheduler,
            @Named("io") private val ioScheduler: Scheduler) : BasePresenter<EvNotificationsSettingsPresenter.View>() {

    companion object;

    interface View {
        fun showIsOffline()
        fun showProgress()
        fun showEvNotificationSettings()
        fun showEvNotificationError()
        fun showFailedDialog()

    }


    override fun onViewWillShow(view: EvNotificationsSettingsPresenter.View) {
        super.onViewWillShow(view)

        // Example: offline with NOT_LOADED shows the offline view and loads nothing; when the
        // connection returns, the pair becomes (true, NOT_LOADED), so progress is shown and the
        // load starts.
        val dataLoadStream = Observable.combineLatest(networkConnectionWatcher.onNetworkConnectionChanged(),
                settingsRepository.onEvNotificationSettingsLoaded(),
                BiFunction<Boolean, DataLoadedState, HasConnectionAndDataLoaded> { hasConnection, dataLoaded ->
                    toConnectionAndDataState(hasConnection, dataLoaded)
                })
                .observeOn(uiScheduler)
                .doOnNext { renderLoadState(view, it) }
                .observeOn(ioScheduler)
                .flatMapCompletable { loadSettingsIfNeeded(it) }

        addViewDisposable(dataLoadStream.subscribe())

        // Observe failed update events
        addViewDisposable(settingsRepository.onFailedToUpdateEvNotificationSetting()
                .observeOn(uiScheduler)
                .doOnNext { notifyUpdateFailed(view, it) }
                .subscribe())

    }

    private fun toConnectionAndDataState(hasConnection: Boolean, dataLoaded: DataLoadedState) =
            HasConnectionAndDataLoaded(hasConnection, dataLoaded)

    private fun loadSettingsIfNeeded(it: HasConnectionAndDataLoaded): CompletableSource {
        // A FAILED state is not retried here, connected or not; only NOT_LOADED triggers a load.
        return if (it.hasConnection && it.dataLoaded is NOT_LOADED) {
            getNotificationSettingsUseCase.execute()
        } else {
            // Allow value updates only after a short delay
            if (it.dataLoaded is SUCCESS) {
                // delay without a scheduler argument runs on RxJava's computation scheduler, so
                // letUpdateValues(true) is called there.
                Single.just(true)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .doOnSuccess { allowValueUpdates(this, it) }
                        .ignoreElement()
            } else Completable.complete()
        }
    }

    private fun renderLoadState(view: View, it: HasConnectionAndDataLoaded) {
        // NOT_LOADED splits on connectivity; SUCCESS and FAILED render the same whatever the
        // connection.
        when (it.dataLoaded) {
            is NOT_LOADED -> if (it.hasConnection)
                view.showProgress() else view.showIsOffline()

            is SUCCESS -> {
                view.showEvNotificationSettings()
            }

            is FAILED -> {
                view.showEvNotificationError()
            }

        }
    }


    private fun allowValueUpdates(presenter: EvNotificationsSettingsPresenter, it: Boolean) {
        presenter.settingsRepository.letUpdateValues(true)
    }

    private fun notifyUpdateFailed(view: EvNotificationsSettingsPresenter.View, it: Boolean) {
        view.showFailedDialog()
    }

    // Tracks the close event, then clears the load flag and turns value updates back off, undoing
    // what allowValueUpdates enabled.
    fun closingScreen() {
        analytics.trackEvent(Event.CHARGE_PREFERENCES_CLOSE_SCREEN)
        settingsRepository.clearDataLoadedFlag()
        settingsRepository.letUpdateValues(false)
    }

}
