package com.prireto.jaguar.api.location

import io.reactivex.Observable
import io.reactivex.Single

interface LocationServicesStatusProvider {

    /**
     * Stream of the enabled flag, emitted again whenever location providers change.
     */
    fun onLocationServicesStatusChanged(): Observable<Boolean>

    /**
     * return [Single] with [Boolean] indicating if user location is enabled.
     */
    fun areLocationServicesEnabled(): Single<Boolean>
}
