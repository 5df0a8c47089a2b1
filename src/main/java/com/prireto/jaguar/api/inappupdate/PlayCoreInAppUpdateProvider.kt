package com.prireto.jaguar.api.inappupdate

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.prireto.jaguar.api.inappupdate.data.AppInstallState
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation to handle in app update requests using PlayCore SDK.
 *
 * @constructor Dagger constructor.
 */
@Singleton
class PlayCoreInAppUpdateProvider @Inject constructor(
    context: Context
) : InAppUpdateProvider {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * This subject has no initial value. New subscribers get the latest install state, or nothing
     * until the first one arrives.
     */
    private val downloadListenerSubject: BehaviorSubject<AppInstallState> = BehaviorSubject.create()

    /**
     * Single listener instance, so that the registered listener can also be unregistered.
     */
    private val installStateListener: InstallStateUpdatedListener = createInstallStateListener()

    /**
     * App update info captured when the update info is loaded from PlayCore.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    /**
     * Single.create runs subscribeToUpdateInfo once per subscription. Each subscriber therefore
     * makes a fresh PlayCore request and overwrites appUpdateInfo.
     */
    override val appUpdateAvailable: Single<AppUpdateDetails> = Single.create(::subscribeToUpdateInfo)

    /**
     * Subscribe to whenever the update info is loaded and emit the success value via Rx observable.
     *
     * @param singleEmitter to propagate the values/errors when the callback from play core is triggered.
     */
    private fun subscribeToUpdateInfo(singleEmitter: SingleEmitter<AppUpdateDetails>) {
        // Whichever of the success or failure listeners fires ends the Single with a value or an
        // error.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { infoResult ->
                onUpdateInfoLoaded(singleEmitter, infoResult)
            }
            .addOnFailureListener { error ->
                onUpdateInfoError(singleEmitter, error)
            }
    }

    /**
     * Callback triggered from PlayCore when the update info has been fetched from the server.
     *
     * @param singleEmitter to propagate the values/errors when the callback from play core is triggered.
     * @param infoResult result received from play core.
     */
    private fun onUpdateInfoLoaded(singleEmitter: SingleEmitter<AppUpdateDetails>, infoResult: AppUpdateInfo) {
        // Assign the value to the local reference.
        appUpdateInfo = infoResult

        // Return the current state from a success callback.
        val details = AppInstallStatus.fromRawValue(infoResult.installStatus())?.let {
            // AppUpdateAvailability is indexed by PlayCore's raw availability int, so its
            // constants must stay in the order of those raw values. If the install status has no
            // AppInstallStatus match, every field falls back to generateDefaultUpdateDetails.
            AppUpdateDetails(
                updateAvailabilityStatus = AppUpdateAvailability.values()[infoResult.updateAvailability()],
                appInstallStatus = it,
                appStaleness = infoResult.clientVersionStalenessDays(),
                immediateUpdateAvailable = infoResult.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE),
                flexibleUpdateAvailable = infoResult.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            )
        } ?: AppUpdateDetails.generateDefaultUpdateDetails()

        // An update that was already started and has finished downloading reports DOWNLOADED here
        // without a listener callback. The state is pushed by hand, with zero byte counts because
        // no progress data exists.
        if (infoResult.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
            infoResult.installStatus() == InstallStatus.DOWNLOADED
        ) {
            // In this case we can propagate downloaded to the install state observer.
            downloadListenerSubject.onNext(
                AppInstallState(AppInstallStatus.DOWNLOADED, 0L, 0L)
            )
        }

        // This is emitted after the downloaded state, so the subject already holds that state when
        // callers react to the details.
        singleEmitter.onSuccess(details)
    }

    /**
     * Callback triggered from PlayCore when there is an error fetching the update info about an app.
     *
     * @param singleEmitter to propagate the values/errors when the callback from play core is triggered.
     * @param error error encountered when fetching the information from play core.
     */
    private fun onUpdateInfoError(singleEmitter: SingleEmitter<AppUpdateDetails>, error: Exception) {
        // Error encountered when checking for live update.
        singleEmitter.onError(error)
    }

    /**
     * Create a listener that can be registered with the PlayCore SDK client and capture download progress.
     *
     * @return listener that can be registered with PlayCore SDK client.
     */
    private fun createInstallStateListener(): InstallStateUpdatedListener =
        InstallStateUpdatedListener { installState ->
            onInstallStateUpdated(installState)
        }

    /**
     * Callback triggered from PlayCore with new install state, map it to our internal state and
     * propagate the new state to the listener.
     *
     * @param installState new install state after a callback has been triggered.
     */
    private fun onInstallStateUpdated(installState: InstallState) {
        // Raw statuses with no AppInstallStatus match become the unknown state rather than being
        // dropped.
        downloadListenerSubject.onNext(
            AppInstallStatus.fromRawValue(installState.installStatus())?.let {

                AppInstallState(
                    installStatus = it,
                    bytesDownloaded = installState.bytesDownloaded(),
                    totalBytesDownloaded = installState.totalBytesToDownload()
                )
            } ?: AppInstallState.generateUnknownState()
        )
    }

    /**
     * This does nothing until appUpdateAvailable has succeeded at least once, because
     * appUpdateInfo is set only there. The request code lets the activity recognise the result.
     */
    override fun startFlexibleUpdate(activity: Activity) {
        appUpdateInfo?.let { info ->
            appUpdateManager.startUpdateFlowForResult(
                info,
                AppUpdateType.FLEXIBLE,
                activity,
                InAppUpdateProvider.FLEXIBLE_APP_UPDATE_REQ_CODE
            )
        }
    }

    /**
     * A SendIntentException from startUpdateFlowForResult reaches the caller. Like the flexible
     * flow, this does nothing while appUpdateInfo is null.
     */
    @Throws(IntentSender.SendIntentException::class)
    override fun startImmediateUpdate(activity: Activity) {
        appUpdateInfo?.let { info ->
            appUpdateManager.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                activity,
                InAppUpdateProvider.IMMEDIATE_APP_UPDATE_REQ_CODE
            )
        }
    }

    /**
     * Installs a finished download. This is meaningful only once the install state is DOWNLOADED.
     */
    override fun completeDownload() {
        appUpdateManager.completeUpdate()
    }

    /**
     * The same listener instance is passed when registering and unregistering, so unregistering
     * removes exactly this listener.
     */
    override fun registerInstallUpdateListener() =
        appUpdateManager.registerListener(installStateListener)

    /**
     * The unknown state is emitted first so that the subject's last value, for example DOWNLOADED,
     * is not replayed to later subscribers after unregistering.
     */
    override fun unRegisterInstallUpdateListener() {
        // Send a reset state event.
        downloadListenerSubject.onNext(AppInstallState.generateUnknownState())

        // Then unregister listener.
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * Consecutive states that compare equal are dropped, so identical repeated progress updates
     * reach subscribers only once.
     */
    override fun onInstallUpdateListenerChange(): Observable<AppInstallState> =
        downloadListenerSubject.distinctUntilChanged()
}
