/*
 * Returns the token of a PinAuthenticationResponse; null or other response types throw.
 */
package com.prireto.jaguar.api.vehicle

import com.prireto.jaguar.api.vehicle.remotecontrol.PinAuthenticationResponse

internal object ServiceNameUserInfoTokenExtractor {
    fun get(authResponse: Any?) =
        (authResponse!! as PinAuthenticationResponse).token
}
