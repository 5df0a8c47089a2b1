/*
 * Shows the forced-update prompt or starts an immediate in-app download, depending on what the
 * update use cases report. When a view attaches, it starts three separate subscriptions on the io
 * scheduler: one records the user's acknowledgement, one checks whether a forced update is
 * available, and one watches download status. The last two deliver their results on the ui
 * scheduler, where private handlers turn them into View calls. Nothing waits for the
 * acknowledgement to finish before the checks run. Each subscription is handed to addDisposable.
 */
package com.prireto.jaguar.feature.update

import android.content.IntentSender
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.inappupdate.data.UpdateType
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class AppUpdatePresenter @Inject constructor(
    private val checkForcedUpdateUseCase: CheckForcedUpdateUseCase,
    private val checkDownloadInProgressUseCase: CheckDownloadInProgressUseCase,
    private val userAcknowledgeChangeUseCase: UserAcknowledgeChangeUseCase,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<AppUpdatePresenter.View>() {

    /**
     * Runs the download-status use case off the main thread and passes each emitted status to
     * handleDownloadStatus on the ui scheduler.
     */
    private fun observeDownloadStatus(view: View) =
        checkDownloadInProgressUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { downloadStatus ->
                    handleDownloadStatus(view, downloadStatus)
                },
                {
                    // An error ends this stream, so later status changes are not seen for this
                    // attachment.
                    Timber.e(it)
                })

    /**
     * Only a DownloadType status whose type is IMMEDIATE leads to a View call. Every other status
     * or update type is ignored.
     */
    private fun handleDownloadStatus(view: View, downloadStatus: CheckDownloadInProgressUseCase.DownloadStatus) {
        when (downloadStatus) {
            is CheckDownloadInProgressUseCase.DownloadStatus.DownloadType -> {
                when (downloadStatus.type) {
                    UpdateType.IMMEDIATE -> {
                        view.startImmediateDownload()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Each availability result is handled on the ui scheduler. An error is logged and ends the
     * check.
     */
    private fun observeForcedUpdateAvailability(view: View) =
        checkForcedUpdateUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { status ->
                    handleAvailabilityStatus(view, status)
                },
                {
                    Timber.e(it)
                })

    /**
     * The status may be null, and null falls into the else branch. FORCED_AVAILABLE passes true
     * and FORCED_IN_APP_NOT_AVAILABLE passes false as immediateEnabled. Any other status leaves
     * the view unchanged.
     */
    private fun handleAvailabilityStatus(view: View, status: InAppUpdateRepository.AvailabilityStatus?) {
        when (status) {
            InAppUpdateRepository.AvailabilityStatus.FORCED_AVAILABLE -> {
                view.showForcedUpdate(true)
            }
            InAppUpdateRepository.AvailabilityStatus.FORCED_IN_APP_NOT_AVAILABLE -> {
                view.showForcedUpdate(false)
            }
            else -> {
                // No op
            }
        }
    }

    /**
     * Nothing observes the result, and no observeOn is applied, so this runs entirely on the io
     * scheduler.
     */
    private fun acknowledgeUpdateChange(): Disposable =
        userAcknowledgeChangeUseCase.execute()
            .subscribeOn(ioScheduler)
            .subscribe()

    /**
     * The base presenter's attach logic runs first. The three subscriptions are then registered in
     * order, but they run independently.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        addDisposable(acknowledgeUpdateChange())
        addDisposable(observeForcedUpdateAvailability(view))
        addDisposable(observeDownloadStatus(view))

    }

    /**
     * Implemented by the screen that shows the update prompt. startImmediateDownload is declared
     * to throw SendIntentException.
     */
    interface View {
        fun showForcedUpdate(immediateEnabled: Boolean)

        @Throws(IntentSender.SendIntentException::class)
        fun startImmediateDownload()
    }

}
