/*
 * A Parcelable latitude/longitude pair; zero() builds the point at 0.0, 0.0.
 */
package com.prireto.jaguar.api.sendtocar.wrapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JlrCoordinate(
    val latitude: Double,
    val longitude: Double
): Parcelable {
    companion object {
        fun zero(): JlrCoordinate = JlrCoordinate(0.0, 0.0)
    }
}
