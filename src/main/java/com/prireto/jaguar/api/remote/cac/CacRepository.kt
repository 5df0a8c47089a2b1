/*
 * Runs cabin air cleaning start and stop requests through the shared remote-function base class.
 * It also keeps the latest air quality reading and holds waiting flags and error reasons for each
 * action. Readings arrive from CacService in raw form, are saved to SecureStorage under one key,
 * then mapped and pushed into a box that subscribers filter by VIN. On construction the saved
 * reading is restored before the live subscription starts, so a stored value is visible until
 * fresh data replaces it. Both clear() and clearCachedAirQuality() drop the stored copy and the
 * in-memory value.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.RemoteFunctionAnalyticsMapper
import com.prireto.jaguar.api.remote.RemoteFunctionRepository
import com.prireto.jaguar.api.remote.RemoteService
import com.prireto.jaguar.api.remote.ServiceState
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.subscriptions.RemoteServiceDelegate
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class CacRepository @Inject constructor(
    authRepository: AuthRepository,
    remoteService: RemoteService,
    vehicleRepository: VehicleRepository,
    pinRepository: PinRepository,
    socketService: SocketService,
    analytics: Analytics,
    serviceDelegate: RemoteServiceDelegate,
    @Named("computation")
    computationScheduler: Scheduler,
    networkEventPublisher: NetworkEventPublisher,
    remoteFunctionAnalyticsMapper: RemoteFunctionAnalyticsMapper,
    private val cacService: CacService,
    private val offBoardAirQualityService: CacOffBoardAirQualityService,
    private val secureStorage: SecureStorage,
    private val airQualityDataMapper: CacAirQualityDataMapper,
    private val offBoardAirQualityMapper: CacOffBoardAirQualityMapper

) : RemoteFunctionRepository(
    authRepository,
    remoteService,
    vehicleRepository,
    pinRepository,
    socketService,
    analytics,
    serviceDelegate,
    computationScheduler,
    networkEventPublisher,
    remoteFunctionAnalyticsMapper
) {

    companion object {

        /**
         * Storage key for the raw reading with its VIN; visible to tests only.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val CAC_AIR_QUALITY_DATA_KEY = ".cac_air_quality_data"
    }

    /**
     * The waiting flags start false, so subscribers get a value at once; only the setters and
     * clear() change them.
     */
    private val startWaitingForVehicleStatusBox = BehaviourBox.createDefault(false)
    private val stopWaitingForVehicleStatusBox = BehaviourBox.createDefault(false)
    /**
     * The error reasons have no default, so subscribers see nothing until a reason is set.
     */
    private val startLastErrorReasonBox = BehaviourBox.create<String>()
    private val stopLastErrorReasonBox = BehaviourBox.create<String>()
    /**
     * Holds a single reading tagged with its VIN, so a new reading for any vehicle replaces the
     * previous one.
     */
    private val airQualityBox = BehaviourBox.create<CacAirQualityWithVin>()
    private val disposables = CompositeDisposable()

    /**
     * Restoring first puts the cached value in the box before any live message can be handled.
     */
    init {
        restoreCachedAirQuality()
        subscribeToAirQualityData()
    }

    fun startCac(mapper: RemoteFunctionMapper<VehicleStatus>) {
        runServiceWithDefault(ServiceName.CAC, ServiceAction.startCac(), mapper)
    }

    fun stopCac(mapper: RemoteFunctionMapper<VehicleStatus>) {
        runServiceWithDefault(ServiceName.CAC, ServiceAction.stopCac(), mapper)
    }

    /**
     * Off-board data is fetched and mapped on each call; it is neither cached nor pushed into
     * airQualityBox.
     */
    fun getOffBoardAirQualityData(
        latitude: Double,
        longitude: Double,
        deviceToken: String
    ): Single<CacOffBoardAirQuality> =
        offBoardAirQualityService.getOffBoardRawAirQualityData(latitude, longitude, deviceToken)
            .map(::mapOffBoardAirQuality)

    private fun removeCachedAirQualityData() = secureStorage.remove(CAC_AIR_QUALITY_DATA_KEY)

    private fun mapOffBoardAirQuality(it: RawOffBoardAirQuality) = offBoardAirQualityMapper.mapFromRawData(it)

    /**
     * With nothing stored the box is cleared, so onAirQualityUpdate emits nothing until live data
     * arrives.
     */
    private fun restoreCachedAirQuality() {
        val rawData = secureStorage.get(CAC_AIR_QUALITY_DATA_KEY, RawAirQualityWithVin::class.java)

        if (rawData == null) {
            airQualityBox.clear()
        } else {
            val airQualityData = airQualityDataMapper.mapFromRawData(rawData)
            airQualityBox.accept(airQualityData)
        }
    }

    /**
     * The box holds only the last reading, so a subscriber for VIN A gets nothing while the latest
     * reading is for VIN B; hide() stops callers from reaching the box's own source.
     */
    fun onAirQualityUpdate(vin: String): Observable<CacAirQuality> =
        airQualityBox.asObservable()
            .hide()
            .filter { matchesVin(vin, it) }
            .map(::extractAirQuality)

    private fun matchesVin(vin: String, it: CacAirQualityWithVin) = it.vin == vin

    private fun extractAirQuality(it: CacAirQualityWithVin) = it.airQuality

    /**
     * Both streams split the same CAC state changes: a change that is in progress goes to the
     * first stream, and any other change goes to the second.
     */
    fun onCacActionInProgress(): Observable<RemoteFunction> = onRemoteFeatureStateChanged(ServiceName.CAC)
        .filter(::isActionInProgress)

    fun onCacActionNotInProgress(): Observable<RemoteFunction> = onRemoteFeatureStateChanged(ServiceName.CAC)
        .filter(::isActionNotInProgress)

    override fun onRemoteServiceStateChanged(): Observable<ServiceState> = serviceStateOf(ServiceName.CAC)

    private fun isActionInProgress(it: RemoteFunction) = it.serviceState.isInProgress()

    private fun isActionNotInProgress(it: RemoteFunction) = it.serviceState.isInProgress().not()

    fun onStartWaitingForVehicleStatus(): Observable<Boolean> = startWaitingForVehicleStatusBox.asObservable().hide()

    fun setStartWaitingForVehicleStatus(waiting: Boolean) {
        startWaitingForVehicleStatusBox.accept(waiting)
    }

    fun onStartLastErrorReason(): Observable<String> = startLastErrorReasonBox.asObservable().hide()

    fun setStartLastErrorReason(reason: String) {
        startLastErrorReasonBox.accept(reason)
    }

    fun onStopWaitingForVehicleStatus(): Observable<Boolean> = stopWaitingForVehicleStatusBox.asObservable().hide()

    fun setStopWaitingForVehicleStatus(waiting: Boolean) {
        stopWaitingForVehicleStatusBox.accept(waiting)
    }

    fun onStopLastErrorReason(): Observable<String> = stopLastErrorReasonBox.asObservable().hide()

    fun setStopLastErrorReason(reason: String) {
        stopLastErrorReasonBox.accept(reason)
    }

    /**
     * Errors are only logged, but an error still ends this subscription, so later socket messages
     * go unhandled.
     */
    private fun subscribeToAirQualityData() =
        cacService.onAirQualityDataReceived()
            .subscribe(::handleAirQualityData, ::logAirQualityError)
            .also { disposables.add(it) }

    /**
     * The raw form is stored so that restoreCachedAirQuality can rebuild the same value with the
     * same mapper on the next construction.
     */
    private fun handleAirQualityData(vin: RawAirQualityWithVin) {
        secureStorage.put(CAC_AIR_QUALITY_DATA_KEY, vin)
        airQualityBox.accept(airQualityDataMapper.mapFromRawData(vin))
    }

    private fun logAirQualityError(e: Throwable) =
        Timber.e(e, "CAC air quality data handler has failed")

    /**
     * super.clear() runs first for the shared remote state. The waiting flags then return to false
     * rather than being emptied, while the reasons and air quality are emptied and the stored copy
     * is removed.
     */
    override fun clear() {
        super.clear()
        startWaitingForVehicleStatusBox.accept(false)
        stopWaitingForVehicleStatusBox.accept(false)
        startLastErrorReasonBox.clear()
        stopLastErrorReasonBox.clear()
        airQualityBox.clear()
        removeCachedAirQualityData()
    }

    /**
     * Unlike clear(), this leaves the action flags, error reasons and base-class state untouched.
     */
    fun clearCachedAirQuality() {
        removeCachedAirQualityData()
        airQualityBox.clear()
    }
}
