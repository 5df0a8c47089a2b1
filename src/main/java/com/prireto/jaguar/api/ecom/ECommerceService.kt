/*
 * Wraps a Retrofit interface for the e-commerce market endpoint. The interface is rebuilt on the
 * shared OkHttpClient each time EnvironmentRepository emits a new base URL. Requests are
 * subscribed on the injected io scheduler, and Gson parses the JSON responses.
 */
package com.prireto.jaguar.api.ecom

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

@Singleton
@WorkerThread
class ECommerceService @Inject @SuppressLint("CheckResult") constructor(
    environmentRepository: EnvironmentRepository,
    @Named("no_pinning") client: OkHttpClient,
    @Named("io") private val ioScheduler: Scheduler
) {
    /**
     * Set only inside the URL subscription, so calling getAvailableMarkets before the first URL
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var api: Api

    init {
        // Rebuild the API whenever the e-commerce base URL changes
        environmentRepository.onECommerceUrlChanged()
            .subscribe { authUrl ->
                val retrofit = Retrofit.Builder()
                    .client(client)
                    .baseUrl(authUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()

                // Replacing api affects later calls only; a Single that was already created keeps
                // the instance it came from.
                api = retrofit.create(Api::class.java)
            }
    }

    fun getAvailableMarkets(): Single<AvailableMarkets> =
        api.getAvailableMarkets()
            .subscribeOn(ioScheduler)

    interface Api {

        @Headers(
            "Accept: application/json",
            "Content-Type: application/json"
        )

        // A relative path, resolved by Retrofit against the current base URL.
        @GET("rest/V1/market/available-markets")
        fun getAvailableMarkets(): Single<AvailableMarkets>
    }
}
