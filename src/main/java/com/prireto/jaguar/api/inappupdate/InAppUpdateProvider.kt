package com.prireto.jaguar.api.inappupdate

import android.app.Activity
import android.content.IntentSender
import com.prireto.jaguar.api.inappupdate.data.AppInstallState
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails
import io.reactivex.Observable
import io.reactivex.Single

/**
 * This interface is responsible for abstracting the communication with the in app update sdk
 * and provide a functions which the business logic wants to do to interact with in app update.
 */
interface InAppUpdateProvider {
    /**
     * Start a download as flexible, i.e. download in background.
     *
     * @param activity to start the download request with.
     */
    fun startFlexibleUpdate(activity: Activity)

    /**
     * Start the regular flow, i.e. download
     * and install automatically after successful download.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun startImmediateUpdate(activity: Activity)

    /**
     * Install a downloaded app.
     */
    fun completeDownload()

    /**
     * Single returned will emit when the in app update details
     * have been fetched and update the requester with the updated values.
     */
    val appUpdateAvailable: Single<AppUpdateDetails>

    /**
     * Register a listener which will be notified with new download status.
     */
    fun registerInstallUpdateListener()

    /**
     * Observable which can be subscribed to get notified of download statuses
     * while a listener is registered with the provider.
     */
    fun onInstallUpdateListenerChange(): Observable<AppInstallState>

    /**
     * Un-register the download listener so that it doesn't consume data unnecessarily.
     */
    fun unRegisterInstallUpdateListener()

    /**
     * Static constants.
     */
    companion object {

        /**
         * Code used for start an deferred flow request.
         */
        const val FLEXIBLE_APP_UPDATE_REQ_CODE = 20

        /**
         * Code used for start an immediate flow request.
         */
        const val IMMEDIATE_APP_UPDATE_REQ_CODE = 30
    }
}
