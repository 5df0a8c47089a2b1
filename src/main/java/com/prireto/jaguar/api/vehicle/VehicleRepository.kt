/*
 * Keeps the signed-in user's vehicle data: the list of vehicle attributes, the active VIN, the
 * latest vehicle status and the wake-up status. Each of these is persisted in SecureStorage and
 * mirrored into an in-memory box that callers observe. Setters write only to storage; the
 * listeners registered at construction re-read a key when it changes and push the result into its
 * box, so storage is the single path by which these boxes change, apart from explicit clears.
 * Server calls go through authRepository.executeAuthTask, and fetched attributes are flagged with
 * a live VHS subscription using the subscription repositories and the login-without-vehicle
 * toggle. Streams gated on sign-in stay silent while signed out, and clear() wipes both storage
 * and boxes.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.VisibleForTesting
import com.google.gson.reflect.TypeToken
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.BaseAnalyticsDataSource
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.RemoteService
import com.prireto.jaguar.api.remote.ServiceModeTime
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.status.charge.Charge
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.api.vehicle.vehicleAttributes.toDomainModel
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageMapper
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.isActive
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.RxHelper
import com.prireto.jaguar.utils.TimeUtils
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Type
import java.util.Objects
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.internal.toImmutableList
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

@Singleton
open class VehicleRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val vehicleService: VehicleService,
    private val remoteService: RemoteService,
    private val secureStorage: SecureStorage,
    private val apiErrorHandler: ApiErrorHandler,
    private val featureToggleRepository: FeatureToggleRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val subscriptionPackageExpiryStatusResolver: SubscriptionPackageExpiryStatusResolver,
    private val subscriptionPackageMapper: SubscriptionPackageMapper,
    private val analytics: Analytics,
    @Named("io") private val ioScheduler: Scheduler,
) : Clearable {

    /**
     * VINs from the cached attribute list as first loaded, before any server refresh has
     * succeeded; once vehicleAttributesUpdatedFromServer is true, later cache loads no longer
     * overwrite it. clear() resets it to null.
     */
    var listOfVehiclesVinsOnLoadFromCache: List<String?>? = null
        private set

    /**
     * VINs from the most recent cache load, refreshed on every reload;
     * clearVehiclePersonalisationCache uses it to find which personalisation keys to remove.
     */
    private var vehicleVinsFromCache: List<String?>? = null

    /**
     * Progress, idle or error state of the vehicle health refresh run by updateVehicleStatus; read
     * through onRvsStatusUpdate and onRvsServiceStatusChanged.
     */
    @JvmField
    protected val remoteFunctionStatus: BehaviourBox<RemoteFunction> = BehaviourBox.create()
    /**
     * Set to true when a save request fails; the error streams reset it to false once they have
     * delivered the failure.
     */
    private val nicknameErrorBox: BehaviourBox<Boolean> = BehaviourBox.createDefault(false)
    private val registrationErrorBox: BehaviourBox<Boolean> = BehaviourBox.createDefault(false)
    /**
     * Starts as an empty list, which areVehicleAttributesCached treats as nothing cached; filled
     * by loadVehicleAttributesFromCache.
     */
    private val allVehicleAttributes: BehaviourBox<List<VehicleAttributes>> =
        BehaviourBox.createDefault(emptyList())
    private val vehicleStatus: BehaviourBox<VehicleStatus> = BehaviourBox.create()
    private val provisionConfiguration: BehaviourBox<ProvisionConfiguration> = BehaviourBox.create()
    /**
     * Only loadActiveVin and clearActiveVin change this box; setActiveVin writes to storage and
     * relies on the key listener to reach it.
     */
    private val activeVin: BehaviourBox<String> = BehaviourBox.create()
    private val wakeUpStatus: BehaviourBox<WakeUpStatus> = BehaviourBox.create()
    /**
     * PROGRESS while a saveNickname request is running, IDLE otherwise; resetUpdateStatuses forces
     * both statuses back to IDLE.
     */
    private val nicknameUpdateStatus = BehaviourBox.createDefault(UpdateRequestStatus.IDLE)
    private val registrationUpdateStatus = BehaviourBox.createDefault(UpdateRequestStatus.IDLE)
    /**
     * False until updateAllVehiclesAttributes succeeds once; loadVehicleAttributesFromCache checks
     * it to decide whether to overwrite listOfVehiclesVinsOnLoadFromCache.
     */
    private val vehicleAttributesUpdatedFromServer: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * Holds the subscriptions made in subscribeToUpdates and by the save methods; callers reach it
     * through getCompositeDisposable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the box declarations; moved above them, the cache loads would touch fields that are
     * not yet initialized.
     */
    init {
        registerCacheListeners()
        subscribeToUpdates()
    }

    companion object {
        /**
         * Storage keys; the personalisation key is a prefix to which a VIN is appended.
         */
        @VisibleForTesting
        const val ACTIVE_VIN_KEY = ".active_vin"
        @VisibleForTesting
        const val ALL_VEHICLE_ATTRIBUTES_KEY = ".vehicle_attributes"
        @VisibleForTesting
        const val VEHICLE_STATUS_KEY = ".vehicle_status"
        @VisibleForTesting
        const val WAKE_UP_STATUS_KEY = ".vehicle_sleep_status"
        @VisibleForTesting
        const val VEHICLE_PERSONALISATION_KEY = "personalisation_"
        @VisibleForTesting
        const val TRANSPORT_MODE_KEY = "TRANSPORT"
        const val EMPTY_VIN = ""
        /**
         * Gson type token for reading the generic attribute list back from storage, since
         * List<VehicleAttributes>::class loses the element type.
         */
        @JvmField
        @VisibleForTesting
        val VEHICLE_ATTRIBUTES_TYPE: Type = object : TypeToken<List<VehicleAttributes>>() {}.type
        @VisibleForTesting
        val VEHICLE_VIN_LIST_TYPE: Type = object : TypeToken<List<String>>() {}.type

        /**
         * Parameter names sent to setVehicleAttributes; both are always sent together by
         * saveNickname and saveRegistrationNumber.
         */
        const val KEY_NICKNAME = "nickname"
        const val KEY_REGISTRATION_NUMBER = "registrationNumber"
    }

    enum class UpdateRequestStatus {
        IDLE,
        PROGRESS
    }


    /**
     * Each key is loaded once now, so the boxes hold cached values straight after construction,
     * and then reloaded whenever storage reports a change to it. The active VIN is loaded before
     * the vehicle status because loadVehicleStatus consults hasActiveVin and getActiveVin. These
     * subscriptions use skipObserver and are not added to compositeDisposable.
     */
    private fun registerCacheListeners() {
        loadVehicleAttributesFromCache()
        secureStorage.onKeyChanged(ALL_VEHICLE_ATTRIBUTES_KEY)
            .doOnNext { loadVehicleAttributesFromCache() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        loadActiveVin()
        secureStorage.onKeyChanged(ACTIVE_VIN_KEY)
            .doOnNext { loadActiveVin() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        loadWakeUpStatus()
        secureStorage.onKeyChanged(WAKE_UP_STATUS_KEY)
            .doOnNext { loadWakeUpStatus() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())

        loadVehicleStatus()
        secureStorage.onKeyChanged(VEHICLE_STATUS_KEY)
            .doOnNext { loadVehicleStatus() }
            .subscribeOn(ioScheduler)
            .subscribe(RxHelper.skipObserver())
    }

    /**
     * The loader ignores a missing key, so removing it alone would leave the old VIN in the box;
     * the box is cleared here explicitly.
     */
    fun clearActiveVin() {
        secureStorage.remove(ACTIVE_VIN_KEY)
        activeVin.clear()
    }

    /**
     * Case-insensitive comparison. With nothing cached the receiver is null, and Kotlin's nullable
     * equals then returns true only when vin is also null.
     */
    fun isVehicleStatusCached(vin: String?): Boolean {
        return vehicleStatus.value?.vin.equals(vin, true)
    }

    /**
     * Same pattern as clearActiveVin: the box is cleared directly because loadWakeUpStatus ignores
     * a missing key.
     */
    private fun clearWakeUpStatus() {
        secureStorage.remove(WAKE_UP_STATUS_KEY)
        wakeUpStatus.clear()
    }

    /**
     * Only storage is written; the box changes when the ACTIVE_VIN_KEY listener reloads it, so a
     * read made straight after this call may still see the previous VIN.
     */
    fun setActiveVin(vin: String) {
        secureStorage.put(ACTIVE_VIN_KEY, vin)
    }

    /**
     * An empty string counts as no active VIN, which is what updateAllVehiclesAttributes stores
     * when no vehicle qualifies.
     */
    fun hasActiveVin() = !activeVin.value.isNullOrEmpty()

    /**
     * switchMap drops the VIN stream on sign-out and emits nothing until the user signs in again,
     * when the latest VIN is replayed.
     */
    fun onActiveVinChanged(): Observable<String> {
        return authRepository.onSignedInChanged().switchMap { signedIn ->
            if (signedIn) activeVin.asObservable().distinctUntilChanged()
            else Observable.never()
        }
    }

    fun getActiveVin(): String = activeVin.value.orEmpty()

    /**
     * Goes through storage, so loadVehicleStatus decides whether the value actually reaches the
     * box; an older status for the active VIN can be ignored.
     */
    fun setVehicleStatus(vehicleStatus: VehicleStatus) {
        secureStorage.put(VEHICLE_STATUS_KEY, vehicleStatus)
    }

    fun areVehicleAttributesCached(): Boolean {
        return allVehicleAttributes.value?.isNotEmpty() ?: false
    }

    /**
     * skip(1) drops the VIN current at subscription time, so only later switches emit. The outer
     * distinctUntilChanged also stops a sign-out and sign-in with the same VIN, which restarts the
     * inner stream, from counting as a switch.
     */
    fun onSwitchVehicle(): Observable<String> {
        return onActiveVinChanged().distinctUntilChanged().skip(1)
    }

    /**
     * Counts only vehicles that have a nickname and have COMPLETED provisioning; with no cached
     * list the count is 0.
     */
    fun getNumProvisionedVehicles(): Int {
        return allVehicleAttributes.value?.filter {
            it.nickname != null && it.provisioningState == ProvisioningState.COMPLETED }
            ?.size ?: 0
    }

    /**
     * Each write goes through storage. storeAttributesForVin only replaces an entry already in the
     * cached list, so a VIN missing from that list gets no attributes stored.
     */
    fun applySwitchedVehicleData(vin: String, vehicleStatusAndAttributes: VehicleStatusAndAttributes) {
        setActiveVin(vin)
        setVehicleStatus(vehicleStatusAndAttributes.vehicleStatus)
        storeAttributesForVin(vin, vehicleStatusAndAttributes.vehicleAttributes)
    }

    /**
     * Re-subscribes to the attribute list each time the active VIN changes and emits the matching
     * entry on every list update; when the VIN is not in the list nothing is emitted. Each
     * emission also updates the nickname analytics property.
     */
    fun getVehicleAttributes(): Observable<VehicleAttributes> {
        return onActiveVinChanged()
            .switchMap { activeVin ->
                onAllVehicleAttributesChanged()
                    .flatMap { attributes ->
                        val vehicleAttributes = findVehicleAttributes(attributes, activeVin)

                        when (vehicleAttributes) {
                            null -> Observable.empty()
                            else -> {
                                updateAnalyticsNicknameProperty(vehicleAttributes)
                                Observable.just(vehicleAttributes)
                            }
                        }
                    }
            }
    }

    /**
     * Same lookup as above for a fixed VIN, without the sign-in gate, so it also emits while
     * signed out.
     */
    fun onVehicleAttributesChanged(vin: String): Observable<VehicleAttributes> {
        return onAllVehicleAttributesChanged()
            .flatMap { attributes ->
                val vehicleAttributes = findVehicleAttributes(attributes, vin)

                when (vehicleAttributes) {
                    null -> Observable.empty()
                    else -> {
                        updateAnalyticsNicknameProperty(vehicleAttributes)
                        Observable.just(vehicleAttributes)
                    }
                }
            }
    }

    /**
     * Takes the first user info and the first attributes for the VIN (waiting until that VIN
     * appears in the list), then exchanges the PIN for a remote-function token under auth. The VIN
     * passed on is the one stored in the attributes, whose case may differ from the argument.
     */
    @Deprecated("Consider switching to ServiceMessage")
    fun authorizeRemoteFunction(
        vin: String,
        pin: String?,
        serviceType: ServiceType?
    ): Single<String>{
        return userInfoRepository.onUserInfoChanged().firstOrError()
            .flatMap { userInfo ->
                onVehicleAttributesChanged(vin).firstOrError().flatMap { vehicleAttributes ->
                    authRepository.executeAuthTask { auth: Auth ->
                        remoteService.authorizeRemoteFunction(
                            auth,
                            vehicleAttributes.vin,
                            pin,
                            serviceType,
                            userInfo.userId
                        ).map(PinAuthenticationResponse::token)
                    }
                }
            }
    }

    @Deprecated(
        "This method uses a lot of repos injected inside VehicleRepository. Consider using cleaner method inside usecase",
        ReplaceWith("authorizeRemoteFunction(vin, pin, serviceName, userId)")
    )
    /**
     * Same flow as the ServiceType overload, but keyed by ServiceName.
     */
    fun authorizeRemoteFunction(
        vin: String, pin:
        String?, serviceName: ServiceName?
    ): Single<String> {
        return userInfoRepository.onUserInfoChanged().firstOrError()
            .flatMap { userInfo ->
                onVehicleAttributesChanged(vin).firstOrError().flatMap { vehicleAttributes ->
                    authRepository.executeAuthTask { auth: Auth ->
                        remoteService.authorizeRemoteFunction(
                            auth,
                            vehicleAttributes.vin,
                            pin,
                            serviceName,
                            userInfo.userId
                        ).map(PinAuthenticationResponse::token)
                    }
                }
            }
    }

    /**
     * Needs no repository lookups: the caller supplies the VIN and user id, and only the auth
     * wrapper and the token request remain.
     */
    fun authorizeRemoteFunction(
        vin: String, pin: String, serviceName: ServiceName, userId: String
    ): Single<String> {
        return authRepository.executeAuthTask { auth: Auth ->
            remoteService.authorizeRemoteFunction(
                auth, vin, pin, serviceName, userId
            ).map(PinAuthenticationResponse::token)
        }
    }

    fun getCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    /**
     * distinctUntilChanged turns every status update into emissions only when the driving flag
     * flips.
     */
    fun onVehicleBeingDrivenStatusChanged(vin: String?): Observable<Boolean> {
        return onVehicleStatusChanged(vin).map { it.isBeingDriven }.distinctUntilChanged()
    }

    fun onUpdateNicknameStatusSubject() = nicknameUpdateStatus.asObservable()

    /**
     * Emits once per failure: after a true gets through, doOnNext resets the box to false, so the
     * next failure is again a change that distinctUntilChanged lets pass. Example: false, true
     * (emitted, reset to false), true (emitted again).
     */
    fun onUpdateNicknameErrorSubject() =
        nicknameErrorBox.asObservable().distinctUntilChanged().filter { it }
            .doOnNext { nicknameErrorBox.accept(false) }

    fun onUpdateRegistrationNumberStatusSubject() = registrationUpdateStatus.asObservable()

    fun onUpdateRegistrationNumberErrorSubject() =
        registrationErrorBox.asObservable().distinctUntilChanged().filter { it }
            .doOnNext { registrationErrorBox.accept(false) }


    /**
     * Key is the prefix plus the VIN, so "ABC" is stored under "personalisation_ABC"; a missing
     * entry reads as false.
     */
    fun getIsVehiclePersonalised(VIN: String): Boolean {
        return secureStorage.get("${VEHICLE_PERSONALISATION_KEY}${VIN}", Boolean::class.java) ?: false
    }

    fun setVehiclePersonalised(VIN: String) {
        secureStorage.put("${VEHICLE_PERSONALISATION_KEY}${VIN}", true)
    }

    /**
     * Only VINs from the latest cache load are covered; if no list has been loaded, nothing is
     * removed.
     */
    fun clearVehiclePersonalisationCache() {
        vehicleVinsFromCache?.forEach { vin ->
            removeVehiclePersonalisation(vin)
        }
    }

    private fun removeVehiclePersonalisation(vin: String?) {
        secureStorage.remove("${VEHICLE_PERSONALISATION_KEY}${vin}")
    }


    /**
     * combineLatest waits until the server attributes, the VHS packages for this VIN and the
     * toggle have each emitted, and firstOrError takes that first combination. The combiner sets
     * hasLiveVhsSubscription on the attributes object and returns that same instance. Any error is
     * passed to apiErrorHandler and still reaches the subscriber. Nothing is stored here;
     * updateVehicleAttributes does that.
     */
    fun getVehicleAttributes(vin: String): Single<VehicleAttributes> {
        return authRepository.executeAuthTask { auth ->
            Observable.combineLatest(
                vehicleService.getVehicleAttributes(
                    auth,
                    vin
                )
                    .map { vehicleAttributesResponse ->
                        vehicleAttributesResponse.toDomainModel(vin = vin)
                    }.toObservable(),
                subscriptionsRepository.updateSubscriptionPackages(vin = vin, auth = auth).map {
                    // Keeps only the packages that include the VHS service, so
                    // applyLiveVhsSubscription judges VHS packages alone.
                    subscriptionPackageMapper.mapToSubscriptionPackageModelsContainingServiceName(
                        it, ServiceName.VHS
                    )
                }.toObservable(),
                featureToggleRepository.onLoginWithoutVehicleFeatureToggle(),
                Function3 { vehicleAttributes: VehicleAttributes,
                            subscriptionPackageModels: List<SubscriptionPackageModel>,
                            isLoginWithoutVehiclesAllowed: Boolean ->
                    subscriptionPackageModels.applyLiveVhsSubscription(
                        vehicleAttributes, isLoginWithoutVehiclesAllowed
                    )
                    vehicleAttributes
                }
            )
                .firstOrError()
                .doOnError { apiErrorHandler.handle(it) }
        }
    }

    /**
     * Fetches every vehicle of the current user, flags live VHS subscriptions, then persists the
     * list or clears the cache, picks an active VIN if none is set, and finally turns some
     * outcomes into errors. The server returns (vin, response) pairs; the first element becomes
     * the domain model's VIN.
     */
    fun updateAllVehiclesAttributes(): Single<List<VehicleAttributes>> {
        return userInfoRepository.onUserInfoChanged().firstOrError()
            .flatMap { userInfo ->
                authRepository.executeAuthTask { auth ->
                    vehicleService.getAllVehiclesAttributes(auth, userInfo.userId)
                        .map { vehicleAttributesResponseList ->
                            vehicleAttributesResponseList.map { it.second.toDomainModel(it.first) }
                        }
                }
            }
            .flatMap { attribute ->
                val vinList = attribute
                    .filter { it.provisioningState == ProvisioningState.COMPLETED }
                    .map { it.vin }.toImmutableList()
                // Subscriptions are only requested for COMPLETED vehicles. requireNonNull throws
                // inside the flatMap mapper, which RxJava delivers as an error of this Single.
                subscriptionsRepository.getSubscriptionsContainingServiceForMultipleVins(
                    Objects.requireNonNull<Auth>(authRepository.authModel, "AuthModel is null"),
                    vins = vinList,
                    serviceName = ServiceName.VHS
                ).zipWith(featureToggleRepository.onLoginWithoutVehicleFeatureToggle().firstOrError())
                    .map { (listOfVinAndSubscriptionPackageModels, isLoginWithoutVehiclesAllowed) ->
                        if (listOfVinAndSubscriptionPackageModels.isNotEmpty() && attribute.isNotEmpty()) {
                            listOfVinAndSubscriptionPackageModels.forEach { vinAndSubscriptionPackage ->
                                val vehicleAttributes =
                                    attribute.find { it.vin == vinAndSubscriptionPackage.vin }
                                if (vehicleAttributes != null) {
                                    vinAndSubscriptionPackage.subscriptionPackageModels.applyLiveVhsSubscription(
                                        vehicleAttributes,
                                        isLoginWithoutVehiclesAllowed
                                    )
                                }
                            }
                        }
                        // The list is returned after the matched entries have been flagged in
                        // place.
                        attribute.toImmutableList()
                    }
            }
            .zipWith(featureToggleRepository.onLoginWithoutVehicleFeatureToggle().firstOrError())
            .doOnSuccess { updatedAttributes ->
                trackPendingVehicles(updatedAttributes.first)
                // Set before the storage write below so the cache reload that the write triggers
                // no longer overwrites listOfVehiclesVinsOnLoadFromCache.
                vehicleAttributesUpdatedFromServer.onNext(true)
                if (updatedAttributes.first.isNotEmpty()) {
                    secureStorage.put(
                        ALL_VEHICLE_ATTRIBUTES_KEY, updatedAttributes.first
                    )

                    // Picks the first COMPLETED vehicle, requiring a live VHS subscription only
                    // when the toggle is on. Example: toggle on, [A completed without a
                    // subscription, B completed with one] selects B; toggle off selects A. With no
                    // match an empty VIN is stored, which hasActiveVin treats as none.
                    if (!hasActiveVin()) {
                        // First provisioned vehicle that may be used with the current login rules
                        val newVehicleUpdated = updatedAttributes.first.filter {
                            it.provisioningState == ProvisioningState.COMPLETED && ((it
                                .hasLiveVhsSubscription
                                    && updatedAttributes.second)|| !updatedAttributes.second)
                        }.getOrNull(0)
                        setActiveVin(newVehicleUpdated?.vin.orEmpty())
                    }
                } else {
                    // loadVehicleAttributesFromCache ignores a missing key, so the empty list is
                    // pushed into the box explicitly.
                    secureStorage.remove(ALL_VEHICLE_ATTRIBUTES_KEY)
                    allVehicleAttributes.accept(emptyList())
                    clearActiveVin()
                }
            }.flatMap { updatedAttributes ->
                when {
                    // With the toggle off, an empty list fails with NO_VEHICLES, and an active VIN
                    // missing or not COMPLETED fails with VEHICLE_DOES_NOT_EXIST after clearing
                    // it. With the toggle on the list is always returned, even when empty.
                    // hasCompletedVehicle reads the box, which may not yet hold a VIN chosen just
                    // above.
                    updatedAttributes.first.isEmpty() && !updatedAttributes.second -> Single.error(
                        ApiErrorException(ApiErrorCause.NO_VEHICLES)
                    )

                    !hasCompletedVehicle(updatedAttributes.first) && !updatedAttributes.second -> {
                        clearActiveVin()
                        Single.error(
                            ApiErrorException(
                                ApiErrorCause.VEHICLE_DOES_NOT_EXIST
                            )
                        )
                    }

                    else -> {
                        Single.just(updatedAttributes.first)
                    }
                }
            }
    }

    /**
     * Reports how many vehicles are still PENDING provisioning as the event's value; 0 is reported
     * too.
     */
    private fun trackPendingVehicles(updatedAttributes : List<VehicleAttributes>) {
        val currentEvent =
            Event.VEHICLES_IN_ACTIVE_LEGISLATED_STATE
        currentEvent.setValue(updatedAttributes.filter {
            it.provisioningState==ProvisioningState.PENDING
        }.size.toLong())
        analytics.trackEvent(currentEvent)
    }

    /**
     * Fetches on the io scheduler, replaces the VIN's cached entry, and makes it active only when
     * no active VIN exists.
     */
    fun updateVehicleAttributes(vin: String): Single<VehicleAttributes> {
        return getVehicleAttributes(vin).doOnSuccess { vehicleAttributes ->
            storeAttributesForVin(vin, vehicleAttributes)

            if (!hasActiveVin()) {
                setActiveVin(vin)
            }
        }.subscribeOn(ioScheduler)
    }

    /**
     * Emits the VIN once, and only if the first last-updated time is outside the just-now
     * threshold; otherwise it completes without emitting. While signed out it never emits.
     */
    fun checkVehicleStatusUpdatedJustNow(vin: String?): Observable<String> {
        return onCurrentVehicleLastUpdatedTimeChanged(vin).take(1).filter { lastUpdatedTime ->
            !(TimeUtils.isTimeInJustNowThreshold(lastUpdatedTime))
        }
            .map { vin }
    }

    /**
     * The progress state is published as soon as this method is called, before subscription. On
     * success the status is stored, the state returns to idle, and the transport-mode dialog flag
     * is re-armed whenever transport mode is off; on failure the error state is published.
     */
    open fun updateVehicleStatus(vin: String): Single<VehicleStatus> {
        remoteFunctionStatus.accept(
            RemoteFunction.inProgress(ServiceType.VEHICLE_HEALTH_SERVICE)
        )

        return updateVehicleStatusWithoutProgress(vin).doOnSuccess {  vehicleStatus ->
            setVehicleStatus(vehicleStatus)
            remoteFunctionStatus.accept(
                RemoteFunction.idleDeprecated(ServiceType.VEHICLE_HEALTH_SERVICE)
            )
            if (!vehicleStatus.isTransportModeOn) {
                enableTransportModeDialog()
            }
        }.doOnError { error ->
            remoteFunctionStatus.accept(
                RemoteFunction.error(
                    ServiceType.VEHICLE_HEALTH_SERVICE,
                    error
                )
            )
        }
    }

    /**
     * Waits for the VIN's attributes and requests the status using the VIN stored there.
     */
    fun updateVehicleStatusWithoutProgress(vin: String): Single<VehicleStatus> {
        return onVehicleAttributesChanged(vin).firstOrError().flatMap { vehicleAttributes ->
            authRepository.executeAuthTask { auth ->
                vehicleService.getVehicleStatus(auth, vehicleAttributes.vin)
            }
        }
    }

    /**
     * Obtains a token through the deprecated ServiceType flow, then sends the VHS update with it
     * under a fresh auth task.
     */
    fun updateVHS(vin: String): Single<Any> {
        return authorizeRemoteFunction(
            vin = vin, pin = "1234", serviceType = ServiceType.VEHICLE_HEALTH_SERVICE
        ).flatMap { signInToken ->
            authRepository.executeAuthTask { auth ->
                remoteService.updateVHS(auth, vin, signInToken)
            }
        }
    }

    fun onRvsStatusUpdate(): Observable<RemoteFunction> {
        return remoteFunctionStatus.asObservable()
    }

    fun onRvsServiceStatusChanged(): Observable<ServiceState> {
        return remoteFunctionStatus.asObservable().map { it.serviceState }
    }

    /**
     * Like the other patch methods below, this changes only a cached status whose VIN matches
     * exactly (case-sensitive); otherwise it returns without doing anything. The patched status
     * goes back through storage.
     */
    fun updateEvClimateState(vin: String?, evClimateState: VehicleEVClimateState?) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        val newVehicleStatus = currentVehicleStatus.updateEvClimateState(
            evClimateState
        )
        setVehicleStatus(newVehicleStatus)
    }

    fun updateEvAndFfhClimateState(
        vin: String?,
        climateState: VehicleClimateState?,
        evClimateState: VehicleEVClimateState?,
    ) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        val newVehicleStatus = currentVehicleStatus.updateEvClimateState(
            climateState, evClimateState
        )
        setVehicleStatus(newVehicleStatus)
    }

    fun updateChargeStatus(vin: String?, chargePatch: Charge.Patch?) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        // The current charge is passed as the base onto which the patch is applied.
        val newVehicleStatus = currentVehicleStatus.updateChargeStatus(
            chargePatch,
            currentVehicleStatus.charge
        )
        setVehicleStatus(newVehicleStatus)
    }

    /**
     * Patches seat positions on the cached status; a null patch is passed through to
     * updateSeatsStatus unchanged.
     */
    fun updateL462SeatsPositions(
        vin: String?,
        seats: SeatsStatus.Patch?,
    ) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        val newVehicleStatus = currentVehicleStatus.updateSeatsStatus(seats)
        setVehicleStatus(newVehicleStatus)
    }

    fun updateJourneyPrivacy(vin: String?, enableJourneyPrivacy: Boolean) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        val newVehicleStatus = currentVehicleStatus.updateJourneyPrivacy(enableJourneyPrivacy)
        setVehicleStatus(newVehicleStatus)
    }

    fun updateCacStatus(vin: String?, status: CacStatus.CacOperatingState) {
        val currentVehicleStatus = getCurrentVehicleStatusFor(vin) ?: return
        val newVehicleStatus = currentVehicleStatus.updateCacStatus(status)
        setVehicleStatus(newVehicleStatus)
    }

    /**
     * Uses the active VIN; with no VIN, no matching status or a null result, nothing is stored.
     */
    fun serviceJustSucceeded(serviceName: ServiceName) {
        val vin = activeVin.value ?: return
        val updatedVehicleStatus = getCurrentVehicleStatusFor(vin)?.justServiceFinished(serviceName)
            ?: return
        setVehicleStatus(updatedVehicleStatus)
    }

    /**
     * Emits only when the last-updated time actually changes, not on every status update.
     */
    fun onCurrentVehicleLastUpdatedTimeChanged(vin: String?): Observable<String> {
        return onVehicleStatusChanged(vin).map(VehicleStatus::getLastUpdatedTime)
            .distinctUntilChanged()
    }

    /**
     * Case-insensitive VIN match, unlike getCurrentVehicleStatusFor; emits nothing while signed
     * out.
     */
    fun onVehicleStatusChanged(vin: String?): Observable<VehicleStatus> {
        return authRepository.onSignedInChanged().switchMap { signedIn ->
            if (signedIn) vehicleStatus.asObservable().filter { it.vin.equals(vin, true) }
            else Observable.never()
        }
    }

    /**
     * Plain pass-through to the contact-info request under auth; nothing is cached.
     */
    fun getContactNumber(vin: String, mcc: String): Single<ContactInfoObject> {
        return authRepository.executeAuthTask { auth ->
            vehicleService.getContactInfo(
                auth, vin, mcc
            )
        }
    }

    fun onAllVehicleAttributesChanged() = allVehicleAttributes.asObservable()

    /**
     * Returns the subject itself rather than a read-only view.
     */
    fun onVehicleAttributesUpdatedFromServer() = vehicleAttributesUpdatedFromServer

    /**
     * combineLatest emits only after both the status and the attributes for the VIN have emitted,
     * then again whenever either changes.
     */
    fun onVehicleStatusAndAttributesChanged(vin: String): Observable<VehicleStatusAndAttributes> {
        return Observable.combineLatest(
            onVehicleStatusChanged(vin), onVehicleAttributesChanged(vin),
            { status, attributes ->
                VehicleStatusAndAttributes(
                    vehicleStatus = status, vehicleAttributes = attributes
                )
            })
    }

    /**
     * Both requests are zipped, so a failure in either fails the result. Nothing is stored here;
     * applySwitchedVehicleData persists the result.
     */
    fun updateNewVehicleStatusAndAttributes(vin: String): Single<VehicleStatusAndAttributes> {
        return Single.zip(updateVehicleStatusWithoutProgress(vin),
            getVehicleAttributes(vin),
            { status, attributes ->
                VehicleStatusAndAttributes(
                    vehicleStatus = status, vehicleAttributes = attributes
                )
            })
    }

    /**
     * A cached status that is not considered asleep is returned as it is; otherwise, including
     * when nothing is cached, a fresh status is fetched. Example: cached awake and recent returns
     * the cache; cached with isAsleep set triggers getWakeUpStatus.
     */
    fun checkWakeUpStatus(vin: String): Single<WakeUpStatus> {
        return Single.just(wakeUpStatus.value != null).flatMap { hasWakeUpStatus ->
            if (hasWakeUpStatus) {
                wakeUpStatus.asObservable().firstOrError()
                    .flatMap { vehicleSleepStatus ->
                        if (isVehicleAsleep(vehicleSleepStatus)) {
                            getWakeUpStatus(vin)
                        } else Single.just(vehicleSleepStatus)
                    }
            } else {
                getWakeUpStatus(vin)
            }
        }
    }

    fun onWakeUpStatusChanged(): Observable<WakeUpStatus> = wakeUpStatus.asObservable()

    fun onProvisionConfiguration() = provisionConfiguration.asObservable()

    /**
     * Parses the service-mode stop time on each status update and converts it to the device's
     * default time zone; a value Joda cannot parse errors the stream.
     */
    fun onServiceModeSet(vin: String?): Observable<ServiceModeTime> {
        return onVehicleStatusChanged(vin).map { vehicleStatus ->
            ServiceModeTime(
                DateTime.parse(
                    vehicleStatus.provisionConfiguration.serviceModeStop
                ).withZone(DateTimeZone.getDefault())
            )
        }
    }

    /**
     * Same as onServiceModeSet, using the transport-mode stop time.
     */
    fun onTransportModeSet(vin: String?): Observable<ServiceModeTime> {
        return onVehicleStatusChanged(vin).map { vehicleStatus ->
            ServiceModeTime(
                DateTime.parse(
                    vehicleStatus.provisionConfiguration.transportModeStop
                ).withZone(
                    DateTimeZone.getDefault()
                )
            )
        }
    }

    /**
     * Returns true until disableTransportModeDialog has been called; updateVehicleStatus
     * re-enables it.
     */
    fun getTransportModeDialogEnabled(): Boolean {
        return secureStorage.get(TRANSPORT_MODE_KEY, Boolean::class.java) ?: true
    }

    fun disableTransportModeDialog() {
        secureStorage.put(TRANSPORT_MODE_KEY, false)
    }

    fun enableTransportModeDialog() {
        secureStorage.put(TRANSPORT_MODE_KEY, true)
    }


    /**
     * Pushes the roof type of the active vehicle to the service on every attribute emission.
     * Update statuses reset on every active-VIN emission, including the first, while the wake-up
     * status is cleared only on later switches because it describes the previous vehicle.
     */
    private fun subscribeToUpdates() {
        compositeDisposable.add(getVehicleAttributes().doOnNext { vehicleAttributes ->
            vehicleService.setRoofType(vehicleAttributes.roofType)
        }.subscribe())

        compositeDisposable.add(onActiveVinChanged()
            .doOnNext {
                resetUpdateStatuses()
            }.skip(1)
            .doOnNext {
                clearWakeUpStatus()
            }.doOnError { error ->
                apiErrorHandler.handle(error)
            }.subscribe()
        )

        // Statuses pushed by the service go through setVehicleStatus, so the same newer-status
        // checks apply. This subscription is not added to compositeDisposable.
        vehicleService.onVehicleStatusChanged().doOnNext {
            setVehicleStatus(it)
        }.doOnError { error ->
            apiErrorHandler.handle(error, "Error setting vehicle status from socket")
        }.subscribe(RxHelper.skipObserver())
    }

    /**
     * Case-insensitive VIN match; returns the first match, or null.
     */
    private fun findVehicleAttributes(
        vehicleAttributes: List<VehicleAttributes>, vin: String?,
    ): VehicleAttributes? {
        return vehicleAttributes.find { it.vin.equals(vin, true) }
    }

    /**
     * Exact, case-sensitive comparison, so "abc" and "ABC" do not match here.
     */
    private fun getCurrentVehicleStatusFor(vin: String?): VehicleStatus? {
        return vehicleStatus.value?.takeIf { it.vin == vin }
    }

    /**
     * False when no active VIN exists, or when that VIN is missing from the list or not COMPLETED.
     */
    private fun hasCompletedVehicle(vehicleAttributes: List<VehicleAttributes>): Boolean {
        val vin = activeVin.value
        return vin.isNullOrEmpty().not() && vehicleAttributes.any {
            it.vin == vin && it.provisioningState == ProvisioningState.COMPLETED
        }
    }

    /**
     * Branches are checked in order: "-" gives DASH, a nickname equal to the model gives MODEL,
     * one equal to the brand gives BRAND, anything else NICKNAME. Example: nickname "Defender"
     * with model "Defender" gives MODEL.
     */
    private fun updateAnalyticsNicknameProperty(vehicleAttributes: VehicleAttributes) {
        when (vehicleAttributes.nickname) {
            "-" -> analytics.setUserProperties(
                mapOf(
                    Pair(
                        "nickname_shown",
                        BaseAnalyticsDataSource.UserProperty.NicknameUserProperty.DASH.name
                    )
                )
            )
            vehicleAttributes.model -> analytics.setUserProperties(
                mapOf(
                    Pair(
                        "nickname_shown",
                        BaseAnalyticsDataSource.UserProperty.NicknameUserProperty.MODEL.name
                    )
                )
            )
            vehicleAttributes.brand -> analytics.setUserProperties(
                mapOf(
                    Pair(
                        "nickname_shown",
                        BaseAnalyticsDataSource.UserProperty.NicknameUserProperty.BRAND.name
                    )
                )
            )
            else -> analytics.setUserProperties(
                mapOf(
                    Pair(
                        "nickname_shown",
                        BaseAnalyticsDataSource.UserProperty.NicknameUserProperty.NICKNAME.name
                    )
                )
            )
        }
    }


    /**
     * Nothing happens if no list is cached. Only the first case-insensitive match is replaced; an
     * unknown VIN is not appended, but the unchanged list is still written back, which triggers a
     * reload.
     */
    private fun storeAttributesForVin(vin: String, vehicleAttributes: VehicleAttributes) {
        val vehicleAttributesList =
            secureStorage.get<List<VehicleAttributes>>(ALL_VEHICLE_ATTRIBUTES_KEY, VEHICLE_ATTRIBUTES_TYPE)
                ?: return
        val vehicleAttributesListNew = vehicleAttributesList.toMutableList()

        for (i in vehicleAttributesListNew.indices) {
            if (vehicleAttributesListNew[i].vin.equals(vin, true)) {
                vehicleAttributesListNew[i] = vehicleAttributes
                break
            }
        }
        secureStorage.put(ALL_VEHICLE_ATTRIBUTES_KEY, vehicleAttributesListNew)
    }

    /**
     * A missing key leaves the box as it is but sets vehicleVinsFromCache to null.
     */
    private fun loadVehicleAttributesFromCache() {
        val attributes =
            secureStorage.get<List<VehicleAttributes>>(ALL_VEHICLE_ATTRIBUTES_KEY, VEHICLE_ATTRIBUTES_TYPE)
        vehicleVinsFromCache = attributes?.map { it.vin }
        if (vehicleAttributesUpdatedFromServer.value == false) {
            listOfVehiclesVinsOnLoadFromCache = vehicleVinsFromCache
        }
        attributes?.let {
            allVehicleAttributes.accept(it)
        }
    }

    /**
     * A missing key is ignored, which is why clearActiveVin clears the box itself.
     */
    private fun loadActiveVin() {
        val vin = secureStorage.get(ACTIVE_VIN_KEY, String::class.java)
        vin?.let {
            activeVin.accept(it)
        }
    }

    private fun loadWakeUpStatus() {
        val vehicleSleepStatus = secureStorage.get(WAKE_UP_STATUS_KEY, WakeUpStatus::class.java)
        vehicleSleepStatus?.let {
            wakeUpStatus.accept(it)
        }
    }

    /**
     * A status without a VIN is ignored. It is accepted when there is no active VIN or no current
     * status, or when the current status belongs to a VIN other than the active one. When the
     * current status is the active vehicle's, only a newer status for that same VIN replaces it.
     * Example: active "A" with current "A", incoming "B" is dropped.
     */
    private fun loadVehicleStatus() {
        val vehicleStatus = secureStorage.get(VEHICLE_STATUS_KEY, VehicleStatus::class.java)
            ?: return

        val vehicleStatusVin = vehicleStatus.vin
            ?: return

        val currentVehicleStatus = this.vehicleStatus.value

        val currentVin = currentVehicleStatus?.vin

        if (hasActiveVin() && currentVehicleStatus != null) {
            if (getActiveVin() == currentVin) {
                if (getActiveVin() == vehicleStatusVin && isNewerStatus(
                        vehicleStatus
                    )
                ) {
                    this.vehicleStatus.accept(vehicleStatus)
                }
            } else {
                this.vehicleStatus.accept(vehicleStatus)
            }
        } else {
            this.vehicleStatus.accept(vehicleStatus)
        }

        // The provision configuration follows the incoming status only when no active VIN is set
        // or the status is for it, even if the status itself was not accepted above.
        if (!hasActiveVin() || getActiveVin() == vehicleStatus.vin) {
            provisionConfiguration.accept(vehicleStatus.provisionConfiguration)
        }
    }

    /**
     * && binds tighter than ||, so this is "stale" OR ("equal times" AND "different content"). A
     * status with the same timestamp still wins when its hash differs; with nothing current it
     * returns false.
     */
    private fun isNewerStatus(newStatus: VehicleStatus): Boolean {
        val currentStatus = vehicleStatus.value ?: return false

        return TimeUtils.isTimestampStale(
            currentStatus.lastUpdatedTime,
            newStatus.lastUpdatedTime,
        ) || TimeUtils.areTimestampsEqual(
            currentStatus.lastUpdatedTime,
            newStatus.lastUpdatedTime,
        ) && (newStatus.hashCode() != currentStatus.hashCode())
    }

    /**
     * Marks the vehicle as having a live VHS subscription when a package qualifies; while login
     * without vehicles is allowed, only an active package qualifies.
     */
    private fun List<SubscriptionPackageModel>.applyLiveVhsSubscription(
        vehicleAttributes: VehicleAttributes,
        isLoginWithoutVehiclesAllowed: Boolean,
    ) {
        // Stops at the first qualifying package and never sets the flag back to false. With the
        // toggle off any package qualifies, so only an empty list leaves the flag unset.
        for (vinAndSubscriptionPackage in this) {
            if (!isLoginWithoutVehiclesAllowed || subscriptionPackageExpiryStatusResolver.resolveExpiryStatus(
                    expiryDate = vinAndSubscriptionPackage.expiryDate,
                    now = LocalDateTime.now()
                ).isActive()
            ) {
                vehicleAttributes.hasLiveVhsSubscription = true
                break
            }
        }
    }

    fun invalidateSubscriptions() {
        secureStorage.remove("EXPIRY_DATE_")
    }

    /**
     * Boxes are cleared explicitly because the storage loaders ignore removed keys.
     * resetUpdateStatuses leaves both update statuses at IDLE.
     */
    override fun clear() {
        invalidateSubscriptions()
        secureStorage.remove(ALL_VEHICLE_ATTRIBUTES_KEY)
        allVehicleAttributes.accept(emptyList())
        secureStorage.remove(VEHICLE_STATUS_KEY)
        vehicleStatus.clear()
        listOfVehiclesVinsOnLoadFromCache = null
        vehicleVinsFromCache = null
        clearActiveVin()
        clearWakeUpStatus()
        resetUpdateStatuses()
    }

    private fun resetUpdateStatuses() {
        nicknameUpdateStatus.accept(UpdateRequestStatus.IDLE)
        registrationUpdateStatus.accept(UpdateRequestStatus.IDLE)
    }

    /**
     * On failure the error is handled and an awake status stamped with the current time is saved,
     * yet the error still reaches the subscriber.
     */
    fun getWakeUpStatus(vin: String): Single<WakeUpStatus> {
        return authRepository.executeAuthTask { auth ->
            vehicleService.getWakeUpStatus(
                auth, vin
            )
        }.doOnSuccess { wakeUpStatus ->
            saveWakeUpStatus(wakeUpStatus)
        }.doOnError { error ->
            apiErrorHandler.handle(error)
            val currentTime = DateTime.now().toString()
            saveWakeUpStatus(WakeUpStatus.awake(currentTime))
        }
    }

    private fun saveWakeUpStatus(wakeUpStatus: WakeUpStatus) {
        secureStorage.put(WAKE_UP_STATUS_KEY, wakeUpStatus)
    }

    /**
     * Null counts as not asleep; otherwise asleep when the time threshold is met or the saved flag
     * says so.
     */
    private fun isVehicleAsleep(previousVehicleSleepStatus: WakeUpStatus?): Boolean {
        return previousVehicleSleepStatus != null && (TimeUtils.checkVehicleAsleepTimeThreshold(
            previousVehicleSleepStatus.timestamp
        ) || previousVehicleSleepStatus.isAsleep)
    }

    /**
     * Sends the new nickname together with the current registration number.
     */
    fun saveNickname(vin: String, nickname: String) {
        // Takes the current attributes once, waiting until the VIN is present, so the registration
        // number is resent unchanged; a null number is sent as an empty string. The status is
        // PROGRESS from subscription until the request succeeds or fails.
        compositeDisposable.add(onVehicleAttributesChanged(vin).take(1)
            .flatMapSingle { vehicleAttributes ->
                saveVehicleAttributes(
                    vin, mapOf(
                        KEY_NICKNAME to nickname,
                        KEY_REGISTRATION_NUMBER to (vehicleAttributes.registrationNumber ?: "")
                    )
                )
            }
            .doOnSubscribe {
                nicknameUpdateStatus.accept(UpdateRequestStatus.PROGRESS)
            }
            .doOnError { nicknameErrorBox.accept(true) }
            .doOnTerminate {
                nicknameUpdateStatus.accept(UpdateRequestStatus.IDLE)
            }.subscribe()
        )
    }

    /**
     * Sends the new registration number together with the current nickname.
     */
    fun saveRegistrationNumber(vin: String, registrationNumber: String) {
        // Mirror of saveNickname: the current nickname is resent, or an empty string when null.
        compositeDisposable.add(onVehicleAttributesChanged(vin).take(1)
            .flatMapSingle { vehicleAttributes ->
                saveVehicleAttributes(
                    vin, mapOf(
                        KEY_NICKNAME to (vehicleAttributes.nickname ?: ""),
                        KEY_REGISTRATION_NUMBER to registrationNumber
                    )
                )
            }
            .doOnSubscribe {
                registrationUpdateStatus.accept(UpdateRequestStatus.PROGRESS)
            }
            .doOnError { registrationErrorBox.accept(true) }
            .doOnTerminate {
                registrationUpdateStatus.accept(UpdateRequestStatus.IDLE)
            }.subscribe()
        )
    }

    /**
     * After the attributes are set, updateVehicleAttributes fetches the vehicle again, so the
     * cache and the boxes receive the server's updated values.
     */
    private fun saveVehicleAttributes(
        vin: String,
        params: Map<String, String>
    ): Single<VehicleAttributes> {
        return authRepository.executeAuthTask { auth ->
            vehicleService.setVehicleAttributes(auth, params, vin)
                .flatMap { this.updateVehicleAttributes(vin) }
        }
    }
}
