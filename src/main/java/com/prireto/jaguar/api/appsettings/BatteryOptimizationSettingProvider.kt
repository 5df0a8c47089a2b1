/*
 * Reports whether the system is optimizing battery use for this app. It asks PowerManager once per
 * subscription and returns the inverse of its ignore-optimizations flag.
 */
package com.prireto.jaguar.api.appsettings

import android.content.Context
import android.os.PowerManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BatteryOptimizationSettingProvider @Inject constructor(private val context: Context) : BatteryOptimizationProvider {

    /**
     * The mapping steps run only when subscribed. Any failure while getting the service or
     * querying it is treated as optimization enabled, so the result is then true.
     */
    override fun onBatteryOptimizationChanged(): Single<Boolean> {
        return Single.just(context)
                .map(this::getPowerManager)
                .map(this::isBatteryOptimizationEnabled)
                .onErrorReturn(this::returnTrueOnError)
    }

    private fun getPowerManager(context: Context) =
            context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

    private fun isBatteryOptimizationEnabled(powerManager: PowerManager) =
            !powerManager.isIgnoringBatteryOptimizations(context.applicationContext.packageName)

    private fun returnTrueOnError(it: Throwable) = true
}
