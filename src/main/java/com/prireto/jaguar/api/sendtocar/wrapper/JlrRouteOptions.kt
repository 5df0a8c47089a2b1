package com.prireto.jaguar.api.sendtocar.wrapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Options to calculate a route.
 */
@Parcelize
data class JlrRouteOptions(
    var allowMotorways: Boolean = true,
    var allowTollRoads: Boolean = true,
    var allowFerries: Boolean = true,
    var allowTunnels: Boolean = true,
    var allowUnpavedRoads: Boolean = true,
    var allowMotorRailTrains: Boolean = true,
    var allowCarPool: Boolean = true) : Parcelable
