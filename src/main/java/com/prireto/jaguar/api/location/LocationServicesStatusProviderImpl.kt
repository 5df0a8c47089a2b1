/*
 * Reports whether the GPS provider is enabled, either once or as a stream that checks again after
 * each providers-changed broadcast.
 */
package com.prireto.jaguar.api.location

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import com.prireto.jaguar.utils.RxBroadcastReceiver

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LocationServicesStatusProviderImpl @Inject constructor(private val context: Context) : LocationServicesStatusProvider {

    /**
     * fromCallable runs the check at each subscription, not when the Single is created.
     */
    override fun areLocationServicesEnabled(): Single<Boolean> = Single.fromCallable { isGpsEnabled() }

    override fun onLocationServicesStatusChanged(): Observable<Boolean> {
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // The first reading gives subscribers a value before any broadcast arrives.
        return Observable.merge(
            areLocationServicesEnabled().toObservable(),
            RxBroadcastReceiver.create(context, filter)
                .flatMapSingle { areStatusEnabledOnBroadcast(it) }
        )
    }

    /**
     * Only GPS counts, so with network location alone this returns false.
     */
    private fun isGpsEnabled() =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * The intent's contents are ignored; the state is simply read again.
     */
    private fun areStatusEnabledOnBroadcast(intent: Intent) = areLocationServicesEnabled()
}
