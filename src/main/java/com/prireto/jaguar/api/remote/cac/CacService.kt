/*
 * Turns socket service messages into raw air quality readings for CacRepository. From each batch
 * only the CAC message is taken, and only if it carries the air quality content type. That message
 * is published as a mid-cycle network event and then parsed with Gson, and the whole chain
 * subscribes on the io scheduler.
 */
package com.prireto.jaguar.api.remote.cac

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.CacMidCycleUpdateEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@WorkerThread
class CacService @Inject constructor(
    private val socketService: SocketService,
    private val gson: Gson,
    private val networkEventPublisher: NetworkEventPublisher,
    @Named("io")
    private val ioScheduler: Scheduler

) {

    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val AIR_QUALITY_CONTENT_TYPE = "application/wirelesscar.CabinAirCleaning-v1+json"
    }

    /**
     * concatMapEager keeps the order of batches, and each batch gives a source of zero or one
     * message.
     */
    fun onAirQualityDataReceived(): Observable<RawAirQualityWithVin> =
        socketService.onServiceMessages()
            .concatMapEager(::extractServiceMessage)
            .filter(::isAirQualityMessage)
            .doOnNext(::publishMidCycleUpdate)
            .map(::toAirQualityWithVin)
            .subscribeOn(ioScheduler)


    /**
     * Batches without a CAC message give an empty source, so they are skipped instead of emitting
     * null.
     */
    private fun extractServiceMessage(list: List<ServiceMessage>): ObservableSource<ServiceMessage> {
        val serviceMessage = ServiceMessage.getServiceMessage(list, ServiceName.CAC)

        return if (serviceMessage == null) Observable.empty()
        else Observable.just(serviceMessage)
    }

    private fun isAirQualityMessage(it: ServiceMessage) =
        it.attachment.contentType == AIR_QUALITY_CONTENT_TYPE

    /**
     * The event is published before parsing, so it carries the raw body even when parsing fails
     * afterwards.
     */
    private fun publishMidCycleUpdate(message: ServiceMessage) =
        networkEventPublisher.publishNetworkEvent(CacMidCycleUpdateEvent(message.attachmentBody))

    private fun toAirQualityWithVin(it: ServiceMessage) = mapAirQualityMessage(it)

    /**
     * A syntax error is logged and replaced by a default-constructed value instead of an error,
     * which keeps the socket stream alive; downstream code still receives that value.
     */
    private fun mapAirQualityMessage(message: ServiceMessage): RawAirQualityWithVin =
        try {
            val airQuality = gson.fromJson(message.attachmentBody, RawAirQuality::class.java)
            RawAirQualityWithVin(message.vin, airQuality)
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Unable to map cac air quality message: $message")
            RawAirQualityWithVin()
        }
}
