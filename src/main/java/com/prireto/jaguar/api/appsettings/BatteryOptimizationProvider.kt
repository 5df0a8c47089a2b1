/*
 * Exposes, as a single Rx value, whether battery optimization applies to this app.
 */
package com.prireto.jaguar.api.appsettings

import io.reactivex.Single

interface BatteryOptimizationProvider {
    fun onBatteryOptimizationChanged(): Single<Boolean>
}
