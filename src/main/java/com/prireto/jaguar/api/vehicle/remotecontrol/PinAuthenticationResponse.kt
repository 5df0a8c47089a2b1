/*
 * Gson model holding the token returned by PIN authentication.
 */
package com.prireto.jaguar.api.vehicle.remotecontrol

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PinAuthenticationResponse(@field:SerializedName("token") val token: String?)
