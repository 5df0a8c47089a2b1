package com.prireto.jaguar.api.inappupdate

import com.prireto.jaguar.api.inappupdate.data.AppInstallState
import com.prireto.jaguar.api.inappupdate.data.UpdateType
import com.prireto.jaguar.api.update.AppVersion
import com.prireto.jaguar.api.update.AppVersionStatus
import com.prireto.jaguar.api.update.UpdateService
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository to deal with in app update business logic and behaviour.
 *
 * 1. Handle app update availability.
 * 2. Track which update download was shown to the user.
 * 3. Track whether the user acknowledged the downloaded update.
 */
@Singleton
class InAppUpdateRepository @Inject constructor(
    /**
     * Provider to in-app update business level apis when interacting with PlayCore or any other in app update provider.
     */
    private val inAppUpdateProvider: InAppUpdateProvider,

    /**
     * API to check the status of the app version.
     */
    private val updateService: UpdateService,

    /**
     * Storage to store which type of download was last shown to the user.
     */
    private val secureStorage: SecureStorage
) : Clearable {

    /**
     * Static companion items which are needed for the flow.
     */
    companion object {
        /**
         * App staleness in days after which a recommended update is shown.
         */
        const val SHOW_RECOMMENDED_AFTER_APP_STALENESS = 30

        /**
         * Keys for storing in secure storage to save when was it last shown.
         */
        const val LAST_DOWNLOAD_SHOWN_KEY = ".last_download_shown"
    }

    /**
     * Relay which will be used to notify the subscribers when the user has acknowledged the downloaded completed state,
     * broadcasted on this relay.
     */
    private var acknowledgedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Track we want which type of flow if any is being taken.
     */
    private var currentDownloadType: UpdateType = UpdateType.UNKNOWN

    /**
     * Restores the last shown update type, so currentDownloadInProgress holds across a restart.
     */
    init {
        loadLastDownloadShown()
    }

    /**
     * Load the last download shown value from the secure storage.
     */
    private fun loadLastDownloadShown() {
        // The value is stored as the enum ordinal by downloadShownToUser. Reordering or removing
        // UpdateType constants changes how existing stored values are read.
        val lastDownloadType: Int? = secureStorage.get(LAST_DOWNLOAD_SHOWN_KEY, Int::class.java)

        // If nothing is stored, the result is UNKNOWN. A stored 1 reads back as the second
        // declared UpdateType.
        currentDownloadType = lastDownloadType?.let {
            UpdateType.values()[it]
        } ?: UpdateType.UNKNOWN
    }

    /**
     * Clear any captured state from the previous run, reset the values.
     */
    override fun clear() {
        // Emitting false when the value is already false produces no emission to subscribers,
        // because of distinctUntilChanged.
        acknowledgedSubject.onNext(false)
        // Only in-memory state is reset. The ordinal under LAST_DOWNLOAD_SHOWN_KEY stays stored
        // and is read back the next time the repository is constructed.
        currentDownloadType = UpdateType.UNKNOWN
    }

    /**
     * Exposes an observable which emits whenever the user's acknowledgement of the
     * downloaded install changes.
     */
    fun onUserAcknowledgedInstallStatusChanged(): Observable<Boolean> = acknowledgedSubject
        .distinctUntilChanged()

    /**
     * Fetch the app version status from the server which will be used to cross check with the local state and
     * figure out if we actually need to recommend an update or not.
     *
     * @return app version status from the server.
     */
    fun checkAppVersion(): Single<AppVersionStatus> = updateService
        .checkAppVersion(AppVersion())

    /**
     * Exposes an observable which can be held to get notified from the in app update library when a new
     * install update is available.
     */
    fun onDownloadListenerStatusChanged(): Observable<AppInstallState> = inAppUpdateProvider
        .onInstallUpdateListenerChange()

    /**
     * Start a publisher which can be used to check for changes in a running task and navigate the user
     * accordingly.
     */
    fun registerDownloadListener() {
        inAppUpdateProvider.registerInstallUpdateListener()
    }

    /**
     * Stop listening for changes in a running download task.
     */
    fun unRegisterDownloadListener() = inAppUpdateProvider.unRegisterInstallUpdateListener()

    /**
     * Mark a particular [UpdateType] as shown to the user.
     *
     * @param updateType type of update shown to the user.
     */
    fun downloadShownToUser(updateType: UpdateType) {
        // Memory is updated before storage, so currentDownloadInProgress reflects the new type
        // immediately.
        currentDownloadType = updateType
        secureStorage.put(key = LAST_DOWNLOAD_SHOWN_KEY, obj = updateType.ordinal)
    }

    /**
     * Returns the last download which was shown to the user, regardless of whether the flow succeeded or not.
     */
    fun currentDownloadInProgress(): UpdateType = currentDownloadType

    /**
     * Track whether the completed download was acknowledged.
     *
     * @param acknowledgeStatus whether the user has acknowledged the status or not.
     */
    fun userAcknowledgedInstallation(acknowledgeStatus: Boolean) {
        // Consecutive equal values are not passed on to subscribers of
        // onUserAcknowledgedInstallStatusChanged.
        acknowledgedSubject.onNext(acknowledgeStatus)
    }

    /**
     * Availability for an update request.
     */
    enum class AvailabilityStatus {

        /**
         * Update is forced for the app, and it is available to be downloaded via in app update SDK.
         */
        FORCED_AVAILABLE,

        /**
         * Update is forced for the app, but it is not available via in app update SDK.
         */
        FORCED_IN_APP_NOT_AVAILABLE,

        /**
         * Recommended update is available via in app update SDK.
         */
        RECOMMENDED_AVAILABLE,

        /**
         * Recommended update exists, but it is not available via in app update SDK.
         */
        RECOMMENDED_IN_APP_NOT_AVAILABLE,

        /**
         * No update available for the current user.
         */
        NOT_AVAILABLE

    }
}
