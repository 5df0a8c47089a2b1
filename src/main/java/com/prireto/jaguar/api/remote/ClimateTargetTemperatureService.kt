/*
 * Reads and writes a vehicle's climate target temperature through a Retrofit API that is bound to
 * the current environment base URL. On construction the service subscribes to the base URL stream,
 * and each emitted URL rebuilds the api that later calls use, so requests need that stream to have
 * emitted at least once. A failed read goes through the error mapper: a generic error yields a
 * default Temperature, while other causes fail the Single and are published as network error
 * events. A failed write is published unchanged, and both requests are subscribed on the io
 * scheduler.
 */
package com.prireto.jaguar.api.remote

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.ApiErrorResponseMapper
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.vehicle.SettingsRequestBody
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.jaguar.logger.NetworkEventPublisher
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import timber.log.Timber

@Singleton
@WorkerThread
class ClimateTargetTemperatureService @Inject constructor(
  @Named("io") private val ioScheduler: Scheduler,
  private val environmentRepository: EnvironmentRepository,
  private val networkEventPublisher: NetworkEventPublisher,
  private val apiErrorResponseMapper: ApiErrorResponseMapper,
  @Named("with_pinning")
  private val client: OkHttpClient
) {
  /**
   * Only rebuildApi assigns this, so reading it before the base URL stream emits throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var api: Api

  init {
    subscribeToBaseUrl()
  }

  /**
   * The api call happens when this method runs, so the returned Single uses whichever api was
   * current then. Because doOnError comes after onErrorResumeNext, a generic error that turns into
   * a default Temperature is not published.
   */
  fun getVehicleTargetTemperature(authModel: Auth, vin: String): Single<Temperature> =
    api.getTargetTemperature("Bearer${authModel.accessToken}", authModel.deviceId, vin)
      .onErrorResumeNext { throwable -> handleFetchError(throwable) }
      .doOnError { throwable -> publishGetTemperatureError(throwable) }
      .subscribeOn(ioScheduler)

  fun setVehicleTargetTemperature(
    authModel: Auth,
    targetTemperature: Int,
    vin: String
  ): Single<Response<Any>> {
    // The Int is wrapped into a settings body and posted to the vehicle's settings endpoint, and
    // the raw Response is returned without any status check here.
    val temperature = SettingsRequestBody.getTemperatureSettings(targetTemperature)
    return api.updateSettings("Bearer${authModel.accessToken}", authModel.deviceId, temperature, vin)
      .doOnError { e -> publishSetTemperatureError(e) }
      .subscribeOn(ioScheduler)
  }

  @SuppressLint("CheckResult")
  private fun subscribeToBaseUrl() {
    // The Disposable is not stored, so every later base URL emission replaces api for as long as
    // this singleton exists.
    environmentRepository.onIF9Changed()
        .subscribe(this::rebuildApi)
  }

  private fun handleFetchError(throwable: Throwable): Single<Temperature> {
    Timber.e(throwable, "Error fetching vehicle temperature")
    // The mapped result is cast to ApiErrorException to read its cause. A GENERIC_ERROR cause
    // resolves to Temperature(), and any other cause fails with the mapped exception rather than
    // the original throwable.
    return apiErrorResponseMapper.map(throwable).let { exception ->
      when ((exception as ApiErrorException).apiErrorCause) {
        ApiErrorCause.GENERIC_ERROR -> Single.just(Temperature())
        else -> Single.error(exception)
      }
    }
  }

  private fun rebuildApi(baseUrl: String) {
    // Gson converts the bodies and the RxJava2 adapter lets the interface return Single. The same
    // pinned OkHttpClient is reused on every rebuild.
    api = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Api::class.java)
  }

  private fun publishGetTemperatureError(throwable: Throwable) {
    val connectionErrorEvent = createConnectionErrorEvent("getVehicleTargetTemperature()", throwable)
    networkEventPublisher.publishNetworkEvent(connectionErrorEvent)
  }

  private fun publishSetTemperatureError(throwable: Throwable) {
    val connectionErrorEvent = createConnectionErrorEvent("setVehicleTargetTemperature()", throwable)
    networkEventPublisher.publishNetworkEvent(connectionErrorEvent)
  }

  /**
   * The event tags the failure with this class's name and the public method that issued the
   * request.
   */
  private fun createConnectionErrorEvent(requestName: String, throwable: Throwable) =
    NetworkConnectionErrorEvent.create(
      CLASS_NAME,
      requestName,
      throwable
    )

  interface Api {

    @POST("vehicles/{vin}/settings")
    fun updateSettings(@Header("Authorization") auth: String,
                       @Header("X-Device-Id") deviceId: String?,
                       @Body token: SettingsRequestBody?,
                       @Path("vin") vin: String?): Single<Response<Any>>

    @GET("vehicles/{vin}/settings/ClimateControlRccTargetTemp")
    fun getTargetTemperature(@Header("Authorization") auth: String,
                             @Header("X-Device-Id") deviceId: String?,
                             @Path("vin") vin: String?): Single<Temperature>
  }

  companion object {
    private const val CLASS_NAME = "ClimateTargetTemperatureService"
  }
}
